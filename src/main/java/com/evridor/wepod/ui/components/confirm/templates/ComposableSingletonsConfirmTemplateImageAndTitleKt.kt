/*
 * Supplies ready-made composable lambdas for the image and title confirm template, held in an
 * object's vals so each lambda instance is created once. lambda3 ties them together: it draws a
 * Box filled with the tertiary content color and places the state holder inside it, passing
 * lambda1 as the content section and lambda2 as the extra content. lambda1 and lambda2 are read
 * only when lambda3 runs, so their declaration order inside the object does not matter. In
 * lambda1, clip comes before shadow and clickable, so the shadow and click area follow the rounded
 * 8 dp shape.
 */
package com.evridor.wepod.ui.components.confirm.templates

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.evridor.wepod.DrawableRes
import com.evridor.wepod.ui.components.confirm.GeneralConfirmPositions
import com.evridor.wepod.ui.theme.colorSurfaceSecondary
import com.evridor.wepod.ui.theme.contentPrimary
import com.evridor.wepod.ui.theme.contentTertiary
import shapes.CornerShapes

/**
 * Holds the composable lambdas of the image and title template.
 */
internal object ComposableSingletonsConfirmTemplateImageAndTitleKt {
    // Lambda: small edit source badge used inside the content section
    val lambda1: @Composable () -> Unit = {
        Box(
            modifier = Modifier
                .offset(x = 0.dp, y = (-14).dp)
                .background(
                    color = MaterialTheme.colors.colorSurfaceSecondary,
                    shape = CornerShapes.rounded(8.dp)
                )
                .border(
                    width = 1.5.dp,
                    color = MaterialTheme.colors.contentTertiary,
                    shape = CornerShapes.rounded(8.dp)
                )
                .clip(
                    shape = CornerShapes.rounded(8.dp)
                )
                .shadow(1.dp)
                .clickable { }
                .padding(horizontal = 14.dp, vertical = 8.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // The icon's own Center alignment overrides the Box's TopStart. With a 10 by 14 dp
            // icon inside 14 dp horizontal and 8 dp vertical padding, the badge measures 38 by 30
            // dp. The upward 14 dp offset moves the badge without changing that size.
            Icon(
                modifier = Modifier
                    .align(Alignment.Center)
                    .size(
                        width = 10.dp,
                        height = 14.dp
                    ),
                painter = painterResource(id = DrawableRes.ic_edit_source),
                contentDescription = null,
                tint = MaterialTheme.colors.contentPrimary,
            )
        }
    }

    // Lambda: simple text used in extraContent
    val lambda2: @Composable () -> Unit = {
        Text("<extra content composable>")
    }

    // Lambda: sample template shown at the bottom position
    val lambda3: @Composable () -> Unit = {
        Box(
            modifier = Modifier.background(MaterialTheme.colors.contentTertiary),
            contentAlignment = Alignment.TopStart
        ) {
            // This is a sample call using the BOTTOM position with the source hidden and the
            // amount passed as a plain string. The Box has no size modifier and so wraps this
            // content, which makes its tertiary background mark the template's bounds.
            ConfirmTemplateImageAndTitleStateHolder(
                hideSource = true,
                amount = "aaaaa",
                title = "سارا کریمی",
                contentImage = painterResource(id = DrawableRes.default_contact),
                positions = GeneralConfirmPositions.BOTTOM,
                containerPadding = PaddingValues(0.dp),
                contentSection = lambda1,
                extraContent = lambda2
            )
        }
    }

    // Lambdas: empty contents
    val lambda4: @Composable () -> Unit = {}
    /**
     * Both lambda4 and lambda5 emit nothing when invoked, giving an empty composable slot value.
     */
    val lambda5: @Composable () -> Unit = {}
}
