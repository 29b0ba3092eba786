/*
 * Declares a method-less interface that classes can implement as a type tag.
 */
package app.fetch;

public interface EmptyMarker {
}
