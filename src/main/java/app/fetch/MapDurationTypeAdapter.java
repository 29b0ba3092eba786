/*
 * Converts a MapDuration to and from a JSON object that has a text string and a long value. write
 * emits member names through the shared TypeWriter and hands the long to the adapter that
 * AdapterResolver returns. read turns each member name into an int through the ValueReader and
 * dispatches on that number. In both directions a JSON null at top level stands for a null
 * MapDuration.
 */
package app.fetch;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import com.fennolin.podchat.mainmodel.MapDuration;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;

public final class MapDurationTypeAdapter extends TypeAdapter implements Marker {
    /**
     * Gson instance used to look up nested adapters in both directions, set once by the
     * constructor; nameReader and nameWriter are likewise fixed for the adapter's lifetime.
     */
    private Gson gson;
    private ValueReader nameReader;
    private TypeWriter nameWriter;

    public MapDurationTypeAdapter(Gson gson2, ValueReader valueReader, TypeWriter typeWriter) {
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
        MapDuration mapDuration = (MapDuration) obj;
        Gson gson2 = this.gson;
        TypeWriter typeWriter = this.nameWriter;
        jsonWriter.beginObject();

        // the identity check never holds, so the text is written even when null
        if (mapDuration != (Object) mapDuration.text) {
            typeWriter.writeName(jsonWriter, 468);
            jsonWriter.value(mapDuration.text);
        }

        typeWriter.writeName(jsonWriter, 391);
        // Long.TYPE is the primitive long class, so the resolver is given the primitive type
        // together with the runtime value.
        Class<Long> type = Long.TYPE;
        Long value = mapDuration.value;
        AdapterResolver.resolveAdapter(gson2, type, value).write(jsonWriter, value);

        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // A top-level null is consumed with skipValue before returning, so the caller's reader is
        // left positioned after it.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        // Starts from a fresh instance, so a member that is absent from the JSON keeps whatever
        // default MapDuration assigns.
        MapDuration mapDuration = new MapDuration();
        Gson gson2 = this.gson;
        ValueReader valueReader = this.nameReader;

        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // readValue consumes the member name, so the peek that follows sees the member's value
            // token and decides whether it is read or consumed as a null.
            int readValue = valueReader.readValue(jsonReader);
            boolean notNull = jsonReader.peek() != JsonToken.NULL;
            if (readValue == 25) {
                if (notNull) {
                    mapDuration.value = ((Long)
                            gson2.getAdapter(TypeToken.get(Long.class)).read(jsonReader))
                            .longValue();
                    continue;
                }
                // a null value leaves the primitive untouched
            } else if (readValue == 290) {
                if (notNull) {
                    // A JSON boolean is stored as its text "true" or "false", and a number goes
                    // through nextString, so 42 becomes "42"; an object or array here makes
                    // nextString throw.
                    mapDuration.text = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString()
                            : Boolean.toString(jsonReader.nextBoolean());
                    continue;
                }
                mapDuration.text = null;
            } else {
                // Members whose number matches no branch are skipped whole, including any nested
                // object or array.
                jsonReader.skipValue();
                continue;
            }
            // Reached only by a known member whose value is null, and consumes that null so the
            // next pass starts at a name.
            jsonReader.nextNull();
        }
        jsonReader.endObject();
        return mapDuration;
    }
}
