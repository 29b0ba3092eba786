package app.fetch;

public final class FlagSnapshotBuilder extends BaseBuilder {
    FlagSnapshotBuilder(byte[] bArr) {
        super(FlagSnapshot.DEFAULT_INSTANCE);
    }

    private FlagSnapshotBuilder() {
        super(null);
        throw null;
    }
}
