/*
 * Binds four toast and loading calls to channels under dev.flutter.pigeon.ToastPigeon.HostApi,
 * each replying null once its method returns.
 */
package pigeon;

import io.flutter.plugin.common.BinaryMessenger;

public final class ToastPigeon {
    private ToastPigeon() {
    }

    public interface HostApi {
        void showToastWithDuration(String message, Double durationSeconds);

        void showMessage(String message);

        void showLoading();

        void hideLoading();

        static void setUp(BinaryMessenger messenger, HostApi api) {
            String prefix = "dev.flutter.pigeon.ToastPigeon.HostApi.";
            PigeonSetup.register(messenger, prefix + "showToastWithDuration", args -> {
                // The duration arrives as seconds in a Double, such as 1.5; a Dart int here fails
                // the cast and comes back as an error reply.
                api.showToastWithDuration((String) args.get(0), (Double) args.get(1));
                return null;
            });
            PigeonSetup.register(messenger, prefix + "showMessage", args -> {
                api.showMessage((String) args.get(0));
                return null;
            });
            // Loading is shown and hidden by two separate calls, and nothing here pairs them.
            PigeonSetup.register(messenger, prefix + "showLoading", args -> {
                api.showLoading();
                return null;
            });
            PigeonSetup.register(messenger, prefix + "hideLoading", args -> {
                api.hideLoading();
                return null;
            });
        }
    }
}
