/*
 * Binds the parameterless clearCache call to its channel. Dart gets [null] after it returns, or an
 * error list if it throws.
 */
package pigeon;

import io.flutter.plugin.common.BinaryMessenger;

public final class CachePigeon {
    private CachePigeon() {
    }

    public interface HostApi {
        void clearCache();

        static void setUp(BinaryMessenger messenger, HostApi api) {
            PigeonSetup.register(messenger, "dev.flutter.pigeon.CachePigeon.HostApi.clearCache", args -> {
                api.clearCache();
                return null;
            });
        }
    }
}
