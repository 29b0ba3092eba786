/*
 * Builder for StringList. Each mutator clones the working instance with copyOnWrite, delegates to
 * StringList's package-private method and returns this for chaining.
 */
package app.fetch;

import java.util.Collections;
import java.util.List;
import com.google.protobuf.GeneratedMessageLite.Builder;

public final class StringListBuilder extends Builder
{
    StringListBuilder(byte[] bArr)
    {
        super(StringList.defaultInstance);
    }

    public final StringListBuilder setName(String newName) {
        // Without copyOnWrite, the change would also reach messages already built from this
        // builder.
        this.copyOnWrite();
        ((app.fetch.StringList) instance).setName(newName);

        return this;
    }

    public final StringListBuilder addItem(String str) {
        this.copyOnWrite();
        ((app.fetch.StringList) instance).addItem(str);

        return this;
    }

    public final List getItems() {
        // Wrapped read-only so callers cannot change the instance's list without going through
        // copyOnWrite.
        List list = Collections.unmodifiableList(((app.fetch.StringList) instance).getItems());
        return list;
    }

    private StringListBuilder()
    {
        super(null);
        throw null;
    }
}
