/*
 * Renders a preview of a digital gift: a bordered gift card with the description and amount, and
 * below it a row with an optional edit button, the receiver's name and phone, and a round avatar.
 * The contact-based overload unpacks a nullable ContactCache into name, cellphone and image and
 * delegates to the field-based overload, which does all the drawing. Callers learn where the card
 * sits on screen through onBoundsChanged, which gets the card's window bounds whenever its
 * position is reported. Taps come back through onEditClick, but only when showEdit draws the
 * button.
 */
package com.evridor.feature.digitalgift.core.presentation.screens.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.evridor.core.data.local.database.model.ContactCache
import com.evridor.core.presentation.components.image.CircleImageLoaderWithStroke
import com.evridor.core.presentation.components.util.contentDesc
import com.evridor.core.presentation.theme.getBackgroundDefault
import com.evridor.core.presentation.theme.getDigitalGiftEditContactButtonColor
import com.evridor.core.presentation.theme.getDigitalGiftEditContactButtonTextColor
import com.evridor.core.presentation.theme.getDivider2
import com.evridor.core.presentation.theme.getDivider3
import com.evridor.core.presentation.theme.getHint
import com.evridor.core.presentation.theme.getPrimaryText

import com.evridor.wepod.R

/**
 * Does not expose nameOverride or highlighted, so both reach the other overload at their defaults,
 * null and false. A null contact sends null for name, cellphone and profileImage.
 */
@Composable
fun DigitalGiftCardPreviewWidget(
    isDark: Boolean,
    modifier: Modifier,
    contact: ContactCache?,
    amount: Long,
    receiverName: String,
    description: String,
    fallbackName: String? = null,
    onEditClick: (() -> Unit)? = null,
    showEdit: Boolean = false,
    onBoundsChanged: ((Rect) -> Unit)? = null
) {
    DigitalGiftCardPreviewWidget(
        isDark = isDark,
        modifier = modifier,
        name = contact?.name,
        cellphone = contact?.cellphoneNumber,
        profileImage = contact?.profileImage,
        amount = amount,
        receiverName = receiverName,
        description = description,
        fallbackName = fallbackName,
        onEditClick = onEditClick,
        showEdit = showEdit,
        onBoundsChanged = onBoundsChanged
    )
}

/**
 * The name and cellphone lines are each hidden when null or empty. isDark only chooses the avatar
 * placeholder drawable.
 */
@Composable
fun DigitalGiftCardPreviewWidget(
    isDark: Boolean,
    modifier: Modifier,
    name: String?,
    cellphone: String?,
    profileImage: String?,
    amount: Long,
    receiverName: String,
    description: String,
    nameOverride: String? = null,
    fallbackName: String? = null,
    highlighted: Boolean = false,
    onEditClick: (() -> Unit)? = null,
    showEdit: Boolean = false,
    onBoundsChanged: ((Rect) -> Unit)? = null
) {
    // A non-empty override takes the receiver slot and moves the receiver name to the second line
    val cardReceiver = if (nameOverride.isNullOrEmpty()) receiverName else nameOverride
    val cardSender = if (nameOverride.isNullOrEmpty()) null else receiverName

    Column(
        modifier = modifier
    ) {
        // Modifier order sets the spacing: the first 16dp padding sits outside the border and the
        // 4dp padding inside it. The border line is inset 16dp from the column edge and the card
        // 20dp. The 0.5dp stroke is drawn within the box and adds no size.
        Box(
            modifier = Modifier
                .padding(16.dp)
                .fillMaxWidth()
                .border(0.5.dp, getDivider2(MaterialTheme.colorScheme), RoundedCornerShape(14.dp))
                .padding(4.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // Bounds are measured on the card itself, not on the bordered box, so the Rect passed
            // to onBoundsChanged excludes the 4dp inner padding and the border. Elevation 0 leaves
            // the surrounding border as the only outline.
            DigitalGiftCardWidget(
                modifier = Modifier
                    .fillMaxWidth()
                    .onGloballyPositioned { coordinates ->
                        onBoundsChanged?.invoke(coordinates.boundsInWindow())
                    },
                title = description,
                amount = amount,
                elevation = 0.dp
            )
        }

        // Children run edit button, text column, avatar. No top padding, so the row sits directly
        // under the card box's 16dp bottom padding.
        Row(
            modifier = Modifier
                .padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            if (showEdit) {
                // clip comes before background and clickable, so both the fill and the press
                // ripple follow the 8dp corners. The padding after clickable lies inside the
                // tappable area, giving 6dp and 4dp of extra hit space around the label.
                Row(
                    modifier = Modifier
                        .padding(end = 8.dp)
                        .clip(RoundedCornerShape(8.dp))
                        .background(getDigitalGiftEditContactButtonColor(MaterialTheme.colorScheme))
                        .contentDesc("edit_gift_contact_button", true)
                        .clickable {
                            // Uses a null-safe call: with showEdit true and no callback, the
                            // button is drawn and tappable but does nothing.
                            onEditClick?.invoke()
                        }
                        .padding(horizontal = 6.dp, vertical = 4.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = stringResource(R.string.edit),
                        modifier = Modifier.padding(end = 8.dp),
                        color = getDigitalGiftEditContactButtonTextColor(MaterialTheme.colorScheme),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = MaterialTheme.typography.bodySmall
                    )
                    // Null content description because the Text beside it already labels the
                    // button.
                    Icon(
                        painter = painterResource(R.drawable.ic_edit_source),
                        contentDescription = null,
                        modifier = Modifier.size(width = 10.dp, height = 14.dp),
                        tint = getDigitalGiftEditContactButtonTextColor(MaterialTheme.colorScheme)
                    )
                }
            }

            // weight(1f) takes all width left by the edit button and the 36dp avatar, pushing the
            // avatar to the row's end. Alignment.End keeps the text beside it. With both lines
            // hidden, the empty column still holds that space.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.End
            ) {
                // The name is inserted into the receiver_digital_gift format string rather than
                // shown raw, and cut to one line with an ellipsis.
                if (!name.isNullOrEmpty()) {
                    Text(
                        text = stringResource(R.string.receiver_digital_gift, name),
                        color = getPrimaryText(MaterialTheme.colorScheme),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = MaterialTheme.typography.titleSmall
                    )
                }

                // Shown as given, with no formatting, line limit or overflow handling, unlike the
                // name above.
                if (!cellphone.isNullOrEmpty()) {
                    Text(
                        text = cellphone,
                        color = getHint(MaterialTheme.colorScheme),
                        style = MaterialTheme.typography.bodySmall
                    )
                }
            }

            // The placeholder follows the isDark argument, not the theme's color scheme, so the
            // caller must pass a value matching the active theme.
            val icon = if (isDark) {
                painterResource(R.drawable.default_contact_dark)
            } else {
                painterResource(R.drawable.default_contact)
            }

            // profileImage may be null here, for instance when the contact overload gets no
            // contact. It is passed on unchanged along with the placeholder. The zero inner
            // padding lets the image fill the 36dp circle up to the 1dp stroke.
            CircleImageLoaderWithStroke(
                modifier = Modifier
                    .padding(start = 8.dp)
                    .size(36.dp),
                defaultResPlaceHolder = icon,
                url = profileImage,
                backgroundColor = getBackgroundDefault(MaterialTheme.colorScheme),
                needAnimation = true,
                borderWidth = 1.dp,
                borderColor = getDivider3(MaterialTheme.colorScheme),
                innerPadding = PaddingValues(0.dp)
            )
        }
    }
}
