/*
 * Reads and writes a BotConfig with one string member, webFormUrl. Write produces JSON null for a
 * null config; otherwise it emits one object holding the name from the TypeWriter and the string.
 * Read maps names to ints with the ValueReader, takes the matching value as text and skips the
 * rest. The stored Gson instance is not used.
 */
package app.fetch;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import com.evridor.core.data.model.BotConfig;

import java.io.IOException;

final public class BotConfigAdapter extends TypeAdapter
        implements Marker
{
    private Gson gson;
    private ValueReader fieldSelector;
    private TypeWriter nameWriter;

    public BotConfigAdapter(Gson gson, ValueReader fieldSelector, TypeWriter nameWriter)
    {
        this.gson = gson;
        this.fieldSelector = fieldSelector;
        this.nameWriter = nameWriter;
    }


    @Override
    @SuppressWarnings("unchecked")
    public final void write(final JsonWriter out, final Object object) throws IOException
    {
        if ( object == null)
        {
            out.nullValue();
            return;
        }
        final BotConfig value = (BotConfig) object;
        final TypeWriter nameWriter = this.nameWriter;

        out.beginObject();
        String webFormUrl = value.webFormUrl;
        nameWriter.writeName(out, 362);
        // A null webFormUrl is written as JSON null, or the pair is dropped when the writer does
        // not serialize nulls.
        out.value(value.webFormUrl);
        out.endObject();
    }

    @Override
    public final Object read(final JsonReader in) throws IOException {
        BotConfig result;
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            result = null;
        } else {
            BotConfig config = new BotConfig();
            ValueReader fieldSelector = this.fieldSelector;
            in.beginObject();

            // Runs once; break exits after endObject.
            while(true) {
                while(in.hasNext()) {
                    // field names are matched by their index in the shared name table
                    int fieldIndex = fieldSelector.readValue(in);
                    int notNull = in.peek() != JsonToken.NULL ? 1 : 0;
                    // Every name whose int differs has its value skipped whole, whatever its type.
                    if (fieldIndex != 79) {
                        in.skipValue();
                    } else if (notNull != 0) {
                        // A boolean token becomes "true" or "false", and a number comes back as
                        // its text through nextString.
                        String webFormUrl = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
                        config.webFormUrl = webFormUrl;
                    } else {
                        config.webFormUrl = null;
                        in.nextNull();
                    }
                }

                in.endObject();
                result = config;
                break;
            }
        }

        return result;
    }
}
