package app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.StandardMessageCodec;

/** Plays the Dart side: launches MainActivity, calls the host APIs and listens to what the app sends to Dart. */
final class DartSide {
    static final String PREFIX = "dev.flutter.pigeon.";
    static final Duration FRAME = Duration.ofMillis(16);
    static final List<String> FLUTTER_API = List.of("userTakeScreenshot", "screenCaptureDidChange", "timestampChanged");

    final ActivityController<MainActivity> controller;
    final BinaryMessenger messenger;
    /** What the app sent to Dart, as "method [args]". */
    final List<String> received = new CopyOnWriteArrayList<>();

    DartSide() {
        // A display gives a frame each vsync as time passes; Robolectric's own would run them back to
        // back without end, as the timestamp tracker asks for the next frame from each one.
        ShadowChoreographer.setPaused(true);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        messenger = controller.get().getFlutterEngine().getDartExecutor();
        for (String method : FLUTTER_API) {
            new BasicMessageChannel<>(messenger, PREFIX + "DeviceInfoPigeon.FlutterApi." + method, StandardMessageCodec.INSTANCE)
                    .setMessageHandler((message, reply) -> {
                        received.add(method + " " + message);
                        reply.reply(new ArrayList<>());
                    });
        }
    }

    /** Sends a call; its reply lands in the answer when it comes. */
    @SuppressWarnings("unchecked")
    AtomicReference<List<Object>> send(String channel, Object... args) {
        AtomicReference<List<Object>> reply = new AtomicReference<>();
        new BasicMessageChannel<>(messenger, channel.startsWith(PREFIX) ? channel : PREFIX + channel, StandardMessageCodec.INSTANCE)
                .send(new ArrayList<>(Arrays.asList(args)), r -> reply.set(r == null ? List.of("no handler") : (List<Object>) r));
        return reply;
    }

    /** Sends a call and idles the main looper until its reply comes. */
    List<Object> call(String channel, Object... args) {
        return await(send(channel, args));
    }

    /** Lets frames pass on the main looper until the reply comes, for at most five seconds. */
    static List<Object> await(AtomicReference<List<Object>> reply) {
        long end = System.currentTimeMillis() + 5000;
        while (reply.get() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(FRAME);
            Thread.yield();
        }
        return reply.get();
    }

    /** The handler that MainActivity registered. */
    <T> T handler(Class<T> type) {
        return type.cast(controller.get().getFlutterEngine().getPlugins().get(type.asSubclass(io.flutter.embedding.engine.plugins.FlutterPlugin.class)));
    }

    /** The result of a call that must succeed. */
    Object result(String channel, Object... args) {
        List<Object> reply = call(channel, args);
        assertEquals("reply of " + channel + ": " + reply, 1, reply == null ? 0 : reply.size());
        return reply.get(0);
    }
}
