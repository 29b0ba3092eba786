package app.fetch;

import java.util.Map;

public final class StringListMapBuilder extends BaseBuilder
{

    StringListMapBuilder(byte[] bArr)
    {
        super(StringListMap.defaultInstance);
    }

    public final StringListMapBuilder putItem(String str, StringList stringListBuilder)
    {
        str.getClass();
        stringListBuilder.getClass();
        this.ensureMutable();


        Map map = ((StringListMap)this.instance).getMutableItems();
        map.put(str, stringListBuilder);
        return this;
    }

    private StringListMapBuilder()
    {
        super(null);
        throw null;
    }
}
