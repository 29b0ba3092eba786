package com.evridor.feature.customerdeposit.account.core.presentation.screens.viewmodel

import android.os.Looper
import app.fetch.ApiServiceModule
import app.fetch.ListFetcher2
import com.evridor.core.data.api.DepositApi
import com.evridor.wepod.data.model.CustomerDepositsResponse
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The customer's deposits (the list, and the detail screen that reads its deposit from it): a
 * failed refresh keeps the shown deposits, and after it even an unforced call loads again.
 */
@RunWith(RobolectricTestRunner::class)
class CustomerDepositsListViewModelTest {

    @Test
    fun aFailedRefreshKeepsTheDepositsAndIsLoadedAgain() {
        fun deposit(number: String, balance: Long) =
            CustomerDepositsResponse(number, "Current", "0101", "IR$number", "Sara Ahmadi", "1402/01/01", balance, balance, true, null)
        val answers = ArrayDeque<Any>(listOf(arrayListOf(deposit("0101-1", 500L)), IllegalStateException("offline"),
            arrayListOf(deposit("0101-1", 900L), deposit("0101-2", 10L))))
        val api = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(DepositApi::class.java)) { _, method, _ ->
            check(method.name == "getCustomerDeposits")
            answers.removeFirst().also { if (it is Exception) throw it }
        } as DepositApi
        val model = CustomerDepositsListViewModel(ListFetcher2(ApiServiceModule.INSTANCE.provideDeposit(RuntimeEnvironment.getApplication(), api)))
        fun idle() = shadowOf(Looper.getMainLooper()).idle()

        model.getCustomerDeposits(true)
        idle()
        assertEquals(listOf(500L), model.state.value.items?.map { it.actualAmount })

        model.getCustomerDeposits(true)
        idle()
        assertTrue(model.state.value.error)
        assertEquals(listOf("0101-1"), model.state.value.items?.map { it.depositNumber })

        model.getCustomerDeposits(false)
        idle()
        assertTrue(model.state.value.isSuccess)
        assertEquals(listOf(900L, 10L), model.state.value.items?.map { it.actualAmount })
        assertTrue(answers.isEmpty())
    }
}
