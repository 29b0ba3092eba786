package app.fetch;

/**
 * Declares no fields, methods or constructors of its own.
 */
public final class EmptyHolderE {
}
