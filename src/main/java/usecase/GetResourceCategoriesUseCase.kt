package usecase

import com.evridor.wepod.data.model.response.CategoryResource
import com.evridor.wepod.data.network.api.ResourceApi

/** The named resource categories with all their resources, as ResourceManager downloads the expired ones. */
class GetResourceCategoriesUseCase(private val api: ResourceApi) {
    suspend operator fun invoke(categoryTypes: ArrayList<String>?): ArrayList<CategoryResource> =
        api.getCategories(categoryTypes ?: ArrayList()) ?: ArrayList()
}
