package com.evridor.feature.autophysicalcard.core.presentation.screens.viewmodel

import com.evridor.feature.digitalaccount.common.data.model.UserAutoCardRequestChoiceResponse
import com.evridor.feature.digitalaccount.common.domain.repository.LandingRepository
import java.io.IOException
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import typeadapters.DigitalAccountRepository

@RunWith(RobolectricTestRunner::class)
class AutoPhysicalCardRequestInfoViewModelTest {

    /** The choice is posted as given; a failure allows a retry, a held answer is posted again only when forced. */
    @Test
    fun choiceIsPostedAndAnswerKeptUntilForced() {
        val sent = mutableListOf<List<Any?>>()
        val landing = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(LandingRepository::class.java)) { _, method, args ->
            check(method.name == "getUserAutoCardRequestChoice")
            sent += args!!.take(3)
            if (sent.size == 1) throw IOException("offline")
            UserAutoCardRequestChoiceResponse("registered")
        } as LandingRepository
        val model = AutoPhysicalCardRequestInfoViewModel(DigitalAccountRepository(landing))

        model.setUserAutoCardRequestChoice(false, true, 12L, "SPARE")
        assertTrue(model.state.value.isError)

        model.setUserAutoCardRequestChoice(false, true, 12L, "SPARE")
        assertTrue(model.state.value.isSuccess)
        assertEquals("registered", model.state.value.result?.message)
        assertEquals(listOf<Any?>(true, 12L, "SPARE"), sent[1])

        model.setUserAutoCardRequestChoice(false, false, null, null)
        assertEquals(2, sent.size)
        model.setUserAutoCardRequestChoice(true, false, null, null)
        assertEquals(listOf<Any?>(false, null, null), sent[2])
    }
}
