/*
 * Builder that adds entries to a StringListMap, copying the working instance before each write so
 * built messages stay unchanged.
 */
package app.fetch;

import java.util.Map;
import com.google.protobuf.GeneratedMessageLite.Builder;

public final class StringListMapBuilder extends Builder
{

    StringListMapBuilder(byte[] bArr)
    {
        super(StringListMap.defaultInstance);
    }

    public final StringListMapBuilder putItem(String str, StringList stringListBuilder)
    {
        // A null key or value throws NullPointerException before copyOnWrite, leaving the builder
        // untouched.
        str.getClass();
        stringListBuilder.getClass();
        this.copyOnWrite();


        Map map = ((StringListMap)this.instance).getMutableItems();
        // An existing key is replaced, so the last put for a key wins.
        map.put(str, stringListBuilder);
        return this;
    }

    private StringListMapBuilder()
    {
        super(null);
        throw null;
    }
}
