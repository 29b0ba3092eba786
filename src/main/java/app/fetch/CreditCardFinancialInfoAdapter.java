package app.fetch;

import com.evridor.feature.contracts.common.data.model.CreditCardFinancialInfo;
import com.evridor.feature.contracts.common.data.model.UnpayedInstallmentModel;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;

import app.fetch.thj;
import app.fetch.tie;
import app.fetch.tjk;
import app.fetch.tjm;
import app.fetch.tjo;

/**
 * Field-by-field adapter for CreditCardFinancialInfo. Every field is a reference type (boxed
 * numbers, Boolean, String, UnpayedInstallmentModel), so every known name with a NULL value stores
 * null. No field is left at its default the way the primitive fields of
 * CreditCardContractInfoAdapter are.
 */
public final class CreditCardFinancialInfoAdapter extends tie implements Marker {
    private thj gson;
    private ValueReader fieldIndexReader;
    private TypeWriter nameWriter;

    public CreditCardFinancialInfoAdapter(thj gson, ValueReader valueReader,
                                          TypeWriter typeWriter) {
        this.gson = gson;
        this.fieldIndexReader = valueReader;
        this.nameWriter = typeWriter;
    }

    @Override
    public final void O(tjo jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.o0();
            return;
        }
        CreditCardFinancialInfo creditCardFinancialInfo = (CreditCardFinancialInfo) obj;
        thj gson = this.gson;
        TypeWriter typeWriter = this.nameWriter;
        jsonWriter.o();
        Long beforeDueDateInterest = creditCardFinancialInfo.beforeDueDateInterest;
        typeWriter.writeName(jsonWriter, 498);
        tie beforeDueDateInterestAdapter = AdapterResolver.resolveAdapter(gson, Long.class,
                creditCardFinancialInfo.beforeDueDateInterest);
        beforeDueDateInterestAdapter.O(jsonWriter, creditCardFinancialInfo.beforeDueDateInterest);
        Boolean canBeClosed = creditCardFinancialInfo.canBeClosed;
        typeWriter.writeName(jsonWriter, 9);
        // Boolean fields go straight to jsonWriter.o with the boxed value instead of a resolved
        // adapter. The reader still reads them through gson's Boolean adapter.
        jsonWriter.o(creditCardFinancialInfo.canBeClosed);
        Boolean canBeViewInstallment = creditCardFinancialInfo.canBeViewInstallment;
        typeWriter.writeName(jsonWriter, 254);
        jsonWriter.o(creditCardFinancialInfo.canBeViewInstallment);
        Long creditAmount = creditCardFinancialInfo.creditAmount;
        typeWriter.writeName(jsonWriter, 214);
        tie creditAmountAdapter = AdapterResolver.resolveAdapter(gson, Long.class, creditCardFinancialInfo.creditAmount);
        creditAmountAdapter.O(jsonWriter, creditCardFinancialInfo.creditAmount);
        Long currentCredit = creditCardFinancialInfo.currentCredit;
        typeWriter.writeName(jsonWriter, 606);
        tie currentCreditAdapter = AdapterResolver.resolveAdapter(gson, Long.class, creditCardFinancialInfo.currentCredit);
        currentCreditAdapter.O(jsonWriter, creditCardFinancialInfo.currentCredit);
        Long currentFee = creditCardFinancialInfo.currentFee;
        typeWriter.writeName(jsonWriter, 611);
        tie currentFeeAdapter = AdapterResolver.resolveAdapter(gson, Long.class, creditCardFinancialInfo.currentFee);
        currentFeeAdapter.O(jsonWriter, creditCardFinancialInfo.currentFee);
        Long currentInterest = creditCardFinancialInfo.currentInterest;
        typeWriter.writeName(jsonWriter, 297);
        tie currentInterestAdapter = AdapterResolver.resolveAdapter(gson, Long.class,
                creditCardFinancialInfo.currentInterest);
        currentInterestAdapter.O(jsonWriter, creditCardFinancialInfo.currentInterest);
        Long currentSurchargeAndLateInterest = creditCardFinancialInfo.currentSurchargeAndLateInterest;
        typeWriter.writeName(jsonWriter, 436);
        tie currentSurchargeAndLateInterestAdapter = AdapterResolver.resolveAdapter(gson, Long.class,
                creditCardFinancialInfo.currentSurchargeAndLateInterest);
        currentSurchargeAndLateInterestAdapter.O(jsonWriter, creditCardFinancialInfo.currentSurchargeAndLateInterest);
        String description = creditCardFinancialInfo.description;
        typeWriter.writeName(jsonWriter, 146);
        // String fields go straight to jsonWriter.l rather than through AdapterResolver.
        jsonWriter.l(creditCardFinancialInfo.description);
        Long dueInterest = creditCardFinancialInfo.dueInterest;
        typeWriter.writeName(jsonWriter, 182);
        tie dueInterestAdapter = AdapterResolver.resolveAdapter(gson, Long.class, creditCardFinancialInfo.dueInterest);
        dueInterestAdapter.O(jsonWriter, creditCardFinancialInfo.dueInterest);
        String finalDate = creditCardFinancialInfo.finalDate;
        typeWriter.writeName(jsonWriter, 638);
        jsonWriter.l(creditCardFinancialInfo.finalDate);
        Integer finalDays = creditCardFinancialInfo.finalDays;
        typeWriter.writeName(jsonWriter, 152);
        tie finalDaysAdapter = AdapterResolver.resolveAdapter(gson, Integer.class, creditCardFinancialInfo.finalDays);
        finalDaysAdapter.O(jsonWriter, creditCardFinancialInfo.finalDays);
        Long installmentAfterDueDate = creditCardFinancialInfo.installmentAfterDueDate;
        typeWriter.writeName(jsonWriter, 543);
        tie installmentAfterDueDateAdapter = AdapterResolver.resolveAdapter(gson, Long.class,
                creditCardFinancialInfo.installmentAfterDueDate);
        installmentAfterDueDateAdapter.O(jsonWriter, creditCardFinancialInfo.installmentAfterDueDate);
        Long installmentBeforeDueDate = creditCardFinancialInfo.installmentBeforeDueDate;
        typeWriter.writeName(jsonWriter, 561);
        tie installmentBeforeDueDateAdapter = AdapterResolver.resolveAdapter(gson, Long.class,
                creditCardFinancialInfo.installmentBeforeDueDate);
        installmentBeforeDueDateAdapter.O(jsonWriter, creditCardFinancialInfo.installmentBeforeDueDate);
        Integer installmentStatus = creditCardFinancialInfo.installmentStatus;
        typeWriter.writeName(jsonWriter, 45);
        tie installmentStatusAdapter = AdapterResolver.resolveAdapter(gson, Integer.class, creditCardFinancialInfo.installmentStatus);
        installmentStatusAdapter.O(jsonWriter, creditCardFinancialInfo.installmentStatus);
        String installmentStatusDescription = creditCardFinancialInfo.installmentStatusDescription;
        typeWriter.writeName(jsonWriter, 173);
        jsonWriter.l(creditCardFinancialInfo.installmentStatusDescription);
        Boolean isCancelableContract = creditCardFinancialInfo.isCancelableContract;
        typeWriter.writeName(jsonWriter, 582);
        jsonWriter.o(creditCardFinancialInfo.isCancelableContract);
        Long minimumPayment = creditCardFinancialInfo.minimumPayment;
        typeWriter.writeName(jsonWriter, 508);
        tie minimumPaymentAdapter = AdapterResolver.resolveAdapter(gson, Long.class, creditCardFinancialInfo.minimumPayment);
        minimumPaymentAdapter.O(jsonWriter, creditCardFinancialInfo.minimumPayment);
        Long oldCredit = creditCardFinancialInfo.oldCredit;
        typeWriter.writeName(jsonWriter, 601);
        tie oldCreditAdapter = AdapterResolver.resolveAdapter(gson, Long.class, creditCardFinancialInfo.oldCredit);
        oldCreditAdapter.O(jsonWriter, creditCardFinancialInfo.oldCredit);
        Long oldFee = creditCardFinancialInfo.oldFee;
        typeWriter.writeName(jsonWriter, 27);
        tie oldFeeAdapter = AdapterResolver.resolveAdapter(gson, Long.class, creditCardFinancialInfo.oldFee);
        oldFeeAdapter.O(jsonWriter, creditCardFinancialInfo.oldFee);
        Long oldInterest = creditCardFinancialInfo.oldInterest;
        typeWriter.writeName(jsonWriter, 372);
        tie oldInterestAdapter = AdapterResolver.resolveAdapter(gson, Long.class,
                creditCardFinancialInfo.oldInterest);
        oldInterestAdapter.O(jsonWriter, creditCardFinancialInfo.oldInterest);
        Long prevSurchargeAndLtInterest = creditCardFinancialInfo.prevSurchargeAndLtInterest;
        typeWriter.writeName(jsonWriter, 29);
        tie prevSurchargeAndLtInterestAdapter = AdapterResolver.resolveAdapter(gson, Long.class,
                creditCardFinancialInfo.prevSurchargeAndLtInterest);
        prevSurchargeAndLtInterestAdapter.O(jsonWriter, creditCardFinancialInfo.prevSurchargeAndLtInterest);
        Long remainingAmount = creditCardFinancialInfo.remainingAmount;
        typeWriter.writeName(jsonWriter, 354);
        tie remainingAmountAdapter = AdapterResolver.resolveAdapter(gson, Long.class,
                creditCardFinancialInfo.remainingAmount);
        remainingAmountAdapter.O(jsonWriter, creditCardFinancialInfo.remainingAmount);
        UnpayedInstallmentModel unpayedInstallmentModel = creditCardFinancialInfo.unpayedInstallmentsInfo;
        typeWriter.writeName(jsonWriter, 510);
        // The nested model is written by whichever adapter AdapterResolver returns for
        // UnpayedInstallmentModel.class and this value. Its fields are not known to this class.
        tie unpayedInstallmentsInfoAdapter = AdapterResolver.resolveAdapter(gson, UnpayedInstallmentModel.class,
                creditCardFinancialInfo.unpayedInstallmentsInfo);
        unpayedInstallmentsInfoAdapter.O(jsonWriter, creditCardFinancialInfo.unpayedInstallmentsInfo);
        Long usedAmount = creditCardFinancialInfo.usedAmount;
        typeWriter.writeName(jsonWriter, 642);
        tie usedAmountAdapter = AdapterResolver.resolveAdapter(gson, Long.class,
                creditCardFinancialInfo.usedAmount);
        usedAmountAdapter.O(jsonWriter, creditCardFinancialInfo.usedAmount);
        jsonWriter.l();
    }

    @Override
    public final Object O(tjk jsonReader) throws IOException {
        if (jsonReader.I1() == tjm.NULL) {
            jsonReader.lL();
            return null;
        }
        CreditCardFinancialInfo creditCardFinancialInfo = new CreditCardFinancialInfo();
        thj gson = this.gson;
        ValueReader valueReader = this.fieldIndexReader;
        jsonReader.L();
        while (jsonReader.lI()) {
            int fieldIndex = valueReader.readValue(jsonReader);
            // Taken once, after readValue, and used by every case, so each case decides between
            // reading and storing null from this one value.
            boolean notNull = jsonReader.I1() != tjm.NULL;
            // Shared by the four String cases (finalDate, description,
            // installmentStatusDescription, installmentStatusDescription's neighbours excluded).
            // Each case assigns it on both branches before storing it.
            String text;
            switch (fieldIndex) {
                // Case numbers are ValueReader's and do not match the writeName numbers for the
                // same field. For example, oldCredit is written with 601 but read as 60. Changing
                // a field means editing both numbers, each against its own lookup.
                case 60:
                    if (notNull) {
                        // The adapter is fetched from gson by TypeToken each time the name is
                        // seen, so a repeated name is read again and overwrites the earlier value.
                        tie oldCreditAdapter = gson.L(TypeToken.get(Long.class));
                        creditCardFinancialInfo.oldCredit = (Long) oldCreditAdapter.O(jsonReader);
                        continue;
                    }
                    creditCardFinancialInfo.oldCredit = null;
                    break;
                case 109:
                    if (notNull) {
                        creditCardFinancialInfo.usedAmount = (Long) gson.L(TypeToken.get(Long.class)).O(jsonReader);
                        continue;
                    }
                    creditCardFinancialInfo.usedAmount = null;
                    break;
                case 156:
                    if (notNull) {
                        tie remainingAmountAdapter = gson.L(TypeToken.get(Long.class));
                        creditCardFinancialInfo.remainingAmount = (Long) remainingAmountAdapter.O(jsonReader);
                        continue;
                    }
                    creditCardFinancialInfo.remainingAmount = null;
                    break;
                case 157:
                    if (notNull) {
                        tie canBeClosedAdapter = gson.L(TypeToken.get(Boolean.class));
                        creditCardFinancialInfo.canBeClosed = (Boolean) canBeClosedAdapter.O(jsonReader);
                        continue;
                    }
                    creditCardFinancialInfo.canBeClosed = null;
                    break;
                case 195:
                    if (notNull) {
                        tie installmentStatusAdapter = gson.L(TypeToken.get(Integer.class));
                        creditCardFinancialInfo.installmentStatus = (Integer) installmentStatusAdapter.O(jsonReader);
                        continue;
                    }
                    creditCardFinancialInfo.installmentStatus = null;
                    break;
                case 277:
                    if (notNull) {
                        tie oldInterestAdapter = gson.L(TypeToken.get(Long.class));
                        creditCardFinancialInfo.oldInterest = (Long) oldInterestAdapter.O(jsonReader);
                        continue;
                    }
                    creditCardFinancialInfo.oldInterest = null;
                    break;
                case 281:
                    if (notNull) {
                        creditCardFinancialInfo.currentSurchargeAndLateInterest = (Long) gson.L(TypeToken.get(Long.class))
                                .O(jsonReader);
                        continue;
                    }
                    creditCardFinancialInfo.currentSurchargeAndLateInterest = null;
                    break;
                case 282:
                    if (notNull) {
                        creditCardFinancialInfo.dueInterest = (Long) gson.L(TypeToken.get(Long.class)).O(jsonReader);
                        continue;
                    }
                    creditCardFinancialInfo.dueInterest = null;
                    break;
                case 312:
                    if (notNull) {
                        // A boolean token is accepted for a String field and stored as "true" or
                        // "false". Other tokens are read with ll. The writer then sends that
                        // String through l, so the boolean form is not restored.
                        if (jsonReader.I1() != tjm.BOOLEAN) {
                            text = jsonReader.ll();
                        } else {
                            text = Boolean.toString(jsonReader.Il());
                        }
                        creditCardFinancialInfo.finalDate = text;
                        continue;
                    }
                    creditCardFinancialInfo.finalDate = null;
                    break;
                case 320:
                    if (notNull) {
                        creditCardFinancialInfo.beforeDueDateInterest = (Long) gson.L(TypeToken.get(Long.class)).O(jsonReader);
                        continue;
                    }
                    creditCardFinancialInfo.beforeDueDateInterest = null;
                    break;
                case 346:
                    if (notNull) {
                        Object read = gson.L(TypeToken.get(Long.class)).O(jsonReader);
                        creditCardFinancialInfo.installmentBeforeDueDate = (Long) read;
                        continue;
                    }
                    creditCardFinancialInfo.installmentBeforeDueDate = null;
                    break;
                case 357:
                    if (notNull) {
                        // A NULL value stores null without asking gson for the nested adapter at
                        // all.
                        tie unpayedInstallmentsInfoAdapter = gson.L(TypeToken.get(UnpayedInstallmentModel.class));
                        creditCardFinancialInfo.unpayedInstallmentsInfo = (UnpayedInstallmentModel) unpayedInstallmentsInfoAdapter
                                .O(jsonReader);
                        continue;
                    }
                    creditCardFinancialInfo.unpayedInstallmentsInfo = null;
                    break;
                case 381:
                    if (notNull) {
                        tie minimumPaymentAdapter = gson.L(TypeToken.get(Long.class));
                        creditCardFinancialInfo.minimumPayment = (Long) minimumPaymentAdapter.O(jsonReader);
                        continue;
                    }
                    creditCardFinancialInfo.minimumPayment = null;
                    break;
                case 399:
                    if (notNull) {
                        creditCardFinancialInfo.oldFee = (Long) gson.L(TypeToken.get(Long.class)).O(jsonReader);
                        continue;
                    }
                    creditCardFinancialInfo.oldFee = null;
                    break;
                case 428:
                    if (notNull) {
                        tie creditAmountAdapter = gson.L(TypeToken.get(Long.class));
                        creditCardFinancialInfo.creditAmount = (Long) creditAmountAdapter.O(jsonReader);
                        continue;
                    }
                    creditCardFinancialInfo.creditAmount = null;
                    break;
                case 477:
                    if (notNull) {
                        creditCardFinancialInfo.currentInterest = (Long) gson.L(TypeToken.get(Long.class)).O(jsonReader);
                        continue;
                    }
                    creditCardFinancialInfo.currentInterest = null;
                    break;
                case 478:
                    if (notNull) {
                        if (jsonReader.I1() != tjm.BOOLEAN) {
                            text = jsonReader.ll();
                        } else {
                            text = Boolean.toString(jsonReader.Il());
                        }
                        creditCardFinancialInfo.description = text;
                        continue;
                    }
                    creditCardFinancialInfo.description = null;
                    break;
                case 496:
                    if (notNull) {
                        tie currentCreditAdapter = gson.L(TypeToken.get(Long.class));
                        creditCardFinancialInfo.currentCredit = (Long) currentCreditAdapter.O(jsonReader);
                        continue;
                    }
                    creditCardFinancialInfo.currentCredit = null;
                    break;
                case 509:
                    if (notNull) {
                        creditCardFinancialInfo.currentFee = (Long) gson.L(TypeToken.get(Long.class)).O(jsonReader);
                        continue;
                    }
                    creditCardFinancialInfo.currentFee = null;
                    break;
                case 517:
                    if (notNull) {
                        tie canBeViewInstallmentAdapter = gson.L(TypeToken.get(Boolean.class));
                        creditCardFinancialInfo.canBeViewInstallment = (Boolean) canBeViewInstallmentAdapter.O(jsonReader);
                        continue;
                    }
                    creditCardFinancialInfo.canBeViewInstallment = null;
                    break;
                case 518:
                    if (notNull) {
                        Object read = gson.L(TypeToken.get(Long.class)).O(jsonReader);
                        creditCardFinancialInfo.installmentAfterDueDate = (Long) read;
                        continue;
                    }
                    creditCardFinancialInfo.installmentAfterDueDate = null;
                    break;
                case 593:
                    if (notNull) {
                        Object read = gson.L(TypeToken.get(Long.class)).O(jsonReader);
                        creditCardFinancialInfo.prevSurchargeAndLtInterest = (Long) read;
                        continue;
                    }
                    creditCardFinancialInfo.prevSurchargeAndLtInterest = null;
                    break;
                case 641:
                    if (notNull) {
                        tie finalDaysAdapter = gson.L(TypeToken.get(Integer.class));
                        creditCardFinancialInfo.finalDays = (Integer) finalDaysAdapter.O(jsonReader);
                        continue;
                    }
                    creditCardFinancialInfo.finalDays = null;
                    break;
                case 662:
                    if (notNull) {
                        tie isCancelableContractAdapter = gson.L(TypeToken.get(Boolean.class));
                        creditCardFinancialInfo.isCancelableContract = (Boolean) isCancelableContractAdapter.O(jsonReader);
                        continue;
                    }
                    creditCardFinancialInfo.isCancelableContract = null;
                    break;
                case 672:
                    if (notNull) {
                        if (jsonReader.I1() != tjm.BOOLEAN) {
                            text = jsonReader.ll();
                        } else {
                            text = Boolean.toString(jsonReader.Il());
                        }
                        creditCardFinancialInfo.installmentStatusDescription = text;
                        continue;
                    }
                    creditCardFinancialInfo.installmentStatusDescription = null;
                    break;
                // Names ValueReader does not match go to lL and continue, so unknown fields in the
                // input are dropped without error.
                default:
                    jsonReader.lL();
                    continue;
            }
            // Reached only through break, after a known name whose value was NULL and whose field
            // was just set to null. Successful reads and unmatched names continue past it.
            jsonReader.l1();
        }
        // Absent names leave their fields as the constructor set them.
        jsonReader.O();
        return creditCardFinancialInfo;
    }
}
