/*
 * Draws one row of an inquiry list for the self-declaration step, and only when the inquiry status
 * is neither NONE nor HIDDEN and the self-declaration state is not NONE. The state integer,
 * compared against the enum values' get() results, decides three things. It picks the leading
 * indicator (checked, in progress, or waiting for edit). It dims the row to half opacity when the
 * declaration is accepted. It makes the row tappable, calling the callback, only when the
 * declaration is rejected. Title and subtitle fill the width left between the indicator and a
 * trailing icon, and a divider closes the row.
 */
package com.evridor.wepod.ui.screens.validation.inquiry.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evridor.wepod.R
import com.evridor.wepod.ui.screens.validation.enums.SelfDeclarationValidationState
import com.evridor.wepod.ui.screens.validation.enums.UserInquiryStatus
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.backgroundColor
import com.evridor.wepod.ui.theme.dividerColor
import com.evridor.wepod.ui.theme.subtitleColor
import com.evridor.wepod.ui.theme.titleColor

@Composable
fun InquiryItemSelfDeclaration(
    modifier: Modifier = Modifier,
    inquiryStatus: Int,
    selfDeclarationState: Int,
    title: String,
    subtitle: String,
    @DrawableRes iconRes: Int,
    navigateToRejectedSelfDeclarationBottomSheet: () -> Unit,
) {
    // When this check fails nothing is emitted at all, so the row takes no space and the passed
    // modifier is not applied.
    if (inquiryStatus != UserInquiryStatus.NONE.get() &&
        inquiryStatus != UserInquiryStatus.HIDDEN.get() &&
        selfDeclarationState != SelfDeclarationValidationState.NONE.get()
    ) {
        // Alpha comes before background, so the background, text, icons and divider are all drawn
        // at 0.5 opacity in the accepted state.
        Column(
            modifier = modifier
                .alpha(if (selfDeclarationState == SelfDeclarationValidationState.ACCEPTED_SELF_DECLARATION.get()) 0.5f else 1f)
                .background(backgroundColor(MaterialTheme.colors)),
            horizontalAlignment = Alignment.Start
        ) {
            // The row has only end padding, so the leading indicator carries its own 16dp start
            // padding. Because clickable sits before the padding calls, the padded area is part of
            // the touch target.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(
                        enabled = selfDeclarationState == SelfDeclarationValidationState.REJECT_SELF_DECLARATION.get(),
                        onClick = { navigateToRejectedSelfDeclarationBottomSheet() }
                    )
                    .padding(end = 16.dp)
                    .padding(vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically,

                ) {
                // A state that is not NONE but matches none of these branches gets no indicator,
                // so the text starts flush at the row's start edge.
                if (selfDeclarationState == SelfDeclarationValidationState.ACCEPTED_SELF_DECLARATION.get()) {
                    InquiryItemChecked(modifier = Modifier.padding(start = 16.dp))
                } else if (selfDeclarationState == SelfDeclarationValidationState.WAITING.get() ||
                    selfDeclarationState == SelfDeclarationValidationState.CONFIRM_SELF_DECLARATION.get()
                ) {
                    // WAITING and CONFIRM_SELF_DECLARATION look the same here; neither makes the
                    // row clickable.
                    InquiryItemInProgress(modifier = Modifier.padding(start = 16.dp))
                } else if (selfDeclarationState == SelfDeclarationValidationState.REJECT_SELF_DECLARATION.get()) {
                    InquiryItemWaitingForEdit(modifier = Modifier.padding(start = 16.dp))
                }

                // weight(1F) gives this column whatever width remains after the indicator and the
                // 26dp icon, which keeps the icon at the far end.
                Column(
                    modifier = Modifier
                        .padding(vertical = 12.dp)
                        .padding(end = 16.dp)
                        .fillMaxWidth()
                        .weight(
                            1F
                        ),
                ) {
                    Text(
                        modifier = Modifier.fillMaxWidth(),
                        text = title,
                        color = titleColor(MaterialTheme.colors),
                        style = MaterialTheme.typography.h3
                    )
                    Text(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 4.dp),
                        text = subtitle,
                        color = subtitleColor(MaterialTheme.colors),
                        style = MaterialTheme.typography.caption
                    )
                }

                // The icon is forced to 26dp whatever the drawable's own size.
                Image(
                    painter = painterResource(iconRes),
                    contentDescription = "self declaration",
                    modifier = Modifier.size(26.dp)
                )
            }
            // The divider sits inside the dimmed outer column, so it fades with the row when the
            // declaration is accepted.
            Divider(color = dividerColor(MaterialTheme.colors))
        }
    }

}

/**
 * The preview uses the rejected state, so it shows the waiting-for-edit indicator and a tappable
 * row whose callback does nothing.
 */
@Preview
@Composable
private fun Preview() {
    WepodTheme(false) {
        InquiryItemSelfDeclaration(
            inquiryStatus = UserInquiryStatus.REJECTED.get(),
            selfDeclarationState = SelfDeclarationValidationState.REJECT_SELF_DECLARATION.get(),
            title = "title",
            subtitle = "reject reason",
            iconRes = R.drawable.ic_promotion,
            navigateToRejectedSelfDeclarationBottomSheet = {}
        )
    }
}
