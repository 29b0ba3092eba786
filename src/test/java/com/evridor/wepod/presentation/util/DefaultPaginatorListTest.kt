package com.evridor.wepod.presentation.util

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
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

    /** A reset during a running request (a new filter) reloads, and the old page is not shown. */
    @Test
    fun aResetDuringARequestReloadsAndDropsTheOldPage() = runBlocking {
        val oldPage = CompletableDeferred<List<String>>()
        val requested = mutableListOf<Int>()
        val delivered = mutableListOf<List<String>>()
        val paginator = DefaultPaginatorList<Int, String>(
            initialKey = 0,
            onRequest = { key ->
                requested += key
                if (requested.size == 1) flow { emit(oldPage.await()) } else flowOf(listOf("new"))
            },
            getNextKey = { 1 },
            onError = {},
            onSuccess = { items, _ -> delivered += items },
        )
        val oldRequest = launch { paginator.loadNextItems() }
        yield()
        paginator.reset()
        paginator.loadNextItems()
        oldPage.complete(listOf("old"))
        oldRequest.join()
        assertEquals(listOf(0, 0), requested)
        assertEquals(listOf(listOf("new")), delivered)
    }
}
