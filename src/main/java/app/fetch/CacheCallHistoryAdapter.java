/*
 * Serialises CacheCallHistory objects with Gson and leaves the per-field work to the model itself.
 * write opens and closes the JSON object and lets writeFields emit the properties through the
 * shared name writer. read creates a CacheCallHistory and passes each property's int code from
 * nameReader to readField. The braces stay in this adapter, so writeFields and readField handle
 * only the contents.
 */
package app.fetch;

import com.google.gson.Gson;
import com.google.gson.stream.JsonToken;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import com.fennolin.podchat.call.model.CallHistoryVO;
import com.fennolin.podchat.call.persist.CacheCallHistory;

import java.io.IOException;

public final class CacheCallHistoryAdapter extends TypeAdapter implements Marker {
    private Gson gson;
    private ValueReader nameReader;
    private TypeWriter nameWriter;

    public CacheCallHistoryAdapter(Gson gson, ValueReader nameReader, TypeWriter nameWriter) {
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
        // The cast to CacheCallHistory throws ClassCastException for any other CallHistoryVO, even
        // though the local only needs the base type.
        CallHistoryVO data = ((CacheCallHistory) value);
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
        // A CacheCallHistory is created even though the local is typed as CallHistoryVO, so read
        // returns the cache subtype.
        CallHistoryVO data = new CacheCallHistory();
        Gson gson_instance = gson;
        ValueReader nameReader_instance = nameReader;
        reader.beginObject();
        while (reader.hasNext()) {
            int i = nameReader_instance.readValue(reader);
            // readField must consume the value for every code it is given, unknown ones included,
            // or the next name read falls out of step.
            data.readField(gson_instance, reader, i);
        }
        reader.endObject();
        return (data);
    }
}
