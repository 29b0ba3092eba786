package ir.dorravo.internal;

import ir.dorravo.internal.log.Mlog;
import ir.dorravo.internal.task.TaskResult;

import app.fetch.uql;
import app.fetch.uvm;
import app.fetch.uwy;
import app.fetch.uwz;

/**
 * Every failure is logged and then retried; this handler never reports a final failure.
 */
public final class ConfigFailureHandler extends uwy implements uvm {
    public final TaskResult result;

    public ConfigFailureHandler(TaskResult taskResult) {
        super(1);
        this.result = taskResult;
    }

    @Override
    public final Object invoke(Object th) {
        Throwable it = (Throwable) th;
        uwz.o(it, "it");
        Mlog.INSTANCE.error("Config", "Failure trying to get SDK config. Scheduling a retry.", it);
        this.result.retry();
        return uql.INSTANCE;
    }
}
