/*
 * Captures the generic type List<ForegroundServiceAction> as a Gson TypeToken, keeping the element
 * type past erasure.
 */
package app.fetch;

import com.google.gson.reflect.TypeToken;

import ir.fennolin.sdk_notif.api.models.config.ForegroundServiceAction;

import java.util.List;

public final class ForegroundServiceActionListToken extends TypeToken<List<ForegroundServiceAction>> {
}
