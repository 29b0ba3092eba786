/*
 * Converts a StoryConfig, which carries a single boxed integer timerSeconds, to and from JSON.
 * write emits that one property, named by index through the TypeWriter, with the value passed to
 * an adapter resolved for Integer; read maps keys to ordinals with the ValueReader, fills
 * timerSeconds and skips any other key.
 */
package app.fetch;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import com.evridor.core.data.model.StoryConfig;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;

public final class StoryConfigAdapter extends TypeAdapter implements tqf
{

    private       Gson                 gson;
    private       ValueReader         reader;
    private       TypeWriter nameWriter;

    public StoryConfigAdapter(Gson gson, ValueReader reader, TypeWriter nameWriter)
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
        StoryConfig item = (StoryConfig) value;
        Gson gson = this.gson;
        TypeWriter nameWriter = this.nameWriter;
        out.beginObject();
        nameWriter.writeName(out, 233);
        // The adapter comes from the Integer class and the current value, so a null timerSeconds
        // is written however that adapter writes null.
        AdapterResolver.resolveAdapter(gson, Integer.class, item.timerSeconds).write(out, item.timerSeconds);
        out.endObject();
    }


    @Override
    public final Object read(JsonReader readers) throws IOException
    {
        // A JSON null yields a null StoryConfig after skipValue consumes the token.
        if (readers.peek() == JsonToken.NULL) {
            readers.skipValue();
            return null;
        }
        
        StoryConfig item = new StoryConfig();
        Gson gson = this.gson;
        ValueReader reader = this.reader;
        readers.beginObject();
        while (readers.hasNext()) {
            
            // field names are matched by their index in the shared name table
            int ordinal = reader.readValue(readers);
            // When the value is a JSON null, the case clears timerSeconds and breaks to nextNull,
            // which consumes the token.
            boolean valueProvided = readers.peek() != JsonToken.NULL;
            switch (ordinal) {
                case 376:
                    if (valueProvided) {
                        // Parsing follows the Integer adapter from Gson, so a non-integer number
                        // fails the read instead of being truncated.
                        item.timerSeconds = (Integer) gson.getAdapter(TypeToken.get(Integer.class)).read(readers);
                        continue;
                    }
                    item.timerSeconds = null;
                    break;
                    
                default:
                    // Every key other than timerSeconds is skipped with its value, so an object
                    // holding only unknown keys still yields a StoryConfig with constructor
                    // values.
                    readers.skipValue();
                    continue;
            }
            // Only reached after the null branch, so the token here is always null.
            readers.nextNull();
        }
        readers.endObject();
        return item;
        
    }


}
