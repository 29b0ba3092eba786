/*
 * Holds a byte array with its MIME type and name. The array reference is kept exactly as passed.
 */
package app.fetch;

final class EncodedPayload {
    final byte[] bytes;
    final String mimeType;
    final String name;

    EncodedPayload(byte[] bytes, String mimeType, String name) {
        this.bytes = bytes;
        this.mimeType = mimeType;
        this.name = name;
    }
}
