/*
 * Renders one FAQ subject as a tappable rounded card with three parts: a title, an optional
 * description cut to six lines and faded at its bottom, and a footer with a drawn triangle and a
 * show-more label. The caller supplies the model and the click handler, and the card keeps no
 * state of its own.
 */
package com.evridor.feature.support.core.presentation.screens.faq.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.stringResource

import com.evridor.core.data.model.FaqSubjectModel
import com.evridor.core.presentation.components.util.contentDesc
import com.evridor.core.presentation.theme.backgroundLight
import com.evridor.core.presentation.theme.green000
import com.evridor.core.presentation.theme.primaryText
import com.evridor.core.presentation.theme.secondaryText

import com.evridor.wepod.R

@Composable
internal fun FaqSubListItem(
    modifier: Modifier = Modifier,
    model: FaqSubjectModel,
    onClick: () -> Unit
) {
    // One shape serves both the shadow and the clip, so the shadow outline matches the clipped
    // corners.
    val shape = RoundedCornerShape(12.dp)
    // Modifier order matters here: the shadow comes before clip so it is drawn outside the clipped
    // area, background follows clip so it gets rounded corners, and padding follows clickable so
    // the padded area also takes taps.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .shadow(1.dp, shape)
            .clip(shape)
            .background(
                color = MaterialTheme.colorScheme.backgroundLight
            )
            .contentDesc("faq_sub_item_${model.id}", true)
            .clickable(onClick = onClick)
            .padding(16.dp),
        horizontalAlignment = Alignment.End,
    ) {
        // A null title is shown as an empty line that still keeps its 8dp bottom padding.
        Text(
            modifier = Modifier.padding(bottom = 8.dp),
            text = model.title.orEmpty(),
            color = MaterialTheme.colorScheme.primaryText,
            style = MaterialTheme.typography.titleMedium
        )
        // Both null and empty descriptions skip the description block entirely.
        if (!model.description.isNullOrEmpty()) {
            // The Box stacks the gradient Spacer over the text. The Spacer measures 120dp (40dp
            // padding plus 80dp), so the Box is at least that tall and the fade covers its lowest
            // 80dp.
            Box(
                contentAlignment = Alignment.TopStart
            ) {
                Text(
                    modifier = Modifier.padding(bottom = 8.dp),
                    text = model.description.orEmpty(),
                    color = MaterialTheme.colorScheme.secondaryText,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 6,
                    style = MaterialTheme.typography.bodySmall
                )

                // Fades the bottom of the description into the card background
                Spacer(
                    Modifier.padding(top = 40.dp)
                        .fillMaxWidth()
                        .height(80.dp)
                        .align(Alignment.BottomCenter)
                        .background(
                            brush = Brush.verticalGradient(
                                colors = listOf(
                                    Color.Transparent,
                                    MaterialTheme.colorScheme.backgroundLight
                                )
                            )
                        )
                )
            }
        }
        // Filling the width keeps this row's content at the start edge, where the Column's End
        // alignment would otherwise place it at the end edge.
        Row(
            modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // drawWithCache builds the triangle path once per size and reuses it on every draw.
            Spacer(
                modifier = Modifier.padding(end = 8.dp).size(
                    width = 16.dp, height = 8.dp
                ).drawWithCache {
                    val triangle = Path()
                    with(triangle) {
                        // The vertices (0,0), (width,0) and (width/2,height) form a
                        // downward-pointing triangle, so at 16x8dp its tip sits 8dp along the
                        // bottom edge.
                        moveTo(0f, 0f)
                        lineTo(size.width, 0f)
                        lineTo(size.width / 2f, size.height)
                        close()
                    }
                    onDrawBehind {
                        drawPath(triangle, green000)
                    }
                })
            Text(
                text = stringResource(R.string.show_more),
                color = green000,
                style = MaterialTheme.typography.titleMedium
            )
        }
    }
}
