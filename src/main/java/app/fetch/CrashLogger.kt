package app.fetch

import android.content.Context
import android.util.Log
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID
import java.util.concurrent.ConcurrentLinkedQueue
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Persistent crash report storage with FIFO queue semantics.
 *
 * Design Principles:
 * 1. Corrupt reports don't block the queue
 * 2. A single mutex serializes writes and removals
 * 3. No nested mutex locks to prevent deadlocks
 * 4. Atomic operations with proper error reversal
 * 5. File operations are validated before queue modifications
 */
class CrashLogger(private val context: Context) {

    companion object {
        private const val TAG_PREFIX = "Demoapp-Logger"

        private const val DIR_NAME = "crash_reports"
        private const val TEMP_SUFFIX = ".tmp"
        private const val FILE_SUFFIX = ".json"
        private const val MAX_FILES = 100
        private const val MAX_SIZE_MB = 10
        private const val RETENTION_DAYS = 7
        private const val TIMESTAMP_FORMAT = "yyyyMMdd_HHmmss_SSS"
        private const val MIN_FREE_SPACE_MB = 5
    }

    /**
     * The first access comes from init, through ensureDirectory().
     */
    private val dir: File by lazy {
        File(context.filesDir, DIR_NAME)
    }

    /**
     * FIFO queue of report file names.
     *
     * Thread safety: ConcurrentLinkedQueue provides lock-free thread-safe operations.
     * We use offer() (enqueue) and poll() (dequeue) for FIFO behavior.
     *
     * The queue is synchronized with disk state during init() only.
     * At runtime, we trust the queue as the source of truth.
     */
    private val reportQueue = ConcurrentLinkedQueue<String>()

    /**
     * Mutex serializing write and remove operations.
     */
    private val mutex = Mutex()

    /**
     * Date formatter for filenames; only used while holding the mutex.
     */
    private val dateFormat = SimpleDateFormat(TIMESTAMP_FORMAT, Locale.US)

    init {
        try {
            log(TAG_PREFIX, "I", "[INIT] Starting initialization")
            log(TAG_PREFIX, "I", "[INIT] Ensuring crash reports directory")
            if (ensureDirectory()) {
                // Scanning runs before pruning. Each file that pruning deletes is then also
                // removed from the queue.
                scanFiles()
                log(TAG_PREFIX, "I", "[INIT] Initial scan completed")
                // At init this pruning runs without the mutex, because a constructor cannot
                // suspend.
                pruneOldFiles()
                log(TAG_PREFIX, "I", "[INIT] Pruning completed")
            } else {
                // With no directory the queue stays empty. Later temp-file writes then fail with
                // an IOException, so writeReport() returns false.
                log(TAG_PREFIX, "E", "[INIT] Failed to ensure directory exists - logger will be disabled")
            }
        } catch (e: Exception) {
            log(TAG_PREFIX, "E", "[INIT] Critical error during initialization: ${e.message}")
        }
    }

    private fun log(tag: String, level: String, message: String) {
        when (level) {
            "D" -> Log.d(tag, message)
            "E" -> Log.e(tag, message)
            "I" -> Log.i(tag, message)
            "W" -> Log.w(tag, message)
        }
    }

    /**
     * Ensure the crash report directory exists.
     * Creates it if necessary.
     */
    private fun ensureDirectory(): Boolean {
        return try {
            if (!dir.exists()) {
                // mkdirs() returns false rather than throwing when it cannot create the directory.
                val created = dir.mkdirs()
                if (created) {
                    log(TAG_PREFIX, "I", "[ENSURE_DIR] Crash reports directory created successfully: ${dir.absolutePath}")
                } else {
                    log(TAG_PREFIX, "E", "[ENSURE_DIR] Failed to create crash reports directory")
                }
                created
            } else {
                log(TAG_PREFIX, "D", "[ENSURE_DIR] Directory already exists")
                return true
            }
        } catch (e: Exception) {
            log(TAG_PREFIX, "E", "[ENSURE_DIR] Error ensuring directory exists: ${e.message}")
            false
        }
    }

