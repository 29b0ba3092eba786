package app.fetch;

import com.evridor.core.data.model.AppStatusConfigResponse;
import com.evridor.core.data.model.ClientVersionResponse;
import com.evridor.core.data.model.SubdomainConfigResponse;

import java.util.ArrayList;

import app.fetch.utq;

/**
 * Each lookup takes a single String, and none of these declares JSONException.
 */
public interface ConfigDataSource {
  Object getAppStatusConfig(String str, utq<? super AppStatusConfigResponse> continuation);

  Object getClientVersions(String str, utq<? super ArrayList<ClientVersionResponse>> continuation);

  Object getSubdomainConfig(String str, utq<? super SubdomainConfigResponse> continuation);
}
