/*
 * Converts a StoryButtonModel to and from a JSON object with three properties: a boxed integer
 * color, a deepLink string and a title string. write names each property by index through the
 * TypeWriter and hands color to an adapter chosen by AdapterResolver. read turns each key into an
 * ordinal with the ValueReader and assigns the matching field, leaving absent fields at
 * constructor values and skipping unknown keys.
 */
package app.fetch;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import com.evridor.core.data.model.StoryButtonModel;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;

public final class StoryButtonAdapter extends TypeAdapter implements tqf
{

    private       Gson                 gson;
    private       ValueReader         reader;
    private       TypeWriter nameWriter;

    public StoryButtonAdapter(Gson gson, ValueReader reader, TypeWriter nameWriter)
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
        StoryButtonModel item = (StoryButtonModel) value;
        Gson gson = this.gson;
        TypeWriter nameWriter = this.nameWriter;
        out.beginObject();
        nameWriter.writeName(out, 268);
        // color goes through a resolved Integer adapter, so how a null or a number is written is
        // decided by that adapter.
        AdapterResolver.resolveAdapter(gson, Integer.class, item.color).write(out, item.color);
        nameWriter.writeName(out, 271);
        out.value(item.deepLink);
        nameWriter.writeName(out, 264);
        out.value(item.title);
        out.endObject();
    }


    @Override
    public final Object read(JsonReader readers) throws IOException
    {
        // A JSON null yields a null model once its token is consumed.
        if (readers.peek() == JsonToken.NULL) {
            readers.skipValue();
            return null;
        }
        
        StoryButtonModel item = new StoryButtonModel();
        Gson gson = this.gson;
        ValueReader reader = this.reader;
        readers.beginObject();
        while (readers.hasNext()) {
            
            // field names are matched by their index in the shared name table
            int ordinal = reader.readValue(readers);
            // This flag decides between reading a value and taking the null branch, which breaks
            // to nextNull.
            boolean valueProvided = readers.peek() != JsonToken.NULL;
            switch (ordinal) {
                case 360:
                    if (valueProvided) {
                        // Parsing follows whatever Integer adapter the Gson instance supplies, so
                        // a value that adapter rejects, such as 1.5, fails the whole read.
                        item.color = (Integer) gson.getAdapter(TypeToken.get(Integer.class)).read(readers);
                        continue;
                    }
                    item.color = null;
                    break;
                case 139:
                    if (valueProvided) {
                        // A boolean becomes "true" or "false"; strings and numbers come through
                        // nextString as text, so 7 is stored as "7".
                        item.deepLink = (readers.peek()==JsonToken.BOOLEAN)?Boolean.toString(readers.nextBoolean()):readers.nextString();
                        continue;
                    }
                    item.deepLink = null;
                    break;
                    
                case 491:
                    if (valueProvided) {
                        item.title = (readers.peek()==JsonToken.BOOLEAN)?Boolean.toString(readers.nextBoolean()):readers.nextString();
                        continue;
                    }
                    item.title = null;
                    break;
                    
                default:
                    // Unrecognised keys are discarded along with their value.
                    readers.skipValue();
                    continue;
            }
            // Reached only from a null branch, where the token is known to be null.
            readers.nextNull();
        }
        readers.endObject();
        return item;
        
    }


}
