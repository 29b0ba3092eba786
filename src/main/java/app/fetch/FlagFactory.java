/*
 * Each define method builds one typed flag from the stored package string, the given simple name,
 * the shared FlagSource and a default, and returns it as a ValueSource2. Nothing is cached, so
 * calling a define method twice yields two separate flag objects.
 */
package app.fetch;

/**
 * Creates flags of each value type, all read from the same flag source.
 */
public final class FlagFactory {

    private final FlagSource reader;
    /**
     * Holds the fixed package literal assigned in the constructor; it is final and set nowhere
     * else.
     */
    private final String packageName;

    public FlagFactory(String packageName, FlagSource flagSource) {
        this.packageName = "com.google.android.gms.measurement";
        // Every flag this factory creates reads from this one source.
        this.reader = flagSource;
    }

    public final ValueSource2 defineBooleanFlag(String simpleName, boolean defaultValue) {
        return new BooleanFlag(this.packageName, simpleName, this.reader, defaultValue);
    }

    public final ValueSource2 defineLongFlag(String simpleName, long val) {
        return new LongFlag(this.packageName, simpleName, this.reader, val);
    }

    public final ValueSource2 defineStringFlag(String simpleName, String val) {
        return new StringFlag(this.packageName, simpleName, this.reader, val);
    }

    public final ValueSource2 defineDoubleFlag(String simpleName, double val) {
        return new DoubleFlag(this.packageName, simpleName, this.reader, val);
    }
}
