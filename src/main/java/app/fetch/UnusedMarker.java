/*
 * Declares an empty final class with no fields or methods.
 */
package app.fetch;

public final class UnusedMarker {
}
