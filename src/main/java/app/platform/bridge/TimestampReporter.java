package app.platform.bridge;

/**
 * Function callback handed to the timestamp tracker; forwards every value to Flutter.
 */
public final class TimestampReporter implements kotlin.jvm.functions.Function1<Long, kotlin.Unit> {
    public static final TimestampReporter INSTANCE = new TimestampReporter();

    @Override
    public kotlin.Unit invoke(Long value) {
        // A null value throws NullPointerException when unboxed. Delivery errors are discarded by
        // IgnoringErrorListener.
        reportTimestamp(value);
        return kotlin.Unit.INSTANCE;
    }

    public void reportTimestamp(long value) {
        FlutterApiProvider.INSTANCE.getFlutterApi().timestampChanged(value, new IgnoringErrorListener());
    }
}
