/*
 * Serializes a ProviderConfig, whose only mapped field is its PushSdkProvider, as a one-key JSON
 * object for Gson. The provider value itself is delegated to Gson: on write through the adapter
 * AdapterResolver picks, on read through Gson's adapter for PushSdkProvider. The key is written by
 * index through TypeWriter and recognised on read when ValueReader returns 40.
 */
package app.fetch;

import com.google.gson.Gson;
import com.google.gson.stream.JsonWriter;

import com.google.gson.stream.JsonToken;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

import com.google.gson.reflect.TypeToken;

import ir.fennolin.sdk_notif.api.models.PushSdkProvider;
import ir.fennolin.sdk_notif.api.models.config.ProviderConfig;

import java.io.IOException;

public final class ProviderConfigTypeAdapter extends TypeAdapter implements Marker {
    private Gson gson;
    private ValueReader fieldSelector;
    private TypeWriter fieldNameWriter;

    public ProviderConfigTypeAdapter(Gson gson, ValueReader valueReader, TypeWriter typeWriter) {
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
        ProviderConfig providerConfig = (ProviderConfig) obj;
        Gson gson = this.gson;
        TypeWriter typeWriter = this.fieldNameWriter;
        jsonWriter.beginObject();
        PushSdkProvider provider = providerConfig.provider;
        typeWriter.writeName(jsonWriter, 521);
        Class<PushSdkProvider> cls = PushSdkProvider.class;
        PushSdkProvider provider2 = providerConfig.provider;
        // provider is written with no null test, so what a null provider produces is left to the
        // chosen adapter.
        AdapterResolver.resolveAdapter(gson, cls, provider2).write(jsonWriter, provider2);
        jsonWriter.endObject();
    }

    @Override
    public final Object read(final JsonReader jsonReader2) throws IOException {
        if (jsonReader2.peek() == JsonToken.NULL) {
            jsonReader2.skipValue();
            return null;
        }
        final ProviderConfig providerConfig = new ProviderConfig();
        final Gson gson = this.gson;
        final ValueReader fieldSelector = this.fieldSelector;
        jsonReader2.beginObject();
        while (jsonReader2.hasNext()) {
            final int fieldIndex = fieldSelector.readValue(jsonReader2);
            final boolean hasValue = jsonReader2.peek() != JsonToken.NULL;
            // Any name other than index 40 has its value skipped.
            if (fieldIndex != 40) {
                jsonReader2.skipValue();
                continue;
            }
            if (hasValue) {
                providerConfig.provider = (PushSdkProvider) gson.getAdapter(TypeToken.get(PushSdkProvider.class)).read(jsonReader2);
                continue;
            }
            // A JSON null clears provider, then nextNull consumes the token so the loop can move
            // to the next name.
            providerConfig.provider = null;
            jsonReader2.nextNull();
        }
        jsonReader2.endObject();
        return providerConfig;
    }
}
