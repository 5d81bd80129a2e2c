package app.platform.bridge;

import android.app.Activity;

/**
 * Casts a stored callback object to the screen-capture callback type of API 34.
 */
public abstract class ScreenCaptureCallbacks {
    /**
     * Throws ClassCastException for anything that is not an Activity.ScreenCaptureCallback, a type
     * that exists only from API 34.
     */
    public static Activity.ScreenCaptureCallback toCaptureCallback(Object callback) {
        return (Activity.ScreenCaptureCallback) callback;
    }
}
