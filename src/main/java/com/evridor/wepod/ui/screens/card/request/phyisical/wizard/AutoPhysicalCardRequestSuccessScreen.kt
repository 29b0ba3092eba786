/*
 * Shows the confirmation screen after an automatic physical card request and sends the user home
 * from it. The public composable blocks the system back press, so the only way out is the button.
 * That button resets the wizard state and navigates away. ContentSection draws a header image
 * behind a column holding InfoSection and the button. InfoSection stacks an illustration with an
 * overlaid icon, the caller's message rendered as HTML, and a banks image, and it scrolls when
 * space is short.
 */
package com.evridor.wepod.ui.screens.card.request.phyisical.wizard

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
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
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.evridor.wepod.ui.components.button.ButtonSimple
import com.evridor.wepod.ui.components.text.HtmlText
import com.evridor.wepod.ui.components.util.Toolbar
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.backgroundColor
import com.evridor.wepod.ui.theme.spacing
import com.evridor.wepod.ui.theme.textColor
import com.evridor.wepod.ui.util.FragmentNavigation

import res.ColorRes
import res.IdRes
import res.StringRes

import state.PhysicalCardWizardState

@Composable
fun AutoPhysicalCardRequestSuccessScreen(message: String) {
    // An enabled handler with an empty body consumes every back press, so the user cannot step
    // back into the wizard from here.
    BackHandler(true) {
        // Do nothing
    }

    // The context is read during composition because the click lambda runs later, outside
    // composition, where LocalContext cannot be read.
    val context = LocalContext.current

    // On click, the wizard state is set to false before navigating. The navigation call passes
    // this screen's fragment ID, the home graph and the wizard graph, with removeLastDestination
    // enabled.
    ContentSection(
        message = message,
        onClick = {
            PhysicalCardWizardState.update(false)

            FragmentNavigation.navigate(
                context = context,
                destinationId = IdRes.autoPhysicalCardRequestSuccessFragment,
                globalGraph = IdRes.graph_home,
                removeLastDestination = true,
                navigationGraph = IdRes.graph_physical_card_request_wizard
            )
        }
    )
}

/**
 * isDark defaults to the system setting, not to the WepodTheme flag, so the image variants follow
 * the device theme.
 */
@Composable
private fun ContentSection(
    isDark: Boolean = isSystemInDarkTheme(),
    message: String,
    onClick: () -> Unit,
) {
    // Children of a Box are layered in order, so the header image is drawn first and the column
    // sits on top of it.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(color = MaterialTheme.colors.backgroundColor)
    ) {
        Image(
            painter = painterResource(id = if (isDark) ColorRes.splash_top_white_back_ground_dark else ColorRes.splash_top_white_back_ground),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.TopCenter),
            contentScale = ContentScale.FillWidth
        )
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // weight(1f) gives InfoSection all height left after the button, which keeps the
            // button pinned at the bottom.
            InfoSection(
                isDark,
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                text = message
            )

            // Bottom padding comes before height, so the button row takes 52dp plus the medium
            // spacing. The horizontal padding after height insets the button inside that 52dp.
            ButtonSimple(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = MaterialTheme.spacing.medium)
                    .height(52.dp)
                    .padding(horizontal = MaterialTheme.spacing.medium),
                title = stringResource(id = StringRes.enter_home_screen),
                textStyle = MaterialTheme.typography.h3,
                onClick = onClick
            )
        }
    }
}

@Composable
private fun InfoSection(
    isDark: Boolean = isSystemInDarkTheme(),
    modifier: Modifier,
    text: String,
) {
    // The 500dp minimum together with verticalScroll keeps the content at least that tall; on
    // short screens it scrolls instead of being squeezed.
    Column(
        modifier = modifier
            .heightIn(min = 500.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        Spacer(modifier = Modifier.fillMaxHeight(0.2f))

        // The square is 40% of the column width, and the illustration fills it. The toolbar and
        // the icon box are layered over it.
        Box(
            modifier = Modifier
                .fillMaxWidth(0.4f)
                .aspectRatio(1f),
            contentAlignment = Alignment.TopStart
        ) {
            Image(
                painter = painterResource(
                    id = if (isDark) {
                        ColorRes.ic_auto_physical_card_success_dark
                    } else {
                        ColorRes.ic_auto_physical_card_success
                    }
                ),
                contentDescription = null,
                modifier = Modifier.fillMaxWidth(),
                contentScale = ContentScale.FillWidth
            )
            Toolbar(
                modifier = Modifier.align(Alignment.TopCenter),
                iconColor = Color.Transparent,
                textColor = MaterialTheme.colors.backgroundColor,
                showIcon = true
            )
            // This box covers the bottom-right corner of the square. For a 160dp square it is 56dp
            // wide and about 54dp tall, and the search icon inside it takes 40% of that, about
            // 22dp.
            Box(
                modifier = Modifier
                    .fillMaxWidth(0.35f)
                    .fillMaxHeight(0.34f)
                    .align(alignment = Alignment.BottomEnd),
                contentAlignment = Alignment.TopStart
            ) {
                Icon(
                    painter = painterResource(
                        id = ColorRes.ic_search
                    ),
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxSize(0.4f)
                        .align(alignment = Alignment.Center),
                    tint = Color.White
                )
            }
        }

        // The message is parsed as HTML, and links use the same color as the body text so they do
        // not stand out.
        HtmlText(
            modifier = Modifier
                .padding(top = MaterialTheme.spacing.small)
                .padding(horizontal = MaterialTheme.spacing.medium),
            htmlText = text,
            fontColor = MaterialTheme.colors.textColor,
            linksColor = MaterialTheme.colors.textColor
        )

        // The banks image spans 80% of the width, with small spacing on every side.
        Image(
            painter = painterResource(
                id = ColorRes.ic_auto_request_physical_card_banks
            ),
            contentDescription = null,
            modifier = Modifier
                .padding(all = MaterialTheme.spacing.small)
                .fillMaxWidth(0.8f)
                .fillMaxHeight(0.2f)
        )
    }
}

/**
 * The preview uses the dark theme with an empty message and a click handler that does nothing.
 */
@DarkPreview
@Composable
private fun Preview() {
    WepodTheme(darkTheme = true) {
        ContentSection(message = ""){}
    }
}
