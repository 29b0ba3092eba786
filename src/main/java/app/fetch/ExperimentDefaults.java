/*
 * Seals ExperimentTemplate as a final class that adds no members of its own.
 */
package app.fetch;

public final class ExperimentDefaults extends ExperimentTemplate {}
