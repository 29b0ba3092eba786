/*
 * Holds measurement startup settings: the application context, the install and first-open times,
 * and values copied from an optional EventParams.
 */
package app.fetch;

import android.content.Context;
import android.os.Bundle;

public final class MeasurementSettings {
    String appInstanceId;
    final Context appContext;
    EventParams settings;
    final Long firstOpenTime;
    final Long installationTime;
    boolean dataCollectionEnabled = true;
    Boolean defaultDataCollectionEnabled;
    long sessionStartTime;

    public MeasurementSettings(Context context, EventParams eventParams, Long installationTime, Long firstOpenTime) {
        TrackerProvider.require(context);
        // The application context is stored rather than the given one, so an Activity context
        // passed in is not kept.
        Context applicationContext = context.getApplicationContext();
        TrackerProvider.require(applicationContext);
        this.appContext = applicationContext;
        this.installationTime = installationTime;
        this.firstOpenTime = firstOpenTime;
        // Without eventParams, data collection stays enabled, the default-collection flag stays
        // null, and the id and session start time keep their zero-value defaults.
        if (eventParams != null) {
            this.settings = eventParams;
            this.dataCollectionEnabled = eventParams.enabled;
            this.appInstanceId = eventParams.name;
            this.sessionStartTime = eventParams.value;
            Bundle params = eventParams.params;
            if (params != null) {
                // A bundle without the key yields true. When params itself is null, the flag stays
                // null.
                this.defaultDataCollectionEnabled = params.getBoolean("dataCollectionDefaultEnabled", true);
            }
        }
    }
}
