/*
 * Stores the application Context obtained from the Context passed in, running both the argument
 * and the result through checkNotNull.
 */
package app.fetch;

import android.content.Context;

public final class AppContextHolder {
    final Context context;

    public AppContextHolder(Context context) {
        TrackerProvider.checkNotNull(context);
        Context applicationContext = context.getApplicationContext();
        TrackerProvider.checkNotNull(applicationContext);
        this.context = applicationContext;
    }

}
