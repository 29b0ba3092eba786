/*
 * Describes a flag that callers can query or try to claim.
 */
package app.fetch;

public interface Gate {
    boolean isSet();

    boolean tryAcquire();
}
