package com.evridor.wepod.presentation.util

import android.content.Context
import android.os.Bundle
import androidx.navigation.NavDirections

/**
 * The V2 fragments' name for NavigationHelper: the same moves on the activity's nav_host_fragment,
 * under the names and parameter names those callers give.
 */
object AppNavigator {

    /**
     * Follows navDirections from currentDestination, only while that is the current destination.
     * Callers name the pair (currentDestination, navDirections) or (id, route).
     */
    fun navigate(
        context: Context,
        currentDestination: Int = 0,
        navDirections: NavDirections? = null,
        id: Int = currentDestination,
        route: NavDirections? = navDirections
    ) {
        route?.let { NavigationHelper.navigate(context, id, it) }
    }

    fun navigate(context: Context, navResId: Int, bundle: Bundle?) =
        NavigationHelper.navigate(context, navResId, bundle)

    /** Opens resId; when isPopUp is set, popupFragmentId and all above it leave the back stack first. */
    fun navigate(activity: Context, resId: Int, isPopUp: Boolean, popupFragmentId: Int) =
        NavigationHelper.navigate(activity, resId, isPopUp, popupFragmentId)

    fun navigate(
        context: Context,
        navigateFrom: Int,
        navigateTo: Int,
        isFinish: Boolean,
        inclusive: Int,
        args: Bundle? = null
    ) = NavigationHelper.navigate(context, navigateFrom, navigateTo, isFinish, inclusive, args)

    fun navigateWithPopUp(
        context: Context,
        navigateFrom: Int,
        navigateTo: Int,
        isFinish: Boolean,
        inclusive: Int,
        args: Bundle?
    ) = NavigationHelper.navigate(context, navigateFrom, navigateTo, isFinish, inclusive, args)

    fun navigateToFragment(context: Context, currentDestination: Int, navDirections: NavDirections) =
        NavigationHelper.navigate(context, currentDestination, navDirections)

    fun openUri(context: Context, currentDestination: Int, navDirections: NavDirections) =
        NavigationHelper.navigate(context, currentDestination, navDirections)

    /** Opens the graph graphId from currentDestination, keeping (or, when finish is set, leaving) it. */
    fun navigateTo(context: Context, currentDestination: Int, graphId: Int, finish: Boolean) =
        NavigationHelper.navigateToGraph(context, currentDestination, graphId, finish)

    /** Opens graphId from currentDestination; when isPopTo is set, popToId and all above it leave first. */
    fun navigateToGraph(context: Context, currentDestination: Int, graphId: Int, isPopTo: Boolean, popToId: Int) =
        NavigationHelper.navigate(context, currentDestination, graphId, isPopTo, popToId)

    /** Opens the graph idGraph from id with arguments, keeping id on the back stack. */
    fun navigateToGraph(context: Context, id: Int, idGraph: Int, arguments: Bundle?) =
        NavigationHelper.navigate(context, id, idGraph, false, id, arguments)
}
