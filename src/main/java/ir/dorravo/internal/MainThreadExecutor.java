/*
 * Runs commands on Android's main thread: execute posts each one to the main looper, and the
 * posted runnable goes through runSafely, which catches anything the command throws and logs it at
 * wtf level with the executor's thread name instead of letting it escape.
 */
package ir.dorravo.internal;

import android.os.Handler;
import android.os.Looper;

import ir.dorravo.MetrixUnhandledException;
import ir.dorravo.internal.log.Mlog;

import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;

public final class MainThreadExecutor extends UiThreadExecutor {
    public static final void runSafely(Runnable command, MainThreadExecutor executor) {
        Intrinsics.checkNotNullParameter(command, "$command");
        Intrinsics.checkNotNullParameter(executor, "this$0");
        try {
            command.run();
        } catch (Throwable th) {
            String threadName = executor.threadName;
            Intrinsics.checkNotNullParameter(threadName, "threadName");
            Intrinsics.checkNotNullParameter(th, "throwable");
            Mlog.INSTANCE.wtf("Metrix", "Unhandled exception occurred in Metrix SDK", new MetrixUnhandledException(th), TuplesKt.to("Thread", threadName));
        }
    }

    @Override
    public final void execute(Runnable command) {
        Intrinsics.checkNotNullParameter(command, "command");
        // A new Handler on the main looper is made for each call; the command runs later on the
        // main thread, not inside execute.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public final void run() {
                MainThreadExecutor.runSafely(command, MainThreadExecutor.this);
            }
        });
    }
}
