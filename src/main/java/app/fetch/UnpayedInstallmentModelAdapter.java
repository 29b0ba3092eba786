package app.fetch;

import com.evridor.feature.contracts.common.data.model.UnpayedInstallmentModel;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;

/**
 * Reads and writes UnpayedInstallmentModel. amount and penaltyAmount are boxed Long values, so a
 * JSON null clears them instead of leaving a default.
 */
public final class UnpayedInstallmentModelAdapter extends JsonTypeAdapter implements Marker {
    private thj gson;
    private ValueReader selector;
    private TypeWriter nameWriter;

    public UnpayedInstallmentModelAdapter(thj gson, ValueReader valueReaderAdapter, TypeWriter typeWriterAdapter) {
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
        UnpayedInstallmentModel model = (UnpayedInstallmentModel) obj;
        thj gson = this.gson;
        TypeWriter typeWriter = this.nameWriter;
        out.o();
        // Write indices differ from read ids for the same field. amount is 499 out and 590 in, and
        // dueDate is 576 out and 144 in.
        typeWriter.writeName(out, 499);
        AdapterResolvers.resolveAdapter(gson, Long.class, model.amount).write(out, model.amount);
        typeWriter.writeName(out, 146);
        out.l(model.description);
        typeWriter.writeName(out, 576);
        out.l(model.dueDate);
        typeWriter.writeName(out, 0);
        AdapterResolvers.resolveAdapter(gson, Long.class, model.penaltyAmount).write(out, model.penaltyAmount);
        out.l();
    }

    /**
     * A JSON null gives back a null model. The string fields accept a JSON boolean as its text,
     * for example "false".
     */
    @Override
    public final Object read(JsonReader2 reader) throws IOException {
        tjm token = reader.peek();
        if (token == tjm.NULL) {
            reader.skipValue();
            return null;
        }
        UnpayedInstallmentModel model = new UnpayedInstallmentModel();
        thj gson = this.gson;
        ValueReader valueReader = this.selector;
        reader.beginObject();
        while (reader.hasNext()) {
            int fieldId = valueReader.readValue(reader);
            tjm valueToken = reader.peek();
            boolean hasValue = valueToken != tjm.NULL;
            if (fieldId == 144) {
                if (hasValue) {
                    model.dueDate = reader.peek() != tjm.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                } else {
                    model.dueDate = null;
                    reader.nextNull();
                }
            } else if (fieldId == 478) {
                if (hasValue) {
                    model.description = reader.peek() != tjm.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                } else {
                    model.description = null;
                    reader.nextNull();
                }
            } else if (fieldId == 486) {
                if (hasValue) {
                    model.penaltyAmount = (Long) gson.L(TypeToken.get(Long.class)).read(reader);
                } else {
                    model.penaltyAmount = null;
                    reader.nextNull();
                }
            } else if (fieldId != 590) {
                reader.skipValue();
            } else if (hasValue) {
                model.amount = (Long) gson.L(TypeToken.get(Long.class)).read(reader);
            } else {
                model.amount = null;
                reader.nextNull();
            }
        }
        reader.endObject();
        return model;
    }
}
