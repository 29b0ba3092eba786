/*
 * Shows the services store: reads the view model's state, takes the category list stored under the
 * SERVICES tag, and passes it with the user profile from the shared holder to a private section
 * that draws the screen. That section wraps a scaffold whose toolbar has a back action that calls
 * onBack and an info action that posts a help event on the default EventBus, tagged with this
 * screen's tag. The body shows the categories in a vertical scroll only when the list is not null;
 * otherwise the scaffold has no content.
 */
package com.evridor.feature.servicestore.core.presentation.screens

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.evridor.core.common.util.AppEvent
import com.evridor.core.common.util.UserDataHolder
import com.evridor.core.data.model.Category
import com.evridor.core.data.model.UserProfileModel
import com.evridor.core.presentation.components.servicestore.ServiceStoreList
import com.evridor.core.presentation.components.util.AppScaffold
import com.evridor.core.presentation.components.util.PrimaryTabToolbar
import com.evridor.core.presentation.theme.backgroundDefault
import com.evridor.core.presentation.viewmodel.ClientConfigurationViewModel

import java.util.ArrayList

import app.fetch.CommonResources
import org.greenrobot.eventbus.EventBus
import app.fetch.ScreenTags
import com.evridor.wepod.presentation.screens.servicestore.enums.ServiceStoreTags

/**
 * Services screen composable
 *
 */
@Composable
fun ServicesScreen(
    model: ClientConfigurationViewModel,
    onBack: (() -> Unit)
) {
    // Collecting the state makes the screen recompose on each new state; value reads the current
    // snapshot.
    val screenState = model.state.collectAsState().value

    // Either argument may be null: a null profile goes to the toolbar as is, and a null list
    // leaves the body empty.
    ContentSection(
        UserDataHolder.getInstance().getProfile(),
        screenState.getServiceStoreByTag(ServiceStoreTags.SERVICES.get()),
        onBack = onBack
    )
}

/**
 * The opt-in is needed because LocalOverscrollConfiguration is an experimental foundation API.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun ContentSection(
    model: UserProfileModel?,
    list: ArrayList<Category>?,
    onBack: (() -> Unit)
) {

    // Disables the overscroll effect for the whole screen
    CompositionLocalProvider(LocalOverscrollConfiguration provides null) {

        AppScaffold(
            topBar = {
                PrimaryTabToolbar(
                    userProfile = model,
                    titleText = stringResource(id = CommonResources.StringIds.services),
                    hideBackIcon = false,
                    actionPainter = painterResource(id = CommonResources.DrawableIds.ic_info),
                    onAction = {
                        EventBus.getDefault().post(AppEvent.OnToolbarHelpClicked(ScreenTags.ServicesScreen.tag))
                    },
                    onProfileAction = onBack
                )
            },
        ) { innerPadding ->

            list?.let {
                // The padding is applied after verticalScroll, so the 64 dp space sits at the end
                // of the scrolled content and not outside the viewport.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(color = MaterialTheme.colorScheme.backgroundDefault)
                        .verticalScroll(rememberScrollState())
                        .padding(bottom = 64.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    // The list is passed unchanged; it is not sorted or filtered here.
                    ServiceStoreList(
                        modifier = Modifier.fillMaxSize(),
                        categories = it,
                    )
                }

            }

        }
    }
}
