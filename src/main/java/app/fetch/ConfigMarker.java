/*
 * Declares an empty final class; CameraConfig's constructor accepts one as an unread argument.
 */
package app.fetch;

public final class ConfigMarker {}
