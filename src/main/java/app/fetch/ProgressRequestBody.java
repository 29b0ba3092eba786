package app.fetch;

import android.os.Handler;
import android.os.Looper;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Wraps an outgoing file upload and reports upload progress back to [listener].
 *
 * [writeTo] copies the file into the sink in fixed-size chunks; for each chunk, [ProgressRunnable] is
 * posted to the main looper, which updates [lastPercent] and notifies [listener] only when the
 * integer percentage changes, avoiding redundant UI callbacks.
 *
 * [fileName] is forwarded unchanged to every [ProgressListener.onProgress] call.
 * [contentType] is parsed via [MediaType.Companion.parse].
 */
public final class ProgressRequestBody extends RequestBody {
    
    public static final class DefaultMarker {
        private DefaultMarker() {
        }

        public DefaultMarker(byte b) {
            this();
        }
    }
    
    static {
        new ProgressRequestBody.DefaultMarker((byte)0);
    }

    @NotNull
    private final ProgressListener listener;
    @NotNull
    public final String fileName;
    @NotNull
    private final String contentType;
    @NotNull
    private final File file;

    public ProgressRequestBody(@NotNull File file, @NotNull String contentType, @NotNull String fileName, @NotNull ProgressListener listener) {
        super();
        this.file = file;
        this.contentType = contentType;
        this.fileName = fileName;
        this.listener = listener;
    }

    @Override
    @Nullable
    public final MediaType contentType() {
        return MediaType.Companion.parse(this.contentType);
    }

    @Override
    public final long contentLength() {
        return this.file.length();
    }

    @Override
    public final void writeTo(@NotNull BufferedSink sink) throws IOException {
        int len;
        long fileLength;
        long width;
        fileLength = this.file.length();
        width = 0;
        byte[] byteArray = new byte[1048];
        Closeable closeable = new FileInputStream(this.file);
        try {
            FileInputStream fis = (FileInputStream) closeable;
            Handler handler = new Handler(Looper.getMainLooper());
            while ((len = fis.read(byteArray)) != -1) {
                width += (long)len;
                handler.post(new ProgressRunnable(width, fileLength));
                sink.write(byteArray, 0, len);
            }
        } catch (Throwable error) {
            try {
                throw error;
            } finally {
                try {
                    closeable.close();
                } catch (Throwable closeError) {
                    if (error != closeError) {
                        kotlin.ExceptionsKt.addSuppressed(error, closeError);
                    }
                }
            }
        }
        closeable.close();
    }
    
    /**
     * Posted to the main [Handler] for each chunk read from the file.
     *
     * Computes the integer percentage and delivers it to [ProgressRequestBody.listener] on the main
     * thread only when it changes, so the UI can update the progress indicator without extra synchronization.
     */
    public final class ProgressRunnable implements Runnable {
        private final long bytesWritten;
        private final long totalBytes;

        public ProgressRunnable(long bytesWritten, long totalBytes) {
            super();
            this.bytesWritten = bytesWritten;
            this.totalBytes = totalBytes;
        }

        @Override
        public final void run() {
            int percent = (int)(this.bytesWritten * 100L / this.totalBytes);
            if (percent != ProgressRequestBody.this.lastPercent) {
                ProgressRequestBody.this.lastPercent = percent;
                ProgressRequestBody.this.listener.onProgress(percent, ProgressRequestBody.this.fileName);
            }
        }
    }
    
    int lastPercent;
    
    /**
     * Receives progress callbacks from [ProgressRequestBody].
     *
     * [onProgress] is called on the main thread, so implementations may touch UI components directly.
     */
    public interface ProgressListener {
        void onProgress(int percent, @NotNull String fileName);
    }
}
