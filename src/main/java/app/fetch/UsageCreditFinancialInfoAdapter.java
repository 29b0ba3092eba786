/*
 * Converts UsageCreditFinancialInfo, a set of primitive monetary amounts plus an int commission
 * rate, to and from JSON using numeric property ids. write emits all sixteen properties in a fixed
 * order. Fifteen long amounts pass through writers from AdapterResolvers, and the rate is written
 * directly as a number. read asks the ValueReader for each name's id and dispatches through a
 * switch. Because the fields are primitives, a JSON null cannot be stored, and that field keeps
 * whatever the freshly built model held. Unknown ids are skipped.
 */
package app.fetch;

import com.google.gson.JsonSyntaxException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import com.evridor.feature.contracts.common.data.model.UsageCreditFinancialInfo;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;

public final class UsageCreditFinancialInfoAdapter extends TypeAdapter implements Marker {
    /**
     * Gson supplies the Long adapter used for every amount on read and is passed to
     * AdapterResolvers on write.
     */
    private Gson gson;
    /**
     * Turns each incoming property name into the int id matched by the switch in read.
     */
    private ValueReader selector;
    /**
     * Writes each property name from its number; these numbers differ from the read ids, for
     * example settlementFee is written as 480 and read as 103.
     */
    private TypeWriter nameWriter;

    public UsageCreditFinancialInfoAdapter(Gson gson, ValueReader valueReaderAdapter, TypeWriter typeWriterAdapter) {
        this.gson = gson;
        this.selector = valueReaderAdapter;
        this.nameWriter = typeWriterAdapter;
    }

