/*
 * Converts Distance models to and from JSON objects using Gson's streaming API. write emits a text
 * property and a long value property, naming each through the TypeWriter by an int code. read asks
 * the ValueReader to turn each incoming name into an int code and switches on it. The two
 * directions use separate code tables: value is written under 391 but read from 25.
 */
package app.fetch;

import com.google.gson.TypeAdapter;

import com.fennolin.podchat.mainmodel.Distance;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

public final class DistanceTypeAdapter extends TypeAdapter implements Marker {
    private Gson gson;
    private ValueReader fieldIndexer;
    private TypeWriter nameWriter;

    public DistanceTypeAdapter(Gson gson, ValueReader fieldIndexer, TypeWriter nameWriter) {
        this.gson = gson;
        this.fieldIndexer = fieldIndexer;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        Distance model = (Distance) value;
        Gson gson = this.gson;
        TypeWriter nameWriter = this.nameWriter;
        out.beginObject();
        if ((Object) model != model.text) {
            nameWriter.writeName(out, 468);
            out.value(model.text);
        }
        nameWriter.writeName(out, 391);
        // The long goes through the adapter AdapterResolver returns for long.class, so that
        // adapter, not out.value, decides how the number is written.
        AdapterResolver.resolveAdapter(gson, long.class, model.value).write(out, model.value);
        out.endObject();
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }
        Distance model = new Distance();
        Gson gson = this.gson;
        ValueReader fieldIndexer = this.fieldIndexer;
        in.beginObject();
        while(in.hasNext()) {
            int fieldIndex = fieldIndexer.readValue(in);
            boolean hasValue = in.peek() != JsonToken.NULL;
            switch(fieldIndex) {
                case 290:
                    if (hasValue) {
                        // A boolean token is stored as its text, so true becomes "true";
                        // nextString also returns a number literal such as 12 as "12".
                        model.text = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
                        continue;
                    }
                    else {
                        model.text = null;
                    }
                    break;
                case 25:
                    if (hasValue) {
                        // A JSON null never reaches this read, so the unboxing never sees null; on
                        // null the primitive keeps the value set by new Distance().
                        model.value = gson.getAdapter(TypeToken.get(Long.class)).read(in).longValue();
                        continue;
                    }
                    break;
                default:
                    in.skipValue();
                    continue;
            }
            // only reached for a null value, which is consumed here
            in.nextNull();
        }
        in.endObject();
        return model;
    }
}
