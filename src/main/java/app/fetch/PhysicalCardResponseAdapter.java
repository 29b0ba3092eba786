/*
 * Reads and writes RequestPhysicalCardResponse, which has a single string property, by streaming
 * JSON by hand. write names the property through the TypeWriter by a numeric id. read maps each
 * property name to an int through the ValueReader and fills the field on a match.
 */
package app.fetch;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

import com.google.gson.Gson;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import com.evridor.feature.digitalaccount.common.data.model.RequestPhysicalCardResponse;

import java.io.IOException;

/**
 * RequestPhysicalCardResponse type adapter
 */
public final class PhysicalCardResponseAdapter extends TypeAdapter implements Marker {
    private Gson gson;
    private ValueReader fieldIndexer;
    private TypeWriter fieldNameWriter;

    public PhysicalCardResponseAdapter(
            Gson gson,
            ValueReader fieldIndexer,
            TypeWriter fieldNameWriter) {
        this.gson = gson;
        this.fieldIndexer = fieldIndexer;
        this.fieldNameWriter = fieldNameWriter;
    }

    @Override
    public final void write(final JsonWriter jsonWriter, Object value) throws IOException {
        // A null value is written as a JSON null, and any other type fails at the cast.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        TypeWriter typeWriter = this.fieldNameWriter;
        RequestPhysicalCardResponse src_param = (RequestPhysicalCardResponse) value;
        jsonWriter.beginObject();

        String property001 = src_param.referenceNumber;
        typeWriter.writeName(jsonWriter, 621);
        jsonWriter.value(src_param.referenceNumber);
        jsonWriter.endObject();
    }

    @Override
    public final Object read(final JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        RequestPhysicalCardResponse src_param = new RequestPhysicalCardResponse();
        boolean hasValue;
        int index;
        ValueReader valueReader = this.fieldIndexer;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // readValue is expected to consume the property name, since the following peek is read
            // as the value.
            index = valueReader.readValue(jsonReader);
            hasValue = jsonReader.peek() != JsonToken.NULL;
            switch (index) {
                case 468: {
                    if (hasValue) {
                        // Booleans are stored as "true" or "false", and strings and numbers go
                        // through nextString, so 123 is stored as "123".
                        src_param.referenceNumber = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    }
                    src_param.referenceNumber = null;
                    break;
                }
                default:
                    // Any other property is skipped entirely, and a missing referenceNumber stays
                    // at its constructor value.
                    jsonReader.skipValue();
                    continue;
            }
            // Reached only after a matched null; consumes that null so the loop resumes at the
            // next name.
            jsonReader.nextNull();
        }
        jsonReader.endObject();
        return src_param;
    }
}
