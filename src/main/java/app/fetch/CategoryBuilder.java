/*
 * Builder for Category2. Each setter calls copyOnWrite before the package-private Category2 setter
 * changes the instance, then returns this for chaining.
 */
package app.fetch;
import com.google.protobuf.GeneratedMessageLite.Builder;

public final class CategoryBuilder extends Builder
{
    public final CategoryBuilder setLevel(int v) {
        this.copyOnWrite();
        ((Category2)this.instance).setLevel(v);
        return this;
    }

    public final CategoryBuilder setKind(int v) {
        this.copyOnWrite();
        ((Category2)this.instance).setKind(v);
        return this;
    }
    CategoryBuilder(byte[] unused) {
        super(Category2.DEFAULT_INSTANCE);
    }
}
