/*
 * Fluent builder that collects a session key and a count, then hands itself to IntFieldKey with a
 * null marker.
 */
package app.fetch;

public final class IntFieldBuilder {
    Integer count;
    SessionKey sessionKey;

    public final IntFieldBuilder sessionKey(SessionKey key) {
        sessionKey = key;
        return this;
    }

    public final IntFieldBuilder count(Integer num) {
        // Masking clears the sign bit, so -1 becomes 2147483647; a null argument throws
        // NullPointerException on unboxing.
        count = num & Integer.MAX_VALUE;
        return this;
    }

    public final IntFieldKey build() {
        return new IntFieldKey(this, null);
    }
}
