/*
 * Draws a 56dp-tall rounded, shadowed, clickable row with a left arrow, a single-line title
 * filling the middle and a 24dp icon on the right. The caller's modifier comes first, so size and
 * placement set outside are kept and the button's own styling is added after. A null title is
 * shown as empty text.
 */
package com.evridor.wepod.ui.screens.contracts.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evridor.wepod.ui.components.util.ArrowLeft
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.buttonColor
import com.evridor.wepod.ui.theme.spacing
import com.evridor.wepod.ui.theme.textColor

@Composable
fun ContractVerticalBigButton(
    modifier: Modifier = Modifier,
    text: String?,
    icon: Painter,
    color: Color = buttonColor(MaterialTheme.colors),
    onClick: () -> Unit = {}
) {
    // One shape drives both the shadow and the clip, so the shadow's outline and the clipped
    // corners always match; the radius is the theme's medium spacing.
    val buttonShape = RoundedCornerShape(MaterialTheme.spacing.medium)
    // Order matters: the shadow comes before the clip so it is not cut off, the clip comes before
    // the background and click so the fill and ripple stay inside the corners, and the padding
    // comes last so the whole row stays clickable.
    Row(modifier = modifier
        .height(56.dp)
        .shadow(1.dp, buttonShape)
        .clip(buttonShape)
        .background(color)
        .clickable { onClick() }
        .padding(horizontal = MaterialTheme.spacing.small),
        verticalAlignment = Alignment.CenterVertically) {
        ArrowLeft()
        // weight(1f) gives the title all space left between arrow and icon, and maxLines = 1 keeps
        // the height fixed at 56dp for long titles.
        Text(
            text = text ?: "",
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = MaterialTheme.spacing.medium),
            color = textColor(MaterialTheme.colors),
            maxLines = 1,
            style = MaterialTheme.typography.h4
        )
        // The icon's accessibility description reuses the title, so a null title leaves the image
        // undescribed.
        Image(
            painter = icon,
            contentDescription = text,
            modifier = Modifier.size(24.dp)
        )
    }
}

@Preview
@Composable
private fun Preview() {
    WepodTheme(false) {
        // A vector arrow stands in as the icon so the preview needs no drawable resource.
        ContractVerticalBigButton(text = "Contract", icon = rememberVectorPainter(Icons.Default.ArrowBack))
    }
}
