/*
 * Converts UserLegalInquiryConfig to and from a JSON object keyed by numeric indices. write emits
 * four flags and a retry count in a fixed order directly with JsonWriter. read maps each member
 * name to an index through the ValueReader, reads the flags through Gson's Boolean adapter and
 * reads the count with nextInt. A JSON null never assigns a field here; it only consumes the
 * token, so the field keeps the value the new instance started with.
 */
package app.fetch;

import com.google.gson.JsonSyntaxException;

import com.google.gson.TypeAdapter;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import com.evridor.core.data.model.UserLegalInquiryConfig;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;

/**
 * Type adapter for {@link UserLegalInquiryConfig}; JSON field names are handled as numeric indices.
 */
public final class UserLegalInquiryConfigAdapter extends TypeAdapter implements Marker {
    /**
     * Used only on read, to obtain the Boolean adapter.
     */
    private Gson gson;
    private ValueReader fieldIndexReader;
    private TypeWriter fieldNameWriter;

    public UserLegalInquiryConfigAdapter(final Gson gson, final ValueReader fieldIndexReader, final TypeWriter fieldNameWriter) {
        this.gson = gson;
        this.fieldIndexReader = fieldIndexReader;
        this.fieldNameWriter = fieldNameWriter;
    }

    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        UserLegalInquiryConfig model = (UserLegalInquiryConfig) value;
        if (model == null) {
            out.nullValue();
            return;
        }
        
        TypeWriter typeWriter = this.fieldNameWriter;
        
        out.beginObject();
        // Flags are written straight through JsonWriter.value, with no Gson adapter in between.
        typeWriter.writeName(out, 400);
        out.value(model.allowTypeDirectUpload);
        typeWriter.writeName(out, 384);
        out.value(model.allowTypeSdkUpload);
        typeWriter.writeName(out, 43);
        out.value(model.enableAutoSwitchBetweenAllowedTypesOnFailed);
        typeWriter.writeName(out, 377);
        // The retry count is boxed with Integer.valueOf and written as a JSON number, so 3 is
        // written as 3.
        out.value(Integer.valueOf(model.retryCountBeforeAutoSwitch));
        typeWriter.writeName(out, 134);
        out.value(model.useInAppCameraRecorder);
        out.endObject();
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
        // A JSON null in place of the object returns null after consuming the token.
        if(in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }
        final UserLegalInquiryConfig model = new UserLegalInquiryConfig();
        
        Gson gson = this.gson;
        ValueReader fieldIndexReader = this.fieldIndexReader;
        boolean isNull;
        
        in.beginObject();
        while (in.hasNext()) {
            // The member name is consumed here, so the peek that follows sees its value.
            int fieldIndex = fieldIndexReader.readValue(in);
            isNull = in.peek() == JsonToken.NULL;
            switch (fieldIndex) {
                case 332: {
                    if(!isNull) {
                        // A flag is read through Gson's Boolean adapter, and a later duplicate
                        // member overwrites it.
                        model.allowTypeSdkUpload = (Boolean) gson.getAdapter(TypeToken.get(Boolean.class)).read(in);
                        break;
                    }
                    // A null member is consumed without touching the field, so the flag keeps its
                    // starting value.
                    in.nextNull();
                    break;
                }
                case 610: {
                    if(!isNull) {
                        model.enableAutoSwitchBetweenAllowedTypesOnFailed = (Boolean) gson.getAdapter(TypeToken.get(Boolean.class)).read(in);
                        break;
                    }
                    in.nextNull();
                    break;
                }
                case 100: {
                    if(!isNull) {
                        model.allowTypeDirectUpload = (Boolean) gson.getAdapter(TypeToken.get(Boolean.class)).read(in);
                        break;
                    }
                    in.nextNull();
                    break;
                }
                case 84: {
                    if(!isNull) {
                        model.useInAppCameraRecorder = (Boolean) gson.getAdapter(TypeToken.get(Boolean.class)).read(in);
                        break;
                    }
                    in.nextNull();
                    break;
                }
                case 697: {
                    if(!isNull) {
                        try {
                            // nextInt accepts a whole number or a numeric string such as "3". A
                            // value such as 2.5 or "two" raises NumberFormatException, which is
                            // rethrown as JsonSyntaxException so callers see Gson's usual parse
                            // error. A boolean token makes nextInt throw IllegalStateException,
                            // which is not caught here.
                            model.retryCountBeforeAutoSwitch = in.nextInt();
                        }
                        catch(NumberFormatException e) {
                            throw new JsonSyntaxException(e);
                        }
                        break;
                    }
                    // A null retry count is consumed, and the count keeps its starting value.
                    in.nextNull();
                    break;
                }
                default: {
                    // Unrecognised indices have their value skipped in full.
                    in.skipValue();
                    break;
                }
            }
        }
        // Members missing from the input leave the fields as the constructor set them.
        in.endObject();
        return model;
    }
}
