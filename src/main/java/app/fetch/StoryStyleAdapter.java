/*
 * Converts a StoryStyleModel to and from JSON: description and title are nested StoryStyleObject
 * values handed to Gson adapters, while positionX and y are plain strings. write emits the four
 * properties, naming each by index through the TypeWriter; read converts each key to an ordinal
 * through the ValueReader and fills the matching field, leaving absent fields at constructor
 * values and skipping unknown keys.
 */
package app.fetch;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import com.evridor.core.data.model.StoryStyleModel;
import com.evridor.core.data.model.StoryStyleObject;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;

public final class StoryStyleAdapter extends TypeAdapter implements tqf
{

    private       Gson                 gson;
    private       ValueReader         reader;
    private       TypeWriter nameWriter;

    public StoryStyleAdapter(Gson gson, ValueReader reader, TypeWriter nameWriter)
    {
        this.gson = gson;
        this.reader = reader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter out, Object value) throws IOException
    {
        if (value == null) {
            out.nullValue();
            return;
        }
        StoryStyleModel item = (StoryStyleModel) value;
        Gson gson = this.gson;
        TypeWriter nameWriter = this.nameWriter;
        out.beginObject();
        nameWriter.writeName(out, 146);
        // Nested objects are written by the adapter AdapterResolver returns for StoryStyleObject
        // and the current value, so their inner layout is defined there, not here.
        AdapterResolver.resolveAdapter(gson, StoryStyleObject.class, item.description).write(out, item.description);
        nameWriter.writeName(out, 264);
        AdapterResolver.resolveAdapter(gson, StoryStyleObject.class, item.title).write(out, item.title);
        nameWriter.writeName(out, 643);
        // positionX and y are written as strings, matching read, which stores every scalar they
        // arrive as in text form.
        out.value(item.positionX);
        nameWriter.writeName(out, 670);
        out.value(item.y);
        out.endObject();
    }


    @Override
    public final Object read(JsonReader readers) throws IOException
    {
        // A JSON null yields a null model after the token is consumed.
        if (readers.peek() == JsonToken.NULL) {
            readers.skipValue();
            return null;
        }
        
        StoryStyleModel item = new StoryStyleModel();
        Gson gson = this.gson;
        ValueReader reader = this.reader;
        readers.beginObject();
        while (readers.hasNext()) {
            
            // field names are matched by their index in the shared name table
            int ordinal = reader.readValue(readers);
            // A null value takes the field's null branch, which breaks to nextNull to consume it.
            boolean valueProvided = readers.peek() != JsonToken.NULL;
            switch (ordinal) {
                case 108:
                    if (valueProvided) {
                        // A string, number or boolean token is stored as text: 12 becomes "12" and
                        // true becomes "true".
                        item.y = (readers.peek()==JsonToken.BOOLEAN)?Boolean.toString(readers.nextBoolean()):readers.nextString();
                        continue;
                    }
                    item.y = null;
                    break;
                case 478:
                    if (valueProvided) {
                        // The adapter Gson supplies for StoryStyleObject consumes the whole nested
                        // subtree before the loop moves to the next key.
                        item.description = (StoryStyleObject) gson.getAdapter(TypeToken.get(StoryStyleObject.class)).read(readers);
                        continue;
                    }
                    item.description = null;
                    break;
                    
                case 226:
                    if (valueProvided) {
                        item.positionX = (readers.peek()==JsonToken.BOOLEAN)?Boolean.toString(readers.nextBoolean()):readers.nextString();
                        continue;
                    }
                    item.positionX = null;
                    break;
                case 491:
                    if (valueProvided) {
                        // title uses the same nested adapter as description, so both share one
                        // inner format.
                        item.title = (StoryStyleObject) gson.getAdapter(TypeToken.get(StoryStyleObject.class)).read(readers);
                        continue;
                    }
                    item.title = null;
                    break;
                    
                default:
                    // An unknown key's value is skipped whole, even when it is a nested object.
                    readers.skipValue();
                    continue;
            }
            // Only null branches break to here, so the next token is the null they peeked.
            readers.nextNull();
        }
        readers.endObject();
        return item;
        
    }


}
