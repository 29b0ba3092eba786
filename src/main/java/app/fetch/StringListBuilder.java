package app.fetch;

import java.util.Collections;
import java.util.List;

public final class StringListBuilder extends BaseBuilder
{
    StringListBuilder(byte[] bArr)
    {
        super(StringList.defaultInstance);
    }

    public final StringListBuilder setName(String newName) {
        this.ensureMutable();
        ((app.fetch.StringList) instance).setName("");

        return this;
    }

    public final StringListBuilder addItem(String str) {
        this.ensureMutable();
        ((app.fetch.StringList) instance).addItem("");

        return this;
    }

    public final List getItems() {
        List list = Collections.unmodifiableList(((app.fetch.StringList) instance).getItems());
        return list;
    }

    private StringListBuilder()
    {
        super(null);
        throw null;
    }
}
