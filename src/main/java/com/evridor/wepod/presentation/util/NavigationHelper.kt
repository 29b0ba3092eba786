package com.evridor.wepod.presentation.util

import android.content.Context
import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import com.evridor.wepod.R

/**
 * Navigation from Compose screens hosted in the V2 fragments: the NavController is the activity's
 * nav_host_fragment. A move given with the id of the screen it starts from is made only while that
 * screen is the current destination, so a second tap during the transition does not navigate twice.
 */
object NavigationHelper {

    /** Callers reach the helper as NavigationHelper.navigator as well. */
    val navigator: NavigationHelper get() = this

    private fun navController(context: Context): NavController? =
        context.findActivity()?.let { Navigation.findNavController(it, R.id.nav_host_fragment) }

    /** Follows directions from currentDestinationId. */
    fun navigate(context: Context, currentDestinationId: Int, directions: NavDirections) {
        val navController = navController(context) ?: return
        if (navController.currentDestination?.id == currentDestinationId) {
            navController.navigate(directions)
        }
    }

    /** Opens destinationId (a destination or an action) with extra as its arguments. */
    fun navigate(context: Context, destinationId: Int, extra: Bundle? = null) {
        navController(context)?.navigate(destinationId, extra)
    }

    /** Opens destinationId; when popUp is set, popUpToId and all above it leave the back stack first. */
    fun navigate(context: Context, destinationId: Int, popUp: Boolean, popUpToId: Int) {
        val options = if (popUp) NavOptions.Builder().setPopUpTo(popUpToId, true).build() else null
        navController(context)?.navigate(destinationId, null, options)
    }

    /**
     * Opens navigateTo from navigateFrom with args; when isFinish is set the back stack is popped
     * to the destination given as inclusive, that one included.
     */
    fun navigate(
        context: Context,
        navigateFrom: Int,
        navigateTo: Int,
        isFinish: Boolean,
        inclusive: Int,
        args: Bundle? = null
    ) {
        val navController = navController(context) ?: return
        if (navController.currentDestination?.id != navigateFrom) return
        val options = if (isFinish) NavOptions.Builder().setPopUpTo(inclusive, true).build() else null
        navController.navigate(navigateTo, args, options)
    }

    fun navigateTo(context: Context, currentDestinationId: Int, directions: NavDirections) =
        navigate(context, currentDestinationId, directions)

    fun navigateTo(context: Context, destinationId: Int, extra: Bundle?) =
        navigate(context, destinationId, extra)

    fun navigateTo(
        context: Context,
        navigateFrom: Int,
        navigateTo: Int,
        isFinish: Boolean,
        inclusive: Int,
        args: Bundle?
    ) = navigate(context, navigateFrom, navigateTo, isFinish, inclusive, args)

    /** Opens the dialog destination dialogDestinationId with arguments. */
    fun showDialog(context: Context, dialogDestinationId: Int, arguments: Bundle?) =
        navigate(context, dialogDestinationId, arguments)

    fun openDialog(context: Context, dialogDestinationId: Int, arguments: Bundle?) =
        navigate(context, dialogDestinationId, arguments)

    fun open(context: Context, currentDestinationId: Int, directions: NavDirections) =
        navigate(context, currentDestinationId, directions)

    fun show(context: Context, currentDestinationId: Int, directions: NavDirections) =
        navigate(context, currentDestinationId, directions)

    /** Opens the graph graphId from currentDestinationId, keeping (or, when finish is set, leaving) the current screen. */
    fun navigateToGraph(context: Context, currentDestinationId: Int, graphId: Int, finish: Boolean) =
        navigate(context, currentDestinationId, graphId, finish, currentDestinationId)

    /** Closes currentDestinationId, if it is the current destination. */
    fun popBackStack(context: Context, currentDestinationId: Int) {
        val navController = navController(context) ?: return
        if (navController.currentDestination?.id == currentDestinationId) navController.popBackStack()
    }

    fun navigateBack(context: Context, currentDestinationId: Int) = popBackStack(context, currentDestinationId)
}
