/*
 * Handles a tap on a push notification: it reports the message to the push server as seen, then
 * performs the tap's action. performClickAction chooses by clickActionType whether to open the
 * app, a link, a named activity in this package or a phone number. It starts at most one activity.
 */
package ir.fennolin.sdk_notif.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;

import ir.fennolin.sdk_notif.presenter.status.StatusPresenterImpl;

import common.StatusListener;
import common.StatusPresenter;

public class ActionClickReceiver extends BroadcastReceiver implements StatusListener {

    public static final int PUSH_SEEN = 29;
    private StatusPresenter statusPresenter;

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            // The value is discarded; the call fails when the intent has no extras, and the catch
            // then skips both the status report and the action.
            intent.getExtras().getInt("notificationId");
            String pushMessageId = intent.getExtras().getString("pushMessageId");
            String clickActionType = intent.getExtras().getString("clickActionType");
            String clickAction = intent.getExtras().getString("clickAction");
            String extraData = intent.getExtras().getString("extraData");

            StatusPresenterImpl presenter = new StatusPresenterImpl(this);
            statusPresenter = presenter;

            // The status report is queued and does not wait for the server, so the click action
            // runs right away.
            presenter.sendMessageStatus(context, pushMessageId, PUSH_SEEN);
            performClickAction(context, clickActionType, clickAction, extraData);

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

    public static void performClickAction(Context context, String clickActionType, String clickAction, String extraData) {
        PackageManager packageManager = context.getPackageManager();
        Intent intent = null;
        Bundle bundle = new Bundle();
        bundle.putString("extraData", extraData);

        try {

            // A null clickActionType throws here and is absorbed by the catch, so nothing starts;
            // an unknown type falls to default and also starts nothing.
            switch (clickActionType) {
                case "OPEN_APP":
                // An empty type is handled like OPEN_APP and opens this app's launch activity with
                // extraData attached.
                case "":
                    intent = packageManager.getLaunchIntentForPackage(context.getPackageName());
                    intent.putExtras(bundle);
                    break;
                case "OPEN_LINK":
                    // Links are opened without the extraData bundle.
                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse(clickAction));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    break;
                case "OPEN_CLASS":
                    // Throws ClassNotFoundException when no such class exists, and the catch then
                    // stops the launch; e.g. package 'pkg' with clickAction 'ui.Home' names
                    // 'pkg.ui.Home'.
                    Class.forName(context.getPackageName() + "." + clickAction);
                    intent = new Intent();
                    intent.setClassName(context.getPackageName(), context.getPackageName() + "." + clickAction);
                    intent.putExtras(bundle);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // Only launch the class if it resolves to an activity; the launch happens once below.
                    if (context.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) == null) {
                        intent = null;
                    }
                    break;
                case "CALL_PHONE":
                    intent = new Intent(Intent.ACTION_VIEW);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // e.g. clickAction '123' becomes 'tel:123', opened by whatever handles that
                    // URI for ACTION_VIEW.
                    intent.setData(Uri.parse("tel:" + clickAction));
                    break;
                default:
                    break;
            }

            if (intent != null) {
                context.startActivity(intent);
            }

        } catch (Exception e) {
            e.getMessage();
        }
    }
}
