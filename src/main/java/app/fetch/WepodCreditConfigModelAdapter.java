/*
 * Converts WepodCreditConfigModel to and from JSON using numeric property ids. It has three text
 * fields, two of them titles and one a scoring start date, plus two Double facility amounts. write
 * emits all five properties in a fixed order and sends each amount through a writer from
 * AdapterResolvers. read dispatches on each id returned by the ValueReader through a chain of
 * negated tests. Nulls clear the matching field, and unknown properties are skipped.
 */
package app.fetch;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import com.evridor.wepod.data.model.WepodCreditConfigModel;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;

public final class WepodCreditConfigModelAdapter extends TypeAdapter implements Marker {
    /**
     * Gson supplies the Double adapter for both amounts on read and is handed to AdapterResolvers
     * on write.
     */
    private Gson gson;
    /**
     * Maps each incoming property name to the int id tested in read.
     */
    private ValueReader selector;
    /**
     * Writes property names by number; for example, scoringStartDate is written as 598 but
     * recognised on read as 48.
     */
    private TypeWriter nameWriter;

    public WepodCreditConfigModelAdapter(Gson gson, ValueReader valueReaderAdapter, TypeWriter typeWriterAdapter) {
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
        WepodCreditConfigModel model = (WepodCreditConfigModel) obj;
        Gson gson = this.gson;
        TypeWriter typeWriter = this.nameWriter;
        out.beginObject();
        typeWriter.writeName(out, 387);
        out.value(model.maxDurationCollectScoreTitle);
        typeWriter.writeName(out, 285);
        // The facility amounts are boxed Doubles, so the value passed along with Double.class may
        // be null.
        AdapterResolvers.resolveAdapter(gson, Double.class, model.maxWepodFacilityAmount).write(out, model.maxWepodFacilityAmount);
        typeWriter.writeName(out, 654);
        out.value(model.minDurationCollectScoreTitle);
        typeWriter.writeName(out, 308);
        AdapterResolvers.resolveAdapter(gson, Double.class, model.minWepodFacilityAmount).write(out, model.minWepodFacilityAmount);
        typeWriter.writeName(out, 598);
        out.value(model.scoringStartDate);
        out.endObject();
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        JsonToken token = reader.peek();
        if (token == JsonToken.NULL) {
            // A top-level JSON null is consumed and returns null.
            reader.skipValue();
            return null;
        }
        WepodCreditConfigModel model = new WepodCreditConfigModel();
        Gson gson = this.gson;
        ValueReader valueReader = this.selector;
        reader.beginObject();
        while (reader.hasNext()) {
            int fieldId = valueReader.readValue(reader);
            JsonToken valueToken = reader.peek();
            boolean hasValue = valueToken != JsonToken.NULL;
            // Id 48 is scoringStartDate, 196 is minWepodFacilityAmount, 245 is
            // maxDurationCollectScoreTitle, 276 is minDurationCollectScoreTitle and 347 is
            // maxWepodFacilityAmount.
            if (fieldId == 48) {
                if (hasValue) {
                    model.scoringStartDate = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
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
                            // The amount is read through the Gson Double adapter only after the
                            // null check, so a JSON null sets the field to null instead.
                            model.maxWepodFacilityAmount = (Double) gson.getAdapter(TypeToken.get(Double.class)).read(reader);
                        } else {
                            model.maxWepodFacilityAmount = null;
                            reader.nextNull();
                        }
                    } else if (hasValue) {
                        // A boolean token is stored as "true" or "false"; any other token is read
                        // with nextString.
                        model.minDurationCollectScoreTitle = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                    } else {
                        model.minDurationCollectScoreTitle = null;
                        reader.nextNull();
                    }
                } else if (hasValue) {
                    model.maxDurationCollectScoreTitle = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                } else {
                    model.maxDurationCollectScoreTitle = null;
                    reader.nextNull();
                }
            } else if (hasValue) {
                model.minWepodFacilityAmount = (Double) gson.getAdapter(TypeToken.get(Double.class)).read(reader);
            } else {
                model.minWepodFacilityAmount = null;
                reader.nextNull();
            }
        }
        // endObject consumes the closing brace after hasNext reports no more properties, leaving
        // the reader positioned after this object.
        reader.endObject();
        return model;
    }
}
