/*
 * Fetches one page of validation requests as a flow: Loading first, then Success with the list, or
 * Error if the repository throws.
 */
package com.evridor.wepod.domain.usecase.validation

import com.evridor.wepod.common.util.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import repository.ValidationRepository

class GetValidationRequestsUseCase(
    private val repository: ValidationRepository
) {

    operator fun invoke(
        nodeId: Int,
        pageSize: Int,
        page: String?,
        status: String?
    ): Flow<Resource<List<*>>> =
        flow {
            try {
                emit(Resource.Loading())
                // All four arguments reach the repository unchanged; a null page or status is not
                // checked here.
                emit(Resource.Success(repository.getValidationRequests(nodeId, pageSize, page, status)))
            } catch (exception: Exception) {
                emit(Resource.Error())
            }
        }
}
