/*
 * Shows a scrollable list of service-store entries picked by a tag from the app configuration, and
 * reports a screen-shown analytics event. SupportLinksScreen collects the configuration state
 * flow, so each new configuration recomposes it and looks the entries up again. MainContainer
 * draws the scaffold and adds the list only when entries were found.
 */
package com.evridor.wepod.presentation.screens.support

import analytics.AnalyticsTracker
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.evridor.wepod.presentation.components.util.ScreenScaffold
import com.evridor.wepod.presentation.screens.servicestore.components.ServiceStoreList
import com.evridor.core.common.util.OnCreate as onCreate
import config.AppConfigHolder
import com.evridor.wepod.presentation.theme.screenBackground
import java.util.ArrayList

@Composable
fun SupportLinksScreen(
    clientConfigurationViewModel: AppConfigHolder,
    tag: String
) {
    val clientConfigurationState by clientConfigurationViewModel.clientConfigurationStateFlow.collectAsState()
    // The analytics call is placed in the onCreate block, not in the plain composable body that
    // reruns on every recomposition.
    onCreate {
        AnalyticsTracker.customerServiceScreenShown()
    }
    // Stays null while the configuration is null; otherwise it holds whatever getServiceStoreByTag
    // returns for the tag, which may itself be null.
    var cityServices: ArrayList<*>? = null
    clientConfigurationState.clientConfiguration?.let {
        cityServices = it.getServiceStoreByTag(tag)
    }

    MainContainer(
        cityServices = cityServices
    )
}

@Composable
private fun MainContainer(cityServices: ArrayList<*>?) {
    ScreenScaffold(topBar = {}) {
        // With no entries the scaffold still shows, but with no background box and no list, so the
        // screen is empty.
        if (cityServices != null) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(MaterialTheme.colorScheme.screenBackground())
                    .verticalScroll(rememberScrollState()),
                contentAlignment = Alignment.TopStart
            ) {
                // The list repeats the screen background and sits 8 dp below the top of the
                // scrolling box.
                ServiceStoreList(
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .fillMaxSize()
                        .background(MaterialTheme.colorScheme.screenBackground()),
                    items = cityServices
                )
            }
        }
    }
}
