package com.evridor.feature.authentication.core.presentation.screens.securityfactors.changepassword

import com.evridor.wepod.data.model.response.AuthorizationResponse
import com.evridor.wepod.domain.repository.OAuthRepository
import com.evridor.wepod.domain.usecase.authentication.RequestChangePasswordUseCase
import com.evridor.wepod.presentation.util.CallStatus
import java.io.IOException
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ChangePasswordViewModelTest {

    /**
     * The use case emits Resource states and the view model matches them as Resource2: a failure
     * sets FAILURE with no event, the retry's answer becomes the event.
     */
    @Test
    fun failureThenAnswerReachTheState() {
        var fail = true
        val answer = AuthorizationResponse(false, null, null, null, token = null, profile = null)
        val repository = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(OAuthRepository::class.java)) { _, method, args ->
            check(method.name == "requestChangePassword" && args[1] == null && args[2] == true)
            if (fail) throw IOException("offline")
            answer
        } as OAuthRepository
        val model = ChangePasswordViewModel(RequestChangePasswordUseCase(repository))

        model.changePassword()
        assertEquals(CallStatus.FAILURE, model.getState().value.requestChangePasswordStatus)
        assertNull(model.getState().value.requestChangePasswordEvent)

        fail = false
        model.changePassword()
        assertEquals(CallStatus.SUCCESS, model.getState().value.requestChangePasswordStatus)
        assertSame(answer, model.getState().value.requestChangePasswordEvent?.peekContent())
    }
}
