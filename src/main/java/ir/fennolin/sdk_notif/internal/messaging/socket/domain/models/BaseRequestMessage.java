/*
 * Contract for socket request messages, each rendering itself as a string through stringify.
 */
package ir.fennolin.sdk_notif.internal.messaging.socket.domain.models;

public interface BaseRequestMessage {
    String stringify();
}
