/*
 * Declares an empty final class that holds no state and defines no behavior.
 */
package app.fetch;

public final class GraphNode {
}
