package com.evridor.feature.autophysicalcard.core.presentation.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.fetch.ScreenTags
import com.evridor.core.common.util.isAppDarkTheme
import com.evridor.core.presentation.components.button.ButtonOutline
import com.evridor.core.presentation.components.button.ButtonSimple
import com.evridor.core.presentation.components.text.HtmlText
import com.evridor.core.presentation.components.util.AppScaffold
import com.evridor.core.presentation.components.util.Toolbar
import com.evridor.core.presentation.theme.getBackgroundDefault
import com.evridor.core.presentation.theme.getPrimaryText
import com.evridor.feature.autophysicalcard.core.presentation.screens.viewmodel.AutoPhysicalCardRequestInfoViewModel
import com.evridor.wepod.R

/**
 * The offer of an automatic physical card (stands in no first-commit file; written from its graph's
 * call, its view model, events, effect and ComposableSingletons pieces). "Later" declines the card
 * through the view model, whose success opens the success route; "confirm" opens the address flow.
 */
@Composable
fun AutoPhysicalCardRequestInfoScreen(
    viewModel: AutoPhysicalCardRequestInfoViewModel = hiltViewModel(),
    navigateToRequestCardSuccessScreen: (String) -> Unit,
    navigateToAddressFlow: () -> Unit,
) {
    val state by viewModel.state.collectAsState()

    LaunchedEffect(state) {
        autoPhysicalCardRequestInfoScreenEffect(state, navigateToRequestCardSuccessScreen)
    }

    ContentSection(
        isDarkTheme = isAppDarkTheme(),
        message = stringResource(R.string.physical_card_request_description),
        title = stringResource(R.string.auto_physical_card_request_title),
        state = state,
        onEvent = { event ->
            when (event) {
                AutoPhysicalCardRequestInfoScreenEvents.OnLaterClicked ->
                    viewModel.setUserAutoCardRequestChoice(true, false, null, null)

                AutoPhysicalCardRequestInfoScreenEvents.OnConfirmClicked -> navigateToAddressFlow()
            }
        },
    )
}

@Composable
fun ContentSection(
    isDarkTheme: Boolean,
    message: String,
    title: String,
    state: AutoPhysicalCardRequestInfoViewModel.ScreenState,
    onEvent: (AutoPhysicalCardRequestInfoScreenEvents) -> Unit,
) {
    AppScaffold(
        topBar = {
            Toolbar(
                headerColor = MaterialTheme.colorScheme.getBackgroundDefault(),
                title = "",
                hideNavigationIcon = true,
                helpTarget = ScreenTags.AutoPhysicalCardRequestInfoScreen.tag,
            )
        },
    ) { padding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding)
                .background(MaterialTheme.colorScheme.getBackgroundDefault()),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Column(
                modifier = Modifier.weight(1f),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Center,
            ) {
                Image(
                    painter = painterResource(
                        if (isDarkTheme) R.drawable.ic_auto_request_physical_card_dark
                        else R.drawable.ic_auto_request_physical_card
                    ),
                    contentDescription = null,
                    modifier = Modifier.fillMaxWidth(0.8f).fillMaxHeight(0.4f),
                )
                Text(
                    modifier = Modifier.padding(top = 16.dp),
                    text = title,
                    color = MaterialTheme.colorScheme.getPrimaryText(),
                    style = MaterialTheme.typography.headlineSmall,
                )
                HtmlText(
                    modifier = Modifier.padding(16.dp),
                    html = message,
                )
            }
            // While the choice is sent (and once it is taken) both buttons wait.
            Row(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
                ButtonOutline(
                    modifier = Modifier.weight(1f).height(52.dp),
                    text = stringResource(R.string.later),
                    enabled = !state.showShimmer,
                    onClick = { onEvent(AutoPhysicalCardRequestInfoScreenEvents.OnLaterClicked) },
                )
                ButtonSimple(
                    modifier = Modifier.weight(2f).padding(start = 16.dp).height(52.dp),
                    text = stringResource(R.string.request_physical_card),
                    enabled = !state.showShimmer,
                    loading = state.isLoading,
                    onClick = { onEvent(AutoPhysicalCardRequestInfoScreenEvents.OnConfirmClicked) },
                )
            }
        }
    }
}
