/*
 * Wraps an OutputStream in a BufferedOutputStream that uses the default buffer size.
 */
package app.fetch;

import java.io.BufferedOutputStream;
import java.io.OutputStream;

/** 出力 I/O バッファ */
final class BufferedOutput extends BufferedOutputStream {
    public BufferedOutput(OutputStream output) {
        super(output);
    }
}
