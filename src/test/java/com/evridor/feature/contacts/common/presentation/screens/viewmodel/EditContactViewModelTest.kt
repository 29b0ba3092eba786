package com.evridor.feature.contacts.common.presentation.screens.viewmodel

import android.os.Handler
import android.os.Looper
import app.fetch.ChatCallback
import app.fetch.PodChatApi
import app.fetch.ContactLoader
import com.evridor.core.common.util.CallStatus
import com.fennolin.podchat.mainmodel.Contact
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Editing a contact: the chat client gets the contact id, the number and the two names in the order
 * ChatContacts reads them; a refused edit is FAILURE and the same edit goes again.
 */
@RunWith(RobolectricTestRunner::class)
class EditContactViewModelTest {

    @Test
    fun anEditIsSentRefusedThenSentAgain() {
        val edited = Contact()
        val sent = mutableListOf<List<Any?>>()
        @Suppress("UNCHECKED_CAST")
        val client = Proxy.newProxyInstance(PodChatApi::class.java.classLoader, arrayOf(PodChatApi::class.java)) { _, method, args ->
            check(method.name == "updateContact")
            sent += args.take(4)
            val callback = args[4] as ChatCallback<Contact>
            Handler(Looper.getMainLooper()).post {
                if (sent.size == 1) callback.onError("not your contact") else callback.onSuccess(edited)
            }
            "unique-id"
        } as PodChatApi
        val model = EditContactViewModel(ContactLoader(client))

        model.call(ignoreCache = false, id = 31L, cellPhoneNumber = "09120000000", firstName = "Ali", lastName = "Rezaei")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(CallStatus.FAILURE, model.state.status)

        model.call(ignoreCache = false, id = 31L, cellPhoneNumber = "09120000000", firstName = "Ali", lastName = "Rezaei")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(CallStatus.SUCCESS, model.state.status)
        assertSame(edited, model.state.result)
        assertEquals(List(2) { listOf<Any?>(31L, "09120000000", "Ali", "Rezaei") }, sent)
    }
}
