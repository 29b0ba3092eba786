/*
 * Builds header metadata keys from a name and an ASCII marshaller, and flags names that begin with
 * a colon.
 */
package app.fetch;

import java.nio.charset.Charset;

public final class ChannelNameOptions {

    public static <T> HeaderMetadata.Key<T> forNameAndOption(String key, NameOption<T> nameOption) {
        // For example ":path" sets the flag to true, while "path" or "" set it to false. The
        // isEmpty check keeps charAt from running on an empty name.
        return HeaderMetadata.Key.of(key, !key.isEmpty() && key.charAt(0) == ':', nameOption);
    }

    public interface NameOption<T> extends HeaderMetadata.AsciiMarshaller<T> {
    }
    static {
        Charset charset = Charset.forName("US-ASCII");
        BinaryEncoding encoding = HeaderMetadata.base64Encoding;
    }
}
