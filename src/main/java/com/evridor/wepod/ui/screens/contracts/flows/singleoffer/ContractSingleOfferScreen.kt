/*
 * Shows a toolbar over an empty full-size column on the screen background, and on its first
 * composition sends credit card contracts on to the single offer fragment. The entry composable
 * reads the contract from the view model, and a saveable flag limits the navigation check to one
 * run. That navigation goes through NavigationHelper with the fragment's destination id and
 * arguments.
 */
package com.evridor.wepod.ui.screens.contracts.flows.singleoffer

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import com.evridor.wepod.IdRes
import com.evridor.wepod.ui.components.util.Toolbar
import com.evridor.wepod.ui.screens.contracts.enums.ContractType
import com.evridor.wepod.ui.screens.contracts.viewmodel.ContractInfoViewModel
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.screenBackground
import com.evridor.wepod.ui.util.NavigationHelper
import com.evridor.wepod.view.fragments.contracts.general.flows.singleoffer.SingleOfferFragmentArgs

/**
 * Shows only the shared content in the dark theme, so it needs no view model and never navigates.
 */
@Composable
fun ContractOfferSingleScreenPreview() {
    WepodTheme(darkTheme = true) {
        ContentSection()
    }
}

@Composable
fun ContractSingleOfferScreen(model: ContractInfoViewModel = viewModel()) {
    val context = LocalContext.current
    // Saving the flag keeps it false after rotation or process recreation, so the check does not
    // repeat.
    var onCreate by rememberSaveable { mutableStateOf(true) }
    // Runs once per saved state: opens the single offer for credit card contracts
    LaunchedEffect(onCreate) {
        if (onCreate) {
            // Any other contract type leaves the user on this screen.
            if (model.contractInfo().type==ContractType.CREDIT_CARD.type()){
                openContractSingleOffer(context)
            }
            // Cleared even when nothing was opened, so the check runs once for every contract
            // type; the effect restarts on the key change but then does nothing.
            onCreate = false
        }
    }

    ContentSection()
}

@Composable
private fun ContentSection() {
    Scaffold(
        topBar = {
            Toolbar()
        },
        content = {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(color = MaterialTheme.colors.screenBackground),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                //single offer
            }

        }
    )
}

/**
 * Needs a Context taken from composition; the arguments come from SingleOfferFragmentArgs.args().
 */
fun openContractSingleOffer(context: Context) {
    NavigationHelper.navigate(
        context = context,
        destinationId = IdRes.contractSingleOfferFragment,
        args = SingleOfferFragmentArgs.args()
    )
}
