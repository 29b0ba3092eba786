package com.evridor.feature.smarttransfer.common.presentation.transfer.destination

import android.os.Looper
import app.fetch.BankCardDataSource
import app.fetch.BankCardRepository
import app.fetch.DepositApiService
import app.fetch.DepositHolder
import app.fetch.FetchByIdUseCase
import app.fetch.FilterRepository
import app.fetch.ListRepository3
import app.fetch.ListSource
import app.fetch.PageStore2
import app.fetch.ShebaApi2
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The destination home's sheba removal: a deleted sheba ends the loading and counts as removed, and the
 * next sheba can be deleted after it.
 */
@RunWith(RobolectricTestRunner::class)
class SmartTransferDestinationHomeViewModelTest {

    @Test
    fun aDeletedShebaEndsTheLoadingAndTheNextOneCanBeDeleted() {
        val deleted = mutableListOf<Any?>()
        val sheba = proxy<ShebaApi2> { _, args -> deleted += args[0]; Any() }
        val cards = proxy<BankCardDataSource> { _, _ -> error("") }
        val deposits = proxy<DepositApiService> { _, _ -> error("") }
        val home = SmartTransferDestinationHomeViewModel(BankCardRepository(cards), ListRepository3(sheba), FilterRepository(deposits),
            DepositHolder(cards), PageStore2(sheba), FetchByIdUseCase(deposits), ListSource(deposits))

        home.deleteDestinationSheba(11L, true)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(home.getState().value.isRemoveDestinationShebaLoading)
        assertTrue(home.getState().value.isRemoveDestinationShebaSuccess())
        assertEquals(11L, home.getState().value.lastedRemovedShebaId)

        home.deleteDestinationSheba(12L, true)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf<Any?>(11L, 12L), deleted)
    }

    private inline fun <reified T> proxy(crossinline answer: (String, Array<Any?>) -> Any?): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args ?: emptyArray())
        } as T
}
