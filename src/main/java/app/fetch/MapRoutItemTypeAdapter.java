/*
 * Converts a MapRoutItem to and from a JSON object holding a list of LegsItem and a nested
 * OverviewPolyline. Neither member is handled inline: write hands each to the adapter that
 * AdapterResolver returns, and read asks Gson for the adapter of the list type or of
 * OverviewPolyline. Member names go through the TypeWriter on output and the ValueReader on input,
 * and a top-level JSON null maps to a null MapRoutItem.
 */
package app.fetch;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import com.fennolin.podchat.mainmodel.LegsItem;
import com.fennolin.podchat.mainmodel.MapRoutItem;
import com.fennolin.podchat.mainmodel.OverviewPolyline;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.List;

public final class MapRoutItemTypeAdapter extends TypeAdapter implements Marker {
    /**
     * Gson used for the list and OverviewPolyline adapters; it is set once by the constructor.
     */
    private Gson gson;
    private ValueReader nameReader;
    private TypeWriter nameWriter;

    public MapRoutItemTypeAdapter(Gson gson2, ValueReader valueReader, TypeWriter typeWriter) {
        this.gson = gson2;
        this.nameReader = valueReader;
        this.nameWriter = typeWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        MapRoutItem mapRoutItem = (MapRoutItem) obj;
        Gson gson2 = this.gson;
        TypeWriter typeWriter = this.nameWriter;
        jsonWriter.beginObject();
        // the identity checks never hold, so each field is written even when null
        if (mapRoutItem != (Object) mapRoutItem.legs) {
            typeWriter.writeName(jsonWriter, 158);
            List<LegsItem> legs = mapRoutItem.legs;
            // A new LegsItemListType is built on each call to carry the generic List<LegsItem>
            // type to the resolver along with the runtime list.
            AdapterResolver.resolveAdapter(gson2, new LegsItemListType(), legs).write(jsonWriter, legs);
        }
        if (mapRoutItem != (Object) mapRoutItem.overviewPolyline) {
            typeWriter.writeName(jsonWriter, 649);
            Class<OverviewPolyline> type = OverviewPolyline.class;
            OverviewPolyline overviewPolyline = mapRoutItem.overviewPolyline;
            AdapterResolver.resolveAdapter(gson2, type, overviewPolyline).write(jsonWriter, overviewPolyline);
        }
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // A top-level null is consumed before returning null so the reader stays aligned.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        MapRoutItem mapRoutItem = new MapRoutItem();
        Gson gson2 = this.gson;
        ValueReader valueReader = this.nameReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // The name is consumed here, so the peek below sees the value token.
            int readValue = valueReader.readValue(jsonReader);
            boolean notNull = jsonReader.peek() != JsonToken.NULL;
            if (readValue == 239) {
                if (notNull) {
                    // Gson resolves the adapter from the generic list type, so each element is
                    // read as a LegsItem; the raw List cast drops that element type at compile
                    // time.
                    mapRoutItem.legs = (List) gson2.getAdapter(new LegsItemListType()).read(jsonReader);
                    continue;
                }
                mapRoutItem.legs = null;
            } else if (readValue == 335) {
                if (notNull) {
                    // The nested object is read in full by the OverviewPolyline adapter, including
                    // its own null handling.
                    mapRoutItem.overviewPolyline = (OverviewPolyline)
                            gson2.getAdapter(TypeToken.get(OverviewPolyline.class)).read(jsonReader);
                    continue;
                }
                mapRoutItem.overviewPolyline = null;
            } else {
                // Any other member is skipped whole.
                jsonReader.skipValue();
                continue;
            }
            // Consumes the null of a known member that was set to null above.
            jsonReader.nextNull();
        }
        jsonReader.endObject();
        return mapRoutItem;
    }
}
