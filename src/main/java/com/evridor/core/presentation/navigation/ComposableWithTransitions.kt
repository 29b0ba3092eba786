package com.evridor.core.presentation.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDeepLink
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import kotlin.reflect.KType

private const val TRANSITION_MILLIS = 300

// Built once: a transition only describes the animation, so every destination shares it.
private val forwardEnter: EnterTransition =
    slideInHorizontally(tween(TRANSITION_MILLIS, easing = FastOutSlowInEasing)) { it } +
        fadeIn(tween(TRANSITION_MILLIS, easing = FastOutSlowInEasing))
private val forwardExit: ExitTransition =
    slideOutHorizontally(tween(TRANSITION_MILLIS, easing = FastOutSlowInEasing)) { -it } +
        fadeOut(tween(TRANSITION_MILLIS, easing = FastOutSlowInEasing))
private val backEnter: EnterTransition =
    slideInHorizontally(tween(TRANSITION_MILLIS, easing = FastOutSlowInEasing)) { -it } +
        fadeIn(tween(TRANSITION_MILLIS, easing = FastOutSlowInEasing))
private val backExit: ExitTransition =
    slideOutHorizontally(tween(TRANSITION_MILLIS, easing = FastOutSlowInEasing)) { it } +
        fadeOut(tween(TRANSITION_MILLIS, easing = FastOutSlowInEasing))

/** A destination opened forward slides in from the side and fades in. */
fun defaultEnterTransition(): EnterTransition = forwardEnter

/** The destination left behind slides out to the other side and fades out. */
fun defaultExitTransition(): ExitTransition = forwardExit

/** Going back, the destination below slides back in from where it left. */
fun defaultPopEnterTransition(): EnterTransition = backEnter

/** Going back, the closed destination slides out the way it came in. */
fun defaultPopExitTransition(): ExitTransition = backExit

/**
 * A typed-route destination with the app's default transitions; a graph may pass its own for any slot.
 */
inline fun <reified T : Any> NavGraphBuilder.composableWithTransitions(
    typeMap: Map<KType, @JvmSuppressWildcards NavType<*>> = emptyMap(),
    deepLinks: List<NavDeepLink> = emptyList(),
    noinline enterTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition = { defaultEnterTransition() },
    noinline exitTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition = { defaultExitTransition() },
    noinline popEnterTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition = { defaultPopEnterTransition() },
    noinline popExitTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition = { defaultPopExitTransition() },
    noinline content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
) {
    composable<T>(
        typeMap = typeMap,
        deepLinks = deepLinks,
        enterTransition = enterTransition,
        exitTransition = exitTransition,
        popEnterTransition = popEnterTransition,
        popExitTransition = popExitTransition,
        content = content
    )
}
