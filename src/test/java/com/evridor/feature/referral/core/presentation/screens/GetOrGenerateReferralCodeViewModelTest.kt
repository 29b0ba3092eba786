package com.evridor.feature.referral.core.presentation.screens

import android.os.Looper
import app.fetch.ApiServiceModule
import app.fetch.ProfileRepository
import com.evridor.feature.referral.common.data.api.ReferralApi
import com.evridor.wepod.data.model.ReferralModel
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The referral screen's code: a failed fetch is asked again; once shown, it is not fetched twice. */
@RunWith(RobolectricTestRunner::class)
class GetOrGenerateReferralCodeViewModelTest {

    @Test
    fun theCodeIsFetchedAgainAfterAFailureAndThenKept() {
        var calls = 0
        val api = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ReferralApi::class.java)) { _, method, _ ->
            check(method.name == "getOrGenerateReferralCode")
            if (++calls == 1) throw IllegalStateException("offline") else ReferralModel("WE-4821")
        } as ReferralApi
        val model = GetOrGenerateReferralCodeViewModel(ProfileRepository(ApiServiceModule.INSTANCE.provideReferral(RuntimeEnvironment.getApplication(), api)))
        fun idle() = shadowOf(Looper.getMainLooper()).idle()

        model.getOrGenerateReferralCode(force = false)
        idle()
        assertTrue(model.state.value.isError)
        model.getOrGenerateReferralCode(force = false)
        idle()
        assertEquals("WE-4821", model.state.value.result?.referralCode)
        model.getOrGenerateReferralCode(force = false)
        idle()
        assertEquals(2, calls)
    }
}
