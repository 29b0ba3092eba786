/*
 * Serialises CallHistoryVO objects with Gson and leaves the choice of properties to the model.
 * write opens the object, calls writeFields with the shared name writer and closes the object.
 * read builds a plain CallHistoryVO and passes each name's int code to readField. Unlike
 * CacheCallHistoryAdapter, read creates the base type rather than the cache subtype.
 */
package app.fetch;

import com.google.gson.Gson;
import com.google.gson.stream.JsonToken;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import com.fennolin.podchat.call.model.CallHistoryVO;

import java.io.IOException;

public final class CallHistoryVoAdapter extends TypeAdapter implements Marker {
    private Gson gson;
    private ValueReader nameReader;
    private TypeWriter nameWriter;

    public CallHistoryVoAdapter(Gson gson, ValueReader nameReader, TypeWriter nameWriter) {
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
        // Any CallHistoryVO passes this cast, subclass instances included.
        CallHistoryVO data = ((CallHistoryVO) value);
        Gson gson_instance = gson;
        TypeWriter nameWriter_instance = nameWriter;
        out.beginObject();
        data.writeFields(gson_instance, out, nameWriter_instance);
        out.endObject();
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        if (JsonToken.NULL == reader.peek()) {
            reader.skipValue();
            return null;
        }
        CallHistoryVO data = new CallHistoryVO();
        Gson gson_instance = gson;
        ValueReader nameReader_instance = nameReader;
        reader.beginObject();
        while (reader.hasNext()) {
            int i = nameReader_instance.readValue(reader);
            // Each property's code is handed to readField, which is left to consume the value,
            // null or not.
            data.readField(gson_instance, reader, i);
        }
        reader.endObject();
        return (data);
    }
}
