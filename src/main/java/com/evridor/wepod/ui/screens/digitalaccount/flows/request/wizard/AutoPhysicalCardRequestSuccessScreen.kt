/*
 * Shows a full-screen confirmation page whose only way out is a bottom button, because back
 * presses are swallowed. The entry composable builds the click action and passes it, with the
 * message, to ContentSection. ContentSection lays a top background image behind a column of
 * InfoSection and the button, and hands the message and theme flag down to InfoSection.
 * InfoSection renders a scrollable illustration, the message as HTML and a banner image. Each
 * image variant is chosen from the isDarkTheme flag, which defaults to the system dark-mode
 * setting and not to the AppTheme argument.
 */
package com.evridor.wepod.ui.screens.digitalaccount.flows.request.wizard

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evridor.wepod.AppIds
import com.evridor.wepod.Drawables
import com.evridor.wepod.StringRes
import com.evridor.wepod.ui.components.button.ButtonSimple
import com.evridor.wepod.ui.components.text.HtmlText
import com.evridor.wepod.ui.components.util.Toolbar
import com.evridor.wepod.ui.theme.AppTheme
import com.evridor.wepod.ui.theme.primaryText
import com.evridor.wepod.ui.theme.screenBackground
import com.evridor.wepod.ui.theme.spacing
import com.evridor.wepod.ui.util.NavigationUtil

// ---------- Entry composable ----------
/**
 * صفحهٔ موفقیت درخواست خودکار کارت فیزیکی.
 * - پس‌زمینهٔ بالا (splash) + توضیح + بنرِ بانک‌ها + دکمهٔ پایین
 * - بعد از زدن دکمه مقدار false ثبت می‌شود و از گراف ویزارد به گراف خانه برمی‌گردد.
 */
@Composable
fun AutoPhysicalCardRequestSuccessScreen(message: String) {
    /**
     * This disables the back button
     */
    BackHandler(enabled = true) { }

    /**
     * Provide the context needed for the navigation below
     */
    val context = LocalContext.current

    // The click action calls setEnabled(false) on the shared WizardStateHolder instance before
    // calling NavigationUtil.navigate. It passes the current destination id, the home graph and
    // the wizard graph as target with isWizard set, using the context read above.
    ContentSection(
        message = message,
        onClick = {
            WizardStateHolder.instance.setEnabled(false)
            NavigationUtil.navigate(
                context = context,
                currentDestinationId = AppIds.autoPhysicalCardRequestSuccessFragment,
                graphId = AppIds.graph_home,
                isWizard = true,
                targetGraphId = AppIds.graph_physical_card_request_wizard
            )
        }
    )
}

// ---------- Content Section ----------
@Composable
private fun ContentSection(
    isDarkTheme: Boolean = isSystemInDarkTheme(),
    message: String,
    onClick: () -> Unit,
) {
    // Children of this Box stack in order, so the background image is drawn first and sits behind
    // the column.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colors.screenBackground),
        contentAlignment = Alignment.TopStart
    ) {
        // FillWidth scales the picture to the screen width and keeps its aspect ratio, so its
        // height varies by device while it stays pinned to the top.
        Image(
            painter = painterResource(
                if (isDarkTheme) Drawables.splash_top_white_back_ground_dark
                else Drawables.splash_top_white_back_ground
            ),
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
            // weight(1f) gives the info area all the height the button leaves, which keeps the
            // button at the bottom of the screen.
            InfoSection(
                isDarkTheme = isDarkTheme,
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                message = message
            )
            // Because the bottom padding comes before height, the button takes 52dp plus that
            // padding. The horizontal padding comes after height, so it insets the button within
            // the 52dp row instead of adding height.
            ButtonSimple(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = MaterialTheme.spacing.medium)
                    .height(52.dp)
                    .padding(horizontal = MaterialTheme.spacing.medium),
                text = stringResource(id = StringRes.enter_home_screen),
                textStyle = MaterialTheme.typography.h3,
                onClick = { onClick() }
            )
        }
    }
}

// ---------- Info Section ----------
@Composable
private fun InfoSection(
    isDarkTheme: Boolean = isSystemInDarkTheme(),
    modifier: Modifier,
    message: String,
) {
    // The scroll state is remembered, so the scroll position survives recomposition. The 500dp
    // minimum height applies before scrolling is added.
    Column(
        modifier = modifier
            .heightIn(min = 500.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(
            modifier = Modifier
                .fillMaxHeight(fraction = 0.2f)
        )
        // aspectRatio(1f) makes the height equal the width. On a 360dp-wide column this gives a
        // square of about 144dp by 144dp.
        Box(
            modifier = Modifier.fillMaxWidth(fraction = 0.4f).aspectRatio(ratio = 1.0f),
            contentAlignment = Alignment.TopStart
        ) {
            // The illustration fills the square's width and is drawn under the toolbar and the
            // small box that follow.
            Image(
                painter = painterResource(
                    id = if (isDarkTheme) Drawables.ic_auto_physical_card_success_dark else Drawables.ic_auto_physical_card_success,
                ),
                contentDescription = null,
                modifier = Modifier.fillMaxWidth(),
                contentScale = ContentScale.FillWidth
            )
            // The transparent background lets the illustration show through. Contents take the
            // screen background colour, and the navigation icon is hidden.
            Toolbar(
                modifier = Modifier.align(Alignment.TopCenter),
                backgroundColor = Color.Transparent,
                contentColor = MaterialTheme.colors.screenBackground,
                hideNavigationIcon = true
            )
            // With the 144dp square from above, this corner box is about 50dp wide by 49dp high,
            // anchored at the bottom-right.
            Box(
                modifier = Modifier
                    .fillMaxWidth(0.35f)
                    .fillMaxHeight(0.34f)
                    .align(Alignment.BottomEnd),
                contentAlignment = Alignment.TopStart
            ) {
                // At 40% of the corner box, the white icon is about 20dp square and centred in it.
                Icon(
                    modifier = Modifier.fillMaxSize(0.4f).align(Alignment.Center),
                    painter = painterResource(id = Drawables.ic_search),
                    contentDescription = null,
                    tint = Color.White
                )
            }
        }
        // The link colour equals the text colour, so links in the message are not set apart by
        // colour.
        HtmlText(
            modifier = Modifier
                .padding(top = MaterialTheme.spacing.small)
                .padding(horizontal = MaterialTheme.spacing.medium),
            text = message,
            color = MaterialTheme.colors.primaryText,
            linkColor = MaterialTheme.colors.primaryText
        )
        // The small padding comes first, so the 80% width is measured from the space left inside
        // that padding.
        Image(
            modifier = Modifier
                .padding(MaterialTheme.spacing.small)
                .fillMaxWidth(fraction = 0.8f)
                .fillMaxHeight(fraction = 0.2f),
            painter = painterResource(id = Drawables.ic_auto_request_physical_card_banks),
            contentDescription = null
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun Preview() {
    // The dark flag here reaches only AppTheme. The images still follow the system setting through
    // ContentSection's default.
    AppTheme(darkTheme = true) {
        ContentSection(message = "", onClick = {})
    }
}
