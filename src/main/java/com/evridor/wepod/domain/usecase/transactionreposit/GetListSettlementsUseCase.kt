package com.evridor.wepod.domain.usecase.transactionreposit

import com.evridor.wepod.common.util.Resource2
import com.evridor.wepod.presentation.screens.transactionsreport.digital.viewmodel.DigitalTransactionFilterViewModel
import repository.TransactionReportRepository
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow

class GetListSettlementsUseCase(private val repository: TransactionReportRepository ) {

    fun getListSettlements(
        page: Int,
        pageSize: Int,
        filters: DigitalTransactionFilterViewModel.Filters?,
        sort: String?,
        size: Int,
        minimumLoadingTimeMillis: Long
    ) = flow {
        try {
            emit(Resource2.Loading())

            // nanoTime is monotonic, so wall-clock changes cannot skew the measured duration.
            val startTime = System.nanoTime()  // To track the loading start time
            // Fetch the list of settlements from the repository
            val list = repository.getListSettlements(page, pageSize, filters, sort, size)
            val endTime = System.nanoTime()  // To track the loading end time

            // Calculate loading duration
            val loadingTime = endTime - startTime  // Time spent loading in nanoseconds

            // If loading time is not longer than minimumLoadingTimeMillis, add a delay
            if (loadingTime <= TimeUnit.MILLISECONDS.toNanos(minimumLoadingTimeMillis)) {
                // Waits the full minimum rather than the remainder. With a 500 ms minimum, a 200
                // ms fetch shows Loading for about 700 ms, while a 600 ms fetch gets no wait.
                delay(minimumLoadingTimeMillis)
            }

            // Emit success state with the fetched list
            emit(Resource2.Success(list))

        } catch (e: Exception) {
            // Emit error state on failure
            emit(Resource2.Error())
        }
    }
}
