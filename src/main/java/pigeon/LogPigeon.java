/*
 * Binds the logging host API to channels under dev.flutter.pigeon.LogPigeon.HostApi: setting the
 * user, writing a line, sharing a log file and finding its path. Each call runs synchronously and
 * replies with its return value, or null for the void ones.
 */
package pigeon;

import static pigeon.PigeonSetup.asLong;

import io.flutter.plugin.common.BinaryMessenger;

public final class LogPigeon {
    private LogPigeon() {
    }

    public interface HostApi {
        void setUser(String userId, Long level);

        void info(String log);

        void shareLogFile(String filePath, String userId, String businessType, Long level);

        String getLogFilePath(String sceneName);

        static void setUp(BinaryMessenger messenger, HostApi api) {
            String prefix = "dev.flutter.pigeon.LogPigeon.HostApi.";
            PigeonSetup.register(messenger, prefix + "setUser", args -> {
                // level passes through asLong because Dart may send it as Integer; a null level
                // stays null.
                api.setUser((String) args.get(0), asLong(args.get(1)));
                return null;
            });
            PigeonSetup.register(messenger, prefix + "info", args -> {
                api.info((String) args.get(0));
                return null;
            });
            PigeonSetup.register(messenger, prefix + "shareLogFile", args -> {
                api.shareLogFile((String) args.get(0), (String) args.get(1), (String) args.get(2), asLong(args.get(3)));
                return null;
            });
            // A null path from the implementation goes back to Dart as [null].
            PigeonSetup.register(messenger, prefix + "getLogFilePath", args -> api.getLogFilePath((String) args.get(0)));
        }
    }
}
