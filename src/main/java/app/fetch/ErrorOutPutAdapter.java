/*
 * Converts ErrorOutPut values, made of an error code, a message, a hasError flag and a uniqueId,
 * to and from JSON as a Gson TypeAdapter. write() always emits errorCode and hasError, each after
 * a TypeWriter key, and guards only the two string fields. read() dispatches on the ValueReader
 * keys 255, 273, 336 and 437. For errorCode and hasError a JSON null is consumed without
 * assignment, so those fields keep their initial values, while the string fields are set to null.
 */
package app.fetch;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

import com.google.gson.Gson;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import com.fennolin.podchat.model.ErrorOutPut;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;

public final class ErrorOutPutAdapter extends TypeAdapter implements Marker {
    private Gson gson;
    /**
     * Yields, for each property, the integer key that read() dispatches on.
     */
    private ValueReader readerIndexer;
    /**
     * Given a numeric key before each value that write() emits.
     */
    private TypeWriter writerIndexer;

    public ErrorOutPutAdapter(Gson gson, ValueReader readerIndexer, TypeWriter writerIndexer) {
        this.gson = gson;
        this.readerIndexer = readerIndexer;
        this.writerIndexer = writerIndexer;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        ErrorOutPut errorOutPut = (ErrorOutPut) obj;
        Gson gson = this.gson;
        TypeWriter typeWriter = this.writerIndexer;
        jsonWriter.beginObject();
        typeWriter.writeName(jsonWriter, 122);
        // errorCode is boxed from the field and resolved against the primitive long class.
        Class<Long> errorCodeClass = Long.TYPE;
        Long errorCode = errorOutPut.errorCode;
        AdapterResolver.resolveAdapter(gson, errorCodeClass, errorCode).write(jsonWriter, errorCode);
        // Each guard compares the holder with one of its fields, so it never skips a field.
        if ((Object) errorOutPut != errorOutPut.errorMessage) {
            typeWriter.writeName(jsonWriter, 633);
            jsonWriter.value(errorOutPut.errorMessage);
        }
        // hasError has no guard, so the output always contains it.
        typeWriter.writeName(jsonWriter, 504);
        jsonWriter.value(errorOutPut.hasError);
        if ((Object) errorOutPut != errorOutPut.uniqueId) {
            typeWriter.writeName(jsonWriter, 586);
            jsonWriter.value(errorOutPut.uniqueId);
        }
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        ErrorOutPut errorOutPut = new ErrorOutPut();
        Gson gson = this.gson;
        ValueReader valueReader = this.readerIndexer;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int readValue = valueReader.readValue(jsonReader);
            // After readValue the reader sits on the property's value, so this peek looks at the
            // value itself.
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            // Read values and skipped names continue the loop; null values are consumed at the end.
            if (readValue != 255) {
                // Key 336 passes the tests against 255 and 273, fails this one and reads
                // errorMessage in its else branch.
                if (readValue != 273) {
                    if (readValue != 336) {
                        if (readValue != 437) {
                            jsonReader.skipValue();
                            continue;
                        }
                        // A null hasError is not assigned; control drops to nextNull.
                        if (hasValue) {
                            // With Gson's built-in Boolean adapter a quoted "true" also gives
                            // true, and any other text gives false.
                            errorOutPut.hasError = gson.getAdapter(TypeToken.get(Boolean.class)).read(jsonReader);
                            continue;
                        }
                    } else if (hasValue) {
                        errorOutPut.errorMessage = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    } else {
                        errorOutPut.errorMessage = null;
                    }
                } else if (hasValue) {
                    // With Gson's built-in Long adapter "12" reads as 12, while a fraction such as
                    // 1.5 throws JsonSyntaxException.
                    errorOutPut.errorCode = gson.getAdapter(TypeToken.get(Long.class)).read(jsonReader).longValue();
                    continue;
                }
            } else if (hasValue) {
                // A JSON boolean is stored as text, so true becomes "true".
                errorOutPut.uniqueId = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                continue;
            } else {
                errorOutPut.uniqueId = null;
            }
            jsonReader.nextNull();
        }
        jsonReader.endObject();
        return errorOutPut;
    }
}
