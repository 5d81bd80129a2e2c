package util

import config.AppConfig

object TempFileCleaner {
    /** Deletes the temporary files (*.tmp, as File.createTempFile names them) in the cache folder. */
    fun clean() {
        AppConfig.context.cacheDir.listFiles { file -> file.isFile && file.name.endsWith(".tmp") }
            ?.forEach { it.delete() }
    }
}
