/*
 * Declares an empty final class; Profile's constructor accepts one without reading it.
 */
package app.fetch;

public final class ProfileHelper {}