    @Override
    public final void write(JsonWriter out, Object obj) throws IOException {
        if (obj == null) {
            out.nullValue();
            return;
        }
        UsageCreditFinancialInfo model = (UsageCreditFinancialInfo) obj;
        Gson gson = this.gson;
        TypeWriter typeWriter = this.nameWriter;
        out.beginObject();
        // Property names are written by their index in the name table.
        typeWriter.writeName(out, 214);
        // The amounts are primitive longs, so the lookup uses long.class, and the value is boxed
        // when it is passed; it can never be null.
        AdapterResolvers.Writer writer = AdapterResolvers.resolveAdapter(gson, long.class, model.creditAmount);
        writer.write(out, model.creditAmount);
        typeWriter.writeName(out, 397);
        AdapterResolvers.Writer writer2 = AdapterResolvers.resolveAdapter(gson, long.class, model.debtSettlePaymentAmount);
        writer2.write(out, model.debtSettlePaymentAmount);
        typeWriter.writeName(out, 153);
        AdapterResolvers.Writer writer3 = AdapterResolvers.resolveAdapter(gson, long.class, model.debtTotalCommission);
        writer3.write(out, model.debtTotalCommission);
        typeWriter.writeName(out, 443);
        AdapterResolvers.Writer writer4 = AdapterResolvers.resolveAdapter(gson, long.class, model.deferredAmount);
        writer4.write(out, model.deferredAmount);
        typeWriter.writeName(out, 414);
        AdapterResolvers.Writer writer5 = AdapterResolvers.resolveAdapter(gson, long.class, model.digitalCommissionFee);
        writer5.write(out, model.digitalCommissionFee);
        typeWriter.writeName(out, 415);
        // The commission rate is an int and is written straight as a JSON number, without a
        // resolved writer.
        out.value(Integer.valueOf(model.extendPaymentCommissionRatePercent));
        typeWriter.writeName(out, 455);
        AdapterResolvers.Writer writer6 = AdapterResolvers.resolveAdapter(gson, long.class, model.extensionFee);
        writer6.write(out, model.extensionFee);
        typeWriter.writeName(out, 211);
        AdapterResolvers.Writer writer7 = AdapterResolvers.resolveAdapter(gson, long.class, model.extensionTotalCommission);
        writer7.write(out, model.extensionTotalCommission);
        typeWriter.writeName(out, 251);
        AdapterResolvers.Writer writer8 = AdapterResolvers.resolveAdapter(gson, long.class, model.installmentRemainingAmount);
        writer8.write(out, model.installmentRemainingAmount);
        typeWriter.writeName(out, 223);
        AdapterResolvers.Writer writer9 = AdapterResolvers.resolveAdapter(gson, long.class, model.maxAmountExtendPayment);
        writer9.write(out, model.maxAmountExtendPayment);
        typeWriter.writeName(out, 485);
        AdapterResolvers.Writer writer10 = AdapterResolvers.resolveAdapter(gson, long.class, model.maxPartialPayAmount);
        writer10.write(out, model.maxPartialPayAmount);
        typeWriter.writeName(out, 7);
        AdapterResolvers.Writer writer11 = AdapterResolvers.resolveAdapter(gson, long.class, model.minAmountExtendPayment);
        writer11.write(out, model.minAmountExtendPayment);
        // penaltyAmount is written under name number 0, the same number
        // UnpayedInstallmentModelAdapter uses for its own penaltyAmount.
        typeWriter.writeName(out, 0);
        AdapterResolvers.Writer writer12 = AdapterResolvers.resolveAdapter(gson, long.class, model.penaltyAmount);
        writer12.write(out, model.penaltyAmount);
        typeWriter.writeName(out, 480);
        AdapterResolvers.Writer writer13 = AdapterResolvers.resolveAdapter(gson, long.class, model.settlementFee);
        writer13.write(out, model.settlementFee);
        typeWriter.writeName(out, 302);
        AdapterResolvers.Writer writer14 = AdapterResolvers.resolveAdapter(gson, long.class, model.settlementPaymentAmount);
        writer14.write(out, model.settlementPaymentAmount);
        typeWriter.writeName(out, 642);
        AdapterResolvers.Writer writer15 = AdapterResolvers.resolveAdapter(gson, long.class, model.usedAmount);
        writer15.write(out, model.usedAmount);
        out.endObject();
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        JsonToken token = reader.peek();
        // A top-level JSON null is consumed and returns null rather than a model full of defaults.
        if (token == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }
        UsageCreditFinancialInfo model = new UsageCreditFinancialInfo();
        Gson gson = this.gson;
        ValueReader valueReader = this.selector;
        reader.beginObject();
        while (reader.hasNext()) {
            // Property names are matched to their index in the name table.
            int fieldId = valueReader.readValue(reader);
            JsonToken valueToken = reader.peek();
            // The null check must come before the Long adapter is used, because its result is
            // unboxed with longValue and a null result would fail there.
            boolean hasValue = valueToken != JsonToken.NULL;
            switch (fieldId) {
                case 103:
                    if (hasValue) {
                        model.settlementFee = ((Long) gson.getAdapter(TypeToken.get(Long.class)).read(reader)).longValue();
                        break;
                    }
                    // On a JSON null the field is left untouched and only the null is consumed.
                    // For example, {"settlementFee": null} leaves settlementFee at its constructed
                    // value.
                    reader.nextNull();
                    break;
                case 109:
                    if (hasValue) {
                        model.usedAmount = ((Long) gson.getAdapter(TypeToken.get(Long.class)).read(reader)).longValue();
                        break;
                    }
                    reader.nextNull();
                    break;
                case 177:
                    if (hasValue) {
                        model.maxAmountExtendPayment = ((Long) gson.getAdapter(TypeToken.get(Long.class)).read(reader)).longValue();
                        break;
                    }
                    reader.nextNull();
                    break;
                case 189:
                    if (hasValue) {
                        try {
                            // nextInt also accepts a quoted number such as "12". A value such as
                            // 2.5, or one beyond the int range like 3000000000, makes it throw
                            // NumberFormatException.
                            model.extendPaymentCommissionRatePercent = reader.nextInt();
                            break;
                        } catch (NumberFormatException e) {
                            // The parse failure is rethrown as JsonSyntaxException, so callers see
                            // the same exception type that the Gson adapters raise for bad input.
                            throw new JsonSyntaxException(e);
                        }
                    } else {
                        reader.nextNull();
                        break;
                    }
                case 199:
                    if (hasValue) {
                        // As with every amount, the Long adapter reads the number and the result
                        // is unboxed into the primitive field.
                        model.digitalCommissionFee = ((Long) gson.getAdapter(TypeToken.get(Long.class)).read(reader)).longValue();
                        break;
                    } else {
                        reader.nextNull();
                        break;
                    }
                case 227:
                    if (hasValue) {
                        model.extensionTotalCommission = ((Long) gson.getAdapter(TypeToken.get(Long.class)).read(reader)).longValue();
                        break;
                    } else {
                        reader.nextNull();
                        break;
                    }
                case 264:
                    if (hasValue) {
                        model.minAmountExtendPayment = ((Long) gson.getAdapter(TypeToken.get(Long.class)).read(reader)).longValue();
                        break;
                    } else {
                        reader.nextNull();
                        break;
                    }
                case 301:
                    if (hasValue) {
                        model.installmentRemainingAmount = ((Long) gson.getAdapter(TypeToken.get(Long.class)).read(reader)).longValue();
                        break;
                    } else {
                        reader.nextNull();
                        break;
                    }
                case 428:
                    if (hasValue) {
                        model.creditAmount = ((Long) gson.getAdapter(TypeToken.get(Long.class)).read(reader)).longValue();
                        break;
                    } else {
                        reader.nextNull();
                        break;
                    }
                case 440:
                    if (hasValue) {
                        model.maxPartialPayAmount = ((Long) gson.getAdapter(TypeToken.get(Long.class)).read(reader)).longValue();
                        break;
                    } else {
                        reader.nextNull();
                        break;
                    }
                case 444:
                    if (hasValue) {
                        model.extensionFee = ((Long) gson.getAdapter(TypeToken.get(Long.class)).read(reader)).longValue();
                        break;
                    } else {
                        reader.nextNull();
                        break;
                    }
                case 486:
                    if (hasValue) {
                        // penaltyAmount is matched as 486 here, the same id that
                        // UnpayedInstallmentModelAdapter matches for its penaltyAmount.
                        model.penaltyAmount = ((Long) gson.getAdapter(TypeToken.get(Long.class)).read(reader)).longValue();
                        break;
                    } else {
                        reader.nextNull();
                        break;
                    }
                case 511:
                    if (hasValue) {
                        model.deferredAmount = ((Long) gson.getAdapter(TypeToken.get(Long.class)).read(reader)).longValue();
                        break;
                    } else {
                        reader.nextNull();
                        break;
                    }
                case 514:
                    if (hasValue) {
                        model.debtTotalCommission = ((Long) gson.getAdapter(TypeToken.get(Long.class)).read(reader)).longValue();
                        break;
                    } else {
                        reader.nextNull();
                        break;
                    }
                case 522:
                    if (hasValue) {
                        model.debtSettlePaymentAmount = ((Long) gson.getAdapter(TypeToken.get(Long.class)).read(reader)).longValue();
                        break;
                    } else {
                        reader.nextNull();
                        break;
                    }
                case 524:
                    if (hasValue) {
                        model.settlementPaymentAmount = ((Long) gson.getAdapter(TypeToken.get(Long.class)).read(reader)).longValue();
                        break;
                    } else {
                        reader.nextNull();
                        break;
                    }
                default:
                    // Unrecognised ids have their whole value skipped, so extra or nested
                    // properties in the input do not break parsing.
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        return model;
    }
}
