package config

import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import androidx.core.content.pm.PackageInfoCompat
import manager.CoreManager
import java.util.UUID

/**
 * The app's settings. One SharedPreferences file holds every stored value; the version comes from
 * the package, the channel and the base URL from the manifest's meta-data.
 */
object AppConfig {
    lateinit var context: Context
        private set
    private lateinit var prefs: SharedPreferences

    fun init(context: Context) {
        this.context = context.applicationContext
        prefs = context.getSharedPreferences("app_config", Context.MODE_PRIVATE)
    }

    fun put(key: String, value: Any) {
        val editor = prefs.edit()
        when (value) {
            is String -> editor.putString(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is Long -> editor.putLong(key, value)
            is Double -> editor.putLong(key, value.toRawBits())
            else -> throw IllegalArgumentException("Unsupported value: $value")
        }
        editor.apply()
    }

    /** The stored value, or the default when the key holds none. */
    @Suppress("UNCHECKED_CAST")
    fun <T> get(key: String, default: T): T = when (default) {
        is String -> prefs.getString(key, default)
        is Boolean -> prefs.getBoolean(key, default)
        is Long -> prefs.getLong(key, default)
        is Double -> Double.fromBits(prefs.getLong(key, default.toRawBits()))
        else -> throw IllegalArgumentException("Unsupported default: $default")
    } as T

    @JvmStatic
    fun getAppVersion(): String = packageInfo().versionName ?: ""

    @JvmStatic
    fun getBuildNumber(): String = getVersionCode().toString()

    fun getVersionCode(): Long = PackageInfoCompat.getLongVersionCode(packageInfo())

    @JvmStatic
    fun getChannel(): String = metaData("CHANNEL")

    /** A stored base_url wins over the manifest's. */
    @JvmStatic
    fun getBaseUrl(): String = get("base_url", metaData("BASE_URL"))

    /** Made once and kept. */
    @JvmStatic
    fun getDeviceId(): String = get("device_id", "").ifEmpty {
        UUID.randomUUID().toString().also { put("device_id", it) }
    }

    @JvmStatic
    fun setToken(token: String) = put("token", token)

    fun isEnabled(): Boolean = get("token", "").isNotEmpty()

    /** The user that LogManager.setUser stored. */
    fun getUserId(): String = get("user_id", "")

    @JvmStatic
    fun isInitialized(): Boolean = CoreManager.isInitialized

    private fun packageInfo() = context.packageManager.getPackageInfo(context.packageName, 0)

    private fun metaData(name: String): String = context.packageManager
        .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
        .metaData?.getString(name) ?: ""
}