    /**
     * Scan for existing report files on disk and populate the in-memory queue.
     *
     * This is called ONLY during init to sync state.
     * At runtime, the queue is the source of truth.
     *
     * Sorted by filename which naturally sorts chronologically due to timestamp format.
     */
    private fun scanFiles(): Int {
        return try {
            log(TAG_PREFIX, "D", "[SCAN_FILES] Starting directory scan")
            // Temp files are left out of the queue. pruneOldFiles() deletes them just after.
            val files = dir.listFiles { file ->
                file.name.endsWith(FILE_SUFFIX) && !file.name.endsWith(TEMP_SUFFIX)
            } ?: return 0

            log(TAG_PREFIX, "D", "[SCAN_FILES] Found ${files.size} files matching pattern")
            // Sorting by name gives chronological order because of the fixed-width timestamp in
            // each name.
            val sortedFiles = files.sortedBy { it.name }
            sortedFiles.forEach { file ->
                reportQueue.offer(file.name)
                log(TAG_PREFIX, "D", "[SCAN_FILES] Added to queue: ${file.name}")
            }
            log(TAG_PREFIX, "I", "[SCAN_FILES] Scan found ${sortedFiles.size} pending reports")
            sortedFiles.size
        } catch (e: Exception) {
            log(TAG_PREFIX, "E", "[SCAN_FILES] Error scanning files: ${e.message}")
            0
        }
    }

