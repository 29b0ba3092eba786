/*
 * Do-nothing API for disabled levels. The no-argument constructor throws, so instances come only
 * from the byte[] constructor.
 */
package app.fetch;

final class NoOpLogger extends LogContextBase implements LogApi {
    private NoOpLogger() { throw new NullPointerException(); }
    NoOpLogger(byte[] unused) { }
}
