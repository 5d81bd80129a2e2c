// Stand-in for the captcha service, a sign-in service that can't be had here: it passes the user for
// the scene it is given and answers a fresh ticket.
package captcha.service;

import android.app.Activity;

import java.util.UUID;

public final class CaptchaService {
    private CaptchaService() {
    }

    public interface Listener {
        void onVerified(String ticket);
    }

    public static void verify(Activity activity, String scene, Listener listener) {
        listener.onVerified(scene + "-" + UUID.randomUUID());
    }
}
