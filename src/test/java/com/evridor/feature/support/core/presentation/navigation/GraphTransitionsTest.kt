package com.evridor.feature.support.core.presentation.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.createGraph
import com.evridor.core.presentation.navigation.defaultEnterTransition
import com.evridor.core.presentation.navigation.defaultExitTransition
import com.evridor.core.presentation.navigation.defaultPopEnterTransition
import com.evridor.core.presentation.navigation.defaultPopExitTransition
import com.evridor.feature.support.common.GraphSupportCall
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.lang.reflect.Proxy

/**
 * The support-call graph registers its destination with the first commit's transition pieces; navigation
 * calls each slot's function when the destination is shown or left, and each must give that slot's transition.
 */
@RunWith(RobolectricTestRunner::class)
class GraphTransitionsTest {
    @Test
    fun eachSlotOfTheSupportCallDestinationGivesItsTransition() {
        val navController = NavHostController(RuntimeEnvironment.getApplication())
        navController.navigatorProvider.addNavigator(ComposeNavigator())
        val graph = navController.createGraph(startDestination = GraphSupportCall::class) {
            GraphSupportCallKt.graphSupportCall(this, navController)
        }
        val destination = composeDestinations(graph).single()
        @Suppress("UNCHECKED_CAST")
        val scope = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AnimatedContentTransitionScope::class.java)) { _, _, _ -> null }
            as AnimatedContentTransitionScope<NavBackStackEntry>

        fun slot(name: String): Any? {
            @Suppress("UNCHECKED_CAST")
            val function = destination.javaClass.getMethod("get${name}\$navigation_compose_release").invoke(destination)
                as (AnimatedContentTransitionScope<NavBackStackEntry>) -> Any?
            return function(scope)
        }
        assertEquals(defaultEnterTransition(), slot("EnterTransition"))
        assertEquals(defaultExitTransition(), slot("ExitTransition"))
        assertEquals(defaultPopEnterTransition(), slot("PopEnterTransition"))
        assertEquals(defaultPopExitTransition(), slot("PopExitTransition"))
    }

    private fun composeDestinations(graph: NavGraph): List<NavDestination> =
        graph.flatMap { if (it is NavGraph) composeDestinations(it) else listOf(it) }.filterIsInstance<ComposeNavigator.Destination>()
}
