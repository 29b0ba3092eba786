package usecase

import com.evridor.wepod.data.model.response.CategoryResource
import com.evridor.wepod.data.network.api.ResourceApi

/** The server's resource categories with their current versions (their resources not filled in), for ResourceManager's sync. */
class GetResourceVersionsUseCase(private val api: ResourceApi) {
    suspend operator fun invoke(): ArrayList<CategoryResource> = api.getVersions() ?: ArrayList()
}
