/*
 * Connects Gson to Uploading's own JSON methods. Null objects and JSON null are handled here, and
 * everything else goes to writeJson or readJson with the shared Gson instance and the name writer
 * or reader. The braces are left to Uploading, so those methods must write and read a complete
 * object.
 */
package app.fetch;

import com.google.gson.Gson;
import com.google.gson.stream.JsonToken;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import com.fennolin.podchat.cachemodel.queue.Uploading;

import java.io.IOException;

public final class UploadingAdapter extends TypeAdapter implements Marker {
    private Gson gson;
    private ValueReader nameReader;
    private TypeWriter nameWriter;

    public UploadingAdapter(Gson gson, ValueReader nameReader, TypeWriter nameWriter) {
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
        Uploading data = ((Uploading) value);
        data.writeJson(gson, out, nameWriter);
    }


    @Override
    public final Object read(JsonReader reader) throws IOException {
        if (JsonToken.NULL == reader.peek()) {
            reader.skipValue();
            return null;
        }
        Uploading data = new Uploading();
        // A fresh Uploading is filled in place by readJson, which consumes the object including
        // its braces.
        data.readJson(gson, reader, nameReader);
        return (data);
    }
}
