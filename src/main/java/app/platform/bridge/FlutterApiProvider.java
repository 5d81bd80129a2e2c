package app.platform.bridge;

import io.flutter.plugin.common.BinaryMessenger;

import pigeon.DeviceInfoPigeon;

/**
 * Hands the observers the Dart-side API that the start made from the engine's messenger.
 */
public final class FlutterApiProvider {
    public static final FlutterApiProvider INSTANCE = new FlutterApiProvider();

    private DeviceInfoPigeon.FlutterApi flutterApi;

    public void setup(BinaryMessenger messenger) {
        flutterApi = new DeviceInfoPigeon.FlutterApi(messenger);
    }

    public DeviceInfoPigeon.FlutterApi getFlutterApi() {
        return flutterApi;
    }
}
