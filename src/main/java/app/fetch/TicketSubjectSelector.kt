/*
 * Draws a labeled, clickable field for picking a ticket subject: a header row with an optional
 * helper link beside the title, then a 56dp rounded box showing the chosen subject's name or a
 * placeholder next to a down-arrow icon. The caller owns all state; the composable only reads
 * ticketsSubject and the flags and reports taps through onInfoClick and onClick. isEnabled dims
 * every part with alpha, while isReadOnly blocks the box click and switches the name to the hint
 * color.
 */
package app.fetch

import com.evridor.wepod.R
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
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
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.evridor.core.presentation.components.util.contentDesc
import com.evridor.core.presentation.theme.getBackgroundLight
import com.evridor.core.presentation.theme.getDivider1
import com.evridor.core.presentation.theme.getHint
import com.evridor.core.presentation.theme.getPrimaryText
import com.evridor.core.presentation.theme.getSecondaryText
import com.evridor.core.presentation.theme.green000
import com.evridor.wepod.data.model.TicketsSubjectModel

@Composable
fun SubjectSelector(
    modifier: Modifier = Modifier,
    isReadOnly: Boolean,
    title: String,
    ticketsSubject: TicketsSubjectModel?,
    isEnabled: Boolean,
    showInfoButton: Boolean,
    onInfoClick: () -> Unit,
    onClick: () -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            verticalAlignment = Alignment.Top
        ) {

            // The helper link appears only when showInfoButton is true and a subject is chosen,
            // and it sits to the left of the title in the same Row.
            if (showInfoButton && ticketsSubject != null) {
                Row(
                    modifier = Modifier
                        .padding(bottom = 8.dp)
                        .contentDesc("ticket_subject_info_button", true)
                        .clickable { onInfoClick() },
                    verticalAlignment = Alignment.CenterVertically
                ) {

                    Text(
                        text = stringResource(R.string.helper_text),
                        modifier = Modifier,
                        style = MaterialTheme.typography.bodyLarge,
                        color = green000
                    )

                    // The padding before size puts a 4dp gap after the helper text; the 2dp top
                    // padding after border moves only the glyph down inside the 16dp ring.
                    Text(
                        text = stringResource(R.string.question_mark),
                        modifier = Modifier
                            .padding(start = 4.dp)
                            .size(16.dp)
                            .border(
                                width = 1.dp,
                                color = green000,
                                shape = CircleShape
                            )
                            .padding(top = 2.dp),
                        style = MaterialTheme.typography.labelMedium,
                        color = green000,
                        textAlign = TextAlign.Center,
                    )
                }
            }
            // weight(1f) gives the title the row width left over after the optional helper link;
            // when disabled it fades to 0.2 alpha, fainter than the box's 0.4.
            Text(
                text = title,
                modifier = Modifier
                    .fillMaxWidth()
                    .alpha(if (isEnabled) 1f else .2f)
                    .weight(1f)
                    .padding(bottom = 8.dp),
                color = getSecondaryText(MaterialTheme.colorScheme),
                style = MaterialTheme.typography.labelMedium
            )
        }
        // Modifier order matters: shadow and clip share the 12dp corner, so the background and
        // click ripple stay inside the rounded shape, and clickable comes last so the whole 56dp
        // box takes taps; a disabled or read-only field ignores taps but still draws.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(56.dp)
                .alpha(if (isEnabled) 1f else .4f)
                .shadow(
                    elevation = 1.dp,
                    shape = RoundedCornerShape(12.dp)
                )
                .clip(RoundedCornerShape(12.dp))
                .background(getBackgroundLight(MaterialTheme.colorScheme))
                .contentDesc("ticket_subject_select", true)
                .clickable(
                    enabled = isEnabled && !isReadOnly
                ) { onClick() },
            contentAlignment = Alignment.TopStart
        ) {

            // Shows the subject name, or an empty string if it has no name, and the not-selected
            // text when ticketsSubject is null; primary color is used only for an editable
            // selection. This alpha stacks with the box's, so a disabled label draws at 0.4 × 0.4
            // = 0.16.
            Text(
                text = if (ticketsSubject != null) ticketsSubject.name ?: ""
                else stringResource(R.string.not_selected_anything),
                modifier = Modifier
                    .align(Alignment.Center)
                    .alpha(if (isEnabled) 1f else .4f),
                color = if (ticketsSubject != null && !isReadOnly) getPrimaryText(
                    MaterialTheme.colorScheme
                ) else getHint(MaterialTheme.colorScheme),
                style = if (ticketsSubject != null) MaterialTheme.typography.titleLarge else MaterialTheme.typography.bodySmall,
            )

            // Padding order gives a 12dp inset, then a rounded divider-colored chip with 4dp inner
            // padding around an 11dp icon, 19dp across; disabled alpha is 0.3 × the box's 0.4 =
            // 0.12.
            Icon(
                painter = painterResource(R.drawable.down_arrow),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .alpha(if (isEnabled) 1f else .3f)
                    .padding(start = 12.dp)
                    .background(
                        getDivider1(MaterialTheme.colorScheme),
                        RoundedCornerShape(6.dp)
                    )
                    .padding(4.dp)
                    .size(11.dp),
                tint = getPrimaryText(MaterialTheme.colorScheme)
            )
        }
    }
}
