/*
 * Registers one Dart call, initialize, which runs StoreHostApi.initialize and answers null;
 * StoreFlutterApi only keeps the messenger.
 */
package pigeons

import io.flutter.plugin.common.BinaryMessenger
import pigeon.PigeonSetup

object StorePigeon {
    interface StoreHostApi {
        fun initialize()

        companion object {
            fun setUp(binaryMessenger: BinaryMessenger, api: StoreHostApi) {
                PigeonSetup.register(binaryMessenger, "dev.flutter.pigeon.StorePigeon.StoreHostApi.initialize") {
                    api.initialize()
                    null
                }
            }
        }
    }

    /** Calls into Dart; it declares no calls yet. */
    class StoreFlutterApi(private val binaryMessenger: BinaryMessenger)
}
