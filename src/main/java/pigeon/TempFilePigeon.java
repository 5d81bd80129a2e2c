/*
 * Binds cleanTempFiles to its channel. Dart gets [null] when it returns, or an error list if it
 * throws.
 */
package pigeon;

import io.flutter.plugin.common.BinaryMessenger;

public final class TempFilePigeon {
    private TempFilePigeon() {
    }

    public interface HostApi {
        void cleanTempFiles();

        static void setUp(BinaryMessenger messenger, HostApi api) {
            PigeonSetup.register(messenger, "dev.flutter.pigeon.TempFilePigeon.HostApi.cleanTempFiles", args -> {
                api.cleanTempFiles();
                return null;
            });
        }
    }
}
