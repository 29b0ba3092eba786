/*
 * Draws one rounded, bordered card for a money-transfer destination, plus a shimmer card with the
 * same layout for loading and a dark-theme preview of both. The item takes a numeric input type
 * and a raw subtitle and derives two remembered values from them: the text to show and a bank or
 * user image URL. It then lays out, from start to end, an optional clickable icon, a weighted
 * column with the title and number (with an optional copy button), and a 40dp circular avatar. A
 * mobile flag, derived from the type, chooses the avatar's placeholder drawable, stroke and
 * padding.
 */
package com.evridor.wepod.presentation.screens.transferdestination.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.evridor.wepod.R
import com.evridor.wepod.common.resource.bankinfo.BankInfoHandler
import com.evridor.wepod.common.util.ClipboardHelper
import com.evridor.wepod.common.util.formatCardNumber
import com.evridor.wepod.data.model.LinkedUser
import com.evridor.wepod.presentation.components.image.CircleImageLoaderWithStroke as circleImageLoaderWithStroke
import com.evridor.wepod.presentation.components.progressbar.ShimmerBrush
import com.evridor.wepod.presentation.screens.smarttransfer.util.SmartTransferUtils
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.theme.cardBackground
import com.evridor.wepod.presentation.theme.cardBorder
import com.evridor.wepod.presentation.theme.circleBorder
import com.evridor.wepod.presentation.theme.copyIconTint
import com.evridor.wepod.presentation.theme.iconTint
import com.evridor.wepod.presentation.theme.primaryBackground
import com.evridor.wepod.presentation.theme.shimmerColor
import com.evridor.wepod.presentation.theme.subtitleTextColor
import com.evridor.wepod.presentation.theme.titleTextColor
import com.evridor.wepod.view.fragments.smarttransfer.enum_.SmartTransferInputType

@Composable
fun SmartTransferDestinationItemShimmer(
    modifier: Modifier,
) {
    // The second background draws ShimmerBrush over the solid card colour because modifiers draw
    // in chain order. The clip comes first so both fills stay inside the 12dp rounded corners.
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(12.dp))
            .border(
                width = 0.5.dp,
                color = MaterialTheme.colorScheme.cardBorder(),
                shape = RoundedCornerShape(12.dp),
            )
            .background(color = MaterialTheme.colorScheme.cardBackground())
            .background(
                brush = ShimmerBrush(),
            )
            .padding(
                16.dp,
            ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The 14dp size and 16dp end padding match the item's default iconSize and icon padding.
        Box(
            modifier = Modifier
                .padding(
                    end = 16.dp,
                )
                .size(
                    14.dp,
                )
                .background(
                    color = MaterialTheme.colorScheme.shimmerColor(),
                ),
        )
        // information column
        Column(
            modifier = Modifier
                .weight(
                    1f,
                ),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.End,
        ) {
            // title
            Box(
                modifier = Modifier
                    .size(
                        height = 15.dp,
                        width = 150.dp,
                    )
                    .background(
                        color = MaterialTheme.colorScheme.shimmerColor(),
                    ),
            )

            // number
            Box(
                modifier = Modifier
                    .padding(
                        top = 4.dp,
                    )
                    .size(
                        height = 10.dp,
                        width = 80.dp,
                    )
                    .background(
                        color = MaterialTheme.colorScheme.shimmerColor(),
                    ),
            )
        }


        // user shimmer item
        Box(
            modifier = Modifier
                .padding(
                    start = 16.dp,
                )
                .size(
                    size = 40.dp,
                )
                .border(
                    width = 0.5.dp,
                    color = MaterialTheme.colorScheme.circleBorder(),
                    shape = CircleShape,
                )
                .clip(CircleShape)
                .background(
                    color = MaterialTheme.colorScheme.shimmerColor(),
                ),
        )
    }
}

