/*
 * Holds one shared Reader2 whose shouldSkipField always answers false.
 */
package app.fetch;

public final class NoSkipStrategy implements Reader2 {
    /**
     * The private constructor leaves this as the only instance.
     */
    public static final NoSkipStrategy INSTANCE = new NoSkipStrategy();

    private NoSkipStrategy() {
    }

    @Override
    public final boolean shouldSkipField() {
        return false;
    }
}
