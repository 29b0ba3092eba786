/*
 * Draws a full-screen splash layout in Compose from a view model's screen state. SplashScreen
 * reads model.state and passes it to ContentSection, which stacks a faded background image, a
 * centered logo, title and status column, and a bottom-anchored logo and version label inside one
 * Box. The column shows either a loading indicator or a failure indicator with a retry callback,
 * depending on state.hasError. Colors come from MaterialTheme extensions, and the preview wraps
 * the content in WepodTheme so they resolve.
 */
package com.evridor.wepod.ui.screens.splash

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.evridor.wepod.DrawableRes
import com.evridor.wepod.StringRes
import com.evridor.wepod.ui.components.progressbar.CircularProgressBar
import com.evridor.wepod.ui.components.util.Toolbar
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.backgroundColor
import com.evridor.wepod.ui.theme.primaryColor
import com.evridor.wepod.ui.theme.textColor
import com.evridor.wepod.ui.theme.titleColor
import com.evridor.wepod.ui.util.CallStatus
import com.evridor.wepod.view.fragments.splash.viewmodel.SplashViewModel

/**
 * With no arguments, darkTheme follows the system setting and the model comes from viewModel(),
 * which is scoped to the current ViewModelStoreOwner.
 */
@Composable
fun SplashScreen(
    darkTheme: Boolean = isSystemInDarkTheme(),
    model: SplashViewModel = viewModel()
) {
    ContentSection(
        darkTheme = darkTheme,
        state = model.state
    )
}

@Composable
private fun ContentSection(
    darkTheme: Boolean = isSystemInDarkTheme(),
    state: SplashViewModel.ScreenState
) {
    // Box paints its children in declaration order, so the background image sits behind the logo
    // column, and the bottom logo and version text draw over both. TopStart applies only to
    // children that do not set their own align.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(
                color = MaterialTheme.colors.backgroundColor()
            ),
        contentAlignment = Alignment.TopStart,
    ) {
        // The zero height keeps the toolbar from taking layout space. It still receives a
        // statusBarColor equal to the screen background.
        Toolbar(
            modifier = Modifier.height(0.dp),
            statusBarColor = MaterialTheme.colors.backgroundColor(),
            backgroundColor = Color.Transparent
        )
        AnimatedBackgroundSection(
            modifier = Modifier,
            darkTheme = darkTheme
        )
        LogoAndLoadingSection(
            modifier = Modifier.fillMaxSize(),
            state = state
        )
        // Bottom padding of 40dp with a 32dp size places this logo between 40dp and 72dp above the
        // bottom edge. That keeps it clear of the version text below it.
        Image(
            painter = painterResource(DrawableRes.ic_pasargad_splash_logo),
            contentDescription = null,
            modifier = Modifier
                .padding(bottom = 40.dp)
                .size(32.dp)
                .align(Alignment.BottomCenter),
            contentScale = ContentScale.FillWidth,
            colorFilter = ColorFilter.tint(
                color = textColor
            )
        )
        // This also aligns to BottomCenter, but its 16dp bottom padding puts it underneath the
        // logo. The top padding does not move it, because alignment is to the bottom.
        Text(
            modifier = Modifier
                .padding(
                    top = 8.dp,
                    bottom = 16.dp
                )
                .align(Alignment.BottomCenter),
            text = "4.0.0",
            color = textColor,
            style = MaterialTheme.typography.subtitle2
        )
    }
}

@Composable
private fun LogoAndLoadingSection(
    modifier: Modifier = Modifier,
    state: SplashViewModel.ScreenState
) {
    // Arrangement.Center centers the whole group vertically. When the error text appears, the logo
    // and title shift upward to make room.
    Column(
        modifier = modifier.animateContentSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(
            painter = painterResource(DrawableRes.splash_icon),
            contentDescription = null,
            modifier = Modifier.size(100.dp),
            contentScale = ContentScale.FillWidth,
            colorFilter = ColorFilter.tint(
                color = MaterialTheme.colors.primaryColor()
            )
        )
        Text(
            modifier = Modifier.padding(
                top = 8.dp,
                bottom = 16.dp
            ),
            text = stringResource(StringRes.wePod),
            color = MaterialTheme.colors.titleColor(),
            style = MaterialTheme.typography.h1
        )
        // The message appears only when hasError is true and errorMessage is non-null and
        // non-empty. With hasError true and a null or "" message, only the failure indicator is
        // shown.
        if (state.hasError) {
            state.errorMessage?.takeIf { it.isNotEmpty() }?.let {
                Text(
                    modifier = Modifier
                        .padding(
                            top = 8.dp,
                            bottom = 16.dp
                        )
                        .padding(
                            horizontal = 16.dp
                        ),
                    text = it,
                    color = MaterialTheme.colors.titleColor(),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.subtitle1
                )
            }
        }
        // The boolean maps to one of two statuses: true gives FAILURE and false gives LOADING.
        // onRetry is passed in both cases.
        CircularProgressBar(
            status = if (state.hasError) CallStatus.FAILURE else CallStatus.LOADING,
            color = MaterialTheme.colors.primaryColor(),
            onRetry = state.onRetry
        )
    }
}

@Composable
private fun AnimatedBackgroundSection(
    modifier: Modifier = Modifier,
    darkTheme: Boolean = isSystemInDarkTheme()
) {
    // Alpha is 0.3 in dark theme and 1 in light theme. FillHeight scales the image to the Box
    // height, so its width may be cropped or may not fill the screen.
    Image(
        painter = painterResource(DrawableRes.ic_wepod_logo_transparent),
        contentDescription = null,
        modifier = modifier
            .fillMaxSize()
            .alpha(
                alpha = if (darkTheme) 0.3f else 1f
            ),
        contentScale = ContentScale.FillHeight
    )
}

/**
 * Because hasError is false, the preview renders the loading state. The errorMessage supplied here
 * is therefore never displayed.
 */
@Preview
@Composable
private fun Preview() {
    WepodTheme(false) {
        ContentSection(
            darkTheme = false,
            state = SplashViewModel.ScreenState(
                hasError = false,
                errorMessage = "\u062e\u0637\u0627\u06cc\u06cc \u067e\u06cc\u0634 \u0622\u0645\u062f\u0647 \u0627\u0633\u062a",
                onRetry = {}
            )
        )
    }
}
