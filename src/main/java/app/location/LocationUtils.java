package app.location;

import ak.h_2;

import android.content.Context;

import androidx.lifecycle.v0_2;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.Priority;

import app.common.LocationResultListener;

import bj.e_2;

import d6.c_2;

import kotlin.jvm.functions.Function1;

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

    // Asks the fused location client once for the device location and passes it to the handler as
    // an android.location.Location. The last known fix is used when there is one; otherwise a fresh
    // high-accuracy fix is requested. Without a location permission nothing is requested and the
    // handler is never called, nor is it called when no fix can be had.
    public static void requestLocationUpdates(Context context, Function1<Object, ?> handler) {
        if (!hasLocationPermission(context, false)) {
            return;
        }
        FusedLocationProviderClient client = LocationServices.getFusedLocationProviderClient(context);
        try {
            client.getLastLocation().addOnSuccessListener(lastLocation -> {
                if (lastLocation != null) {
                    handler.invoke(lastLocation);
                    return;
                }
                client.getCurrentLocation(Priority.PRIORITY_HIGH_ACCURACY, null).addOnSuccessListener(location -> {
                    if (location != null) {
                        handler.invoke(location);
                    }
                });
            });
        } catch (SecurityException e) {
            // The permission was withdrawn between the check and the request.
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
