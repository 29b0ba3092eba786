package app.fetch;

import com.evridor.feature.contracts.common.data.model.UsageCreditDetail;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;

/**
 * Reads and writes UsageCreditDetail, which has five strings, three Boolean flags and an Integer
 * type. All of them are boxed, so each can be null after reading.
 */
public final class UsageCreditDetailAdapter extends JsonTypeAdapter implements Marker {
    private thj gson;
    private ValueReader selector;
    private TypeWriter nameWriter;

    public UsageCreditDetailAdapter(thj gson, ValueReader valueReaderAdapter, TypeWriter typeWriterAdapter) {
        this.gson = gson;
        this.selector = valueReaderAdapter;
        this.nameWriter = typeWriterAdapter;
    }

    /**
     * Fields are written in a fixed order under indices that differ from the read ids. hasEvent is
     * 451 out and 179 in, and usageCreditType is 110 out and 513 in.
     */
    @Override
    public final void write(tjo out, Object obj) throws IOException {
        if (obj == null) {
            out.o0();
            return;
        }
        UsageCreditDetail model = (UsageCreditDetail) obj;
        thj gson = this.gson;
        TypeWriter typeWriter = this.nameWriter;
        out.o();
        typeWriter.writeName(out, 146);
        out.l(model.description);
        typeWriter.writeName(out, 62);
        out.l(model.descriptionV2);
        typeWriter.writeName(out, 451);
        out.o(model.hasEvent);
        typeWriter.writeName(out, 49);
        out.l(model.hashIcon);
        typeWriter.writeName(out, 410);
        out.l(model.info);
        typeWriter.writeName(out, 184);
        out.o(model.showDesc);
        typeWriter.writeName(out, 231);
        out.o(model.showDescIcon);
        typeWriter.writeName(out, 264);
        out.l(model.title);
        typeWriter.writeName(out, 110);
        // usageCreditType goes through an adapter resolved for Integer.class, unlike the direct
        // writes used for the strings and flags.
        AdapterResolvers.resolveAdapter(gson, Integer.class, model.usageCreditType).write(out, model.usageCreditType);
        out.l();
    }

    /**
     * A JSON null gives back a null model. Properties may come in any order, and a repeated
     * property overwrites the earlier value.
     */
    @Override
    public final Object read(JsonReader2 reader) throws IOException {
        tjm token = reader.peek();
        if (token == tjm.NULL) {
            reader.skipValue();
            return null;
        }
        UsageCreditDetail model = new UsageCreditDetail();
        thj gson = this.gson;
        ValueReader valueReader = this.selector;
        reader.beginObject();
        while (reader.hasNext()) {
            int fieldId = valueReader.readValue(reader);
            tjm valueToken = reader.peek();
            boolean hasValue = valueToken != tjm.NULL;
            // Each case must consume exactly one value, either by reading it or through nextNull
            // after storing null. Otherwise the next readValue would meet a value where it expects
            // a name.
            switch (fieldId) {
                case 3:
                    if (hasValue) {
                        // A JSON boolean is stored as its text, so false becomes "false". Any
                        // other token goes to nextString.
                        model.descriptionV2 = reader.peek() != tjm.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                        break;
                    } else {
                        model.descriptionV2 = null;
                        reader.nextNull();
                        break;
                    }
                case 37:
                    if (hasValue) {
                        model.showDesc = (Boolean) gson.L(TypeToken.get(Boolean.class)).read(reader);
                        break;
                    } else {
                        model.showDesc = null;
                        reader.nextNull();
                        break;
                    }
                case 179:
                    if (hasValue) {
                        model.hasEvent = (Boolean) gson.L(TypeToken.get(Boolean.class)).read(reader);
                        break;
                    } else {
                        model.hasEvent = null;
                        reader.nextNull();
                        break;
                    }
                case 478:
                    if (hasValue) {
                        model.description = reader.peek() != tjm.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                        break;
                    } else {
                        model.description = null;
                        reader.nextNull();
                        break;
                    }
                case 491:
                    if (hasValue) {
                        model.title = reader.peek() != tjm.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                        break;
                    } else {
                        model.title = null;
                        reader.nextNull();
                        break;
                    }
                case 513:
                    if (hasValue) {
                        model.usageCreditType = (Integer) gson.L(TypeToken.get(Integer.class)).read(reader);
                        break;
                    } else {
                        model.usageCreditType = null;
                        reader.nextNull();
                        break;
                    }
                case 527:
                    if (hasValue) {
                        model.hashIcon = reader.peek() != tjm.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                        break;
                    } else {
                        model.hashIcon = null;
                        reader.nextNull();
                        break;
                    }
                case 591:
                    if (hasValue) {
                        model.showDescIcon = (Boolean) gson.L(TypeToken.get(Boolean.class)).read(reader);
                        break;
                    } else {
                        model.showDescIcon = null;
                        reader.nextNull();
                        break;
                    }
                case 634:
                    if (hasValue) {
                        model.info = reader.peek() != tjm.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                        break;
                    } else {
                        model.info = null;
                        reader.nextNull();
                        break;
                    }
                // Unknown ids have their value skipped so the loop reaches the next property name.
                default:
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        return model;
    }
}
