package logging

import config.AppConfig
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Writes the app's log: one file a day, logs/<yyyy-MM-dd>.log under the files folder. */
object LogManager {
    private var level = 0

    /** Tags the following lines with the user; the user is kept in AppConfig. */
    fun setUser(userId: String, level: Int) {
        this.level = level
        AppConfig.put("user_id", userId)
    }

    @Synchronized
    fun info(log: String) {
        val now = Date()
        val file = logFile(SimpleDateFormat("yyyy-MM-dd", Locale.US).format(now))
        file.parentFile?.mkdirs()
        val time = SimpleDateFormat("HH:mm:ss.SSS", Locale.US).format(now)
        file.appendText("$time [${AppConfig.getUserId()}:$level] $log\n")
    }

    /** logs/<scene>.log, or null when there is no such file. */
    fun getLogFile(scene: String): File? = logFile(scene).takeIf { it.exists() }

    private fun logFile(name: String) = File(AppConfig.context.filesDir, "logs/$name.log")
}
