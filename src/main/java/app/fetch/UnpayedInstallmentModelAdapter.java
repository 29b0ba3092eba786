/*
 * Converts UnpayedInstallmentModel objects to and from JSON, naming properties by numeric ids
 * rather than literal strings. write emits all four properties in a fixed order and passes each id
 * to the TypeWriter. read asks the ValueReader for the id of each incoming name and dispatches on
 * it. Each read builds a fresh model, so keys that never appear keep the values the model was
 * constructed with.
 */
package app.fetch;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import com.evridor.feature.contracts.common.data.model.UnpayedInstallmentModel;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;

public final class UnpayedInstallmentModelAdapter extends TypeAdapter implements Marker {
    /**
     * The Gson instance serves both directions: it supplies the Long adapter for read and is
     * handed to AdapterResolvers for write.
     */
    private Gson gson;
    private ValueReader selector;
    private TypeWriter nameWriter;

    public UnpayedInstallmentModelAdapter(Gson gson, ValueReader valueReaderAdapter, TypeWriter typeWriterAdapter) {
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
        UnpayedInstallmentModel model = (UnpayedInstallmentModel) obj;
        Gson gson = this.gson;
        TypeWriter typeWriter = this.nameWriter;
        out.beginObject();
        // The ids written here differ from the ids read matches for the same property: description
        // is written as 146 but recognised as 478. Changing one side therefore does not change the
        // other.
        typeWriter.writeName(out, 499);
        // amount and penaltyAmount are boxed Longs, so the value passed along with the declared
        // type may be null.
        AdapterResolvers.resolveAdapter(gson, Long.class, model.amount).write(out, model.amount);
        typeWriter.writeName(out, 146);
        out.value(model.description);
        typeWriter.writeName(out, 576);
        out.value(model.dueDate);
        typeWriter.writeName(out, 0);
        AdapterResolvers.resolveAdapter(gson, Long.class, model.penaltyAmount).write(out, model.penaltyAmount);
        out.endObject();
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        JsonToken token = reader.peek();
        // A JSON null where the object should be is consumed and yields null, not an empty model.
        if (token == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }
        UnpayedInstallmentModel model = new UnpayedInstallmentModel();
        Gson gson = this.gson;
        ValueReader valueReader = this.selector;
        reader.beginObject();
        while (reader.hasNext()) {
            int fieldId = valueReader.readValue(reader);
            JsonToken valueToken = reader.peek();
            // The null test is made before any value is consumed. A null clears the field and
            // nextNull steps past it. A repeated key overwrites the earlier value.
            boolean hasValue = valueToken != JsonToken.NULL;
            if (fieldId == 144) {
                if (hasValue) {
                    // A boolean token is stored as the text "true" or "false". Other tokens go to
                    // nextString, so the number 15 is stored as "15".
                    model.dueDate = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                } else {
                    model.dueDate = null;
                    reader.nextNull();
                }
            } else if (fieldId == 478) {
                if (hasValue) {
                    model.description = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                } else {
                    model.description = null;
                    reader.nextNull();
                }
            } else if (fieldId == 486) {
                if (hasValue) {
                    model.penaltyAmount = (Long) gson.getAdapter(TypeToken.get(Long.class)).read(reader);
                } else {
                    model.penaltyAmount = null;
                    reader.nextNull();
                }
            } else if (fieldId != 590) {
                reader.skipValue();
            } else if (hasValue) {
                model.amount = (Long) gson.getAdapter(TypeToken.get(Long.class)).read(reader);
            } else {
                model.amount = null;
                reader.nextNull();
            }
        }
        reader.endObject();
        return model;
    }
}
