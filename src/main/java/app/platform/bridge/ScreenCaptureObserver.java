/*
 * Registers a screen-capture callback with a started flag so repeated start or stop calls do
 * nothing. Each captured screenshot calls userTakeScreenshot on the Flutter API. Failures in
 * registering, unregistering or delivering are logged rather than thrown.
 */
package app.platform.bridge;

import android.app.Activity;

/**
 * Registers a screen-capture callback on the activity and reports every capture to Flutter.
 */
public final class ScreenCaptureObserver {
    public final Activity activity;

    /**
     * Kept as Object and cast back through ScreenCaptureCallbacks; unregistering needs this same
     * instance.
     */
    public final Object captureCallback;
    public boolean started;

    public ScreenCaptureObserver(Activity activity) {
        this.activity = activity;
        captureCallback = new Activity.ScreenCaptureCallback() {
            @Override
            public void onScreenCaptured() {
                notifyCaptureEvent();
            }
        };
    }

    public void start() {
        if (started) {
            return;
        }

        try {
            activity.registerScreenCaptureCallback(androidx.core.content.ContextCompat.getMainExecutor(activity), ScreenCaptureCallbacks.toCaptureCallback(captureCallback));
            // Set only after registration succeeds, so a failed start leaves the observer
            // unstarted and isCaptureSupported in DeviceInfoPigeonImpl false.
            started = true;
            timber.log.Timber.d("ScreenCaptureObserver: started");
        } catch (Throwable throwable) {
            timber.log.Timber.e(throwable, "ScreenCaptureObserver: start failed");
        }
    }

    public void stop() {
        if (!started) {
            return;
        }

        try {
            activity.unregisterScreenCaptureCallback(ScreenCaptureCallbacks.toCaptureCallback(captureCallback));
        } catch (Throwable throwable) {
            timber.log.Timber.e(throwable, "ScreenCaptureObserver: stop failed");
        } finally {
            // The flag is cleared even if unregistering throws, so a later start will try to
            // register again.
            started = false;
        }
    }

    public void notifyCaptureEvent() {
        try {
            FlutterApiProvider.INSTANCE
                    .getFlutterApi()
                    .userTakeScreenshot(new ScreenshotResultListener());
        } catch (Throwable throwable) {
            timber.log.Timber.e(throwable, "ScreenCaptureObserver: notify failed");
        }
    }
}
