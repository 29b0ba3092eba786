package app.fetch;

import com.evridor.feature.contracts.common.data.model.WepodCreditConfigModel;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;

/**
 * Reads and writes WepodCreditConfigModel, which has two boxed Double amounts and three strings. A
 * JSON null sets any of them to null.
 */
public final class WepodCreditConfigModelAdapter extends JsonTypeAdapter implements Marker {
    private thj gson;
    private ValueReader selector;
    private TypeWriter nameWriter;

    public WepodCreditConfigModelAdapter(thj gson, ValueReader valueReaderAdapter, TypeWriter typeWriterAdapter) {
        this.gson = gson;
        this.selector = valueReaderAdapter;
        this.nameWriter = typeWriterAdapter;
    }

    /**
     * Fields are written in a fixed order. The write indices differ from the read ids:
     * minWepodFacilityAmount is 308 out and 196 in, and scoringStartDate is 598 out and 48 in.
     */
    @Override
    public final void write(tjo out, Object obj) throws IOException {
        if (obj == null) {
            out.o0();
            return;
        }
        WepodCreditConfigModel model = (WepodCreditConfigModel) obj;
        thj gson = this.gson;
        TypeWriter typeWriter = this.nameWriter;
        out.o();
        typeWriter.writeName(out, 387);
        out.l(model.maxDurationCollectScoreTitle);
        typeWriter.writeName(out, 285);
        AdapterResolvers.resolveAdapter(gson, Double.class, model.maxWepodFacilityAmount).write(out, model.maxWepodFacilityAmount);
        typeWriter.writeName(out, 654);
        out.l(model.minDurationCollectScoreTitle);
        typeWriter.writeName(out, 308);
        AdapterResolvers.resolveAdapter(gson, Double.class, model.minWepodFacilityAmount).write(out, model.minWepodFacilityAmount);
        typeWriter.writeName(out, 598);
        out.l(model.scoringStartDate);
        out.l();
    }

    /**
     * A JSON null is consumed and gives back a null model.
     */
    @Override
    public final Object read(JsonReader2 reader) throws IOException {
        tjm token = reader.peek();
        if (token == tjm.NULL) {
            reader.skipValue();
            return null;
        }
        WepodCreditConfigModel model = new WepodCreditConfigModel();
        thj gson = this.gson;
        ValueReader valueReader = this.selector;
        reader.beginObject();
        while (reader.hasNext()) {
            int fieldId = valueReader.readValue(reader);
            tjm valueToken = reader.peek();
            boolean hasValue = valueToken != tjm.NULL;
            // The nested tests map ids to fields as follows: 48 is scoringStartDate, 196
            // minWepodFacilityAmount, 245 maxDurationCollectScoreTitle, 276
            // minDurationCollectScoreTitle and 347 maxWepodFacilityAmount. Any other id is
            // skipped, so a new field needs another test before the skipValue.
            if (fieldId == 48) {
                if (hasValue) {
                    // A JSON boolean is stored as its text, for example "true".
                    model.scoringStartDate = reader.peek() != tjm.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                } else {
                    model.scoringStartDate = null;
                    reader.nextNull();
                }
            } else if (fieldId != 196) {
                if (fieldId != 245) {
                    if (fieldId != 276) {
                        if (fieldId != 347) {
                            reader.skipValue();
                        } else if (hasValue) {
                            model.maxWepodFacilityAmount = (Double) gson.L(TypeToken.get(Double.class)).read(reader);
                        } else {
                            model.maxWepodFacilityAmount = null;
                            reader.nextNull();
                        }
                    } else if (hasValue) {
                        model.minDurationCollectScoreTitle = reader.peek() != tjm.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                    } else {
                        model.minDurationCollectScoreTitle = null;
                        reader.nextNull();
                    }
                } else if (hasValue) {
                    model.maxDurationCollectScoreTitle = reader.peek() != tjm.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                } else {
                    model.maxDurationCollectScoreTitle = null;
                    reader.nextNull();
                }
            } else if (hasValue) {
                model.minWepodFacilityAmount = (Double) gson.L(TypeToken.get(Double.class)).read(reader);
            } else {
                model.minWepodFacilityAmount = null;
                reader.nextNull();
            }
        }
        reader.endObject();
        return model;
    }
}
