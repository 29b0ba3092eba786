/*
 * Converts ContractInsurancePolicyCommissionFeeInfo objects to and from JSON objects with Gson's
 * streaming API. write emits commissionFee, finalAmount, finalAmountTitle, hashIcon and title in
 * that order, naming each property through nameWriter with an integer id. The two Long values go
 * through adapters looked up by AdapterResolver, and the three strings go directly to JsonWriter.
 * read turns each property name into an integer with fieldSelector, then a switch assigns one of
 * the five fields or skips the value. The Gson instance and both helpers are set in the
 * constructor and shared by every read and write.
 */
package app.fetch;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

import com.google.gson.Gson;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import com.evridor.feature.contracts.common.data.model.ContractInsurancePolicyCommissionFeeInfo;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;

public final class ContractInsurancePolicyCommissionFeeInfoTypeAdapter extends TypeAdapter implements Marker {

    /**
     * Supplies the integer for each property name in read; it must run before the value is peeked
     * so the peek sees the value, not the name.
     */
    private ValueReader fieldSelector;
    /**
     * Receives an integer id before each value in write and writes the matching property name.
     */
    private TypeWriter nameWriter;
    /**
     * Used in write through AdapterResolver and in read to obtain the Long adapter.
     */
    private Gson gson;

    public ContractInsurancePolicyCommissionFeeInfoTypeAdapter(Gson gson, ValueReader fieldSelector, TypeWriter nameWriter) {
        this.gson = gson;
        this.fieldSelector = fieldSelector;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        // A null object becomes a single JSON null.
        if (obj == null) { jsonWriter.nullValue(); return;}
        ContractInsurancePolicyCommissionFeeInfo contractInsurancePolicyCommissionFeeInfo = (ContractInsurancePolicyCommissionFeeInfo) obj;
        Gson gson = this.gson;
        TypeWriter nameWriter = this.nameWriter;
        jsonWriter.beginObject();
        nameWriter.writeName(jsonWriter, 406);
        Class<Long> commissionFeeClass = Long.class;
        Long commissionFee = contractInsurancePolicyCommissionFeeInfo.commissionFee;
        // commissionFee and finalAmount are written by the adapter returned for Long, so their
        // format and null handling follow that adapter.
        AdapterResolver.resolveAdapter(gson, commissionFeeClass, commissionFee).write(jsonWriter, commissionFee);
        nameWriter.writeName(jsonWriter, 636);
        Class<Long> finalAmountClass = Long.class;
        Long finalAmount = contractInsurancePolicyCommissionFeeInfo.finalAmount;
        AdapterResolver.resolveAdapter(gson, finalAmountClass, finalAmount).write(jsonWriter, finalAmount);
        nameWriter.writeName(jsonWriter, 363);
        // The three string fields rely on JsonWriter.value, which writes JSON null when the string
        // is null.
        jsonWriter.value(contractInsurancePolicyCommissionFeeInfo.finalAmountTitle);
        nameWriter.writeName(jsonWriter, 49);
        jsonWriter.value(contractInsurancePolicyCommissionFeeInfo.hashIcon);
        nameWriter.writeName(jsonWriter, 264);
        jsonWriter.value(contractInsurancePolicyCommissionFeeInfo.title);
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader2) throws IOException {
        // A top-level JSON null is consumed, and null is returned instead of an empty object.
        if (jsonReader2.peek() == JsonToken.NULL) { jsonReader2.skipValue(); return null; }
        ContractInsurancePolicyCommissionFeeInfo contractInsurancePolicyCommissionFeeInfo = new ContractInsurancePolicyCommissionFeeInfo();
        Gson gson = this.gson;
        ValueReader fieldSelector = this.fieldSelector;
        jsonReader2.beginObject();
        while (jsonReader2.hasNext()) {
            int i = fieldSelector.readValue(jsonReader2);
            // Looks at the value token: a null value sets the field to null and consumes the token
            // with nextNull, keeping the reader aligned for the next property.
            boolean notNull = jsonReader2.peek() != JsonToken.NULL;
            switch (i) {
                case 200:
                    if (notNull) {
                        // Both Long fields go through the Gson instance's Long adapter, so a value
                        // it rejects ends the read with that adapter's exception.
                        contractInsurancePolicyCommissionFeeInfo.finalAmount = (Long) gson.getAdapter(TypeToken.get(Long.class)).read(jsonReader2);
                        break;
                    } else {
                        contractInsurancePolicyCommissionFeeInfo.finalAmount = null;
                        jsonReader2.nextNull();
                        break;
                    }
                case 643:
                    if (notNull) {
                        // A boolean is stored as its text and a number as its digits, so true
                        // becomes "true" and 250 becomes "250"; an object or array throws
                        // IllegalStateException.
                        contractInsurancePolicyCommissionFeeInfo.finalAmountTitle = jsonReader2.peek() != JsonToken.BOOLEAN ? jsonReader2.nextString() : Boolean.toString(jsonReader2.nextBoolean());
                        break;
                    } else {
                        contractInsurancePolicyCommissionFeeInfo.finalAmountTitle = null;
                        jsonReader2.nextNull();
                        break;
                    }
                case 491:
                    if (notNull) {
                        contractInsurancePolicyCommissionFeeInfo.title = jsonReader2.peek() != JsonToken.BOOLEAN ? jsonReader2.nextString() : Boolean.toString(jsonReader2.nextBoolean());
                        break;
                    } else {
                        contractInsurancePolicyCommissionFeeInfo.title = null;
                        jsonReader2.nextNull();
                        break;
                    }
                case 527:
                    if (notNull) {
                        contractInsurancePolicyCommissionFeeInfo.hashIcon = jsonReader2.peek() != JsonToken.BOOLEAN ? jsonReader2.nextString() : Boolean.toString(jsonReader2.nextBoolean());
                        break;
                    } else {
                        contractInsurancePolicyCommissionFeeInfo.hashIcon = null;
                        jsonReader2.nextNull();
                        break;
                    }
                case 679:
                    if (notNull) {
                        contractInsurancePolicyCommissionFeeInfo.commissionFee = (Long) gson.getAdapter(TypeToken.get(Long.class)).read(jsonReader2);
                        break;
                    } else {
                        contractInsurancePolicyCommissionFeeInfo.commissionFee = null;
                        jsonReader2.nextNull();
                        break;
                    }
                // Unrecognised properties are skipped with their whole value; fields whose keys
                // are absent keep the constructor's values, and a repeated key keeps the last
                // value read.
                default:
                    jsonReader2.skipValue();
                    break;
            }
        }
        jsonReader2.endObject();
        return contractInsurancePolicyCommissionFeeInfo;
    }
}
