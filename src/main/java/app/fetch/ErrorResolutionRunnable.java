/*
 * Chooses one way to handle a failed connection for its owner, and does nothing unless the owner
 * has started. A result that carries a resolution is launched through owner.host with activity
 * request code 1. Otherwise, if ApiAvailability offers a resolution intent for the error code, it
 * calls startErrorResolution with that code and 2. Error code 18 shows a dialog instead. Anything
 * else goes to the owner's onConnectionFailed with the holder's request code.
 */
package app.fetch;

import android.app.Activity;
import android.app.Dialog;

import com.google.android.gms.common.api.GoogleApiActivity;

import java.util.Objects;
import com.google.android.gms.common.ConnectionResult;

final class ErrorResolutionRunnable implements Runnable {
    final ResolutionOwner owner;
    private final ConnectionResultHolder holder;

    ErrorResolutionRunnable(ResolutionOwner owner, ConnectionResultHolder holder) {
        this.owner = Objects.requireNonNull(owner);
        this.holder = holder;
    }

    @Override
    public final void run() {
        ResolutionOwner owner = this.owner;
        if (owner.started) {
            ConnectionResult result = this.holder.getConnectionResult();
            if (result.hasResolution()) {
                owner.host.startActivityForResult(GoogleApiActivity.l(owner.getActivity(), TrackerProvider.requireNonNull(result.getResolution()), this.holder.getRequestCode(), false), 1);
            } else {
                ResolutionOwner target = this.owner;
                Activity activity = this.owner.getActivity();
                int errorCode = result.getErrorCode();
                ApiAvailability availability = target.availability;
                if (availability.getErrorResolutionIntent(activity, errorCode, null) != null) {
                    this.owner.availability.startErrorResolution(this.owner.getActivity(), this.owner.host, result.getErrorCode(), 2, this.owner);
                } else {
                    // Code 18 shows the availability dialog and registers a DialogDismisser for it
                    // on the application context, then returns early so onConnectionFailed is not
                    // called.
                    if (result.getErrorCode() == 18) {
                        target = this.owner;
                        Dialog dialog = target.availability.createErrorDialog(target.getActivity(), this.owner);
                        target = this.owner;
                        target.availability.addDismissListener(target.getActivity().getApplicationContext(), new DialogDismisser(this, dialog));
                        return;
                    }

                    this.owner.onConnectionFailed(result, this.holder.getRequestCode());
                }

            }
        }
    }
}
