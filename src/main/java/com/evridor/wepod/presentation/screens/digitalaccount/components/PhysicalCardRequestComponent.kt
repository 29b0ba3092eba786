/*
 * Shows a tappable card inviting the user to request a physical card, but only when the card data
 * says that is possible. The composable reads a UserViewModel.CardState and returns without
 * emitting any UI unless the call succeeded and the model reports a physical card that is enabled,
 * allowed and not yet requested. Otherwise it draws a rounded, shadowed box with an arrow, a title
 * with an icon, and a description, and forwards taps to onClick. A private preview builds the
 * state from a mock JSON asset and forces the gating fields so the card renders.
 */
package com.evridor.wepod.presentation.screens.digitalaccount.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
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
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evridor.wepod.R.drawable as DrawableRes
import com.evridor.wepod.R.string as StringRes
import com.evridor.wepod.common.util.AssetReader
import com.evridor.wepod.data.model.DigitalCardModel
import com.evridor.wepod.presentation.components.util.ArrowLeft
import com.evridor.wepod.presentation.screens.digitalaccount.enums.PhysicalCardStatus
import com.evridor.wepod.presentation.screens.digitalaccount.viewmodel.UserViewModel
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.theme.cardBackgroundColor
import com.evridor.wepod.presentation.theme.defaultColor
import com.evridor.wepod.presentation.theme.descriptionColor
import com.evridor.wepod.presentation.theme.highlightColor
import com.evridor.wepod.presentation.theme.previewBackground
import com.evridor.wepod.presentation.theme.titleColor
import com.evridor.wepod.presentation.util.CallStatus
import com.google.gson.Gson

/**
 * isHighlighted defaults to the system dark-theme setting and switches both the title and icon
 * tint to highlightColor.
 */
@Composable
fun PhysicalCardRequestComponent(
    modifier: Modifier = Modifier,
    isHighlighted: Boolean = isSystemInDarkTheme(),
    cardState: UserViewModel.CardState,
    onClick: () -> Unit
) {
    // Loading or failed states emit nothing, so the caller's slot simply stays empty instead of
    // showing a placeholder.
    if (cardState.status != CallStatus.SUCCESS) return
    // A missing model or a missing physical card status also hides the card; neither case shows an
    // error.
    val card = cardState.model ?: return
    val physicalCardStatus = card.physicalCardStatus ?: return
    // Only the exact UNSPECIFIED value counts as not requested yet, and any other status hides the
    // prompt.
    val isNotRequestedYet = physicalCardStatus == PhysicalCardStatus.UNSPECIFIED.get()
    // Null flags count as false, so all three conditions must be positively true. For example,
    // enabled true and allowed true with a non-UNSPECIFIED status still returns early.
    val isEnabled = card.isPhysicalCardEnabled ?: false
    val isAllowed = card.requestPhysicalCardAllowed ?: false
    if (!isEnabled || !isAllowed || !isNotRequestedYet) return

    // Modifier order matters here. The shadow comes before clip so the shadow is not clipped away.
    // Clickable comes before padding so the whole card, including its 16dp inset, responds to
    // taps.
    Box(
        modifier = modifier
            .shadow(elevation = 1.dp, shape = RoundedCornerShape(12.dp))
            .clip(RoundedCornerShape(12.dp))
            .background(MaterialTheme.colorScheme.cardBackgroundColor())
            .clickable { onClick() }
            .padding(16.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // The arrow is aligned to the box's vertical centre at the start edge and overlaps the
        // full-width column. The column aligns its children to the end.
        ArrowLeft(modifier = Modifier.align(Alignment.CenterStart))
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.End,
            modifier = Modifier.fillMaxWidth()
        ) {
            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {
                Text(
                    text = stringResource(id = StringRes.physical_card_request_title),
                    modifier = Modifier.padding(end = 8.dp),
                    color = if (isHighlighted) highlightColor() else MaterialTheme.colorScheme.titleColor(),
                    style = MaterialTheme.typography.titleMedium
                )
                // The icon is decorative, so it has no content description. It follows the same
                // highlight rule as the title.
                Image(
                    painter = painterResource(id = DrawableRes.ic_request_card),
                    contentDescription = null,
                    modifier = Modifier.size(12.dp),
                    contentScale = ContentScale.FillWidth,
                    colorFilter = ColorFilter
                        .tint(color = if (isHighlighted) highlightColor() else defaultColor())
                )
            }
            // The 24dp start padding indents the description relative to the title row.
            Text(
                text = stringResource(id = StringRes.physical_card_request_description),
                modifier = Modifier.padding(start = 24.dp, top = 8.dp),
                color = MaterialTheme.colorScheme.descriptionColor(),
                style = MaterialTheme.typography.labelLarge
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun Preview() {
    val context = LocalContext.current
    // The preview depends on the mock asset parsing into a model. If it doesn't, the model!! below
    // throws during rendering.
    val model = Gson().fromJson(
        context.assets?.let { AssetReader.read(it, "mock/digital_card_model_mock.json") },
        DigitalCardModel::class.java
    )
    WepodTheme(false) {
        Column(
            modifier = Modifier
                .fillMaxHeight()
                .background(MaterialTheme.colorScheme.previewBackground())
                .padding(top = 16.dp)
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            PhysicalCardRequestComponent(
                modifier = Modifier.fillMaxWidth(),
                isHighlighted = false,
                cardState = UserViewModel.CardState(
                    model = model!!.copy(
                        isPhysicalCardEnabled = true,
                        physicalCardStatus = PhysicalCardStatus.UNSPECIFIED.get(),
                        requestPhysicalCardAllowed = true
                    ),
                    waitingMessage = "887",
                    status = CallStatus.SUCCESS
                ),
                onClick = {}
            )
        }
    }
}
