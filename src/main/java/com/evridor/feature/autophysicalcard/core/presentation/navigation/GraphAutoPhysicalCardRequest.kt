@file:JvmName("GraphAutoPhysicalCardRequestCalls")

package com.evridor.feature.autophysicalcard.core.presentation.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import com.evridor.feature.digitalaccount.common.presentation.flows.myaddress.viewmodel.UserViewModel

/**
 * The graph in the form RootGraph calls it: an extension with named parameters and a composable
 * provider of the success route's process state. The Java graph takes the provider as the
 * Function3 a composable (NavBackStackEntry) -> AutoPhysicalCardRequestProcess lambda compiles to.
 */
@Suppress("UNCHECKED_CAST")
fun NavGraphBuilder.graphAutoPhysicalCardRequest(
    navController: NavController,
    userModel: UserViewModel,
    physicalCardRequest: @Composable (NavBackStackEntry) -> AutoPhysicalCardRequestProcess,
) = GraphAutoPhysicalCardRequestKt.graphAutoPhysicalCardRequest(
    this, navController, userModel,
    physicalCardRequest as Function3<NavBackStackEntry, Composer, Int, AutoPhysicalCardRequestProcess>,
)
