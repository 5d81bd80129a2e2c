/*
 * Deletes everything inside the internal cache folder and, when it exists, the external one, while
 * keeping the folders themselves.
 */
package util

import config.AppConfig

object CacheCleaner {
    /** Empties the app's cache folders. */
    fun clear() {
        listOfNotNull(AppConfig.context.cacheDir, AppConfig.context.externalCacheDir).forEach { dir ->
            dir.listFiles()?.forEach { it.deleteRecursively() }
        }
    }
}
