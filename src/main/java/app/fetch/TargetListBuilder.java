/*
 * Builder for DataSourceItem. Its addAllTargets calls copyOnWrite, then passes the iterable to
 * DataSourceItem.addAllTargets and returns this for chaining.
 */
package app.fetch;
import com.google.protobuf.GeneratedMessageLite.Builder;

public final class TargetListBuilder extends Builder {
    TargetListBuilder(byte[] marker) {
        this();
    }

    private TargetListBuilder() {
        super(DataSourceItem.defaultInstance);
    }

    public final TargetListBuilder addAllTargets(Iterable iterable) {
        copyOnWrite();
        ((DataSourceItem) this.instance).addAllTargets(iterable);
        return this;
    }
}
