/*
 * Runs the auto-withdraw inquiry for a user as a cold flow. It emits loading first, then either
 * the repository's response or an empty error. Each collection queries again.
 */
package com.evridor.wepod.domain.usecase.autowithdraw

import com.evridor.wepod.common.util.Resource2
import com.evridor.wepod.data.model.WithdrawInquiryResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import repository.AutoWithdrawRepository

class InquiryAutoWithdrawUseCase(private val repository: AutoWithdrawRepository) {

    operator fun invoke(userId: Long): Flow<Resource2<WithdrawInquiryResponse>> = flow {
        try {
            emit(Resource2.Loading())
            val response = repository.inquiry(userId)
            emit(Resource2.Success(response))
        } catch (e: Exception) {
            // No exception detail reaches the collector.
            emit(Resource2.Error())
        }
    }
}
