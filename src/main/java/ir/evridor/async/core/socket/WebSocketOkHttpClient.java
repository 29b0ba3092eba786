/*
 * Empty final class with no members or behavior.
 */
package ir.evridor.async.core.socket;

public final class WebSocketOkHttpClient {
}
