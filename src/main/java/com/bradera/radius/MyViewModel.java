/*
 * Exposes the shared Param held by the Repozitory singleton as LiveData, creating it and loading
 * the current value on the first getValue call.
 */
package com.bradera.radius;

import android.app.Application;
import android.util.Log;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.bradera.radius.domain.models.Param;

public  class MyViewModel extends AndroidViewModel {

    public final String TAG = "myLog" ;

    MutableLiveData<Param> value ;
    Param param ;

    public MyViewModel(Application application) {
        super(application);
        Log.d(TAG,"MyViewModel Создана");
    }

    public LiveData<Param> getValue() {
        if (value == null ) {
            value = new MutableLiveData<>() ;
            loadData();
        }
        return value;
    }

    /**
     * Needs value already created, as getValue ensures; postValue delivers the Param to observers
     * later on the main thread, and the log line needs a non-null repository Param.
     */
    public void loadData()  {

       param = Repozitory.getInstance().param ;
       value.postValue(param);

     Log.d(TAG,"MyViewModel: LaveData velue принимает значение из репозитория: width =  "
             + param.getWidth() );


       }

    }
