/*
 * Draws a digital gift card preview with a recipient row below it. The row holds an optional edit
 * chip, the recipient's name and phone, and a round avatar. The contact-based overload unpacks a
 * cached contact into plain name, phone and avatar values. It then hands them to the field-based
 * overload, so both entry points draw the same layout. The field-based overload passes the card
 * content to DigitalGiftCardWidget and reports the card's bounds through onBoundsChanged each time
 * Compose calls its global positioning callback. A private preview renders the contact path inside
 * the light theme.
 */
package com.evridor.wepod.presentation.screens.digitalgift.components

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
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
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
import com.evridor.wepod.R
import com.evridor.wepod.data.local.database.model.ContactCache
import com.evridor.wepod.presentation.components.image.CircleImage
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.theme.divider
import com.evridor.wepod.presentation.theme.phoneNumberBackground
import com.evridor.wepod.presentation.theme.phoneNumbers
import com.evridor.wepod.presentation.theme.shadow
import com.evridor.wepod.presentation.theme.textPrimary
import com.evridor.wepod.presentation.theme.titleText
import com.evridor.wepod.presentation.theme.wallet
import com.evridor.wepod.presentation.theme.white

/**
 * Overload for callers holding a ContactCache. A null contact yields null name, phone and avatar,
 * so neither recipient text is drawn and CircleImage receives a null imageUrl.
 */
@Composable
fun DigitalGiftCardPreviewWidget(
    isDark: Boolean,
    modifier: Modifier,
    contact: ContactCache?,
    amount: Long,
    cardText: String,
    cardDesignLink: String,
    expiryDate: String? = null,
    onEditClick: (() -> Unit)? = null,
    showEditButton: Boolean = false,
    onBoundsChanged: ((Rect) -> Unit)? = null
) {
    val name = contact?.name
    val phone = contact?.cellphoneNumber
    val avatar = contact?.profileImage

    // Always passes cardTitle as null and isLoading as false. With no title, cardText becomes the
    // card's headline and no secondary text is shown.
    DigitalGiftCardPreviewWidget(
        isDark = isDark,
        modifier = modifier,
        name = name,
        phone = phone,
        avatar = avatar,
        amount = amount,
        cardText = cardText,
        cardDesignLink = cardDesignLink,
        cardTitle = null,
        expiryDate = expiryDate,
        isLoading = false,
        onEditClick = onEditClick,
        showEditButton = showEditButton,
        onBoundsChanged = onBoundsChanged
    )
}

/**
 * Field-based overload. The caller's modifier applies only to the outer column; every inner
 * element builds its own modifier, so caller sizing and background never leak into the card or the
 * row.
 */
