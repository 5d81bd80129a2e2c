package pigeon;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.StandardMessageCodec;

/**
 * What every pigeon setUp shares: one channel a host-API method, whose arguments arrive as a list and
 * whose answer goes back as [result], or as [code, message, details] for an error.
 */
public final class PigeonSetup {
    private PigeonSetup() {
    }

    public interface Method {
        Object call(List<Object> args) throws Exception;
    }

    public interface AsyncMethod {
        void call(List<Object> args, Reply reply) throws Exception;
    }

    /** Answers an async method from its callback. */
    public interface Reply {
        void success(Object result);

        void error(Throwable error);
    }

    public static void register(BinaryMessenger messenger, String channel, Method method) {
        registerAsync(messenger, channel, (args, reply) -> reply.success(method.call(args)));
    }

    @SuppressWarnings("unchecked")
    public static void registerAsync(BinaryMessenger messenger, String channel, AsyncMethod method) {
        new BasicMessageChannel<>(messenger, channel, StandardMessageCodec.INSTANCE).setMessageHandler((message, reply) -> {
            Reply answer = new Reply() {
                @Override
                public void success(Object result) {
                    reply.reply(Collections.singletonList(result));
                }

                @Override
                public void error(Throwable error) {
                    reply.reply(Arrays.asList(error.getClass().getSimpleName(), error.getMessage(), null));
                }
            };
            try {
                method.call((List<Object>) message, answer);
            } catch (Exception e) {
                answer.error(e);
            }
        });
    }

    /** Dart sends an int that fits 32 bits as an Integer. */
    public static Long asLong(Object value) {
        return value == null ? null : ((Number) value).longValue();
    }
}
