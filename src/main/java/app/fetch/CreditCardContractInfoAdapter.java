package app.fetch;

import com.evridor.feature.contracts.common.data.model.CreditCardContractInfo;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.List;

import app.fetch.thj;
import app.fetch.tie;
import app.fetch.tjk;
import app.fetch.tjm;
import app.fetch.tjo;

/**
 * Field-by-field adapter for CreditCardContractInfo. Field names are never spelled out here: the
 * writer passes a number to TypeWriter, and the reader gets a number back from ValueReader and
 * switches on it.
 */
public final class CreditCardContractInfoAdapter extends tie implements Marker {
    private thj gson;
    private ValueReader fieldIndexReader;
    private TypeWriter nameWriter;

    public CreditCardContractInfoAdapter(thj gson, ValueReader valueReader,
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
        CreditCardContractInfo value = (CreditCardContractInfo) obj;
        thj gson = this.gson;
        TypeWriter typeWriter = this.nameWriter;
        jsonWriter.o();
        if (value != value.amountRange) {
            typeWriter.writeName(jsonWriter, 325);
            LongListType listType = new LongListType();
            tie amountRangeAdapter = AdapterResolver.resolveAdapter(gson, listType, value.amountRange);
            amountRangeAdapter.O(jsonWriter, value.amountRange);
        }
        Integer countAmount = value.countAmount;
        typeWriter.writeName(jsonWriter, 69);
        tie countAmountAdapter = AdapterResolver.resolveAdapter(gson, Integer.class, value.countAmount);
        countAmountAdapter.O(jsonWriter, value.countAmount);
        String getScoreLink = value.getScoreLink;
        typeWriter.writeName(jsonWriter, 517);
        jsonWriter.l(value.getScoreLink);
        String interestRate = value.interestRate;
        typeWriter.writeName(jsonWriter, 344);
        jsonWriter.l(value.interestRate);
        typeWriter.writeName(jsonWriter, 15);
        // loanAmount and the score and facility fields are resolved with the primitive tokens
        // double.class and long.class. The reader reads them through the boxed Double and Long
        // adapters.
        tie loanAmountAdapter = AdapterResolver.resolveAdapter(gson, double.class, value.loanAmount);
        loanAmountAdapter.O(jsonWriter, value.loanAmount);
        typeWriter.writeName(jsonWriter, 428);
        tie maxFacilityAmountAdapter = AdapterResolver.resolveAdapter(gson, long.class, value.maxFacilityAmount);
        maxFacilityAmountAdapter.O(jsonWriter, value.maxFacilityAmount);
        typeWriter.writeName(jsonWriter, 487);
        tie maxScoreAdapter = AdapterResolver.resolveAdapter(gson, long.class, value.maxScore);
        maxScoreAdapter.O(jsonWriter, value.maxScore);
        typeWriter.writeName(jsonWriter, 568);
        tie minFacilityAmountAdapter = AdapterResolver.resolveAdapter(gson, long.class, value.minFacilityAmount);
        minFacilityAmountAdapter.O(jsonWriter, value.minFacilityAmount);
        typeWriter.writeName(jsonWriter, 572);
        tie minScoreAdapter = AdapterResolver.resolveAdapter(gson, long.class, value.minScore);
        minScoreAdapter.O(jsonWriter, value.minScore);
        if (value != value.repaymentMonths) {
            typeWriter.writeName(jsonWriter, 151);
            IntegerListType listType = new IntegerListType();
            tie repaymentMonthsAdapter = AdapterResolver.resolveAdapter(gson, listType,
                    value.repaymentMonths);
            repaymentMonthsAdapter.O(jsonWriter, value.repaymentMonths);
        }
        typeWriter.writeName(jsonWriter, 41);
        tie scoreAdapter = AdapterResolver.resolveAdapter(gson, long.class, value.score);
        scoreAdapter.O(jsonWriter, value.score);
        jsonWriter.l();
    }

