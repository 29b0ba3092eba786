/*
 * Declares three coroutine-style config lookups, each keyed by one String; every method returns
 * Object, either the result or a suspension marker, and takes its Continuation last.
 */
package app.fetch;

import com.evridor.core.data.model.AppStatusConfigResponse;
import com.evridor.core.data.model.ClientVersionResponse;
import com.evridor.core.data.model.SubdomainConfigResponse;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;

public interface ConfigDataSource {
  Object getAppStatusConfig(String str, Continuation<? super AppStatusConfigResponse> continuation);

  Object getClientVersions(String str, Continuation<? super ArrayList<ClientVersionResponse>> continuation);

  Object getSubdomainConfig(String str, Continuation<? super SubdomainConfigResponse> continuation);
}
