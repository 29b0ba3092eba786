/*
 * Converts a MapLocation to and from a JSON object of two Double coordinates and one string
 * member. Coordinates go through the Gson adapters for Double in both directions, and the string
 * is written directly and read with boolean-to-text coercion. Member names are produced by the
 * TypeWriter on output and mapped to ints by the ValueReader on input, and a JSON null at top
 * level maps to a null MapLocation.
 */
package app.fetch;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import com.fennolin.podchat.mainmodel.MapLocation;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;

public final class MapLocationTypeAdapter extends TypeAdapter implements Marker {
    private Gson gson;
    private ValueReader nameReader;
    private TypeWriter nameWriter;

    public MapLocationTypeAdapter(Gson gson2, ValueReader valueReader, TypeWriter typeWriter) {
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
        MapLocation mapLocation = (MapLocation) obj;
        Gson gson2 = this.gson;
        TypeWriter typeWriter = this.nameWriter;

        jsonWriter.beginObject();

        // the identity checks never hold, so each field is written even when null
        if (mapLocation != (Object) mapLocation.x) {
            typeWriter.writeName(jsonWriter, 643);
            // The boxed Double class is passed, so a null coordinate is handled by the resolved
            // adapter rather than by unboxing.
            Class<Double> type = Double.class;
            Double x = mapLocation.x;
            AdapterResolver.resolveAdapter(gson2, type, x).write(jsonWriter, x);
        }
        if (mapLocation != (Object) mapLocation.y) {
            typeWriter.writeName(jsonWriter, 670);
            Class<Double> type = Double.class;
            Double y = mapLocation.y;
            AdapterResolver.resolveAdapter(gson2, type, y).write(jsonWriter, y);
        }
        if (mapLocation != (Object) mapLocation.z) {
            typeWriter.writeName(jsonWriter, 117);
            // The string member is written directly, and a null value writes a JSON null.
            jsonWriter.value(mapLocation.z);
        }
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        MapLocation mapLocation = new MapLocation();
        Gson gson2 = this.gson;
        ValueReader reader = this.nameReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // Reading the name first moves the stream to the value, which the peek below then
            // inspects.
            int readValue = reader.readValue(jsonReader);
            boolean notNull = jsonReader.peek() != JsonToken.NULL;
            if (readValue == 108) {
                if (notNull) {
                    // Reads the coordinate with whatever adapter this Gson instance holds for
                    // Double.
                    mapLocation.y = (Double) gson2.getAdapter(TypeToken.get(Double.class)).read(jsonReader);
                    continue;
                }
                mapLocation.y = null;
            } else if (readValue == 226) {
                if (notNull) {
                    mapLocation.x = (Double) gson2.getAdapter(TypeToken.get(Double.class)).read(jsonReader);
                    continue;
                }
                mapLocation.x = null;
            } else if (readValue == 515) {
                if (notNull) {
                    // A boolean is kept as "true" or "false", and a number is kept as its text
                    // through nextString, for example 7 becomes "7".
                    mapLocation.z = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString()
                            : Boolean.toString(jsonReader.nextBoolean());
                    continue;
                }
                mapLocation.z = null;
            } else {
                // Unrecognised members are skipped, nested content included.
                jsonReader.skipValue();
                continue;
            }
            // Consumes the null value of a known member; non-null branches continue past this
            // line.
            jsonReader.nextNull();
        }
        jsonReader.endObject();
        return mapLocation;
    }
}
