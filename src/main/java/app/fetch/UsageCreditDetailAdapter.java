/*
 * Converts UsageCreditDetail to and from JSON using the same id scheme: the TypeWriter writes
 * property names by number, and the ValueReader turns each incoming name into the id that the read
 * switch dispatches on. write always emits all nine properties in one fixed order. read fills only
 * the properties present and skips anything unrecognised. The three Boolean fields and the Integer
 * usageCreditType go through Gson adapters. The five text fields are read directly from the
 * JsonReader, with booleans converted to text.
 */
package app.fetch;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import com.evridor.feature.contracts.common.data.model.UsageCreditDetail;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;

public final class UsageCreditDetailAdapter extends TypeAdapter implements Marker {
    /**
     * Gson supplies the Boolean and Integer adapters for reading and is passed to AdapterResolvers
     * for usageCreditType on write.
     */
    private Gson gson;
    /**
     * Maps each property name read from the stream to an int id; the result must match the case
     * labels in read.
     */
    private ValueReader selector;
    /**
     * Writes a property name given its number; the numbers in write are a separate set from the
     * ids matched in read.
     */
    private TypeWriter nameWriter;

    public UsageCreditDetailAdapter(Gson gson, ValueReader valueReaderAdapter, TypeWriter typeWriterAdapter) {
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
        UsageCreditDetail model = (UsageCreditDetail) obj;
        Gson gson = this.gson;
        TypeWriter typeWriter = this.nameWriter;
        out.beginObject();
        // Names are written in a fixed order that is independent of the order read accepts, since
        // read matches keys in any order.
        typeWriter.writeName(out, 146);
        out.value(model.description);
        typeWriter.writeName(out, 62);
        out.value(model.descriptionV2);
        typeWriter.writeName(out, 451);
        // hasEvent, showDesc and showDescIcon are Boolean objects passed straight to
        // JsonWriter.value, which writes a null object as a JSON null.
        out.value(model.hasEvent);
        typeWriter.writeName(out, 49);
        out.value(model.hashIcon);
        typeWriter.writeName(out, 410);
        out.value(model.info);
        typeWriter.writeName(out, 184);
        out.value(model.showDesc);
        typeWriter.writeName(out, 231);
        out.value(model.showDescIcon);
        typeWriter.writeName(out, 264);
        out.value(model.title);
        typeWriter.writeName(out, 110);
        // usageCreditType is the only field written through a resolved adapter, chosen from
        // Integer.class together with the current value.
        AdapterResolvers.resolveAdapter(gson, Integer.class, model.usageCreditType).write(out, model.usageCreditType);
        out.endObject();
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        JsonToken token = reader.peek();
        // A top-level JSON null is consumed and returns null instead of a model with every field
        // unset.
        if (token == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }
        UsageCreditDetail model = new UsageCreditDetail();
        Gson gson = this.gson;
        ValueReader valueReader = this.selector;
        reader.beginObject();
        while (reader.hasNext()) {
            int fieldId = valueReader.readValue(reader);
            JsonToken valueToken = reader.peek();
            // hasValue is computed before the switch so that each case can either read a value or
            // clear its field and consume the null.
            boolean hasValue = valueToken != JsonToken.NULL;
            // Every case ends in a break on both branches, so no case falls through to the next
            // one.
            switch (fieldId) {
                case 3:
                    if (hasValue) {
                        // Booleans become "true" or "false"; numbers and strings go through
                        // nextString, so 7 is stored as "7".
                        model.descriptionV2 = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                        break;
                    } else {
                        model.descriptionV2 = null;
                        reader.nextNull();
                        break;
                    }
                case 37:
                    if (hasValue) {
                        // The Boolean flags are read through the Gson Boolean adapter rather than
                        // nextBoolean, so the adapter's own token rules apply.
                        model.showDesc = (Boolean) gson.getAdapter(TypeToken.get(Boolean.class)).read(reader);
                        break;
                    } else {
                        model.showDesc = null;
                        reader.nextNull();
                        break;
                    }
                case 179:
                    if (hasValue) {
                        model.hasEvent = (Boolean) gson.getAdapter(TypeToken.get(Boolean.class)).read(reader);
                        break;
                    } else {
                        model.hasEvent = null;
                        reader.nextNull();
                        break;
                    }
                case 478:
                    if (hasValue) {
                        model.description = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                        break;
                    } else {
                        model.description = null;
                        reader.nextNull();
                        break;
                    }
                case 491:
                    if (hasValue) {
                        model.title = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                        break;
                    } else {
                        model.title = null;
                        reader.nextNull();
                        break;
                    }
                case 513:
                    if (hasValue) {
                        // The value is read through the Gson Integer adapter, so a non-integer
                        // number is rejected by that adapter rather than by this code.
                        model.usageCreditType = (Integer) gson.getAdapter(TypeToken.get(Integer.class)).read(reader);
                        break;
                    } else {
                        model.usageCreditType = null;
                        reader.nextNull();
                        break;
                    }
                case 527:
                    if (hasValue) {
                        model.hashIcon = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                        break;
                    } else {
                        model.hashIcon = null;
                        reader.nextNull();
                        break;
                    }
                case 591:
                    if (hasValue) {
                        model.showDescIcon = (Boolean) gson.getAdapter(TypeToken.get(Boolean.class)).read(reader);
                        break;
                    } else {
                        model.showDescIcon = null;
                        reader.nextNull();
                        break;
                    }
                case 634:
                    if (hasValue) {
                        model.info = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                        break;
                    } else {
                        model.info = null;
                        reader.nextNull();
                        break;
                    }
                default:
                    // Unknown ids are skipped so that extra properties in the input are tolerated;
                    // skipValue also steps over nested arrays and objects.
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        return model;
    }
}
