/*
 * Runs one deposit edit through the repository inside a flow, emitting Loading before the call and
 * then Success with its response.
 */
package com.evridor.wepod.domain.usecase.transferdestination

import com.evridor.wepod.common.util.Resource
import com.evridor.wepod.data.model.response.SmartTransferDepositResponse
import kotlinx.coroutines.flow.flow
import repository.DestinationDepositRepository

class EditDestinationDepositUseCase(private val repository: DestinationDepositRepository) {

    operator fun invoke(id:Long,deposit:String,title:String,bankCode:String) = flow {
        try {
            emit(Resource.Loading())
            emit(Resource.Success(repository.editDestinationDeposit(id,deposit,title,bankCode)))
        }
        catch (e:Exception){
            // An exception from the repository ends the flow with a detail-free Error instead of
            // reaching the collector.
            emit(Resource.Error<SmartTransferDepositResponse>())
        }
    }
}
