/*
 * Serialises CacheCallParticipant objects with Gson, handling the callId property itself and
 * leaving every other property to the model's writeFields and readField. write puts callId first
 * and then the remaining fields inside one JSON object. read dispatches on each property's int
 * code from nameReader: code 713 fills callId, and every other code goes to readField, which
 * therefore sees all properties except that one.
 */
package app.fetch;

import com.google.gson.Gson;
import com.google.gson.stream.JsonToken;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import com.fennolin.podchat.call.persist.CacheCallParticipant;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;

public final class CacheCallParticipantAdapter extends TypeAdapter implements Marker {
    private Gson gson;
    private ValueReader nameReader;
    private TypeWriter nameWriter;

    public CacheCallParticipantAdapter(Gson gson, ValueReader nameReader, TypeWriter nameWriter) {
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
        CacheCallParticipant data = ((CacheCallParticipant) value);
        Gson gson_instance = gson;
        TypeWriter nameWriter_instance = nameWriter;
        out.beginObject();
        nameWriter_instance.writeName(out, 318);
        Class<Long> value_callId_type = long.class;
        // Held in a local so the same reference is passed both to the adapter lookup and to write.
        Long callId = data.callId;
        AdapterResolver.resolveAdapter(gson_instance, value_callId_type, callId).write(out, callId);
        // Runs after callId so the remaining properties follow it inside the same object;
        // writeFields must not open or close the object, since this method already does.
        data.writeFields(gson_instance, out, nameWriter_instance);
        out.endObject();
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        if (JsonToken.NULL == reader.peek()) {
            reader.skipValue();
            return null;
        }
        CacheCallParticipant data = new CacheCallParticipant();
        Gson gson_instance = gson;
        ValueReader nameReader_instance = nameReader;

        reader.beginObject();
        while (reader.hasNext()) {
            int i = nameReader_instance.readValue(reader);
            int j = i;
            boolean hasValue = reader.peek() != JsonToken.NULL;
            boolean isCallId = 713 == j;

            if (isCallId) {
                if (hasValue) {
                    Object callId = gson_instance.getAdapter(TypeToken.get(Long.class)).read(reader);
                    data.callId = (Long) callId;
                } else {
                    // A JSON null for callId is consumed without touching the field, so callId
                    // keeps whatever value the new object was constructed with.
                    reader.nextNull();
                }
            } else {
                // hasValue is not passed along, so readField has to consume the value itself,
                // nulls included.
                data.readField(gson_instance, reader, j);
            }
        }
        reader.endObject();
        return (data);
    }
}
