/*
 * Converts ValidationConfig, which has one String and four flags, to and from a JSON object keyed
 * by numeric indices. write emits the deep-link value and then the flags in a fixed order, all
 * directly through JsonWriter. read maps each member name to an index through the ValueReader and
 * fills a fresh instance. A null deep-link value is stored as null, whereas a null flag is only
 * consumed and the flag keeps its starting value.
 */
package app.fetch;

import com.google.gson.TypeAdapter;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import com.evridor.core.data.model.ValidationConfig;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;

/**
 * Type adapter for {@link ValidationConfig}; JSON field names are handled as numeric indices.
 */
public final class ValidationConfigAdapter extends TypeAdapter implements Marker {
    /**
     * Used only on read, to obtain the Boolean adapter for the flags.
     */
    private Gson gson;
    private ValueReader fieldIndexReader;
    private TypeWriter fieldNameWriter;

    public ValidationConfigAdapter(final Gson gson, final ValueReader fieldIndexReader, final TypeWriter fieldNameWriter) {
        this.gson = gson;
        this.fieldIndexReader = fieldIndexReader;
        this.fieldNameWriter = fieldNameWriter;
    }

    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        ValidationConfig model = (ValidationConfig) value;
        if (model == null) {
            out.nullValue();
            return;
        }
        
        TypeWriter typeWriter = this.fieldNameWriter;
        
        out.beginObject();
        final String generalValidationDeepLinkValue = model.generalValidationDeepLinkValue;
        typeWriter.writeName(out, 119);
        // JsonWriter.value(String) writes JSON null when the deep-link value is null.
        out.value(model.generalValidationDeepLinkValue);
        typeWriter.writeName(out, 60);
        // The four flags follow in a fixed order and are written directly without any adapter.
        out.value(model.showGeneralValidationRequestButton);
        typeWriter.writeName(out, 186);
        out.value(model.showValidationDetailReportDownloadButton);
        typeWriter.writeName(out, 244);
        out.value(model.showValidationReportDownloadButton);
        typeWriter.writeName(out, 145);
        out.value(model.useValidationWithRemedation);
        out.endObject();
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
        // A JSON null in place of the object returns null after consuming the token.
        if(in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }
        final ValidationConfig model = new ValidationConfig();
        
        Gson gson = this.gson;
        ValueReader fieldIndexReader = this.fieldIndexReader;
        boolean isNull;
        
        in.beginObject();
        while (in.hasNext()) {
            // The name is consumed here, so isNull describes the member's value.
            int fieldIndex = fieldIndexReader.readValue(in);
            isNull = in.peek() == JsonToken.NULL;
            switch (fieldIndex) {
                case 147: {
                    if(!isNull) {
                        // A boolean is kept as "true" or "false", and strings and numbers are kept
                        // as text; an object or array here makes nextString throw
                        // IllegalStateException.
                        model.generalValidationDeepLinkValue = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
                        break;
                    }
                    model.generalValidationDeepLinkValue = null;
                    in.nextNull();
                    break;
                }
                case 43: {
                    if(!isNull) {
                        // With Gson's built-in Boolean adapter, a string such as "true" is parsed
                        // as text, but a numeric 1 makes nextBoolean throw IllegalStateException.
                        model.showValidationReportDownloadButton = (Boolean) gson.getAdapter(TypeToken.get(Boolean.class)).read(in);
                        break;
                    }
                    // A null flag is consumed and the field is left unchanged.
                    in.nextNull();
                    break;
                }
                case 374: {
                    if(!isNull) {
                        model.showGeneralValidationRequestButton = (Boolean) gson.getAdapter(TypeToken.get(Boolean.class)).read(in);
                        break;
                    }
                    in.nextNull();
                    break;
                }
                case 308: {
                    if(!isNull) {
                        model.useValidationWithRemedation = (Boolean) gson.getAdapter(TypeToken.get(Boolean.class)).read(in);
                        break;
                    }
                    in.nextNull();
                    break;
                }
                case 482: {
                    if(!isNull) {
                        model.showValidationDetailReportDownloadButton = (Boolean) gson.getAdapter(TypeToken.get(Boolean.class)).read(in);
                        break;
                    }
                    in.nextNull();
                    break;
                }
                // Values with unrecognised indices are skipped whole, nested content included.
                default: {
                    in.skipValue();
                    break;
                }
            }
        }
        // Absent members keep the value the new instance started with.
        in.endObject();
        return model;
    }
}
