/*
 * Wraps one repository request for a page of signed account bill entries in a cold flow. Each
 * collection emits Loading, runs the request with page, pageSize, type and filter unchanged, then
 * emits Success with the result (which may be null) or Error.
 */
package com.evridor.wepod.domain.usecase.transactionreposit

import com.evridor.wepod.common.util.Resource2
import com.evridor.wepod.data.model.TransactionReportModel
import com.evridor.wepod.presentation.screens.transactionsreport.digital.viewmodel.DigitalTransactionFilterViewModel
import kotlinx.coroutines.flow.flow
import repository.TransactionReportRepository

class GetAccountBillWithSignUseCase(private val repository: TransactionReportRepository) {

    operator fun invoke(
        page:Int,
        pageSize:Int,
        type:Int,
        filter: DigitalTransactionFilterViewModel.Filters
    ) = flow<Resource2<ArrayList<TransactionReportModel>?>> {

        emit(Resource2.Loading())
        try {
            val data =
                repository.getAccountBillWithSign(
                    page,
                    pageSize,
                    type,
                    filter
                )
            emit(Resource2.Success(data))
        }catch (e: Exception){
            // The caught exception is dropped, so collectors get no cause and cannot tell failures
            // apart.
            emit(Resource2.Error())
        }



    }
}
