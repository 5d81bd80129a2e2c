/*
 * Binds the settings host API to channels under dev.flutter.pigeon.PreferencesPigeon.HostApi. It
 * covers app identity getters, typed key-value reads and writes, secure strings, user and device
 * ids, the token and readiness flags, and the language. Each call runs synchronously and replies
 * with its return value, or null for setters. Arguments come positionally from Dart's list and are
 * cast to the declared types, so a value of the wrong type fails its cast and returns to Dart as
 * an error reply.
 */
package pigeon;

import static pigeon.PigeonSetup.asLong;

import io.flutter.plugin.common.BinaryMessenger;

public final class PreferencesPigeon {
    private PreferencesPigeon() {
    }

    /** Travels as its index. */
    public enum Language {
        ZH,
        EN,
        AUTO
    }

    public interface HostApi {
        String getVersion();

        String getBuildNumber();

        String getChannel();

        String getPackageName();

        String getBaseUrl();

        void setBool(String key, Boolean value);

        void setLong(String key, Long value);

        String getSecureString(String key);

        void setSecureString(String key, String value);

        void setString(String key, String value);

        Boolean getBool(String key, Boolean defaultValue);

        Long getLong(String key, Long defaultValue);

        Long getVersionCode();

        Double getDouble(String key, Double defaultValue);

        void setDouble(String key, Double value);

        String getUserId();

        String getDeviceId();

        String getString(String key, String defaultValue);

        void setToken(String token);

        Boolean isEnabled();

        Boolean isReady();

        void setLanguage(Language type);

        static void setUp(BinaryMessenger messenger, HostApi api) {
            String prefix = "dev.flutter.pigeon.PreferencesPigeon.HostApi.";
            PigeonSetup.register(messenger, prefix + "getVersion", args -> api.getVersion());
            PigeonSetup.register(messenger, prefix + "getBuildNumber", args -> api.getBuildNumber());
            PigeonSetup.register(messenger, prefix + "getChannel", args -> api.getChannel());
            PigeonSetup.register(messenger, prefix + "getPackageName", args -> api.getPackageName());
            PigeonSetup.register(messenger, prefix + "getBaseUrl", args -> api.getBaseUrl());
            PigeonSetup.register(messenger, prefix + "setBool", args -> {
                // The cast lets null through, so a null value reaches setBool unchanged.
                api.setBool((String) args.get(0), (Boolean) args.get(1));
                return null;
            });
            PigeonSetup.register(messenger, prefix + "setLong", args -> {
                // Longs pass through asLong: Dart sends 7 as Integer, and it arrives here as 7L.
                api.setLong((String) args.get(0), asLong(args.get(1)));
                return null;
            });
            PigeonSetup.register(messenger, prefix + "getSecureString", args -> api.getSecureString((String) args.get(0)));
            PigeonSetup.register(messenger, prefix + "setSecureString", args -> {
                api.setSecureString((String) args.get(0), (String) args.get(1));
                return null;
            });
            PigeonSetup.register(messenger, prefix + "setString", args -> {
                api.setString((String) args.get(0), (String) args.get(1));
                return null;
            });
            PigeonSetup.register(messenger, prefix + "getBool",
                    args -> api.getBool((String) args.get(0), (Boolean) args.get(1)));
            PigeonSetup.register(messenger, prefix + "getLong",
                    args -> api.getLong((String) args.get(0), asLong(args.get(1))));
            PigeonSetup.register(messenger, prefix + "getVersionCode", args -> api.getVersionCode());
            PigeonSetup.register(messenger, prefix + "getDouble",
                    args -> api.getDouble((String) args.get(0), (Double) args.get(1)));
            PigeonSetup.register(messenger, prefix + "setDouble", args -> {
                api.setDouble((String) args.get(0), (Double) args.get(1));
                return null;
            });
            PigeonSetup.register(messenger, prefix + "getUserId", args -> api.getUserId());
            PigeonSetup.register(messenger, prefix + "getDeviceId", args -> api.getDeviceId());
            PigeonSetup.register(messenger, prefix + "getString",
                    args -> api.getString((String) args.get(0), (String) args.get(1)));
            PigeonSetup.register(messenger, prefix + "setToken", args -> {
                api.setToken((String) args.get(0));
                return null;
            });
            PigeonSetup.register(messenger, prefix + "isEnabled", args -> api.isEnabled());
            PigeonSetup.register(messenger, prefix + "isReady", args -> api.isReady());
            PigeonSetup.register(messenger, prefix + "setLanguage", args -> {
                // An index outside 0 to 2 throws ArrayIndexOutOfBoundsException, which reaches
                // Dart as an error reply and changes no language.
                api.setLanguage(Language.values()[((Number) args.get(0)).intValue()]);
                return null;
            });
        }
    }
}
