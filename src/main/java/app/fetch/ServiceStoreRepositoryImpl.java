/*
 * Maps service-store requests onto the injected ServiceStoreApi. Detail and feature lookups build
 * a one-field JSON body and convert it with NetworkUtils.toRequestBody. List and paging calls pass
 * the page number straight through, together with the fixed values 101904 and 1. No state is held
 * beyond the api reference, and each method returns whatever the api's suspend call returns.
 */
package app.fetch;

import com.evridor.core.data.api.ServiceStoreApi;
import com.evridor.core.data.model.Category;
import com.evridor.core.data.model.FeatureInfoResponse;
import com.evridor.wepod.data.model.response.ResponseComponentModel;
import com.evridor.core.data.model.ServiceDetailResponse;
import com.evridor.core.data.model.ServiceStoreItem;
import com.evridor.core.data.model.ServiceStoreMedia;
import com.evridor.wepod.data.model.StoryModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

public final class ServiceStoreRepositoryImpl implements ServiceStoreDataSource {
   private final ServiceStoreApi serviceStoreApi;

   @Inject
   public ServiceStoreRepositoryImpl(ServiceStoreApi serviceStoreApi) {
      Intrinsics.checkNotNullParameter(serviceStoreApi, "");
      this.serviceStoreApi = serviceStoreApi;
   }

   @Override
   public Object getServiceDetail(long serviceId, Continuation<? super ServiceDetailResponse> continuation) throws JSONException {
      JSONObject requestObj = new JSONObject();
      requestObj.put("serviceId", serviceId);
      ServiceStoreApi api = this.serviceStoreApi;
      NetworkUtils networkUtils = NetworkUtils.INSTANCE;
      return api.getServiceDetail(networkUtils.toRequestBody(requestObj), continuation);
   }

   @Override
   public Object getStories(int pageNumber, Continuation<? super ArrayList<StoryModel>> continuation) {
      return this.serviceStoreApi.getStories(pageNumber, continuation);
   }

   @Override
   public Object getServiceStoreItemsAsList(int pageNumber, Continuation<? super List<ServiceStoreItem>> continuation) {
      // The fixed arguments come first here, in the order 101904 then 1, followed by the page
      // number.
      return this.serviceStoreApi
         .getCategories(
            101904,
            1,
            pageNumber,
            continuation
         );
   }

   @Override
   public Object getCategory(Long categoryId, int pageNumber, Integer limit, Integer skip, Continuation<? super Category> continuation) {
      // categoryId leads, then the fixed pair 101904 and 1, then the page number, then the
      // nullable limit and skip, which are passed unchanged.
      return this.serviceStoreApi
         .getAllMedia(
            categoryId,
            101904,
            1,
            pageNumber,
            limit,
            skip,
            continuation
         );
   }

   @Override
   public Object getServiceStoreMedia(Long serviceId, Continuation<? super ServiceStoreMedia> continuation) {
      return this.serviceStoreApi.getMediaByServiceId(serviceId, continuation);
   }

   @Override
   public Object getServiceStoreItems(int pageNumber, Continuation<? super ArrayList<ServiceStoreItem>> continuation) {
      // Here the fixed pair comes in the order 1 then 101904, the reverse of
      // getServiceStoreItemsAsList, so each call must follow its own api method's parameter order.
      return this.serviceStoreApi
         .getServiceStore(
            1,
            101904,
            pageNumber,
            continuation
         );
   }

   @Override
   public Object getComponents(int pageNumber, Continuation<? super ArrayList<ResponseComponentModel>> continuation) {
      // Uses the same fixed-pair order as getServiceStoreItems: 1, then 101904, then the page
      // number.
      return this.serviceStoreApi
         .getAllResponseComponents(
            1,
            101904,
            pageNumber,
            continuation
         );
   }

   @Override
   public Object getFeatureInfo(String name, Continuation<? super FeatureInfoResponse> continuation) throws JSONException {
      JSONObject requestObj = new JSONObject();
      requestObj.put("name", name);
      ServiceStoreApi api = this.serviceStoreApi;
      NetworkUtils networkUtils = NetworkUtils.INSTANCE;
      return api.getRouteByName(networkUtils.toRequestBody(requestObj), continuation);
   }
}
