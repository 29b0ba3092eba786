/*
 * Converts Resource objects, which carry two string members, to and from a JSON object. write
 * always emits both members in a fixed order, key before value, each preceded by a writeName call
 * with its id. read accepts members in any order, dispatches on the id from ValueReader, and skips
 * any member it does not recognise. The ids used for writing (652 for key, 391 for value) differ
 * from those matched when reading (415 and 25).
 */
package app.fetch;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

import com.google.gson.Gson;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import com.evridor.core.data.model.Resource;

import java.io.IOException;

public final class ResourceTypeAdapter extends TypeAdapter implements GeneratedAdapter {

    private TypeWriter writer;
    private ValueReader reader;
    private Gson gson;

    public ResourceTypeAdapter(Gson gson, ValueReader reader, TypeWriter writer) {
        this.gson = gson;
        this.reader = reader;
        this.writer = writer;
    }


    /**
     * Writes one JSON value (an array, object, string, number, boolean or null)
     * for {@code value}.
     */
    @Override
    public final void write(JsonWriter jsonWriter, Object value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        // Both members are passed to JsonWriter.value(String), so a null key or value reaches the
        // writer as a null string rather than being left out here.
        Resource resource = (Resource) value;
        TypeWriter writer = this.writer;
        jsonWriter.beginObject();
        writer.writeName(jsonWriter, 652);
        jsonWriter.value(resource.key);
        writer.writeName(jsonWriter, 391);
        jsonWriter.value(resource.value);
        jsonWriter.endObject();
    }


    /**
     * Reads one JSON value (an array, object, string, number, boolean or null)
     * and converts it to a Resource object.
     */
    @Override
    @SuppressWarnings("all")
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        Resource resource = new Resource();
        ValueReader reader = this.reader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int _id = reader.readValue(jsonReader);
            // A JSON null sets the matching field to null, and nextNull consumes the token after
            // the switch. A boolean such as true is stored as the string "true".
            boolean _b = jsonReader.peek() != JsonToken.NULL;
            switch (_id) {
                case 25: {
                    resource.value = _b ? jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean()) : null;
                    break;
                }
                case 415: {
                    resource.key = _b ? jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean()) : null;
                    break;
                }
                default: {
                    // skipValue consumes the unknown member's value, however deeply nested, and
                    // continue bypasses the trailing nextNull.
                    jsonReader.skipValue();
                    continue;
                }
            }
            // a null value still has to be consumed
            if (!_b) jsonReader.nextNull();
        }
        jsonReader.endObject();
        return resource;
    }
}
