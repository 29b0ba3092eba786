/*
 * Converts InAppRatingConfig, an enabled flag plus a String-to-String routes map, to and from
 * JSON. write emits enabled directly and routes through the adapter resolved for a string-map
 * token. read dispatches on member ids from the ValueReader. A null routes member clears the map,
 * while a null enabled member is consumed without touching the field.
 */
package app.fetch;

import com.evridor.core.data.model.InAppRatingConfig;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.Map;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

public final class InAppRatingConfigTypeAdapter extends TypeAdapter implements Marker {

    private Gson gson;
    private ValueReader fieldReader;
    private TypeWriter fieldWriter;

    public InAppRatingConfigTypeAdapter(Gson gson, ValueReader fieldReader, TypeWriter fieldWriter) {
        this.gson = gson;
        this.fieldReader = fieldReader;
        this.fieldWriter = fieldWriter;
    }

    @Override
    public final void write(JsonWriter writer, Object object) throws IOException {
        InAppRatingConfig value = (InAppRatingConfig) object;
        Gson gson = this.gson;
        TypeWriter fieldWriter = this.fieldWriter;
        if (value == null) {
            writer.nullValue();
            return;
        }
        // Field names are written by their index in the shared name table.
        writer.beginObject();
        fieldWriter.writeName(writer, 475);
        // enabled is written straight to the writer with no adapter lookup, right after its name
        // id.
        writer.value(value.enabled);
        if ((Object) value != value.routes) {
            fieldWriter.writeName(writer, 456);
            Map<String, String> map2 = value.routes;
            // The token carries both the key and value types, so the resolved adapter can write
            // routes as a map of strings.
            AdapterResolver.resolveAdapter(gson, new StringMapToken(), map2)
                .write(writer, map2);
        }
        writer.endObject();
    }

    @Override
    public final Object read(JsonReader adapter) throws IOException {
        if (adapter.peek() == JsonToken.NULL) {
            adapter.skipValue();
            return null;
        }
        InAppRatingConfig result = new InAppRatingConfig();
        Gson gson = this.gson;
        ValueReader fieldReader = this.fieldReader;

        adapter.beginObject();
        while (adapter.hasNext()) {
            // Each field name is resolved to its index in the shared name table.
            final int nextId = fieldReader.readValue(adapter);
            boolean _isPresent_ = adapter.peek() != JsonToken.NULL;
            switch (nextId) {
                case 665: {
                    if (_isPresent_) {
                        // The cast to a raw Map is unchecked, so the key and value types rest on
                        // the adapter Gson returns for the token.
                        result.routes = (Map) gson.getAdapter(new StringMapToken()).read(adapter);
                        continue;
                    }
                    result.routes = null;
                    adapter.nextNull();
                    continue;
                }
                case 698: {
                    if (_isPresent_) {
                        result.enabled = (Boolean) gson.getAdapter(TypeToken.get(Boolean.class)).read(adapter);
                        continue;
                    }
                    // Only the null token is consumed; enabled keeps whatever value the newly
                    // constructed config gave it, whereas routes is set to null on the same input.
                    adapter.nextNull();
                    continue;
                }
                default: {
                    adapter.skipValue();
                    continue;
                }
            }

        }
        adapter.endObject();
        return result;
    }
}
