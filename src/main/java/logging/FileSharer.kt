/*
 * share starts one named thread per call. That thread builds the query from the user, business
 * type and level, and streams the file's bytes as the POST body to report/upload under the base
 * URL.
 */
package logging

import android.app.Activity
import config.AppConfig
import timber.log.Timber
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import kotlin.concurrent.thread

/** Uploads a file to the report server, off the main thread. */
object FileSharer {
    fun share(activity: Activity, file: File, userId: String, businessType: String, level: Int) {
        thread(name = "file-sharer") {
            try {
                // Each value is URL-encoded and keys keep the map's order: userId "a b",
                // businessType "log" and level 3 give userId=a+b&businessType=log&level=3.
                val query = mapOf("userId" to userId, "businessType" to businessType, "level" to level.toString())
                    .entries.joinToString("&") { "${it.key}=${URLEncoder.encode(it.value, "UTF-8")}" }
                // The path is appended to getBaseUrl as it is, so the base URL must end with a
                // slash.
                val connection = URL(AppConfig.getBaseUrl() + "report/upload?" + query).openConnection() as HttpURLConnection
                connection.requestMethod = "POST"
                connection.doOutput = true
                connection.outputStream.use { out -> file.inputStream().use { it.copyTo(out) } }
                // Reading responseCode completes the request. Both the answer and an IOException
                // are only logged, and nothing is reported back to the caller.
                Timber.d("FileSharer: %s uploaded, answer %s", file.name, connection.responseCode)
                connection.disconnect()
            } catch (e: IOException) {
                Timber.e(e, "FileSharer: upload of %s failed", file.name)
            }
        }
    }
}
