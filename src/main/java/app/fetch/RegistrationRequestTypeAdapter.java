/*
 * Converts a RegistrationRequest to and from a JSON object whose only mapped field is its name
 * string, as a Gson TypeAdapter. The key is written by index through TypeWriter and recognised on
 * read when ValueReader returns 114; other keys are skipped with their values.
 */
package app.fetch;

import com.google.gson.Gson;
import com.google.gson.stream.JsonWriter;

import com.google.gson.stream.JsonToken;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

import ir.evridor.async.model.RegistrationRequest;

import java.io.IOException;

public final class RegistrationRequestTypeAdapter extends TypeAdapter implements Marker {
    private Gson gson;
    private ValueReader fieldSelector;
    private TypeWriter fieldNameWriter;

    public RegistrationRequestTypeAdapter(Gson gson, ValueReader valueReader, TypeWriter typeWriter) {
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
        RegistrationRequest registrationRequest = (RegistrationRequest) obj;
        TypeWriter typeWriter = this.fieldNameWriter;
        jsonWriter.beginObject();
        // The reference test passes for any string, so a null name is written as JSON null rather
        // than left out.
        if ((Object) registrationRequest != registrationRequest.name) {
            typeWriter.writeName(jsonWriter, 322);
            jsonWriter.value(registrationRequest.name);
        }
        jsonWriter.endObject();
    }

    @Override
    public final Object read(final JsonReader jsonReader2) throws IOException {
        if (jsonReader2.peek() == JsonToken.NULL) {
            jsonReader2.skipValue();
            return null;
        }
        final RegistrationRequest registrationRequest = new RegistrationRequest();
        final ValueReader fieldSelector = this.fieldSelector;
        jsonReader2.beginObject();
        while (jsonReader2.hasNext()) {
            final int fieldIndex = fieldSelector.readValue(jsonReader2);
            final boolean hasValue = jsonReader2.peek() != JsonToken.NULL;
            if (fieldIndex != 114) {
                jsonReader2.skipValue();
                continue;
            }
            if (hasValue) {
                // A boolean value is stored as its text, so true becomes "true"; numbers come
                // through nextString as text.
                registrationRequest.name = jsonReader2.peek() != JsonToken.BOOLEAN ? jsonReader2.nextString() : Boolean.toString(jsonReader2.nextBoolean());
                continue;
            }
            // A JSON null clears name, and nextNull then consumes it so the reader is positioned
            // at the next key.
            registrationRequest.name = null;
            jsonReader2.nextNull();
        }
        jsonReader2.endObject();
        // An empty object yields a request whose name is whatever the constructor set.
        return registrationRequest;
    }
}
