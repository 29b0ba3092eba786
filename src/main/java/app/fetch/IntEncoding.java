/*
 * Lists three integer encoding modes; ProtoField.encoding defaults to DEFAULT.
 */
package app.fetch;

public enum IntEncoding {
    DEFAULT,
    SIGNED,
    FIXED
}
