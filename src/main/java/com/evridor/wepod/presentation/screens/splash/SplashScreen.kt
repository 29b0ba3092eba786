/*
 * Renders the splash screen from the state that SplashViewModel exposes. SplashScreen collects
 * that state and sends it either to the under-construction screen or to ContentSection.
 * ContentSection stacks three layers in one Box: a faded full-size logo background, the centred
 * logo, title and progress column, and a bottom-anchored logo with a version label.
 * LogoAndLoadingSection turns the state's error flag into a loading or failure indicator, shows
 * the error message when there is one, and passes the state's retry callback to the progress bar.
 * The darkTheme flag defaults to the system setting and only changes the background's opacity.
 */
package com.evridor.wepod.presentation.screens.splash

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.evridor.wepod.R.drawable as DrawableRes
import com.evridor.wepod.R.string as StringRes
import com.evridor.wepod.presentation.components.progressbar.CircularProgressBar
import com.evridor.wepod.presentation.theme.AppTheme
import com.evridor.wepod.presentation.theme.ThemeAccents
import com.evridor.wepod.presentation.theme.ThemeColors
import com.evridor.wepod.presentation.util.CallStatus
import com.evridor.wepod.view.fragments.splash.viewmodel.SplashViewModel

/**
 * Full-size background logo that fills whatever space its parent gives it.
 */
@Composable
private fun AnimatedBackgroundSection(
    modifier: Modifier = Modifier,
    darkTheme: Boolean = isSystemInDarkTheme(),
) {
    Image(
        painterResource(id = DrawableRes.ic_wepod_logo_transparent),
        contentDescription = null,
        contentScale = ContentScale.FillHeight,
        modifier = modifier
            .fillMaxSize()
            .alpha(if (darkTheme) 0.3f else 1f)
    )
}

@Composable
private fun ContentSection(
    darkTheme: Boolean = isSystemInDarkTheme(),
    state: SplashViewModel.ScreenState,
) {
    // Box draws its children in declaration order, so the background image comes first and
    // everything after it is painted on top.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(
                color = ThemeColors.backgroundColor(MaterialTheme.colorScheme),
            ),
        contentAlignment = Alignment.TopStart,
    ) {
        // A plain Modifier is passed here, so any sizing comes from fillMaxSize inside
        // AnimatedBackgroundSection.
        AnimatedBackgroundSection(
            modifier = Modifier,
            darkTheme = darkTheme,
        )
        LogoAndLoadingSection(
            modifier = Modifier.fillMaxSize(),
            state = state,
        )
        // Anchored to the bottom centre with 40dp bottom padding, which keeps it above the version
        // label that shares the same bottom anchor.
        Image(
            modifier = Modifier
                .padding(bottom = 40.dp)
                .size(32.dp)
                .align(Alignment.BottomCenter),
            painter = painterResource(id = DrawableRes.ic_pasargad_splash_logo),
            contentDescription = null,
            contentScale = ContentScale.FillWidth,
            colorFilter = ColorFilter.tint(ThemeAccents.accent()),
        )
        // Shows a fixed version string rather than one read from resources or build data.
        Text(
            modifier = Modifier
                .padding(top = 8.dp, bottom = 16.dp)
                .align(Alignment.BottomCenter),
            color = ThemeAccents.accent(),
            style = MaterialTheme.typography.labelLarge,
            text = "4.4.1",
        )
    }
}

/**
 * Centred column with the logo, the app name, an optional error message and the progress
 * indicator.
 */
@Composable
private fun LogoAndLoadingSection(
    modifier: Modifier = Modifier,
    state: SplashViewModel.ScreenState,
) {
    Column(
        modifier = modifier.animateContentSize(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
    ) {
        Image(
            modifier = Modifier.size(100.dp),
            painter = painterResource(id = DrawableRes.splash_icon),
            contentDescription = null,
            contentScale = ContentScale.FillWidth,
            colorFilter = ColorFilter.tint(ThemeColors.primaryColor(MaterialTheme.colorScheme)),
        )
        Text(
            modifier = Modifier.padding(top = 8.dp, bottom = 16.dp),
            color = ThemeColors.textColor(MaterialTheme.colorScheme),
            style = MaterialTheme.typography.headlineLarge,
            text = stringResource(id = StringRes.wePod)
        )

        // The message is shown only when error is true and errorMessage is neither null nor empty;
        // otherwise only the indicator reflects the failure.
        if (state.error) {
            state.errorMessage?.let {
                if (it.isNotEmpty()) {
                    Text(
                        modifier = Modifier
                            .padding(top = 8.dp, bottom = 16.dp)
                            .padding(horizontal = 16.dp),
                        color = ThemeColors.textColor(MaterialTheme.colorScheme),
                        style = MaterialTheme.typography.labelSmall,
                        text = it,
                        textAlign = TextAlign.Center,
                    )
                }
            }
        }

        // The indicator gets only two states, so error = true becomes FAILURE and every other
        // state becomes LOADING; onRetry comes straight from the view-model state.
        CircularProgressBar(
            status = if (state.error) CallStatus.FAILURE else CallStatus.LOADING,
            color = ThemeColors.primaryColor(MaterialTheme.colorScheme),
            onRetry = state.onRetry,
        )
    }
}

/**
 * Light-theme preview with default preview content.
 */
@Composable
@Preview
private fun Preview() {
    AppTheme(darkTheme = false) {
        SplashScreenPreviewContent()
    }
}

/**
 * Light-theme preview with the under-construction flag set.
 */
@Composable
@Preview
private fun Preview1() {
    AppTheme(darkTheme = false) {
        SplashScreenPreviewContent(
            isUnderConstructionPreview = true,
        )
    }
}

/**
 * Entry point. It collects the view model's state and chooses which screen to render, and
 * onRestart is passed only to the under-construction screen.
 */
@Composable
fun SplashScreen(
    darkTheme: Boolean = isSystemInDarkTheme(),
    viewModel: SplashViewModel = viewModel(),
    onRestart: () -> Unit
) {
    // collectAsState causes recomposition on every new state, so switching between the two
    // branches below happens automatically.
    val state by viewModel.state.collectAsState()

    when {
        // Under-construction mode takes priority over everything else, including the error flag,
        // which is then not checked here.
        state.underConstructionMode -> {
            UnderConstructionScreen(
                darkTheme = darkTheme,
                state = state,
                onRestart = onRestart
            )
        }

        else -> {
            ContentSection(
                darkTheme = darkTheme,
                state = state,
            )
        }
    }
}
