/*
 * Shows a swipeable onboarding intro built from a server-fetched config, then sends the user to
 * the login activity. OnBoardingScreen starts the fetch through the view model and reads its
 * ScreenState. ContentSection shows either the progress or retry view, or the pager with a login
 * button. SwipeLayout pairs a HorizontalPager of PagerItem pages with the dot Indicator, and both
 * read the same pager state. Navigation to login happens on a button tap, or on its own when a
 * successful load holds no pages.
 */
package com.evridor.wepod.presentation.screens.onboarding

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.evridor.wepod.R.string as StringRes
import com.evridor.wepod.common.util.AssetReader
import com.evridor.wepod.common.util.PreferenceHelper
import com.evridor.wepod.presentation.util.ActivityUtils
import navigation.ActivityNavigator
import com.evridor.wepod.presentation.theme.ThemeAccents
import com.evridor.wepod.presentation.theme.ThemeColors
import com.evridor.wepod.data.model.response.OnBoardingConfigResponse
import com.evridor.wepod.data.model.response.OnBoardingResponse
import com.evridor.wepod.presentation.components.button.ButtonSimple
import com.evridor.wepod.presentation.components.image.ImageLoader
import com.evridor.wepod.presentation.components.progressbar.CircularProgressBar
import com.evridor.wepod.presentation.screens.onboarding.viewmodel.OnBoardingViewModel
import com.evridor.wepod.presentation.theme.Theme
import com.evridor.wepod.presentation.util.CallStatus
import com.evridor.wepod.view.fragments.authentication.login.LoginActivity
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.google.gson.Gson

/**
 * Onboarding screen displaying swipeable introduction content.
 * Fetches configuration from server and presents multiple screens with images and text.
 */
@Composable
fun OnBoardingScreen(
    model: OnBoardingViewModel = viewModel()
) {
    // Captured here so the effect and the button callback below can resolve the hosting activity
    // later.
    val context = LocalContext.current
    // Tracks whether the screen has been shown before to avoid redundant API calls
    val isShown = rememberSaveable { mutableStateOf(true) }
    // Reading .value subscribes this composable, so every new state from the view model recomposes
    // the screen and re-keys the effect below.
    val state = model.state.collectAsState().value

    // Fetches the onboarding configuration from the server on first screen display
    LaunchedEffect(isShown.value) {
        // Setting the flag to false restarts this effect because it is the key. The guard makes
        // that second run do nothing.
        if (isShown.value) {
            model.getConfigFile(url = getConfigUrl())
            isShown.value = false
        }
    }

    // Navigates to login if the server returns a successful response with an empty list
    LaunchedEffect(state) {
        // A null response counts the same as an empty list. During that composition,
        // ContentSection has already drawn an empty pager through its fallback at the list lookup.
        if (state.status == CallStatus.SUCCESS && (state.response == null || state.response.list.isEmpty())) {
            navigateToLogin(context)
        }
    }

    // The retry passes true as its first argument, while the initial fetch uses the default value.
    ContentSection(
        state = state,
        onRetry = { model.getConfigFile(true, getConfigUrl()) },
        onButtonClick = { navigateToLogin(context) }
    )
}

@Composable
private fun ContentSection(
    state: OnBoardingViewModel.ScreenState,
    onRetry: () -> Unit,
    onButtonClick: () -> Unit
) {
    // The key is constant, so the status bar color is set once on entry with the color from the
    // first composition. A later theme change does not repaint the bar.
    val systemUiController = rememberSystemUiController()
    val backgroundColor = ThemeColors.background(MaterialTheme.colorScheme)
    LaunchedEffect(true) {
        systemUiController.setStatusBarColor(color = backgroundColor)
    }

    // Main layout container
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(backgroundColor),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Displays the pager and login button only when data is successfully loaded
        if (state.status == CallStatus.SUCCESS) {
            // An empty fallback keeps the pager valid at zero pages while the effect in
            // OnBoardingScreen navigates away.
            val list = state.response?.list ?: arrayListOf()
            SwipeLayout(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                list = list
            )
            // Login button positioned below the pager
            ButtonSimple(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp)
                    .height(52.dp),
                text = stringResource(StringRes.login_to_wepod),
                textStyle = MaterialTheme.typography.titleLarge,
                onClick = onButtonClick
            )
        } else {
            // Shows loading or error state while data is being fetched
            CircularProgressBar(
                status = state.status,
                onRetry = onRetry
            )
        }
    }
}

/**
 * Draws one rounded bar per page. The selected bar is widened to 20dp and the others are 8dp dots.
 * For example, count 3 and selected 1 give widths 8, 20 and 8, plus 4dp padding on each side, for
 * 60dp in total. A selected index outside 0 until count highlights nothing.
 */