/**
 * Shows a transfer destination whose handling depends on type, compared against
 * SmartTransferInputType values through get(). A null or unknown type shows subtitle unchanged and
 * gives no image. When onClick or onIconClick is null, that target is not clickable. isDarkTheme
 * only picks the placeholder drawables. depositNumber is used only for the DEPOSIT logo lookup.
 */
@Composable
fun TransferDestinationItem(
    isDarkTheme: Boolean = isSystemInDarkTheme(),
    modifier: Modifier,
    type: Int?,
    title: String?,
    subtitle: String?,
    user: LinkedUser?,
    icon: Painter?,
    iconColor: Color = MaterialTheme.colorScheme.iconTint(),
    iconSize: Dp = 14.dp,
    depositNumber: String? = null,
    onIconClick: (() -> Unit)? = null,
    showCopyIcon: Boolean = false,
    copyLabel: String = stringResource(
        id = R.string.destination_copied,
    ),
    onClick: (() -> Unit)? = null,
) {
    // Captured here for getString in the mobile label and for the clipboard call inside the copy
    // click handler.
    val context = LocalContext.current


    // if subtitle is a mobile number
    var isMobile by remember(type) {
        // Keyed only on type, so it resets whenever the type changes. The imageUrl block also sets
        // it to true, but only for MOBILE, so it is true exactly when type is MOBILE.
        mutableStateOf(
            type == SmartTransferInputType.MOBILE.get()
        )
    }

    // number to display
    val displayNumber by remember(type, subtitle) {
        // Keyed on type and subtitle, so the text is computed again when either changes.
        mutableStateOf(
            when (type) {
                // Receives the raw subtitle with "-" as its second argument. The card logo lookup
                // below still uses the unformatted subtitle.
                SmartTransferInputType.CARD.get() -> formatCardNumber(
                    subtitle,
                    "-",
                )

                SmartTransferInputType.MOBILE.get() -> {
                    // When the mobile number is null or empty, the wepod_contact string is shown
                    // instead. For example, subtitle "" shows the contact label.
                    if (subtitle.isNullOrEmpty()) {
                        context.getString(
                            R.string.wepod_contact,
                        )
                    } else {
                        subtitle
                    }
                }

                SmartTransferInputType.SHEBA.get() -> {
                    // The `== false` check passes only for a non-null subtitle that does not start
                    // with "ir" in any letter case. For example, "42387374732473284" becomes
                    // "IR42387374732473284", "ir12…" stays as it is, and null stays null, which
                    // hides the number row.
                    if (subtitle?.startsWith(
                            prefix = "ir",
                            ignoreCase = true,
                        ) == false
                    ) {
                        "IR$subtitle"
                    } else {
                        subtitle
                    }
                }

                else -> subtitle
            }
        )
    }

    // image to display
    val imageUrl by remember(type, subtitle, depositNumber, user) {
        // Keyed on type, subtitle, depositNumber and user, so the URL is resolved again when any
        // of them changes.
        mutableStateOf(
            when (type) {
                SmartTransferInputType.SHEBA.get() -> {
                    // replace removes every "IR" in any case, not only a leading one, so that only
                    // the digits are looked up. For example, "IR0120…" becomes "0120…". A null
                    // subtitle is looked up as "". When no bank matches, the URL is null and the
                    // avatar falls back to the bank placeholder painter.
                    BankInfoHandler.findBankBySheba(
                        sheba = subtitle?.replace(
                            oldValue = "IR",
                            newValue = "",
                            ignoreCase = true,
                        ) ?: "",
                    )?.logoUrl
                }

                SmartTransferInputType.CARD.get() -> {
                    // The lookup uses the raw subtitle, not the dash-formatted displayNumber.
                    BankInfoHandler.findBankByCardNumber(
                        cardNumber = subtitle ?: "",
                    )?.logoUrl
                }

                SmartTransferInputType.DEPOSIT.get() -> {
                    // DEPOSIT is the only case that reads depositNumber, with null looked up as
                    // "". Its displayed text comes from the else branch of displayNumber, which is
                    // subtitle unchanged.
                    BankInfoHandler.findBankByDeposit(
                        depositNumber = depositNumber ?: "",
                    )?.logoUrl
                }

                SmartTransferInputType.MOBILE.get() -> {
                    // mobile destinations show the contact placeholder
                    isMobile = true
                    // Shows the linked user's image. A null user or image leaves the URL null, so
                    // the contact placeholder is shown.
                    user?.image
                }

                else -> null
            }
        )
    }

    // on item clicked
    val onItemClicked: () -> Unit = remember(
        onClick,
    ) {
        { onClick?.invoke() }
    }

    // The clip comes before clickable so the ripple keeps the rounded shape. clickable comes
    // before padding so the whole card, padding included, reacts to touch. The click goes through
    // the remembered onItemClicked wrapper, and enabled is false when onClick is null.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
            .clip(RoundedCornerShape(12.dp))
            .border(
                width = 0.5.dp,
                color = MaterialTheme.colorScheme.cardBorder(),
                shape = RoundedCornerShape(12.dp),
            )
            .background(color = MaterialTheme.colorScheme.cardBackground())
            .clickable(
                enabled = onClick != null,
                onClick = onItemClicked,
            )
            .padding(
                16.dp,
            ),
    ) {
        // icon
        if (icon != null) {
            // icon on item clicked
            val onIconClicked: () -> Unit = remember(
                onIconClick,
            ) {
                { onIconClick?.invoke() }
            }

            // Shown only when a painter is given. The 4dp clip comes before clickable to bound its
            // ripple. Clicks go through the remembered onIconClicked wrapper and are disabled when
            // onIconClick is null. The tint defaults to the theme's iconTint.
            Icon(
                painter = icon,
                contentDescription = null,
                modifier = Modifier
                    .padding(
                        end = 16.dp,
                    )
                    .size(
                        iconSize,
                    )
                    .clip(
                        RoundedCornerShape(
                            size = 4.dp,
                        )
                    )
                    .clickable(
                        enabled = onIconClick != null,
                        onClick = onIconClicked,
                    ),
                tint = iconColor,
            )
        }


        // information column
        Column(
            modifier = Modifier
                .weight(
                    1f,
                ),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.End,
        ) {
            // title
            if (!title.isNullOrEmpty()) {
                // Hidden when the title is null or empty. The number row below then sits alone in
                // the end-aligned column.
                Text(
                    text = title,
                    style = MaterialTheme.typography.bodyLarge,
                    color = MaterialTheme.colorScheme.titleTextColor(),
                    textAlign = TextAlign.Start,
                )
            }

            // number
            if (displayNumber.isNullOrEmpty().not()) {
                // Depends on the derived displayNumber, not on subtitle. For SHEBA, a null
                // subtitle hides the row. For MOBILE, an empty subtitle still shows the row with
                // the contact label.
                Row(
                    modifier = Modifier
                        .padding(
                            top = 2.dp,
                        ),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The copy button can appear only inside the number row, so showCopyIcon has
                    // no effect when there is no number to show.
                    if (showCopyIcon) {
                        // clickable sits between size and the inner padding. The whole 28x18 box
                        // takes the touch, while the glyph is drawn inset by 8dp horizontally and
                        // 4dp vertically.
                        Icon(
                            painter = painterResource(R.drawable.ic_content_copy),
                            contentDescription = null,
                            modifier = Modifier
                                .padding(
                                    end = 0.dp,
                                )
                                .size(
                                    width = 28.dp,
                                    height = 18.dp,
                                )
                                .clip(
                                    RoundedCornerShape(
                                        size = 4.dp,
                                    )
                                )
                                .clickable {
                                    // Builds the copied value from the raw subtitle, not from
                                    // displayNumber. A mobile item with an empty subtitle
                                    // therefore copies a value normalized from "", not the contact
                                    // label shown on screen.
                                    val number = SmartTransferUtils.normalizeNumber(
                                        data = subtitle.orEmpty()
                                    )
                                    // The same normalized value is passed as both the copied data
                                    // and the displayed data, and copyLabel is passed as the
                                    // message.
                                    ClipboardHelper.copy(
                                        data = number,
                                        displayData = number,
                                        context = context,
                                        copyMessage = copyLabel,
                                    )
                                }
                                .padding(
                                    horizontal = 8.dp,
                                    vertical = 4.dp,
                                ),
                            tint = MaterialTheme.colorScheme.copyIconTint(),
                        )
                    }
                    // orEmpty only satisfies the non-null String parameter, since the enclosing
                    // check already excludes null and empty.
                    Text(
                        text = displayNumber.orEmpty(),
                        style = MaterialTheme.typography.labelSmall,
                        color = MaterialTheme.colorScheme.subtitleTextColor(),
                        textAlign = TextAlign.Start,
                    )
                }
            }

        }

        // user item
        Box(
            modifier = Modifier
                .padding(
                    start = 16.dp,
                )
                .size(
                    size = 40.dp,
                ),
            contentAlignment = Alignment.TopStart,
        ) {
            // imageUrl is the image to load. The painter is chosen by isMobile (contact icon or
            // bank-inquiry icon) and by isDarkTheme (dark or light variant). Mobile avatars get a
            // 0.5dp stroke and no placeholder padding. Bank avatars get no stroke and 8dp
            // placeholder padding, so the bank icon sits inset inside the circle.
            circleImageLoaderWithStroke(
                image = imageUrl,
                borderColor = MaterialTheme.colorScheme.primaryBackground(),
                painter = if (isMobile) {
                    painterResource(
                        id = if (isDarkTheme) {
                            R.drawable.default_contact_dark
                        } else {
                            R.drawable.default_contact
                        },
                    )
                } else {
                    painterResource(
                        id = if (isDarkTheme) {
                            R.drawable.ic_bank_inquiry_dark
                        } else {
                            R.drawable.ic_bank_inquiry
                        },
                    )
                },
                showPlaceholder = true,
                imagePadding = PaddingValues(0.dp),
                strokeWidth = if (isMobile) {
                    0.5.dp
                } else {
                    0.dp
                },
                placeholderPadding = PaddingValues(
                    if (isMobile) {
                        0.dp
                    } else {
                        8.dp
                    },
                ),
            )
        }
    }
}

