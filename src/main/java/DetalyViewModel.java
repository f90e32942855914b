/*
 * An empty AndroidViewModel that only hands the Application to its parent.
 */
import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

class DetalyViewModel extends AndroidViewModel {

    public DetalyViewModel(Application application) {
        super(application);
    }
}
