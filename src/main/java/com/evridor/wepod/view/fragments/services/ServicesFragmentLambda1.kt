/*
 * Renders the services store screen as a composable with no parameters or theme.
 */
package com.evridor.wepod.view.fragments.services

import androidx.compose.runtime.Composable
import com.evridor.wepod.presentation.screens.servicestore.servicesScreen

internal object ServicesFragmentLambda1 {
    @Composable
    public fun invoke() {
        servicesScreen()
    }
}
