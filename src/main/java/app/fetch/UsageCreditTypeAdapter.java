/*
 * Converts UsageCredit to and from JSON for Gson, with keys handled through two injected helpers.
 * On write, the TypeWriter emits each key from a number; on read, the ValueReader turns each
 * incoming key into a number that a switch maps to a field. The numbers differ between the two
 * sides for the same field: description is written as 146 but matched on read as 478, and title as
 * 264 and 491, the same pairs UsageTypeAdapter uses. Strings and the Boolean are written directly,
 * while numbers, the nested PreConditionInfo and the UsageCreditDetail list go through other
 * adapters.
 */
package app.fetch;

import com.google.gson.TypeAdapter;

import com.evridor.feature.contracts.common.data.model.PreConditionInfo;
import com.evridor.feature.contracts.common.data.model.UsageCredit;
import com.evridor.feature.contracts.common.data.model.UsageCreditDetail;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.ArrayList;
import com.google.gson.Gson;
import com.google.gson.stream.JsonWriter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

// Reads and writes UsageCredit; field names are handled as numeric indexes.
public final class UsageCreditTypeAdapter extends TypeAdapter implements Marker {
    /**
     * Supplies delegate adapters for the boxed numbers, PreConditionInfo and the detail list in
     * both directions.
     */
    private Gson gson;
    /**
     * Consumes a property name from the reader and returns its number. read relies on it leaving
     * the reader at that property's value.
     */
    private ValueReader fieldIndexResolver;
    /**
     * Emits the key for each number that write passes in.
     */
    private TypeWriter fieldNameWriter;

    public UsageCreditTypeAdapter(Gson gson, ValueReader fieldIndexResolver, TypeWriter fieldNameWriter) {
        this.gson = gson;
        this.fieldIndexResolver = fieldIndexResolver;
        this.fieldNameWriter = fieldNameWriter;
    }

