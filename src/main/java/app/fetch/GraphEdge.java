/*
 * Declares an empty final class that carries no data and does nothing.
 */
package app.fetch;

public final class GraphEdge {
}
