/*
 * Serializes ResultContacts by treating it as a Contact and letting that type write and read its
 * own fields. This adapter handles JSON null and the surrounding object braces.
 */
package app.fetch;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

import com.google.gson.Gson;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import com.fennolin.podchat.mainmodel.Contact;
import com.fennolin.podchat.model.ResultContacts;

import java.io.IOException;

public final class ResultContactsAdapter extends TypeAdapter
        implements Marker {

    private Gson gson;
    private ValueReader selector;
    private TypeWriter nameWriter;

    public ResultContactsAdapter(Gson gson,
            ValueReader selector,
            TypeWriter nameWriter) {
        this.gson = gson;
        this.selector = selector;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter writer, Object value) throws IOException {
        if (value == null) {
            writer.nullValue();
            return;
        }
        Contact obj = (ResultContacts) value;
        writer.beginObject();
        // writeFields must emit only name-value pairs, because the braces are written here.
        obj.writeFields(gson, writer, nameWriter);
        writer.endObject();
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        // The null token is consumed and null is returned, matching what write produces for a null
        // value.
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }
        ResultContacts newInstance = new ResultContacts();
        Contact obj = newInstance;
        reader.beginObject();
        // Each call to readField must consume exactly one value, matched or skipped, or the next
        // selector call would read a value as a name.
        while (reader.hasNext()) {
            // the selector yields the index of the next property name
            obj.readField(gson, reader, selector.readValue(reader));
        }
        reader.endObject();
        return newInstance;
    }
}
