/*
 * Checks DeviceInfoPigeonImpl and the bridge holders through DartSide. It covers the fixed device
 * answers and the screenshot and screen-recording callbacks, which reach Dart as FlutterApi
 * messages. It also checks that frame timestamps reach Dart, what the handlers answer after the
 * activity is destroyed, and that each activity start gives a fresh bridge.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Build;
import android.os.Looper;
import android.view.WindowManager;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.pigeon.SecurityPigeonHolder;
import app.pigeon.StorePigeonHolder;
import app.platform.bridge.DeviceInfoPigeonImpl;

@RunWith(RobolectricTestRunner.class)
public class DeviceInfoTest {
    private static final String API = "DeviceInfoPigeon.HostApi.";

    @Test
    public void deviceInfoAnswers() {
        DartSide dart = new DartSide();
        // The expected SDK level 35 also ends the device name, as Build.DEVICE + "_35", in
        // getDeviceInfo.
        assertEquals(35L, dart.result(API + "getSdkInt"));
        assertEquals(Arrays.asList(Build.DEVICE + "_35", Build.MODEL, Build.BRAND, 1L), dart.result(API + "getDeviceInfo"));
        assertEquals(-1.0, dart.result(API + "getSampleRate"));
        // Timestamp tracking is already on after launch, with no call to start it.
        assertEquals(true, dart.result(API + "isTimestampTracking"));
        assertEquals(true, dart.result(API + "isScreenCaptureSupported"));
        assertEquals(false, dart.result(API + "isScreenRecording"));
    }

    @Test
    public void screenshotsRecordingAndFramesReachDart() {
        DartSide dart = new DartSide();
        DeviceInfoPigeonImpl deviceInfo = dart.handler(DeviceInfoPigeonImpl.class);
        // the system calls the callbacks that the observers registered
        ((Activity.ScreenCaptureCallback) deviceInfo.captureObserver.captureCallback).onScreenCaptured();
        // The visible recording state sends screenCaptureDidChange [true] to Dart, and
        // isScreenRecording follows it.
        deviceInfo.recordingObserver.recordingCallback.accept(WindowManager.SCREEN_RECORDING_STATE_VISIBLE);
        // The screenshot message carries no arguments and arrives as null; received keeps the
        // order in which the callbacks ran.
        assertEquals(List.of("userTakeScreenshot null", "screenCaptureDidChange [true]"), dart.received);
        assertEquals(true, dart.result(API + "isScreenRecording"));
        deviceInfo.recordingObserver.recordingCallback.accept(WindowManager.SCREEN_RECORDING_STATE_NOT_VISIBLE);
        assertEquals("screenCaptureDidChange [false]", dart.received.get(2));
        assertEquals(false, dart.result(API + "isScreenRecording"));

        dart.received.clear();
        // DartSide pauses the choreographer shadow, so frames come as looper time advances; 50 ms
        // lets several pass.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); // frames pass
        long timestamp = (Long) dart.result(API + "getTimestamp");
        assertTrue(timestamp > 0);
        // The value that getTimestamp answers also reached Dart in a timestampChanged message.
        assertTrue(dart.received.contains("timestampChanged [" + timestamp + "]"));
    }

    @Test
    public void handlersLoseTheActivityOnDestroy() {
        DartSide dart = new DartSide();
        // After destroy the handlers have no activity: the package name comes back empty, and
        // tracking and capture support turn false.
        dart.controller.pause().stop().destroy();
        assertEquals("", dart.result("PreferencesPigeon.HostApi.getPackageName"));
        assertEquals(false, dart.result(API + "isTimestampTracking"));
        assertEquals(false, dart.result(API + "isScreenCaptureSupported"));
        dart.received.clear();
        dart.result(API + "getSdkInt");
        // With frames no longer tracked, idling during that call sends nothing to Dart.
        assertEquals(List.of(), dart.received);
    }

    @Test
    public void holdersGiveTheBridgeOfTheLatestStart() {
        // Each DartSide launches a new MainActivity, and the holders give the bridge made by the
        // latest launch.
        new DartSide();
        Object security = SecurityPigeonHolder.Companion.getBridge();
        Object store = StorePigeonHolder.Companion.getBridge();
        new DartSide();
        // assertNotSame compares identity, so a reused bridge fails even if it would compare
        // equal.
        assertNotSame(security, SecurityPigeonHolder.Companion.getBridge());
        assertNotSame(store, StorePigeonHolder.Companion.getBridge());
    }
}
