/*
 * A single shared instance with a private constructor, carrying no data.
 */
package app.fetch;

public final class UnitValue {
    public static final UnitValue INSTANCE = new UnitValue();

    private UnitValue() {
    }
}