    /**
     * Write a crash report atomically using the temp-file-rename pattern.
     *
     * This uses the mutex for mutual exclusion with removeReport(), and the whole
     * operation runs with a timeout.
     *
     * Atomicity guarantee:
     * 1. Write to temp file (never partial reports in primary files)
     * 2. Fsync to disk (data survives power loss)
     * 3. Rename temp to final (atomic on POSIX filesystems)
     * 4. Add to queue only after successful rename
     *
     * Returns: true if write succeeded, false otherwise
     */
    suspend fun writeReport(json: String): Boolean {
        // The 30,000 ms limit covers both waiting for the mutex and the write itself.
        val result = withTimeoutOrNull(30_000) {
            // Use the mutex to ensure mutual exclusion for write operations
            mutex.withLock {
                log(TAG_PREFIX, "I", "[WRITE] Lock acquired")
                log(TAG_PREFIX, "D", "[WRITE] Starting write operation. Report size: ${json.length} bytes, Queue size: ${reportQueue.size}")

                try {
                    // Validate input
                    if (json.isBlank()) {
                        // Blank input is refused before any disk check, so nothing is written.
                        log(TAG_PREFIX, "W", "[WRITE] Cannot write empty report - ABORTING")
                        return@withLock false
                    }
                    log(TAG_PREFIX, "D", "[WRITE] Input validation passed")

                    // Check disk space before writing
                    if (!hasFreeSpace(json.length)) {
                        log(TAG_PREFIX, "W", "[WRITE] Insufficient disk space. Attempting cleanup...")
                        // pruneOldFiles() takes no lock itself, so calling it while holding the
                        // mutex does not nest locks.
                        pruneOldFiles()
                        if (!hasFreeSpace(json.length)) {
                            log(TAG_PREFIX, "E", "[WRITE] Insufficient disk space after cleanup. ABORTING")
                            return@withLock false
                        }
                    }
                    log(TAG_PREFIX, "D", "[WRITE] Disk space check passed")

                    // Generate unique file name with timestamp and UUID
                    val timestamp = dateFormat.format(Date())
                    val uuid = UUID.randomUUID().toString()
                    // This takes the first 8 hex characters of the random UUID.
                    val shortUuid = uuid.substring(0, 8)
                    // The name takes the form "crash_<yyyyMMdd_HHmmss_SSS>_<8 hex chars>". The
                    // fixed-width, zero-padded timestamp makes name order match creation order.
                    // The UUID prefix separates reports made in the same millisecond.
                    val baseName = "crash_${timestamp}_${shortUuid}"
                    val tempFile = File(dir, "$baseName$TEMP_SUFFIX")
                    val finalFile = File(dir, "$baseName$FILE_SUFFIX")
                    log(TAG_PREFIX, "D", "[WRITE] Generated file names: $baseName (temp: ${tempFile.name})")

                    // Write to temp file - any exception here means the report isn't being stored
                    try {
                        log(TAG_PREFIX, "D", "[WRITE] Opening temp file for writing")
                        // flush() and fd.sync() force the bytes to storage before the rename. This
                        // means a ".json" name never points at partially written content.
                        tempFile.outputStream().use { fos ->
                            fos.write(json.toByteArray(Charsets.UTF_8))
                            fos.flush()
                            fos.fd.sync()
                        }
                        log(TAG_PREFIX, "D", "[WRITE] Temp file written and synced successfully. Size: ${json.length} bytes")
                    } catch (e: java.io.IOException) {
                        log(TAG_PREFIX, "E", "[WRITE] IOException writing temp file: ${e.message}")
                        try {
                            tempFile.delete()
                        } catch (e: Exception) {
                            log(TAG_PREFIX, "E", "[WRITE] Exception deleting temp file: ${e.message}")
                        }
                        return@withLock false
                    }

                    log(TAG_PREFIX, "D", "[WRITE] Attempting atomic rename")
                    // renameTo reports failure by returning false rather than throwing. The temp
                    // file is then removed, and nothing enters the queue.
                    if (!tempFile.renameTo(finalFile)) {
                        log(TAG_PREFIX, "E", "[WRITE] Failed to atomically rename temp file")
                        try {
                            tempFile.delete()
                        } catch (e: Exception) {
                            log(TAG_PREFIX, "E", "[WRITE] Exception deleting temp file: ${e.message}")
                        }
                        return@withLock false
                    }
                    log(TAG_PREFIX, "I", "[WRITE] Rename successful: ${finalFile.name}")

                    log(TAG_PREFIX, "D", "[WRITE] Preparing to add report to queue")

                    // Add to queue
                    val fileName = finalFile.name
                    log(TAG_PREFIX, "D", "[WRITE] Adding to pending queue: $fileName")
                    // Only the final ".json" name is queued, and only after the rename, so readers
                    // never see a temp name.
                    reportQueue.offer(fileName)

                    // Limit queue size
                    while (reportQueue.size > MAX_FILES) {
                        val oldest = reportQueue.poll()
                        if (oldest != null) {
                            val oldFile = File(dir, oldest)
                            if (oldFile.exists() && oldFile.delete()) {
                                log(TAG_PREFIX, "W", "[WRITE] Queue trimmed - deleted old file: $oldest")
                            }
                        }
                    }
                    log(TAG_PREFIX, "D", "[WRITE] Queue size after write: ${reportQueue.size} (max $MAX_FILES)")

                    log(TAG_PREFIX, "D", "[WRITE] Write operation complete")
                    log(TAG_PREFIX, "I", "[WRITE] Write successful: ${finalFile.name}")
                    true
                } catch (e: SecurityException) {
                    log(TAG_PREFIX, "E", "[WRITE] Security exception writing file: ${e.message}")
                    false
                } catch (e: Exception) {
                    log(TAG_PREFIX, "E", "[WRITE] Exception writing report: ${e.message}")
                    log(TAG_PREFIX, "E", "[WRITE] Exception stacktrace: ${e.stackTraceToString().take(300)}")
                    false
                }
            }
        }

        // A null result only comes from the timeout, because the locked block always yields a
        // Boolean.
        return if (result != null) result else {
            log(TAG_PREFIX, "E", "[WRITE] Write operation TIMED OUT while waiting for lock")
            false
        }
    }

