/*
 * Draws a preview of a digital gift card, with a row below it holding an optional edit chip, the
 * receiver's name and phone, and an avatar. The overload that takes a ContactCache only unpacks
 * the contact's name, phone and image URL. It then calls the overload that takes plain fields,
 * fixing title to null and isLoading to false. That second overload draws the bordered card
 * through DigitalGiftCardWidget and reports the card's bounds on each layout pass through
 * onCardBoundsChanged. Nothing is remembered between recompositions; everything is drawn again
 * from the parameters.
 */
package com.evridor.wepod.ui.screens.digitalgift.components

import android.os.Build
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evridor.wepod.DrawableRes
import com.evridor.wepod.StringRes
import com.evridor.wepod.database.model.ContactCache
import com.evridor.wepod.ui.components.image.CircleImageLoaderWithStroke
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.avatarBorderColor
import com.evridor.wepod.ui.theme.backgroundColor
import com.evridor.wepod.ui.theme.borderColor
import com.evridor.wepod.ui.theme.cardBackgroundColor
import com.evridor.wepod.ui.theme.editButtonColor
import com.evridor.wepod.ui.theme.editContentColor
import com.evridor.wepod.ui.theme.receiverNameColor
import com.evridor.wepod.ui.theme.receiverPhoneColor

/**
 * A null contact yields null name, phone and image URL, so the name and phone texts are skipped
 * and CircleImageLoaderWithStroke gets a null imageUrl. Because title is always null here,
 * cardText is shown as is and no card description is passed.
 */
@Composable
fun DigitalGiftCardPreviewWidget(
    isDark: Boolean,
    modifier: Modifier,
    contact: ContactCache?,
    amount: Long,
    cardText: String,
    cardDesignLink: String,
    description: String? = null,
    onEditClick: (() -> Unit)? = null,
    showEditButton: Boolean = false,
    onCardBoundsChanged: ((Rect) -> Unit)? = null
) {

    // This resolves to the field-based overload because receiverName, receiverPhone and
    // receiverImageUrl are passed by name; a ContactCache argument would recurse into this same
    // function.
    DigitalGiftCardPreviewWidget(
        isDark = isDark,
        modifier = modifier,
        receiverName = contact?.fullName,
        receiverPhone = contact?.phoneNumber,
        receiverImageUrl = contact?.imageUrl,
        amount = amount,
        cardText = cardText,
        cardDesignLink = cardDesignLink,
        title = null,
        description = description,
        isLoading = false,
        onEditClick = onEditClick,
        showEditButton = showEditButton,
        onCardBoundsChanged = onCardBoundsChanged
    )
}

/**
 * Field-based entry point. Example: title "A" and cardText "B" draw "A" with "B" as the card
 * description, while a title of "" counts as absent and draws "B" with a null card description.
 */
