/*
 * Immutable pair of a SnapshotBlob and a SnapshotResult with value-based equals, hashCode and
 * toString. Equality accepts any SnapshotPairBase and compares through its getters. The blob may
 * be null, but the result must not be.
 */
package app.fetch;

final class SnapshotBlobAndResult extends SnapshotPairBase {
    private final SnapshotBlob snapshotBlob;
    private final SnapshotResult snapshotResult;

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof SnapshotPairBase) {
            SnapshotPairBase other = (SnapshotPairBase) obj;
            SnapshotBlob blob = this.snapshotBlob;
            // A null blob equals only another null blob; otherwise the blob's own equals decides.
            if (blob == null ? other.getSnapshotBlob() == null : blob.equals(other.getSnapshotBlob())) {
                // snapshotResult is dereferenced here without a null check, as in hashCode and
                // toString, so it must be non-null.
                if (this.snapshotResult.equals(other.getSnapshotResult())) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        SnapshotBlob blob = this.snapshotBlob;
        // Both fields enter the hash, matching equals. With a null blob, (0 ^ 1000003) * 1000003
        // overflows int to -721379959, which is then XORed with the result's hash.
        return ((blob == null ? 0 : blob.hashCode()) ^ 1000003) * 1000003 ^ this.snapshotResult.hashCode();
    }

    @Override
    public final String toString() {
        SnapshotResult result = this.snapshotResult;
        // String.valueOf renders a null blob as "null" instead of throwing.
        String valueOf = String.valueOf(this.snapshotBlob);
        String resultString = result.toString();
        int length = valueOf.length();
        // The capacity is exact: 52 covers the two label literals (35 and 17 characters) and 1
        // covers the closing brace, so the builder never grows.
        StringBuilder sb = new StringBuilder(length + 52 + resultString.length() + 1);
        sb.append("SnapshotBlobAndResult{snapshotBlob=");
        sb.append(valueOf);
        sb.append(", snapshotResult=");
        sb.append(resultString);
        sb.append("}");
        return sb.toString();
    }

    SnapshotBlobAndResult(SnapshotBlob snapshotBlob, SnapshotResult snapshotResult) {
        this.snapshotBlob = snapshotBlob;
        this.snapshotResult = snapshotResult;
    }

    @Override
    final SnapshotBlob getSnapshotBlob() {
        return this.snapshotBlob;
    }

    @Override
    final SnapshotResult getSnapshotResult() {
        return this.snapshotResult;
    }
}
