/*
 * Draws a full-width, 56dp rounded card that works as one tap target for the smart chat and passes
 * each tap to the caller's onClick. Inside the row sit a start arrow, a weighted spacer, then the
 * localized label and an icon pushed to the end. isDark only chooses which icon drawable is drawn.
 */
package com.evridor.feature.support.core.presentation.screens.faq.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.evridor.core.presentation.components.util.ArrowLeft
import com.evridor.core.presentation.components.util.contentDesc
import com.evridor.core.presentation.theme.getBackgroundLight
import com.evridor.core.presentation.theme.getDefaultIconBackground
import com.evridor.core.presentation.theme.getPrimaryText
import com.evridor.wepod.R

@Composable
internal fun FaqSmartChatButton(
    modifier: Modifier = Modifier,
    isDark: Boolean,
    onClick: () -> Unit,
) {
    // Modifier order matters here: shadow comes before clip so the shadow is not clipped away,
    // clip comes before background so the fill is rounded, and clickable comes before padding so
    // the whole 56dp card is touchable and not just the padded interior.
    Row(
        modifier = modifier
            .height(56.dp)
            .fillMaxWidth()
            .shadow(
                elevation = 1.dp,
                shape = RoundedCornerShape(12.dp),
            )
            .clip(RoundedCornerShape(12.dp))
            .background(MaterialTheme.colorScheme.getBackgroundLight())
            .contentDesc("faq_smart_chat_button", true)
            .clickable(
                onClick = { onClick() },
            )
            .padding(16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        ArrowLeft()
        // The weight(1f) spacer takes all leftover width, so the text and icon sit at the end;
        // without it, Arrangement.Start would pack them right after the arrow.
        Spacer(Modifier.weight(1f))
        Text(
            text = stringResource(R.string.smart_chat),
            modifier = Modifier.padding(end = 8.dp),
            color = MaterialTheme.colorScheme.getPrimaryText(),
            style = MaterialTheme.typography.titleMedium,
        )
        // A null contentDescription makes screen readers skip this icon, leaving the text as the
        // spoken label.
        Image(
            painter = painterResource(if (isDark) R.drawable.ic_smart_chat_dark else R.drawable.ic_smart_chat),
            contentDescription = null,
            modifier = Modifier
                .size(30.dp)
                .clip(RoundedCornerShape(8.dp))
                .background(MaterialTheme.colorScheme.getDefaultIconBackground()),
        )
    }
}