@Composable
fun DigitalGiftCardPreviewWidget(
    isDark: Boolean,
    modifier: Modifier,
    receiverName: String?,
    receiverPhone: String?,
    receiverImageUrl: String?,
    amount: Long,
    cardText: String,
    cardDesignLink: String,
    title: String? = null,
    description: String? = null,
    isLoading: Boolean = false,
    onEditClick: (() -> Unit)? = null,
    showEditButton: Boolean = false,
    onCardBoundsChanged: ((Rect) -> Unit)? = null
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // Modifier order decides where the gaps fall: the first 16dp padding sits outside the
        // 0.5dp rounded border, and the 4dp padding after it sits between the border and the card.
        Box(
            modifier = Modifier
                .padding(16.dp)
                .fillMaxWidth()
                .border(
                    0.5.dp,
                    borderColor(MaterialTheme.colors),
                    shape = RoundedCornerShape(14.dp)
                )
                .padding(4.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // With a title, the title is shown as the card text and the card text as its description
            DigitalGiftCardWidget(
                modifier = Modifier.fillMaxWidth()
                    .onGloballyPositioned { coordinates ->
                        // Window coordinates on API 26+, root coordinates below
                        val bounds = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            coordinates.boundsInWindow()
                        } else {
                            coordinates.boundsInRoot()
                        }
                        // Fires on every global position change, including scrolls or moves of an
                        // ancestor, not just the first layout. The Rect is in pixels, and a null
                        // callback is skipped.
                        onCardBoundsChanged?.invoke(bounds)
                    },
                cardText = if (!title.isNullOrEmpty()) title else cardText,
                amount = amount,
                cardDescription = if (!title.isNullOrEmpty()) cardText else null,
                description,
                cardDesignLink = cardDesignLink,
                isLoading = isLoading,
                false,
                0.dp
            )
        }

        // The row has no top padding, because the card Box's 16dp padding already leaves that gap
        // above it.
        Row(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(bottom = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {

            // The edit chip appears only when showEditButton is true; onEditClick being null does
            // not hide it.
            if (showEditButton) {
                // Clip comes before background so the fill is rounded and the ripple stays inside
                // it. Clickable comes before the inner padding so the whole chip, padding
                // included, is the touch target. A tap with a null onEditClick does nothing.
                Row(
                    modifier = Modifier
                        .padding(end = 8.dp)
                        .clip(RoundedCornerShape(8.dp))
                        .background(editButtonColor(MaterialTheme.colors))
                        .clickable { onEditClick?.invoke() }
                        .padding(horizontal = 6.dp, vertical = 4.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {

                    Text(
                        text = stringResource(StringRes.edit),
                        modifier = Modifier.padding(end = 8.dp),
                        color = editContentColor(MaterialTheme.colors),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = MaterialTheme.typography.body2
                    )

                    Icon(
                        painter = painterResource(DrawableRes.ic_edit_source),
                        contentDescription = null,
                        modifier = Modifier.size(width = 10.dp, height = 14.dp),
                        tint = editContentColor(MaterialTheme.colors)
                    )
                }
            }

            // weight(1f) gives this column the width left after the edit chip and the avatar,
            // which takes 44dp (36dp plus 8dp of start padding). A long name therefore ends in an
            // ellipsis instead of pushing the avatar out of the row.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.End,
            ) {
                // Null and empty names are both skipped. orEmpty() is still needed because the
                // negated check through .not() does not smart-cast receiverName to String.
                if (receiverName.isNullOrEmpty().not()) {
                    Text(
                        text = stringResource(
                            StringRes.receiver_digital_gift,
                            receiverName.orEmpty()
                        ),
                        modifier = Modifier,
                        color = receiverNameColor(MaterialTheme.colors),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = MaterialTheme.typography.h6
                    )
                }
                // Unlike the name, the phone text sets no maxLines or overflow, so a long value
                // can wrap onto more lines.
                if (receiverPhone.isNullOrEmpty().not()) {
                    Text(
                        text = receiverPhone.orEmpty(),
                        color = receiverPhoneColor(MaterialTheme.colors),
                        style = MaterialTheme.typography.body2
                    )
                }
            }

            // The fallback image is chosen by the isDark parameter, not by the current
            // MaterialTheme, so a caller should keep the two in agreement.
            CircleImageLoaderWithStroke(
                imageUrl = receiverImageUrl,
                fallbackDrawable = if (isDark) {
                    painterResource(DrawableRes.default_contact_dark)
                } else {
                    painterResource(DrawableRes.default_contact)
                },
                borderWidth = 1.dp,
                fillBackground = true,
                backGroundColor = backgroundColor(MaterialTheme.colors),
                borderColor = avatarBorderColor(MaterialTheme.colors),
                contentPadding = PaddingValues(0.dp),
                modifier = Modifier
                    .padding(start = 8.dp)
                    .size(36.dp),
            )
        }
    }
}

/**
 * Preview in the light theme, with the edit chip shown and a contact whose long text fields
 * exercise the name ellipsis.
 */
@Preview
@Composable
private fun Preview() {
    WepodTheme(false) {

        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(backgroundColor(MaterialTheme.colors)),
            contentAlignment = Alignment.TopStart
        ) {
            val contact = ContactCache(
                0L,
                0L,
                "",
                "",
                "",
                false,
                "09123456789",
                "",
                true,
                "کاربر نمونه کاربر نمونه کاربر نمونه کاربر نمونه کاربر نمونه کاربر نمونه",
                "کاربر نمونه کاربر نمونه کاربر نمونه کاربر نمونه کاربر نمونه کاربر نمونه",
                0L,
                "",
                0L
            )

            // amount is passed as the Int literal 100000, which Kotlin accepts for the Long
            // parameter; cardDesignLink is empty and onEditClick does nothing.
            DigitalGiftCardPreviewWidget(
                isDark = false,
                modifier = Modifier
                    .padding(vertical = 32.dp)
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth()
                    .background(cardBackgroundColor(MaterialTheme.colors), RoundedCornerShape(8.dp)),
                contact = contact,
                amount = 100000,
                cardText = "روزت مبارک",
                cardDesignLink = "",
                description = "12/06",
                onEditClick = {},
                showEditButton = true
            )
        }
    }
}
