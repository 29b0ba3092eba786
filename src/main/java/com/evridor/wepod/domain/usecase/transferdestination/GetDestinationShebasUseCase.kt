package com.evridor.wepod.domain.usecase.transferdestination

import com.evridor.wepod.common.util.Resource
import kotlinx.coroutines.flow.flow
import repository.DestinationRepository

class GetDestinationShebasUseCase(private val repository: DestinationRepository) {
    /**
     * @param page for specifying number of page for get request
     * @param pageSize for specifying number of rows in the page
     * @param query for specifying keywords to filter out the result
     */
    operator fun invoke(
        page: Int,
        pageSize: Int,
        query: String?
    ) = flow {
        // Each collection re-runs the request; the three arguments pass through unchanged, so
        // paging rules and a null query are left to the repository.
        try {
            emit(Resource.Loading())
            val posts = repository.getDestinationShebas(page, pageSize, query)
            emit(Resource.Success(posts))
        } catch (e: Exception) {
            emit(Resource.Error())
        }
    }
}
