/*
 * Abstract SessionStore base whose only constructor takes a byte array and ignores it.
 */
package app.fetch;

public abstract class AbstractSession implements SessionStore {
    AbstractSession(byte[] bytes) {
    }
}
