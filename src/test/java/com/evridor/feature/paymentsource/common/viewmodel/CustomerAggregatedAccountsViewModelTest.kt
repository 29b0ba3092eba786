package com.evridor.feature.paymentsource.common.viewmodel

import android.os.Looper
import app.fetch.ApiServiceModule
import app.fetch.RepositoryHolder3
import com.evridor.core.data.api.DepositApi
import com.evridor.wepod.data.model.CustomerAggregatedAccount
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The user's accounts (the account pickers): a failed load is flagged and loaded again; the loaded
 * accounts are both the list and its shown results, and an empty search shows them all.
 */
@RunWith(RobolectricTestRunner::class)
class CustomerAggregatedAccountsViewModelTest {

    @Test
    fun aFailedLoadIsFlaggedThenTheAccountsAreListed() {
        val accounts = listOf(
            CustomerAggregatedAccount("0101-1", "Current", "IR01", "Sara", null, 1_250_000L, 1_250_000L, true, 1),
            CustomerAggregatedAccount("0101-2", "Saving", "IR02", "Sara", null, 40_000L, 40_000L, false, 2),
        )
        var calls = 0
        val api = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(DepositApi::class.java)) { _, method, _ ->
            check(method.name == "getCustomerAggregatedAccounts")
            if (++calls == 1) throw IllegalStateException("offline") else ArrayList(accounts)
        } as DepositApi
        val model = CustomerAggregatedAccountsViewModel(RepositoryHolder3(ApiServiceModule.INSTANCE.provideDeposit(RuntimeEnvironment.getApplication(), api)))
        fun idle() = shadowOf(Looper.getMainLooper()).idle()

        model.loadAccounts()
        idle()
        assertTrue(model.state.value.isFailed)

        model.loadAccounts()
        idle()
        assertFalse(model.state.value.isFailed)
        assertEquals(listOf("0101-1", "0101-2"), model.state.value.data?.map { it.number })
        model.filterAccounts("")
        assertEquals(accounts, model.state.value.listSearchResults)
    }
}
