/*
 * Immutable key built from an IntFieldBuilder, holding a session key and a count plus two more
 * fields. Because equals and hashCode both use all four fields through EqualityChecks, keys act as
 * value objects that can be compared and hashed.
 */
package app.fetch;

public final class IntFieldKey {
    private final SessionKey sessionKey;
    private final Integer count;
    private final Integer extra;
    private final Boolean flag;

    /**
     * This is the class's only constructor and it sets extra and flag to null, so equality
     * effectively turns on sessionKey and count.
     */
    IntFieldKey(IntFieldBuilder intFieldBuilder, IntFieldKeyMarker marker) {
        sessionKey = intFieldBuilder.sessionKey;
        count = intFieldBuilder.count;
        extra = null;
        flag = null;
    }

    public final SessionKey getSessionKey() {
        return sessionKey;
    }

    public final Integer getCount() {
        return count;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof IntFieldKey)) {
            return false;
        }
        IntFieldKey intFieldKey = (IntFieldKey) obj;
        return EqualityChecks.equal(sessionKey, intFieldKey.sessionKey) && EqualityChecks.equal(count, intFieldKey.count) && EqualityChecks.equal(extra, intFieldKey.extra) && EqualityChecks.equal(flag, intFieldKey.flag);
    }

    @Override
    public final int hashCode() {
        // Hashes the same four fields equals compares, so keys that are equal also hash equally.
        return EqualityChecks.hash(sessionKey, count, extra, flag);
    }
}
