/*
 * Declares eight coroutine-style reads returning categories, components, feature info, service
 * detail, store items, media and stories. Each takes a Continuation last and returns Object
 * holding the result or a suspension marker.
 */
package app.fetch;

import com.evridor.core.data.model.Category;
import com.evridor.core.data.model.FeatureInfoResponse;
import com.evridor.wepod.data.model.response.ResponseComponentModel;
import com.evridor.core.data.model.ServiceDetailResponse;
import com.evridor.core.data.model.ServiceStoreItem;
import com.evridor.core.data.model.ServiceStoreMedia;
import com.evridor.wepod.data.model.StoryModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

import kotlin.coroutines.Continuation;

public interface ServiceStoreDataSource {
  /**
   * id is a boxed Long here and in getServiceStoreMedia, so callers may pass null, unlike the
   * primitive long of getServiceDetail.
   */
  Object getCategory(Long id, int i, Integer num, Integer num2, Continuation<? super Category> continuation);

  Object getComponents(int i, Continuation<? super ArrayList<ResponseComponentModel>> continuation);

  Object getFeatureInfo(String str, Continuation<? super FeatureInfoResponse> continuation) throws JSONException;

  Object getServiceDetail(long id, Continuation<? super ServiceDetailResponse> continuation) throws JSONException;

  Object getServiceStoreItems(int i, Continuation<? super ArrayList<ServiceStoreItem>> continuation);

  /**
   * Takes the same int as getServiceStoreItems but declares List rather than ArrayList.
   */
  Object getServiceStoreItemsAsList(int i, Continuation<? super List<ServiceStoreItem>> continuation);

  Object getServiceStoreMedia(Long id, Continuation<? super ServiceStoreMedia> continuation);

  Object getStories(int i, Continuation<? super ArrayList<StoryModel>> continuation);
}
