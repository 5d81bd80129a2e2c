/*
 * Exercises the security host API from the Dart side: string encryption and its two decryption
 * paths, HMAC signature checking, and the captcha flows. The signature test rebuilds the expected
 * key and hex signature with the JDK so the host's scheme is pinned exactly. The captcha tests
 * parse the JSON reply the host builds from the scene, the mobile and the ticket it gets back. The
 * last test destroys the activity first and expects error replies.
 */
package app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SecurityTest {
    private static final String API = "SecurityPigeon.SecurityHostApi.";

    @Test
    public void encryptedTextOpensAgainAsTextAndAsScoreBytes() {
        DartSide dart = new DartSide();
        // The encrypted form is a String; it must not contain the plaintext.
        String encrypted = (String) dart.result(API + "encryptString", "score: 98");
        assertFalse(encrypted.contains("score"));
        assertEquals("score: 98", dart.result(API + "decryptString", encrypted));
        // decryptSmartScore takes raw bytes, and Base64-decoding the encrypted string with NO_WRAP
        // gives them, so encryptString returns Base64 of the same ciphertext.
        assertArrayEquals("score: 98".getBytes(StandardCharsets.UTF_8),
                (byte[]) dart.result(API + "decryptSmartScore", (Object) Base64.decode(encrypted, Base64.NO_WRAP)));
    }

    @Test
    public void signatureIsTheContentsHmacWithTheAppsKey() throws Exception {
        DartSide dart = new DartSide();
        // Key: SHA-256 of the package name's UTF-8 bytes. Signature: HMAC-SHA256 of the content,
        // written as lowercase hex with %02x, 64 characters for its 32 bytes.
        byte[] key = MessageDigest.getInstance("SHA-256")
                .digest(RuntimeEnvironment.getApplication().getPackageName().getBytes(StandardCharsets.UTF_8));
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(key, "HmacSHA256"));
        StringBuilder sign = new StringBuilder();
        for (byte b : mac.doFinal("order=1".getBytes(StandardCharsets.UTF_8))) {
            sign.append(String.format("%02x", b));
        }
        assertEquals(true, dart.result(API + "verifySignature", "order=1", sign.toString()));
        // Changed content with the old signature must fail.
        assertEquals(false, dart.result(API + "verifySignature", "order=2", sign.toString()));
        // The upper-case hex must fail too, so the host compares case-sensitively.
        assertEquals(false, dart.result(API + "verifySignature", "order=1", sign.toString().toUpperCase()));
    }

    @Test
    public void captchaFlowsAnswerTheSceneTheMobileAndATicket() throws Exception {
        DartSide dart = new DartSide();
        // The boolean chooses the scene: false gives sms_code and true gives bind; destroyAccount
        // uses close_account with an empty mobile.
        assertCaptcha(dart.result(API + "sendCaptchaSms", "13800000000", false), "sms_code", "13800000000");
        assertCaptcha(dart.result(API + "sendCaptchaSms", "13900000000", true), "bind", "13900000000");
        assertCaptcha(dart.result(API + "destroyAccount"), "close_account", "");
    }

    @Test
    public void captchaFlowsAnswerAnErrorWithNoActivity() {
        DartSide dart = new DartSide();
        // Destroying the activity runs FlutterActivity.onDestroy, which detaches the plugins, so
        // the flows have no activity to show the captcha on.
        dart.controller.pause().stop().destroy();
        // call gives the raw reply list; its first element must name IllegalStateException.
        assertEquals("IllegalStateException", dart.call(API + "sendCaptchaSms", "13800000000", false).get(0));
        assertEquals("IllegalStateException", dart.call(API + "destroyAccount").get(0));
    }

    /**
     * The reply is a JSON string; the ticket only has to be non-empty.
     */
    private static void assertCaptcha(Object reply, String scene, String mobile) throws Exception {
        JSONObject json = new JSONObject((String) reply);
        assertEquals(scene, json.getString("scene"));
        assertEquals(mobile, json.getString("mobile"));
        assertNotEquals("", json.getString("ticket"));
    }
}
