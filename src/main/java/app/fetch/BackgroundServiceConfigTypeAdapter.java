/*
 * Converts a BackgroundServiceConfig to and from a one-key JSON object holding its
 * repeatIntervalMillis, as a Gson TypeAdapter. Field names are not spelled out here: write asks
 * the TypeWriter to emit a name by integer index, and read asks the ValueReader to turn each
 * incoming name into an index that picks the field. The Gson instance and both helpers are set
 * once by the constructor and used by both directions.
 */
package app.fetch;

import com.google.gson.Gson;
import com.google.gson.stream.JsonWriter;

import com.google.gson.stream.JsonToken;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

import com.google.gson.reflect.TypeToken;

import ir.fennolin.sdk_notif.api.models.config.BackgroundServiceConfig;

import java.io.IOException;

public final class BackgroundServiceConfigTypeAdapter extends TypeAdapter implements Marker {
    private Gson gson;
    private ValueReader fieldSelector;
    private TypeWriter fieldNameWriter;

    public BackgroundServiceConfigTypeAdapter(Gson gson, ValueReader valueReader, TypeWriter typeWriter) {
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
        BackgroundServiceConfig backgroundServiceConfig = (BackgroundServiceConfig) obj;
        Gson gson = this.gson;
        TypeWriter typeWriter = this.fieldNameWriter;
        jsonWriter.beginObject();
        typeWriter.writeName(jsonWriter, 188);
        Class cls = Long.TYPE;
        Long repeatIntervalMillis = backgroundServiceConfig.repeatIntervalMillis;
        // The long value is not written with a direct JsonWriter call; it goes through whatever
        // adapter AdapterResolver returns for Long.TYPE and this value.
        AdapterResolver.resolveAdapter(gson, cls, repeatIntervalMillis).write(jsonWriter, repeatIntervalMillis);
        jsonWriter.endObject();
    }

    @Override
    public final Object read(final JsonReader jsonReader2) throws IOException {
        // A JSON null at the top level is consumed and yields null instead of an empty config.
        if (jsonReader2.peek() == JsonToken.NULL) {
            jsonReader2.skipValue();
            return null;
        }
        final BackgroundServiceConfig backgroundServiceConfig = new BackgroundServiceConfig();
        final Gson gson = this.gson;
        final ValueReader fieldSelector = this.fieldSelector;
        jsonReader2.beginObject();
        while (jsonReader2.hasNext()) {
            final int fieldIndex = fieldSelector.readValue(jsonReader2);
            final boolean hasValue = jsonReader2.peek() != JsonToken.NULL;
            // Only index 133 selects repeatIntervalMillis; any other name has its value skipped,
            // so extra or unknown keys are tolerated.
            if (fieldIndex != 133) {
                jsonReader2.skipValue();
                continue;
            }
            if (hasValue) {
                backgroundServiceConfig.repeatIntervalMillis = ((Long) gson.getAdapter(TypeToken.get(Long.class)).read(jsonReader2)).longValue();
                continue;
            }
            // A JSON null for the known key is consumed here and leaves repeatIntervalMillis at
            // whatever the no-argument constructor set.
            jsonReader2.nextNull();
        }
        jsonReader2.endObject();
        return backgroundServiceConfig;
    }
}
