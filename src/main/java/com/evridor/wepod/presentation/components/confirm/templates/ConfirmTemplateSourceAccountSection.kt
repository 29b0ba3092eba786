/*
 * Draws a rounded card that names the account a confirmation takes money from: a fixed label above
 * the given title, with an optional prefix, an optional leading arrow and an optional round image
 * at the end. The optional arguments decide which pieces appear. A non-null onClick makes the card
 * tappable and also shows the arrow, and a painter is used instead of an image link when both are
 * given. The two previews render the card without and with a click handler.
 */
package com.evridor.wepod.presentation.components.confirm.templates

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evridor.wepod.R
import com.evridor.wepod.presentation.components.image.ImageLoader
import com.evridor.wepod.presentation.components.image.ImageShape
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.theme.cardBackground
import com.evridor.wepod.presentation.theme.textPrimary
import com.evridor.wepod.presentation.theme.textSecondary

/**
 * Places its children in one row, in this order: arrow, prefix, text column, image.
 * backgroundColor fills only the circle behind the image, while the card itself always uses the
 * theme's card background.
 */
@Composable
fun ConfirmTemplateSourceAccountSection(
    modifier: Modifier = Modifier,
    title: String,
    prefix: String? = null,
    painter: Painter? = null,
    imageUrl: String? = null,
    backgroundColor: Color = MaterialTheme.colorScheme.cardBackground,
    onClick: (() -> Unit)? = null,
) {
    // Modifier order matters here. The 16dp outer padding sits outside the clip and click area, so
    // that margin does not respond to taps. clip comes before clickable, so the press ripple keeps
    // the 30dp rounded corners. The last 8dp padding insets the content while the whole card still
    // responds.
    Row(
        modifier = modifier
            .padding(16.dp)
            .fillMaxWidth()
            .clip(RoundedCornerShape(30.dp))
            .background(MaterialTheme.colorScheme.cardBackground, RoundedCornerShape(30.dp))
            .clickable(enabled = onClick != null) { onClick?.invoke() }
            .padding(8.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // The arrow appears only when a click handler exists, which hints that tapping opens a
        // choice.
        onClick?.let {
            Icon(
                painter = painterResource(id = R.drawable.ic_down_fill),
                contentDescription = null,
                modifier = Modifier.padding(horizontal = 8.dp),
                tint = MaterialTheme.colorScheme.textPrimary,
            )
        }
        // A null prefix leaves no space, so the text column moves right up to the arrow or the
        // row's start.
        prefix?.let {
            Text(
                modifier = Modifier.padding(start = 8.dp),
                text = it,
                color = MaterialTheme.colorScheme.textSecondary,
                style = MaterialTheme.typography.bodyMedium,
            )
        }
        // weight(1f) gives the column all the width left after the arrow, prefix and image, and
        // End alignment pushes both texts to that side.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = 8.dp),
            horizontalAlignment = Alignment.End,
            verticalArrangement = Arrangement.Top,
        ) {
            Text(
                modifier = Modifier.padding(bottom = 4.dp),
                text = stringResource(id = R.string.from_source),
                color = MaterialTheme.colorScheme.textSecondary,
                style = MaterialTheme.typography.bodyMedium,
            )

            Text(
                modifier = Modifier,
                text = title,
                color = MaterialTheme.colorScheme.textPrimary,
                style = MaterialTheme.typography.titleMedium,
            )
        }

        // Image returns Unit, so this let gives a non-null result whenever painter is set, and the
        // elvis branch runs only when painter is null. A painter therefore wins over imageUrl. The
        // 32dp size minus 6dp padding on each side leaves a 20dp picture on the coloured circle.
        painter?.let {
            Image(
                painter = it,
                contentDescription = null,
                modifier = Modifier
                    .padding(end = 8.dp)
                    .size(32.dp)
                    .background(backgroundColor, CircleShape)
                    .padding(6.dp),
                contentScale = ContentScale.Fit,
            )
        } ?: imageUrl?.let {
            // An empty link draws nothing, so the row keeps no space for an image.
            if (it.isNotEmpty()) {
                // Uses the same 32dp circle as the painter path, but the picture is cropped to
                // fill it rather than fitted, and no placeholder shows while it loads.
                ImageLoader(
                    modifier = Modifier
                        .padding(end = 8.dp)
                        .size(32.dp)
                        .background(backgroundColor, CircleShape)
                        .padding(6.dp),
                    link = it,
                    contentDescription = null,
                    showPlaceholder = false,
                    shape = ImageShape.CIRCLE,
                    contentScale = ContentScale.Crop,
                )
            }
        }
    }
}

@Preview
@Composable
private fun Preview() {
    WepodTheme {
        // Shows the card without onClick, so there is no arrow and no click response.
        ConfirmTemplateSourceAccountSection(
            title = "حساب جاری نمونه",
            prefix = "+980000000000",
            painter = painterResource(id = R.drawable.ic_profile),
            imageUrl = null,
            backgroundColor = Color(0xFF008080),
        )
    }
}

@Preview
@Composable
private fun Preview2() {
    WepodTheme {
        // Uses the same inputs plus an empty onClick, so the arrow appears and the card reacts to
        // taps.
        ConfirmTemplateSourceAccountSection(
            title = "حساب جاری نمونه",
            prefix = "+980000000000",
            painter = painterResource(id = R.drawable.ic_profile),
            imageUrl = null,
            backgroundColor = Color(0xFF008080),
            onClick = {},
        )
    }
}
