package app.fetch;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class UploadLauncher implements Runnable {
    private CrashReportProcessor uploader;
    private String label;

    public UploadLauncher(CrashReportProcessor crashReportProcessor, String str) {
        this.uploader = crashReportProcessor;
        this.label = str;
    }

    @Override
    public final void run() {
        CrashReportProcessor crashReportProcessor = this.uploader;
        String lastErrorMsg = this.label;
        // Every run builds a new ReportSendJob for this uploader and label and passes it, with the
        // uploader's scope, to BuildersKt.O.
        BuildersKt.launch(crashReportProcessor.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new ReportSendJob(crashReportProcessor, lastErrorMsg, null));
    }
}