    /**
     * Check if we have enough free space for a write of the given size.
     */
    private fun hasFreeSpace(requiredBytes: Int): Boolean {
        return try {
            val freeSpace = dir.freeSpace
            // The write needs the report size plus a 5 MiB margin (5,242,880 bytes). For example,
            // a 2,000-character report needs freeSpace > 5,244,880.
            val hasSpace = freeSpace > requiredBytes + (MIN_FREE_SPACE_MB * 1024 * 1024L)
            val freeMb = freeSpace / 1024 / 1024
            // The integer division rounds down, so any report under 1 MiB logs as 5MB required.
            val requiredMb = (requiredBytes + MIN_FREE_SPACE_MB * 1024 * 1024L) / 1024 / 1024
            log(TAG_PREFIX, "D", "[DISK_SPACE] Available: ${freeMb}MB, Required: ${requiredMb}MB, Has space: $hasSpace")
            if (!hasSpace) {
                log(TAG_PREFIX, "W", "[DISK_SPACE] Low disk space detected")
            }
            // Any report over 1,048,576 (1024*1024) characters is rejected here, however much
            // space is free. The caller's prune-and-retry then also fails, so the write returns
            // false.
            if(requiredBytes > 1024*1024){
                log(TAG_PREFIX, "E", "[DISK_SPACE] Extremely large report detected. Check for user-caused issues.")
                return false
            }
            return hasSpace
        } catch (e: Exception) {
            log(TAG_PREFIX, "E", "[DISK_SPACE] Error checking free space: ${e.message}")
            false
        }
    }

    /**
     * Read the next crash report without removing it from the queue.
     *
     * Missing, empty or unreadable report files are dropped from the queue.
     *
     * Returns: The report content, or null if queue is empty or read failed
     */
    fun readNextReport(): String? {
        var peeked: String? = null
        return try {
            // This takes no lock and uses peek(), so the report stays queued until removeReport()
            // polls it after a successful upload.
            val fileName = reportQueue.peek() ?: run {
                log(TAG_PREFIX, "D", "[READ_NEXT] Queue empty - no reports available")
                return null
            }
            peeked = fileName

            log(TAG_PREFIX, "D", "[READ_NEXT] Reading report from file: $fileName")
            val file = File(dir, fileName)
            if (!file.exists()) {
                // File was deleted (possibly by another process or cleanup)
                // Remove from queue and try next
                log(TAG_PREFIX, "W", "[READ_NEXT] File does not exist: $fileName - removing from queue")
                reportQueue.remove(fileName)
                // Each retry has already removed one entry, so the recursion depth is bounded by
                // the queue length.
                return readNextReport()
            }

            // A zero-length file is dropped without reading it.
            if (file.length() == 0L) {
                log(TAG_PREFIX, "W", "[READ_NEXT] Corrupt report file: $fileName (zero bytes) - removing from queue")
                reportQueue.remove(fileName)
                file.delete()
                return readNextReport()
            }

            val content = file.readText(Charsets.UTF_8)

            // This also catches files that hold only whitespace.
            if (content.isBlank()) {
                log(TAG_PREFIX, "W", "[READ_NEXT] Corrupt report file: $fileName (empty content) - removing from queue")
                reportQueue.remove(fileName)
                file.delete()
                return readNextReport()
            }

            log(TAG_PREFIX, "I", "[READ_NEXT] Successfully read report. Size: ${content.length} bytes")
            return content

        } catch (e: IOException) {
            // Truly corrupt file - remove it and continue
            val fileName = peeked?.takeIf { reportQueue.remove(it) }
            if (fileName != null) {
                log(TAG_PREFIX, "E", "[READ_NEXT] Failed to read report file: ${e.message}")
                try { File(dir, fileName).delete() } catch (e: Exception) { log(TAG_PREFIX, "E", "[READ_NEXT] Failed to delete corrupt file: ${e.message}") }
            }
            null
        } catch (e: OutOfMemoryError) {
            val fileName = peeked?.takeIf { reportQueue.remove(it) }
            if (fileName != null) {
                log(TAG_PREFIX, "E", "[READ_NEXT] Out of memory reading report - file too large")
                try { File(dir, fileName).delete() } catch (e: Exception) { log(TAG_PREFIX, "E", "[READ_NEXT] Failed to delete large file: ${e.message}") }
            }
            null
        } catch (e: Exception) {
            log(TAG_PREFIX, "E", "[READ_NEXT] Unexpected error reading report: ${e.message}")
            null
        }
    }

