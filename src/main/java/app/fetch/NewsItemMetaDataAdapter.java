/*
 * Converts news item metadata to and from JSON with Gson's streaming API, covering the
 * description, title and hash icon fields. Writing goes through the supplied name writer and
 * reading through the name reader, each keyed by integer codes. Reading builds a fresh object and
 * fills only the fields whose names appear, leaving the others at their defaults. Any name it does
 * not recognize is skipped.
 */
package app.fetch;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

import com.google.gson.Gson;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import com.evridor.wepod.data.model.NewsItemMetaData;

import java.io.IOException;

public final class NewsItemMetaDataAdapter extends TypeAdapter implements Marker {

    private Gson gson;

    private ValueReader nameSelector;

    private TypeWriter nameWriter;

    /**
     * All three collaborators are stored as given; write relies on nameWriter and read relies on
     * nameSelector.
     */
    public NewsItemMetaDataAdapter(Gson gson, ValueReader nameSelector, TypeWriter nameWriter) {
        this.gson = gson;
        this.nameSelector = nameSelector;
        this.nameWriter = nameWriter;
    }

    // Property names are written and matched by numeric index instead of literal strings.
    @Override
    public void write(JsonWriter out, Object value0) throws IOException {
        // A null value writes JSON null rather than an empty object.
        if (value0 == null) {
            out.nullValue();
            return;
        }
        NewsItemMetaData value = (NewsItemMetaData) value0;
        TypeWriter nameWriter = this.nameWriter;
        out.beginObject();
        String description = value.description;
        // Writes description, hash icon and title in that order, each as a name code followed by
        // its string, which may itself be written as null.
        nameWriter.writeName(out, 146);
        out.value(value.description);
        String hashIcon = value.hashIcon;
        nameWriter.writeName(out, 49);
        out.value(value.hashIcon);
        String title = value.title;
        nameWriter.writeName(out, 264);
        out.value(value.title);
        out.endObject();
    }

    @Override
    public Object read(JsonReader in) throws IOException {
        // A JSON null yields a null result and consumes the token so the enclosing reader stays in
        // step.
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }
        NewsItemMetaData obj = new NewsItemMetaData();
        ValueReader nameSelector = this.nameSelector;
        in.beginObject();
        String param = "";
        while (in.hasNext()) {
            // The name reader turns the next property name into an integer code, and the peeked
            // token then decides between reading a value and reading an explicit null.
            int nextName = nameSelector.readValue(in);
            boolean isNotNull = in.peek() != JsonToken.NULL;
            // Code 478 fills description, 491 fills title and 527 fills hashIcon; any other code
            // is skipped.
            if (nextName == 478) {
                if (isNotNull) {
                    JsonToken nextToken = in.peek();
                    // A boolean is stored as its text, so true becomes "true"; numbers and strings
                    // come through nextString as text.
                    if (nextToken != JsonToken.BOOLEAN) {
                        param = in.nextString();
                    } else {
                        param = Boolean.toString(in.nextBoolean());
                    }
                    String value1 = param;
                    obj.description = value1;
                } else {
                    // An explicit null clears the field and consumes the token so the loop can
                    // continue.
                    obj.description = null;
                    in.nextNull();
                }
            } else if (nextName == 491) {
                if (isNotNull) {
                    JsonToken nextToken2 = in.peek();
                    if (nextToken2 != JsonToken.BOOLEAN) {
                        param = in.nextString();
                    } else {
                        param = Boolean.toString(in.nextBoolean());
                    }
                    String value2 = param;
                    obj.title = value2;
                } else {
                    obj.title = null;
                    in.nextNull();
                }
            } else if (nextName == 527) {
                if (isNotNull) {
                    JsonToken nextToken3 = in.peek();
                    if (nextToken3 != JsonToken.BOOLEAN) {
                        param = in.nextString();
                    } else {
                        param = Boolean.toString(in.nextBoolean());
                    }
                    String value3 = param;
                    obj.hashIcon = value3;
                } else {
                    obj.hashIcon = null;
                    in.nextNull();
                }
            } else {
                // Unknown properties are skipped whole, including nested objects or arrays.
                in.skipValue();
            }
        }
        in.endObject();
        return obj;
    }
}
