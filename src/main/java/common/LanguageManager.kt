/*
 * Switches the app's locale and saves the choice in AppConfig under "language" as the enum's name.
 */
package common

import android.content.res.Configuration
import android.content.res.Resources
import config.AppConfig
import java.util.Locale

object LanguageManager {
    /** Stores the choice and applies it to the default locale and the app's resources. */
    fun setLanguage(language: AppLanguage) {
        AppConfig.put("language", language.name)
        val locale = when (language) {
            AppLanguage.ZH -> Locale.SIMPLIFIED_CHINESE
            AppLanguage.EN -> Locale.ENGLISH
            // DEFAULT takes the first locale of the system configuration, which changes made at
            // app level do not alter.
            AppLanguage.DEFAULT -> Resources.getSystem().configuration.locales[0]
        }
        // Setting the default also changes formatting that relies on Locale.getDefault().
        Locale.setDefault(locale)
        val resources = AppConfig.context.resources
        val configuration = Configuration(resources.configuration).apply { setLocale(locale) }
        @Suppress("DEPRECATION")
        resources.updateConfiguration(configuration, resources.displayMetrics)
    }
}
