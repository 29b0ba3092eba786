/*
 * Shows a static screen telling the user that fingerprint authentication cannot be used on this
 * device. The public composable fetches the explanation from the resource catalogue under the
 * fingerprint category and the title from string resources. It passes both, with the theme flag,
 * to a private layout composable. That layout puts a header image, a transparent toolbar, a bottom
 * logo and a centered column of icon, title and description inside one full-screen box. The
 * preview renders the same layout in dark theme with sample strings.
 */
package com.evridor.wepod.ui.screens.authentication.securityfactors.fingerprint

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.evridor.wepod.DrawableRes
import com.evridor.wepod.StringRes
import com.evridor.wepod.system.resource.ResourceCategories
import com.evridor.wepod.system.resource.categories.FingerprintResource
import com.evridor.wepod.system.resource.lookupResource
import com.evridor.wepod.ui.components.util.Toolbar
import com.evridor.wepod.ui.theme.AppColors
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.logoTint
import com.evridor.wepod.ui.theme.primaryTextColor
import com.evridor.wepod.ui.theme.screenBackground
import com.evridor.wepod.ui.theme.toolbarIconColor

/**
 * Description: Fingerprint not Compatible screen.
 * This is show when device not compatible with fingerprint.
 *
 * @param darkTheme a flag that specifies it has dark theme or not.
 */
@Composable
fun FingerprintNotCompatibleScreen(
    darkTheme: Boolean = isSystemInDarkTheme(),
) {
    // The lookup can yield null; the elvis below turns that into an empty description, so
    // ContentSection always receives a String and the text slot simply renders blank.
    val unCompatibleText = lookupResource(
        category = ResourceCategories.FINGERPRINT.get(),
        keyword = FingerprintResource.UN_COMPATIBLE.get()
    )

    // Forwarding the caller's darkTheme keeps the header image choice in step with whatever the
    // caller decided, even when that differs from the system setting.
    ContentSection(
        isDarkTheme = darkTheme,
        title = stringResource(StringRes.incompatible_fingerprint_device_title),
        description = unCompatibleText ?: ""
    )
}

/**
 * Lays out the screen content. The isDarkTheme flag only picks the header drawable, while every
 * color is read from MaterialTheme or AppColors, so colors follow the enclosing theme rather than
 * this flag.
 */
@Composable
private fun ContentSection(
    isDarkTheme: Boolean = isSystemInDarkTheme(),
    title: String,
    description: String
) {

    // Box draws children in declaration order, so the header image sits beneath the toolbar. Each
    // child is placed by its own align modifier; contentAlignment only applies to children without
    // one.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colors.screenBackground),
        contentAlignment = Alignment.TopStart
    ) {
        // Top background
        Image(
            painter = painterResource(
                id = if (isDarkTheme) DrawableRes.splash_top_white_back_ground_dark
                else DrawableRes.splash_top_white_back_ground
            ),
            contentDescription = null,
            contentScale = ContentScale.FillWidth,
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.TopCenter)
        )

        // Toolbar
        Toolbar(
            modifier = Modifier.align(Alignment.TopCenter),
            backgroundColor = Color.Transparent,
            iconColor = MaterialTheme.colors.toolbarIconColor,
            contentColor = MaterialTheme.colors.screenBackground,
            navigationIcon = painterResource(DrawableRes.ic_back_white_svg)
        )

        // Logo
        Icon(
            painter = painterResource(id = DrawableRes.ic_pasargad),
            contentDescription = null,
            modifier = Modifier
                .padding(bottom = 10.dp)
                .size(width = 70.dp, height = 84.dp)
                .align(Alignment.BottomCenter),
            tint = MaterialTheme.colors.logoTint
        )

        // animateContentSize is applied before the padding, so the animated bounds include the
        // 16dp side insets. It smooths size changes, for example when a description of a different
        // length arrives.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .animateContentSize()
                .align(alignment = Alignment.Center)
                .padding(horizontal = 16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // The tint comes from AppColors rather than MaterialTheme, so this color is resolved
            // independently of the header flag.
            Icon(
                modifier = Modifier.width(250.dp),
                painter = painterResource(id = DrawableRes.icon_fingerprint),
                tint = AppColors.fingerprintIconTint(),
                contentDescription = null
            )

            Text(
                modifier = Modifier.padding(top = 20.dp),
                text = title,
                color = MaterialTheme.colors.primaryTextColor,
                style = MaterialTheme.typography.h3,
            )

            // Justify stretches each full line across the padded column width. The 24dp vertical
            // padding adds to the title's 20dp top padding to set the gaps around the description.
            Text(
                modifier = Modifier.padding(vertical = 24.dp),
                text = description,
                color = MaterialTheme.colors.primaryTextColor,
                style = MaterialTheme.typography.body1,
                textAlign = TextAlign.Justify,
            )
        }
    }
}

@Composable
private fun Preview() {

    // Wrapping the layout in a dark WepodTheme makes the MaterialTheme colors agree with the dark
    // header image that isDarkTheme = true selects.
    WepodTheme(isDarkTheme = true) {
        // ContentSection is called directly, skipping the resource lookup, so the preview does not
        // depend on the fingerprint catalogue returning text.
        ContentSection(
            isDarkTheme = true,
            title = stringResource(StringRes.set_finger_print),
            description = stringResource(StringRes.activate_auto_physical_card_request_description)
        )
    }
}
