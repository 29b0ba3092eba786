/*
 * Converts a SocialMedia to and from a JSON object holding three strings: hashIcon, title and url.
 * write emits them in a fixed order, naming each by index through the TypeWriter; read turns each
 * key into an ordinal with the ValueReader, fills the matching field and skips keys it does not
 * recognise.
 */
package app.fetch;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import com.evridor.core.data.model.SocialMedia;

import java.io.IOException;

public final class SocialMediaAdapter extends TypeAdapter implements tqf
{

    private       Gson                 gson;
    private       ValueReader         reader;
    private       TypeWriter nameWriter;

    public SocialMediaAdapter(Gson gson, ValueReader reader, TypeWriter nameWriter)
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
        // The output order is hashIcon, title, url, whatever order the fields had in the JSON that
        // was read.
        SocialMedia item = (SocialMedia) value;
        TypeWriter nameWriter = this.nameWriter;
        out.beginObject();
        nameWriter.writeName(out, 49);
        out.value(item.hashIcon);
        nameWriter.writeName(out, 264);
        out.value(item.title);
        nameWriter.writeName(out, 661);
        out.value(item.url);
        out.endObject();
    }


    @Override
    public final Object read(JsonReader readers) throws IOException
    {
        // A JSON null yields a null SocialMedia after skipValue consumes the token.
        if (readers.peek() == JsonToken.NULL) {
            readers.skipValue();
            return null;
        }
        
        SocialMedia item = new SocialMedia();
        ValueReader reader = this.reader;
        readers.beginObject();
        while (readers.hasNext()) {
            
            // field names are matched by their index in the shared name table
            int ordinal = reader.readValue(readers);
            // A null value takes the field's null branch, which clears the field and breaks to
            // nextNull to consume the token.
            boolean valueProvided = readers.peek() != JsonToken.NULL;
            switch (ordinal) {
                // Cases use read-side ordinals, which differ from the indices write passes (title
                // is 264 in write and 491 here).
                case 549:
                    if (valueProvided) {
                        // A boolean is stored as "true" or "false"; a string or number arrives as
                        // text through nextString, and any other token makes nextString throw.
                        item.url = (readers.peek()==JsonToken.BOOLEAN)?Boolean.toString(readers.nextBoolean()):readers.nextString();
                        continue;
                    }
                    item.url = null;
                    break;
                case 491:
                    if (valueProvided) {
                        item.title = (readers.peek()==JsonToken.BOOLEAN)?Boolean.toString(readers.nextBoolean()):readers.nextString();
                        // continue skips nextNull because the value is already consumed.
                        continue;
                    }
                    item.title = null;
                    break;
                    
                case 527:
                    if (valueProvided) {
                        item.hashIcon = (readers.peek()==JsonToken.BOOLEAN)?Boolean.toString(readers.nextBoolean()):readers.nextString();
                        continue;
                    }
                    item.hashIcon = null;
                    break;
                    
                default:
                    // An unrecognised ordinal discards its value, nested structure included.
                    readers.skipValue();
                    continue;
            }
            // Only null branches reach this call, so the next token is the null they saw.
            readers.nextNull();
        }
        readers.endObject();
        return item;
        
    }


}
