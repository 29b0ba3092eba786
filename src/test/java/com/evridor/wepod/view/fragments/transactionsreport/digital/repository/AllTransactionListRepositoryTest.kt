package com.evridor.wepod.view.fragments.transactionsreport.digital.repository

import android.os.Looper
import com.evridor.wepod.model.TransactionFilterModel
import com.evridor.wepod.model.TransactionReportModel
import com.evridor.wepod.network.api.BillApi
import com.evridor.wepod.system.enums.RequestStatus
import okhttp3.RequestBody
import okio.Buffer
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy

/** V2 transaction report paging: the first page replaces the list, later pages append, a short page ends it. */
@RunWith(RobolectricTestRunner::class)
class AllTransactionListRepositoryTest {
    private val pages = ArrayDeque<Int>()
    private val offsets = ArrayList<Int>()
    private val api = Proxy.newProxyInstance(BillApi::class.java.classLoader, arrayOf(BillApi::class.java)) { _, m, args ->
        check(m.name == "getAccountBillWithSign") { m.name }
        offsets += JSONObject(Buffer().also { (args[0] as RequestBody).writeTo(it) }.readUtf8()).getInt("offset")
        ArrayList(List(pages.removeFirst()) { TransactionReportModel(txNumber = "$it") })
    } as BillApi

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun pagesAppendUntilAShortPage() {
        val repository = AllTransactionListRepository(api)
        pages += listOf(25, 10, 25)
        repository.fetchPage(0, TransactionFilterModel())
        idle()
        repository.loadMore()
        idle()
        assertEquals(RequestStatus.CALL_SUCCESS.get(), repository.requestStatus.value)
        assertEquals(35, repository.transactionList.value!!.size)
        repository.loadMore()
        idle()
        assertEquals(listOf(0, 25), offsets)

        repository.fetchPage(0, TransactionFilterModel())
        idle()
        assertEquals(25, repository.transactionList.value!!.size)
    }
}
