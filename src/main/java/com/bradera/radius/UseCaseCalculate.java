/*
 * Passes a Param to the shared Repozitory instance on execute; the constructor also prints its
 * width and height to standard output.
 */
package com.bradera.radius;

import com.bradera.radius.domain.models.Param;

public class UseCaseCalculate {

    final String TAG = " MyLog";

    public Param param;

    public UseCaseCalculate(Param param) {
        this.param = param;
        System.out.println("UseCaseCalculate. Ширина арки  =  " + param.getWidth() + "Высота арки  =   "  + param.getHeight());
    }

    // исполняемый код
    public void execute() {
        Repozitory.getInstance().setParam(param);
    }
}
