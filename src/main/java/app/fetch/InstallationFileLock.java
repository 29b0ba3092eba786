/*
 * Takes an exclusive OS-level lock on a named file in the app's files directory and returns the
 * open channel together with its lock. Construction goes only through open, which either hands
 * back both objects or returns null after undoing whatever it had acquired. On success nothing
 * here releases the lock or closes the channel, so the holder keeps the lock until it does so
 * itself.
 */
package app.fetch;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;

final class InstallationFileLock {
    final FileChannel channel;
    final FileLock lock;

    private InstallationFileLock(FileChannel channel, FileLock fileLock) {
        this.channel = channel;
        this.lock = fileLock;
    }

    static InstallationFileLock open(Context context, String fileName) {
        FileChannel channel = null;
        FileLock fileLock = null;
        try {
            File file = new File(context.getFilesDir(), fileName);
            channel = new RandomAccessFile(file, "rw").getChannel();
            // FileChannel.lock blocks until the whole file is locked, and it throws
            // OverlappingFileLockException if this JVM already holds an overlapping lock on it.
            fileLock = channel.lock();
            return new InstallationFileLock(channel, fileLock);
        } catch (IOException | Error | OverlappingFileLockException th) {
            // Errors are caught along with I/O failures, so a partial open unwinds in reverse
            // order: first the lock, then the channel.
            if (fileLock != null) {
                try {
                    fileLock.release();
                } catch (IOException ignored) {
                }
            }

            if (channel != null) {
                try {
                    channel.close();
                } catch (IOException ignored) {
                }
            }

            return null;
        }
    }
}
