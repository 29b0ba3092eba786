/*
 * Empty final type with no declared fields, constructors or methods.
 */
package app.fetch;

public final class CameraComponentsMarker {
}
