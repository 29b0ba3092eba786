/*
 * Runs tasks on a scheduled thread pool and reports any exception a task throws, which the pool
 * would otherwise keep silently inside the task's future. Delayed work enters through
 * scheduleDelayed, which converts a Time to milliseconds; afterExecute then checks each finished
 * task and logs a failure as a MetrixUnhandledException tagged with the executor's name.
 */
package ir.dorravo.internal;

import ir.dorravo.MetrixUnhandledException;
import ir.dorravo.internal.log.Mlog;
import ir.dorravo.utils.common.Time;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import kotlin.TuplesKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public class UiThreadExecutor extends ScheduledThreadPoolExecutor {
    public UiThreadExecutor() {
        // The default pool has one core thread and the name "ui thread".
        this("ui thread", 1);
    }

    public final String threadName;

    public UiThreadExecutor(String name, int size) {
        super(size);
        Intrinsics.checkNotNullParameter(name, "name");

        // The name only labels error reports; no thread factory is passed, so the pool's threads
        // do not carry it.
        this.threadName = name;
    }

    /**
     * Simply calls schedule() with milliseconds as time unit
     */
    public final void scheduleDelayed(Time delay, final Function0 f) {
        Intrinsics.checkNotNullParameter(delay, "delay");
        Intrinsics.checkNotNullParameter(f, "f");
        // The returned future is dropped, so callers cannot cancel the task through this method.
        super.schedule(() -> runTask(f), delay.toMillis(), TimeUnit.MILLISECONDS);
    }

    public static final void runTask(final Function0 task) {
        Intrinsics.checkNotNullParameter(task, "$tmp0");
        task.invoke();
    }

    @Override
    public final void afterExecute(Runnable runnable, Throwable throwable) {
        Intrinsics.checkNotNullParameter(runnable, "runnable");
        Throwable t = throwable;
        super.afterExecute(runnable, t);

        // A task run as a future has its exception caught and stored by the future instead of
        // passed in as throwable, so it is recovered by calling get on the finished future.
        if (t == null && runnable instanceof Future) {
            Future future = (Future) runnable;
            try {
                // Checks if future is done
                if (future.isDone()) {
                    future.get(); // This call shouldn't be blocking; task is done
                }
            } catch (final CancellationException e) {
                // Expected exception here, Swallow
            } catch (final ExecutionException e) {
                // Real exception inside, let's surface it
                t = e.getCause();
            } catch (final InterruptedException e) {
                // Ignore/reset
                Thread.currentThread().interrupt();
            }
        }

        if (t != null) {
            final String threadName = this.threadName;
            Intrinsics.checkNotNullParameter(threadName, "threadName");
            Intrinsics.checkNotNullParameter(t, "throwable");
            Mlog.INSTANCE.wtf("Metrix", "Unhandled exception occurred in Metrix SDK", new MetrixUnhandledException(t), TuplesKt.to("Thread", threadName));
        }
    }
}
