package com.evridor.feature.profile.core.presentation.navigation

import app.fetch.DigitalCardApi2
import app.fetch.GetDigitalCardUseCase
import app.fetch.InitialFlowStateInquiryUseCase
import app.fetch.ProcessSayyahStateUseCase
import app.fetch.ProfileSource
import app.fetch.UserAccountService
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.createGraph
import androidx.navigation.NavDestination.Companion.hasRoute
import com.evridor.feature.authentication.common.util.AuthenticationViewModel
import com.evridor.feature.digitalaccount.common.domain.repository.LandingRepository
import com.evridor.feature.digitalaccount.common.presentation.flows.myaddress.viewmodel.UserViewModel
import com.evridor.feature.profile.common.EditJobAndEducation
import com.evridor.feature.referral.common.GraphReferral
import com.evridor.feature.referral.core.presentation.navigation.GraphReferralKt
import com.evridor.wepod.data.local.database.dao.UserDataDao
import com.evridor.wepod.domain.usecase.authentication.UpdateAutoLogoutUseCase
import com.evridor.wepod.domain.usecase.authentication.BreakLoginUseCase
import com.evridor.wepod.domain.usecase.authentication.GetUserDataUseCase
import com.evridor.wepod.domain.usecase.authentication.LogoutUseCase
import com.evridor.wepod.domain.usecase.authentication.UpdateTokenUseCase
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The job-and-education graph reopens itself with the force flag (mandatory edit or not): the flag
 * must reach the edit screen's entry, where the graph reads it, and the graph must stand once on
 * the back stack however often it is reopened.
 */
@RunWith(RobolectricTestRunner::class)
class GraphJobAndEducationTest {
    /** A service the graph only hands on: no call may reach it. */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, _ -> error("called ${method.name}") } as T

    @Test
    fun reopeningCarriesTheForceFlagAndKeepsOneCopyOfTheGraph() {
        val dao = unused<UserDataDao>()
        val auth = AuthenticationViewModel(GetUserDataUseCase(dao), UpdateTokenUseCase(dao), LogoutUseCase(dao), BreakLoginUseCase(dao), unused<UserAccountService>(), UpdateAutoLogoutUseCase(dao))
        val landing = unused<LandingRepository>()
        val user = UserViewModel(GetDigitalCardUseCase(unused<DigitalCardApi2>()), ProfileSource(unused<UserAccountService>()),
            InitialFlowStateInquiryUseCase(landing), ProcessSayyahStateUseCase(landing))
        val navController = NavHostController(RuntimeEnvironment.getApplication())
        navController.navigatorProvider.addNavigator(ComposeNavigator())
        navController.graph = navController.createGraph(startDestination = GraphReferral::class) {
            GraphReferralKt.graphReferral(this)
            GraphJobAndEducationKt.graphJobAndEducation(this, navController, auth, user)
        }

        fun editEntries() = navController.currentBackStack.value.filter { it.destination.hasRoute(EditJobAndEducation::class) }

        GraphJobAndEducationKt.`graphJobAndEducation$lambda$0$0$0`(navController, true)
        assertTrue(navController.currentDestination!!.hasRoute(EditJobAndEducation::class))
        assertEquals(true, navController.currentBackStackEntry!!.arguments!!.getBoolean("force", false))

        GraphJobAndEducationKt.`graphJobAndEducation$lambda$0$0$0`(navController, false)
        assertEquals(1, editEntries().size)
        assertEquals(false, editEntries().single().arguments!!.getBoolean("force", true))
    }
}
