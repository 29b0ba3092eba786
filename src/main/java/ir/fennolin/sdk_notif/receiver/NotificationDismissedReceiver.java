/*
 * Reports a push message to the push server as dismissed: onReceive reads pushMessageId from the
 * intent and sends PUSH_DISMISSED through StatusPresenterImpl, with this receiver as its listener.
 */
package ir.fennolin.sdk_notif.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import ir.fennolin.sdk_notif.presenter.status.StatusPresenterImpl;

import common.StatusListener;
import common.StatusPresenter;

public class NotificationDismissedReceiver extends BroadcastReceiver implements StatusListener {

    public static final int PUSH_DISMISSED = 27;
    private StatusPresenter statusPresenter;

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            // Only checks that extras exist; without them this call throws and no status is sent.
            intent.getExtras().getInt("notificationId");
            String pushMessageId = intent.getExtras().getString("pushMessageId");

            StatusPresenterImpl presenter = new StatusPresenterImpl(this);
            statusPresenter = presenter;
            presenter.sendMessageStatus(context, pushMessageId, PUSH_DISMISSED);

        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public void onError(Exception e) {

    }

    @Override
    public void onSuccess() {

    }
}