/**
 * Dark-theme preview that stacks a SHEBA item, a MOBILE item with the copy button, and the shimmer
 * on the primary background, for side-by-side comparison.
 */
@Preview(
    showBackground = true,
)
@Composable
private fun Preview() {
    WepodTheme(
        isDarkTheme = true,
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    color = MaterialTheme.colorScheme.primaryBackground(),
                ),
        ) {
            // The sample subtitle has no "ir" prefix, so it is shown as "IR42387374732473284", and
            // the bank lookup uses the digits as given.
            TransferDestinationItem(
                isDarkTheme = true,
                modifier = Modifier
                    .padding(
                        16.dp,
                    )
                    .fillMaxWidth(),
                type = SmartTransferInputType.SHEBA.get(),
                title = "سارا محمدی",
                subtitle = "42387374732473284",
                user = null,
                icon = painterResource(
                    id = R.drawable.ic_arrow_gray,
                ),
            )

            // user is null, so the avatar falls back to the dark contact drawable with a 0.5dp
            // stroke. showCopyIcon adds the copy button next to the number.
            TransferDestinationItem(
                isDarkTheme = true,
                modifier = Modifier
                    .padding(
                        16.dp,
                    )
                    .fillMaxWidth(),
                type = SmartTransferInputType.MOBILE.get(),
                title = "سارا محمدی",
                subtitle = "0912345678",
                user = null,
                icon = painterResource(
                    id = R.drawable.ic_arrow_gray,
                ),
                showCopyIcon = true,
            )

            // Placed under the real items so their sizes and alignment can be checked against the
            // placeholder.
            SmartTransferDestinationItemShimmer(
                modifier = Modifier
                    .padding(
                        16.dp,
                    )
                    .fillMaxWidth(),
            )

        }
    }
}
