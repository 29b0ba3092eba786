package com.evridor.feature.profile.core.presentation.screens.viewmodel

import app.fetch.UserAccountService
import com.evridor.core.data.model.ValidateUserNameResponse
import java.io.IOException
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import usecase.ValidateUsernameUseCase

@RunWith(RobolectricTestRunner::class)
class ValidateUserNameViewModelTest {

    /**
     * A failed check is an error that lets the same name through again; a checked name is not
     * sent twice unless forced.
     */
    @Test
    fun failureAllowsRetryAndCheckedNameIsNotResent() {
        val sent = ArrayList<String?>()
        val service = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(UserAccountService::class.java)) { _, _, args ->
            sent.add(args[0] as String?)
            if (sent.size == 1) throw IOException("offline")
            ValidateUserNameResponse(false, args[0] as String)
        } as UserAccountService
        val model = ValidateUserNameViewModel(RuntimeEnvironment.getApplication(), ValidateUsernameUseCase(service))

        model.validateUserName(false, "ali")
        assertTrue(model.state.value.isError)
        assertEquals("ali", model.state.value.lastCheckedUsername)

        model.validateUserName(false, "ali")
        assertFalse(model.state.value.isError)
        assertEquals("ali", model.state.value.result?.username)

        model.validateUserName(false, "ali")
        assertEquals(listOf("ali", "ali"), sent)
    }
}
