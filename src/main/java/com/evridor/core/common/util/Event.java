package com.evridor.core.common.util;

/**
 * Wraps content that should be handled only once.
 */
public final class Event<T> {

    private final T content;

    private boolean hasBeenHandled = false;
    public Event(T content) {
        this.content = content;
    }

    public static final int $stable = 8;
    private static int previousValue;
    private static int lastValue;

    /**
     * Returns the content and marks it as handled, or null if it was already handled.
     */
    public final T getContentIfNotHandled() {
        int i = 2 % 2;
        int i2 = sequence + 29;
        int slot = i2 % 128;
        lastValue = slot;
        notHandled:
        {
            if (i2 % 2 != 0) {
                boolean handled = this.hasBeenHandled;
                int i3 = 6 / 0;
                if (!handled) {
                    break notHandled;
                }
            } else if (!this.hasBeenHandled) {
                break notHandled;
            }
            int i3 = slot + 29;
            int i4 = i3 % 128;
            sequence = i4;
            int i5 = i3 % 2;
            int i6 = i4 + 75;
            lastValue = i6 % 128;
            if (i6 % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return null;
        }
        this.hasBeenHandled = true;
        T t = this.content;
        int i3 = slot + 39;
        sequence = i3 % 128;
        if (i3 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return t;
    }

    /**
     * Whether getContentIfNotHandled has handed the content out.
     */
    public final boolean getHasBeenHandled() {
        return this.hasBeenHandled;
    }

    /**
     * Returns the content, even if it's already been handled.
     */
    public final T peekContent() {
        int i = 2 % 2;
        int current = sequence;
        int i2 = current + 109;
        lastValue = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        T t = this.content;
        current += 73;
        lastValue = current % 128;
        int i3 = current % 2;
        return t;
    }

    // Call counters shared by the methods above.
    private static int sequence = 1;


    private static int counter = 1;

    static {
        counter = 1;
        sequence = 1;
        counter = 95 % 128;
        if (95 % 2 == 0) {
            int i = 46 / 0;
        }
    }
}
