/*
 * Wraps one MonitoringComponents reference in a private field that this class never reads.
 */
package app.fetch;

/** Monitoring-group components reference. */
public final class MonitoringHolder {
    private final MonitoringComponents monitoring;
    public MonitoringHolder(MonitoringComponents monitoring) { this.monitoring = monitoring; }
}