    @Override
    public final void write(JsonWriter writer, Object value) throws IOException {
        // A null UsageCredit becomes a JSON null rather than an empty object.
        if (value == null) {
            writer.nullValue();
            return;
        }
        // The cast assumes Gson hands this adapter only UsageCredit values; any other type throws
        // ClassCastException.
        UsageCredit model = (UsageCredit) value;
        Gson gson = this.gson;
        TypeWriter fieldNameWriter = this.fieldNameWriter;
        // Fields are written in a fixed order, one name then one value each. A null String or
        // Boolean goes to JsonWriter.value, which emits a JSON null for it.
        writer.beginObject();
        Integer allowExtensionCount = model.allowExtensionCount;
        fieldNameWriter.writeName(writer, 2);
        // Boxed numbers go through the adapter AdapterLookup returns for the declared class and
        // the current value, and the value itself, null included, is handed to that adapter.
        AdapterLookup.forValue(gson, Integer.class, model.allowExtensionCount).write(writer, model.allowExtensionCount);
        String chequeHashIcon = model.chequeHashIcon;
        fieldNameWriter.writeName(writer, 681);
        writer.value(model.chequeHashIcon);
        Double commissionRate = model.commissionRate;
        fieldNameWriter.writeName(writer, 679);
        AdapterLookup.forValue(gson, Double.class, model.commissionRate).write(writer, model.commissionRate);
        Long creditAmount = model.creditAmount;
        fieldNameWriter.writeName(writer, 214);
        AdapterLookup.forValue(gson, Long.class, model.creditAmount).write(writer, model.creditAmount);
        Long creditSettingId = model.creditSettingId;
        fieldNameWriter.writeName(writer, 310);
        AdapterLookup.forValue(gson, Long.class, model.creditSettingId).write(writer, model.creditSettingId);
        Integer creditSettlementDuration = model.creditSettlementDuration;
        fieldNameWriter.writeName(writer, 202);
        AdapterLookup.forValue(gson, Integer.class, model.creditSettlementDuration).write(writer, model.creditSettlementDuration);
        Integer creditUsingDuration = model.creditUsingDuration;
        fieldNameWriter.writeName(writer, 488);
        AdapterLookup.forValue(gson, Integer.class, model.creditUsingDuration).write(writer, model.creditUsingDuration);
        String description = model.description;
        fieldNameWriter.writeName(writer, 146);
        writer.value(model.description);
        String descriptionScoreCount = model.descriptionScoreCount;
        fieldNameWriter.writeName(writer, 61);
        writer.value(model.descriptionScoreCount);
        Double interestRate = model.interestRate;
        fieldNameWriter.writeName(writer, 344);
        AdapterLookup.forValue(gson, Double.class, model.interestRate).write(writer, model.interestRate);
        Boolean isEnabled = model.isEnabled;
        fieldNameWriter.writeName(writer, 411);
        writer.value(model.isEnabled);
        String modalMessage = model.modalMessage;
        fieldNameWriter.writeName(writer, 104);
        writer.value(model.modalMessage);
        PreConditionInfo preConditionInfo = model.preConditionInfo;
        fieldNameWriter.writeName(writer, 685);
        // The nested object is delegated the same way, so its keys follow whatever adapter is
        // found for PreConditionInfo.
        AdapterLookup.forValue(gson, PreConditionInfo.class, model.preConditionInfo).write(writer, model.preConditionInfo);
        String route = model.route;
        fieldNameWriter.writeName(writer, 79);
        writer.value(model.route);
        String scoreHashIcon = model.scoreHashIcon;
        fieldNameWriter.writeName(writer, 8);
        writer.value(model.scoreHashIcon);
        String title = model.title;
        fieldNameWriter.writeName(writer, 264);
        writer.value(model.title);
        if ((Object) model != model.usageCreditsV3) {
            fieldNameWriter.writeName(writer, 212);
            // A fresh token carries the generic list type, which a plain class literal cannot
            // express, so the lookup can reach the list adapter that handles each
            // UsageCreditDetail.
            UsageCreditDetailListToken token = new UsageCreditDetailListToken();
            ArrayList<UsageCreditDetail> usageCreditsV3 = model.usageCreditsV3;
            AdapterLookup.forValue(gson, token, usageCreditsV3).write(writer, usageCreditsV3);
        }
        writer.endObject();
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        boolean hasValue;
        // A JSON null is consumed and yields null, mirroring write.
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }
        // Starts from the no-argument constructor, so keys absent from the JSON leave those fields
        // at the constructor's values.
        UsageCredit model = new UsageCredit();
        Gson gson = this.gson;
        ValueReader fieldIndexResolver = this.fieldIndexResolver;
        reader.beginObject();
        while (reader.hasNext()) {
            // The resolver must consume the name before the peek below; otherwise the peek would
            // see the name rather than the value.
            int fieldIndex = fieldIndexResolver.readValue(reader);
            // hasValue is false only for a JSON null. That case sets the field to null and calls
            // nextNull so the reader moves past the token.
            if (reader.peek() != JsonToken.NULL) {
                hasValue = true;
            } else {
                hasValue = false;
            }
            switch (fieldIndex) {
                // Unknown numbers skip the whole value, nested objects included, so extra keys are
                // ignored. A repeated key overwrites the earlier value.
                default:
                    reader.skipValue();
                    break;
                case 7:
                    if (hasValue) {
                        // String fields accept a JSON boolean by turning it into text, so true
                        // becomes "true". nextString also accepts numbers, so 5 becomes "5".
                        model.descriptionScoreCount = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                        break;
                    } else {
                        model.descriptionScoreCount = null;
                        reader.nextNull();
                        break;
                    }
                case 13:
                    if (hasValue) {
                        model.modalMessage = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                        break;
                    } else {
                        model.modalMessage = null;
                        reader.nextNull();
                        break;
                    }
                case 117:
                    if (hasValue) {
                        // Numeric fields read through Gson's adapter for the boxed class, looked
                        // up per key. That adapter's handling of strings or out-of-range numbers
                        // decides what happens on bad input.
                        model.creditSettlementDuration = (Integer) gson.getAdapter(TypeToken.get(Integer.class)).read(reader);
                        break;
                    } else {
                        model.creditSettlementDuration = null;
                        reader.nextNull();
                        break;
                    }
                case 123:
                    if (hasValue) {
                        model.interestRate = (Double) gson.getAdapter(TypeToken.get(Double.class)).read(reader);
                        break;
                    } else {
                        model.interestRate = null;
                        reader.nextNull();
                        break;
                    }
                case 428:
                    if (hasValue) {
                        model.creditAmount = (Long) gson.getAdapter(TypeToken.get(Long.class)).read(reader);
                        break;
                    } else {
                        model.creditAmount = null;
                        reader.nextNull();
                        break;
                    }
                case 222:
                    if (hasValue) {
                        model.creditUsingDuration = (Integer) gson.getAdapter(TypeToken.get(Integer.class)).read(reader);
                        break;
                    } else {
                        model.creditUsingDuration = null;
                        reader.nextNull();
                        break;
                    }
                case 452:
                    if (hasValue) {
                        model.creditSettingId = (Long) gson.getAdapter(TypeToken.get(Long.class)).read(reader);
                        break;
                    } else {
                        model.creditSettingId = null;
                        reader.nextNull();
                        break;
                    }
                case 403:
                    if (hasValue) {
                        model.isEnabled = (Boolean) gson.getAdapter(TypeToken.get(Boolean.class)).read(reader);
                        break;
                    } else {
                        model.isEnabled = null;
                        reader.nextNull();
                        break;
                    }
                case 478:
                    if (hasValue) {
                        model.description = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                        break;
                    } else {
                        model.description = null;
                        reader.nextNull();
                        break;
                    }
                case 480:
                    if (hasValue) {
                        model.allowExtensionCount = (Integer) gson.getAdapter(TypeToken.get(Integer.class)).read(reader);
                        break;
                    } else {
                        model.allowExtensionCount = null;
                        reader.nextNull();
                        break;
                    }
                case 491:
                    if (hasValue) {
                        model.title = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                        break;
                    } else {
                        model.title = null;
                        reader.nextNull();
                        break;
                    }
                case 539:
                    if (hasValue) {
                        model.scoreHashIcon = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                        break;
                    } else {
                        model.scoreHashIcon = null;
                        reader.nextNull();
                        break;
                    }
                case 543:
                    if (hasValue) {
                        model.route = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                        break;
                    } else {
                        model.route = null;
                        reader.nextNull();
                        break;
                    }
                case 553:
                    if (hasValue) {
                        model.preConditionInfo = (PreConditionInfo) gson.getAdapter(TypeToken.get(PreConditionInfo.class)).read(reader);
                        break;
                    } else {
                        model.preConditionInfo = null;
                        reader.nextNull();
                        break;
                    }
                case 645:
                    if (hasValue) {
                        model.chequeHashIcon = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                        break;
                    } else {
                        model.chequeHashIcon = null;
                        reader.nextNull();
                        break;
                    }
                case 670:
                    if (hasValue) {
                        // The list is read through the adapter for UsageCreditDetailListToken, the
                        // same token write uses, so both directions agree on element handling.
                        model.usageCreditsV3 = (ArrayList) gson.getAdapter(new UsageCreditDetailListToken()).read(reader);
                        break;
                    } else {
                        model.usageCreditsV3 = null;
                        reader.nextNull();
                        break;
                    }
                case 674:
                    if (hasValue) {
                        model.commissionRate = (Double) gson.getAdapter(TypeToken.get(Double.class)).read(reader);
                        break;
                    } else {
                        model.commissionRate = null;
                        reader.nextNull();
                        break;
                    }
            }
        }
        // The loop ends only when hasNext reports the object's end, so endObject closes it and
        // leaves the reader just past the object.
        reader.endObject();
        return model;
    }
}
