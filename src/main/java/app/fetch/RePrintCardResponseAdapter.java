/*
 * Converts RequestRePrintCardResponse to and from JSON with Gson's streaming API, covering amount,
 * paidTime and referenceNumber. Property names never appear as text here. write emits each one
 * through TypeWriter.writeName with a numeric code, and read turns each incoming name into a
 * numeric code with ValueReader.readValue before choosing a field.
 */
package app.fetch;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

import com.google.gson.Gson;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import com.evridor.feature.digitalaccount.common.data.model.RequestRePrintCardResponse;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;

public final class RePrintCardResponseAdapter extends TypeAdapter implements Marker {

    private Gson gson;
    private ValueReader fieldIndex;
    private TypeWriter fieldWriter;

    public RePrintCardResponseAdapter(Gson gson, ValueReader fieldIndex, TypeWriter fieldWriter) {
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
        RequestRePrintCardResponse obj = (RequestRePrintCardResponse) value;
        Gson gson = this.gson;
        TypeWriter typeWriter = this.fieldWriter;
        out.beginObject();
        Long amount = obj.amount;
        typeWriter.writeName(out, 499);
        // amount goes through the adapter that AdapterResolver picks for Long, so a null amount is
        // handed to that adapter rather than written directly.
        AdapterResolver.resolveAdapter(gson, Long.class, obj.amount).write(out, obj.amount);
        String paidTime = obj.paidTime;
        typeWriter.writeName(out, 454);
        // JsonWriter.value writes a JSON null when paidTime or referenceNumber is null.
        out.value(obj.paidTime);
        String referenceNumber = obj.referenceNumber;
        typeWriter.writeName(out, 621);
        out.value(obj.referenceNumber);
        out.endObject();
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        // A top-level JSON null is consumed and yields null rather than an empty object.
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }
        RequestRePrintCardResponse declaration = new RequestRePrintCardResponse();
        Gson gson = this.gson;
        ValueReader keySelector = this.fieldIndex;
        reader.beginObject();
        while (reader.hasNext()) {
            // Only codes 590, 572 and 468 map to fields. Any other code has its value skipped, so
            // unknown properties are ignored.
            int key = keySelector.readValue(reader);
            // isPresent is false for a JSON null. That case sets the field to null and consumes
            // the token with nextNull.
            boolean isPresent = reader.peek() != JsonToken.NULL;
            if (key != 468) {
                if (key != 572) {
                    if (key != 590) {
                        reader.skipValue();
                    } else if (isPresent) {
                        declaration.amount = (Long) gson.getAdapter(TypeToken.get(Long.class)).read(reader);
                    } else {
                        declaration.amount = null;
                        reader.nextNull();
                    }
                } else if (isPresent) {
                    // A boolean token becomes the string true or false. Any other token goes to
                    // nextString, which accepts strings and numbers and throws for objects or
                    // arrays.
                    declaration.paidTime = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                } else {
                    declaration.paidTime = null;
                    reader.nextNull();
                }
            } else if (isPresent) {
                declaration.referenceNumber = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
            } else {
                declaration.referenceNumber = null;
                reader.nextNull();
            }
        }
        reader.endObject();
        // Fields missing from the input keep whatever the no-arg constructor set, and a repeated
        // property overwrites the earlier value.
        return declaration;
    }
}
