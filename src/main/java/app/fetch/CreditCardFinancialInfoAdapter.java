/*
 * Converts CreditCardFinancialInfo objects to and from JSON objects for Gson, using an injected
 * TypeWriter for numbered property names on output and an injected ValueReader that maps keys to
 * numbers on input. write emits every property in a fixed order. Strings and Booleans go directly
 * to the JsonWriter, while the Long and Integer amounts and the nested UnpayedInstallmentModel go
 * through adapters from AdapterResolver. read switches on each key's number and reads values with
 * the shared Gson instance's adapters. Every field is a nullable type, so a JSON null clears the
 * field instead of leaving an earlier value. A field's name number when written never equals its
 * key number when read, so the two lists must be changed together.
 */
package app.fetch;

import com.evridor.feature.contracts.common.data.model.CreditCardFinancialInfo;
import com.evridor.feature.contracts.common.data.model.UnpayedInstallmentModel;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

public final class CreditCardFinancialInfoAdapter extends TypeAdapter implements Marker {
    /**
     * These are assigned only by the constructor. write reads gson and nameWriter, and read reads
     * gson and fieldIndexReader.
     */
    private Gson gson;
    private ValueReader fieldIndexReader;
    private TypeWriter nameWriter;

    public CreditCardFinancialInfoAdapter(Gson gson, ValueReader valueReader,
                                          TypeWriter typeWriter) {
        this.gson = gson;
        this.fieldIndexReader = valueReader;
        this.nameWriter = typeWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        // A null model becomes a JSON null, which read turns back into null.
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        CreditCardFinancialInfo creditCardFinancialInfo = (CreditCardFinancialInfo) obj;
        Gson gson = this.gson;
        TypeWriter typeWriter = this.nameWriter;
        jsonWriter.beginObject();
        // Nothing in this method skips a null field. What a null produces is left to the resolved
        // adapter or, for strings and Booleans, to JsonWriter.value.
        Long beforeDueDateInterest = creditCardFinancialInfo.beforeDueDateInterest;
        // beforeDueDateInterest is written under name number 498 but read back under key index
        // 320. Every field here has such a pair, and the two must stay in step.
        typeWriter.writeName(jsonWriter, 498);
        TypeAdapter beforeDueDateInterestAdapter = AdapterResolver.resolveAdapter(gson, Long.class,
                creditCardFinancialInfo.beforeDueDateInterest);
        beforeDueDateInterestAdapter.write(jsonWriter, creditCardFinancialInfo.beforeDueDateInterest);
        Boolean canBeClosed = creditCardFinancialInfo.canBeClosed;
        // The Boolean fields go straight to JsonWriter.value(Boolean), which writes true, false or
        // a JSON null without any adapter lookup.
        typeWriter.writeName(jsonWriter, 9);
        jsonWriter.value(creditCardFinancialInfo.canBeClosed);
        Boolean canBeViewInstallment = creditCardFinancialInfo.canBeViewInstallment;
        typeWriter.writeName(jsonWriter, 254);
        jsonWriter.value(creditCardFinancialInfo.canBeViewInstallment);
        Long creditAmount = creditCardFinancialInfo.creditAmount;
        // creditAmount goes out as 214 and comes back as 428. currentCredit and currentFee below
        // pair 606 with 496 and 611 with 509.
        typeWriter.writeName(jsonWriter, 214);
        TypeAdapter creditAmountAdapter = AdapterResolver.resolveAdapter(gson, Long.class, creditCardFinancialInfo.creditAmount);
        creditAmountAdapter.write(jsonWriter, creditCardFinancialInfo.creditAmount);
        Long currentCredit = creditCardFinancialInfo.currentCredit;
        typeWriter.writeName(jsonWriter, 606);
        TypeAdapter currentCreditAdapter = AdapterResolver.resolveAdapter(gson, Long.class, creditCardFinancialInfo.currentCredit);
        currentCreditAdapter.write(jsonWriter, creditCardFinancialInfo.currentCredit);
        Long currentFee = creditCardFinancialInfo.currentFee;
        typeWriter.writeName(jsonWriter, 611);
        TypeAdapter currentFeeAdapter = AdapterResolver.resolveAdapter(gson, Long.class, creditCardFinancialInfo.currentFee);
        currentFeeAdapter.write(jsonWriter, creditCardFinancialInfo.currentFee);
        Long currentInterest = creditCardFinancialInfo.currentInterest;
        typeWriter.writeName(jsonWriter, 297);
        TypeAdapter currentInterestAdapter = AdapterResolver.resolveAdapter(gson, Long.class,
                creditCardFinancialInfo.currentInterest);
        currentInterestAdapter.write(jsonWriter, creditCardFinancialInfo.currentInterest);
        Long currentSurchargeAndLateInterest = creditCardFinancialInfo.currentSurchargeAndLateInterest;
        typeWriter.writeName(jsonWriter, 436);
        TypeAdapter currentSurchargeAndLateInterestAdapter = AdapterResolver.resolveAdapter(gson, Long.class,
                creditCardFinancialInfo.currentSurchargeAndLateInterest);
        currentSurchargeAndLateInterestAdapter.write(jsonWriter, creditCardFinancialInfo.currentSurchargeAndLateInterest);
        String description = creditCardFinancialInfo.description;
        // description is written as 146 and read as 478. finalDate below pairs 638 with 312.
        typeWriter.writeName(jsonWriter, 146);
        jsonWriter.value(creditCardFinancialInfo.description);
        Long dueInterest = creditCardFinancialInfo.dueInterest;
        typeWriter.writeName(jsonWriter, 182);
        TypeAdapter dueInterestAdapter = AdapterResolver.resolveAdapter(gson, Long.class, creditCardFinancialInfo.dueInterest);
        dueInterestAdapter.write(jsonWriter, creditCardFinancialInfo.dueInterest);
        String finalDate = creditCardFinancialInfo.finalDate;
        typeWriter.writeName(jsonWriter, 638);
        jsonWriter.value(creditCardFinancialInfo.finalDate);
        Integer finalDays = creditCardFinancialInfo.finalDays;
        // finalDays and installmentStatus are resolved as Integer.class here and read through
        // Gson's Integer adapter, unlike the other amounts, which use Long.
        typeWriter.writeName(jsonWriter, 152);
        TypeAdapter finalDaysAdapter = AdapterResolver.resolveAdapter(gson, Integer.class, creditCardFinancialInfo.finalDays);
        finalDaysAdapter.write(jsonWriter, creditCardFinancialInfo.finalDays);
        Long installmentAfterDueDate = creditCardFinancialInfo.installmentAfterDueDate;
        typeWriter.writeName(jsonWriter, 543);
        TypeAdapter installmentAfterDueDateAdapter = AdapterResolver.resolveAdapter(gson, Long.class,
                creditCardFinancialInfo.installmentAfterDueDate);
        installmentAfterDueDateAdapter.write(jsonWriter, creditCardFinancialInfo.installmentAfterDueDate);
        Long installmentBeforeDueDate = creditCardFinancialInfo.installmentBeforeDueDate;
        typeWriter.writeName(jsonWriter, 561);
        TypeAdapter installmentBeforeDueDateAdapter = AdapterResolver.resolveAdapter(gson, Long.class,
                creditCardFinancialInfo.installmentBeforeDueDate);
        installmentBeforeDueDateAdapter.write(jsonWriter, creditCardFinancialInfo.installmentBeforeDueDate);
        Integer installmentStatus = creditCardFinancialInfo.installmentStatus;
        // installmentStatus is written as 45 and read as 195, and installmentStatusDescription
        // pairs 173 with 672.
        typeWriter.writeName(jsonWriter, 45);
        TypeAdapter installmentStatusAdapter = AdapterResolver.resolveAdapter(gson, Integer.class, creditCardFinancialInfo.installmentStatus);
        installmentStatusAdapter.write(jsonWriter, creditCardFinancialInfo.installmentStatus);
        String installmentStatusDescription = creditCardFinancialInfo.installmentStatusDescription;
        typeWriter.writeName(jsonWriter, 173);
        jsonWriter.value(creditCardFinancialInfo.installmentStatusDescription);
        Boolean isCancelableContract = creditCardFinancialInfo.isCancelableContract;
        // isCancelableContract is written as 582 and read as 662.
        typeWriter.writeName(jsonWriter, 582);
        jsonWriter.value(creditCardFinancialInfo.isCancelableContract);
        Long minimumPayment = creditCardFinancialInfo.minimumPayment;
        typeWriter.writeName(jsonWriter, 508);
        TypeAdapter minimumPaymentAdapter = AdapterResolver.resolveAdapter(gson, Long.class, creditCardFinancialInfo.minimumPayment);
        minimumPaymentAdapter.write(jsonWriter, creditCardFinancialInfo.minimumPayment);
        Long oldCredit = creditCardFinancialInfo.oldCredit;
        // The old amounts pair as follows: oldCredit 601 with 60, oldFee 27 with 399, and
        // oldInterest 372 with 277.
        typeWriter.writeName(jsonWriter, 601);
        TypeAdapter oldCreditAdapter = AdapterResolver.resolveAdapter(gson, Long.class, creditCardFinancialInfo.oldCredit);
        oldCreditAdapter.write(jsonWriter, creditCardFinancialInfo.oldCredit);
        Long oldFee = creditCardFinancialInfo.oldFee;
        typeWriter.writeName(jsonWriter, 27);
        TypeAdapter oldFeeAdapter = AdapterResolver.resolveAdapter(gson, Long.class, creditCardFinancialInfo.oldFee);
        oldFeeAdapter.write(jsonWriter, creditCardFinancialInfo.oldFee);
        Long oldInterest = creditCardFinancialInfo.oldInterest;
        typeWriter.writeName(jsonWriter, 372);
        TypeAdapter oldInterestAdapter = AdapterResolver.resolveAdapter(gson, Long.class,
                creditCardFinancialInfo.oldInterest);
        oldInterestAdapter.write(jsonWriter, creditCardFinancialInfo.oldInterest);
        Long prevSurchargeAndLtInterest = creditCardFinancialInfo.prevSurchargeAndLtInterest;
        // prevSurchargeAndLtInterest is written as 29 and read as 593, while
        // currentSurchargeAndLateInterest above pairs 436 with 281.
        typeWriter.writeName(jsonWriter, 29);
        TypeAdapter prevSurchargeAndLtInterestAdapter = AdapterResolver.resolveAdapter(gson, Long.class,
                creditCardFinancialInfo.prevSurchargeAndLtInterest);
        prevSurchargeAndLtInterestAdapter.write(jsonWriter, creditCardFinancialInfo.prevSurchargeAndLtInterest);
        Long remainingAmount = creditCardFinancialInfo.remainingAmount;
        typeWriter.writeName(jsonWriter, 354);
        TypeAdapter remainingAmountAdapter = AdapterResolver.resolveAdapter(gson, Long.class,
                creditCardFinancialInfo.remainingAmount);
        remainingAmountAdapter.write(jsonWriter, creditCardFinancialInfo.remainingAmount);
        UnpayedInstallmentModel unpayedInstallmentModel = creditCardFinancialInfo.unpayedInstallmentsInfo;
        // The nested installment model goes to the adapter resolved for UnpayedInstallmentModel,
        // so its inner properties are not named or ordered by this class. It is read back under
        // key index 357.
        typeWriter.writeName(jsonWriter, 510);
        TypeAdapter unpayedInstallmentsInfoAdapter = AdapterResolver.resolveAdapter(gson, UnpayedInstallmentModel.class,
                creditCardFinancialInfo.unpayedInstallmentsInfo);
        unpayedInstallmentsInfoAdapter.write(jsonWriter, creditCardFinancialInfo.unpayedInstallmentsInfo);
        Long usedAmount = creditCardFinancialInfo.usedAmount;
        // usedAmount is written as 642 and read as 109, and remainingAmount above pairs 354 with
        // 156.
        typeWriter.writeName(jsonWriter, 642);
        TypeAdapter usedAmountAdapter = AdapterResolver.resolveAdapter(gson, Long.class,
                creditCardFinancialInfo.usedAmount);
        usedAmountAdapter.write(jsonWriter, creditCardFinancialInfo.usedAmount);
        // Property order comes only from the statement order above, and read does not depend on
        // it.
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        // Each case assigns its field on a JSON null, so an absent key leaves the constructor's
        // value, while a null key clears the field. If a key repeats, the last occurrence wins.
        CreditCardFinancialInfo creditCardFinancialInfo = new CreditCardFinancialInfo();
        Gson gson = this.gson;
        ValueReader valueReader = this.fieldIndexReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // The value is peeked right after this call, so readValue has to consume the key
            // itself and leave the reader on that key's value.
            int fieldIndex = valueReader.readValue(jsonReader);
            boolean notNull = jsonReader.peek() != JsonToken.NULL;
            // text is shared by the four string cases, and each assigns it before use.
            String text;
            switch (fieldIndex) {
                // Each non-null branch reads its value and continues. The null branch assigns null
                // and breaks out of the switch to the nextNull below.
                case 60:
                    if (notNull) {
                        TypeAdapter oldCreditAdapter = gson.getAdapter(TypeToken.get(Long.class));
                        creditCardFinancialInfo.oldCredit = (Long) oldCreditAdapter.read(jsonReader);
                        continue;
                    }
                    creditCardFinancialInfo.oldCredit = null;
                    break;
                case 109:
                    if (notNull) {
                        // With Gson's default Long adapter, a fractional amount such as 1.5
                        // throws, and the half-filled model is dropped together with the
                        // exception.
                        creditCardFinancialInfo.usedAmount = (Long) gson.getAdapter(TypeToken.get(Long.class)).read(jsonReader);
                        continue;
                    }
                    creditCardFinancialInfo.usedAmount = null;
                    break;
                case 156:
                    if (notNull) {
                        TypeAdapter remainingAmountAdapter = gson.getAdapter(TypeToken.get(Long.class));
                        creditCardFinancialInfo.remainingAmount = (Long) remainingAmountAdapter.read(jsonReader);
                        continue;
                    }
                    creditCardFinancialInfo.remainingAmount = null;
                    break;
                case 157:
                    if (notNull) {
                        // Read through the Boolean adapter that the Gson instance returns, whereas
                        // write emits Booleans directly without an adapter.
                        TypeAdapter canBeClosedAdapter = gson.getAdapter(TypeToken.get(Boolean.class));
                        creditCardFinancialInfo.canBeClosed = (Boolean) canBeClosedAdapter.read(jsonReader);
                        continue;
                    }
                    creditCardFinancialInfo.canBeClosed = null;
                    break;
                case 195:
                    if (notNull) {
                        // With Gson's default Integer adapter, a value outside the int range, such
                        // as 3000000000, throws rather than being truncated.
                        TypeAdapter installmentStatusAdapter = gson.getAdapter(TypeToken.get(Integer.class));
                        creditCardFinancialInfo.installmentStatus = (Integer) installmentStatusAdapter.read(jsonReader);
                        continue;
                    }
                    creditCardFinancialInfo.installmentStatus = null;
                    break;
                case 277:
                    if (notNull) {
                        TypeAdapter oldInterestAdapter = gson.getAdapter(TypeToken.get(Long.class));
                        creditCardFinancialInfo.oldInterest = (Long) oldInterestAdapter.read(jsonReader);
                        continue;
                    }
                    creditCardFinancialInfo.oldInterest = null;
                    break;
                case 281:
                    if (notNull) {
                        creditCardFinancialInfo.currentSurchargeAndLateInterest = (Long) gson.getAdapter(TypeToken.get(Long.class))
                                .read(jsonReader);
                        continue;
                    }
                    creditCardFinancialInfo.currentSurchargeAndLateInterest = null;
                    break;
                case 282:
                    if (notNull) {
                        creditCardFinancialInfo.dueInterest = (Long) gson.getAdapter(TypeToken.get(Long.class)).read(jsonReader);
                        continue;
                    }
                    creditCardFinancialInfo.dueInterest = null;
                    break;
                case 312:
                    if (notNull) {
                        // finalDate is kept as the received text and never parsed. A boolean token
                        // becomes "true" or "false", and a number token becomes its string form
                        // through nextString.
                        if (jsonReader.peek() != JsonToken.BOOLEAN) {
                            text = jsonReader.nextString();
                        } else {
                            text = Boolean.toString(jsonReader.nextBoolean());
                        }
                        creditCardFinancialInfo.finalDate = text;
                        continue;
                    }
                    creditCardFinancialInfo.finalDate = null;
                    break;
                case 320:
                    if (notNull) {
                        creditCardFinancialInfo.beforeDueDateInterest = (Long) gson.getAdapter(TypeToken.get(Long.class)).read(jsonReader);
                        continue;
                    }
                    creditCardFinancialInfo.beforeDueDateInterest = null;
                    break;
                case 346:
                    if (notNull) {
                        // The value arrives as Object and is cast afterwards. The cast holds
                        // because the adapter was obtained for Long.class.
                        Object read = gson.getAdapter(TypeToken.get(Long.class)).read(jsonReader);
                        creditCardFinancialInfo.installmentBeforeDueDate = (Long) read;
                        continue;
                    }
                    creditCardFinancialInfo.installmentBeforeDueDate = null;
                    break;
                case 357:
                    if (notNull) {
                        // The nested object is read whole by Gson's adapter for
                        // UnpayedInstallmentModel, which must consume exactly one value so that
                        // this loop stays on the outer object's keys.
                        TypeAdapter unpayedInstallmentsInfoAdapter = gson.getAdapter(TypeToken.get(UnpayedInstallmentModel.class));
                        creditCardFinancialInfo.unpayedInstallmentsInfo = (UnpayedInstallmentModel) unpayedInstallmentsInfoAdapter
                                .read(jsonReader);
                        continue;
                    }
                    creditCardFinancialInfo.unpayedInstallmentsInfo = null;
                    break;
                case 381:
                    if (notNull) {
                        TypeAdapter minimumPaymentAdapter = gson.getAdapter(TypeToken.get(Long.class));
                        creditCardFinancialInfo.minimumPayment = (Long) minimumPaymentAdapter.read(jsonReader);
                        continue;
                    }
                    creditCardFinancialInfo.minimumPayment = null;
                    break;
                case 399:
                    if (notNull) {
                        // Gson's Long adapter handles this value. A string token that holds a
                        // number is read as that number by JsonReader.nextLong, for example "250"
                        // gives 250.
                        creditCardFinancialInfo.oldFee = (Long) gson.getAdapter(TypeToken.get(Long.class)).read(jsonReader);
                        continue;
                    }
                    creditCardFinancialInfo.oldFee = null;
                    break;
                case 428:
                    if (notNull) {
                        TypeAdapter creditAmountAdapter = gson.getAdapter(TypeToken.get(Long.class));
                        creditCardFinancialInfo.creditAmount = (Long) creditAmountAdapter.read(jsonReader);
                        continue;
                    }
                    creditCardFinancialInfo.creditAmount = null;
                    break;
                case 477:
                    if (notNull) {
                        creditCardFinancialInfo.currentInterest = (Long) gson.getAdapter(TypeToken.get(Long.class)).read(jsonReader);
                        continue;
                    }
                    creditCardFinancialInfo.currentInterest = null;
                    break;
                case 478:
                    if (notNull) {
                        // Same text conversion as for finalDate. An object or array token makes
                        // nextString throw instead of being skipped.
                        if (jsonReader.peek() != JsonToken.BOOLEAN) {
                            text = jsonReader.nextString();
                        } else {
                            text = Boolean.toString(jsonReader.nextBoolean());
                        }
                        creditCardFinancialInfo.description = text;
                        continue;
                    }
                    creditCardFinancialInfo.description = null;
                    break;
                case 496:
                    if (notNull) {
                        TypeAdapter currentCreditAdapter = gson.getAdapter(TypeToken.get(Long.class));
                        creditCardFinancialInfo.currentCredit = (Long) currentCreditAdapter.read(jsonReader);
                        continue;
                    }
                    creditCardFinancialInfo.currentCredit = null;
                    break;
                case 509:
                    if (notNull) {
                        creditCardFinancialInfo.currentFee = (Long) gson.getAdapter(TypeToken.get(Long.class)).read(jsonReader);
                        continue;
                    }
                    creditCardFinancialInfo.currentFee = null;
                    break;
                case 517:
                    if (notNull) {
                        // canBeViewInstallment shares a wrapper Boolean type with canBeClosed, so
                        // a JSON null clears it rather than defaulting it to false.
                        TypeAdapter canBeViewInstallmentAdapter = gson.getAdapter(TypeToken.get(Boolean.class));
                        creditCardFinancialInfo.canBeViewInstallment = (Boolean) canBeViewInstallmentAdapter.read(jsonReader);
                        continue;
                    }
                    creditCardFinancialInfo.canBeViewInstallment = null;
                    break;
                case 518:
                    if (notNull) {
                        Object read = gson.getAdapter(TypeToken.get(Long.class)).read(jsonReader);
                        creditCardFinancialInfo.installmentAfterDueDate = (Long) read;
                        continue;
                    }
                    creditCardFinancialInfo.installmentAfterDueDate = null;
                    break;
                case 593:
                    if (notNull) {
                        Object read = gson.getAdapter(TypeToken.get(Long.class)).read(jsonReader);
                        creditCardFinancialInfo.prevSurchargeAndLtInterest = (Long) read;
                        continue;
                    }
                    creditCardFinancialInfo.prevSurchargeAndLtInterest = null;
                    break;
                case 641:
                    if (notNull) {
                        // finalDays uses the Integer adapter, so a fractional value such as 2.5
                        // makes the read throw.
                        TypeAdapter finalDaysAdapter = gson.getAdapter(TypeToken.get(Integer.class));
                        creditCardFinancialInfo.finalDays = (Integer) finalDaysAdapter.read(jsonReader);
                        continue;
                    }
                    creditCardFinancialInfo.finalDays = null;
                    break;
                case 662:
                    if (notNull) {
                        TypeAdapter isCancelableContractAdapter = gson.getAdapter(TypeToken.get(Boolean.class));
                        creditCardFinancialInfo.isCancelableContract = (Boolean) isCancelableContractAdapter.read(jsonReader);
                        continue;
                    }
                    creditCardFinancialInfo.isCancelableContract = null;
                    break;
                case 672:
                    if (notNull) {
                        if (jsonReader.peek() != JsonToken.BOOLEAN) {
                            text = jsonReader.nextString();
                        } else {
                            text = Boolean.toString(jsonReader.nextBoolean());
                        }
                        creditCardFinancialInfo.installmentStatusDescription = text;
                        continue;
                    }
                    creditCardFinancialInfo.installmentStatusDescription = null;
                    break;
                // Any key index without a case is skipped silently. This includes a known field
                // whose number no longer matches, which then keeps its constructor value with no
                // error.
                default:
                    jsonReader.skipValue();
                    continue;
            }
            // Each case that breaks has just seen a NULL token, so this call consumes that null.
            // Non-null values never get here because their case continues.
            jsonReader.nextNull();
        }
        // endObject succeeds only when every member has been consumed, which the continue paths,
        // skipValue and nextNull together achieve.
        jsonReader.endObject();
        return creditCardFinancialInfo;
    }
}
