package com.evridor.feature.contacts.common.presentation.screens.viewmodel

import android.os.Handler
import android.os.Looper
import app.fetch.ChatCallback
import app.fetch.PodChatApi
import app.fetch.ContactDownloader
import com.fennolin.podchat.mainmodel.Contact
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AddContactViewModelTest {

    /** The chat client gets the cellphone number, then the username, then the names; its answer becomes the result. */
    @Test
    fun addsTheContactTheClientReturns() {
        val added = Contact()
        var sent: List<Any?> = emptyList()
        @Suppress("UNCHECKED_CAST")
        val client = Proxy.newProxyInstance(PodChatApi::class.java.classLoader, arrayOf(PodChatApi::class.java)) { _, method, args ->
            if (method.name == "addContact") {
                sent = args.take(4)
                Handler(Looper.getMainLooper()).post { (args[4] as ChatCallback<Contact>).onSuccess(added) }
            }
            ""
        } as PodChatApi
        val model = AddContactViewModel(ContactDownloader(client))
        model.call(ignoreCache = false, username = "ali.r", cellPhoneNumber = "09120000000", firstName = "Ali", lastName = "Rezaei")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("09120000000", "ali.r", "Ali", "Rezaei"), sent)
        assertSame(added, model.state.result)
        assertTrue(model.state.isSuccess)
    }
}
