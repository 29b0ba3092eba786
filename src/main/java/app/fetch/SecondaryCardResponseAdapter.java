/*
 * Converts RequestSecondaryCardResponse to and from JSON with Gson's streaming API;
 * referenceNumber is its only property. write names it through TypeWriter.writeName, and read
 * picks it out by the code that ValueReader.readValue returns.
 */
package app.fetch;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

import com.google.gson.Gson;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import com.evridor.feature.digitalaccount.common.data.model.RequestSecondaryCardResponse;

import java.io.IOException;

public final class SecondaryCardResponseAdapter extends TypeAdapter implements Marker {

    private Gson gson;
    private ValueReader fieldIndex;
    private TypeWriter fieldWriter;

    public SecondaryCardResponseAdapter(Gson gson, ValueReader fieldIndex, TypeWriter fieldWriter) {
        this.gson = gson;
        this.fieldIndex = fieldIndex;
        this.fieldWriter = fieldWriter;
    }

    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        RequestSecondaryCardResponse obj = (RequestSecondaryCardResponse) value;
        TypeWriter typeWriter = this.fieldWriter;
        out.beginObject();
        String referenceNumber = obj.referenceNumber;
        typeWriter.writeName(out, 621);
        // A null referenceNumber is written as JSON null.
        out.value(obj.referenceNumber);
        out.endObject();
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }
        RequestSecondaryCardResponse declaration = new RequestSecondaryCardResponse();
        ValueReader keySelector = this.fieldIndex;
        reader.beginObject();
        while (reader.hasNext()) {
            int key = keySelector.readValue(reader);
            boolean isPresent = reader.peek() != JsonToken.NULL;
            // Only code 468 maps to referenceNumber, and every other property's value is skipped.
            if (key == 468) {
                if (isPresent) {
                    // Boolean tokens become the strings true or false. Numbers are read as their
                    // text by nextString, while an object or array makes nextString throw.
                    declaration.referenceNumber = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                } else {
                    declaration.referenceNumber = null;
                    reader.nextNull();
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // If no property matches, the returned object keeps its constructor defaults. A top-level
        // JSON null returns null instead.
        return declaration;
    }
}
