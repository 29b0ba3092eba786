package com.evridor.wepod.presentation.screens.digitalgift.viewmodel

import android.os.Looper
import com.evridor.core.common.util.CallStatus
import com.evridor.feature.digitalgift.common.data.model.CyberGiftSuccessResponseModel
import com.evridor.wepod.network.api.CyberCardApi
import com.evridor.wepod.presentation.screens.digitalgift.repository.CreateGiftCardRepository
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CreateGiftCardViewModelTest {

    /** A created card is not re-sent unless forced; a failed forced call keeps the card, and the next call retries. */
    @Test
    fun failedRefreshKeepsCardAndRetriesWithoutForce() {
        val replies = ArrayDeque<Any>(listOf(CyberGiftSuccessResponseModel(id = 7), IllegalStateException("offline"), CyberGiftSuccessResponseModel(id = 8)))
        var sent = 0
        val api = Proxy.newProxyInstance(CyberCardApi::class.java.classLoader, arrayOf(CyberCardApi::class.java)) { _, method, _ ->
            check(method.name == "createCyberGiftCard")
            sent++
            when (val reply = replies.removeFirst()) { is Exception -> throw reply; else -> reply }
        } as CyberCardApi
        val model = CreateGiftCardViewModel(CreateGiftCardRepository(api))
        fun call(force: Boolean) { model.call("d", 1000L, 1L, "s", "r", "m", 3L, force); shadowOf(Looper.getMainLooper()).idle() }

        call(false)
        assertEquals(CallStatus.SUCCESS to 7L, model.state.status to model.state.result?.id)
        call(false)
        assertEquals(1, sent)
        call(true)
        assertEquals(CallStatus.FAILURE to 7L, model.state.status to model.state.result?.id)
        call(false)
        assertEquals(CallStatus.SUCCESS to 8L, model.state.status to model.state.result?.id)
        assertEquals(3, sent)
    }
}
