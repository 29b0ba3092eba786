/*
 * Converts ChequeResponse to and from JSON through Gson's streaming reader and writer, setting and
 * reading the model's fields directly. write passes an int name id to TypeWriter.writeName before
 * each value. read asks the ValueReader for an int id for each incoming name and dispatches on it
 * in a switch. Strings, the Long amount and the Boolean flag each take their own path, and the
 * Long and Boolean go through Gson adapters. The read ids differ from the write ids for the same
 * field, for example sayadId is written as 170 and read as 0, so each side's id has to be edited
 * on its own.
 */
package app.fetch;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import com.evridor.feature.cheque.common.data.model.ChequeResponse;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;

/**
 * Extends the raw TypeAdapter, so write takes an Object and casts it to ChequeResponse inside;
 * passing any other type throws ClassCastException.
 */
public final class ChequeResponseAdapter extends TypeAdapter implements Marker {
    /**
     * Used only for the amount and the transfer flag, whose values are handed to Gson's Long and
     * Boolean adapters.
     */
    private Gson gson;
    /**
     * Turns each incoming property name into the int id that read switches on; ids with no case
     * are skipped.
     */
    private ValueReader fieldNameReader;
    private TypeWriter fieldNameWriter;

    public ChequeResponseAdapter(Gson gson, ValueReader fieldNameReader, TypeWriter fieldNameWriter) {
        this.gson = gson;
        this.fieldNameReader = fieldNameReader;
        this.fieldNameWriter = fieldNameWriter;
    }

    @Override
    final public void write(JsonWriter out, Object src) throws IOException {
        String tempName;

        if (src == null) {
            out.nullValue();
            return;
        }
        ChequeResponse source = (ChequeResponse) src;

        final Gson customGson = gson;
        TypeWriter propertyWriter = fieldNameWriter;

        out.beginObject();

        tempName = source.bankCode;
        propertyWriter.writeName(out, 116);
        out.value(source.bankCode);

        tempName = source.bankName;
        propertyWriter.writeName(out, 440);
        out.value(source.bankName);

        propertyWriter.writeName(out, 85);
        // The amount is written through the adapter AdapterResolver returns for this Gson,
        // Long.class and the value, not with out.value like the string fields.
        AdapterResolver.resolve(customGson, Long.class, source.chequeAmount).write(out, source.chequeAmount);

        tempName = source.chequeDate;
        propertyWriter.writeName(out, 419);
        out.value(source.chequeDate);

        tempName = source.chequeNumber;
        propertyWriter.writeName(out, 476);
        out.value(source.chequeNumber);

        tempName = source.chequeState;
        propertyWriter.writeName(out, 288);
        out.value(source.chequeState);

        tempName = source.chequeStateTitle;
        propertyWriter.writeName(out, 708);
        out.value(source.chequeStateTitle);

        tempName = source.lastRequestState;
        propertyWriter.writeName(out, 484);
        out.value(source.lastRequestState);

        tempName = source.lastRequestStateDate;
        propertyWriter.writeName(out, 429);
        out.value(source.lastRequestStateDate);

        tempName = source.pichakStateMessage;
        propertyWriter.writeName(out, 113);
        out.value(source.pichakStateMessage);

        tempName = source.sayadId;
        propertyWriter.writeName(out, 170);
        out.value(source.sayadId);

        propertyWriter.writeName(out, 35);
        // The Boolean flag is passed straight to out.value, unlike the Long, so a null flag goes
        // through JsonWriter's own null handling.
        out.value(source.transferRequestDeleted);

        tempName = source.transferRequestDeletedReason;
        propertyWriter.writeName(out, 528);
        out.value(source.transferRequestDeletedReason);

        out.endObject();
    }

    @Override
    final public Object read(JsonReader in) throws IOException {
        // A top-level JSON null yields null rather than an empty object.
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }
        ChequeResponse instance = new ChequeResponse();
        final Gson customGson = gson;
        ValueReader propertyReader = fieldNameReader;
        String tempName;
        boolean hasValue;

