/*
 * Captures List<ForegroundServiceDomainAction> in a TypeToken subclass so Gson can resolve the
 * list's element type at run time.
 */
package app.fetch;

import com.google.gson.reflect.TypeToken;

import ir.fennolin.sdk_notif.internal.registration.domain.models.ForegroundServiceDomainAction;

import java.util.List;

public final class ForegroundServiceDomainActionListToken extends TypeToken<List<ForegroundServiceDomainAction>>{
  public ForegroundServiceDomainActionListToken() {
  }
}
