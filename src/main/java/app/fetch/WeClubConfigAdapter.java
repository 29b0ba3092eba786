/*
 * Converts WeClubConfig, which holds a single nested DiscountConfig, to and from a JSON object
 * keyed by numeric indices. write emits the one member through the TypeWriter and passes the
 * nested value to the adapter resolved from the shared Gson. read maps each member name to an
 * index and, on a match, lets Gson's DiscountConfig adapter parse the whole nested object.
 */
package app.fetch;

import com.google.gson.TypeAdapter;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import com.evridor.core.data.model.DiscountConfig;
import com.evridor.core.data.model.WeClubConfig;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;

/**
 * Type adapter for {@link WeClubConfig}; JSON field names are handled as numeric indices.
 */
public final class WeClubConfigAdapter extends TypeAdapter implements Marker {
    /**
     * Supplies the DiscountConfig adapter in both directions.
     */
    private Gson gson;
    private ValueReader fieldIndexReader;
    private TypeWriter fieldNameWriter;

    public WeClubConfigAdapter(final Gson gson, final ValueReader fieldIndexReader, final TypeWriter fieldNameWriter) {
        this.gson = gson;
        this.fieldIndexReader = fieldIndexReader;
        this.fieldNameWriter = fieldNameWriter;
    }

    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        WeClubConfig model = (WeClubConfig) value;
        if (model == null) {
            out.nullValue();
            return;
        }
        
        Gson gson = this.gson;
        TypeWriter typeWriter = this.fieldNameWriter;
        
        out.beginObject();
        final DiscountConfig discountConfig = model.discountConfig;
        typeWriter.writeName(out, 565);
        // The nested config is written by the adapter resolved for DiscountConfig and the current
        // value, so that adapter decides the nested layout.
        AdapterResolver.resolveAdapter(gson, DiscountConfig.class, discountConfig).write(out, discountConfig);
        out.endObject();
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
        // A JSON null in place of the object returns null after consuming the token.
        if(in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }
        final WeClubConfig model = new WeClubConfig();
        
        Gson gson = this.gson;
        ValueReader fieldIndexReader = this.fieldIndexReader;
        boolean isNull;
        
        in.beginObject();
        while (in.hasNext()) {
            // The member name is consumed here, so the peek that follows sees the nested value.
            int fieldIndex = fieldIndexReader.readValue(in);
            isNull = in.peek() == JsonToken.NULL;
            switch (fieldIndex) {
                case 285: {
                    if(!isNull) {
                        // The DiscountConfig adapter consumes the entire nested object, so the
                        // loop resumes at the next member of this object.
                        model.discountConfig = (DiscountConfig) gson.getAdapter(TypeToken.get(DiscountConfig.class)).read(in);
                        break;
                    }
                    // An explicit null clears the nested config, and nextNull consumes the token.
                    model.discountConfig = null;
                    in.nextNull();
                    break;
                }
                // Any other index has its value skipped, however deeply nested.
                default: {
                    in.skipValue();
                    break;
                }
            }
        }
        // Without a discountConfig member in the input, the field keeps the value the constructor
        // gave it.
        in.endObject();
        return model;
    }
}
