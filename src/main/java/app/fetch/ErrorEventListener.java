/*
 * Forwards each error event to the owning AnalyticsCore as an event named "_err" with origin
 * "auto". It takes the app-specific logging call only when the first argument holds text.
 */
package app.fetch;

import android.os.Bundle;
import android.text.TextUtils;

import java.util.Objects;

final class ErrorEventListener implements EventListener {

    final AnalyticsCore owner;

    ErrorEventListener(AnalyticsCore analyticsCore) {
        this.owner = Objects.requireNonNull(analyticsCore);
    }

    @Override
    public final void onEvent(String str, String str2, Bundle bundle) {
        // TextUtils.isEmpty treats null and "" alike, so both go to logEvent, which gets no
        // first-argument value.
        if (!TextUtils.isEmpty(str)) {
            AnalyticsCore core = owner;
            core.logEventForApp("auto", "_err", bundle, str);
        } else {
            AnalyticsCore core = owner;
            core.logEvent("auto", "_err", bundle);
        }
    }
}
