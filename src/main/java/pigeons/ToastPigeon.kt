/*
 * Routes four Dart calls for toasts and a loading indicator to a ToastHostApi implementation, and
 * every handler answers null once its call returns. Arguments are taken by position.
 * showToastDuration casts its second argument to Double, so Dart must send a floating-point number
 * rather than an integer.
 */
package pigeons

import io.flutter.plugin.common.BinaryMessenger
import pigeon.PigeonSetup

object ToastPigeon {
    interface ToastHostApi {
        fun showToastDuration(message: String, duration: Double)

        fun showLoading()

        fun dismissLoading()

        fun showToast(message: String)

        companion object {
            fun setUp(binaryMessenger: BinaryMessenger, api: ToastHostApi) {
                val prefix = "dev.flutter.pigeon.ToastPigeon.ToastHostApi."
                PigeonSetup.register(binaryMessenger, prefix + "showToastDuration") { args ->
                    api.showToastDuration(args[0] as String, args[1] as Double)
                    null
                }
                // showLoading and dismissLoading take no arguments, so their handlers never read
                // the list.
                PigeonSetup.register(binaryMessenger, prefix + "showLoading") {
                    api.showLoading()
                    null
                }
                PigeonSetup.register(binaryMessenger, prefix + "dismissLoading") {
                    api.dismissLoading()
                    null
                }
                PigeonSetup.register(binaryMessenger, prefix + "showToast") { args ->
                    api.showToast(args[0] as String)
                    null
                }
            }
        }
    }
}
