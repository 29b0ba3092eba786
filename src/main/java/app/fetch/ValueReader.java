/*
 * Callback interface that reads a name and a value from a Gson JsonReader, returning each as an
 * int.
 */
package app.fetch;

import com.google.gson.stream.JsonReader;

import java.io.IOException;

public interface ValueReader {
    int readName(JsonReader reader) throws IOException;

    int readValue(JsonReader reader) throws IOException;
}
