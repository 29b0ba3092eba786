/*
 * Sends a health-data entry to the measurement client with a fixed first argument of 5, the task's
 * name, the wrapped value and two wrapped nulls. Its super call passes false, so failures reach
 * handleFailure with logErrors off.
 */
package app.fetch;

import android.os.RemoteException;

import com.google.android.gms.dynamic.ObjectWrapper;

import java.util.Objects;

/**
 * Logs health data via the measurement client.
 */
final class LogHealthDataTask extends ServiceTask {
    final String name;
    final Object value;
    final ActivityHost host;

    LogHealthDataTask(ActivityHost host, boolean flag, int code, String name, Object value, Object secondValue, Object thirdValue) {
        super(host, false);
        this.name = name;
        this.value = value;
        Objects.requireNonNull(host);
        this.host = host;
    }

    @Override
    final void execute() throws RemoteException {
        TrackerProvider.get(host.getMeasurementClient()).logHealthData(5, name, ObjectWrapper.wrap(value), ObjectWrapper.wrap(null), ObjectWrapper.wrap(null));
    }
}
