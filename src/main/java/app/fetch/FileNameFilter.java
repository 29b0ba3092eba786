/*
 * Accepts only regular files, not directories, whose name passes StringsKt.o with the logger's
 * fileSuffix; the false argument is passed through as given.
 */
package app.fetch;

import java.io.File;
import java.io.FileFilter;

import kotlin.text.StringsKt;

public final class FileNameFilter implements FileFilter {
    private CrashLogger settings;

    public FileNameFilter(CrashLogger crashLogger) {
        this.settings = crashLogger;
    }

    @Override
    public final boolean accept(File f) {
        CrashLogger crashLogger = this.settings;
        return f.isFile() && StringsKt.o(f.getName(), crashLogger.fileSuffix, false, 2, null);
    }
}
