/*
 * Connects the model Thread class (not java.lang.Thread) to Gson. The adapter itself handles only
 * the null case and the object braces, and leaves the per-property work to methods on the Thread
 * instance. write() makes one call with the Gson instance, the writer and the TypeWriter; read()
 * makes one call per ValueReader key.
 */
package app.fetch;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

import com.google.gson.Gson;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class ThreadAdapter extends TypeAdapter implements Marker {
    private Gson gson;
    private ValueReader readerIndexer;
    private TypeWriter writerIndexer;

    public ThreadAdapter(Gson gson, ValueReader valueReader, TypeWriter typeWriter) {
        this.gson = gson;
        this.readerIndexer = valueReader;
        this.writerIndexer = typeWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        // The qualified name keeps this apart from java.lang.Thread, which the bare name would
        // mean without an import.
        com.fennolin.podchat.mainmodel.Thread thread = (com.fennolin.podchat.mainmodel.Thread) obj;
        Gson gson = this.gson;
        TypeWriter typeWriter = this.writerIndexer;
        jsonWriter.beginObject();
        thread.o(gson, jsonWriter, typeWriter);
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        com.fennolin.podchat.mainmodel.Thread thread = new com.fennolin.podchat.mainmodel.Thread();
        Gson gson = this.gson;
        ValueReader valueReader = this.readerIndexer;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // Nothing in this loop consumes the value, so the reader moves on only through what
            // this call does.
            thread.I(gson, jsonReader, valueReader.readValue(jsonReader));
        }
        jsonReader.endObject();
        return thread;
    }
}
