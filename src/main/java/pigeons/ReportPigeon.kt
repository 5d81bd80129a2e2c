/*
 * Routes four Dart channels to the ReportHostApi implementation passed to setUp; each channel name
 * is a shared prefix plus the method name. Each handler casts the decoded argument list by
 * position and calls the implementation. The void methods answer null, and getScenePath answers
 * with the path it returns.
 */
package pigeons

import io.flutter.plugin.common.BinaryMessenger
import pigeon.PigeonSetup

object ReportPigeon {
    interface ReportHostApi {
        fun uploadFile(filePath: String, userId: String, businessType: String, extraData: Long)

        fun setUserId(userId: String, aid: Long)

        fun info(log: String)

        fun getScenePath(sceneName: String): String

        companion object {
            fun setUp(binaryMessenger: BinaryMessenger, api: ReportHostApi) {
                val prefix = "dev.flutter.pigeon.ReportPigeon.ReportHostApi."
                PigeonSetup.register(binaryMessenger, prefix + "uploadFile") { args ->
                    api.uploadFile(args[0] as String, args[1] as String, args[2] as String, PigeonSetup.asLong(args[3]))
                    null
                }
                PigeonSetup.register(binaryMessenger, prefix + "setUserId") { args ->
                    api.setUserId(args[0] as String, PigeonSetup.asLong(args[1]))
                    null
                }
                PigeonSetup.register(binaryMessenger, prefix + "info") { args ->
                    api.info(args[0] as String)
                    null
                }
                PigeonSetup.register(binaryMessenger, prefix + "getScenePath") { args -> api.getScenePath(args[0] as String) }
            }
        }
    }
}
