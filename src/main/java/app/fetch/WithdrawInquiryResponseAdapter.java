/*
 * Converts a WithdrawInquiryResponse to and from a JSON object with four fields, two strings and
 * two nullable longs. write emits names through the TypeWriter by numeric index and encodes the
 * longs with adapters from AdapterResolver; read maps each incoming name to an index with the
 * ValueReader and fills the matching field. A JSON null on either side maps to a null object.
 */
package app.fetch;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import com.evridor.feature.autowithdraw.core.data.model.WithdrawInquiryResponse;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;

public final class WithdrawInquiryResponseAdapter extends TypeAdapter implements Marker {
    private Gson gson;
    /**
     * Turns each incoming field name into an int index that read branches on; unknown indexes fall
     * through to skipValue.
     */
    private ValueReader optionSelector;
    private TypeWriter fieldWriter;

    public WithdrawInquiryResponseAdapter(Gson gson, ValueReader valueReader, TypeWriter typeWriter) {
        this.gson = gson;
        this.optionSelector = valueReader;
        this.fieldWriter = typeWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        WithdrawInquiryResponse withdrawInquiryResponse = (WithdrawInquiryResponse) value;
        Gson gson = this.gson;
        TypeWriter typeWriter = this.fieldWriter;
        jsonWriter.beginObject();
        String businessName = withdrawInquiryResponse.businessName;
        // Each value call must directly follow its writeName call, since JsonWriter pairs a value
        // with the pending name.
        typeWriter.writeName(jsonWriter, 338);
        jsonWriter.value(withdrawInquiryResponse.businessName);
        String defaultDateTime = withdrawInquiryResponse.defaultDateTime;
        typeWriter.writeName(jsonWriter, 95);
        jsonWriter.value(withdrawInquiryResponse.defaultDateTime);
        Long maxAmountPerTransaction = withdrawInquiryResponse.maxAmountPerTransaction;
        typeWriter.writeName(jsonWriter, 169);
        Class<Long> longClass = Long.class;
        AdapterResolver.resolveAdapter(gson, longClass, withdrawInquiryResponse.maxAmountPerTransaction).write(jsonWriter, withdrawInquiryResponse.maxAmountPerTransaction);
        Long minAmountPerTransaction = withdrawInquiryResponse.minAmountPerTransaction;
        typeWriter.writeName(jsonWriter, 166);
        AdapterResolver.resolveAdapter(gson, longClass, withdrawInquiryResponse.minAmountPerTransaction).write(jsonWriter, withdrawInquiryResponse.minAmountPerTransaction);
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        WithdrawInquiryResponse withdrawInquiryResponse = new WithdrawInquiryResponse();
        Gson gson = this.gson;
        ValueReader valueReader = this.optionSelector;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int fieldIndex = valueReader.readValue(jsonReader);
            // hasValue is taken before any branch, so a known field holding null is set to null
            // and its token consumed by nextNull at the end of the loop.
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            if (fieldIndex != 22) {
                if (fieldIndex != 291) {
                    if (fieldIndex != 541) {
                        if (fieldIndex != 582) {
                            // Unrecognised fields, null or not, are skipped whole and never touch
                            // the response.
                            jsonReader.skipValue();
                            continue;
                        } else if (hasValue) {
                            // A boolean is accepted as text: true becomes the string "true";
                            // strings and numbers are read through nextString.
                            withdrawInquiryResponse.businessName = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                            continue;
                        } else {
                            withdrawInquiryResponse.businessName = null;
                        }
                    } else if (hasValue) {
                        // Gson's Long adapter reads the number, so a value that is not a valid
                        // long fails with Gson's exception rather than being skipped.
                        withdrawInquiryResponse.minAmountPerTransaction = (Long) gson.getAdapter(TypeToken.get(Long.class)).read(jsonReader);
                        continue;
                    } else {
                        withdrawInquiryResponse.minAmountPerTransaction = null;
                    }
                } else if (hasValue) {
                    // Same text rule as businessName: a boolean becomes "true" or "false".
                    withdrawInquiryResponse.defaultDateTime = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                    continue;
                } else {
                    withdrawInquiryResponse.defaultDateTime = null;
                }
            } else if (hasValue) {
                withdrawInquiryResponse.maxAmountPerTransaction = (Long) gson.getAdapter(TypeToken.get(Long.class)).read(jsonReader);
                continue;
            } else {
                withdrawInquiryResponse.maxAmountPerTransaction = null;
            }
            // Only an explicit null value is left to consume here
            jsonReader.nextNull();
        }
        // Fields absent from the JSON keep whatever the no-argument constructor gave them.
        jsonReader.endObject();
        return withdrawInquiryResponse;
    }
}