@Composable
private fun Indicator(
    modifier: Modifier = Modifier,
    count: Int,
    selected: Int
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top
    ) {
        // Renders dot indicators with the active one highlighted
        repeat(count) {
            val isSelected = selected == it
            // Padding comes before the size modifiers, so the spacing lies outside the clipped and
            // colored area.
            Spacer(modifier = Modifier
                .padding(horizontal = 4.dp)
                .height(8.dp)
                .width(if (isSelected) 20.dp else 8.dp)
                .clip(RoundedCornerShape(8.dp))
                .background(
                    if (isSelected) ThemeAccents.activeIndicator()
                    else ThemeColors.inactiveIndicator(
                        MaterialTheme.colorScheme
                    )
                ))
        }
    }
}

/**
 * Renders a single page's image, title and description. The page must be a valid index into list;
 * SwipeLayout only passes indices from 0 until list.size.
 */
@Composable
private fun PagerItem(
    modifier: Modifier = Modifier,
    list: List<OnBoardingResponse>,
    page: Int,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Loads the onboarding image from its URL
        ImageLoader(
            modifier = Modifier.height(280.dp),
            url = list[page].imageUrl,
            contentDescription = list[page].title,
            contentScale = ContentScale.FillHeight
        )
        // The title has no textAlign set, unlike the description below.
        Text(
            text = list[page].title,
            modifier = Modifier.padding(top = 32.dp),
            color = ThemeColors.textColor(MaterialTheme.colorScheme),
            style = MaterialTheme.typography.titleLarge
        )
        Text(
            text = list[page].description,
            modifier = Modifier.padding(top = 16.dp),
            color = ThemeColors.textColor(MaterialTheme.colorScheme),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodySmall
        )
    }
}

/**
 * Builds a success state from a bundled mock JSON asset, so the pager layout can be previewed
 * without a network call or a view model.
 */
@Preview
@Composable
private fun Preview() {
    val context = LocalContext.current
    // The asset manager is null-checked, so json can be null here.
    val json = context.assets?.let { AssetReader.read(it, "mock/onboarding_mock.json") }
    val response = Gson().fromJson(json, OnBoardingConfigResponse::class.java)
    Theme(false) {
        // Previews the content with mock data from a local JSON asset
        ContentSection(
            OnBoardingViewModel.ScreenState(
                status = CallStatus.SUCCESS,
                response = response
            ),
            onRetry = {},
            onButtonClick = {}
        )
    }
}

/**
 * Stacks the pager over the indicator. The pager takes all the vertical space left over, so the
 * dots stay at the bottom.
 */
@Composable
private fun SwipeLayout(
    modifier: Modifier = Modifier,
    list: List<OnBoardingResponse>
) {
    // Manages the horizontal pager state with the total page count
    val pagerState = rememberPagerState(pageCount = {
        list.size
    })

    // The list is read through a lambda, so the page count follows the size of the list passed on
    // each recomposition.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Disables the overscroll effect
        CompositionLocalProvider(LocalOverscrollConfiguration provides null) {
            // Each page index from the pager selects the matching entry in list.
            HorizontalPager(
                state = pagerState,
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
            ) { page ->
                PagerItem(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(16.dp),
                    list = list,
                    page = page
                )
            }
        }
        // Displays dot indicators synced with the current pager position
        Indicator(
            modifier = Modifier.fillMaxWidth(),
            count = list.size,
            selected = pagerState.currentPage
        )
    }
}

/** Picks the test config on beta versions when the "isobp" preference is off, else the production one. */
private fun getConfigUrl(): String {
    // The test URL is chosen only if the version text contains "beta" and the "isobp" preference
    // reads false. An unset preference defaults to true and keeps the production URL.
    return if ("4.4.1".contains(
            "beta"
        ) && !PreferenceHelper.getBoolean("isobp", true)
    ) {
        "https://app.example/config/test/testOnboarding.json"
    } else {
        "https://app.example/config/android/onboarding.json"
    }
}

/** Navigates to the login activity with FLAG_ACTIVITY_CLEAR_TOP. */
private fun navigateToLogin(context: Context) {
    // If no activity can be found from the context, nothing happens. With FLAG_ACTIVITY_CLEAR_TOP,
    // an existing LoginActivity in the task is brought forward and the activities above it are
    // cleared.
    ActivityUtils.findActivity(context)?.let {
        ActivityNavigator.launch(
            it,
            Intent(it, LoginActivity::class.java),
            Intent.FLAG_ACTIVITY_CLEAR_TOP
        )
    }
}
