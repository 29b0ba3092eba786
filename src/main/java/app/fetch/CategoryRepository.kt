/*
 * Fetches category resources through ResourceApi, either by name or all at once via getVersions,
 * and turns a null result into an empty list so callers never receive null.
 */
package app.fetch

import com.evridor.core.data.model.CategoryResource
import com.evridor.wepod.data.api.network.ResourceApi
import javax.inject.Inject

class CategoryRepository @Inject constructor(
    private val api: ResourceApi,
) : CategoryService {

    override suspend fun getCategoryResources(resourceNames: ArrayList<String>): ArrayList<CategoryResource> {
        return api.getCategories(resourceNames) ?: ArrayList()
    }

    override suspend fun getAllCategoryResources(): ArrayList<CategoryResource> {
        return api.getVersions() ?: ArrayList()
    }

}
