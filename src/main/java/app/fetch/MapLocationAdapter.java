/*
 * Converts MapLocation coordinates to and from a JSON object with two numbers. write() always
 * emits latitude then longitude, each after a TypeWriter key (72 and 237), boxed for an adapter
 * resolved against the primitive double class. read() recognises the ValueReader keys 159 for
 * latitude and 32 for longitude. A null value or a missing property leaves that coordinate at its
 * initial value.
 */
package app.fetch;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

import com.google.gson.Gson;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import com.fennolin.podchat.model.MapLocation;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;

public final class MapLocationAdapter extends TypeAdapter implements Marker {
    private Gson gson;
    /**
     * Yields, for each property, the integer key that read() dispatches on.
     */
    private ValueReader readerIndexer;
    /**
     * Given a numeric key before each value that write() emits.
     */
    private TypeWriter writerIndexer;

    public MapLocationAdapter(Gson gson, ValueReader readerIndexer, TypeWriter writerIndexer) {
        this.gson = gson;
        this.readerIndexer = readerIndexer;
        this.writerIndexer = writerIndexer;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        MapLocation mapLocation = (MapLocation) obj;
        Gson gson = this.gson;
        TypeWriter typeWriter = this.writerIndexer;
        jsonWriter.beginObject();
        typeWriter.writeName(jsonWriter, 72);
        double latitude = mapLocation.latitude;
        // The double is boxed twice, once for resolving the adapter and once for writing; neither
        // coordinate is guarded.
        AdapterResolver.resolveAdapter(gson, Double.TYPE, Double.valueOf(latitude)).write(jsonWriter, Double.valueOf(latitude));
        typeWriter.writeName(jsonWriter, 237);
        double longitude = mapLocation.longitude;
        AdapterResolver.resolveAdapter(gson, Double.TYPE, Double.valueOf(longitude)).write(jsonWriter, Double.valueOf(longitude));
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        MapLocation mapLocation = new MapLocation();
        Gson gson = this.gson;
        ValueReader valueReader = this.readerIndexer;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int readValue = valueReader.readValue(jsonReader);
            // After readValue the reader sits on the property's value, so this peek looks at the
            // value itself.
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            // Read values and skipped names continue the loop; null values are consumed at the end.
            if (readValue != 32) {
                // Key 159 passes the test against 32 and fails this one, so latitude is read; any
                // other key is skipped.
                if (readValue != 159) {
                    jsonReader.skipValue();
                    continue;
                }
                if (hasValue) {
                    // With Gson's built-in Double adapter a quoted number such as "12.5" also
                    // reads as 12.5.
                    mapLocation.latitude = gson.getAdapter(TypeToken.get(Double.class)).read(jsonReader).doubleValue();
                    continue;
                }
            } else if (hasValue) {
                mapLocation.longitude = gson.getAdapter(TypeToken.get(Double.class)).read(jsonReader).doubleValue();
                continue;
            }
            // A null coordinate is only consumed here, never assigned.
            jsonReader.nextNull();
        }
        jsonReader.endObject();
        return mapLocation;
    }
}
