/*
 * Builds a fallback foreground-service configuration from the host application's own icon and
 * label. Bundled notification resources stand in when either lookup fails.
 */
package ir.fennolin.sdk_notif.internal.messaging.socket.domain.utils;

import android.content.Context;

import ir.fennolin.sdk_notif.internal.registration.domain.models.ForegroundServiceDomainConfig;

import com.evridor.wepod.R;

public final class DefaultForegroundServiceCreator {

    private final Context context;

    public DefaultForegroundServiceCreator(Context context) {
        // Keeps only the application context, so the creator never holds a shorter-lived Activity
        // or Service context.
        this.context = context.getApplicationContext();
    }

    public ForegroundServiceDomainConfig create() {
        // The description and actions take their defaults: empty
        return new ForegroundServiceDomainConfig(
                11012,
                createIcon(),
                getAppName(),
                "",
                java.util.Collections.emptyList()
        );
    }

    private int createIcon() {
        try {
            Integer appIcon = context.getApplicationContext().getApplicationInfo().icon;
            // an icon id of 0 means the application has no icon
            if (appIcon == 0) {
                appIcon = null;
            }
            // Boxing to Integer lets the zero case fall into one null test. Any exception while
            // reading the icon also yields the bundled notification icon.
            return appIcon != null ? appIcon : R.drawable.ic_notification;
        } catch (Exception e) {
            return R.drawable.ic_notification;
        }
    }

    private String getAppName() {
        try {
            return context.getPackageManager().getApplicationLabel(context.getApplicationInfo()).toString();
        } catch (Exception e) {
            // If the package manager lookup throws, the bundled title string is used as the app
            // name.
            return context.getString(R.string.async_notification_title);
        }
    }
}
