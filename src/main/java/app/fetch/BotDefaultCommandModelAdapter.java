/*
 * Converts a BotDefaultCommandModel with three string members to and from JSON. Write emits
 * commandKey, commandName and hashIcon in that order, each after its name-table index from the
 * TypeWriter, or JSON null for a null model. Read turns each name into an int with the ValueReader
 * and switches on it. Present values are read as text and a JSON null is stored as null; the Gson
 * field is not used.
 */
package app.fetch;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import com.evridor.core.data.model.BotDefaultCommandModel;

import java.io.IOException;

final public class BotDefaultCommandModelAdapter extends TypeAdapter
        implements Marker
{
    private Gson gson;
    private ValueReader fieldSelector;
    private TypeWriter nameWriter;

    public BotDefaultCommandModelAdapter(Gson gson, ValueReader fieldSelector, TypeWriter nameWriter)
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
                
        final BotDefaultCommandModel value = (BotDefaultCommandModel) object;
        final TypeWriter nameWriter = this.nameWriter;

        out.beginObject();                    
        // text is only assigned; the values go out directly from the fields, and a null string is
        // written as JSON null or dropped, depending on the writer's settings.
        String text = value.commandKey;
        nameWriter.writeName(out, 431);        
        out.value(value.commandKey);     
        text = value.commandName;
        nameWriter.writeName(out, 180);        
        out.value(value.commandName);    
        text = value.hashIcon;
        // BotDefaultCommandsResponseAdapter writes its hashIcon with the same index 49 and reads
        // it with the same 527.
        nameWriter.writeName(out, 49);         
        out.value(value.hashIcon);
        out.endObject();                     
    }

    @Override
    public final Object read(final JsonReader in) throws IOException {
        BotDefaultCommandModel result;
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            result = null;
        } else {
            BotDefaultCommandModel model = new BotDefaultCommandModel();                
            ValueReader fieldSelector = this.fieldSelector;                
            in.beginObject();               
            
            // Runs once; the object is closed and the result returned after the inner loop.
            while(true) {
                while(in.hasNext()) {
                    // field names are matched by their index in the shared name table
                    int fieldIndex = fieldSelector.readValue(in);
                    // 1 for a present value and 0 for a JSON null.
                    int notNull = in.peek() != JsonToken.NULL ? 1 : 0;
                    String text;
                    switch(fieldIndex) {
                        // A present value is read as text: a boolean becomes "true" or "false",
                        // and a number becomes its digits. Continue then skips nextNull. A JSON
                        // null stores null and breaks to nextNull, which consumes it.
                        case 97:
                            if (notNull != 0) {
                                text = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
                                model.commandName = text;
                                continue;
                            } else {
                                model.commandName = null;
                                break;
                            }
                        case 235:
                            if (notNull != 0) {
                                text = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
                                model.commandKey = text;
                                continue;
                            } else {
                                model.commandKey = null;
                                break;
                            }
                        case  527:
                            if (notNull != 0) {
                                text = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
                                model.hashIcon = text;
                                continue;
                            } else {
                                model.hashIcon = null;
                                break;
                            }
                        // The value is skipped whole, so continue bypasses nextNull: nothing
                        // remains to consume.
                        default:
                            in.skipValue();
                            continue;
                    }

                    // Reached only after a null case. It moves past the null so that readValue
                    // next sees a name.
                    in.nextNull();
                }

                in.endObject();                                
                result = model;
                break;
            }
        }

        return result;
    }    
}
