/*
 * Declares a final public class with no fields, constructors or methods.
 */
package app.fetch;

public final class ContextHolder2 {
}
