package app.location;

import ak.h_2;

import android.content.Context;

import androidx.lifecycle.v0_2;

import app.common.LocationResultListener;

import bj.e_2;

import d6.c_2;

import tk.b_2;

import xv.k_2;

public abstract class LocationUtils {
    public static final int defaultRequestFlag;

    static {
        defaultRequestFlag = 0;
        new v0_2();
    }

    // Asks the location client for the device location and passes the result to the callback,
    // provided a location permission has been granted.
    public static void fetchLocation(Context context, k_2 callback) {
        // Coarse permission alone is enough here; with neither permission no request is made and
        // the callback is never called.
        if (hasLocationPermission(context, false)) {
            h_2 client = b_2.a(context);
            e_2 callBuilder = new e_2(1);
            callBuilder.b = true;
            callBuilder.d = mn.e_2.b;
            callBuilder.c = 2414;
            client.c(0, callBuilder.f()).a(new LocationResultListener(callback));
        }
    }

    /**
     * With fineOnly set only the fine permission counts; otherwise fine or coarse is enough. A
     * check result of 0 means granted.
     */
    public static boolean hasLocationPermission(Context context, boolean fineOnly) {
        boolean fineGranted;
        if (c_2.a(context, "android.permission.ACCESS_FINE_LOCATION") == 0) {
            fineGranted = true;
        } else {
            fineGranted = false;
        }
        boolean coarseGranted = c_2.a(context, "android.permission.ACCESS_COARSE_LOCATION") == 0;
        if (fineOnly) {
            return fineGranted;
        }
        return fineGranted || coarseGranted;
    }
}
