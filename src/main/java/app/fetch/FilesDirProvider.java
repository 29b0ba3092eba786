/*
 * Returns the directoryName folder under the app's internal files directory. If it does not exist
 * yet, logs "I" through the logger and creates it, with any missing parents, before returning it.
 */
package app.fetch;

import java.io.File;

import kotlin.jvm.functions.Function0;

public final class FilesDirProvider implements Function0 {
    private CrashLogger store;

    public FilesDirProvider(CrashLogger crashLogger) {
        this.store = crashLogger;
    }

    @Override
    public final Object invoke() {
        CrashLogger crashLogger = this.store;
        File fileCreate = new File(crashLogger.context.getFilesDir(), crashLogger.directoryName);
        if (!fileCreate.exists()) {
            fileCreate.getAbsolutePath();
            crashLogger.log("I");
            fileCreate.mkdirs();
        }
        return fileCreate;
    }
}
