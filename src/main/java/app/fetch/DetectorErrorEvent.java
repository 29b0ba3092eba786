/*
 * Empty final type; SerializerRegistry maps it to its own encoder.
 */
package app.fetch;

public final class DetectorErrorEvent {
}
