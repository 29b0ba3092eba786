/*
 * Shows the onboarding flow from the client configuration, with one swipeable page per onboarding
 * entry, a dot indicator and a login button below. OnBoardingScreen collects the view model state
 * and passes the configuration down to ContentSection. ContentSection stacks SwipeLayout above the
 * button. SwipeLayout owns the pager state: it gives each page position to PagerItem and the
 * current page to Indicator. Login is reached either by tapping the button or automatically when
 * the configuration has no onboarding entries.
 */
package com.evridor.feature.splash.core.presentation.onboarding

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.LocalOverscrollConfiguration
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
import androidx.compose.foundation.shape.RoundedCornerShape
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

import com.evridor.core.data.model.Configuration
import com.evridor.core.data.model.OnBoardingImageType
import com.evridor.core.presentation.R
import com.evridor.core.presentation.components.button.ButtonSimple
import com.evridor.core.presentation.components.image.ImageLoader
import com.evridor.core.presentation.components.util.AppScaffold
import com.evridor.core.presentation.theme.Green000
import com.evridor.core.presentation.theme.backgroundLight
import com.evridor.core.presentation.theme.divider2
import com.evridor.core.presentation.theme.primaryText
import com.evridor.core.presentation.viewmodel.ClientConfigurationViewModel

@Composable
fun OnBoardingScreen(
    model: ClientConfigurationViewModel = hiltViewModel(),
    navigateToLogin: () -> Unit
) {
    // Reading the collected value makes this composable recompose whenever the view model emits a
    // new state.
    val state = model.state.collectAsState().value
    // اگر لیست onboarding خالی بود: مستقیم لاگین
    LaunchedEffect(state) {
        // Because the effect is keyed on state, it reruns for every new state value. It also fires
        // while configuration is still null, since the safe-call chain then yields null.
        val ob = state.configuration?.onboardingConfig?.list
        if (ob.isNullOrEmpty()) navigateToLogin()
    }

    // The content is composed even while the effect is navigating away. An empty or missing list
    // simply produces a pager with zero pages.
    ContentSection(
        configuration = state.configuration,
        onLogin = { navigateToLogin() }
    )
}

@Composable
private fun ContentSection(
    configuration: Configuration?,
    onLogin: () -> Unit
) {
    AppScaffold {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    color = MaterialTheme.colorScheme.backgroundLight
                )
                .windowInsetsPadding(WindowInsets.statusBars)
                .windowInsetsPadding(WindowInsets.navigationBars),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The weight lets the pager fill whatever height the button leaves. The empty
            // ArrayList fallback gives zero pages and zero indicator dots.
            SwipeLayout(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                list = configuration?.onboardingConfig?.list ?: ArrayList()
            )
            // The button is shown on every page, so the user can go to login without swiping
            // through all entries.
            ButtonSimple(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp)
                    .height(52.dp),
                text = stringResource(R.string.login_to_wepod),
                textStyle = MaterialTheme.typography.titleLarge,
                onClick = onLogin
            )
        }
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun SwipeLayout(
    modifier: Modifier = Modifier,
    list: List<OnBoardingImageType>
) {
    // The page count is read from list.size through the lambda, and the current page starts at 0.
    val pagerState = rememberPagerState(pageCount = { list.size })
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.Start
    ) {
        // Disable the overscroll effect on the pager
        CompositionLocalProvider(LocalOverscrollConfiguration provides null) {
            HorizontalPager(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                state = pagerState
            ) { position ->
                PagerItem(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(16.dp),
                    list = list,
                    i = position
                )
            }
        }
        // The indicator follows pagerState.currentPage, so the highlighted dot changes as the
        // pager settles on another page.
        Indicator(
            modifier = Modifier
                .fillMaxWidth(),
            count = list.size,
            selected = pagerState.currentPage
        )
    }
}

/**
 * Expects i to be a valid index into list; the pager only passes positions below list.size.
 */
@Composable
private fun PagerItem(
    modifier: Modifier = Modifier,
    list: List<OnBoardingImageType>,
    i: Int
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The title doubles as the image's accessibility description and may be null here.
        ImageLoader(
            modifier = Modifier.height(280.dp),
            identifier = list[i].imageUrl,
            contentDescription = list[i].title,
            contentScale = ContentScale.FillHeight
        )
        // orEmpty turns a null title into an empty Text rather than omitting the element.
        Text(
            modifier = Modifier.padding(
                top = 32.dp
            ),
            text = list[i].title.orEmpty(),
            style = MaterialTheme.typography.titleLarge,
            color = MaterialTheme.colorScheme.primaryText
        )
        // A null description likewise renders as empty text.
        Text(
            modifier = Modifier.padding(
                top = 16.dp
            ),
            text = list[i].description.orEmpty(),
            style = MaterialTheme.typography.bodySmall,
            textAlign = TextAlign.Center,
            color = MaterialTheme.colorScheme.primaryText
        )
    }
}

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
        // Draws one dot per page. For example, with count 3 and selected 1, the widths are 8, 20
        // and 8 dp, and only the middle one uses Green000.
        for (i in 0 until count) {
            val isSelected = selected == i
            // Padding comes before the size modifiers, so the 4 dp gap lies outside each dot. Clip
            // comes before background, so the fill is rounded. On an 8 dp tall dot, the 8 dp
            // radius is clamped to half the height, giving fully rounded ends.
            Spacer(
                modifier = Modifier
                    .padding(
                        horizontal = 4.dp
                    )
                    .height(
                        height = 8.dp
                    )
                    .width(
                        width = if (isSelected) 20.dp else 8.dp
                    )
                    .clip(
                        shape = RoundedCornerShape(8.dp)
                    )
                    .background(
                        color = if (isSelected) Green000 else MaterialTheme.colorScheme.divider2
                    )
            )
        }
    }
}
