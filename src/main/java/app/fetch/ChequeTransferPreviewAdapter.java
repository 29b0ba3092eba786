/*
 * Converts ChequeTransferPreviewResponse to and from JSON with the same id-driven scheme as
 * ChequeResponseAdapter. write emits ten fields in a fixed order with an int name id before each
 * value. read maps each incoming name to an id and switches on it. Fields the two response types
 * share use the same ids in both classes, such as sayadId written as 170 and read as 0, and
 * chequeAmount written as 85 and read as 131.
 */
package app.fetch;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import com.evridor.wepod.data.model.ChequeTransferPreviewResponse;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;

/**
 * Raw TypeAdapter, so write casts its Object to ChequeTransferPreviewResponse, and any other type
 * throws ClassCastException.
 */
public final class ChequeTransferPreviewAdapter extends TypeAdapter implements Marker {
    private Gson gson;
    private ValueReader fieldNameReader;
    private TypeWriter fieldNameWriter;

    public ChequeTransferPreviewAdapter(Gson gson, ValueReader fieldNameReader, TypeWriter fieldNameWriter) {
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
        ChequeTransferPreviewResponse source = (ChequeTransferPreviewResponse) src;

        final Gson customGson = gson;
        TypeWriter propertyWriter = fieldNameWriter;

        out.beginObject();

        tempName = source.bankCode;
        propertyWriter.writeName(out, 116);
        out.value(source.bankCode);

        tempName = source.branchCode;
        propertyWriter.writeName(out, 204);
        out.value(source.branchCode);

        propertyWriter.writeName(out, 85);
        // The amount is resolved through AdapterResolver with this Gson, Long.class and the value
        // itself, rather than written with out.value like the string fields.
        AdapterResolver.resolve(customGson, Long.class, source.chequeAmount).write(out, source.chequeAmount);

        tempName = source.chequeDate;
        propertyWriter.writeName(out, 419);
        out.value(source.chequeDate);

        tempName = source.chequeNumber;
        propertyWriter.writeName(out, 476);
        out.value(source.chequeNumber);

        tempName = source.chequeSeriesNumber;
        propertyWriter.writeName(out, 287);
        out.value(source.chequeSeriesNumber);

        tempName = source.depositNumber;
        propertyWriter.writeName(out, 87);
        out.value(source.depositNumber);

        tempName = source.depositOwner;
        propertyWriter.writeName(out, 92);
        out.value(source.depositOwner);

        tempName = source.previewNoteForChequePaper;
        propertyWriter.writeName(out, 243);
        out.value(source.previewNoteForChequePaper);

        tempName = source.sayadId;
        propertyWriter.writeName(out, 170);
        out.value(source.sayadId);

        out.endObject();
    }

    @Override
    final public Object read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }
        ChequeTransferPreviewResponse instance = new ChequeTransferPreviewResponse();
        final Gson customGson = gson;
        ValueReader propertyReader = fieldNameReader;
        String tempName;
        boolean hasValue;

        in.beginObject();
        while (in.hasNext()) {
            int propertyId = propertyReader.readValue(in);
            // Recorded before the switch so that every case can choose between reading a value and
            // clearing the field.
            hasValue = in.peek() != JsonToken.NULL;

            // Case order does not matter to the switch. The ids here are listed in a different
            // order from write, and branchCode reads as 216 while it writes as 204.
            switch (propertyId) {
                case 131:
                    if (hasValue) {
                        TypeToken<Long> typeToken = TypeToken.get(Long.class);
                        // Reads the amount with Gson's Long adapter instead of nextString, so the
                        // field stays a Long.
                        instance.chequeAmount = (Long) customGson.getAdapter(typeToken).read(in);
                        continue;
                    }
                    instance.chequeAmount = null;
                    break;
                case 568:
                    if (hasValue) {
                        // Booleans become "true" or "false" text; numbers and strings come back
                        // from nextString as text, for example 7 becomes "7".
                        tempName = in.peek() == JsonToken.BOOLEAN ? Boolean.toString(in.nextBoolean()) : in.nextString();
                        instance.chequeNumber = tempName;
                        // continue skips the trailing nextNull, which only the null branch below
                        // needs.
                        continue;
                    }
                    instance.chequeNumber = null;
                    break;
                case 0:
                    if (hasValue) {
                        tempName = in.peek() == JsonToken.BOOLEAN ? Boolean.toString(in.nextBoolean()) : in.nextString();
                        instance.sayadId = tempName;
                        continue;
                    }
                    // A JSON null clears the field; break then reaches nextNull after the switch,
                    // which consumes that null token.
                    instance.sayadId = null;
                    break;
                case 216:
                    if (hasValue) {
                        tempName = in.peek() == JsonToken.BOOLEAN ? Boolean.toString(in.nextBoolean()) : in.nextString();
                        instance.branchCode = tempName;
                        continue;
                    }
                    instance.branchCode = null;
                    break;
                case 246:
                    if (hasValue) {
                        tempName = in.peek() == JsonToken.BOOLEAN ? Boolean.toString(in.nextBoolean()) : in.nextString();
                        instance.bankCode = tempName;
                        continue;
                    }
                    instance.bankCode = null;
                    break;
                case 223:
                    if (hasValue) {
                        tempName = in.peek() == JsonToken.BOOLEAN ? Boolean.toString(in.nextBoolean()) : in.nextString();
                        instance.previewNoteForChequePaper = tempName;
                        continue;
                    }
                    instance.previewNoteForChequePaper = null;
                    break;
                case 334:
                    if (hasValue) {
                        tempName = in.peek() == JsonToken.BOOLEAN ? Boolean.toString(in.nextBoolean()) : in.nextString();
                        instance.chequeSeriesNumber = tempName;
                        continue;
                    }
                    instance.chequeSeriesNumber = null;
                    break;
                case 425:
                    if (hasValue) {
                        tempName = in.peek() == JsonToken.BOOLEAN ? Boolean.toString(in.nextBoolean()) : in.nextString();
                        instance.depositNumber = tempName;
                        continue;
                    }
                    instance.depositNumber = null;
                    break;
                case 271:
                    if (hasValue) {
                        tempName = in.peek() == JsonToken.BOOLEAN ? Boolean.toString(in.nextBoolean()) : in.nextString();
                        instance.chequeDate = tempName;
                        continue;
                    }
                    instance.chequeDate = null;
                    break;
                case 626:
                    if (hasValue) {
                        tempName = in.peek() == JsonToken.BOOLEAN ? Boolean.toString(in.nextBoolean()) : in.nextString();
                        instance.depositOwner = tempName;
                        continue;
                    }
                    instance.depositOwner = null;
                    break;
                // Names with no case have their value skipped, whatever its shape, and the loop
                // moves on.
                default:
                    in.skipValue();
                    continue;
            }

            // consume the JSON null of a field that was set to null
            in.nextNull();
        }
        // Closes the object once hasNext reports no more names.
        in.endObject();

        return instance;
    }

}
