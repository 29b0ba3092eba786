/*
 * Writes and reads a PushNotificationPersistenceModel, an id string and a receivedAt long, as a
 * JSON object for Gson. Names are emitted by index via TypeWriter and mapped back on read via
 * ValueReader, whose returned integer selects the field; unrecognised keys are skipped. A null
 * model is written as JSON null, and a top-level JSON null reads back as null.
 */
package app.fetch;

import com.google.gson.Gson;
import com.google.gson.stream.JsonWriter;

import com.google.gson.stream.JsonToken;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

import com.google.gson.reflect.TypeToken;

import ir.fennolin.sdk_notif.internal.messaging.notification.domain.models.PushNotificationPersistenceModel;

import java.io.IOException;

public final class PushNotificationPersistenceModelTypeAdapter extends TypeAdapter implements Marker {
    private Gson gson;
    private ValueReader fieldSelector;
    private TypeWriter fieldNameWriter;

    public PushNotificationPersistenceModelTypeAdapter(Gson gson, ValueReader valueReader, TypeWriter typeWriter) {
        super();
        this.gson = gson;
        this.fieldSelector = valueReader;
        this.fieldNameWriter = typeWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        PushNotificationPersistenceModel pushNotificationPersistenceModel = (PushNotificationPersistenceModel) obj;
        Gson gson = this.gson;
        TypeWriter typeWriter = this.fieldNameWriter;
        jsonWriter.beginObject();
        String id = pushNotificationPersistenceModel.id;
        typeWriter.writeName(jsonWriter, 461);
        // id is written with no presence test, so a null id appears as JSON null.
        jsonWriter.value(pushNotificationPersistenceModel.id);
        typeWriter.writeName(jsonWriter, 84);
        Class cls = Long.TYPE;
        Long receivedAt = pushNotificationPersistenceModel.receivedAt;
        // receivedAt is written through the adapter AdapterResolver returns for the primitive long
        // type and this value.
        AdapterResolver.resolveAdapter(gson, cls, receivedAt).write(jsonWriter, receivedAt);
        jsonWriter.endObject();
    }

    @Override
    public final Object read(final JsonReader jsonReader2) throws IOException {
        if (jsonReader2.peek() == JsonToken.NULL) {
            jsonReader2.skipValue();
            return null;
        }
        final PushNotificationPersistenceModel pushNotificationPersistenceModel = new PushNotificationPersistenceModel();
        final Gson gson = this.gson;
        final ValueReader fieldSelector = this.fieldSelector;
        jsonReader2.beginObject();
        while (jsonReader2.hasNext()) {
            final int fieldIndex = fieldSelector.readValue(jsonReader2);
            final boolean hasValue = jsonReader2.peek() != JsonToken.NULL;
            // Read mapping: 164 receivedAt, 558 id; any other key's value is skipped.
            if (fieldIndex != 164) {
                if (fieldIndex != 558) {
                    jsonReader2.skipValue();
                    continue;
                }
                if (hasValue) {
                    // A boolean id is stored as its text, such as "true"; numbers arrive as their
                    // text through nextString.
                    pushNotificationPersistenceModel.id = jsonReader2.peek() != JsonToken.BOOLEAN ? jsonReader2.nextString() : Boolean.toString(jsonReader2.nextBoolean());
                    continue;
                }
                pushNotificationPersistenceModel.id = null;
            } else if (hasValue) {
                // Gson's Long adapter also accepts a numeric string, so "1700" reads as 1700
                // before unboxing.
                pushNotificationPersistenceModel.receivedAt = gson.getAdapter(TypeToken.get(Long.class)).read(jsonReader2).longValue();
                continue;
            }
            // Consumes the null for a known key; receivedAt keeps its earlier value, and id was
            // set to null just above.
            jsonReader2.nextNull();
        }
        jsonReader2.endObject();
        return pushNotificationPersistenceModel;
    }
}
