/*
 * Serialises CacheUnreadCount objects with Gson and leaves the field handling to the model. write
 * wraps writeFields in the object braces and uses the shared name writer. read creates a
 * CacheUnreadCount and feeds each property's int code from nameReader into readField. A null
 * object and JSON null map onto each other.
 */
package app.fetch;

import com.google.gson.Gson;
import com.google.gson.stream.JsonToken;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import com.fennolin.podchat.cachemodel.unread.CacheUnreadCount;

import java.io.IOException;

public final class CacheUnreadCountAdapter extends TypeAdapter implements Marker {
    private Gson gson;
    private ValueReader nameReader;
    private TypeWriter nameWriter;

    public CacheUnreadCountAdapter(Gson gson, ValueReader nameReader, TypeWriter nameWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.nameWriter = nameWriter;

    }

    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        if (null == (value)) {
            out.nullValue();
            return;
        }
        CacheUnreadCount data = ((CacheUnreadCount) value);
        Gson gson_instance = gson;
        TypeWriter nameWriter_instance = nameWriter;
        out.beginObject();
        // Runs between beginObject and endObject, so writeFields emits only name and value pairs.
        data.writeFields(gson_instance, out, nameWriter_instance);
        out.endObject();
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        if (JsonToken.NULL == reader.peek()) {
            reader.skipValue();
            return null;
        }
        CacheUnreadCount data = new CacheUnreadCount();
        Gson gson_instance = gson;
        ValueReader nameReader_instance = nameReader;
        reader.beginObject();
        while (reader.hasNext()) {
            int i = nameReader_instance.readValue(reader);
            // readField receives every code, known or not, and must consume exactly one value each
            // time to keep the reader in step.
            data.readField(gson_instance, reader, i);
        }
        reader.endObject();
        return (data);
    }
}
