package captcha

import android.app.Activity
import captcha.service.CaptchaService
import org.json.JSONObject

object CaptchaManager {
    /**
     * Has the captcha service verify the user for the scene (sms_code, bind, close_account) on the
     * main thread, then hands onResult the scene, the mobile and the ticket as JSON.
     */
    fun startCaptcha(activity: Activity, scene: String, mobile: String = "", onResult: (String) -> Unit) {
        activity.runOnUiThread {
            CaptchaService.verify(activity, scene) { ticket ->
                onResult(JSONObject().put("scene", scene).put("mobile", mobile).put("ticket", ticket).toString())
            }
        }
    }
}