    /**
     * Remove a report from the queue and delete its file.
     *
     * IMPORTANT: Only call this after the report content has been successfully uploaded!
     *
     * This method ensures atomicity by:
     * 1. Acquiring the mutex for mutual exclusion
     * 2. Removing from queue (atomic at queue level, serialized by lock)
     * 3. Deleting file (safe if we hold the lock)
     *
     * The mutex ensures that no two removeReport() calls can
     * interfere with each other, even though ConcurrentLinkedQueue is lock-free.
     *
     * Returns: true if removed successfully, false if the queue was empty or the file could not be deleted
     */
    suspend fun removeReport(expectedContent: String): Boolean {
        // Hold the mutex for the entire operation - mutual exclusion with writeReport()
        return mutex.withLock {
            try {
                // Poll without checking first - lock guarantees atomicity
                val fileName = reportQueue.poll()
                if (fileName == null) {
                    log(TAG_PREFIX, "W", "[REMOVE_REPORT] Queue is empty - cannot remove")
                    return@withLock false
                }
                log(TAG_PREFIX, "I", "[REMOVE_REPORT] Polled from queue: $fileName")

                val file = File(dir, fileName)

                // Verify content matches what we just uploaded
                if (file.exists()) {
                    try {
                        val currentContent = file.readText(Charsets.UTF_8)
                        // On a mismatch the uploaded report is already gone, so this one is kept at the head.
                        if (currentContent != expectedContent) {
                            log(TAG_PREFIX, "W", "[REMOVE_REPORT] Content mismatch for report: $fileName. Keeping it in the queue.")
                            val restored = ConcurrentLinkedQueue<String>()
                            restored.offer(fileName)
                            restored.addAll(reportQueue)
                            reportQueue.clear()
                            reportQueue.addAll(restored)
                            return@withLock true
                        }
                    } catch (e: Exception) {
                        log(TAG_PREFIX, "E", "[REMOVE_REPORT] Exception reading file for verification: ${e.message}")
                        // Can't verify, but proceed with deletion
                    }
                }

                // If the file is already gone, the poll alone counts as a successful removal.
                if (!file.exists()) {
                    // File already deleted - just remove from queue
                    log(TAG_PREFIX, "D", "[REMOVE_REPORT] File already deleted: $fileName")
                    log(TAG_PREFIX, "I", "[REMOVE_REPORT] Removed from queue: $fileName")
                    return@withLock true
                }

                // Delete the file
                val deleted = file.delete()
                if (!deleted) {
                    log(TAG_PREFIX, "E", "[REMOVE_REPORT] Failed to delete file: $fileName")
                    // Put the file name back at the head of the queue
                    val restored = ConcurrentLinkedQueue<String>()
                    restored.offer(fileName)
                    restored.addAll(reportQueue)
                    reportQueue.clear()
                    reportQueue.addAll(restored)
                    return@withLock false
                }
                log(TAG_PREFIX, "I", "[REMOVE_REPORT] Successfully deleted file: $fileName")
                true
            } catch (e: SecurityException) {
                log(TAG_PREFIX, "E", "[REMOVE_REPORT] Security exception during remove: ${e.message}")
                false
            } catch (e: Exception) {
                log(TAG_PREFIX, "E", "[REMOVE_REPORT] Exception during remove: ${e.message}")
                false
            }
        }
    }

