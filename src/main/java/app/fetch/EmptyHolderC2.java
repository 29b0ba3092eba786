package app.fetch;

/**
 * Final class with no members; it holds no data or behaviour.
 */
public final class EmptyHolderC2 {
}
