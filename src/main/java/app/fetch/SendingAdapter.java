/*
 * Connects Gson to Sending's own JSON methods. This adapter handles only the null object. Every
 * other object goes to writeJson or readJson together with the stream, the Gson instance and the
 * name writer or reader. No braces are written here, so Sending must open and close its own
 * object.
 */
package app.fetch;

import com.google.gson.Gson;
import com.google.gson.stream.JsonToken;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import com.fennolin.podchat.cachemodel.queue.Sending;

import java.io.IOException;

public final class SendingAdapter extends TypeAdapter implements Marker {
    private Gson gson;
    private ValueReader nameReader;
    private TypeWriter nameWriter;
    public SendingAdapter(Gson gson, ValueReader nameReader, TypeWriter nameWriter) {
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
        Sending data = ((Sending) value);
        // writeJson receives the whole non-null object and must write one complete JSON value.
        data.writeJson(gson, out, nameWriter);
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        if (JsonToken.NULL == reader.peek()) {
            reader.skipValue();
            return null;
        }
        Sending data = new Sending();
        data.readJson(gson, reader, nameReader);
        return (data);
    }
}
