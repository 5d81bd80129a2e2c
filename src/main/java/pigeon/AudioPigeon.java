/*
 * Declares the host API for audio playback and binds each method to a channel named
 * dev.flutter.pigeon.AudioPigeon.HostApi.<method>. Six of the methods answer later through a
 * Result that setUp forwards to the channel reply, so an implementation must call success or error
 * for Dart's call to complete. stop answers at once with null. Positions pass through asLong
 * because Dart sends small ints as Integer.
 */
package pigeon;

import static pigeon.PigeonSetup.asLong;

import java.io.IOException;

import io.flutter.plugin.common.BinaryMessenger;

public final class AudioPigeon {
    private AudioPigeon() {
    }

    public interface Result<T> {
        void success(T result);

        void error(Throwable error);
    }

    public interface HostApi {
        void playFileAt(String path, Long position, Result<Void> completion) throws IOException;

        void playAssetAt(String path, Long position, Result<Void> completion) throws IOException;

        void playAsset(String path, Result<Void> completion) throws IOException;

        void playPackageAsset(String path, String packageName, Result<Void> completion) throws IOException;

        void getDuration(String path, Result<Long> completion);

        void play(String path, Result<Void> completion) throws IOException;

        void stop();

        static void setUp(BinaryMessenger messenger, HostApi api) {
            String prefix = "dev.flutter.pigeon.AudioPigeon.HostApi.";
            // Arguments arrive positionally. A position of 1500 sent as Integer reaches the
            // implementation as Long 1500, and a null position stays null.
            PigeonSetup.registerAsync(messenger, prefix + "playFileAt",
                    (args, reply) -> api.playFileAt((String) args.get(0), asLong(args.get(1)), result(reply)));
            PigeonSetup.registerAsync(messenger, prefix + "playAssetAt",
                    (args, reply) -> api.playAssetAt((String) args.get(0), asLong(args.get(1)), result(reply)));
            PigeonSetup.registerAsync(messenger, prefix + "playAsset",
                    (args, reply) -> api.playAsset((String) args.get(0), result(reply)));
            PigeonSetup.registerAsync(messenger, prefix + "playPackageAsset",
                    (args, reply) -> api.playPackageAsset((String) args.get(0), (String) args.get(1), result(reply)));
            PigeonSetup.registerAsync(messenger, prefix + "getDuration",
                    (args, reply) -> api.getDuration((String) args.get(0), result(reply)));
            PigeonSetup.registerAsync(messenger, prefix + "play",
                    (args, reply) -> api.play((String) args.get(0), result(reply)));
            // stop is synchronous: its reply is sent as soon as api.stop returns.
            PigeonSetup.register(messenger, prefix + "stop", args -> {
                api.stop();
                return null;
            });
        }

        /**
         * Adapts the channel Reply to a typed Result. success reaches Dart as [value], and error
         * reaches Dart as [class simple name, message, null]. A thrown IOException is caught by
         * PigeonSetup and sent back in the same error shape.
         */
        private static <T> Result<T> result(PigeonSetup.Reply reply) {
            return new Result<T>() {
                @Override
                public void success(T result) {
                    reply.success(result);
                }

                @Override
                public void error(Throwable error) {
                    reply.error(error);
                }
            };
        }
    }
}
