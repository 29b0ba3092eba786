/*
 * Converts a CriticalErrorResponse.ErrorButtonResponse, holding the two strings deepLink and
 * title, to and from a JSON object. Both strings are read and written directly on the stream with
 * no nested adapters, and property names go through the same id-based TypeWriter and ValueReader
 * as the other adapters here.
 */
package app.fetch;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

import com.google.gson.Gson;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import com.evridor.core.data.model.CriticalErrorResponse;

import java.io.IOException;

public final class ErrorButtonResponseTypeAdapter extends TypeAdapter implements Marker {
    private Gson gson;
    private ValueReader nameIndexer;
    private TypeWriter fieldWriter;

    public ErrorButtonResponseTypeAdapter (Gson gson, ValueReader nameIndexer, TypeWriter fieldWriter) {
        this.gson = gson;
        this.nameIndexer = nameIndexer;
        this.fieldWriter = fieldWriter;
    }

    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        if(value == null) {
            out.nullValue();
            return;
        }

        CriticalErrorResponse.ErrorButtonResponse model = (CriticalErrorResponse.ErrorButtonResponse) value;
        TypeWriter fieldWriter = this.fieldWriter;

        out.beginObject();
        String deepLink = model.deepLink;
        fieldWriter.writeName(out, 271);
        // JsonWriter.value(String) writes a JSON null when deepLink or title is null, so a null
        // field still gets a value written here rather than being skipped.
        out.value(model.deepLink);
        String title = model.title;
        fieldWriter.writeName(out, 264);
        out.value(model.title);
        out.endObject();
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }

        CriticalErrorResponse.ErrorButtonResponse model = new CriticalErrorResponse.ErrorButtonResponse();
        ValueReader nameIndexer = this.nameIndexer;

        in.beginObject();
        while (in.hasNext()) {
            int i = nameIndexer.readValue(in);
            boolean hasValue = in.peek() != JsonToken.NULL;
            switch (i) {

                case 139:
                    if (hasValue) {
                        // Accepts more than strings. nextString also returns a JSON number as its
                        // text, and a JSON boolean is first turned into "true" or "false" because
                        // nextString throws on booleans. Other tokens, such as an object or array,
                        // make nextString throw.
                        model.deepLink = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
                        continue;
                    } else model.deepLink = null;
                    break;

                case 491:
                    if (hasValue) {
                        model.title = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
                        continue;
                    } else model.title = null;
                    break;
                default:
                    in.skipValue();
                    continue;
            }
            // Reached only for a JSON null, which nextNull consumes so the loop can move to the
            // next property.
            in.nextNull();
        }
        in.endObject();
        return model;
    }
}
