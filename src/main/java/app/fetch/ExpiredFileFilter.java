/*
 * Accepts regular files whose name passes StringsKt.l with the detector's markerPrefix and
 * StringsKt.o with its markerSuffix, and whose age at the time now is greater than markerMaxAgeMs.
 */
package app.fetch;

import java.io.File;
import java.io.FileFilter;

import kotlin.text.StringsKt;

public final class ExpiredFileFilter implements FileFilter {
    private CrashSessionDetector policy;
    private long now;

    public ExpiredFileFilter(CrashSessionDetector crashSessionDetector, long j) {
        this.policy = crashSessionDetector;
        this.now = j;
    }

    @Override
    public final boolean accept(File file) {
        CrashSessionDetector crashSessionDetector = this.policy;
        long j = this.now;
        // Strictly greater: with now 10000, lastModified 4000 and a limit of 6000, the age is
        // exactly 6000 and the file is rejected.
        return file.isFile() && StringsKt.l(file.getName(), crashSessionDetector.markerPrefix, false) && StringsKt.o(file.getName(), crashSessionDetector.markerSuffix, false, 2, null) && j - file.lastModified() > crashSessionDetector.markerMaxAgeMs;
    }
}
