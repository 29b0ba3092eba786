/*
 * Declares a final class whose only member is a public no-argument constructor.
 */
package app.fetch;

public final class GraphConfigBuilderMarker {
    public GraphConfigBuilderMarker() {
    }
}
