package com.evridor.feature.assistant.core.presentation.screens.starter

import android.os.Looper
import app.fetch.ApiServiceModule
import com.evridor.core.data.model.JoinServiceResponse
import com.evridor.core.data.model.ServiceInfoResponse
import com.evridor.feature.chat.common.data.api.BotApi
import domain.GetServiceInfoUserUseCase
import domain.JoinServiceUseCase
import java.lang.reflect.Proxy
import java.util.concurrent.TimeUnit
import okhttp3.RequestBody
import okio.Buffer
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The assistant tab's start: a user not yet joined is joined to the assistant's service; a join
 * without a thread asks the service info again, and the thread that comes opens the chat (with the
 * default prompt, since there was no thread before).
 */
@RunWith(RobolectricTestRunner::class)
class AssistantStarterViewModelTest {

    @Test
    fun aNewUserIsJoinedAndTheThreadOpensOnceItExists() {
        val calls = mutableListOf<Any?>()
        val api = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(BotApi::class.java)) { _, method, args ->
            when (method.name) {
                "getServiceInfoForUser" -> {
                    calls += args[0]
                    if (calls.size == 1) ServiceInfoResponse(alreadyJoined = false)
                    else ServiceInfoResponse(alreadyJoined = true, threadId = "t-77", contactTypeCode = "BOT")
                }
                "joinService" -> JoinServiceResponse().also {
                    calls += JSONObject(Buffer().also { (args[0] as RequestBody).writeTo(it) }.readUtf8()).toString()
                }
                else -> error(method.name)
            }
        } as BotApi
        val bot = ApiServiceModule.INSTANCE.provideBot(RuntimeEnvironment.getApplication(), api)
        val model = AssistantStarterViewModel(GetServiceInfoUserUseCase(bot), JoinServiceUseCase(bot))

        model.getServiceInfo(serviceId = 5L, inquiryDelayMillis = 2000L)
        shadowOf(Looper.getMainLooper()).idleFor(5, TimeUnit.SECONDS)

        assertEquals(listOf<Any?>(5L, """{"serviceId":5}""", 5L), calls)
        assertTrue(model.state.value.sendDefaultPrompt)
        val opened = model.state.value.navigateToThreadEvent?.getContentIfNotHandled()
        assertEquals("t-77" to "BOT", opened?.threadId to opened?.contactTypeCode)
    }

    @Test
    fun aThreadIdOfZeroIsPolledAgainNotOpened() {
        var calls = 0
        val api = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(BotApi::class.java)) { _, method, _ ->
            check(method.name == "getServiceInfoForUser") { method.name }
            ServiceInfoResponse(alreadyJoined = true, threadId = if (++calls == 1) "0" else "t-78")
        } as BotApi
        val bot = ApiServiceModule.INSTANCE.provideBot(RuntimeEnvironment.getApplication(), api)
        val model = AssistantStarterViewModel(GetServiceInfoUserUseCase(bot), JoinServiceUseCase(bot))

        model.getServiceInfo(serviceId = 5L, inquiryDelayMillis = 2000L)
        shadowOf(Looper.getMainLooper()).idleFor(5, TimeUnit.SECONDS)

        assertEquals(2, calls)
        assertEquals("t-78", model.state.value.navigateToThreadEvent?.getContentIfNotHandled()?.threadId)
    }
}
