/*
 * Renders one receipt row with four parts: an optional circular icon, an optional copy button, the
 * model's value and the model's title. The icon comes from a local painter or, failing that, a
 * remote image URL. The value is right-aligned and fills the leftover width, and the title sits at
 * the end. A divider follows the row unless the caller hides it. Both texts and the clipboard
 * action read from the same TitleStringModel, so the copied text always matches the shown value.
 */
package com.evridor.core.presentation.components.receipt.templates

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.evridor.core.R
import com.evridor.core.common.util.ClipBoardUtils
import com.evridor.core.data.model.TitleStringModel
import com.evridor.core.presentation.components.image.ImageLoader
import com.evridor.wepod.presentation.components.image.ImageShape
import com.evridor.core.presentation.components.util.contentDesc
import com.evridor.core.presentation.theme.backgroundLight
import com.evridor.core.presentation.theme.logoStroke
import com.evridor.core.presentation.theme.primaryText
import com.evridor.core.presentation.theme.receiptPageLightContentDivider
import com.evridor.core.presentation.theme.receiptPageLightPrimaryText

@Composable
fun ReceiptTemplateText(
    modifier: Modifier = Modifier,
    hideDivider: Boolean = false,
    model: TitleStringModel,
    maxLines: Int = 1,
    showCopyButton: Boolean = false,
    painter: Painter? = null,
    imageUrl: String? = null
) {
    // Theme colors are read once here so the icons, texts and divider below share them.
    val primaryText = MaterialTheme.colorScheme.receiptPageLightPrimaryText
    val contentDivider = MaterialTheme.colorScheme.receiptPageLightContentDivider
    val backgroundLight = MaterialTheme.colorScheme.backgroundLight
    // Resources and context are captured during composition because the click lambda runs later,
    // outside composition, where CompositionLocals cannot be read.
    val resources = LocalResources.current
    val context = LocalContext.current
    Column(modifier) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {

            // The weight makes this inner row take only the width left after the title is
            // measured, so a long value is cut off by maxLines rather than pushing the title out.
            Row(modifier = Modifier.weight(1f), verticalAlignment = Alignment.CenterVertically) {

                // The painter takes priority. Image returns Unit, so the elvis branch runs only
                // when painter is null. With a null painter and an imageUrl of null or "", no icon
                // is drawn.
                painter?.let {
                    Image(
                        painter = it,
                        modifier = Modifier
                            .padding(end = 16.dp)
                            .size(24.dp)
                            .background(backgroundLight, CircleShape)
                            .border(2.dp, MaterialTheme.colorScheme.logoStroke, CircleShape)
                            .padding(6.dp),
                        contentDescription = null
                    )
                } ?: if (!imageUrl.isNullOrEmpty()) {
                    // This uses the same modifier chain as the painter branch, so both icons look
                    // alike: a 24dp circle with a 2dp stroke and 6dp inner padding, leaving 12dp
                    // for the image.
                    ImageLoader(
                        modifier = Modifier
                            .padding(end = 16.dp)
                            .size(24.dp)
                            .background(backgroundLight, CircleShape)
                            .border(2.dp, MaterialTheme.colorScheme.logoStroke, CircleShape)
                            .padding(6.dp),
                        identifier = imageUrl, contentDescription = null, shape = ImageShape.CIRCLE,
                        contentScale = ContentScale.Crop

                    )
                } else null

                // The copy button appears only when the caller asks for it and the value is
                // non-empty.
                if (showCopyButton && !model.value.isNullOrEmpty()) {

                    // The icon has no ripple because indication is null. Remembering the
                    // interaction source keeps the same instance across recompositions.
                    Image(
                        painter = painterResource(R.drawable.icon_cop_solid),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(end = 10.dp)
                            .size(16.dp)
                            .contentDesc("receipt_copy_value_button", mergeDescendants = true)
                            .clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = null
                            ) {
                                // The value is used as both clip label and copied text. The
                                // confirmation message is the is_copied string formatted with the
                                // row's title.
                                ClipBoardUtils.copyStringToClipBoard(
                                    label = model.value,
                                    text = model.value,
                                    context = context,
                                    message = resources.getString(
                                        R.string.is_copied, model.title
                                    )
                                )
                            },
                        colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.primaryText)
                    )
                }

                // A null value is shown as an empty string. End alignment places the value next to
                // the title, and maxLines comes from the caller, defaulting to 1.
                Text(
                    text = model.value ?: "",
                    modifier = Modifier.fillMaxWidth(),
                    color = primaryText,
                    style = MaterialTheme.typography.titleLarge,
                    maxLines = maxLines,
                    textAlign = TextAlign.End,

                )
            }

            // The title is always limited to one line, with an 8dp gap after the value.
            Text(
                text = model.title,
                modifier = Modifier.padding(start = 8.dp),
                color = primaryText,
                style = MaterialTheme.typography.bodyLarge,
                maxLines = 1,
            )
        }
        // A divider is drawn under the row only when hideDivider is false.
        when (hideDivider) {
            true -> {}
            else -> HorizontalDivider(color = contentDivider)
        }
    }
}
