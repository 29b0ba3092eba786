package com.evridor.feature.authentication.core.presentation.screens.securityfactors.changepassword

import com.evridor.wepod.data.model.response.AuthorizationResponse
import com.evridor.wepod.data.network.api.OAuthApi
import com.evridor.wepod.data.repository.OAuthRepositoryImpl
import com.evridor.wepod.domain.usecase.authentication.RequestChangePasswordUseCase
import com.evridor.wepod.presentation.util.CallStatus
import java.lang.reflect.Proxy
import okhttp3.RequestBody
import okio.Buffer
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ChangePasswordViewModelTest {

    /**
     * Through OAuthRepositoryImpl over OAuthApi (the old password confirmed): the use case emits Resource
     * states and the view model matches them as Resource2: a failure sets FAILURE with no event, the
     * retry's answer becomes the event.
     */
    @Test
    fun failureThenAnswerReachTheState() {
        var fail = true
        val answer = AuthorizationResponse(false, null, null, null, token = null, profile = null)
        val api = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(OAuthApi::class.java)) { _, method, args ->
            val body = JSONObject(Buffer().also { (args[0] as RequestBody).writeTo(it) }.readUtf8())
            check(method.name == "requestChangePassword" && body.getBoolean("confirmOldPassword") && !body.has("videoHash"))
            if (fail) throw IllegalStateException("offline")
            answer
        } as OAuthApi
        val model = ChangePasswordViewModel(RequestChangePasswordUseCase(OAuthRepositoryImpl(RuntimeEnvironment.getApplication(), api)))

        model.changePassword()
        assertEquals(CallStatus.FAILURE, model.getState().value.requestChangePasswordStatus)
        assertNull(model.getState().value.requestChangePasswordEvent)

        fail = false
        model.changePassword()
        assertEquals(CallStatus.SUCCESS, model.getState().value.requestChangePasswordStatus)
        assertSame(answer, model.getState().value.requestChangePasswordEvent?.peekContent())
    }
}
