package app.fetch;

final class DoubleFlag extends DoubleFlagBase {
    DoubleFlag(String packageName, String flagName, FlagSource flagSource, double defaultValue) {
        super("com.google.android.gms.measurement", "measurement.test.double_flag", flagSource);
    }

    @Override
    public final Object getDefaultValue() {
        return -3.0;
    }
}
