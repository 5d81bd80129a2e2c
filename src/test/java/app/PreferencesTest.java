/*
 * Drives the preferences host API under Robolectric by sending each method to the channel named by
 * the API prefix plus the method name, then comparing the decoded reply. Each test builds its own
 * DartSide before any call. Several tests write through one method and read through another, which
 * shows which getters see which setters, for example setString with key base_url changing
 * getBaseUrl. The last test also reads the app's shared preferences and resources directly to
 * check what the host changed.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import android.content.Context;
import android.content.res.Resources;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PreferencesTest {
    /**
     * Each channel is this prefix plus the method name, for example
     * PreferencesPigeon.HostApi.getVersion.
     */
    private static final String API = "PreferencesPigeon.HostApi.";

    @Test
    public void appFactsComeFromTheManifest() {
        DartSide dart = new DartSide();
        assertEquals("1.0.0", dart.result(API + "getVersion"));
        assertEquals("1", dart.result(API + "getBuildNumber"));
        // The version code must come back as a Long: assertEquals compares boxed objects, so an
        // Integer 1 would not equal 1L.
        assertEquals(1L, dart.result(API + "getVersionCode"));
        assertEquals("official", dart.result(API + "getChannel"));
        assertEquals("com.meldelin.dorrerix.meldelin", dart.result(API + "getPackageName"));
        // getBaseUrl first gives the manifest address, then whatever setString stored under
        // base_url, so the override and the default share one key.
        assertEquals("http://127.0.0.1:8089/", dart.result(API + "getBaseUrl"));
        dart.result(API + "setString", "base_url", "http://127.0.0.1:9000/");
        assertEquals("http://127.0.0.1:9000/", dart.result(API + "getBaseUrl"));
    }

    @Test
    public void typedValuesComeBackAndUnsetKeysGiveTheDefault() {
        DartSide dart = new DartSide();
        assertEquals(true, dart.result(API + "getBool", "sound", true));
        // The default 7 goes out as an Integer, yet a Long 7 must come back, so the host widens
        // the default itself.
        assertEquals(7L, dart.result(API + "getLong", "level", 7));
        assertEquals(0.5, dart.result(API + "getDouble", "volume", 0.5));
        assertEquals("none", dart.result(API + "getString", "name", "none"));
        dart.result(API + "setBool", "sound", false);
        // 1L << 40 is 1099511627776, beyond int range, so the read-back fails if the value is cut
        // to 32 bits anywhere on the way.
        dart.result(API + "setLong", "level", 1L << 40);
        // 0.5 and 0.25 are exact binary fractions, which is why exact Double equality is safe in
        // these checks.
        dart.result(API + "setDouble", "volume", 0.25);
        dart.result(API + "setString", "name", "Ada");
        assertEquals(false, dart.result(API + "getBool", "sound", true));
        assertEquals(1L << 40, dart.result(API + "getLong", "level", 7));
        assertEquals(0.25, dart.result(API + "getDouble", "volume", 0.5));
        assertEquals("Ada", dart.result(API + "getString", "name", "none"));
    }

    @Test
    public void secureStringIsStoredEncrypted() {
        DartSide dart = new DartSide();
        // An unset secure key gives an empty string, not null.
        assertEquals("", dart.result(API + "getSecureString", "pin"));
        dart.result(API + "setSecureString", "pin", "4711");
        assertEquals("4711", dart.result(API + "getSecureString", "pin"));
        // The raw value under the same key in app_config must be non-empty and must not contain
        // the plain PIN, so the host stores a transformed form.
        String stored = RuntimeEnvironment.getApplication()
                .getSharedPreferences("app_config", Context.MODE_PRIVATE).getString("pin", "");
        assertNotEquals("", stored);
        assertFalse(stored.contains("4711"));
    }

    @Test
    public void deviceIdStaysAndTokenEnables() {
        DartSide dart = new DartSide();
        String deviceId = (String) dart.result(API + "getDeviceId");
        assertNotEquals("", deviceId);
        // A second call must return the same id, so the first generated id is kept.
        assertEquals(deviceId, dart.result(API + "getDeviceId"));
        // isEnabled is false until a token is set.
        assertEquals(false, dart.result(API + "isEnabled"));
        dart.result(API + "setToken", "t-1");
        assertEquals(true, dart.result(API + "isEnabled"));
    }

    @Test
    public void languageSwitchesTheLocaleAndAutoFollowsTheSystem() {
        DartSide dart = new DartSide();
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        // Code 0 selects simplified Chinese, 1 English and 2 the system locale; 0 and 2 are
        // checked in both the JVM default and the app's resources.
        dart.result(API + "setLanguage", 0);
        assertEquals(Locale.SIMPLIFIED_CHINESE, Locale.getDefault());
        assertEquals(Locale.SIMPLIFIED_CHINESE, resources.getConfiguration().getLocales().get(0));
        dart.result(API + "setLanguage", 1);
        // For English only the resources are checked, not Locale.getDefault.
        assertEquals(Locale.ENGLISH, resources.getConfiguration().getLocales().get(0));
        dart.result(API + "setLanguage", 2);
        // Resources.getSystem gives the device configuration, which mode 2 must copy into both
        // places.
        Locale system = Resources.getSystem().getConfiguration().getLocales().get(0);
        assertEquals(system, Locale.getDefault());
        assertEquals(system, resources.getConfiguration().getLocales().get(0));
    }
}
