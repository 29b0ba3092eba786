package ir.fennolin.sdk_notif.internal.shared.device.data.datasources.local;

import android.content.Context;

/**
 * Local data source for retrieving device-related information
 */
public interface DeviceDatasource {

    /**
     * Retrieves the device's identifier.
     *
     * @param context Context
     * @return The device ID as a string
     */
    public abstract String getDeviceId(Context context);
}
