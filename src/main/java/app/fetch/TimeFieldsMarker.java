/*
 * Empty final type; TimeFieldsBuilder.build passes null for this TimeFields parameter.
 */
package app.fetch;

public final class TimeFieldsMarker {
}
