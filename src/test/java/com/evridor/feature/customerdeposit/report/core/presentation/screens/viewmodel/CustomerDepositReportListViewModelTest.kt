package com.evridor.feature.customerdeposit.report.core.presentation.screens.viewmodel

import android.os.Looper
import app.fetch.DepositApiService
import com.evridor.core.common.util.DatePickerCalendar
import com.evridor.core.data.model.CustomerDepositTransactionResponse
import com.evridor.feature.customerdeposit.report.core.presentation.screens.CustomerDepositReportFilterScreenEvents
import com.evridor.wepod.data.model.CustomerDepositReportDetails
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import usecase.GetCustomerDepositTransactionUseCase

/**
 * The deposit report: a submitted filter (a Jalali range, a lower amount only) loads the list's
 * pages through the deposit API as a Gregorian day range with the unset bound left out, page by
 * page by offset.
 */
@RunWith(RobolectricTestRunner::class)
class CustomerDepositReportListViewModelTest {

    @Test
    fun loadsTheSubmittedFilterPageByPage() {
        val asked = mutableListOf<List<Any?>>()
        val service = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(DepositApiService::class.java)) { _, method, args ->
            check(method.name == "getCustomerDepositTransactions")
            asked += args!!.take(7)
            CustomerDepositTransactionResponse(
                "1001.8000.12345678.1", "Main", "25000000",
                ArrayList(List(20) { CustomerDepositReportDetails(1000L * (it + 1), 0, "2024-09-25T10:00:00", it % 2 == 0, "row $it") }),
            )
        } as DepositApiService

        val filter = CustomerDepositsReportFilterViewModel()
        filter.onEvent(CustomerDepositReportFilterScreenEvents.UpdateDateFilter(DatePickerCalendar(1403, 7, 1), DatePickerCalendar(1403, 7, 10)))
        filter.onEvent(CustomerDepositReportFilterScreenEvents.UpdateFromToAmount(5000L, 0L))
        filter.onEvent(CustomerDepositReportFilterScreenEvents.Submit)

        val list = CustomerDepositReportListViewModel(GetCustomerDepositTransactionUseCase(service))
        list.initPaginator(filter.savedState, "1001.8000.12345678.1")
        list.loadNextItems(true)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(
            listOf("1001.8000.12345678.1", "2024-09-22T00:00:00", "2024-10-01T23:59:59", 5000L, null, 0, 20),
            asked[0],
        )
        assertEquals(20, list.state.value.items?.transactions?.size)

        list.loadNextItems(false)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(20, asked[1][5])
        assertEquals(40, list.state.value.listSearchResults.size)
    }
}
