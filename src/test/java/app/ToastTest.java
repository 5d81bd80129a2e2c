/*
 * Checks both toast host APIs under Robolectric: a plain toast is short, a timed toast is long or
 * short by its seconds, and showing loading twice keeps one LoadingDialog until the dismiss call
 * closes it. ShadowToast and ShadowDialog report the latest toast and dialog. The last test
 * destroys the activity and expects no toast from either API.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.Toast;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import widget.LoadingDialog;

/** Both generations: ToastPigeon.ToastHostApi (Kotlin) and ToastPigeon.HostApi (Java). */
@RunWith(RobolectricTestRunner.class)
public class ToastTest {
    @Test
    public void kotlinToastsAndLoading() {
        DartSide dart = new DartSide();
        // The two APIs name their methods differently, so each test passes its own method names to
        // the shared helpers.
        String api = "ToastPigeon.ToastHostApi.";
        dart.result(api + "showToast", "saved");
        assertToast("saved", Toast.LENGTH_SHORT);
        assertToastDurations(dart, api + "showToastDuration");
        assertLoading(dart, api + "showLoading", api + "dismissLoading");
    }

    @Test
    public void javaToastsAndLoading() {
        DartSide dart = new DartSide();
        String api = "ToastPigeon.HostApi.";
        dart.result(api + "showMessage", "sent");
        assertToast("sent", Toast.LENGTH_SHORT);
        assertToastDurations(dart, api + "showToastWithDuration");
        assertLoading(dart, api + "showLoading", api + "hideLoading");
    }

    @Test
    public void noToastWithoutAnActivity() {
        DartSide dart = new DartSide();
        dart.controller.pause().stop().destroy();
        // Both APIs are called after the activity is gone, and neither may show a toast.
        dart.result("ToastPigeon.ToastHostApi.showToast", "late");
        dart.result("ToastPigeon.HostApi.showMessage", "late");
        assertNull(ShadowToast.getLatestToast());
    }

    /** Two seconds and more is a long toast, less a short one. */
    private static void assertToastDurations(DartSide dart, String channel) {
        // Durations go out as Double: 2.0 must give LENGTH_LONG and 1.9 LENGTH_SHORT.
        dart.result(channel, "long", 2.0);
        assertToast("long", Toast.LENGTH_LONG);
        dart.result(channel, "short", 1.9);
        assertToast("short", Toast.LENGTH_SHORT);
    }

    /**
     * Only the latest toast is read, so every call must create a new toast for the check to see
     * it.
     */
    private static void assertToast(String text, int duration) {
        assertEquals(text, ShadowToast.getTextOfLatestToast());
        assertEquals(duration, ShadowToast.getLatestToast().getDuration());
    }

    /** One dialog while loading, closed by the dismiss call. */
    private static void assertLoading(DartSide dart, String show, String dismiss) {
        dart.result(show);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof LoadingDialog);
        assertTrue(dialog.isShowing());
        // A second show must not open another dialog; the same instance stays the latest.
        dart.result(show);
        assertSame(dialog, ShadowDialog.getLatestDialog());
        dart.result(dismiss);
        assertFalse(dialog.isShowing());
    }
}
