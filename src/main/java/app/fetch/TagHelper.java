/*
 * Declares a final class with no declared members.
 */
package app.fetch;

public final class TagHelper {}
