/*
 * Converts an AddressSettingConfig to and from a JSON object with one boolean member. A null
 * config is written as JSON null. Otherwise write emits one name through the shared TypeWriter,
 * followed by the flag. Read turns each incoming name into an int through the ValueReader and
 * fills the flag only when that int matches; it skips every other member. The Gson instance is
 * used only to fetch the Boolean adapter while reading.
 */
package app.fetch;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import com.evridor.core.data.model.AddressSettingConfig;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;

public final class AddressSettingConfigAdapter extends TypeAdapter
        implements Marker{
    /**
     * Supplies the Boolean adapter during read; write does not use it.
     */
    private Gson gson;
    private ValueReader fieldSelector;
    private TypeWriter nameWriter;

    public AddressSettingConfigAdapter(Gson gson, ValueReader fieldSelector, TypeWriter nameWriter)
    {
        this.gson = gson;
        this.fieldSelector = fieldSelector;
        this.nameWriter = nameWriter;
    }


    @Override
    public final void write(final JsonWriter out, final Object object) throws IOException
    {
        if (object == null)
        {
            out.nullValue();
            return;
        }

        final AddressSettingConfig value = (AddressSettingConfig) object;
        final TypeWriter nameWriter = this.nameWriter;
        out.beginObject();
        // The key is written by table index rather than as a literal string, so the emitted name
        // depends on the TypeWriter's table.
        nameWriter.writeName(out, 399);
        out.value(value.showPostalCodeInquiryButton);

        out.endObject();
    }

    @Override
    public final Object read(final JsonReader in) throws IOException
    {
        // A JSON null at this position is consumed and yields null, not an empty config.
        if (in.peek() == JsonToken.NULL)
        {
            in.skipValue();
            return null;
        }

        AddressSettingConfig object = new AddressSettingConfig();
        final Gson gson = this.gson;
        final ValueReader fieldSelector = this.fieldSelector;

        in.beginObject();
        while (in.hasNext())
        {
            // field names are matched by their index in the shared name table
            int _fieldName = fieldSelector.readValue(in);
            boolean is_not_null = in.peek() != JsonToken.NULL;


            if (_fieldName == 688 )
            {
                // A JSON null is consumed by nextNull, and the flag keeps whatever the new
                // AddressSettingConfig was constructed with.
                if (is_not_null)
                {
                    object.showPostalCodeInquiryButton = (Boolean) gson.getAdapter(TypeToken.get(Boolean.class)).read(in);
                }
                else
                {
                    in.nextNull();
                }
            }
            else
            {
                // Unmatched members are skipped whole, nested objects or arrays included, so extra
                // fields do not break parsing.
                in.skipValue();
            }
        }

        in.endObject();
        return object;
    }
}
