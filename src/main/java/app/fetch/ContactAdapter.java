/*
 * Gson adapter for Contact that handles null and the surrounding object braces itself and hands
 * each field to the model. On write, writeContactFields emits the properties between beginObject
 * and endObject. On read, every key is turned into an int by the ValueReader and passed, together
 * with the reader, to readContactField.
 */
package app.fetch;

import com.google.gson.TypeAdapter;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import com.fennolin.podchat.mainmodel.Contact;

import java.io.IOException;

public final class ContactAdapter extends TypeAdapter implements Marker {

    private Gson gson;
    private ValueReader fieldIndex;
    private TypeWriter fieldWriter;

    public ContactAdapter(Gson gson, ValueReader fieldIndex, TypeWriter fieldWriter) {
        this.gson = gson;
        this.fieldIndex = fieldIndex;
        this.fieldWriter = fieldWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object object) throws IOException {
        if (object == null) {
            jsonWriter.nullValue();
            return;
        }
        Contact contact = (Contact) object;
        Gson gson = this.gson;
        TypeWriter fieldWriter = this.fieldWriter;
        jsonWriter.beginObject();
        // The model writes only the fields; the braces come from this adapter, so
        // writeContactFields must not open or close an object.
        contact.writeContactFields(gson, jsonWriter, fieldWriter);
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        Contact contact = new Contact();
        Gson gson = this.gson;
        ValueReader fieldIndex = this.fieldIndex;
        jsonReader.beginObject();
        // Each readContactField call has to consume exactly one value, whether it is JSON null or
        // belongs to an unknown key, or the next readValue would read a value as a key.
        while (jsonReader.hasNext()) {
            // Each key is resolved to a field index and handed to the model to read its value.
            contact.readContactField(gson, jsonReader, fieldIndex.readValue(jsonReader));
        }
        // endObject consumes the closing brace once hasNext reports no more keys.
        jsonReader.endObject();
        return contact;
    }
}
