/*
 * Converts ResultMap objects, which carry a single maps list, to and from JSON objects whose
 * property name is written and matched by numeric index. The list goes through an adapter selected
 * with a MapItemListToken in both directions, and a null ResultMap is written and read as JSON
 * null.
 */
package app.fetch;

import com.fennolin.podchat.mainmodel.MapItem;
import com.fennolin.podchat.model.ResultMap;

import java.io.IOException;
import java.util.List;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

/**
 * Type adapter for {@link ResultMap}; property names are written and matched by numeric index.
 */
public final class ResultMapAdapter extends TypeAdapter implements Marker {
    /**
     * Supplies the list adapter for read and the delegate lookup for write.
     */
    private Gson gson;
    /**
     * Maps the incoming property name to the index checked by read.
     */
    private ValueReader fieldIndexReader;
    /**
     * Writes the property name for the maps index.
     */
    private TypeWriter nameWriter;

    public ResultMapAdapter (Gson paramGson, ValueReader paramValueReader, TypeWriter paramTypeWriter) {
        this.gson = paramGson;
        this.fieldIndexReader = paramValueReader;
        this.nameWriter = paramTypeWriter;
    }

    @Override
    public final void write(JsonWriter paramJsonWriter, Object paramObject) throws IOException {
        if (paramObject == null) {
            paramJsonWriter.nullValue();
            return;
        }
        ResultMap localResultMap = (ResultMap)paramObject;
        Gson localGson = this.gson;
        TypeWriter localTypeWriter = this.nameWriter;
        paramJsonWriter.beginObject();
        if (localResultMap != localResultMap.maps)
        {
            localTypeWriter.writeName(paramJsonWriter, 245);
            // A fresh token on each call is paired with the List<MapItem> value to select the
            // adapter that writes the array.
            MapItemListToken localMapItemListToken = new MapItemListToken();
            List<MapItem> localList = localResultMap.maps;
            AdapterResolver.resolveAdapter(localGson, localMapItemListToken, localList).write(paramJsonWriter, localList);
        }
        paramJsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader paramJsonReader2) throws IOException {
        if (paramJsonReader2.peek() == JsonToken.NULL)
        {
            paramJsonReader2.skipValue();
            return null;
        }
        ResultMap localResultMap = new ResultMap();
        Gson localGson = this.gson;
        ValueReader localValueReader = this.fieldIndexReader;
        paramJsonReader2.beginObject();
        while (paramJsonReader2.hasNext())
        {
            // Every index other than the one for maps is skipped, so extra properties in the input
            // are ignored.
            int i = localValueReader.readValue(paramJsonReader2);
            boolean notNull = false;
            JsonToken nextToken = paramJsonReader2.peek();
            JsonToken nullToken = JsonToken.NULL;
            if (nextToken != nullToken)
                notNull = true;
            switch (i) {
                default:
                    paramJsonReader2.skipValue();
                    continue;
                case 725:
                    // A JSON null sets maps to null, not to an empty list.
                    if (notNull)
                        localResultMap.maps = ((List)localGson.getAdapter(new MapItemListToken()).read(paramJsonReader2));
                    else
                    {
                        localResultMap.maps = null;
                        paramJsonReader2.nextNull();
                    }
                    break;
            }
        }
        // Only reached after every property value has been consumed or skipped.
        paramJsonReader2.endObject();
        return localResultMap;
    }
}
