/*
 * Exposes store checks to Dart. Six synchronous queries answer with the Boolean they return. One
 * asynchronous check, checkAndroid, answers later through a Result callback. setUp registers each
 * query and the check on a channel made from a shared prefix and the method name.
 */
package pigeons

import io.flutter.plugin.common.BinaryMessenger
import pigeon.PigeonSetup

object StoreCheckPigeon {
    /** Answers an async call from its callback. */
    interface Result<T> {
        fun success(result: T)

        fun error(error: Throwable)
    }

    interface StoreCheckHostApi {
        fun isStoreReady(): Boolean

        fun isStoreAvailable(): Boolean

        /**
         * The signature lets both the value and the callback be null, but setUp always passes a
         * non-null callback.
         */
        fun checkAndroid(callback: Result<Boolean?>?)

        fun isStoreSupported(): Boolean

        fun isStoreEnabled(): Boolean

        fun isStoreConnected(): Boolean

        fun isStoreInstalled(): Boolean

        companion object {
            fun setUp(binaryMessenger: BinaryMessenger, api: StoreCheckHostApi) {
                val prefix = "dev.flutter.pigeon.StoreCheckPigeon.StoreCheckHostApi."
                PigeonSetup.register(binaryMessenger, prefix + "isStoreReady") { api.isStoreReady() }
                PigeonSetup.register(binaryMessenger, prefix + "isStoreAvailable") { api.isStoreAvailable() }
                // The incoming arguments are ignored; the anonymous Result forwards a success,
                // including a null Boolean, and any error straight to the reply.
                PigeonSetup.registerAsync(binaryMessenger, prefix + "checkAndroid") { _, reply ->
                    api.checkAndroid(object : Result<Boolean?> {
                        override fun success(result: Boolean?) = reply.success(result)

                        override fun error(error: Throwable) = reply.error(error)
                    })
                }
                PigeonSetup.register(binaryMessenger, prefix + "isStoreSupported") { api.isStoreSupported() }
                PigeonSetup.register(binaryMessenger, prefix + "isStoreEnabled") { api.isStoreEnabled() }
                PigeonSetup.register(binaryMessenger, prefix + "isStoreConnected") { api.isStoreConnected() }
                PigeonSetup.register(binaryMessenger, prefix + "isStoreInstalled") { api.isStoreInstalled() }
            }
        }
    }
}
