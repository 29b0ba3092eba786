/*
 * Final class that implements the member-less EmptyMarker interface and adds nothing.
 */
package app.fetch;

public final class MarkerImpl implements EmptyMarker {
}
