/*
 * Converts ClosestInstallmentInfo objects to and from JSON objects with Gson's streaming API.
 * write opens an object and emits amount, dueDate, penaltyAmount and title in that order, naming
 * each through nameWriter with an integer id. The two Long fields go through adapters looked up by
 * AdapterResolver, and the strings go straight to JsonWriter. read maps each property name to an
 * integer through fieldSelector, then the switch assigns the matching field or skips the value.
 * Both helpers and Gson are fixed at construction and reused by every call.
 */
package app.fetch;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

import com.google.gson.Gson;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import com.evridor.feature.contracts.common.data.model.ClosestInstallmentInfo;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;

public final class ClosestInstallmentInfoTypeAdapter extends TypeAdapter implements Marker {

    /**
     * Its readValue result is computed once per property and must come before peeking the value.
     */
    private ValueReader fieldSelector;
    private TypeWriter nameWriter;
    private Gson gson;

    public ClosestInstallmentInfoTypeAdapter(Gson gson, ValueReader fieldSelector, TypeWriter nameWriter) {
        this.gson = gson;
        this.fieldSelector = fieldSelector;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        // A null object is written as JSON null and nothing else is emitted.
        if (obj == null) { jsonWriter.nullValue(); return;}
        ClosestInstallmentInfo closestInstallmentInfo = (ClosestInstallmentInfo) obj;
        Gson gson = this.gson;
        TypeWriter nameWriter = this.nameWriter;
        jsonWriter.beginObject();
        nameWriter.writeName(jsonWriter, 499);
        Class<Long> amountClass = Long.class;
        Long amount = closestInstallmentInfo.amount;
        // Null handling for amount and penaltyAmount rests on the adapter returned here, not on
        // JsonWriter.value, which is used only for the strings.
        AdapterResolver.resolveAdapter(gson, amountClass, amount).write(jsonWriter, amount);
        nameWriter.writeName(jsonWriter, 576);
        jsonWriter.value(closestInstallmentInfo.dueDate);
        nameWriter.writeName(jsonWriter, 0);
        Class<Long> penaltyAmountClass = Long.class;
        Long penaltyAmount = closestInstallmentInfo.penaltyAmount;
        AdapterResolver.resolveAdapter(gson, penaltyAmountClass, penaltyAmount).write(jsonWriter, penaltyAmount);
        nameWriter.writeName(jsonWriter, 264);
        jsonWriter.value(closestInstallmentInfo.title);
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader2) throws IOException {
        // Consumes a top-level null and returns null, so callers can receive null instead of an
        // object.
        if (jsonReader2.peek() == JsonToken.NULL) { jsonReader2.skipValue(); return null; }
        ClosestInstallmentInfo closestInstallmentInfo = new ClosestInstallmentInfo();
        Gson gson = this.gson;
        ValueReader fieldSelector = this.fieldSelector;
        jsonReader2.beginObject();
        while (jsonReader2.hasNext()) {
            int i = fieldSelector.readValue(jsonReader2);
            // Checked per property, after the name, so a JSON null value sets the field to null
            // and is consumed; without nextNull the reader would be left on the null token.
            boolean notNull = jsonReader2.peek() != JsonToken.NULL;
            switch (i) {
                case 144:
                    if (notNull) {
                        // Booleans are turned into "true" or "false"; numbers are read as their
                        // text, so 7 becomes "7".
                        closestInstallmentInfo.dueDate = jsonReader2.peek() != JsonToken.BOOLEAN ? jsonReader2.nextString() : Boolean.toString(jsonReader2.nextBoolean());
                        break;
                    } else {
                        closestInstallmentInfo.dueDate = null;
                        jsonReader2.nextNull();
                        break;
                    }
                case 491:
                    if (notNull) {
                        closestInstallmentInfo.title = jsonReader2.peek() != JsonToken.BOOLEAN ? jsonReader2.nextString() : Boolean.toString(jsonReader2.nextBoolean());
                        break;
                    } else {
                        closestInstallmentInfo.title = null;
                        jsonReader2.nextNull();
                        break;
                    }
                case 486:
                    if (notNull) {
                        // penaltyAmount and amount use the same registered Long adapter, so a
                        // non-numeric value fails in the same way for both.
                        closestInstallmentInfo.penaltyAmount = (Long) gson.getAdapter(TypeToken.get(Long.class)).read(jsonReader2);
                        break;
                    } else {
                        closestInstallmentInfo.penaltyAmount = null;
                        jsonReader2.nextNull();
                        break;
                    }
                case 590:
                    if (notNull) {
                        closestInstallmentInfo.amount = (Long) gson.getAdapter(TypeToken.get(Long.class)).read(jsonReader2);
                        break;
                    } else {
                        closestInstallmentInfo.amount = null;
                        jsonReader2.nextNull();
                        break;
                    }
                // Keys not listed leave their field as the constructor set it; a repeated key
                // overwrites the earlier value.
                default:
                    jsonReader2.skipValue();
                    break;
            }
        }
        jsonReader2.endObject();
        return closestInstallmentInfo;
    }
}
