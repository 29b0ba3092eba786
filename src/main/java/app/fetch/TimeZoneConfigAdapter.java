/*
 * Converts TimeZoneConfig, which has three String fields, to and from a JSON object keyed by
 * numeric indices. write emits endDate, startDate and timezone in that order, writing the name
 * through the TypeWriter and each string directly with JsonWriter. read maps each member name to
 * an index through the ValueReader and stores the value in the matching field. No Gson adapter is
 * used in either direction.
 */
package app.fetch;

import com.google.gson.TypeAdapter;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import com.evridor.core.data.model.TimeZoneConfig;

import java.io.IOException;

/**
 * Type adapter for {@link TimeZoneConfig}; JSON field names are handled as numeric indices.
 */
public final class TimeZoneConfigAdapter extends TypeAdapter implements Marker {
    private Gson gson;
    private ValueReader fieldIndexReader;
    private TypeWriter fieldNameWriter;

    public TimeZoneConfigAdapter(final Gson gson, final ValueReader fieldIndexReader, final TypeWriter fieldNameWriter) {
        this.gson = gson;
        this.fieldIndexReader = fieldIndexReader;
        this.fieldNameWriter = fieldNameWriter;
    }

    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        TimeZoneConfig model = (TimeZoneConfig) value;
        if (model == null) {
            out.nullValue();
            return;
        }
        
        TypeWriter typeWriter = this.fieldNameWriter;
        
        out.beginObject();
        final String endDate = model.endDate;
        typeWriter.writeName(out, 534);
        // JsonWriter.value(String) writes a JSON null when the string is null, so an unset date is
        // written as null instead of raising an error.
        out.value(model.endDate);
        final String startDate = model.startDate;
        typeWriter.writeName(out, 589);
        out.value(model.startDate);
        final String timezone = model.timezone;
        typeWriter.writeName(out, 726);
        out.value(model.timezone);
        out.endObject();
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
        // A JSON null in place of the object returns null; skipValue consumes it.
        if(in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }
        final TimeZoneConfig model = new TimeZoneConfig();
        
        ValueReader fieldIndexReader = this.fieldIndexReader;
        boolean isNull;
        
        in.beginObject();
        while (in.hasNext()) {
            // The name is consumed here, so isNull below refers to this member's value.
            int fieldIndex = fieldIndexReader.readValue(in);
            isNull = in.peek() == JsonToken.NULL;
            switch (fieldIndex) {
                case 532: {
                    if(!isNull) {
                        // A boolean value is kept as its text, "true" or "false". Strings and
                        // numbers both come back from nextString as text, so 20 becomes "20",
                        // while an object or array here makes nextString throw
                        // IllegalStateException.
                        model.timezone = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
                        break;
                    }
                    // An explicit JSON null clears the field, and nextNull consumes the token.
                    model.timezone = null;
                    in.nextNull();
                    break;
                }
                case 628: {
                    if(!isNull) {
                        model.startDate = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
                        break;
                    }
                    model.startDate = null;
                    in.nextNull();
                    break;
                }
                case 461: {
                    if(!isNull) {
                        model.endDate = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
                        break;
                    }
                    model.endDate = null;
                    in.nextNull();
                    break;
                }
                // Values under unrecognised indices are skipped whole.
                default: {
                    in.skipValue();
                    break;
                }
            }
        }
        // Fields absent from the input stay as the constructor left them.
        in.endObject();
        return model;
    }
}
