/*
 * Public concrete subclass of AbstractLogContext that adds no members. NoOpLogger builds on it.
 */
package app.fetch;

public class LogContextBase extends AbstractLogContext {
}
