/*
 * Obtains referrer data through broadcasts instead of a bound service. The constructor sends a
 * request broadcast and schedules a five-second timeout. A reply reaches handleReferrerResponse,
 * which stores the response bundle and fires onConnected. If no reply has arrived when the timeout
 * runs, CapturerTimeoutAction fires onConnected with the bundle still null. consumeReferrer sends
 * a second broadcast that carries the install begin time.
 */
package ir.dorravo.referrer;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import ir.dorravo.internal.ExecutorsKt;
import ir.dorravo.utils.common.Time;
import ir.dorravo.utils.common.TimeKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class BazaarBroadcastClient implements ReferrerClient, BroadcastListener {
    /**
     * Null until a reply arrives; it becomes an empty Bundle when the reply has no response extra,
     * so null alone marks that nothing was received.
     */
    public Bundle responseBundle;
    public final Context context;
    public final Function0 onConnected;

    public BazaarBroadcastClient(Context context, CafeBazaarConnectionCallback onConnected) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(onConnected, "onConnected");
        this.context = context;
        this.onConnected = onConnected;
        Bundle requestBundle = new Bundle();
        requestBundle.putString("packageName", context.getPackageName());
        Intent intent = new Intent();
        intent.setPackage("com.farsitel.bazaar");
        intent.putExtras(requestBundle);
        intent.setAction("com.farsitel.bazaar.referrer.get");
        context.sendBroadcast(intent);
        // CapturerTimeoutAction acts only if responseBundle is still null after these 5 seconds.
        ExecutorsKt.cpuExecutor(TimeKt.seconds(5L), new CapturerTimeoutAction(this));
    }

    @Override
    public final Bundle getResponseBundle() {
        return this.responseBundle;
    }

    @Override
    public final void consumeReferrer(Time installBeginTime) {
        Intrinsics.checkNotNullParameter(installBeginTime, "installBeginTime");
        Bundle requestBundle = new Bundle();
        requestBundle.putString("packageName", this.context.getPackageName());
        Intent intent = new Intent();
        intent.setPackage("com.farsitel.bazaar");
        intent.putExtras(requestBundle);
        intent.setAction("com.farsitel.bazaar.referrer.consume");
        // The install time is sent in milliseconds via Time.toMillis.
        intent.putExtra("installTime", installBeginTime.toMillis());
        this.context.sendBroadcast(intent);
    }

    public final void handleReferrerResponse(Intent intent) {
        // Null intents and intents with any other action are ignored, so every listener can safely
        // be handed each broadcast the receiver gets.
        if (Intrinsics.areEqual(intent != null ? (Object) intent.getAction() : (Object) null, (Object) "com.farsitel.bazaar.referrer.get")) {
            Bundle bundleExtra = intent.getBundleExtra("response");
            this.responseBundle = bundleExtra == null ? new Bundle() : bundleExtra;
            this.onConnected.invoke();
        }
    }
}
