package repository

import com.evridor.wepod.data.model.FeatureInfoResponse
import com.evridor.core.data.model.ServiceStoreItem
import com.evridor.core.data.model.Category
import com.evridor.core.data.model.ResponseComponentModel
import com.evridor.wepod.data.model.ServiceDetailResponse
import com.evridor.wepod.data.model.StoryModel
import com.evridor.wepod.data.model.response.ClientConfigurationResponse

/**
 * The repository FeatureInfoRepository's use cases call (wepod/domain/usecase), one suspend call each to the server
 * or the chat SDK.
 */
interface FeatureInfoRepository {
    suspend fun getStories(page: Int): ArrayList<StoryModel>?
    suspend fun getServiceStoreWithConfiguration(osType: Int, clientVersion: Int, environment: Int): ClientConfigurationResponse?
    suspend fun getServiceDetail(serviceId: Long): ServiceDetailResponse?
    suspend fun getAllServiceStoreMedia(serviceCategoryId: Long?, clientVersion: Int, clientPlatform: Int, environmentType: Int, offset: Int?, size: Int?): Category?
    suspend fun getServiceStoreMediaCategories(clientVersion: Int, clientPlatform: Int, environmentType: Int): List<ServiceStoreItem>?
    suspend fun getAllResponseComponents(clientPlatform: Int, clientVersion: Int, environment: Int): ArrayList<ResponseComponentModel>?
    suspend fun getFeatureInfoRoute(pageName: String): FeatureInfoResponse?
}
