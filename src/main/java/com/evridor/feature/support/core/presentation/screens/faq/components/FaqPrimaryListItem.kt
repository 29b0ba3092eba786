/*
 * Draws one FAQ subject as a tappable rounded card row, with an arrow icon at the start and the
 * subject's title pushed to the end. The caller supplies the click handler and an optional outer
 * modifier, which is applied before the card's own styling.
 */
package com.evridor.feature.support.core.presentation.screens.faq.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.unit.dp
import com.evridor.core.data.model.FaqSubjectModel
import com.evridor.core.presentation.components.util.ArrowLeft
import com.evridor.core.presentation.components.util.contentDesc
import com.evridor.core.presentation.theme.getBackgroundLight
import com.evridor.core.presentation.theme.getPrimaryText

@Composable
fun FaqPrimaryListItem(
    modifier: Modifier = Modifier,
    model: FaqSubjectModel,
    onClick: () -> Unit
) {
    // The shadow comes before the clip so it is drawn around the rounded shape instead of being
    // cut off. clickable comes before padding, so the whole 56dp card responds to taps, not just
    // the padded content.
    Row(
        modifier
            .height(56.dp)
            .fillMaxWidth()
            .shadow(1.dp, shape = RoundedCornerShape(12.dp))
            .clip(RoundedCornerShape(12.dp))
            .background(MaterialTheme.colorScheme.getBackgroundLight())
            .contentDesc("faq_subject_list_item_${model.id}",true)
            .clickable {
                onClick()
            }
            .padding(16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        ArrowLeft()
        // The weighted spacer takes all leftover width and pushes the title to the row's end; a
        // null title shows as empty text.
        Spacer(modifier = Modifier.weight(1f))
        Text(
            text = model.title.orEmpty(),
            style = MaterialTheme.typography.titleMedium,
            color = MaterialTheme.colorScheme.getPrimaryText()
        )
    }
}
