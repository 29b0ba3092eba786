package com.evridor.wepod.domain.usecase.transactionreposit

import com.evridor.wepod.common.util.Resource2
import com.evridor.wepod.presentation.screens.transactionsreport.digital.viewmodel.DigitalTransactionFilterViewModel
import repository.PolTransferRepository
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow

class GetTransferFromContactToMeListUseCase(private val repository: PolTransferRepository) {

    /**
     * Emits Loading, then one Success or Error. Loading stays up for at least minLoadingTime,
     * because a fast fetch is padded and a slow one has already taken that long.
     */
    fun getTransferFromContactToMeList(
        page: Int,
        pageSize: Int,
        filters: DigitalTransactionFilterViewModel.Filters?,
        sort: String?,
        minLoadingTime: Long
    ) = flow {
        try {
            emit(Resource2.Loading())  // Emit loading state initially

            // Track the start time of the loading process
            val startTime = System.nanoTime()

            // Fetch the transfer list from the repository
            val list = repository.getTransferFromContactToMeList(page, pageSize, filters, sort)

            // Track the end time of the loading process
            val endTime = System.nanoTime()

            // Calculate the loading time in nanoseconds
            val loadingTime = endTime - startTime

            // If the time spent loading is not more than the minimum loading time, add a delay
            if (loadingTime <= TimeUnit.MILLISECONDS.toNanos(minLoadingTime)) {
                // Adds the whole minimum, not the shortfall. A 300 ms minimum with a 100 ms fetch
                // gives about 400 ms before Success. A zero or negative minimum adds no wait.
                delay(minLoadingTime)
            }

            // Emit the success state with the fetched list
            emit(Resource2.Success(list))

        } catch (e: Exception) {
            // In case of error, emit the error state
            emit(Resource2.Error())
        }
    }
}
