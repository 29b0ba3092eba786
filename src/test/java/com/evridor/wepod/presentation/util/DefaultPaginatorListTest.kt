package com.evridor.wepod.presentation.util

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/** The paginator that the installment and block lists page with. */
class DefaultPaginatorListTest {

    private fun requestsAfterTwoLoads(page: () -> Flow<List<String>?>): Int = runBlocking {
        var requests = 0
        val paginator = DefaultPaginatorList<Int, String>(
            initialKey = 0,
            onRequest = { requests++; page() },
            getNextKey = { 1 },
            onError = {},
            onSuccess = { _, _ -> },
        )
        paginator.loadNextItems()
        paginator.loadNextItems()
        requests
    }

    /** A request that answers a null page leaves the next load free to ask again. */
    @Test
    fun aNullPageDoesNotBlockTheNextLoad() {
        assertEquals(2, requestsAfterTwoLoads { flowOf(null) })
    }

    /** So does a request that ends without a page. */
    @Test
    fun aRequestWithoutPagesDoesNotBlockTheNextLoad() {
        assertEquals(2, requestsAfterTwoLoads { flowOf() })
    }
}
