package app.platform.bridge;

/**
 * Function callback handed to the timestamp tracker; forwards every value to Flutter.
 */
public final class TimestampReporter extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final TimestampReporter INSTANCE = new TimestampReporter();

    public TimestampReporter() {
        super(1);
    }

    @Override
    public Object invoke(Object value) {
        // The value must be a Number: anything else throws ClassCastException, and null throws
        // NullPointerException. Delivery errors are discarded by IgnoringErrorListener.
        reportTimestamp(((Number) value).longValue());
        return kotlin.Unit.INSTANCE;
    }

    public void reportTimestamp(long value) {
        FlutterApiProvider.INSTANCE.getFlutterApi().timestampChanged(value, new IgnoringErrorListener());
    }
}
