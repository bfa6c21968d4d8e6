/*
 * Holds two process-wide statics: All_IMEI starts null, IsGetData false.
 */
package com.pelrivel.movespuz;

import android.app.Application;

public class MyApplication extends Application {

    public static String[] All_IMEI;
    public static boolean IsGetData = false;
}
