/*
 * Shows an information screen about automatic physical card requests: a background image, a
 * toolbar, an illustration, a title, an HTML message and two action buttons. The entry composable
 * reads the view model's UI state and passes it, with two callbacks, to ContentSection, which
 * stacks the layers in one Box. The "later" button sends the user's choice through the view model,
 * and the "request physical card" button navigates at once with no arguments. While that call is
 * loading or after it succeeds, the buttons give way to a shimmer placeholder, and on success a
 * LaunchedEffect navigates on with the message from the response.
 */
package com.evridor.wepod.ui.screens.digitalaccount.flows.request.wizard

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.evridor.wepod.AppIds
import com.evridor.wepod.DrawableRes
import com.evridor.wepod.StringRes
import com.evridor.wepod.model.response.Address
import com.evridor.wepod.ui.components.button.ButtonSimple
import com.evridor.wepod.ui.components.progressbar.shimmer
import com.evridor.wepod.ui.components.text.HtmlText
import com.evridor.wepod.ui.components.util.Toolbar
import com.evridor.wepod.ui.screens.digitalaccount.viewmodel.SetUserAutoCardRequestChoiceViewModel
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.backgroundColor
import com.evridor.wepod.ui.theme.buttonBackground
import com.evridor.wepod.ui.theme.buttonBorderColor
import com.evridor.wepod.ui.theme.buttonContent
import com.evridor.wepod.ui.theme.buttonDisabledBackground
import com.evridor.wepod.ui.theme.buttonDisabledContent
import com.evridor.wepod.ui.theme.shimmerBackgroundColor
import com.evridor.wepod.ui.theme.shimmerTextColor
import com.evridor.wepod.ui.theme.spacing
import com.evridor.wepod.ui.theme.titleTextColor
import com.evridor.wepod.ui.theme.toolbarTitleColor
import com.evridor.wepod.ui.util.CallStatus
import com.evridor.wepod.ui.util.NavigationHelper
import com.evridor.wepod.view.fragments.digitalaccount.flows.request.wizard.AutoPhysicalCardRequestInfoDirections

/**
 * Hosts the screen. It takes the view model, the HTML message to display and the address whose id
 * goes with the submitted choice.
 */
@Composable
fun AutoPhysicalCardRequestInfoScreen(
    model: SetUserAutoCardRequestChoiceViewModel = viewModel(),
    message: String,
    address: Address
) {
    val context = LocalContext.current
    // The state is read once per composition and used both as the effect key and as
    // ContentSection's input, so the effect and the button area always see the same snapshot.
    val state = model.uiState

    // Leave the screen once the choice has been submitted successfully
    LaunchedEffect(state) {
        if (state.callStatus == CallStatus.SUCCESS) {
            // A missing response or a missing message still gives a non-null navigation argument.
            val removedText = state.response?.message.orEmpty()
            NavigationHelper.show(
                context,
                AppIds.autoPhysicalCardRequestInfoFragment,
                AutoPhysicalCardRequestInfoDirections
                    .navigationArgs(removedText)
            )
        }
    }

    // The two lambdas capture context, model and address here, so ContentSection and the sections
    // below it never touch the view model.
    ContentSection(
        message = message,
        uiState = state,
        onNavigate = {
            NavigationHelper.show(
                context,
                AppIds.autoPhysicalCardRequestInfoFragment,
                AutoPhysicalCardRequestInfoDirections
                    .navigationArgs()
            )
        },
        onSubmit = {
            model.requestAutoCard(
                autoCardOptIn = true,
                autoCardRequest = false,
                addressId = address.id,
                cardCode = null
            )
        },
    )
}

/**
 * Draws the Box children in order, so later ones paint over earlier ones. The background image is
 * first, then the toolbar and the info column, and the button row is last.
 */
@Composable
private fun ContentSection(
    isDarkTheme: Boolean = isSystemInDarkTheme(),
    message: String,
    uiState: SetUserAutoCardRequestChoiceViewModel.UiState,
    onNavigate: () -> Unit,
    onSubmit: () -> Unit,
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colors.backgroundColor())
    ) {
        val spacing = MaterialTheme.spacing

        // The artwork switches on the same isDarkTheme flag that is passed down to InfoSection, so
        // the background and the illustration always match.
        val painter =
            if (isDarkTheme) painterResource(id = DrawableRes.splash_top_white_back_ground_dark) else painterResource(
                id = DrawableRes.splash_top_white_back_ground
            )

        Image(
            painter = painter,
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.TopCenter),
            contentDescription = null,
            contentScale = ContentScale.FillWidth,
        )

        // A transparent background lets the top image show through the toolbar, and the status bar
        // takes the screen's own background colour.
        Toolbar(
            modifier = Modifier
                .align(Alignment.TopCenter),
            backgroundColor = Color.Transparent,
            statusBarColor = MaterialTheme.colors.backgroundColor(),
            contentColor = MaterialTheme.colors.toolbarTitleColor(),
            icon = painterResource(id = DrawableRes.ic_back_white_svg),
        )

        InfoSection(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.TopCenter),
            message = message,
            isDarkTheme = isDarkTheme,
        )

        // During LOADING and after SUCCESS the real buttons are not composed, so they cannot be
        // tapped again while the request runs or while navigation is under way. ERROR and any
        // other status bring the buttons back.
        if (uiState.callStatus == CallStatus.LOADING || uiState.callStatus == CallStatus.SUCCESS) {
            ButtonSectionShimmer(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter)
                    .padding(horizontal = spacing.small)
                    .padding(bottom = spacing.small)
            )
        } else {
            // The "later" button is wired to onSubmit and the "request" button to onNavigate. Only
            // the later path calls the view model.
            ButtonSection(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter)
                    .padding(horizontal = spacing.small)
                    .padding(bottom = spacing.small),
                onRequestClick = onNavigate,
                onLaterClick = onSubmit,
            )
        }
    }
}

