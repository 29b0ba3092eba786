/*
 * A single stateless FlashWorkaround, reached through INSTANCE, whose mode is fixed at 2 for every
 * caller.
 */
package app.fetch;

public final class ValueSourceConstant implements FlashWorkaround {
    public static final ValueSourceConstant INSTANCE = new ValueSourceConstant();

    private ValueSourceConstant() {
    }

    @Override
    public final int getMode() {
        return 2;
    }
}
