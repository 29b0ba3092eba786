/*
 * Delivers a push notification to a receiver class that is named at runtime. It resolves the class
 * by reflection and broadcasts an explicit Intent carrying a fixed action and the notification as
 * a Parcelable extra. If the lookup fails, it logs the error and sends nothing.
 */
package ir.fennolin.sdk_notif.internal.messaging.notification.platform.sender;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;

import ir.fennolin.sdk_notif.api.models.PushNotification;
import ir.fennolin.sdk_notif.internal.core.platform.logging.PushSdkLogManagerKt;


public final class PushNotificationSender {
  public static final ir.fennolin.sdk_notif.internal.messaging.notification.platform.sender.PushNotificationSender INSTANCE = new ir.fennolin.sdk_notif.internal.messaging.notification.platform.sender.PushNotificationSender();

  private PushNotificationSender() {
  }

  public final void send(Context context, String receiverClassName, PushNotification notification) {
    PushSdkLogManagerKt.logD(this, "send", "Sending push notification to consumer.");

    // The class lookup gives either the class or the failure
    Class receiverClass = null;
    Throwable failure = null;
    try {
      // Every Throwable is caught here, including ClassNotFoundException and linkage errors, so a
      // bad class name is logged instead of thrown to the caller.
      receiverClass = Class.forName(receiverClassName);
    } catch (Throwable e) {
      failure = e;
    }

    if (failure == null) {
      // The Intent names its component class, so only the receiver class resolved above is
      // targeted.
      Intent intent = new Intent(context, receiverClass);
      intent.setAction("ir.fennolin.sdk_notif.ACTION_PUSH_EVENT");
      // Precondition: the notification object must implement Parcelable, or this cast throws.
      intent.putExtra("ir.fennolin.sdk_notif.EXTRA_PUSH_NOTIFICATION", (Parcelable) notification);
      context.sendBroadcast(intent);
      return;
    }

    String message = "Failed to find BroadcastReceiver class: ".concat(String.valueOf(receiverClassName));
    PushSdkLogManagerKt.logE(this, "dispatch", message, failure);
  }
}
