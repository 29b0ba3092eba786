/*
 * Value object holding a pending count, a file count and the total size both in bytes and in
 * megabytes, with equals, hashCode and toString over all four fields. The constructor stores
 * totalSizeMB as given; nothing here derives it from totalSizeBytes or checks the two against each
 * other.
 */
package app.fetch;

public final class QueueStats {
    public final int pendingCount;
    private final int totalFiles;
    private final double totalSizeMB;
    private final long totalSizeBytes;

    public QueueStats(int pendingCount, int totalFiles, long totalSizeBytes, double totalSizeMB) {
        this.pendingCount = pendingCount;
        this.totalFiles = totalFiles;
        this.totalSizeBytes = totalSizeBytes;
        this.totalSizeMB = totalSizeMB;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof QueueStats)) {
            return false;
        }
        QueueStats queueStats = (QueueStats) other;
        if (this.pendingCount != queueStats.pendingCount) {
            return false;
        }
        if (this.totalFiles != queueStats.totalFiles) {
            return false;
        }
        if (this.totalSizeBytes != queueStats.totalSizeBytes) {
            return false;
        }
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, matching the
        // Double.hashCode used below.
        if (Double.compare(this.totalSizeMB, queueStats.totalSizeMB) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields fold in order with factor 31: pendingCount 2, totalFiles 3 and both sizes 0 give
        // ((2*31+3)*31+0)*31+0 = 62465.
        return (((((Integer.hashCode(this.pendingCount) * 31) + Integer.hashCode(this.totalFiles)) * 31) + Long.hashCode(this.totalSizeBytes)) * 31) + Double.hashCode(this.totalSizeMB);
    }

    @Override
    public final String toString() {
        int i = this.pendingCount;
        int i2 = this.totalFiles;
        long j = this.totalSizeBytes;
        double d = this.totalSizeMB;
        return "QueueStats(pendingCount=" + i + ", totalFiles=" + i2 + ", totalSizeBytes=" + j + ", totalSizeMB=" + d + ")";
    }
}
