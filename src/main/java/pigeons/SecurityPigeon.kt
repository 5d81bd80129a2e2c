/*
 * Wires six asynchronous Dart calls to a SecurityHostApi implementation: an SMS captcha, string
 * encryption and decryption, a signature check, score decryption and account removal. Each call is
 * registered with registerAsync, which hands the handler a reply object. result wraps that reply
 * in a PigeonResult, and the implementation answers through success or error rather than by
 * returning a value.
 */
package pigeons

import io.flutter.plugin.common.BinaryMessenger
import pigeon.PigeonSetup

/** Answers an async call from its callback. */
interface PigeonResult<T> {
    fun success(result: T)

    fun error(error: Throwable)
}

interface SecurityHostApi {
    fun sendCaptchaSms(mobile: String, bind: Boolean, result: PigeonResult<String>)

    fun decryptSmartScore(bytes: ByteArray, result: PigeonResult<ByteArray>)

    fun encryptString(str: String, result: PigeonResult<String>)

    fun verifySignature(content: String, sign: String, result: PigeonResult<Boolean>)

    fun decryptString(str: String, result: PigeonResult<String>)

    fun destroyAccount(result: PigeonResult<String>)

    companion object {
        fun setUp(binaryMessenger: BinaryMessenger, api: SecurityHostApi) {
            val prefix = "dev.flutter.pigeon.SecurityPigeon.SecurityHostApi."
            // A wrongly typed argument fails its cast with a ClassCastException before the
            // implementation runs; here args[1] must decode as a Boolean.
            PigeonSetup.registerAsync(binaryMessenger, prefix + "sendCaptchaSms") { args, reply ->
                api.sendCaptchaSms(args[0] as String, args[1] as Boolean, result(reply))
            }
            PigeonSetup.registerAsync(binaryMessenger, prefix + "decryptSmartScore") { args, reply ->
                api.decryptSmartScore(args[0] as ByteArray, result(reply))
            }
            PigeonSetup.registerAsync(binaryMessenger, prefix + "encryptString") { args, reply ->
                api.encryptString(args[0] as String, result(reply))
            }
            PigeonSetup.registerAsync(binaryMessenger, prefix + "verifySignature") { args, reply ->
                api.verifySignature(args[0] as String, args[1] as String, result(reply))
            }
            PigeonSetup.registerAsync(binaryMessenger, prefix + "decryptString") { args, reply ->
                api.decryptString(args[0] as String, result(reply))
            }
            // destroyAccount takes no arguments, so the decoded list is ignored.
            PigeonSetup.registerAsync(binaryMessenger, prefix + "destroyAccount") { _, reply ->
                api.destroyAccount(result(reply))
            }
        }

        // Being generic in T lets one adapter serve the String, ByteArray and Boolean results
        // alike. success forwards the value unchanged and error forwards the Throwable, so
        // PigeonSetup.Reply does any encoding.
        private fun <T> result(reply: PigeonSetup.Reply) = object : PigeonResult<T> {
            override fun success(result: T) = reply.success(result)

            override fun error(error: Throwable) = reply.error(error)
        }
    }
}
