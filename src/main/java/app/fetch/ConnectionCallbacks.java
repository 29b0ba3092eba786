/*
 * Names ClientCallbacks.ConnectedListener under another type and adds no members of its own.
 */
package app.fetch;

public interface ConnectionCallbacks extends ClientCallbacks.ConnectedListener {
}
