/*
 * Converts StoryStyleObject to and from a JSON object whose member names are numeric indices
 * rather than field names. write emits the four Integer fields in a fixed order, each preceded by
 * an index handed to the TypeWriter, and passes each value to an adapter resolved from the shared
 * Gson. read asks the ValueReader for the index of every member name and switches on it to fill a
 * fresh model. The indices used on write differ from those matched on read; for example, bgColor
 * is written with 703 but is recognised on read as 537.
 */
package app.fetch;

import com.google.gson.TypeAdapter;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import com.evridor.core.data.model.StoryStyleObject;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;

/**
 * Type adapter for {@link StoryStyleObject}; JSON field names are handled as numeric indices.
 */
public final class StoryStyleObjectAdapter extends TypeAdapter implements Marker {
    /**
     * Shared Gson that supplies the Integer adapters for both writing and reading.
     */
    private Gson gson;
    /**
     * Turns each member name met on read into the int that the switch in read matches.
     */
    private ValueReader fieldIndexReader;
    /**
     * Emits the member name for a given index on write.
     */
    private TypeWriter fieldNameWriter;

    public StoryStyleObjectAdapter(final Gson gson, final ValueReader fieldIndexReader, final TypeWriter fieldNameWriter) {
        this.gson = gson;
        this.fieldIndexReader = fieldIndexReader;
        this.fieldNameWriter = fieldNameWriter;
    }

    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        StoryStyleObject model = (StoryStyleObject) value;
        // A null model becomes a JSON null, which read turns back into null through its leading
        // NULL check.
        if (model == null) {
            out.nullValue();
            return;
        }
        
        Gson gson = this.gson;
        TypeWriter typeWriter = this.fieldNameWriter;
        
        out.beginObject();
        final Integer bgColor = model.bgColor;
        // Fields always go out in the order bgColor, color, fontWeight, size, and each index is
        // written immediately before its value so the name and value stay paired.
        typeWriter.writeName(out, 703);
        AdapterResolver.resolveAdapter(gson, Integer.class, bgColor).write(out, bgColor);
        final Integer color = model.color;
        typeWriter.writeName(out, 268);
        AdapterResolver.resolveAdapter(gson, Integer.class, color).write(out, color);
        final Integer fontWeight = model.fontWeight;
        typeWriter.writeName(out, 156);
        AdapterResolver.resolveAdapter(gson, Integer.class, fontWeight).write(out, fontWeight);
        final Integer size = model.size;
        typeWriter.writeName(out, 142);
        AdapterResolver.resolveAdapter(gson, Integer.class, size).write(out, size);
        out.endObject();
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
        // A top-level JSON null yields null rather than an empty model, and skipValue consumes the
        // token so the stream stays aligned.
        if(in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }
        final StoryStyleObject model = new StoryStyleObject();
        
        Gson gson = this.gson;
        ValueReader fieldIndexReader = this.fieldIndexReader;
        boolean isNull;
        
        in.beginObject();
        while (in.hasNext()) {
            // Reading the index consumes the member name, so the peek that follows sees that
            // member's value; if a member repeats, the later value overwrites the earlier one.
            int fieldIndex = fieldIndexReader.readValue(in);
            isNull = in.peek() == JsonToken.NULL;
            switch (fieldIndex) {
                case 360: {
                    // A non-null value is parsed by Gson's Integer adapter. A null value stores
                    // null and is consumed with nextNull so the loop can advance to the next
                    // member.
                    if(!isNull) {
                        model.color = (Integer) gson.getAdapter(TypeToken.get(Integer.class)).read(in);
                        break;
                    }
                    model.color = null;
                    in.nextNull();
                    break;
                }
                case 419: {
                    if(!isNull) {
                        model.size = (Integer) gson.getAdapter(TypeToken.get(Integer.class)).read(in);
                        break;
                    }
                    model.size = null;
                    in.nextNull();
                    break;
                }
                case 551: {
                    if(!isNull) {
                        model.fontWeight = (Integer) gson.getAdapter(TypeToken.get(Integer.class)).read(in);
                        break;
                    }
                    model.fontWeight = null;
                    in.nextNull();
                    break;
                }
                case 537: {
                    if(!isNull) {
                        model.bgColor = (Integer) gson.getAdapter(TypeToken.get(Integer.class)).read(in);
                        break;
                    }
                    model.bgColor = null;
                    in.nextNull();
                    break;
                }
                // An unknown index skips the whole value, including nested objects or arrays, so
                // extra members do not break parsing.
                default: {
                    in.skipValue();
                    break;
                }
            }
        }
        // Members missing from the input leave those fields as the constructor set them.
        in.endObject();
        return model;
    }
}
