package app.fetch;

/**
 * Mutable one-int counter box, zero until assigned.
 */
public final class IntHolder {
    public int counter;
    /** The same box as the Kotlin callers name it (holder.value); kept apart from counter. */
    public int value;
}
