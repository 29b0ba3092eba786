package app.fetch;

import com.evridor.feature.contracts.common.data.model.UsageCreditExpiredDigitalCommission;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;

/**
 * Reads and writes UsageCreditExpiredDigitalCommission. A field keeps the same indices here as in
 * the other adapters: title is written as 264 and read as 491, and description as 146 and 478.
 */
public final class UsageCreditExpiredDigitalCommissionAdapter extends JsonTypeAdapter implements Marker {
    private thj gson;
    private ValueReader selector;
    private TypeWriter nameWriter;

    public UsageCreditExpiredDigitalCommissionAdapter(thj gson, ValueReader valueReaderAdapter, TypeWriter typeWriterAdapter) {
        this.gson = gson;
        this.selector = valueReaderAdapter;
        this.nameWriter = typeWriterAdapter;
    }

    @Override
    public final void write(tjo out, Object obj) throws IOException {
        if (obj == null) {
            out.o0();
            return;
        }
        UsageCreditExpiredDigitalCommission model = (UsageCreditExpiredDigitalCommission) obj;
        TypeWriter typeWriter = this.nameWriter;
        out.o();
        typeWriter.writeName(out, 146);
        out.l(model.description);
        typeWriter.writeName(out, 33);
        out.o(model.isExpired);
        typeWriter.writeName(out, 264);
        out.l(model.title);
        out.l();
    }

    /**
     * These fields are boxed, so a JSON null sets them to null explicitly instead of leaving a
     * default. The string fields also accept a JSON boolean and store its text, so true becomes
     * "true".
     */
    @Override
    public final Object read(JsonReader2 reader) throws IOException {
        tjm token = reader.peek();
        if (token == tjm.NULL) {
            reader.skipValue();
            return null;
        }
        UsageCreditExpiredDigitalCommission model = new UsageCreditExpiredDigitalCommission();
        thj gson = this.gson;
        ValueReader valueReader = this.selector;
        reader.beginObject();
        while (reader.hasNext()) {
            int fieldId = valueReader.readValue(reader);
            tjm valueToken = reader.peek();
            boolean hasValue = valueToken != tjm.NULL;
            if (fieldId == 52) {
                if (hasValue) {
                    model.isExpired = (Boolean) gson.L(TypeToken.get(Boolean.class)).read(reader);
                } else {
                    model.isExpired = null;
                    reader.nextNull();
                }
            } else if (fieldId == 478) {
                if (hasValue) {
                    model.description = reader.peek() != tjm.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                } else {
                    model.description = null;
                    reader.nextNull();
                }
            } else if (fieldId != 491) {
                reader.skipValue();
            } else if (hasValue) {
                model.title = reader.peek() != tjm.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
            } else {
                model.title = null;
                reader.nextNull();
            }
        }
        reader.endObject();
        return model;
    }
}
