/*
 * Sends a conditional user property to the bound service through the connector's sendPayload, or
 * drops it with an error log when the service is not connected.
 */
package app.fetch;

final class SendConditionalPropertyTask implements Runnable {
    final ParcelableRecord request;
    final boolean flag;
    final ConditionalPropertyParcel property;
    final ServiceConnector connector;

    SendConditionalPropertyTask(ServiceConnector connector, boolean z, ParcelableRecord parcelableRecord, boolean flag, ConditionalPropertyParcel property, ConditionalPropertyParcel previousProperty) {
        this.connector = connector;
        this.request = parcelableRecord;
        this.flag = flag;
        this.property = property;
    }

    @Override
    public final void run() {
        MeasurementService service = this.connector.getService();
        if (service == null) {
            this.connector.context.getLogger().error().log("Discarding data. Failed to send conditional user property to service");
            return;
        }
        TrackerProvider.checkNotNull(this.request);
        // When flag is true, null is sent in place of the stored property. No RemoteException
        // handler wraps this call, unlike the other senders.
        this.connector.sendPayload(service, this.flag ? null : this.property, this.request);
        this.connector.resetIdleTimer();
    }
}
