/*
 * Renders a labelled, tappable selector field for a ticket subject: an optional helper link and a
 * title sit above a rounded 56dp box that shows the chosen subject's name, or a placeholder, next
 * to a down-arrow icon. The composable holds no state of its own. The caller passes in the subject
 * and the flags, and receives taps through onInfoClick and onClick. A private preview renders the
 * empty, editable case.
 */
package com.evridor.wepod.presentation.screens.support.ticket.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp

import com.evridor.wepod.R
import com.evridor.wepod.data.model.TicketsSubjectModel
import com.evridor.wepod.presentation.theme.AppTheme
import com.evridor.wepod.presentation.theme.HelperColor
import com.evridor.wepod.presentation.theme.disabledText
import com.evridor.wepod.presentation.theme.fieldBackground
import com.evridor.wepod.presentation.theme.fieldTitleColor
import com.evridor.wepod.presentation.theme.iconBackground
import com.evridor.wepod.presentation.theme.primaryText

/**
 * The enabled and readOnly flags act differently. When enabled is false, every part of the field
 * is faded and taps are blocked. When readOnly is true, the field keeps full opacity but ignores
 * taps and shows the subject in the disabled text colour.
 */
@Suppress("LongMethod")
@Composable
fun TicketSubjectComponent(
    modifier: Modifier = Modifier,
    readOnly: Boolean,
    title: String,
    subject: TicketsSubjectModel?,
    enabled: Boolean,
    showHelper: Boolean,
    onInfoClick: () -> Unit,
    onClick: () -> Unit,
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
        ) {
            // The helper link needs both conditions, so it stays hidden while no subject is
            // selected, even when showHelper is true.
            if (showHelper && subject != null) {
                Row(
                    modifier = Modifier
                        .padding(bottom = 8.dp)
                        .clickable { onInfoClick() },
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = stringResource(R.string.helper_text),
                        modifier = Modifier,
                        color = HelperColor,
                        style = MaterialTheme.typography.bodyLarge
                    )
                    // The question mark is drawn as text inside a 16dp circular border. The top
                    // padding comes after the border, so it moves only the glyph down inside the
                    // circle and leaves the ring where it is.
                    Text(
                        text = stringResource(R.string.question_mark),
                        modifier = Modifier
                            .padding(start = 4.dp)
                            .size(16.dp)
                            .border(
                                width = 1.dp,
                                color = HelperColor,
                                shape = CircleShape
                            )
                            .padding(
                                top = 2.dp
                            ),
                        color = HelperColor,
                        style = MaterialTheme.typography.labelMedium,
                        textAlign = TextAlign.Center
                    )
                }
            }
            // With weight(1f), the title fills whatever width of the row the helper link leaves
            // free. When disabled, the title fades to 0.2 alpha, which is lighter than the box
            // below it.
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .alpha(alpha = if (enabled) 1f else 0.2f)
                    .weight(1f)
                    .padding(bottom = 8.dp),
                text = title,
                style = MaterialTheme.typography.labelMedium,
                color = MaterialTheme.colorScheme.fieldTitleColor
            )
        }

        // The alpha is applied before the shadow, clip and background, so the whole box fades to
        // 0.4 when disabled.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(56.dp)
                .alpha(alpha = if (enabled) 1f else 0.4f)
                .shadow(
                    elevation = 1.dp,
                    shape = RoundedCornerShape(12.dp)
                )
                .clip(shape = RoundedCornerShape(12.dp))
                .background(color = MaterialTheme.colorScheme.fieldBackground)
                .clickable(enabled = enabled && !readOnly) { onClick() },
            contentAlignment = Alignment.TopStart
        ) {
            // This alpha multiplies with the box alpha, so a disabled field shows its text at 0.4
            // × 0.4 = 0.16. A null subject shows the placeholder in bodySmall. A subject whose
            // name is null shows an empty string, but still in titleLarge.
            Text(
                modifier = Modifier
                    .align(Alignment.Center)
                    .alpha(alpha = if (enabled) 1f else 0.4f),
                text = if (subject != null) subject.name ?: "" else stringResource(R.string.not_selected_anything),
                style = if (subject != null) MaterialTheme.typography.titleLarge else MaterialTheme.typography.bodySmall,
                color = if (!readOnly && subject != null) MaterialTheme.colorScheme.primaryText else MaterialTheme.colorScheme.disabledText
            )
            // The icon sits at the start edge while the text stays centred in the box. Its 0.3
            // alpha multiplies with the box alpha, giving 0.3 × 0.4 = 0.12 when disabled. The
            // first padding sets a 12dp margin outside the chip. The inner 4dp padding around the
            // 11dp glyph makes the chip 19dp across.
            Icon(
                modifier = Modifier
                    .align(alignment = Alignment.CenterStart)
                    .alpha(alpha = if (enabled) 1f else 0.3f)
                    .padding(start = 12.dp)
                    .background(
                        color = MaterialTheme.colorScheme.iconBackground,
                        shape = RoundedCornerShape(6.dp)
                    )
                    .padding(4.dp)
                    .size(11.dp),
                painter = painterResource(R.drawable.down_arrow),
                contentDescription = null,
                tint = MaterialTheme.colorScheme.primaryText
            )
        }
    }
}

/**
 * Previews the field with no subject and the helper off, so the placeholder text and an enabled,
 * tappable box are shown.
 */
@PreviewLightDark
@Preview
@Composable
private fun Preview() {
    AppTheme(false) {
        TicketSubjectComponent(
            readOnly = false,
            title = "موضوع",
            subject = null,
            enabled = true,
            showHelper = false,
            onInfoClick = {  },
            onClick = { },
        )
    }
}
