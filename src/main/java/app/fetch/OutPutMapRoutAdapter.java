/*
 * Gson adapter for OutPutMapRout that leaves all field handling to the model class. The adapter
 * turns JSON null into null and back. For other values it calls writeJson with the Gson and the
 * TypeWriter, or readJson with the Gson and the ValueReader.
 */
package app.fetch;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

import com.google.gson.Gson;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import com.fennolin.podchat.model.OutPutMapRout;

import java.io.IOException;

public final class OutPutMapRoutAdapter extends TypeAdapter
        implements Marker {

    private Gson gson;
    private ValueReader selector;
    private TypeWriter nameWriter;

    public OutPutMapRoutAdapter(Gson gson,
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
        ((OutPutMapRout) value).writeJson(gson, writer, nameWriter);
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }
        OutPutMapRout newInstance = new OutPutMapRout();
        // The model reads its own fields from the reader into the newly constructed object.
        newInstance.readJson(gson, reader, selector);
        return newInstance;
    }
}
