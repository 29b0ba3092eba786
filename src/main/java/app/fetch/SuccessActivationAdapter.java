/*
 * Converts the SuccessActivation notification model to and from JSON with Gson's streaming API,
 * handling its single status field by hand. On write, the field name comes from the shared
 * TypeWriter by numeric id. On read, the ValueReader turns each incoming name into an id, and only
 * the matching one is kept. The Gson instance supplies the Boolean adapter used while reading.
 */
package app.fetch;

import com.google.gson.Gson;

import com.google.gson.TypeAdapter;

import com.evridor.feature.contracts.core.presentation.screens.notification.ContractNotification;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import com.google.gson.stream.JsonWriter;
import com.google.gson.stream.JsonReader;

public final class SuccessActivationAdapter extends TypeAdapter implements Marker {
    private Gson gson;

    private ValueReader fieldIndexer;

    private TypeWriter fieldIdWriter;

    public SuccessActivationAdapter(Gson gson, ValueReader indexer, TypeWriter typeWriter) {
        this.gson = gson;
        this.fieldIndexer = indexer;
        this.fieldIdWriter = typeWriter;
    }

    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        // A null model is written as JSON null rather than as an empty object, and read turns that
        // null back into a null result.
        if (value == null) {
            out.nullValue();
            return;
        }
        ContractNotification.ContractNotificationModel.SuccessActivation model = (ContractNotification.ContractNotificationModel.SuccessActivation) value;
        TypeWriter writer = this.fieldIdWriter;
        out.beginObject();
        // 14 is the id of the "status" field name
        writer.writeFieldName(out, 14);
        out.value(model.status);
        out.endObject();
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
        if (in.peek() == JsonValueType.NULL) {
            in.skipValue();
            return null;
        }
        ContractNotification.ContractNotificationModel.SuccessActivation instance = new ContractNotification.ContractNotificationModel.SuccessActivation();
        Gson gson = this.gson;
        ValueReader indexer = this.fieldIndexer;
        in.beginObject();
        while (in.hasNext()) {
            int fieldId = indexer.readValue(in);
            boolean notNull = in.peek() != JsonValueType.NULL;
            // Only id 393 fills status; any other field is skipped, so extra keys do not break
            // parsing.
            if (fieldId != 393) {
                in.skipValue();
            } else if (notNull) {
                instance.status = (Boolean) gson.getAdapter(TypeToken.get(Boolean.class)).read(in);
            } else {
                instance.status = null;
                // nextNull consumes the null token; without it, the reader would stay on this
                // value and the next hasNext loop would fail.
                in.nextNull();
            }
        }
        in.endObject();
        return instance;
    }
}
