/*
 * Shows onboarding slides loaded from a remote config, then sends the user to login.
 * OnBoardingScreen collects the view model's screen state, asks for the config once when first
 * composed, and passes that state to ContentSection. Until the status is SUCCESS, ContentSection
 * shows a progress bar with retry. After that it shows a pager of slides and a login button.
 * SwipeLayout owns the pager state and passes the current page to Indicator, while PagerItem draws
 * one entry of the same list by index. A successful fetch with no entries skips the slides and
 * goes straight to login.
 */
package com.evridor.wepod.presentation.screens.splash.onboarding

import androidx.compose.foundation.LocalOverscrollFactory
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.evridor.wepod.presentation.components.util.ActionButton
import com.evridor.wepod.R.string as StringRes
import com.evridor.wepod.common.util.AppPreferences
import com.evridor.wepod.data.model.response.OnBoardingResponse
import com.evridor.wepod.presentation.components.image.ContractImage
import com.evridor.wepod.presentation.components.progressbar.ProgressBar
import com.evridor.wepod.presentation.components.util.ScreenScaffold
import com.evridor.wepod.presentation.screens.splash.onboarding.viewmodel.OnBoardingViewModel
import com.evridor.wepod.presentation.util.CallStatus
import com.evridor.wepod.presentation.util.onCreate
import com.evridor.wepod.presentation.theme.AppShapes as CornerShapes
import com.evridor.wepod.ui.theme.AppColors
import com.evridor.wepod.presentation.theme.ThemeColors

@Composable
fun OnBoardingScreen(
    model: OnBoardingViewModel = hiltViewModel(),
    navigateToLogin: () -> Unit
) {

    // Reading .value during composition makes the screen recompose with each new state the view
    // model emits.
    val screenState = model.screenState.collectAsState().value

    // The retry below calls the same fetch with an extra true argument, while this first call
    // leaves that argument at its default.
    onCreate { model.fetchOnBoardingConfig(url = getOnBoardingUrl()) }

    // The effect is keyed on screenState, so this check runs again for each new state. For
    // example, SUCCESS with 0 entries or a null response navigates to login, and SUCCESS with 3
    // entries stays on the slides. Any other status never navigates from here.
    LaunchedEffect(screenState) {
        if (screenState.status == CallStatus.SUCCESS && (screenState.response == null || (screenState.response?.list?.isEmpty() == true))) {
            navigateToLogin.invoke()
        }
    }

    // The trailing lambda is ContentSection's onClick, so the login button and the empty-config
    // case both call navigateToLogin.
    ContentSection(state = screenState, onRetry = { model.fetchOnBoardingConfig(true, getOnBoardingUrl()) }) {
        navigateToLogin.invoke()
    }


}


/**
 * Onboarding config url
 */
private fun getOnBoardingUrl(): String {
    // Beta builds load the test config while the "isobp" preference is off
    if ("4.7.2".contains("beta") && !AppPreferences.getBoolean("isobp", true)) {
        return "https://onboarding.example/config/test/testOnboarding.json"
    }
    return "https://onboarding.example/config/android/onboarding.json"
}


@Composable
private fun ContentSection(
    state: OnBoardingViewModel.OnBoardingScreenState,
    onRetry: () -> Unit,
    onClick: () -> Unit
) {

    ScreenScaffold(true) {
        Column(
            Modifier
                .fillMaxSize()
                .background(ThemeColors.screenBackground(MaterialTheme.colorScheme))
                .windowInsetsPadding(WindowInsets.statusBars)
                .windowInsetsPadding(WindowInsets.navigationBars),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            if (state.status == CallStatus.SUCCESS) {
                // A null response falls back to an empty list, so the pager gets zero pages
                // instead of failing.
                val list = state.response?.list ?: arrayListOf()
                // weight(1f) gives the pager all the height left after the button, which is 52dp
                // tall plus 16dp padding on each side.
                SwipeLayout(modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f), list)
                ActionButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp)
                        .height(52.dp),
                    stringResource(StringRes.login_to_wepod),
                    style = MaterialTheme.typography.titleLarge,
                ) { onClick.invoke() }
            } else {

                // Every status other than SUCCESS ends up here. The status is passed through so
                // ProgressBar can choose its display, and onRetry runs the fetch again.
                ProgressBar(status = state.status, onRetry = onRetry)

            }

        }

    }

}


@Composable
private fun SwipeLayout(modifier: Modifier = Modifier, list: List<OnBoardingResponse>) {
    // The page count is a lambda over list.size, so it follows whatever list is passed in.
    val pagerState = rememberPagerState(pageCount = { list.size })
    Column(
        modifier = modifier, horizontalAlignment = Alignment.Start
    ) {
        // Providing a null overscroll factory turns off the overscroll effect when the user drags
        // past the first or last page.
        CompositionLocalProvider(LocalOverscrollFactory provides null) {
            HorizontalPager(state = pagerState, modifier = Modifier.fillMaxWidth().weight(1f)) {
                    index ->

                PagerItem(
                    Modifier
                        .fillMaxSize()
                        .padding(16.dp),
                    list,
                    index
                )
            }
        }

        // pagerState.currentPage changes as the user swipes, which recomposes Indicator with the
        // new selected dot.
        Indicator(modifier = Modifier.fillMaxWidth(), list.size, pagerState.currentPage)

    }

}


@Composable
private fun PagerItem(modifier: Modifier = Modifier, list: List<OnBoardingResponse>, index: Int) {

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // list[index] stays in range because the pager's page count is list.size, so index runs
        // from 0 to size minus 1.
        ContractImage(
            modifier = Modifier
                .height(280.dp),
            data = list[index].imageUrl,
            contentDescription = list[index].title,
            contentScale = ContentScale.FillHeight
        )
        Text(
            text = list[index].title,
            modifier = Modifier.padding(top = 32.dp),
            style = MaterialTheme.typography.titleLarge,
            color = ThemeColors.textColor(MaterialTheme.colorScheme)
        )
        Text(
            text = list[index].description,
            textAlign = TextAlign.Center,
            modifier = Modifier.padding(top = 16.dp),
            style = MaterialTheme.typography.bodySmall,
            color = ThemeColors.textColor(MaterialTheme.colorScheme)
        )
    }
}


@Composable
private fun Indicator(modifier: Modifier = Modifier, count: Int, selected: Int) {
    Row(modifier = modifier, horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.Top) {
        // With count 3 and selected 1, the dots are 8dp, 20dp and 8dp wide, each with 4dp padding
        // on both sides, for a total width of 60dp.
        for (i in 0 until count) {
            Spacer(
                modifier = Modifier
                    .padding(horizontal = 4.dp)
                    .height(8.dp)
                    .width(if (selected == i) 20.dp else 8.dp)
                    .clip(CornerShapes.rounded(8.dp))
                    .background(
                        if (selected == i) AppColors.indicatorActive() else ThemeColors.indicatorInactive(
                            MaterialTheme.colorScheme
                        )
                    )
            )
        }
    }
}
