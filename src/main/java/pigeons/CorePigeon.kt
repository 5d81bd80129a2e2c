/*
 * Binds the core's parameterless initialize call to its channel through PigeonSetup, and declares
 * a Dart-bound API class that holds only the messenger.
 */
package pigeons

import io.flutter.plugin.common.BinaryMessenger
import pigeon.PigeonSetup

object CorePigeon {
    interface CoreHostApi {
        fun initialize()

        companion object {
            fun setUp(binaryMessenger: BinaryMessenger, api: CoreHostApi) {
                PigeonSetup.register(binaryMessenger, "dev.flutter.pigeon.CorePigeon.CoreHostApi.initialize") {
                    // The lambda's null result becomes the reply, which Dart receives as [null].
                    api.initialize()
                    null
                }
            }
        }
    }

    /** Calls into Dart; it declares no calls yet. */
    class CoreFlutterApi(private val binaryMessenger: BinaryMessenger)
}
