/*
 * Builds an SdkConfiguration from an Android context and a public key. It fills in the application
 * context, the package name, a fixed endpoint and whether the app is debuggable. Any configuration
 * that fails isValid() is rejected, and every failure inside the try becomes an
 * IllegalStateException.
 */
package app.fetch;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.pm.ApplicationInfo;

public final class ConfigFactory {
    public static SdkConfiguration create(
        Context context,
        String publicKey
    ) {
        // Null arguments are rejected here, before the try block, so they are not wrapped in
        // IllegalStateException.
        Intrinsics.checkNotNullParameter(context, "");
        Intrinsics.checkNotNullParameter(publicKey, "");

        try {
            Context appContext = context.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(appContext, "");

            String packageName = context.getPackageName();
            Intrinsics.checkNotNullExpressionValue(packageName, "");

            boolean isDebug = isDebuggable(context);

            SdkConfiguration config = new SdkConfiguration(
                publicKey,
                "https://analytics.example",
                appContext,
                packageName,
                isDebug
            );

            if (!config.isValid()) {
                throw new IllegalStateException("Configuration validation failed");
            }

            return config;

        } catch (Exception e) {
            // This also catches the validation error thrown above, so callers see that error as
            // the cause of a second IllegalStateException.
            throw new IllegalStateException("Failed to create SDK configuration", e);
        }
    }

    /**
     * Checks if the application is in debug mode
     */
    private static boolean isDebuggable(Context context) {
        try {
            android.content.pm.ApplicationInfo appInfo =
                context.getPackageManager().getApplicationInfo(
                    context.getPackageName(),
                    0
                );
            Intrinsics.checkNotNullExpressionValue(appInfo, "");

            // If the package lookup fails, the catch returns false.
            return (appInfo.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        } catch (Exception e) {
            // If we can't determine, assume production
            return false;
        }
    }
}
