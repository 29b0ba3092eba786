/*
 * Converts a MapRout to and from a JSON object whose single known member is a list of MapRoutItem.
 * The list is passed to the adapter for the generic list type in both directions, and member names
 * go through the TypeWriter and ValueReader. A JSON null at top level maps to a null MapRout.
 */
package app.fetch;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import com.fennolin.podchat.mainmodel.MapRout;
import com.fennolin.podchat.mainmodel.MapRoutItem;

import java.io.IOException;
import java.util.List;

public final class MapRoutTypeAdapter extends TypeAdapter implements Marker {
    private Gson gson;
    private ValueReader nameReader;
    private TypeWriter nameWriter;

    public MapRoutTypeAdapter(Gson gson2, ValueReader valueReader, TypeWriter typeWriter) {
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
        Gson gson2 = this.gson;
        MapRout mapItem = (MapRout) obj;
        TypeWriter typeWriter = this.nameWriter;
        jsonWriter.beginObject();

        // the identity check never holds, so the field is written even when null
        if (mapItem != (Object) mapItem.routes) {
            typeWriter.writeName(jsonWriter, 456);
            List<MapRoutItem> routes = mapItem.routes;
            // MapRoutItemListType carries List<MapRoutItem> to the resolver, so each element is
            // written by the item adapter.
            AdapterResolver.resolveAdapter(gson2, new MapRoutItemListType(), routes).write(jsonWriter, routes);
        }

        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // Consumes a top-level null and returns null, leaving the stream after it.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        MapRout mapItem = new MapRout();
        Gson gson2 = this.gson;
        ValueReader valueReader = this.nameReader;
        jsonReader.beginObject();

        while (jsonReader.hasNext()) {
            // the name reader maps each field name to a number
            int readValue = valueReader.readValue(jsonReader);
            boolean notNull = jsonReader.peek() != JsonToken.NULL;
            // Any member whose number is not the routes id is skipped whole, including nested
            // content.
            if (readValue != 665) {
                jsonReader.skipValue();
                continue;
            }
            if (notNull) {
                // The list adapter reads every element as a MapRoutItem; a fresh type object is
                // created on each call.
                mapItem.routes = (List) gson2.getAdapter(new MapRoutItemListType()).read(jsonReader);
                continue;
            }
            // A JSON null clears routes, and nextNull then consumes the null token.
            mapItem.routes = null;
            jsonReader.nextNull();
        }
        jsonReader.endObject();
        return mapItem;
    }
}