/**
 * Lays out the illustration, title and message in a column that is centred horizontally and pinned
 * to the top of the screen Box.
 */
@Composable
private fun InfoSection(
    modifier: Modifier = Modifier,
    message: String,
    isDarkTheme: Boolean = isSystemInDarkTheme()
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        val spacing = MaterialTheme.spacing

        // Pushes the content down by a fraction of the height available to the column. With 800dp
        // available, this spacer takes 160dp.
        Spacer(modifier = Modifier.fillMaxHeight(0.2f))

        val icon =
            if (isDarkTheme) painterResource(id = DrawableRes.ic_auto_request_physical_card_dark) else painterResource(
                id = DrawableRes.ic_auto_request_physical_card
            )
        // Takes 80% of the column width, with its height capped by a fraction of the available
        // height, so the illustration shrinks on short screens.
        Image(
            modifier = Modifier
                .fillMaxWidth(0.8f)
                .fillMaxHeight(0.4f),
            contentDescription = null,
            painter = icon,
        )

        Text(
            text = stringResource(id = StringRes.auto_physical_card_request_title),
            modifier = Modifier.padding(top = spacing.small),
            style = MaterialTheme.typography.h3,
            color = MaterialTheme.colors.titleTextColor(),
        )

        // The message is passed positionally, with the title text colour given for both colour
        // parameters.
        HtmlText(
            Modifier
                .padding(top = spacing.medium)
                .padding(horizontal = spacing.small),
            message,
            MaterialTheme.colors.titleTextColor(),
            MaterialTheme.colors.titleTextColor(),
        )
    }
}

/**
 * Splits the row 1:2 by weight after the spacer. With 300dp left, the later button gets 100dp and
 * the request button gets 200dp.
 */
@Composable
private fun ButtonSection(
    modifier: Modifier,
    onRequestClick: () -> Unit,
    onLaterClick: () -> Unit
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.Top,
    ) {
        val spacing = MaterialTheme.spacing

        ButtonSimple(
            text = stringResource(id = StringRes.later),
            textStyle = MaterialTheme.typography.h3,
            backgroundColor = buttonBackground(),
            textColor = buttonContent(),
            disabledTextColor = buttonDisabledContent(),
            disabledBackgroundColor = buttonDisabledBackground(),
            onClick = onLaterClick,
            modifier = Modifier
                .height(52.dp)
                .weight(1f)
                .border(
                    width = 1.dp,
                    color = MaterialTheme.colors.buttonBorderColor(),
                    shape = RoundedCornerShape(spacing.medium),
                )
        )

        Spacer(modifier = Modifier.width(spacing.small))

        ButtonSimple(
            text = stringResource(id = StringRes.request_physical_card),
            textStyle = MaterialTheme.typography.h3,
            onClick = onRequestClick,
            modifier = Modifier
                .height(52.dp)
                .weight(2f)
        )
    }
}

/**
 * Mirrors ButtonSection's 1:2 weights and spacer, so the placeholder boxes take the same
 * horizontal slots as the buttons they replace.
 */
@Composable
private fun ButtonSectionShimmer(modifier: Modifier) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.Top,
    ) {
        val spacing = MaterialTheme.spacing

        // Clipping comes before the backgrounds so both the solid shimmer colour and the shimmer()
        // layer painted over it get rounded corners. The blur is applied last.
        Box(
            modifier = Modifier
                .height(48.dp)
                .weight(1f)
                .clip(shape = RoundedCornerShape(spacing.medium))
                .background(MaterialTheme.colors.shimmerBackgroundColor())
                .background(shimmer())
                .blur(1.dp)
        ) {
            // Shows the same label text as the real button in the shimmer text colour, so the user
            // still sees which action each slot stands for.
            Text(
                text = stringResource(id = StringRes.later),
                modifier = Modifier.align(Alignment.Center),
                color = MaterialTheme.colors.shimmerTextColor(),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.button
            )
        }

        Spacer(modifier = Modifier.width(spacing.small))

        Box(
            modifier = Modifier
                .height(48.dp)
                .weight(2f)
                .clip(shape = RoundedCornerShape(spacing.medium))
                .background(MaterialTheme.colors.shimmerBackgroundColor())
                .background(shimmer())
                .blur(1.dp)
        ) {
            Text(
                text = stringResource(id = StringRes.request_physical_card),
                modifier = Modifier.align(Alignment.Center),
                color = MaterialTheme.colors.shimmerTextColor(),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.button
            )
        }
    }
}

@Composable
@Preview
private fun Preview() {
    WepodTheme(false) {
    }
}