        in.beginObject();
        while (in.hasNext()) {
            // Consumes the next name and yields the id the switch dispatches on, which leaves the
            // reader on that name's value.
            int propertyId = propertyReader.readValue(in);
            // Checked before any case so that each case can choose between a JSON null and a real
            // value.
            hasValue = in.peek() != JsonToken.NULL;

            switch (propertyId) {
                case 0:
                    if (hasValue) {
                        // A boolean token becomes the text "true" or "false". Any other token goes
                        // to nextString, which also accepts numbers, so a value of 12 is stored as
                        // "12", while an object or array makes nextString throw.
                        tempName = in.peek() == JsonToken.BOOLEAN ? Boolean.toString(in.nextBoolean()) : in.nextString();
                        instance.sayadId = tempName;
                        // continue skips the nextNull after the switch, which only the null branch
                        // needs; a case that consumed a value and then left with break would make
                        // nextNull throw.
                        continue;
                    }
                    instance.sayadId = null;
                    break;
                case 101:
                    if (hasValue) {
                        tempName = in.peek() == JsonToken.BOOLEAN ? Boolean.toString(in.nextBoolean()) : in.nextString();
                        instance.chequeState = tempName;
                        continue;
                    }
                    instance.chequeState = null;
                    break;
                case 131:
                    if (hasValue) {
                        TypeToken<Long> typeToken = TypeToken.get(Long.class);
                        // The amount goes through Gson's registered Long adapter, so the field
                        // stays a Long rather than text.
                        instance.chequeAmount = (Long) customGson.getAdapter(typeToken).read(in);
                        continue;
                    }
                    instance.chequeAmount = null;
                    break;
                case 198:
                    if (hasValue) {
                        tempName = in.peek() == JsonToken.BOOLEAN ? Boolean.toString(in.nextBoolean()) : in.nextString();
                        instance.pichakStateMessage = tempName;
                        continue;
                    }
                    instance.pichakStateMessage = null;
                    break;
                case 246:
                    if (hasValue) {
                        tempName = in.peek() == JsonToken.BOOLEAN ? Boolean.toString(in.nextBoolean()) : in.nextString();
                        instance.bankCode = tempName;
                        continue;
                    }
                    instance.bankCode = null;
                    break;
                case 271:
                    if (hasValue) {
                        tempName = in.peek() == JsonToken.BOOLEAN ? Boolean.toString(in.nextBoolean()) : in.nextString();
                        instance.chequeDate = tempName;
                        continue;
                    }
                    instance.chequeDate = null;
                    break;
                case 313:
                    if (hasValue) {
                        tempName = in.peek() == JsonToken.BOOLEAN ? Boolean.toString(in.nextBoolean()) : in.nextString();
                        instance.lastRequestState = tempName;
                        continue;
                    }
                    instance.lastRequestState = null;
                    break;
                case 327:
                    if (hasValue) {
                        tempName = in.peek() == JsonToken.BOOLEAN ? Boolean.toString(in.nextBoolean()) : in.nextString();
                        instance.lastRequestStateDate = tempName;
                        continue;
                    }
                    instance.lastRequestStateDate = null;
                    break;
                case 341:
                    if (hasValue) {
                        TypeToken<Boolean> typeToken = TypeToken.get(Boolean.class);
                        instance.transferRequestDeleted = (Boolean) customGson.getAdapter(typeToken).read(in);
                        continue;
                    }
                    instance.transferRequestDeleted = null;
                    break;
                case 462:
                    if (hasValue) {
                        tempName = in.peek() == JsonToken.BOOLEAN ? Boolean.toString(in.nextBoolean()) : in.nextString();
                        instance.chequeStateTitle = tempName;
                        continue;
                    }
                    instance.chequeStateTitle = null;
                    break;
                case 489:
                    if (hasValue) {
                        tempName = in.peek() == JsonToken.BOOLEAN ? Boolean.toString(in.nextBoolean()) : in.nextString();
                        instance.bankName = tempName;
                        continue;
                    }
                    instance.bankName = null;
                    break;
                case 568:
                    if (hasValue) {
                        tempName = in.peek() == JsonToken.BOOLEAN ? Boolean.toString(in.nextBoolean()) : in.nextString();
                        instance.chequeNumber = tempName;
                        continue;
                    }
                    instance.chequeNumber = null;
                    break;
                case 606:
                    if (hasValue) {
                        tempName = in.peek() == JsonToken.BOOLEAN ? Boolean.toString(in.nextBoolean()) : in.nextString();
                        instance.transferRequestDeletedReason = tempName;
                        continue;
                    }
                    instance.transferRequestDeletedReason = null;
                    break;
                // Names with no case have their whole value skipped, nested objects included, so
                // extra fields do not stop parsing.
                default:
                    in.skipValue();
                    continue;
            }

            // consume the JSON null of a field that was set to null
            in.nextNull();
        }
        // endObject expects every name in the object to have been consumed, which the loop does
        // before hasNext turns false.
        in.endObject();

        return instance;
    }

}
