package app.fetch;

public final class ExtraBuilder extends BaseBuilder {
    // The argument only marks this constructor; it is not used.
    ExtraBuilder(byte[] bs) {
        super(Settings2.defaultInstance);
    }

    private ExtraBuilder() {
        super(null);
        throw null;
    }
}
