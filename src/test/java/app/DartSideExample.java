package app;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: launches MainActivity and plays the Dart side with the calls given in -Dcalls, separated
 * by ';', each a channel and its JSON arguments, such as "DeviceInfoPigeon.HostApi.getDeviceInfo []".
 * Prints each reply and each message that the app sends to Dart.
 */
@RunWith(RobolectricTestRunner.class)
public class DartSideExample {
    @Test
    public void run() throws Exception {
        DartSide dart = new DartSide();
        System.out.println("MainActivity started");
        for (String call : System.getProperty("calls", "").split(";")) {
            if (call.isBlank()) {
                continue;
            }
            String[] parts = call.trim().split("\\s+", 2);
            JSONArray json = new JSONArray(parts.length > 1 ? parts[1] : "[]");
            Object[] args = new Object[json.length()];
            for (int i = 0; i < args.length; i++) {
                args[i] = json.isNull(i) ? null : json.get(i);
            }
            System.out.println("-> " + parts[0] + " " + json);
            System.out.println("<- " + JSONObject.wrap(dart.call(parts[0], args)));
            dart.received.forEach(message -> System.out.println("to Dart: " + message));
            dart.received.clear();
        }
    }
}
