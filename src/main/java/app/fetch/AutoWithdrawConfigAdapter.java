/*
 * Writes and reads an AutoWithdrawConfig whose only member is the ruleUrl string. Write emits JSON
 * null for a null config; otherwise it writes one name through the TypeWriter and then the string.
 * Read converts each name to an int through the ValueReader, keeps the value whose int matches and
 * skips all others. The stored Gson instance is used by neither method.
 */
package app.fetch;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import com.evridor.wepod.data.model.response.AutoWithdrawConfig;

import java.io.IOException;

public final class AutoWithdrawConfigAdapter extends TypeAdapter
        implements Marker
{
    private Gson gson;
    private ValueReader fieldSelector;
    private TypeWriter nameWriter;

    public AutoWithdrawConfigAdapter(Gson gson, ValueReader fieldSelector, TypeWriter nameWriter)
    {
        this.gson = gson;
        this.fieldSelector = fieldSelector;
        this.nameWriter = nameWriter;
    }


    @Override
    @SuppressWarnings("unchecked")
    public final void write(final JsonWriter out, final Object object) throws IOException
    {
        if (object == null)
        {
            out.nullValue();
            return;
        }
        final AutoWithdrawConfig value = (AutoWithdrawConfig) object;
        final TypeWriter nameWriter = this.nameWriter;
        out.beginObject();
        String ruleUrl = value.ruleUrl;
        nameWriter.writeName(out, 353);
        // A null ruleUrl goes to JsonWriter.value(String), which writes JSON null or drops the
        // pair when the writer does not serialize nulls.
        out.value(value.ruleUrl);
        out.endObject();
    }

    @Override
    public final Object read(final JsonReader in) throws IOException {
        AutoWithdrawConfig result;
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            result = null;
        } else {
            AutoWithdrawConfig config = new AutoWithdrawConfig();
            ValueReader fieldSelector = this.fieldSelector;
            in.beginObject();

            // Runs once; break leaves right after endObject.
            while(true) {
                while(in.hasNext()) {
                    // field names are matched by their index in the shared name table
                    int fieldIndex = fieldSelector.readValue(in);
                    int notNull = in.peek() != JsonToken.NULL ? 1 : 0;
                    if (fieldIndex != 231) {
                        in.skipValue();
                    } else if (notNull != 0) {
                        // Booleans and numbers are accepted as text: true becomes "true", and 12
                        // becomes "12" through nextString. An object or array here makes
                        // nextString throw.
                        String ruleUrl = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
                        config.ruleUrl = ruleUrl;
                    } else {
                        config.ruleUrl = null;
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
