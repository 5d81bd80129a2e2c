/*
 * Answers Flutter security requests. Captcha flows run through CaptchaManager on an attached
 * activity, while encryption, decryption and signature checks go to SecurityUtil. Each method
 * except verifySignature starts a GlobalScope coroutine and answers through its PigeonResult.
 * verifySignature answers before it returns.
 */
package app.pigeon

import base.BasePigeonImpl
import captcha.CaptchaManager
import com.dorrerix.security.SecurityUtil
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import pigeons.PigeonResult
import pigeons.SecurityHostApi

class SecurityPigeonImpl : BasePigeonImpl(), SecurityHostApi {
    override fun sendCaptchaSms(mobile: String, bind: Boolean, result: PigeonResult<String>) {
        GlobalScope.launch {
            // Requires an attached activity; otherwise the caller gets an error.
            val safeActivity = getActivity()
                ?: return@launch result.error(IllegalStateException("No activity attached"))
            // The method name handed to CaptchaManager depends only on bind; for example,
            // bind=false gives "sms_code".
            val methodName = if (bind) {
                "bind"
            } else {
                "sms_code"
            }
            // The result completes only from the captcha callback, with whatever string that
            // callback passes.
            CaptchaManager.startCaptcha(safeActivity, methodName, mobile) {
                result.success(it)
            }
        }
    }

    override fun decryptSmartScore(bytes: ByteArray, result: PigeonResult<ByteArray>) {
        // Runs in a coroutine instead of on the caller's thread, and the decrypted bytes are
        // returned through result.success.
        GlobalScope.launch {
            result.success(SecurityUtil.decryptSmartScore(bytes))
        }
    }

    override fun encryptString(str: String, result: PigeonResult<String>) {
        GlobalScope.launch {
            result.success(SecurityUtil.encryptString(str))
        }
    }

    override fun verifySignature(
        content: String,
        sign: String,
        result: PigeonResult<Boolean>
    ) {
        // Unlike its siblings, this runs on the calling thread with no coroutine.
        result.success(SecurityUtil.verifySign(content, sign))
    }

    override fun decryptString(str: String, result: PigeonResult<String>) {
        GlobalScope.launch {
            result.success(SecurityUtil.decryptString(str))
        }
    }

    override fun destroyAccount(result: PigeonResult<String>) {
        GlobalScope.launch {
            val safeActivity = getActivity()
                ?: return@launch result.error(IllegalStateException("No activity attached"))
            // Makes the same activity check as sendCaptchaSms, but uses "close_account" and passes
            // no mobile number.
            CaptchaManager.startCaptcha(safeActivity, "close_account") {
                result.success(it)
            }
        }
    }
}
