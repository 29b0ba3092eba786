package app.fetch;

import java.io.IOException;

/**
 * Reads one name and one value from a reader, each returned as an int.
 */
public interface ValueReader {
    int readName(JsonReader2 reader) throws IOException;

    int readValue(JsonReader2 reader) throws IOException;
}
