/*
 * Callback interface that writes the name and the value of the entry chosen by entryIndex to a
 * Gson JsonWriter.
 */
package app.fetch;

import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public interface TypeWriter {
    void writeName(JsonWriter writer, int entryIndex) throws IOException;

    void writeValue(JsonWriter writer, int entryIndex) throws IOException;
}
