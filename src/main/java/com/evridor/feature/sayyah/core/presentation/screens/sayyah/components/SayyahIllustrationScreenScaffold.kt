/*
 * Builds a full-screen illustrated layout by stacking layers in one Box: a themed top
 * illustration, a transparent toolbar, a centred tinted logo, the caller's column content, and
 * optional bottom content. A Box draws its children in declaration order, so each later layer is
 * painted over the earlier ones. Callers supply only the content lambdas, the navigation callback
 * and two flags that pick the illustration and show or hide the navigation icon.
 */
package com.evridor.feature.sayyah.core.presentation.screens.sayyah.components

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.evridor.core.common.util.isAppDarkTheme
import com.evridor.core.presentation.components.util.AppScaffold
import com.evridor.core.presentation.components.util.Toolbar
import com.evridor.core.presentation.theme.Green000
import com.evridor.core.presentation.theme.backgroundLight
import com.evridor.wepod.R

/**
 * isDarkTheme only chooses which top illustration is drawn. showToolbarNavigation drives both the
 * navigation icon and the BackHandler, so hiding the icon also lets system back through.
 */
@Composable
fun SayyahIllustrationScreenScaffold(
    isDarkTheme: Boolean = isAppDarkTheme(),
    showToolbarNavigation: Boolean = true,
    onNavigationClick: () -> Unit = {},
    bottomContent: (@Composable () -> Unit)? = null,
    content: @Composable ColumnScope.() -> Unit
) {
    // Swallows system back presses while enabled
    BackHandler(enabled = showToolbarNavigation) {}
    // The scaffold always gets darkTheme = true, whatever isDarkTheme is.
    AppScaffold(darkTheme = true) {
        // The background colour fills the whole screen underneath every layer.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.backgroundLight),
            contentAlignment = Alignment.TopStart
        ) {
            // FillWidth stretches the illustration to the screen width and keeps its aspect ratio,
            // so its height follows the drawable's proportions.
            Image(
                painter = painterResource(
                    if (isDarkTheme) R.drawable.splash_top_white_back_ground_dark
                    else R.drawable.splash_top_white_back_ground
                ),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.TopCenter),
                contentScale = ContentScale.FillWidth
            )
            // The transparent background lets the illustration show through. hideNavigationIcon is
            // the negation of showToolbarNavigation.
            Toolbar(
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .padding(horizontal = 16.dp),
                backgroundColor = Color.Transparent,
                hideNavigationIcon = !showToolbarNavigation,
                navigationIcon = painterResource(R.drawable.ic_smart_support_new),
                onNavigationClick = onNavigationClick,
            )
            // Padding by the status-bar inset and then fixing the height at 56dp keeps the logo
            // centred in a band just below the status bar.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.TopCenter)
                    .windowInsetsPadding(WindowInsets.statusBars)
                    .height(56.dp),
                contentAlignment = Alignment.Center
            ) {
                // The 30dp logo is always tinted Green000, in both themes.
                Image(
                    painter = painterResource(R.drawable.ic_pod_logo),
                    contentDescription = null,
                    modifier = Modifier.size(30.dp),
                    contentScale = ContentScale.FillWidth,
                    colorFilter = ColorFilter.tint(Green000)
                )
            }
            // The column fills the Box from its top edge with 24dp side padding and adds no
            // status-bar inset. Callers must leave their own top space if content should clear the
            // header.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = 24.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                content()
            }
            // When bottomContent is null, nothing is added.
            bottomContent?.let {
                // Drawn last and aligned to the bottom, this box overlays any column content it
                // overlaps.
                Box(
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .fillMaxWidth()
                        .padding(16.dp),
                    contentAlignment = Alignment.TopStart,
                ) {
                    it()
                }
            }
        }
    }
}
