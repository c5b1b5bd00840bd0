package com.journeyapps.barcodescanner;

/** Steps of the camera preview that are posted to run later. */
public final class g_2 {
    private g_2() {}

    /**
     * The display turned: an active preview is restarted, so the camera opens again in the new
     * orientation.
     */
    public static void a(CameraPreview preview) {
        if (preview.isActive()) {
            preview.pause();
            preview.resume();
        }
    }
}
