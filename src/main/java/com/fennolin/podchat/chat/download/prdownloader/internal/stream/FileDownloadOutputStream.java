/*
 * Declares the write operations a download needs on its destination file: writing byte ranges,
 * seeking, resizing, and flushing with sync before close.
 */
package com.fennolin.podchat.chat.download.prdownloader.internal.stream;

import java.io.IOException;

public interface FileDownloadOutputStream {
    
    void write(final byte[] b, final int offset, final int length) throws IOException;
    
    void close() throws IOException;
    
    void flushAndSync() throws IOException;
    
    void seek(long offset) throws IOException, IllegalAccessException;
    
    void setLength(long newLength) throws IOException, IllegalAccessException;
}
