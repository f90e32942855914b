/*
 * An empty AndroidViewModel that only hands the Application to its parent.
 */
import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

class NameViewModel extends AndroidViewModel {

    public NameViewModel(Application application) {
        super(application);
    }
}
