/*
 * Shows a service-store screen whose categories are looked up by tag in the client configuration
 * held by AppConfigHolder. The public composable collects that holder's state and records a screen
 * view. It then passes the title and the matching categories to a private section. That section
 * wraps everything in a scaffold with a header button. It draws the scrollable category list only
 * when the lookup returned a list.
 */
package com.evridor.wepod.presentation.screens.servicestore

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.evridor.wepod.presentation.theme.windowBackground

import com.evridor.wepod.data.model.response.Category
import com.evridor.wepod.presentation.components.util.ActionButton
import com.evridor.wepod.presentation.components.util.ScreenScaffold
import com.evridor.wepod.presentation.screens.servicestore.components.ServiceList
import app.fetch.ScreenTags as FeatureInfoTags
import com.evridor.core.common.util.OnCreate

import analytics.AnalyticsTracker
import config.AppConfigHolder

import java.util.ArrayList

@Composable
fun ServicesDynamicScreen(
    title: String?,
    tag: String,
    clientConfigurationViewModel: AppConfigHolder
) {
    // Collecting as state makes the screen recompose each time the holder emits a new
    // configuration, so the category lookup below is redone.
    val serviceStoreDynamicScreen =
        clientConfigurationViewModel.state.collectAsState()

    // Tracking sits inside OnCreate instead of the composable body, because code in the body runs
    // again on every recomposition.
    OnCreate {
        AnalyticsTracker.trackScreen(tag)
    }
    with(serviceStoreDynamicScreen.value) {
        // A null clientConfiguration yields a null list, so the section then renders only the
        // header.
        ContentSection(
            title = title,
            list = clientConfiguration?.getServiceStoreByTag(tag)
        )
    }
}

@Composable
private fun ContentSection(
    title: String?,
    list: ArrayList<Category>?
) {
    // The header button uses the fixed screen tag, not the tag parameter passed to this screen.
    ScreenScaffold(
        headerContent = {
            ActionButton(
                text = title,
                tag = FeatureInfoTags.ServicesDynamicScreen.tag
            )
        }
    ) {
        // Only a null list skips the body; an empty list still builds the Box and hands it to
        // ServiceList.
        list?.let { servicesList ->
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(MaterialTheme.colorScheme.windowBackground())
                    .verticalScroll(rememberScrollState()),
                contentAlignment = Alignment.TopStart
            ) {
                ServiceList(
                    modifier = Modifier.fillMaxSize(),
                    serviceStoreItems = servicesList
                )
            }
        }
    }

}
