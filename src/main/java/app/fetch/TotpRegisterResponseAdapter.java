/*
 * Converts TotpRegisterResponse to and from a JSON object keyed by numeric indices. write emits
 * algorithm, digits, qrCode, setupKey and timeStepSize in that order. The three strings go
 * directly through JsonWriter, and digits and timeStepSize go to adapters resolved from the shared
 * Gson. read turns each member name into an index with the ValueReader and fills a new instance,
 * accepting booleans and numbers as text for the string fields and skipping members with unknown
 * indices.
 */
package app.fetch;

import com.google.gson.TypeAdapter;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import com.evridor.core.data.model.TotpRegisterResponse;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;

/**
 * Type adapter for {@link TotpRegisterResponse}; JSON field names are handled as numeric indices.
 */
public final class TotpRegisterResponseAdapter extends TypeAdapter implements Marker {
    /**
     * Supplies the Integer and Long adapters for digits and timeStepSize.
     */
    private Gson gson;
    private ValueReader fieldIndexReader;
    private TypeWriter fieldNameWriter;

    public TotpRegisterResponseAdapter(final Gson gson, final ValueReader fieldIndexReader, final TypeWriter fieldNameWriter) {
        this.gson = gson;
        this.fieldIndexReader = fieldIndexReader;
        this.fieldNameWriter = fieldNameWriter;
    }

    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        TotpRegisterResponse model = (TotpRegisterResponse) value;
        // A null response is written as a JSON null, with no object braces.
        if (model == null) {
            out.nullValue();
            return;
        }
        
        Gson gson = this.gson;
        TypeWriter typeWriter = this.fieldNameWriter;
        
        out.beginObject();
        final String algorithm = model.algorithm;
        typeWriter.writeName(out, 133);
        out.value(model.algorithm);
        final Integer digits = model.digits;
        typeWriter.writeName(out, 280);
        // digits and timeStepSize are written by a resolved adapter rather than by
        // JsonWriter.value, so the Gson configuration decides how these numbers are encoded.
        AdapterResolver.resolveAdapter(gson, Integer.class, digits).write(out, digits);
        final String qrCode = model.qrCode;
        typeWriter.writeName(out, 457);
        out.value(model.qrCode);
        final String setupKey = model.setupKey;
        typeWriter.writeName(out, 627);
        out.value(model.setupKey);
        final Long timeStepSize = model.timeStepSize;
        typeWriter.writeName(out, 19);
        AdapterResolver.resolveAdapter(gson, Long.class, timeStepSize).write(out, timeStepSize);
        out.endObject();
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
        // A JSON null in place of the object returns null after consuming the token.
        if(in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }
        final TotpRegisterResponse model = new TotpRegisterResponse();
        
        Gson gson = this.gson;
        ValueReader fieldIndexReader = this.fieldIndexReader;
        boolean isNull;
        
        in.beginObject();
        while (in.hasNext()) {
            // The member name is consumed here, so the peek on the next line sees its value.
            int fieldIndex = fieldIndexReader.readValue(in);
            isNull = in.peek() == JsonToken.NULL;
            switch (fieldIndex) {
                case 78: {
                    if(!isNull) {
                        // A boolean setup key is stored as "true" or "false", and a number such as
                        // 123456 is stored as "123456".
                        model.setupKey = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
                        break;
                    }
                    model.setupKey = null;
                    in.nextNull();
                    break;
                }
                case 55: {
                    if(!isNull) {
                        model.algorithm = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
                        break;
                    }
                    model.algorithm = null;
                    in.nextNull();
                    break;
                }
                case 548: {
                    if(!isNull) {
                        // With Gson's built-in Integer adapter, a non-integer value such as 6.5
                        // fails with JsonSyntaxException.
                        model.digits = (Integer) gson.getAdapter(TypeToken.get(Integer.class)).read(in);
                        break;
                    }
                    model.digits = null;
                    in.nextNull();
                    break;
                }
                case 420: {
                    if(!isNull) {
                        model.qrCode = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
                        break;
                    }
                    model.qrCode = null;
                    in.nextNull();
                    break;
                }
                case 470: {
                    if(!isNull) {
                        // timeStepSize is read as Long, so a value past the int range, such as
                        // 3000000000, is kept whole.
                        model.timeStepSize = (Long) gson.getAdapter(TypeToken.get(Long.class)).read(in);
                        break;
                    }
                    // A JSON null clears the field, and nextNull consumes the token before the
                    // loop continues.
                    model.timeStepSize = null;
                    in.nextNull();
                    break;
                }
                // Members with unrecognised indices have their whole value skipped.
                default: {
                    in.skipValue();
                    break;
                }
            }
        }
        // Any member not present keeps the value the new instance started with.
        in.endObject();
        return model;
    }
}
