/*
 * Pairs a ConnectionResult with the request code it belongs to; ErrorResolutionRunnable reads both
 * when it decides how to handle a failed connection.
 */
package app.fetch;
import com.google.android.gms.common.ConnectionResult;

final class ConnectionResultHolder {
    private final ConnectionResult connectionResult;
    private final int requestCode;

    ConnectionResultHolder(ConnectionResult connectionResult, int requestCode) {
        TrackerProvider.requireNonNull(connectionResult);
        this.connectionResult = connectionResult;
        this.requestCode = requestCode;
    }

    final int getRequestCode() {
        return this.requestCode;
    }

    final ConnectionResult getConnectionResult() {
        return this.connectionResult;
    }
}
