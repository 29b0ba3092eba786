/*
 * Converts ProfileConfig, two nullable Boolean flags, to and from JSON. write emits
 * enableUserSignature and then forceProfileExtraInfoBottomSheet directly. read takes the flags
 * through Gson's Boolean adapter in whatever order they appear. A null member clears the matching
 * flag, and any other member is skipped.
 */
package app.fetch;

import com.evridor.core.data.model.ProfileConfig;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

public final class ProfileConfigTypeAdapter extends TypeAdapter implements Marker {

    private Gson gson;
    private ValueReader fieldReader;
    private TypeWriter fieldWriter;

    public ProfileConfigTypeAdapter(Gson gson, ValueReader fieldReader, TypeWriter fieldWriter) {
        this.gson = gson;
        this.fieldReader = fieldReader;
        this.fieldWriter = fieldWriter;
    }

    @Override
    public final void write(JsonWriter writer, Object object) throws IOException {
        ProfileConfig value = (ProfileConfig) object;
        // Only the TypeWriter is needed on write because both flags go straight to the JsonWriter.
        TypeWriter fieldWriter = this.fieldWriter;
        if (value == null) {
            writer.nullValue();
            return;
        }
        // Field names are written by their index in the shared name table.
        writer.beginObject();
        Boolean enableUserSignature = value.enableUserSignature;
        fieldWriter.writeName(writer, 78);
        // JsonWriter.value(Boolean) accepts null and writes a null value, so each flag's name is
        // followed by a value either way.
        writer.value(value.enableUserSignature);
        Boolean forceProfileExtraInfoBottomSheet = value.forceProfileExtraInfoBottomSheet;
        fieldWriter.writeName(writer, 585);
        writer.value(value.forceProfileExtraInfoBottomSheet);
        writer.endObject();
    }

    @Override
    public final Object read(JsonReader adapter) throws IOException {
        if (adapter.peek() == JsonToken.NULL) {
            adapter.skipValue();
            return null;
        }
        ProfileConfig result = new ProfileConfig();
        Gson gson = this.gson;
        ValueReader fieldReader = this.fieldReader;

        adapter.beginObject();
        while (adapter.hasNext()) {
            // Each field name is resolved to its index in the shared name table.
            final int nextId = fieldReader.readValue(adapter);
            // Peeked once so that each case chooses between decoding a Boolean and consuming a
            // null.
            boolean _isPresent_ = adapter.peek() != JsonToken.NULL;
            switch (nextId) {
                case 71: {
                    if (_isPresent_) {
                        // Gson's Boolean adapter decodes the value, so its rules decide what a
                        // token that is not a boolean yields.
                        result.forceProfileExtraInfoBottomSheet = (Boolean) gson.getAdapter(TypeToken.get(Boolean.class))
                            .read(adapter);
                        continue;
                    }
                    result.forceProfileExtraInfoBottomSheet = null;
                    adapter.nextNull();
                    continue;
                }
                case 416: {
                    if (_isPresent_) {
                        result.enableUserSignature = (Boolean) gson.getAdapter(TypeToken.get(Boolean.class)).read(adapter);
                        continue;
                    }
                    // An explicit null clears the flag rather than keeping the constructor
                    // default.
                    result.enableUserSignature = null;
                    adapter.nextNull();
                    continue;
                }
                default: {
                    // Members other than the two flags are consumed whole and ignored.
                    adapter.skipValue();
                    continue;
                }

            }

        }
        adapter.endObject();
        return result;
    }
}
