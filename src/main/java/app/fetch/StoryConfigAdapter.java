package app.fetch;

import com.evridor.core.data.model.StoryConfig;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;

/**
 * Maps StoryConfig, which has the single field timerSeconds.
 */
public final class StoryConfigAdapter extends JsonTypeAdapter implements tqf
{

    private       thj                 gson;
    private       ValueReader         reader;
    private       TypeWriter nameWriter;

    public StoryConfigAdapter(thj gson, ValueReader reader, TypeWriter nameWriter)
    {
        this.gson = gson;
        this.reader = reader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(tjo out, Object value) throws IOException
    {
        // A null config returns after one call on out, with no object opened.
        if (value == null) {
            out.o0();
            return;
        }
        StoryConfig item = (StoryConfig) value;
        thj gson = this.gson;
        TypeWriter nameWriter = this.nameWriter;
        out.o();
        nameWriter.writeName(out, 233);
        // timerSeconds is a boxed Integer, so the resolved adapter receives null when it is unset.
        AdapterResolver.resolveAdapter(gson, Integer.class, item.timerSeconds).write(out, item.timerSeconds);
        out.l();
    }


    @Override
    public final Object read(JsonReader2 readers) throws IOException
    {
        // A JSON null for the whole object is consumed and gives null.
        if (readers.peek() == tjm.NULL) {
            readers.skipValue();
            return null;
        }
        
        StoryConfig item = new StoryConfig();
        thj gson = this.gson;
        ValueReader reader = this.reader;
        readers.beginObject();
        while (readers.hasNext()) {
            
            // field names are matched by their index in the shared name table
            int ordinal = reader.readValue(readers);
            boolean valueProvided = readers.peek() != tjm.NULL;
            switch (ordinal) {
                case 376:
                    if (valueProvided) {
                        // Read through gson's Integer adapter. continue then skips the trailing
                        // nextNull.
                        item.timerSeconds = (Integer) gson.L(TypeToken.get(Integer.class)).read(readers);
                        continue;
                    }
                    item.timerSeconds = null;
                    break;
                    
                default:
                    // Any other name has its value skipped, so only timerSeconds is taken from the
                    // object.
                    readers.skipValue();
                    continue;
            }
            // Consumes the null when timerSeconds is JSON null.
            readers.nextNull();
        }
        readers.endObject();
        return item;
        
    }


}
