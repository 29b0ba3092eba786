/*
 * Shows the screen that offers to turn on fingerprint login and reacts to the result of that
 * request. The public composable reads a description text from ResourceLookup, collects the view
 * model's uiState, and passes the status and a button callback to a private ContentSection that
 * draws the layout. The main button calls viewModel.addUpdate(true). When the state reports
 * SUCCESS, an effect opens the response URL in a Custom Tab and then presses back to leave this
 * screen. The "activate later" text only presses back, and a preview renders the layout in the
 * SUCCESS state.
 */
package com.evridor.wepod.presentation.screens.authentication.securityfactors.fingerprint

import android.content.Context
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.tooling.preview.Preview
import com.evridor.wepod.R
import com.evridor.wepod.common.resource.ResourceCategories
import com.evridor.wepod.common.resource.ResourceLookup
import com.evridor.wepod.common.resource.categories.FingerprintResource
import com.evridor.wepod.presentation.components.button.ButtonSimple
import com.evridor.wepod.presentation.components.util.Toolbar
import com.evridor.wepod.presentation.screens.authentication.viewmodel.FingerprintAddUpdateViewModel
import com.evridor.wepod.presentation.theme.AppTheme
import com.evridor.wepod.presentation.theme.ThemeAccents
import com.evridor.wepod.presentation.theme.ThemeColors
import com.evridor.wepod.presentation.util.ActivityUtils
import com.evridor.wepod.presentation.util.CallStatus

/**
 * Both parameters have defaults, so callers normally pass nothing: the theme flag follows the
 * system setting and the view model comes from Hilt.
 */
@Composable
fun FingerprintReadyToActivateScreen(
    isSystemInDark: Boolean = isSystemInDarkTheme(),
    viewModel: FingerprintAddUpdateViewModel = hiltViewModel(),
) {
    val context = LocalContext.current

    val readyToActivate = ResourceLookup.getString(
        ResourceCategories.FINGERPRINT.get(),
        FingerprintResource.COMPATIBLE_NOT_REGISTERED.get()
    )

    // The current value is read again on every recomposition, and this snapshot is also the key of
    // the effect below.
    val state = viewModel.uiState.collectAsState().value

    // Because the effect is keyed on the state value, it restarts only when a state that is not
    // equal to the previous one arrives. An unchanged SUCCESS state therefore does not open a
    // second tab.
    LaunchedEffect(state) {
        if (state.status == CallStatus.SUCCESS) {
            // The tab is launched before back is pressed, so the browser opens while this screen
            // is popped from the back stack underneath it.
            launchCustomTab(context, state.response?.url)
            // If no activity is found for the context, the safe calls do nothing and the screen
            // stays in place.
            ActivityUtils
                .findActivity(context)
                ?.onBackPressedDispatcher?.onBackPressed()
        }
    }

    ContentSection(
        title = stringResource(R.string.enable_fingerprint_title),
        description = readyToActivate ?: "",
        isDark = isSystemInDark,
        status = state.status,
        onActivateLater = { viewModel.addUpdate(true) },
    )
}

