/*
 * Shows a full-screen notice that the device cannot use fingerprint authentication. The public
 * screen takes its description from the resource lookup and its title from Android string
 * resources. It passes both, with the dark-mode flag, to a private layout composable. That layout
 * stacks a header image, a transparent toolbar, a bottom logo and a centered column of icon, title
 * and description inside one Box.
 */
package com.evridor.wepod.presentation.screens.authentication.securityfactors.fingerprint

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evridor.wepod.R.string as StringRes
import com.evridor.wepod.common.resource.ResourceCategories
import com.evridor.wepod.common.resource.ResourceLookup
import com.evridor.wepod.common.resource.categories.FingerprintResource
import com.evridor.wepod.presentation.components.util.Toolbar
import com.evridor.wepod.presentation.theme.ThemeAccents
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.theme.logoTint
import com.evridor.wepod.presentation.theme.pageBackground
import com.evridor.wepod.presentation.theme.textPrimary
import com.evridor.wepod.presentation.theme.toolbarTitle
import com.evridor.wepod.R.drawable as DrawableRes

/**
 * A composable functions that shows incompatibility of fingerprint.
 */
@Composable
fun FingerprintNotCompatibleScreen(isDark: Boolean = isSystemInDarkTheme()) {
    // The description is fetched by category and key rather than from string resources, and the
    // result may be null.
    val canNotUseFingerprint = ResourceLookup.getString(
        ResourceCategories.FINGERPRINT.get(),
        FingerprintResource.UN_COMPATIBLE.get()
    )

    // A null lookup result becomes an empty string, so the description Text still renders, only
    // with no text.
    ContentSection(
        isDark,
        stringResource(StringRes.incompatible_fingerprint_device_title),
        canNotUseFingerprint ?: ""
    )
}

/**
 * Lays out the notice. isDark selects only the header artwork, while every color comes from the
 * current MaterialTheme color scheme or ThemeAccents.
 */
@Composable
private fun ContentSection(
    isDark: Boolean = isSystemInDarkTheme(),
    title: String,
    description: String
) {
    // Box draws its children in declaration order, each later child above the earlier ones, so the
    // header image must stay first to remain behind the toolbar and content.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.pageBackground),
        contentAlignment = Alignment.TopStart
    ) {
        // FillWidth scales the artwork to the screen width and keeps its aspect ratio, so its
        // drawn height varies with device width.
        Image(
            painter = painterResource(id = if (isDark) DrawableRes.splash_top_white_back_ground_dark else DrawableRes.splash_top_white_back_ground),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.TopCenter),
            contentScale = ContentScale.FillWidth
        )

        // The transparent background lets the header image show through behind the toolbar.
        Toolbar(
            modifier = Modifier
                .align(Alignment.TopCenter),
            contentColor = MaterialTheme.colorScheme.pageBackground,
            backgroundColor = Color.Transparent,
            titleColor = MaterialTheme.colorScheme.toolbarTitle,
            painter = painterResource(id = DrawableRes.ic_back_white_svg)
        )

        // The logo is anchored to the bottom edge with 10 dp below it, positioned independently of
        // the centered column.
        Icon(
            painterResource(DrawableRes.ic_pasargad),
            contentDescription = null,
            modifier = Modifier
                .padding(bottom = 10.dp)
                .size(width = 70.dp, height = 84.dp)
                .align(Alignment.BottomCenter),
            tint = MaterialTheme.colorScheme.logoTint
        )

        // The column is centered in the Box, and animateContentSize animates its size when the
        // title or description changes length. Padding comes after align, so the 16 dp insets
        // content on both sides within the full width.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .animateContentSize()
                .align(Alignment.Center)
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The tint replaces the drawable's own colors with the theme accent.
            Icon(
                painter = painterResource(id = DrawableRes.icon_fingerprint),
                modifier = Modifier.size(250.dp),
                contentDescription = null,
                tint = ThemeAccents.accent
            )

            Text(
                text = title,
                style = MaterialTheme.typography.headlineSmall,
                color = MaterialTheme.colorScheme.textPrimary,
                modifier = Modifier.padding(top = 20.dp)
            )

            // Vertical padding of 24 dp adds space both above and below the description, and
            // justified alignment stretches full lines to the column width.
            Text(
                text = description,
                modifier = Modifier.padding(vertical = 24.dp),
                style = MaterialTheme.typography.bodyLarge,
                textAlign = TextAlign.Justify,
                color = MaterialTheme.colorScheme.textPrimary
            )
        }
    }
}

/**
 * The preview frame is 372 by 818 dp. isDark is not passed, so the header image follows
 * isSystemInDarkTheme while the colors follow the dark theme given here.
 */
@Preview(showBackground = true, widthDp = 372, heightDp = 818)
@Composable
private fun Preview() {
    WepodTheme(darkTheme = true) {
        FingerprintNotCompatibleScreen()
    }
}
