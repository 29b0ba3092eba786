/*
 * Handles sheba lookups and the user's saved destination sheba book through the injected ShebaApi.
 * Methods that take a sheba number first make sure it starts with an "IR" prefix. They then either
 * pass it as an api argument or put it in a JSON body converted with NetworkUtils.toRequestBody.
 * List and lookup calls pass their arguments through unchanged.
 */
package app.fetch;

import com.evridor.core.data.model.ShebaListResponse;
import com.evridor.feature.smarttransfer.common.data.model.OtherBanksIbanInfoResponse;
import com.evridor.wepod.data.model.ShebaBookResponse;
import com.evridor.feature.smarttransfer.common.data.model.ShebaOwnerResponse;
import com.evridor.feature.transferdestination.common.data.api.ShebaApi;

import java.util.ArrayList;

import javax.inject.Inject;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.json.JSONException;
import org.json.JSONObject;

public final class ShebaRepositoryImpl implements ShebaApi2 {
   private final ShebaApi shebaApi;

   @Inject
   public ShebaRepositoryImpl(ShebaApi shebaApi) {
      Intrinsics.checkNotNullParameter(shebaApi, "");
      this.shebaApi = shebaApi;
   }

   @Override
   public Object getIbanInfo(String iban, Continuation<? super OtherBanksIbanInfoResponse> continuation) {
      return this.shebaApi.getOtherBanksIbanInfo(iban, continuation);
   }

   @Override
   public Object getShebaList(int pageNumber, int pageSize, String sheba, Continuation<? super ArrayList<ShebaListResponse>> continuation) {
      return this.shebaApi.getDestinationShebas(pageNumber, pageSize, sheba, continuation);
   }

   @Override
   public Object getShebaBookById(long id, Continuation<Object> continuation) {
      return this.shebaApi.deleteDestinationSheba(id, continuation);
   }

   @Override
   public Object getShebaBookByNumber(String shebaId, String name, Continuation<? super ShebaBookResponse> continuation) throws JSONException {
      JSONObject requestObj = new JSONObject();
      // Prepend the IR country code when it is missing
      if (!StringsKt.startsWith((CharSequence) shebaId, (CharSequence) "ir", true)) {
         shebaId = "IR" + shebaId;
      }

      requestObj.put("sheba", shebaId);
      requestObj.put("name", name);
      ShebaApi api = this.shebaApi;
      NetworkUtils networkUtils = NetworkUtils.INSTANCE;
      return api.addDestinationSheba(networkUtils.toRequestBody(requestObj), continuation);
   }

   @Override
   public Object getShebaOwner(String shebaNumber, Continuation<? super ShebaOwnerResponse> continuation) {
      // Uses the same prefix rule as getShebaBookByNumber, but the result goes to getShebaInfo as
      // an argument rather than in a body.
      if (!StringsKt.startsWith((CharSequence) shebaNumber, (CharSequence) "ir", true)) {
         shebaNumber = "IR" + shebaNumber;
      }

      return this.shebaApi.getShebaInfo(shebaNumber, continuation);
   }

   @Override
   public Object getShebaBook(long id, String sheba, String name, Continuation<? super ShebaBookResponse> continuation) throws JSONException {
      String shebaNumber;
      if (!StringsKt.startsWith((CharSequence) sheba, (CharSequence) "ir", true)) {
         shebaNumber = "IR" + sheba;
      } else {
         shebaNumber = sheba;
      }

      JSONObject requestObj = new JSONObject();
      requestObj.put("id", id);
      requestObj.put("sheba", shebaNumber);
      requestObj.put("name", name);
      ShebaApi api = this.shebaApi;
      NetworkUtils networkUtils = NetworkUtils.INSTANCE;
      return api.updateDestinationSheba(networkUtils.toRequestBody(requestObj), continuation);
   }
}