    /**
     * Get statistics about the current queue.
     */
    fun getStats(): QueueStats {
        // This counts every file in the directory, temp files included, so it can exceed
        // queuedCount.
        val diskFileCount = dir.listFiles()?.size ?: 0
        val diskSizeBytes = dir.listFiles()?.sumOf { it.length() } ?: 0L
        // This rounds down for the log; the Double field keeps the fraction.
        val calculatedSizeMB = diskSizeBytes/1024/1024
        log(TAG_PREFIX, "D", "[GET_STATS] Queue: ${reportQueue.size}, Disk files: $diskFileCount, Size: ${calculatedSizeMB}MB")
        val statsSize = QueueStats(
            queuedCount = reportQueue.size,
            diskFileCount = diskFileCount,
            diskSizeBytes = diskSizeBytes,
            diskSizeMb = diskSizeBytes / (1024.0 * 1024.0)
        )
        return statsSize
    }
    /**
     * Prune old files and enforce size limits.
     *
     * Order of operations (important for correctness):
     * 1. First, mark temp files (incomplete writes)
     * 2. Then, mark expired files (by age)
     * 3. Finally, enforce size limit (oldest first)
     *
     * Only modifies the queue after successful file deletion.
     */
    private fun pruneOldFiles() {
        try {
            log(TAG_PREFIX, "I", "[PRUNE_OLD_FILES] Starting cleanup operation")
            val now = System.currentTimeMillis()
            // 7 × 24 × 60 × 60 = 604,800 seconds. Multiplying by 1000L gives 604,800,000 ms as a
            // Long.
            val expiration = RETENTION_DAYS * 24 * 60 * 60 * 1000L
            // 10 × 1024 × 1024 = 10,485,760 bytes.
            val maxAllowedSizeBytes = MAX_SIZE_MB * 1024 * 1024L

            val allFiles = dir.listFiles() ?: return
            var currentDiskSizeBytes = allFiles.sumOf { it.length() }
            log(TAG_PREFIX, "D", "[PRUNE_OLD_FILES] Files: ${allFiles.size}, current disk size: ${currentDiskSizeBytes / 1024 / 1024}MB")

            val filesToDelete = mutableListOf<File>()

            // Phase 1: Identify files to delete (temp files and expired files)
            allFiles.forEach { file ->
                // Always delete temp files - they're incomplete and shouldn't be in the queue
                if (file.name.endsWith(TEMP_SUFFIX)) {
                    filesToDelete.add(file)
                    log(TAG_PREFIX, "D", "[PRUNE_OLD_FILES] Marked for deletion (incomplete): ${file.name}")
                    return@forEach
                }

                val lastModified = file.lastModified()
                val age = now - lastModified
                if (age > expiration) {
                    filesToDelete.add(file)
                    log(TAG_PREFIX, "D", "[PRUNE_OLD_FILES] Marked for deletion (expired): ${file.name}")
                }
            }

            // Phase 2: Enforce size limit - delete oldest remaining files first
            currentDiskSizeBytes -= filesToDelete.sumOf { it.length() }
            if (currentDiskSizeBytes > maxAllowedSizeBytes) {
                log(TAG_PREFIX, "W", "[PRUNE_OLD_FILES] Size limit exceeded")

                // The remaining files are sorted by lastModified, oldest first, and marked until
                // the running total fits under the limit.
                val nonExpiredFiles = allFiles.filter { file ->
                    !filesToDelete.contains(file)
                }.sortedBy { it.lastModified() }

                for (file in nonExpiredFiles) {
                    if (currentDiskSizeBytes > maxAllowedSizeBytes) {
                        filesToDelete.add(file)
                        currentDiskSizeBytes -= file.length()
                        log(TAG_PREFIX, "D", "[PRUNE_OLD_FILES] Marked for deletion (size limit): ${file.name}")
                    } else {
                        break
                    }
                }
            }

            // Phase 3: Delete files and update queue
            filesToDelete.forEach { file ->
                try {
                    if (file.delete()) {
                        // The queue entry goes only once the delete succeeds. Temp names are never
                        // queued, so this does nothing for them.
                        reportQueue.remove(file.name)
                        log(TAG_PREFIX, "D", "[PRUNE_OLD_FILES] Deleted from queue and disk: ${file.name}")
                    }
                } catch (e: Exception) {
                    log(TAG_PREFIX, "E", "[PRUNE_OLD_FILES] Exception deleting file ${file.name}: ${e.message}")
                }
            }

            if (filesToDelete.isNotEmpty()) {
                log(TAG_PREFIX, "I", "[PRUNE_OLD_FILES] Deleted ${filesToDelete.size} files")
            } else {
                log(TAG_PREFIX, "D", "[PRUNE_OLD_FILES] No files to delete")
            }

        } catch (e: Exception) {
            log(TAG_PREFIX, "E", "[PRUNE_OLD_FILES] Error during cleanup: ${e.message}")
        }
    }

    /**
     * Queue statistics snapshot.
     */
    data class QueueStats(
        val queuedCount: Int,
        val diskFileCount: Int,
        val diskSizeBytes: Long,
        val diskSizeMb: Double
    )
}
