/*
 * Converts a DiscountConfig, whose two Integer properties are size and tagId, to and from a JSON
 * object for Gson with the same name-id scheme. write names each property through the TypeWriter,
 * and read switches on ids from the ValueReader. size is written as 142 but read as 419, and tagId
 * is written as 494 but read as 318.
 */
package app.fetch;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

import com.google.gson.Gson;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import com.evridor.core.data.model.DiscountConfig;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;

public final class DiscountConfigTypeAdapter extends TypeAdapter implements Marker {
    private Gson gson;
    private ValueReader nameIndexer;
    private TypeWriter fieldWriter;

    public DiscountConfigTypeAdapter (Gson gson, ValueReader nameIndexer, TypeWriter fieldWriter) {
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

        DiscountConfig model = (DiscountConfig) value;
        Gson gson = this.gson;
        TypeWriter fieldWriter = this.fieldWriter;

        out.beginObject();
        Integer size = model.size;
        fieldWriter.writeName(out, 142);
        // Both Integers go through the adapter AdapterResolver picks, so a null size or tagId is
        // written however that adapter handles null.
        AdapterResolver.resolveAdapter(gson, Integer.class, model.size).write(out, model.size);
        Integer tagId = model.tagId;
        fieldWriter.writeName(out, 494);
        AdapterResolver.resolveAdapter(gson, Integer.class, model.tagId).write(out, model.tagId);
        out.endObject();
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }

        DiscountConfig model = new DiscountConfig();
        Gson gson = this.gson;
        ValueReader nameIndexer = this.nameIndexer;

        in.beginObject();
        while (in.hasNext()) {
            int i = nameIndexer.readValue(in);
            boolean hasValue = in.peek() != JsonToken.NULL;
            switch (i) {

                case 318:
                    if (hasValue) {
                        // Non-null values are read by Gson's Integer adapter; a JSON null breaks
                        // to the nextNull below and leaves the field null.
                        model.tagId = (Integer) gson.getAdapter(TypeToken.get(Integer.class)).read(in);
                        continue;
                    } else model.tagId = null;
                    break;

                case 419:
                    if (hasValue) {
                        model.size = (Integer) gson.getAdapter(TypeToken.get(Integer.class)).read(in);
                        continue;
                    } else model.size = null;
                    break;
                default:
                    // Properties with no matching id are discarded whole, so extra keys do not
                    // stop parsing.
                    in.skipValue();
                    continue;
            }
            in.nextNull();
        }
        in.endObject();
        return model;
    }
}
