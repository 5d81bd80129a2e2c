/*
 * Checks, through DartSide's channels, the app's initialization and the store checks. It covers
 * the readiness flags before and after initialize, and the billing-service probe behind
 * checkAndroid. It also follows how the installed, enabled, available and supported answers change
 * as the shadow PackageManager installs the store package, adds a store activity and disables the
 * package.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

@RunWith(RobolectricTestRunner.class)
public class CoreAndStoreTest {
    private static final String STORE = "StoreCheckPigeon.StoreCheckHostApi.";
    /**
     * The package name that the store checks look for.
     */
    private static final String STORE_APP = "com.android.vending";

    @Test
    public void coreInitializeMakesTheAppReady() {
        DartSide dart = new DartSide();
        // isReady answers false until CorePigeon's initialize runs.
        assertEquals(false, dart.result("PreferencesPigeon.HostApi.isReady"));
        assertNull(dart.result("CorePigeon.CoreHostApi.initialize"));
        assertEquals(true, dart.result("PreferencesPigeon.HostApi.isReady"));
    }

    @Test
    public void storeIsReadyOnceInitializedAndConnected() {
        DartSide dart = new DartSide();
        // Ready needs both the store's initialize call and a connected billing service, so it is
        // false before either.
        assertEquals(false, dart.result(STORE + "isStoreReady"));
        assertNull(dart.result("StorePigeon.StoreHostApi.initialize"));
        // Without declareActionUnbindable the bind succeeds under Robolectric, so the probe
        // connects.
        assertEquals(true, dart.result(STORE + "checkAndroid"));
        assertEquals(true, dart.result(STORE + "isStoreConnected"));
        assertEquals(true, dart.result(STORE + "isStoreReady"));
    }

    @Test
    public void refusedBillingServiceLeavesTheStoreUnconnected() {
        DartSide dart = new DartSide();
        Application app = RuntimeEnvironment.getApplication();
        // Makes bindService fail for the billing action, so the probe takes its refused path.
        shadowOf(app).declareActionUnbindable("com.android.vending.billing.InAppBillingService.BIND");
        // checkAndroid still answers true when the bind is refused; only isStoreConnected and
        // isStoreReady show the refusal.
        assertEquals(true, dart.result(STORE + "checkAndroid"));
        assertEquals(false, dart.result(STORE + "isStoreConnected"));
        assertEquals(false, dart.result(STORE + "isStoreReady"));
    }

    @Test
    public void storeChecksFollowTheStoreApp() {
        DartSide dart = new DartSide();
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        ShadowPackageManager shadowPm = shadowOf(pm);
        // With no store package installed, all three answers are false, and no activity handles
        // market links.
        assertStore(dart, false, false, false);
        assertEquals(false, dart.result(STORE + "isStoreSupported"));

        PackageInfo store = new PackageInfo();
        store.packageName = STORE_APP;
        store.applicationInfo = new ApplicationInfo();
        store.applicationInfo.packageName = STORE_APP;
        store.applicationInfo.enabled = true;
        shadowPm.installPackage(store);
        // An installed package whose application is enabled makes installed, enabled and available
        // true, but isStoreSupported still needs an activity.
        assertStore(dart, true, true, true);

        // An activity in the store package that accepts ACTION_VIEW with the market scheme lets
        // the store page intent resolve.
        ComponentName details = new ComponentName(STORE_APP, STORE_APP + ".AssetBrowserActivity");
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("market");
        shadowPm.addActivityIfNotPresent(details);
        shadowPm.addIntentFilterForActivity(details, filter);
        assertEquals(true, dart.result(STORE + "isStoreSupported"));

        // Disabling the package keeps it installed but turns enabled, and with it available,
        // false.
        pm.setApplicationEnabledSetting(STORE_APP, PackageManager.COMPONENT_ENABLED_STATE_DISABLED, 0);
        assertStore(dart, true, false, false);
    }

    /**
     * available is asserted on its own, although every call here passes installed && enabled for
     * it.
     */
    private static void assertStore(DartSide dart, boolean installed, boolean enabled, boolean available) {
        assertEquals(installed, dart.result(STORE + "isStoreInstalled"));
        assertEquals(enabled, dart.result(STORE + "isStoreEnabled"));
        assertEquals(available, dart.result(STORE + "isStoreAvailable"));
    }
}
