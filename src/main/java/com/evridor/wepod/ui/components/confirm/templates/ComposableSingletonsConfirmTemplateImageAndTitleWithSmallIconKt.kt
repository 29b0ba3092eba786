/*
 * Supplies composable lambdas for the image and title template with a small icon. lambda2 builds
 * the sample: a tertiary-colored Box wrapping ContentSection, which receives lambda1 as its
 * extraContentAmount slot. lambda3 and lambda4 hold empty bodies.
 */
package com.evridor.wepod.ui.components.confirm.templates

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.evridor.wepod.DrawableRes
import com.evridor.wepod.ui.components.confirm.GeneralConfirmPositions
import com.evridor.wepod.ui.theme.contentTertiary

/**
 * Holds the composable lambdas of the image and title template with a small icon.
 */
internal object ComposableSingletonsConfirmTemplateImageAndTitleWithSmallIconKt {
    // Lambda: simple text used in extraContent
    val lambda1: @Composable () -> Unit = @Composable {
        // Placeholder text that lambda2 feeds into the amount extra slot.
        Text(text = "<extra content composable>")
    }

    // Lambda: sample template with a small source icon
    val lambda2: @Composable () -> Unit = @Composable {
        Box(
            modifier = Modifier.background(MaterialTheme.colors.contentTertiary),
            contentAlignment = Alignment.TopStart
        ) {
            // The source title is null while a source painter is still given, and hideSource is
            // true. The Box wraps this content, so its background outlines the section.
            ContentSection(
                positions = GeneralConfirmPositions.BOTTOM,
                title = "سارا کریمی",
                contentImage = painterResource(id = DrawableRes.default_contact),
                hideSource = true,
                sourceTitle = null,
                source = painterResource(id = DrawableRes.ic_wepod),
                extraContentAmount = lambda1
            )
        }
    }

    // Lambda: empty contents
    val lambda3: @Composable () -> Unit = @Composable {}
    /**
     * Emits nothing when invoked, the same as lambda3.
     */
    val lambda4: @Composable () -> Unit = @Composable {}
}
