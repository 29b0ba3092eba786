/*
 * Converts Error objects to and from JSON objects holding an integer code and a message string,
 * using Gson's streaming reader and writer. Property names are never spelled out in this code. On
 * write, a TypeWriter emits each name from a numeric code. On read, a ValueReader turns each
 * incoming name into a numeric code that a branch chain matches. JSON null maps to a null Error in
 * both directions.
 */
package app.fetch;

import com.google.gson.JsonSyntaxException;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

import com.google.gson.Gson;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import com.fennolin.podchat.model.Error;

import java.io.IOException;

public final class ErrorAdapter extends TypeAdapter implements Marker {
    private Gson gson;
    private TypeWriter nameWriter;
    private ValueReader selector;

    public ErrorAdapter(Gson gson, ValueReader valueReader, TypeWriter typeWriter) {
        this.gson = gson;
        this.selector = valueReader;
        this.nameWriter = typeWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object value) throws IOException {
        // A null Error is written as a JSON null literal rather than as an empty object.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        Error error = (Error) value;
        TypeWriter typeWriter = this.nameWriter;
        jsonWriter.beginObject();
        // The code is written for every non-null Error, so zero appears as 0 instead of being left
        // out.
        typeWriter.writeName(jsonWriter, 567);
        jsonWriter.value(Integer.valueOf(error.code));
        if ((Object) error != error.message) {
            typeWriter.writeName(jsonWriter, 524);
            jsonWriter.value(error.message);
        }
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // skipValue consumes the null token, so the caller's reader ends up past this value just
        // as it would after a full object.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        Error error = new Error();
        ValueReader valueReader = this.selector;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // index of the next property name
            int readValue = valueReader.readValue(jsonReader);
            // This is tested before any branch so that a JSON null can be consumed with nextNull
            // instead of being parsed as a string or a number.
            boolean isNotNull = jsonReader.peek() != JsonToken.NULL;
            if (readValue != 155) {
                if (readValue != 197) {
                    // Codes other than the two matched here skip the whole value, nested objects
                    // and arrays included, so unknown properties are ignored.
                    jsonReader.skipValue();
                } else if (isNotNull) {
                    // A boolean is stored as its text, so true becomes "true". nextString also
                    // returns a number token as text, so 404 becomes "404".
                    error.message = jsonReader.peek() == JsonToken.BOOLEAN ? Boolean.toString(jsonReader.nextBoolean()) : jsonReader.nextString();
                } else {
                    error.message = null;
                    jsonReader.nextNull();
                }
            } else if (isNotNull) {
                try {
                    // nextInt throws NumberFormatException for values such as 1.5 or numbers
                    // outside int range. The exception is rethrown as JsonSyntaxException so
                    // callers see a Gson parse error. A null code is consumed and leaves whatever
                    // value new Error() set.
                    error.code = jsonReader.nextInt();
                } catch (NumberFormatException e) {
                    throw new JsonSyntaxException(e);
                }
            } else {
                jsonReader.nextNull();
            }
        }
        jsonReader.endObject();
        return error;
    }
}
