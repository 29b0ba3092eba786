package app.fetch;

public final class TargetListBuilder extends BaseBuilder {
    TargetListBuilder(byte[] marker) {
        this();
    }

    private TargetListBuilder() {
        super(DataSourceItem.defaultInstance);
    }

    public final TargetListBuilder addAllTargets(Iterable iterable) {
        ensureMutable();
        ((DataSourceItem) this.message).addAllTargets(iterable);
        return this;
    }
}
