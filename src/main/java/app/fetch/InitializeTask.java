/*
 * Sets up the measurement client and initializes it. It reads the app id and a
 * "google_analytics_force_disable_updates" resource override, then asks the host to create and
 * store a client. It sends the higher of the local and remote measurement module versions in an
 * EventParams. Its execute catches every exception itself, so ServiceTask's failure path and
 * onFallback never run for this task.
 */
package app.fetch;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.dynamite.DynamiteModule;

import java.util.Objects;

final class InitializeTask extends ServiceTask {
    final Context context;
    final Bundle params;
    final ActivityHost host;

    InitializeTask(ActivityHost host, Context context, Bundle bundle) {
        super(host, true);
        this.context = context;
        this.params = bundle;
        Objects.requireNonNull(host);
        this.host = host;
    }

    @Override
    public final void execute() {
        try {
            Context context = this.context;
            TrackerProvider.get(context);
            ConfigHolder.getInstance().load();
            String appId = ContextUtils.getAppId(context);
            TrackerProvider.get(context);
            Resources resources = context.getResources();
            // Retries the app id lookup once when the first attempt, made after the tracker and
            // config were loaded, came back empty.
            if (TextUtils.isEmpty(appId)) {
                appId = ContextUtils.getAppId(context);
            }
            Boolean booleanOverride = ContextUtils.getBooleanOverride("google_analytics_force_disable_updates",
                    resources, appId);
            ActivityHost host = this.host;
            // The second argument is true when no override exists or the override is false, and
            // false only when the resource forces updates off.
            host.setClient(host.createClient(context,
                    booleanOverride == null || !booleanOverride));
            // Without a client none of the later calls can run, so it logs and stops. Versions and
            // initialization are then never sent.
            if (host.getMeasurementClient() == null) {
                String logTag = host.getLogTag();
                Log.w(logTag, "Failed to connect to measurement client.");
                return;
            }
            int localVersion = DynamiteModule.getLocalVersion(context, "com.google.android.gms.measurement.dynamite");
            int remoteVersion = DynamiteModule.getRemoteVersion(context, "com.google.android.gms.measurement.dynamite");
            int maxVersion = Math.max(localVersion, remoteVersion);
            // True when the override is TRUE or the local module is newer. For example, local 5
            // and remote 3 gives maxVersion 5 and enabled true, while local 3 and remote 5 gives
            // enabled false unless forced.
            boolean enabled = Boolean.TRUE.equals(booleanOverride) || remoteVersion < localVersion;
            host.setVersion((long) maxVersion);
            EventParams eventParams = new EventParams(161000L,
                    maxVersion, enabled, this.params,
                    ContextUtils.getAppId(context));
            // The host decides whether the client accepts elapsed time. Otherwise only the
            // construction-time call time is sent.
            if (host.isElapsedTimeSupported()) {
                TrackerProvider.get(host.getMeasurementClient())
                        .initializeWithElapsedTime(ObjectWrapper.wrap(context),
                                eventParams, callTime, elapsedTime);
            } else {
                TrackerProvider.get(host.getMeasurementClient())
                        .initialize(ObjectWrapper.wrap(context), eventParams, callTime);
            }
        } catch (Exception e) {
            // Reports with different flags (true, false) from ServiceTask's generic failure path
            // (false, logErrors).
            this.host.handleFailure(e, true, false);
        }
    }
}
