/*
 * Result callback for userTakeScreenshot deliveries: it ignores success and logs errors through
 * Timber.
 */
package app.platform.bridge;

import pigeon.DeviceInfoPigeon;

public final class ScreenshotResultListener implements DeviceInfoPigeon.VoidResult {
    @Override
    public void success() {
    }

    @Override
    public void error(Throwable error) {
        timber.log.Timber.e(error, "ScreenCaptureObserver: userTakeScreenshot error");
    }
}
