/*
 * Loads a page of credit invoices as a cold flow of Loading followed by Success or Error. The
 * filter, invoice type and subtype go to the repository as given, and quick responses are held
 * back by an added wait set by mockDelayMilli.
 */
package com.evridor.wepod.domain.usecase.transactionreposit

import com.evridor.wepod.common.util.Resource2
import com.evridor.wepod.data.model.CreditInvoiceResponseModel
import com.evridor.wepod.presentation.screens.transactionsreport.digital.viewmodel.DigitalTransactionFilterViewModel
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import repository.TransactionReportRepository

class GetCreditInvoiceListUseCase(private val repository:TransactionReportRepository) {

    operator fun invoke(
        page:Int,
        pageSize:Int,
        filter: DigitalTransactionFilterViewModel.Filters?,
        creditInvoiceType:String?,
        creditInvoiceSubType:Int,
        mockDelayMilli: Long
    ) = flow<Resource2<ArrayList<CreditInvoiceResponseModel>?>> {
        emit(Resource2.Loading())
        try {
            val startTime =  System.nanoTime()
            val data= repository.getCreditInvoiceList(page,pageSize,filter,creditInvoiceType,creditInvoiceSubType)
            val runningTime = System.nanoTime() - startTime

            // The elapsed nanoseconds are compared with the threshold, and then the whole
            // mockDelayMilli is waited, not the remainder. With 500 ms, a 120 ms call finishes
            // after about 620 ms, while a 700 ms call emits at once; zero or negative values add
            // no wait.
            if (runningTime <= TimeUnit.MILLISECONDS.toNanos(mockDelayMilli)){
                delay(mockDelayMilli)
            }
            emit(Resource2.Success(data))
        }catch (e: Exception){
            emit(Resource2.Error())
        }
    }
}
