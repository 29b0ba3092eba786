/*
 * Converts CreditCardContractInfo objects to and from JSON objects for Gson. write emits a fixed
 * sequence of properties. It asks the injected TypeWriter to write each property name from a
 * number and hands most values to an adapter that AdapterResolver picks, while strings go straight
 * to the JsonWriter. read turns each key into a number with the injected ValueReader and switches
 * on it to fill a newly constructed model, so keys may arrive in any order. The numbers used for
 * names when writing differ from the numbers matched when reading, so changing a field means
 * updating both sides.
 */
package app.fetch;

import com.evridor.feature.contracts.common.data.model.CreditCardContractInfo;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.List;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

public final class CreditCardContractInfoAdapter extends TypeAdapter implements Marker {
    /**
     * These three collaborators are set once by the constructor. read uses gson and
     * fieldIndexReader, and write uses gson and nameWriter.
     */
    private Gson gson;
    private ValueReader fieldIndexReader;
    private TypeWriter nameWriter;

    public CreditCardContractInfoAdapter(Gson gson, ValueReader valueReader,
                                         TypeWriter typeWriter) {
        this.gson = gson;
        this.fieldIndexReader = valueReader;
        this.nameWriter = typeWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        // A null model becomes a JSON null rather than an empty object, which mirrors read
        // returning null for a null token.
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        CreditCardContractInfo value = (CreditCardContractInfo) obj;
        Gson gson = this.gson;
        TypeWriter typeWriter = this.nameWriter;
        jsonWriter.beginObject();
        if (value != value.amountRange) {
            typeWriter.writeName(jsonWriter, 325);
            // The list goes through an adapter resolved for a generic type token, so element
            // conversion happens in that adapter, not here.
            LongListType listType = new LongListType();
            TypeAdapter amountRangeAdapter = AdapterResolver.resolveAdapter(gson, listType, value.amountRange);
            amountRangeAdapter.write(jsonWriter, value.amountRange);
        }
        Integer countAmount = value.countAmount;
        typeWriter.writeName(jsonWriter, 69);
        TypeAdapter countAmountAdapter = AdapterResolver.resolveAdapter(gson, Integer.class, value.countAmount);
        countAmountAdapter.write(jsonWriter, value.countAmount);
        String getScoreLink = value.getScoreLink;
        typeWriter.writeName(jsonWriter, 517);
        // JsonWriter.value with a null String emits a JSON null, and JsonWriter's serializeNulls
        // setting then decides whether the pending name is kept with it.
        jsonWriter.value(value.getScoreLink);
        String interestRate = value.interestRate;
        typeWriter.writeName(jsonWriter, 344);
        jsonWriter.value(value.interestRate);
        typeWriter.writeName(jsonWriter, 15);
        // loanAmount and the score and facility amounts below are resolved against the primitive
        // class literals double.class and long.class, unlike countAmount, which uses
        // Integer.class.
        TypeAdapter loanAmountAdapter = AdapterResolver.resolveAdapter(gson, double.class, value.loanAmount);
        loanAmountAdapter.write(jsonWriter, value.loanAmount);
        typeWriter.writeName(jsonWriter, 428);
        TypeAdapter maxFacilityAmountAdapter = AdapterResolver.resolveAdapter(gson, long.class, value.maxFacilityAmount);
        maxFacilityAmountAdapter.write(jsonWriter, value.maxFacilityAmount);
        typeWriter.writeName(jsonWriter, 487);
        TypeAdapter maxScoreAdapter = AdapterResolver.resolveAdapter(gson, long.class, value.maxScore);
        maxScoreAdapter.write(jsonWriter, value.maxScore);
        typeWriter.writeName(jsonWriter, 568);
        TypeAdapter minFacilityAmountAdapter = AdapterResolver.resolveAdapter(gson, long.class, value.minFacilityAmount);
        minFacilityAmountAdapter.write(jsonWriter, value.minFacilityAmount);
        typeWriter.writeName(jsonWriter, 572);
        TypeAdapter minScoreAdapter = AdapterResolver.resolveAdapter(gson, long.class, value.minScore);
        minScoreAdapter.write(jsonWriter, value.minScore);
        if (value != value.repaymentMonths) {
            typeWriter.writeName(jsonWriter, 151);
            IntegerListType listType = new IntegerListType();
            TypeAdapter repaymentMonthsAdapter = AdapterResolver.resolveAdapter(gson, listType,
                    value.repaymentMonths);
            repaymentMonthsAdapter.write(jsonWriter, value.repaymentMonths);
        }
        typeWriter.writeName(jsonWriter, 41);
        TypeAdapter scoreAdapter = AdapterResolver.resolveAdapter(gson, long.class, value.score);
        scoreAdapter.write(jsonWriter, value.score);
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        // The model starts from its no-argument constructor, so a field keeps that constructor's
        // value if its key is absent or if its null case assigns nothing.
        CreditCardContractInfo creditCardContractInfo = new CreditCardContractInfo();
        Gson gson = this.gson;
        ValueReader valueReader = this.fieldIndexReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // The switch peeks the value right after this call, so readValue must consume the key
            // and leave the reader on its value. notNull is captured before any case reads.
            int fieldIndex = valueReader.readValue(jsonReader);
            boolean notNull = jsonReader.peek() != JsonToken.NULL;
            switch (fieldIndex) {
                case 45:
                    // On a JSON null this case breaks without assigning, so an earlier value
                    // survives. For example, if the key appears first with 5000 and then with
                    // null, maxFacilityAmount stays 5000, and nextNull below consumes the null.
                    if (notNull) {
                        // The unboxing relies on notNull having been checked. With Gson's default
                        // Long adapter, a fractional value such as 1.5 throws and aborts the whole
                        // read.
                        Long maxFacilityAmount = (Long) gson.getAdapter(TypeToken.get(Long.class)).read(jsonReader);
                        creditCardContractInfo.maxFacilityAmount = maxFacilityAmount.longValue();
                        // continue skips the nextNull at the bottom of the loop, which only the
                        // null path through break reaches.
                        continue;
                    }
                    break;
                case 105:
                    if (notNull) {
                        Long score = (Long) gson.getAdapter(TypeToken.get(Long.class)).read(jsonReader);
                        creditCardContractInfo.score = score.longValue();
                        continue;
                    }
                    break;
                case 113:
                    if (notNull) {
                        Long minScore = (Long) gson.getAdapter(TypeToken.get(Long.class)).read(jsonReader);
                        creditCardContractInfo.minScore = minScore.longValue();
                        continue;
                    }
                    break;
                case 123:
                    if (notNull) {
                        String text;
                        // A boolean token is accepted for this string field and stored as text, so
                        // true becomes "true". nextString also returns a number token in its
                        // string form, so 4.5 becomes "4.5", while an object or array makes it
                        // throw.
                        if (jsonReader.peek() != JsonToken.BOOLEAN) {
                            text = jsonReader.nextString();
                        } else {
                            text = Boolean.toString(jsonReader.nextBoolean());
                        }
                        creditCardContractInfo.interestRate = text;
                        continue;
                    }
                    // Unlike the numeric fields above, a null here clears the field explicitly, so
                    // a later null key overrides an earlier value.
                    creditCardContractInfo.interestRate = null;
                    break;
                case 258:
                    if (notNull) {
                        LongListType listType = new LongListType();
                        TypeAdapter listAdapter = gson.getAdapter(listType);
                        Object read = listAdapter.read(jsonReader);
                        // The cast to the raw List is unchecked. The element types are whatever
                        // the adapter for the list token produced.
                        creditCardContractInfo.amountRange = (List) read;
                        continue;
                    }
                    creditCardContractInfo.amountRange = null;
                    break;
                case 279:
                    if (notNull) {
                        // With Gson's default Double adapter, an integer token such as 20000
                        // arrives as 20000.0.
                        Double loanAmount = (Double) gson.getAdapter(TypeToken.get(Double.class)).read(jsonReader);
                        creditCardContractInfo.loanAmount = loanAmount.doubleValue();
                        continue;
                    }
                    break;
                case 326:
                    if (notNull) {
                        Long maxScore = (Long) gson.getAdapter(TypeToken.get(Long.class)).read(jsonReader);
                        creditCardContractInfo.maxScore = maxScore.longValue();
                        continue;
                    }
                    break;
                case 382:
                    if (notNull) {
                        IntegerListType listType = new IntegerListType();
                        TypeAdapter listAdapter = gson.getAdapter(listType);
                        creditCardContractInfo.repaymentMonths = (List) listAdapter.read(jsonReader);
                        continue;
                    }
                    creditCardContractInfo.repaymentMonths = null;
                    break;
                case 433:
                    if (notNull) {
                        Long minFacilityAmount = (Long) gson.getAdapter(TypeToken.get(Long.class)).read(jsonReader);
                        creditCardContractInfo.minFacilityAmount = minFacilityAmount.longValue();
                        continue;
                    }
                    break;
                case 454:
                    if (notNull) {
                        String text;
                        if (jsonReader.peek() != JsonToken.BOOLEAN) {
                            text = jsonReader.nextString();
                        } else {
                            text = Boolean.toString(jsonReader.nextBoolean());
                        }
                        creditCardContractInfo.getScoreLink = text;
                        continue;
                    }
                    creditCardContractInfo.getScoreLink = null;
                    break;
                case 726:
                    if (notNull) {
                        // countAmount is a wrapper that is assigned without unboxing, so a JSON
                        // null sets it to null instead of keeping an earlier value.
                        TypeAdapter countAmountAdapter = gson.getAdapter(TypeToken.get(Integer.class));
                        creditCardContractInfo.countAmount = (Integer) countAmountAdapter.read(jsonReader);
                        continue;
                    }
                    creditCardContractInfo.countAmount = null;
                    break;
                default:
                    // A key index with no case has its whole value skipped, nested objects and
                    // arrays included, and the model is left untouched.
                    jsonReader.skipValue();
                    continue;
            }
            // Only a case's null path reaches this line, by breaking out of the switch. Consuming
            // the null here puts the reader on the next key for hasNext.
            jsonReader.nextNull();
        }
        // endObject needs every member to be consumed. Recognised keys are consumed by their reads
        // or by nextNull, and unknown keys by skipValue.
        jsonReader.endObject();
        return creditCardContractInfo;
    }
}
