package com.evridor.feature.contracts.common.domain

import app.fetch.ContractApi
import com.evridor.core.common.util.Response
import com.evridor.feature.contracts.common.data.model.RequestNextContractResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** Asks for the contract that follows [contractId]: Loading, then Success or Failed. */
class RequestNextContractUseCase @Inject constructor(private val repository: ContractApi) {

    operator fun invoke(contractId: Long): Flow<Response<RequestNextContractResponse>> = flow {
        try {
            emit(Response.Loading())
            emit(Response.Success(repository.loadNextContract(contractId, null)))
        } catch (e: Exception) {
            emit(Response.Failed())
        }
    }
}