@Composable
fun DigitalGiftCardPreviewWidget(
    isDark: Boolean,
    modifier: Modifier,
    name: String?,
    phone: String?,
    avatar: String?,
    amount: Long,
    cardText: String,
    cardDesignLink: String,
    cardTitle: String? = null,
    expiryDate: String? = null,
    isLoading: Boolean = false,
    onEditClick: (() -> Unit)? = null,
    showEditButton: Boolean = false,
    onBoundsChanged: ((Rect) -> Unit)? = null,
) {
    Column(
        modifier = modifier
    ) {
        // Modifier order matters here. The first 16dp padding insets the border from the column
        // edge, and the 0.5dp divider border is drawn around what remains. The trailing 4dp
        // padding leaves a gap between that border and the card. An empty cardTitle counts as
        // absent just like null: given cardTitle "" and cardText "Hi", the headline is "Hi" and
        // the secondary text is null.
        Box(
            contentAlignment = Alignment.TopStart,
            modifier = Modifier
                .padding(16.dp)
                .fillMaxWidth()
                .border(
                    width = 0.5.dp,
                    color = MaterialTheme.colorScheme.divider,
                    shape = RoundedCornerShape(14.dp)
                )
                .padding(4.dp)
        ) {
            // With a title the title heads the card and the card text goes below it
            DigitalGiftCardWidget(
                Modifier.fillMaxWidth().onGloballyPositioned { layout ->
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        // On API 26 and newer the rectangle is relative to the window; older
                        // devices get it relative to the Compose root. Receivers therefore get
                        // different coordinate spaces depending on the device.
                        onBoundsChanged?.invoke(layout.boundsInWindow())
                    } else {
                        onBoundsChanged?.invoke(layout.boundsInRoot())
                    }
                },
                if (!cardTitle.isNullOrEmpty()) cardTitle else cardText,
                amount,
                if (!cardTitle.isNullOrEmpty()) cardText else null,
                expiryDate,
                cardDesignLink,
                isLoading,
                false,
                0.dp,
            )
        }
        // Only horizontal and bottom padding are set, because the space above comes from the card
        // box's own 16dp padding. The 16dp sides line the row up with the card's outer inset.
        Row(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(bottom = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // The chip appears only when showEditButton is true. With a null onEditClick it still
            // shows and accepts clicks, but nothing happens. Clipping before background and
            // clickable makes the fill and ripple share the 8dp rounded shape. The padding comes
            // after clickable, so the touch area includes it.
            if (showEditButton)
                Row(
                    modifier = Modifier
                        .padding(end = 8.dp)
                        .clip(RoundedCornerShape(8.dp))
                        .background(MaterialTheme.colorScheme.phoneNumberBackground)
                        .clickable {
                            onEditClick?.invoke()
                        }
                        .padding(horizontal = 6.dp, vertical = 4.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The label is held to one line and ellipsized, so it cannot grow the row
                    // vertically.
                    Text(
                        stringResource(R.string.edit),
                        modifier = Modifier.padding(end = 8.dp),
                        style = MaterialTheme.typography.bodySmall,
                        color = MaterialTheme.colorScheme.phoneNumbers,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                    // The contentDescription is null, so accessibility services skip the icon and
                    // rely on the text label beside it.
                    Icon(
                        modifier = Modifier.size(10.dp, 14.dp),
                        painter = painterResource(id = R.drawable.ic_edit_source),
                        contentDescription = null,
                        tint = MaterialTheme.colorScheme.phoneNumbers,
                    )
                }

            // The weight gives this column all width left over between the chip and the avatar,
            // and End alignment keeps the texts next to the avatar. Because the width is bounded,
            // a long name truncates instead of pushing the avatar out of the row.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.End,
            ) {
                // Null or empty names are hidden; otherwise the name is inserted into the
                // receiver_digital_gift string resource and cut to one line.
                if (!name.isNullOrEmpty())
                    Text(
                        text = stringResource(R.string.receiver_digital_gift, name),
                        style = MaterialTheme.typography.titleSmall,
                        color = MaterialTheme.colorScheme.titleText,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                // Unlike the name, the phone text sets no maxLines, so a long value can wrap onto
                // extra lines.
                if (!phone.isNullOrEmpty())
                    Text(
                        text = phone,
                        style = MaterialTheme.typography.bodySmall,
                        color = MaterialTheme.colorScheme.textPrimary
                    )
            }

            // The placeholder is chosen from the isDark parameter rather than from the theme, so
            // callers must pass a flag that matches the active theme. The avatar is fixed at 36dp
            // with an 8dp gap from the texts.
            CircleImage(
                modifier = Modifier
                    .padding(start = 8.dp)
                    .size(36.dp, 36.dp),
                imageUrl = avatar,
                shadow = MaterialTheme.colorScheme.shadow,
                placeHolder = if (isDark) painterResource(id = R.drawable.default_contact_dark)
                else painterResource(
                    id = R.drawable.default_contact
                ),
                isContact = true,
                strokeWidth = 1.dp,
                stroke = MaterialTheme.colorScheme.wallet,
                padding = PaddingValues(0.dp)
            )
        }
    }
}

/**
 * Design-time preview only. It renders the widget in the light theme over a full-size
 * shadow-colored backdrop.
 */
@Preview(showBackground = false)
@Composable
private fun Preview() {
    WepodTheme(isDark = false) {
        Box(
            Modifier
                .fillMaxSize()
                .background(
                    MaterialTheme.colorScheme.shadow
                )
        ) {
            // Uses the contact-based overload with a white, 8dp-rounded background and
            // showEditButton true, so the edit chip is visible. The no-op onEditClick means
            // tapping the chip does nothing.
            DigitalGiftCardPreviewWidget(
                isDark = false,
                modifier = Modifier
                    .padding(vertical = 32.dp)
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth()
                    .background(
                        MaterialTheme.colorScheme.white,
                        RoundedCornerShape(8.dp)
                    ),
                contact = ContactCache(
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
                ),
                amount = 100000,
                cardText = "روزت مبارک",
                cardDesignLink = "",
                expiryDate = "12/06",
                onEditClick = {},
                showEditButton = true,
            )
        }
    }
}
