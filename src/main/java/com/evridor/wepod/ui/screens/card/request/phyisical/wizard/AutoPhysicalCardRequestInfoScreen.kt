/*
 * Shows an information screen that offers to order a physical card, with a "later" choice that the
 * view model records. The top composable reads the view model's screenState, hands it to
 * ContentSection and wires two callbacks: one navigates to the card request action, the other
 * calls setChoice. ContentSection layers a themed background image, a transparent toolbar and the
 * message, with either real buttons or a shimmer placeholder at the bottom. Once the status
 * reaches SUCCESS, the effect navigates to the result action, and the shimmer stays in place so
 * neither button can be pressed again.
 */
package com.evridor.wepod.ui.screens.card.request.phyisical.wizard

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.isSystemInDarkTheme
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
import com.evridor.wepod.model.response.Address
import com.evridor.wepod.ui.components.button.ButtonSimple
import com.evridor.wepod.ui.components.progressbar.shimmerBrush
import com.evridor.wepod.ui.components.text.HtmlText
import com.evridor.wepod.ui.components.util.Toolbar
import com.evridor.wepod.ui.screens.card.viewmodel.SetUserAutoCardRequestChoiceViewModel
import com.evridor.wepod.ui.theme.SecondaryButtonBackground
import com.evridor.wepod.ui.theme.SecondaryButtonContent
import com.evridor.wepod.ui.theme.SecondaryButtonDisabledBackground
import com.evridor.wepod.ui.theme.SecondaryButtonDisabledContent
import com.evridor.wepod.ui.theme.ThemeWrapper
import com.evridor.wepod.ui.theme.background
import com.evridor.wepod.ui.theme.buttonBorder
import com.evridor.wepod.ui.theme.contentPrimary
import com.evridor.wepod.ui.theme.shimmerPrimary
import com.evridor.wepod.ui.theme.shimmerText
import com.evridor.wepod.ui.theme.spacing
import com.evridor.wepod.ui.theme.toolbarIcon
import com.evridor.wepod.ui.util.CallStatus
import com.evridor.wepod.ui.util.FragmentNavigation
import com.evridor.wepod.view.fragments.card.request.physical.wizard.AutoPhysicalCardRequestInfoDirections
import res.DrawableRes
import res.IdRes
import res.StringRes

/**
 * Entry composable for the screen. The message is rendered as HTML further down, and address
 * contributes only its id, which is passed to setChoice. The view model defaults to the one scoped
 * to the current owner, so callers usually pass only message and address.
 */
@Composable
fun AutoPhysicalCardRequestInfoScreen(
    model: SetUserAutoCardRequestChoiceViewModel = viewModel(),
    message: String,
    address: Address,
) {
    val context = LocalContext.current
    // screenState is read on every recomposition, so a new state from the model both redraws the
    // buttons and, as the effect key, restarts the effect below.
    val screenState = model.screenState

    // Navigates on with the response message once the choice has been saved
    LaunchedEffect(screenState) {
        // run makes status and response readable as receiver properties of the state, so the check
        // and the message lookup use the same snapshot.
        screenState.run {
            if (status == CallStatus.SUCCESS) {
                // Fires only for SUCCESS. If response or its message is null, an empty string is
                // passed to the result action instead.
                FragmentNavigation.navigate(
                    context, IdRes.autoPhysicalCardRequestInfoFragment,
                    AutoPhysicalCardRequestInfoDirections.actionRequestResult(
                        response?.message ?: ""
                    )
                )
            }
        }
    }

    // The two buttons behave differently: the request button only navigates and leaves the model
    // alone, while "later" goes through setChoice and moves the screen through the model's status
    // changes.
    ContentSection(
        content = message,
        screenState = screenState,
        onRequestClick = {
            FragmentNavigation.navigate(
                context, IdRes.autoPhysicalCardRequestInfoFragment,
                AutoPhysicalCardRequestInfoDirections.actionRequestCard()
            )
        },
        onLaterClick = {
            model.setChoice(
                true,
                false,
                address.id,
                null
            )
        }
    )
}

/**
 * Stateless layout that takes the state and callbacks as parameters, which lets Preview render it
 * without a view model. isDark defaults to the system setting and only chooses between light and
 * dark drawables.
 */
@Composable
private fun ContentSection(
    isDark: Boolean = isSystemInDarkTheme(),
    content: String,
    screenState: SetUserAutoCardRequestChoiceViewModel.ScreenState,
    onRequestClick: () -> Unit,
    onLaterClick: () -> Unit
) {
    // A Box draws its children in declaration order, so the background image sits underneath and
    // the toolbar, info block and buttons are drawn on top of it.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colors.background())
    ) {
        Image(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.TopCenter),
            painter = if (isDark) {
                painterResource(id = DrawableRes.splash_top_white_back_ground_dark)
            } else {
                painterResource(id = DrawableRes.splash_top_white_back_ground)
            },
            contentDescription = null,
            contentScale = ContentScale.FillWidth
        )

        // The transparent background lets the top image show through the toolbar area.
        Toolbar(
            modifier = Modifier.align(Alignment.TopCenter),
            backgroundColor = Color.Transparent,
            titleColor = MaterialTheme.colors.background(),
            backIconColor = MaterialTheme.colors.toolbarIcon(),
            backIcon = painterResource(id = DrawableRes.ic_back_white_svg)
        )

        InfoSection(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.TopCenter),
            isDark = isDark,
            content = content
        )

        // Both LOADING and SUCCESS show the non-clickable shimmer. SUCCESS is included so the
        // buttons stay hidden while navigation happens. Every other status shows the real buttons.
        if (screenState.status == CallStatus.LOADING || screenState.status == CallStatus.SUCCESS) {
            ButtonSectionShimmer(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter)
                    .padding(horizontal = MaterialTheme.spacing.medium)
                    .padding(bottom = MaterialTheme.spacing.medium)
            )
        } else {
            ButtonSection(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter)
                    .padding(horizontal = MaterialTheme.spacing.medium)
                    .padding(bottom = MaterialTheme.spacing.medium),
                onRequestClick = onRequestClick,
                onLaterClick = onLaterClick
            )
        }
    }
}

