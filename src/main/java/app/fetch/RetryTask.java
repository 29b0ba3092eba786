/*
 * TimerTask that, each time the timer runs it, sets the retry count of the
 * ConnectionRetryScheduler it was built with back to zero.
 */
package app.fetch;

import java.util.TimerTask;

public final class RetryTask extends TimerTask {
    private ConnectionRetryScheduler scheduler;

    public RetryTask(ConnectionRetryScheduler scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public void run() {
        ConnectionRetryScheduler connectionRetryScheduler = this.scheduler;
        ConnectionRetryScheduler.resetRetryCount(connectionRetryScheduler);
        ConnectionRetryScheduler.log();
        ConnectionRetryScheduler.log();
        ConnectionRetryScheduler.log();
    }
}
