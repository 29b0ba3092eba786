package com.evridor.wepod.presentation.screens.splash

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evridor.wepod.R
import com.evridor.wepod.presentation.theme.LogoTint
import com.evridor.wepod.presentation.theme.screenBackground

/**
 * The splash's look (its top background and logo) around a screen's own [content], which takes the
 * lower [height] share of the screen; [addSpace] leaves a gap above the content. The action under
 * the content (the exit label) calls [onRetryListener].
 */
@Composable
fun SplashLoading(
    isDarkTheme: Boolean,
    addSpace: Boolean,
    onRetryListener: () -> Unit,
    height: Float,
    content: @Composable () -> Unit,
) {
    Box(Modifier.fillMaxSize().background(MaterialTheme.colorScheme.screenBackground)) {
        Image(
            painter = painterResource(
                if (isDarkTheme) R.drawable.splash_top_white_back_ground_dark else R.drawable.splash_top_white_back_ground
            ),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth().align(Alignment.TopCenter),
            contentScale = ContentScale.FillWidth,
        )
        Image(
            painter = painterResource(R.drawable.ic_pod_logo),
            contentDescription = null,
            modifier = Modifier.padding(top = 32.dp).width(30.dp).align(Alignment.TopCenter),
            contentScale = ContentScale.FillWidth,
            colorFilter = ColorFilter.tint(LogoTint),
        )
        Column(
            modifier = Modifier.fillMaxWidth().fillMaxHeight(height).align(Alignment.BottomCenter),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            if (addSpace) Spacer(Modifier.height(32.dp))
            Box(Modifier.weight(1f)) { content() }
            TextButton(onClick = onRetryListener, modifier = Modifier.padding(bottom = 24.dp)) {
                Text(stringResource(R.string.exit), style = MaterialTheme.typography.bodyMedium)
            }
        }
    }
}
