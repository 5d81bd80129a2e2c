package store

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.net.Uri
import android.os.IBinder
import config.AppConfig
import kotlinx.coroutines.suspendCancellableCoroutine
import manager.StoreManager
import kotlin.coroutines.resume

/** What the device's app store offers. It only looks: nothing here buys. */
object StoreChecker {
    private const val STORE_PACKAGE = "com.android.vending"
    private const val BILLING_ACTION = "com.android.vending.billing.InAppBillingService.BIND"

    /** Whether the last check reached the store's billing service. */
    @Volatile
    private var connected = false

    private val context get() = AppConfig.context

    fun isStoreInstalled(): Boolean = try {
        context.packageManager.getPackageInfo(STORE_PACKAGE, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }

    fun isStoreEnabled(): Boolean = try {
        context.packageManager.getApplicationInfo(STORE_PACKAGE, 0).enabled
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }

    fun isStoreAvailable(): Boolean = isStoreInstalled() && isStoreEnabled()

    /** Whether a store page for this app can be opened. */
    fun isStoreSupported(): Boolean =
        Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${context.packageName}"))
            .resolveActivity(context.packageManager) != null

    fun isStoreConnected(): Boolean = connected

    fun isStoreReady(): Boolean = StoreManager.isInitialized && connected

    /** Binds to the store's billing service and suspends until it connects or is refused. */
    suspend fun check(): Boolean {
        connected = suspendCancellableCoroutine { continuation ->
            val connection = object : ServiceConnection {
                override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
                    context.unbindService(this)
                    continuation.resume(true)
                }

                override fun onServiceDisconnected(name: ComponentName?) {
                }
            }
            val intent = Intent(BILLING_ACTION).setPackage(STORE_PACKAGE)
            if (!context.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
                continuation.resume(false)
            }
        }
        return connected
    }
}
