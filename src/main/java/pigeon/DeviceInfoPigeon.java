/*
 * Carries device data both ways between Dart and the host. HostApi methods run synchronously on
 * their own channels and reply with the returned value, and getDeviceInfo's DeviceInfo is
 * flattened by toList. FlutterApi works the other way: it sends screenshot, screen-capture and
 * timestamp events to Dart channels and reports Dart's answer through a VoidResult.
 */
package pigeon;

import java.util.Arrays;
import java.util.List;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.StandardMessageCodec;

public final class DeviceInfoPigeon {
    private DeviceInfoPigeon() {
    }

    /** Travels to Dart as the list [device, model, brand, versionCode]. */
    public static final class DeviceInfo {
        private String device;
        private String model;
        private String brand;
        private Long versionCode;

        /**
         * This order is the wire format stated on the class, so reordering it changes what each
         * index carries. Any field that was never set goes across as null.
         */
        List<Object> toList() {
            return Arrays.asList(device, model, brand, versionCode);
        }

        public static final class Builder {
            /**
             * build returns this same instance, so a setter called after build still changes the
             * object already built.
             */
            private final DeviceInfo info = new DeviceInfo();

            public Builder setDevice(String device) {
                info.device = device;
                return this;
            }

            public Builder setModel(String model) {
                info.model = model;
                return this;
            }

            public Builder setBrand(String brand) {
                info.brand = brand;
                return this;
            }

            public Builder setVersionCode(Long versionCode) {
                info.versionCode = versionCode;
                return this;
            }

            public DeviceInfo build() {
                return info;
            }
        }
    }

    public interface VoidResult {
        void success();

        void error(Throwable error);
    }

    public interface HostApi {
        Long getSdkInt();

        Long getTimestamp();

        Double getSampleRate();

        DeviceInfo getDeviceInfo();

        Boolean isTimestampTracking();

        Boolean isScreenCaptureSupported();

        Boolean isScreenRecording();

        static void setUp(BinaryMessenger messenger, HostApi api) {
            String prefix = "dev.flutter.pigeon.DeviceInfoPigeon.HostApi.";
            PigeonSetup.register(messenger, prefix + "getSdkInt", args -> api.getSdkInt());
            PigeonSetup.register(messenger, prefix + "getTimestamp", args -> api.getTimestamp());
            PigeonSetup.register(messenger, prefix + "getSampleRate", args -> api.getSampleRate());
            // If the implementation returns null, toList throws here; the setup catches that and
            // sends Dart an error reply instead of a value.
            PigeonSetup.register(messenger, prefix + "getDeviceInfo", args -> api.getDeviceInfo().toList());
            PigeonSetup.register(messenger, prefix + "isTimestampTracking", args -> api.isTimestampTracking());
            PigeonSetup.register(messenger, prefix + "isScreenCaptureSupported", args -> api.isScreenCaptureSupported());
            PigeonSetup.register(messenger, prefix + "isScreenRecording", args -> api.isScreenRecording());
        }
    }

    /** Calls into Dart. A null reply means no Dart listener, and goes to error like an error reply. */
    public static class FlutterApi {
        private final BinaryMessenger messenger;

        public FlutterApi(BinaryMessenger messenger) {
            this.messenger = messenger;
        }

        public void userTakeScreenshot(VoidResult result) {
            // With no arguments the message itself is null.
            send("userTakeScreenshot", null, result);
        }

        public void screenCaptureDidChange(Boolean isCaptured, VoidResult result) {
            send("screenCaptureDidChange", Arrays.asList(isCaptured), result);
        }

        public void timestampChanged(Long timestamp, VoidResult result) {
            send("timestampChanged", Arrays.asList(timestamp), result);
        }

        private void send(String method, List<Object> args, VoidResult result) {
            String channel = "dev.flutter.pigeon.DeviceInfoPigeon.FlutterApi." + method;
            // A new channel object is made per call on the shared messenger, and Dart's answer
            // arrives in this callback.
            new BasicMessageChannel<>(messenger, channel, StandardMessageCodec.INSTANCE).send(args, reply -> {
                // Anything that is not a list, including null, fails here. A list with two or more
                // entries, such as [code, message, details], is an error, and [] or [x] counts as
                // success.
                if (!(reply instanceof List)) {
                    result.error(new IllegalStateException("Unable to establish connection on channel: " + channel));
                } else if (((List<?>) reply).size() > 1) {
                    // The message joins the code and the message from the reply: ["bad", "no",
                    // null] becomes "bad: no".
                    result.error(new IllegalStateException(((List<?>) reply).get(0) + ": " + ((List<?>) reply).get(1)));
                } else {
                    result.success();
                }
            });
        }
    }
}
