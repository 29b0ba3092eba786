package ir.fennolin.sdk_notif.internal.core.data.models;

/**
 * A marker interface for classes that should be kept out of code obfuscation.
 */
public interface AvoidObfuscate {
}
