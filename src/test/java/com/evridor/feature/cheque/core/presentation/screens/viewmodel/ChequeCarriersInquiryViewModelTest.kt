package com.evridor.feature.cheque.core.presentation.screens.viewmodel

import app.fetch.ChequeApi2
import app.fetch.ListRepository
import com.evridor.feature.cheque.common.data.model.ChequeResponse
import java.io.IOException
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ChequeCarriersInquiryViewModelTest {

    private fun cheque(number: Int) = ChequeResponse(
        "017", null, number.toString(), null, number * 10L, null, "title$number", null, null, null, null, null, null
    )

    /**
     * Pages are asked by offset; the last loaded row asks for the next page; a failed page is asked
     * again; an empty page ends the list.
     */
    @Test
    fun pagesLoadByOffsetUntilAnEmptyPage() {
        val asked = mutableListOf<Pair<Int, Int?>>()
        val api = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ChequeApi2::class.java)) { _, method, args ->
            check(method.name == "fetchChequeList")
            val offset = args[0] as Int
            asked += offset to args[1] as Int?
            when {
                offset == 0 -> ArrayList((1..10).map { cheque(it) })
                asked.size == 2 -> throw IOException("offline")
                else -> ArrayList<ChequeResponse>()
            }
        } as ChequeApi2
        val model = ChequeCarriersInquiryViewModel(ListRepository(api))

        model.loadNextItems(true)
        assertEquals(listOf(0 to 10), asked)
        assertEquals(10, model.state.value.items!!.size)
        assertFalse(model.state.value.shouldLoadMore(8))
        assertTrue(model.state.value.shouldLoadMore(9))

        model.loadNextItems(false)
        assertTrue(model.state.value.isError())
        assertFalse(model.state.value.shouldLoadMore(9))

        // The retry asks the same page again; this time it is empty, which ends the list.
        model.loadNextItems(false)
        assertEquals(listOf(0 to 10, 10 to 10, 10 to 10), asked)
        assertFalse(model.state.value.isError())
        assertEquals(10, model.state.value.items!!.size)
        assertFalse(model.state.value.shouldLoadMore(9))
    }
}
