package com.evridor.wepod.presentation.util

import com.evridor.core.common.util.Response
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Test

/** The paginator that the V3 lists page with (chat destinations, club lists, transaction lists ...). */
class UseCasePaginatorItemTest {

    /** A new search keyword resets the list while the old keyword's page loads: the new page is asked for and shown alone. */
    @Test
    fun aResetDuringARequestReloadsAndDropsTheOldPage() = runBlocking {
        val oldPage = CompletableDeferred<String>()
        val requested = mutableListOf<Int>()
        val delivered = mutableListOf<String?>()
        // The paginator collects in this scope, which ends once both requests have answered.
        coroutineScope {
            val paginator = UseCasePaginatorItem<Int, String>(
                initialKey = 0,
                scope = this,
                onRequest = { key ->
                    requested += key
                    if (requested.size == 1) flow { emit(Response.Success(oldPage.await())) } else flowOf(Response.Success("new"))
                },
                getNextKey = { 1 },
                onError = {},
                onSuccess = { page, _ -> delivered += page.data },
            )
            paginator.loadNextItems()
            yield()
            paginator.reset()
            paginator.loadNextItems()
            oldPage.complete("old")
        }
        assertEquals(listOf(0, 0), requested)
        assertEquals(listOf<String?>("new"), delivered)
    }
}