@Composable
private fun ContentSection(
    isDark: Boolean = isSystemInDarkTheme(),
    status: CallStatus,
    onActivateLater: () -> Unit,
    title: String,
    description: String,
) {
    val context = LocalContext.current
    // SUCCESS counts as loading as well as LOADING. This keeps the button disabled with the wait
    // label during the gap between success and leaving the screen, so a second tap cannot call
    // addUpdate again.
    val isLoading = status.let {
        it == CallStatus.SUCCESS || it == CallStatus.LOADING
    }

    // The children are drawn in order, so the centered column is painted over the background
    // image, toolbar and logo wherever they overlap.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(color = ThemeColors.background(MaterialTheme.colorScheme)),
        contentAlignment = Alignment.TopStart
    ) {
        // Top background decoration
        Image(
            painter = painterResource(
                if (isDark)
                    R.drawable.splash_top_white_back_ground_dark
                else
                    R.drawable.splash_top_white_back_ground
            ),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.TopCenter),
            contentScale = ContentScale.FillWidth
        )

        // Top bar with back navigation
        Toolbar(
            modifier = Modifier.align(Alignment.TopCenter),
            background = Color.Transparent,
            statusBarColor = ThemeColors.background(MaterialTheme.colorScheme),
            foregroundColor = ThemeColors.primary(MaterialTheme.colorScheme),
            navigationIcon = painterResource(R.drawable.ic_back_white_svg)
        )

        // Logo at bottom center
        Icon(
            painter = painterResource(R.drawable.ic_pasargad),
            contentDescription = null,
            modifier = Modifier
                .padding(bottom = 10.dp)
                .size(width = 70.dp, height = 84.dp)
                .align(Alignment.BottomCenter),
            tint = ThemeColors.logoTint(MaterialTheme.colorScheme)
        )

        // Description + Activate button + Later button
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .animateContentSize()
                .align(Alignment.Center)
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // The 250dp icon and the following texts make up the column's content, and
            // animateContentSize smooths any change in the column's height.
            Icon(
                painter = painterResource(R.drawable.icon_fingerprint),
                contentDescription = null,
                modifier = Modifier.size(250.dp),
                tint = ThemeAccents.primaryAccent()
            )
            Text(
                text = title,
                modifier = Modifier.padding(top = 20.dp),
                style = MaterialTheme.typography.headlineSmall,
                color = ThemeColors.onBackground(MaterialTheme.colorScheme)
            )

            Text(
                text = description,
                modifier = Modifier.padding(top = 24.dp),
                textAlign = TextAlign.Justify,
                style = MaterialTheme.typography.bodyLarge,
                color = ThemeColors.onBackground(MaterialTheme.colorScheme)
            )

            // The label changes to the wait text and the click is disabled while isLoading is
            // true. Either way the click goes to the callback that the screen wires to
            // addUpdate(true).
            ButtonSimple(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 24.dp)
                    .height(48.dp),
                enable = !isLoading,
                textStyle = MaterialTheme.typography.headlineSmall,
                label = stringResource(if (!isLoading) R.string.activate_fingerprint else R.string.please_wait),
                onClick = onActivateLater,
            )

            // The clickable sits between two padding modifiers: the 20dp top padding stays outside
            // the touch area, while the inner 4dp padding enlarges the tappable region around the
            // text.
            Text(
                modifier = Modifier
                    .padding(top = 20.dp)
                    .clickable {
                        // This repeats the same back navigation the success effect uses, without
                        // calling the view model.
                        ActivityUtils
                            .findActivity(context)
                            ?.onBackPressedDispatcher?.onBackPressed()
                    }
                    .padding(horizontal = 4.dp, vertical = 4.dp),
                text = stringResource(R.string.activate_later),
                style = MaterialTheme.typography.titleLarge,
                color = if (isDark)
                    ThemeColors.primary(MaterialTheme.colorScheme) else
                    ThemeAccents.primaryAccent()
            )
        }
    }
}

/**
 * Builds a Custom Tabs intent with default settings and starts it from the given context with the
 * parsed URL.
 */
private fun launchCustomTab(context: Context, url: String?) {
    val customTabsIntent = CustomTabsIntent.Builder().build()
    customTabsIntent.launchUrl(context, Uri.parse(url))
}

@Preview
@Composable
private fun Preview() {
    // The dark app theme is mixed here with isDark = false, so theme colors come from the dark
    // scheme while the image and link color take their light branches. Because the status is
    // SUCCESS, the preview shows the disabled button with the wait label.
    AppTheme(darkTheme = true) {
        ContentSection(
            status = CallStatus.SUCCESS,
            isDark = false,
            onActivateLater = { },
            title = "فعال سازی اثر انگشت",
            description = "این سرویس تنها برای دستگاه های دارای سنسور اثر انگشت بومی قابل اجراست"
        )
    }
}
