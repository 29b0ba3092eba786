/*
 * Sets the user's currency option. The integer passed in is wrapped in a one-field JSON body and
 * sent through the injected OAuthApi, and the result of that suspend call is returned as is.
 */
package app.fetch;

import com.evridor.wepod.data.api.network.OAuthApi;

import javax.inject.Inject;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

public final class OAuthRepositoryImpl implements RemoteDataSource {
   private final OAuthApi oAuthApi;

   @Inject
   public OAuthRepositoryImpl(OAuthApi oAuthApi) {
      Intrinsics.checkNotNullParameter(oAuthApi, "");
      this.oAuthApi = oAuthApi;
   }

   @Override
   public Object getResponseItem(int id, Continuation<Object> continuation) throws JSONException {
      JSONObject requestBody = new JSONObject();
      // For id 3 the body sent is {"currency":3}, with the id stored as a JSON number.
      requestBody.put("currency", id);
      OAuthApi api = this.oAuthApi;
      NetworkUtils networkUtils = NetworkUtils.INSTANCE;
      return api.setUserOptionsCurrency(networkUtils.toRequestBody(requestBody), continuation);
   }
}