    @Override
    public final Object O(tjk jsonReader) throws IOException {
        if (jsonReader.I1() == tjm.NULL) {
            jsonReader.lL();
            return null;
        }
        CreditCardContractInfo creditCardContractInfo = new CreditCardContractInfo();
        thj gson = this.gson;
        ValueReader valueReader = this.fieldIndexReader;
        jsonReader.L();
        while (jsonReader.lI()) {
            int fieldIndex = valueReader.readValue(jsonReader);
            // Sampled once, after readValue, and shared by every case, so no case checks I1 for
            // NULL again.
            boolean notNull = jsonReader.I1() != tjm.NULL;
            // Case numbers are ValueReader's and differ from the writeName numbers for the same
            // field. For example, maxFacilityAmount is written with 428 but read as 45. Keep each
            // side's numbers with its own lookup.
            switch (fieldIndex) {
                case 45:
                    // This numeric case, like the other long and double cases, has no null
                    // assignment. A NULL value breaks out and the field keeps whatever the
                    // constructor set; only a non-NULL value is unboxed into it.
                    if (notNull) {
                        Long maxFacilityAmount = (Long) gson.L(TypeToken.get(Long.class)).O(jsonReader);
                        creditCardContractInfo.maxFacilityAmount = maxFacilityAmount.longValue();
                        continue;
                    }
                    break;
                case 105:
                    if (notNull) {
                        Long score = (Long) gson.L(TypeToken.get(Long.class)).O(jsonReader);
                        creditCardContractInfo.score = score.longValue();
                        continue;
                    }
                    break;
                case 113:
                    if (notNull) {
                        Long minScore = (Long) gson.L(TypeToken.get(Long.class)).O(jsonReader);
                        creditCardContractInfo.minScore = minScore.longValue();
                        continue;
                    }
                    break;
                case 123:
                    if (notNull) {
                        String text;
                        // A string field also accepts a boolean token, storing true as the text
                        // "true". Any other token is read with ll. A boolean read in this way is
                        // kept as a String from then on.
                        if (jsonReader.I1() != tjm.BOOLEAN) {
                            text = jsonReader.ll();
                        } else {
                            text = Boolean.toString(jsonReader.Il());
                        }
                        creditCardContractInfo.interestRate = text;
                        continue;
                    }
                    // Reference fields are cleared on NULL, so with a repeated name the last
                    // occurrence wins, null included.
                    creditCardContractInfo.interestRate = null;
                    break;
                case 258:
                    if (notNull) {
                        LongListType listType = new LongListType();
                        tie listAdapter = gson.L(listType);
                        Object read = listAdapter.O(jsonReader);
                        creditCardContractInfo.amountRange = (List) read;
                        continue;
                    }
                    creditCardContractInfo.amountRange = null;
                    break;
                case 279:
                    if (notNull) {
                        Double loanAmount = (Double) gson.L(TypeToken.get(Double.class)).O(jsonReader);
                        creditCardContractInfo.loanAmount = loanAmount.doubleValue();
                        continue;
                    }
                    break;
                case 326:
                    if (notNull) {
                        Long maxScore = (Long) gson.L(TypeToken.get(Long.class)).O(jsonReader);
                        creditCardContractInfo.maxScore = maxScore.longValue();
                        continue;
                    }
                    break;
                case 382:
                    if (notNull) {
                        IntegerListType listType = new IntegerListType();
                        tie listAdapter = gson.L(listType);
                        creditCardContractInfo.repaymentMonths = (List) listAdapter.O(jsonReader);
                        continue;
                    }
                    creditCardContractInfo.repaymentMonths = null;
                    break;
                case 433:
                    if (notNull) {
                        Long minFacilityAmount = (Long) gson.L(TypeToken.get(Long.class)).O(jsonReader);
                        creditCardContractInfo.minFacilityAmount = minFacilityAmount.longValue();
                        continue;
                    }
                    break;
                case 454:
                    if (notNull) {
                        String text;
                        if (jsonReader.I1() != tjm.BOOLEAN) {
                            text = jsonReader.ll();
                        } else {
                            text = Boolean.toString(jsonReader.Il());
                        }
                        creditCardContractInfo.getScoreLink = text;
                        continue;
                    }
                    creditCardContractInfo.getScoreLink = null;
                    break;
                case 726:
                    if (notNull) {
                        tie countAmountAdapter = gson.L(TypeToken.get(Integer.class));
                        creditCardContractInfo.countAmount = (Integer) countAmountAdapter.O(jsonReader);
                        continue;
                    }
                    creditCardContractInfo.countAmount = null;
                    break;
                // Unmatched names go to the same lL call used for a top-level null and never reach
                // l1.
                default:
                    jsonReader.lL();
                    continue;
            }
            // Reached only through break, that is, a matched name whose value token was NULL.
            // Every successful read and every unmatched name uses continue and skips this call.
            jsonReader.l1();
        }
        // Names that never appeared leave their fields as the constructor set them.
        jsonReader.O();
        return creditCardContractInfo;
    }
}
