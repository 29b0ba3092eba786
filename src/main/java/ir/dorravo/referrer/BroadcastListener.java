/*
 * Marker type for objects registered to get broadcast replies; it declares no methods.
 */
package ir.dorravo.referrer;

public interface BroadcastListener {
}
