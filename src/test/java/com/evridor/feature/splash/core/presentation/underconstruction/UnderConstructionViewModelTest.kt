package com.evridor.feature.splash.core.presentation.underconstruction

import android.os.Looper
import com.evridor.wepod.data.model.response.AppStatusConfigResponse
import com.evridor.wepod.data.network.api.AppStatusApi
import com.evridor.wepod.data.network.api.OnBoardingApi
import com.evridor.wepod.domain.usecase.onboarding.GetAppStatusUseCase
import com.evridor.wepod.presentation.util.CallStatus
import java.lang.reflect.Proxy
import java.time.Duration
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.awaitCancellation
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import repository.AppRepositoryImpl

/** The under-construction screen's re-check, through GetAppStatusUseCase and AppRepositoryImpl over AppStatusApi. */
@RunWith(RobolectricTestRunner::class)
class UnderConstructionViewModelTest {
    private val url = "http://127.0.0.1:8080/appStatus"
    private val asked = mutableListOf<Any?>()
    private var unanswered = 0
    private val answers = ArrayDeque(listOf(
        AppStatusConfigResponse(true, true, 30, "Updating", "Back soon"),
        AppStatusConfigResponse(false, null, null, null, null),
    ))

    private fun model(): UnderConstructionViewModel {
        val api = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AppStatusApi::class.java)) { _, method, args ->
            check(method.name == "getAppStatusConfig")
            asked += args[0]
            // An unanswered request waits until it is cancelled, as a call over the network does.
            @Suppress("UNCHECKED_CAST")
            if (unanswered-- > 0) suspend { awaitCancellation() }.startCoroutineUninterceptedOrReturn(args[1] as Continuation<Nothing>)
            else answers.removeFirst()
        } as AppStatusApi
        val onBoarding = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(OnBoardingApi::class.java)) { _, method, _ ->
            error(method.name)
        } as OnBoardingApi
        return UnderConstructionViewModel(GetAppStatusUseCase(AppRepositoryImpl(api, onBoarding)))
    }

    private fun recheck(model: UnderConstructionViewModel) {
        model.checkAppStatus()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @After
    fun clearSetting() {
        System.clearProperty("wepod.appstatus.url")
    }

    @Test
    fun goesOnOnceTheAppIsAvailable() {
        System.setProperty("wepod.appstatus.url", url)
        val model = model()

        recheck(model)
        assertEquals(CallStatus.SUCCESS, model.screenState.value.appStatusStatus)
        assertEquals(true, model.screenState.value.appStatus?.underConstruction)
        assertNull(model.screenState.value.appIsAvailableEvent)

        recheck(model)
        assertNotNull(model.screenState.value.appIsAvailableEvent)
        assertEquals(listOf<Any?>(url, url), asked)
    }

    /** A check that gets no answer fails after six seconds, and the screen may check again. */
    @Test
    fun anUnansweredCheckFailsAfterSixSeconds() {
        System.setProperty("wepod.appstatus.url", url)
        unanswered = 1
        val model = model()

        recheck(model)
        assertEquals(CallStatus.LOADING, model.screenState.value.appStatusStatus)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7))
        assertEquals(CallStatus.FAILURE, model.screenState.value.appStatusStatus)

        recheck(model)
        assertEquals(CallStatus.SUCCESS, model.screenState.value.appStatusStatus)
        assertEquals(listOf<Any?>(url, url), asked)
    }

    /** With no status address set the check fails and asks nothing. */
    @Test
    fun noStatusAddressIsAFailure() {
        val model = model()

        recheck(model)
        assertEquals(CallStatus.FAILURE, model.screenState.value.appStatusStatus)
        assertTrue(asked.isEmpty())
    }
}
