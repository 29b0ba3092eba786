/*
 * Converts OnBoardingImageType, three string fields, to and from JSON with no nested adapters.
 * write emits description, imageUrl and title in that order under ids from the TypeWriter. read
 * matches the ids the ValueReader returns and turns each matching member into text, skipping any
 * other member. A JSON null maps to a null entry in both directions.
 */
package app.fetch;

import com.evridor.core.data.model.OnBoardingImageType;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

public final class OnBoardingImageTypeAdapter extends TypeAdapter implements Marker {

    private Gson gson;
    private ValueReader fieldReader;
    private TypeWriter fieldWriter;

    public OnBoardingImageTypeAdapter(Gson gson, ValueReader fieldReader, TypeWriter fieldWriter) {
        this.gson = gson;
        this.fieldReader = fieldReader;
        this.fieldWriter = fieldWriter;
    }

    @Override
    public final void write(JsonWriter writer, Object object) throws IOException {
        OnBoardingImageType value = (OnBoardingImageType) object;
        // Only the TypeWriter is needed on write because every field is a String that goes
        // directly to the JsonWriter.
        TypeWriter fieldWriter = this.fieldWriter;
        if (value == null) {
            writer.nullValue();
            return;
        }
        // Field names are written by their index in the shared name table.
        writer.beginObject();
        String description = value.description;
        fieldWriter.writeName(writer, 146);
        // JsonWriter.value(String) writes a null value when the field is null, so a missing
        // description still produces its name.
        writer.value(value.description);
        String imageUrl = value.imageUrl;
        fieldWriter.writeName(writer, 519);
        writer.value(value.imageUrl);
        String title = value.title;
        fieldWriter.writeName(writer, 264);
        writer.value(value.title);
        writer.endObject();
    }

    @Override
    public final Object read(JsonReader adapter) throws IOException {
        if (adapter.peek() == JsonToken.NULL) {
            adapter.skipValue();
            return null;
        }
        OnBoardingImageType result = new OnBoardingImageType();
        ValueReader fieldReader = this.fieldReader;

        adapter.beginObject();
        while (adapter.hasNext()) {
            // Each field name is resolved to its index in the shared name table.
            final int nextId = fieldReader.readValue(adapter);
            // Peeked before the switch so that each case can tell a JSON null from text.
            boolean _isPresent_ = adapter.peek() != JsonToken.NULL;
            switch (nextId) {
                case 478: {
                    if (_isPresent_) {
                        // A numeric token such as 5 becomes "5" through nextString, and a boolean
                        // becomes "true" or "false".
                        result.description = adapter.peek() != JsonToken.BOOLEAN ? adapter.nextString() : Boolean.toString(adapter.nextBoolean());
                        continue;
                    }
                    // An explicit null clears the field; a member that is absent leaves the
                    // constructor's value.
                    result.description = null;
                    adapter.nextNull();
                    continue;
                }
                case 430: {
                    if (_isPresent_) {
                        result.imageUrl = adapter.peek() != JsonToken.BOOLEAN ? adapter.nextString() : Boolean.toString(adapter.nextBoolean());
                        continue;
                    }
                    result.imageUrl = null;
                    adapter.nextNull();
                    continue;
                }
                case 491: {
                    if (_isPresent_) {
                        result.title = adapter.peek() != JsonToken.BOOLEAN ? adapter.nextString() : Boolean.toString(adapter.nextBoolean());
                        continue;
                    }
                    result.title = null;
                    adapter.nextNull();
                    continue;
                }
                default: {
                    // Unknown members, including nested objects or arrays, are consumed whole so
                    // the next name is read correctly.
                    adapter.skipValue();
                    continue;
                }
            }

        }
        adapter.endObject();
        return result;
    }
}
