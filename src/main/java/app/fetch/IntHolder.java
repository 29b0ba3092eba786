package app.fetch;

/**
 * Mutable one-int counter box, zero until assigned.
 */
public final class IntHolder {
    public int counter;
}
