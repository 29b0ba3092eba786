package app.fetch;

import java.io.IOException;

/**
 * Writes the name and value of entry entryIndex to a writer.
 */
public interface TypeWriter {
    void writeName(JsonWriter2 writer, int entryIndex) throws IOException;

    void writeValue(JsonWriter2 writer, int entryIndex) throws IOException;
}
