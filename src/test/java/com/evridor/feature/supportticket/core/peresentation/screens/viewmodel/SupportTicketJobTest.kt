package com.evridor.feature.supportticket.core.peresentation.screens.viewmodel

import app.fetch.FilteredServiceHolder
import app.fetch.ReportFetcher
import app.fetch.ReportLoader3
import app.fetch.TicketingRepositoryImpl
import com.evridor.feature.supportticket.common.data.api.TicketingApi
import com.evridor.feature.supportticket.common.data.model.CreateTicketResponse
import com.evridor.wepod.data.model.TicketListItemModel
import com.evridor.wepod.data.model.TicketListModel
import java.lang.reflect.Proxy
import okhttp3.RequestBody
import okio.Buffer
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/**
 * The support ticket job through the app's own view models, use cases and repository: a ticket is
 * filed under a subject, shows in the list of open tickets (state 1, first page), and takes a note.
 */
@RunWith(RobolectricTestRunner::class)
class SupportTicketJobTest {

    @Test
    fun aFiledTicketIsListedAsOpenAndTakesANote() {
        val tickets = mutableListOf<TicketListItemModel>()
        val listQueries = mutableListOf<List<Any?>>()
        val notes = mutableListOf<JSONObject>()
        fun body(arg: Any?) = JSONObject(Buffer().also { (arg as RequestBody).writeTo(it) }.readUtf8())
        val api = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(TicketingApi::class.java)) { _, method, args ->
            when (method.name) {
                "createTicket" -> {
                    val request = body(args[0])
                    tickets += TicketListItemModel(100L + tickets.size, null, null, request.getString("description"), 1,
                        "subject ${request.getLong("subject")}", 1, false, 0L)
                    CreateTicketResponse(tickets.last().ticketId, 7L, "1234")
                }
                "getUserTickets" -> {
                    listQueries += listOf(args[0], args[1], args[3])
                    val rows = tickets.filter { it.ticketState == args[3] }
                    TicketListModel(rows.size, 1, ArrayList(rows.drop(args[0] as Int).take(args[1] as Int)))
                }
                "addNote" -> notes.add(body(args[0])).let { Unit }
                else -> error(method.name)
            }
        } as TicketingApi
        val repository = TicketingRepositoryImpl(api)

        val create = CreateTicketViewModel(ReportFetcher(repository))
        create.createTicket(11L, "A transfer did not arrive", "", emptyList())
        ShadowLooper.idleMainLooper()
        assertEquals(100L, create.state.value.result?.caseId)
        assertFalse(create.state.value.isFailure)

        val list = TicketsListViewModel(FilteredServiceHolder(repository))
        list.loadMore(shouldReset = true, ticketState = 1)
        ShadowLooper.idleMainLooper()
        assertEquals(listOf<List<Any?>>(listOf(0, 10, 1)), listQueries)
        assertEquals(listOf("subject 11"), list.state.value.items.map { it.subject })

        val note = AddNoteViewModel(ReportLoader3(repository))
        note.addNote(100L, "Still missing today", "", emptyList())
        ShadowLooper.idleMainLooper()
        assertFalse(note.state.value.isFailure)
        assertEquals(100L, notes.single().getLong("ticketId"))
        assertEquals("Still missing today", notes.single().getString("description"))
    }

    @Test
    fun theSearchTextReachesTheTicketListRequest() {
        val descriptions = mutableListOf<Any?>()
        val api = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(TicketingApi::class.java)) { _, method, args ->
            if (method.name != "getUserTickets") error(method.name)
            descriptions += args[2]
            TicketListModel(0, 1, ArrayList())
        } as TicketingApi
        val list = TicketsListViewModel(FilteredServiceHolder(TicketingRepositoryImpl(api)))
        list.loadMore(shouldReset = true, ticketState = 1, description = "transfer")
        ShadowLooper.idleMainLooper()
        assertEquals(listOf<Any?>("transfer"), descriptions)
    }
}