/**
 * Centres an illustration, a fixed title and the caller's HTML content in a column. Heights are
 * fractions rather than fixed sizes, so the block scales with the screen.
 */
@Composable
private fun InfoSection(
    modifier: Modifier,
    content: String,
    isDark: Boolean = isSystemInDarkTheme()
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // In a Column, each fraction applies to the height still left after earlier children. For
        // example, on a 1000px-tall box the spacer takes 200px, and the image below may take 0.4 ×
        // 800 = 320px.
        Spacer(
            modifier = Modifier
                .fillMaxHeight(0.2f)
        )
        Image(
            modifier = Modifier
                .fillMaxWidth(0.8f)
                .fillMaxHeight(0.4f),
            painter = if (isDark) {
                painterResource(id = DrawableRes.ic_auto_request_physical_card_dark)
            } else {
                painterResource(id = DrawableRes.ic_auto_request_physical_card)
            },
            contentDescription = null
        )
        Text(
            modifier = Modifier.padding(top = MaterialTheme.spacing.medium),
            text = stringResource(id = StringRes.auto_physical_card_request_title),
            style = MaterialTheme.typography.h3,
            color = MaterialTheme.colors.contentPrimary()
        )
        // Link text uses the same colour as body text, so links inside the message do not stand
        // out by colour.
        HtmlText(
            modifier = Modifier
                .padding(top = MaterialTheme.spacing.small)
                .padding(horizontal = MaterialTheme.spacing.medium),
            text = content,
            color = MaterialTheme.colors.contentPrimary(),
            linkTextColor = MaterialTheme.colors.contentPrimary()
        )
    }
}

/**
 * The weights split the width left after the spacer 1:2, giving "later" one third and the request
 * button two thirds.
 */
@Composable
private fun ButtonSection(
    modifier: Modifier,
    onRequestClick: () -> Unit,
    onLaterClick: () -> Unit,
) {
    Row(
        modifier = modifier
    ) {
        // The secondary colours and the 1dp rounded border mark this as the lesser option next to
        // the default-styled request button.
        ButtonSimple(
            modifier = Modifier
                .height(52.dp)
                .weight(1f)
                .border(
                    1.dp,
                    MaterialTheme.colors.buttonBorder(),
                    RoundedCornerShape(MaterialTheme.spacing.small)
                ),
            text = stringResource(id = StringRes.later),
            textStyle = MaterialTheme.typography.h3,
            backgroundColor = SecondaryButtonBackground,
            contentColor = SecondaryButtonContent,
            disabledBackgroundColor = SecondaryButtonDisabledBackground,
            disabledContentColor = SecondaryButtonDisabledContent,
            onClick = onLaterClick
        )
        Spacer(Modifier.width(MaterialTheme.spacing.medium))
        ButtonSimple(
            modifier = Modifier
                .height(52.dp)
                .weight(2f),
            text = stringResource(id = StringRes.request_physical_card),
            textStyle = MaterialTheme.typography.h3,
            onClick = onRequestClick
        )
    }
}

/**
 * Placeholder with the same 1:2 layout and the same labels as ButtonSection. It uses plain boxes
 * with no click handlers, so nothing can be triggered while it is shown.
 */
@Composable
private fun ButtonSectionShimmer(
    modifier: Modifier,
) {
    Row(
        modifier = modifier
    ) {
        // clip comes first so that both backgrounds and the blur stay inside the rounded shape.
        // The solid shimmer colour is painted under the animated brush, and the blur softens the
        // label on top.
        Box(
            modifier = Modifier
                .height(48.dp)
                .weight(1f)
                .clip(RoundedCornerShape(MaterialTheme.spacing.small))
                .background(
                    color = MaterialTheme.colors.shimmerPrimary(),
                )
                .background(
                    brush = shimmerBrush()
                )
                .blur(
                    radius = 1.dp
                )
        ) {
            Text(
                modifier = Modifier.align(Alignment.Center),
                text = stringResource(id = StringRes.later),
                style = MaterialTheme.typography.button,
                textAlign = TextAlign.Center,
                color = MaterialTheme.colors.shimmerText()
            )

        }
        Spacer(Modifier.width(MaterialTheme.spacing.medium))
        Box(
            modifier = Modifier
                .height(48.dp)
                .weight(2f)
                .clip(RoundedCornerShape(MaterialTheme.spacing.small))
                .background(
                    color = MaterialTheme.colors.shimmerPrimary()
                )
                .background(
                    brush = shimmerBrush()
                )
                .blur(
                    radius = 1.dp
                )
        ) {
            Text(
                modifier = Modifier.align(Alignment.Center),
                text = stringResource(id = StringRes.request_physical_card),
                style = MaterialTheme.typography.button,
                textAlign = TextAlign.Center,
                color = MaterialTheme.colors.shimmerText()
            )

        }
    }
}

/**
 * Renders ContentSection with an empty message and a default ScreenState. Which button row appears
 * therefore depends on that default status.
 */
@Preview(showBackground = true)
@Composable
private fun Preview() {
    ThemeWrapper(false) {
        ContentSection(
            content = "",
            screenState = SetUserAutoCardRequestChoiceViewModel.ScreenState(),
            onRequestClick = {},
            onLaterClick = {}
        )
    }
}
