/*
 * Initializes AppConfig before anything reads it, then plants Timber's debug tree.
 */
package app

import android.app.Application
import config.AppConfig
import timber.log.Timber

class MainApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        AppConfig.init(this)
        Timber.plant(Timber.DebugTree())
    }
}
