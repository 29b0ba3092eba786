/*
 * Converts a TOtpConfig to and from JSON with an isEnabled flag and a manualVideoHashCode string.
 * write emits both properties, named by index through the TypeWriter, with out.value; read maps
 * keys to ordinals with the ValueReader, fills the matching field and skips unknown keys.
 */
package app.fetch;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import com.evridor.core.data.model.TOtpConfig;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;

public final class TOtpConfigAdapter extends TypeAdapter implements tqf
{

    private       Gson                 gson;
    private       ValueReader         reader;
    private       TypeWriter nameWriter;

    public TOtpConfigAdapter(Gson gson, ValueReader reader, TypeWriter nameWriter)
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
        TOtpConfig item = (TOtpConfig) value;
        TypeWriter nameWriter = this.nameWriter;
        out.beginObject();
        nameWriter.writeName(out, 411);
        // Written directly with out.value, so the JSON form is a boolean literal, or null when the
        // field holds null.
        out.value(item.isEnabled);
        nameWriter.writeName(out, 149);
        out.value(item.manualVideoHashCode);
        out.endObject();
    }


    @Override
    public final Object read(JsonReader readers) throws IOException
    {
        // A JSON null yields a null TOtpConfig once the token is consumed.
        if (readers.peek() == JsonToken.NULL) {
            readers.skipValue();
            return null;
        }
        
        TOtpConfig item = new TOtpConfig();
        Gson gson = this.gson;
        ValueReader reader = this.reader;
        readers.beginObject();
        while (readers.hasNext()) {
            
            // field names are matched by their index in the shared name table
            int ordinal = reader.readValue(readers);
            // The null check decides between parsing a value and taking the null branch that ends
            // at nextNull.
            boolean valueProvided = readers.peek() != JsonToken.NULL;
            switch (ordinal) {
                case 403:
                    if (valueProvided) {
                        // Parsing follows the Boolean adapter from Gson, whose result is stored
                        // straight into isEnabled.
                        item.isEnabled = (Boolean) gson.getAdapter(TypeToken.get(Boolean.class)).read(readers);
                        continue;
                    }
                    // A JSON null leaves isEnabled at its constructor value instead of clearing
                    // it, unlike manualVideoHashCode; the break still consumes the null.
                    break;
                case 275:
                    if (valueProvided) {
                        // A boolean becomes "true" or "false"; strings and numbers are taken as
                        // text through nextString.
                        item.manualVideoHashCode = (readers.peek()==JsonToken.BOOLEAN)?Boolean.toString(readers.nextBoolean()):readers.nextString();
                        continue;
                    }
                    item.manualVideoHashCode = null;
                    break;
                    
                default:
                    // Any key other than the two handled ordinals is skipped with its value.
                    readers.skipValue();
                    continue;
            }
            // Only the null branches reach here, so the token consumed is always null.
            readers.nextNull();
        }
        readers.endObject();
        return item;
        
    }


}
