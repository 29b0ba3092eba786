package com.evridor.wepod.presentation

import androidx.lifecycle.ViewModelProvider
import com.evridor.core.presentation.viewmodel.AppViewModel
import com.evridor.feature.authentication.common.util.AuthenticationViewModel
import com.evridor.feature.splash.core.presentation.SplashStarterViewModel
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HiltViewModelsTest {

    /**
     * MainActivity's base injects itself through Hilt's activity component, and its view-model
     * factory builds the view models MainActivity asks for through the application's components
     * (their use cases, repositories, Retrofit and Room); one activity keeps one of each.
     */
    @Test
    fun baseActivityGetsItsViewModelsFromHilt() {
        val activity = Robolectric.buildActivity(BaseActivity::class.java).setup().get()
        val provider = ViewModelProvider(activity)
        assertNotNull(provider[AppViewModel::class.java])
        assertNotNull(provider[AuthenticationViewModel::class.java])
        val splash = provider[SplashStarterViewModel::class.java]
        assertSame(splash, ViewModelProvider(activity)[SplashStarterViewModel::class.java])
    }
}
