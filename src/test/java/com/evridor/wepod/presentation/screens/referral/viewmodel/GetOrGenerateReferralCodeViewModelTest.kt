package com.evridor.wepod.presentation.screens.referral.viewmodel

import android.os.Looper
import com.evridor.wepod.data.model.ReferralModel
import com.evridor.wepod.domain.usecase.referral.GetOrGenerateReferralCodeUseCase
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import repository.ReferralRepository

@RunWith(RobolectricTestRunner::class)
class GetOrGenerateReferralCodeViewModelTest {

    /** A held code is not fetched again unless forced; a failed forced fetch drops it, and the next call retries. */
    @Test
    fun failedRefreshDropsCodeAndRetriesWithoutForce() {
        val replies = ArrayDeque<Any>(listOf(ReferralModel("A1"), IllegalStateException("offline"), ReferralModel("B2")))
        var sent = 0
        val repository = object : ReferralRepository {
            override suspend fun cancelReferralCode(): Any? = error("not called")
            override suspend fun submitReferralCode(referralCode: String): Any? = error("not called")
            override suspend fun getOrGenerateReferralCode(): ReferralModel {
                sent++
                return when (val reply = replies.removeFirst()) { is Exception -> throw reply; else -> reply as ReferralModel }
            }
        }
        val model = GetOrGenerateReferralCodeViewModel(GetOrGenerateReferralCodeUseCase(repository))
        fun call(force: Boolean) { model.getOrGenerateReferralCode(force); shadowOf(Looper.getMainLooper()).idle() }

        call(false)
        assertEquals(true to "A1", model.getState().value.isSuccess to model.getState().value.result?.referralCode)
        call(false)
        assertEquals(1, sent)
        call(true)
        assertEquals(true to null, model.getState().value.isError to model.getState().value.result)
        call(false)
        assertEquals(true to "B2", model.getState().value.isSuccess to model.getState().value.result?.referralCode)
        assertEquals(3, sent)
    }
}
