package app.fetch;
import com.google.protobuf.GeneratedMessageLite.Builder;

/**
 * Builder for FlagSnapshot that starts from its default instance; the private no-argument
 * constructor always throws.
 */
public final class FlagSnapshotBuilder extends Builder {
    FlagSnapshotBuilder(byte[] bArr) {
        super(FlagSnapshot.DEFAULT_INSTANCE);
    }

    private FlagSnapshotBuilder() {
        super(null);
        throw null;
    }
}
