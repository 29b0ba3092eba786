/*
 * Shows the success screen that follows an automatic physical card request and closes the wizard
 * once the card is active. The screen reads the UserViewModel state, blocks the back gesture, and
 * keys an effect on that state; when the state reports an active card, it clears
 * PhysicalCardRequestState.isSuccess and calls the pop-up callback. The button does not navigate
 * by itself: it asks the view model for the digital card, and the exit happens only when a later
 * state emission shows the card active. ContentSection stacks a weighted InfoSection above a
 * fixed-height button.
 */
package com.evridor.wepod.presentation.screens.digitalaccount.flows.request.wizard

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.evridor.wepod.presentation.components.util.ActionButton

import colors.diminished1
import colors.primary1

import com.evridor.wepod.R.drawable as DrawableRes
import com.evridor.wepod.R.string as StringRes
import com.evridor.wepod.presentation.components.text.AppText
import com.evridor.wepod.presentation.components.util.ScreenScaffold
import com.evridor.wepod.presentation.screens.digitalaccount.viewmodel.UserViewModel
import com.evridor.wepod.presentation.util.shouldUseCalculatedTone

@Composable
fun AutoPhysicalCardRequestSuccessScreen(
    userViewModel: UserViewModel,
    message: String,
    popUpToPhysicalCardRequestWizardScreen: () -> Unit,
) {

    // Reading .value from collectAsState recomposes on every emission; because LaunchedEffect is
    // keyed on this value, each new state restarts the check below.
    val state = userViewModel.state.collectAsState().value

    // Prevent back navigation
    BackHandler(enabled = true) {}


    // Leave the wizard as soon as the card is active
    LaunchedEffect(state) {
        // This also runs on the first composition, so if the card is already active when the
        // screen opens, the wizard is left at once without any tap.
        if (state.isCardActive()) {
            // The shared flag is cleared before the pop callback runs, so anything that reads it
            // after the wizard closes sees false.
            PhysicalCardRequestState.isSuccess = false
            popUpToPhysicalCardRequestWizardScreen()
        }
    }

    // The label and loading look of the button come from isLoading, so repeated taps show "please
    // wait" while getDigitalCard(true) is in progress.
    ContentSection(
        isLoading = state.isLoading(),
        message = message,
        onGoToHomeClick = { userViewModel.getDigitalCard(true) },
    )

}

@Composable
private fun ContentSection(
    enableCalculatedTone: Boolean = shouldUseCalculatedTone(),
    isLoading: Boolean,
    message: String,
    onGoToHomeClick: () -> Unit,
) {
    ScreenScaffold {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.diminished1())
        ) {

            // weight(1f) lets the info area take all the height left after the button, which keeps
            // the button pinned to the bottom.
            InfoSection(
                enableCalculatedTone,
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .background(MaterialTheme.colorScheme.diminished1()),
                message
            )

            // Modifier order matters here: the bottom padding comes before height, so the 16dp
            // sits outside the 52dp button (68dp in total), while the horizontal padding is
            // applied inside the full-width slot.
            ActionButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 16.dp)
                    .height(52.dp)
                    .padding(horizontal = 16.dp),
                text = if (isLoading) stringResource(id = StringRes.please_wait) else stringResource(
                    id = StringRes.enter_home_screen
                ),
                textStyle = MaterialTheme.typography.headlineSmall,
                onClick = { onGoToHomeClick() },
                isInLoadingState = isLoading,
            )
        }
    }
}

@Composable
private fun InfoSection(
    enableCalculatedTone: Boolean = shouldUseCalculatedTone(),
    modifier: Modifier,
    message: String,
) {
    // The 500dp minimum with vertical scrolling makes short screens scroll instead of squeezing
    // the picture and text, and Arrangement.Center centres the children when there is room to
    // spare.
    Column(
        modifier = modifier
            .heightIn(min = 500.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.fillMaxHeight(0.2f))

        // This square area is 40% of the column's width and holds the card picture, with a smaller
        // overlay box anchored to its bottom-right corner.
        Box(
            modifier = Modifier
                .fillMaxWidth(0.4f)
                .aspectRatio(1f),
            contentAlignment = Alignment.TopStart,
        ) {
            // The dark picture is used when calculated tone is enabled; otherwise the default
            // picture is drawn.
            Image(
                modifier = Modifier.fillMaxWidth(),
                painter = if (enableCalculatedTone) painterResource(id = DrawableRes.ic_auto_physical_card_success_dark) else painterResource(
                    id = DrawableRes.ic_auto_physical_card_success
                ),
                contentDescription = null,
                contentScale = ContentScale.FillWidth
            )
            // The overlay covers 35% of the width and 34% of the height of the picture area, and
            // the white search icon inside it fills 40% of that box, centred.
            Box(
                modifier = Modifier
                    .fillMaxWidth(0.35f)
                    .fillMaxHeight(0.34f)
                    .align(Alignment.BottomEnd),
                contentAlignment = Alignment.TopStart,
            ) {
                Icon(
                    painter = painterResource(id = DrawableRes.ic_search),
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxSize(0.4f)
                        .align(Alignment.Center),
                    tint = Color.White
                )
            }
        }


        // The message is drawn on the same diminished1 background as the column so that the text
        // area blends with the screen.
        AppText(
            modifier = Modifier
                .padding(top = 32.dp)
                .padding(horizontal = 16.dp),
            text = message,
            textBackgroundColor = MaterialTheme.colorScheme.diminished1(),
            color = MaterialTheme.colorScheme.primary1(),
        )

        // The banks picture gets 32dp of padding on every side and is limited to 80% of the
        // column's width.
        Image(
            painter = painterResource(id = DrawableRes.ic_auto_request_physical_card_banks),
            contentDescription = null,
            modifier = Modifier
                .padding(32.dp)
                .fillMaxWidth(0.8f)
                .fillMaxHeight(0.2f)
        )

    }
}
