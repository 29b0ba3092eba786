/*
 * Holds ready-made composable lambdas as static fields on one object so they can be reused as
 * values rather than rebuilt in place. Two of them draw the same caption-styled text with 8dp side
 * padding, and a third draws a 24dp tinted icon centered on the theme background. The last lambda
 * lays out three TextFieldNumberWithCaption instances in a column and passes the other lambdas in
 * as leading and trailing icon content. This lets one screen compare a field with no icons, with
 * text on both sides, and with an icon on the leading side.
 */
package com.evridor.wepod.ui.components.textfield

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.evridor.wepod.R
import com.evridor.wepod.ui.theme.backgroundColor
import com.evridor.wepod.ui.theme.contentColor

/**
 * A file that holds Compose lambdas for TextFieldNumberWithCaptionKt.
 */
object ComposableSingletonsTextFieldNumberWithCaptionKt {
    @JvmField
    val lambda1: @Composable () -> Unit = {
        Text(
            modifier = Modifier.padding(horizontal = 8.dp),
            text = "تست",
            style = MaterialTheme.typography.caption
        )
    }

    /**
     * Identical to lambda1; in lambda4 it is passed as the trailing icon while lambda1 is passed
     * as the leading one.
     */
    @JvmField
    val lambda2: @Composable () -> Unit = {
        Text(
            modifier = Modifier.padding(horizontal = 8.dp),
            text = "تست",
            style = MaterialTheme.typography.caption
        )
    }

    /**
     * fillMaxSize makes the box take all the space its caller allows, so the background covers
     * that whole area while the icon stays a fixed 24dp in the center.
     */
    @JvmField
    val lambda3: @Composable () -> Unit = {
        Box(
            modifier = Modifier
                .background(MaterialTheme.colors.backgroundColor)
                .fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            // contentDescription is null, so accessibility services treat the icon as decorative.
            Icon(
                painter = painterResource(id = R.drawable.ic_smart_transfer_with_sheba),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = MaterialTheme.colors.contentColor
            )
        }
    }

    @JvmField
    val lambda4: @Composable () -> Unit = {
        Column(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // This first field sets no icon arguments, so TextFieldNumberWithCaption uses its own
            // defaults for them.
            TextFieldNumberWithCaption(
                Modifier.fillMaxWidth(),
                "تست",
                "تست",
                "12323424",
                false
            )
            // The 100dp spacers keep the three variants visually apart.
            Spacer(
                modifier = Modifier.height(100.dp)
            )
            // Same five arguments as the field above, so only the icon slots differ between the
            // two.
            TextFieldNumberWithCaption(
                Modifier.fillMaxWidth(),
                "تست",
                "تست",
                "12323424",
                false,
                leadingIcon = ComposableSingletonsTextFieldNumberWithCaptionKt.lambda1,
                trailingIcon = ComposableSingletonsTextFieldNumberWithCaptionKt.lambda2
            )
            Spacer(
                modifier = Modifier.height(100.dp)
            )
            // Only the leading slot is filled, here with the icon lambda rather than text.
            TextFieldNumberWithCaption(
                Modifier.fillMaxWidth(),
                "تست",
                "تست",
                "12323424",
                false,
                leadingIcon = ComposableSingletonsTextFieldNumberWithCaptionKt.lambda3
            )
        }
    }
}
