/*
 * Result callback for Flutter calls whose outcome is not needed: it discards both success and
 * error.
 */
package app.platform.bridge;

import pigeon.DeviceInfoPigeon;

public final class IgnoringErrorListener implements DeviceInfoPigeon.VoidResult {
    @Override
    public void success() {
    }

    @Override
    public void error(Throwable error) {
    }
}
