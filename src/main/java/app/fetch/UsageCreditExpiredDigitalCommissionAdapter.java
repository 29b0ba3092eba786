/*
 * Converts UsageCreditExpiredDigitalCommission to and from JSON through numeric property ids.
 * write emits title, description and the isExpired flag directly with JsonWriter, without any Gson
 * lookup. read dispatches on the id the ValueReader returns for each name and skips any name it
 * does not recognise. Nulls clear the matching field. Each read starts from a new model.
 */
package app.fetch;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import com.evridor.feature.contracts.common.data.model.UsageCreditExpiredDigitalCommission;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;

public final class UsageCreditExpiredDigitalCommissionAdapter extends TypeAdapter implements Marker {
    private Gson gson;
    private ValueReader selector;
    private TypeWriter nameWriter;

    public UsageCreditExpiredDigitalCommissionAdapter(Gson gson, ValueReader valueReaderAdapter, TypeWriter typeWriterAdapter) {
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
        UsageCreditExpiredDigitalCommission model = (UsageCreditExpiredDigitalCommission) obj;
        // No Gson lookup is needed on write, because every value here is a String or a Boolean
        // that JsonWriter.value accepts directly.
        TypeWriter typeWriter = this.nameWriter;
        out.beginObject();
        typeWriter.writeName(out, 146);
        out.value(model.description);
        typeWriter.writeName(out, 33);
        out.value(model.isExpired);
        typeWriter.writeName(out, 264);
        out.value(model.title);
        out.endObject();
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        JsonToken token = reader.peek();
        // A top-level JSON null is consumed and returns null.
        if (token == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }
        UsageCreditExpiredDigitalCommission model = new UsageCreditExpiredDigitalCommission();
        Gson gson = this.gson;
        ValueReader valueReader = this.selector;
        reader.beginObject();
        while (reader.hasNext()) {
            int fieldId = valueReader.readValue(reader);
            JsonToken valueToken = reader.peek();
            boolean hasValue = valueToken != JsonToken.NULL;
            // Id 52 is isExpired, 478 is description and 491 is title; these differ from the ids
            // 33, 146 and 264 used in write.
            if (fieldId == 52) {
                if (hasValue) {
                    // isExpired is read through the Gson Boolean adapter, and only after the null
                    // check, so a JSON null always takes the else branch.
                    model.isExpired = (Boolean) gson.getAdapter(TypeToken.get(Boolean.class)).read(reader);
                } else {
                    model.isExpired = null;
                    reader.nextNull();
                }
            } else if (fieldId == 478) {
                if (hasValue) {
                    // A boolean token is turned into "true" or "false"; any other token is read
                    // with nextString.
                    model.description = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                } else {
                    model.description = null;
                    reader.nextNull();
                }
            } else if (fieldId != 491) {
                reader.skipValue();
            } else if (hasValue) {
                model.title = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
            } else {
                model.title = null;
                reader.nextNull();
            }
        }
        reader.endObject();
        return model;
    }
}
