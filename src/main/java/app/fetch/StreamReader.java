/*
 * Reads an entire InputStream as UTF-8 text in 4096-char chunks and returns it as one string,
 * which is empty for an empty stream. The stream is not closed here.
 */
package app.fetch;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringWriter;

public final class StreamReader {
    public static String readStream(InputStream inputStream) throws IOException {
        char[] buffer = new char[4096];
        InputStreamReader inputStreamReader = new InputStreamReader(inputStream, "UTF8");
        StringWriter stringWriter = new StringWriter();
        while (true) {
            int read = inputStreamReader.read(buffer);
            Unit unit = Unit.INSTANCE;
            // Only the end-of-stream value -1 stops the loop, and each chunk copies just the chars
            // actually read.
            if (-1 == read) {
                String result = stringWriter.toString();
                Intrinsics.checkNotNullExpressionValue(result, "");
                return result;
            }
            stringWriter.write(buffer, 0, read);
        }
    }
}
