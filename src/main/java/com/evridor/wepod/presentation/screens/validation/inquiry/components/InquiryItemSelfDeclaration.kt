/*
 * Draws one row of the inquiry list for the self-declaration step, and draws it only when the
 * inquiry status is neither NONE nor HIDDEN and the self-declaration status is not NONE. The
 * self-declaration status sets three things: the row's opacity, which leading indicator is shown,
 * and whether a tap is handled. The title, subtitle and trailing icon come from the caller
 * unchanged. A tap calls the supplied navigation callback only in the rejected state.
 */
package com.evridor.wepod.presentation.screens.validation.inquiry.components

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
import com.evridor.wepod.presentation.screens.validation.enums.SelfDeclarationValidationState
import com.evridor.wepod.ui.screens.validation.enums.UserInquiryStatus
import com.evridor.wepod.presentation.theme.WepodSurface
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.theme.cardBackgroundColor
import com.evridor.wepod.presentation.theme.dividerColor
import com.evridor.wepod.presentation.theme.primaryTextColor
import com.evridor.wepod.presentation.theme.secondaryTextColor

@Composable
fun InquiryItemSelfDeclaration(
    modifier: Modifier = Modifier,
    inquiryStatus: Int,
    selfDeclarationStatus: Int,
    title: String,
    subtitle: String,
    iconRes: Int,
    navigateToRejectedSelfDeclarationBottomSheet: () -> Unit,
) {
    // The if has no else branch, so a hidden row emits nothing and takes no space in the parent
    // layout. Statuses are compared as plain Ints through get().
    if (inquiryStatus != UserInquiryStatus.NONE.get() && inquiryStatus != UserInquiryStatus.HIDDEN.get() && selfDeclarationStatus != SelfDeclarationValidationState.NONE.get())
        // The accepted state sets alpha 0.5 on the outer column. This dims the whole card,
        // including the divider at the bottom.
        Column(
            modifier = modifier.alpha(if (selfDeclarationStatus == SelfDeclarationValidationState.ACCEPTED_SELF_DECLARATION.get()) 0.5f else 1f)
                .background(MaterialTheme.colors.cardBackgroundColor)
        ) {
            // clickable comes before the padding modifiers, so the padded area also responds to
            // taps. The row is clickable only in the rejected state; in every other state the
            // callback is never called.
            Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.fillMaxWidth().clickable(
                enabled = selfDeclarationStatus == SelfDeclarationValidationState.REJECT_SELF_DECLARATION.get()
            ) {
                navigateToRejectedSelfDeclarationBottomSheet()
            }.padding(end = 16.dp).padding(vertical = 8.dp)) {
                // Any status that matches none of these branches gets no leading indicator, and
                // the text column then starts at the row's edge with no start padding. WAITING and
                // CONFIRM_SELF_DECLARATION share the in-progress indicator.
                if (selfDeclarationStatus == SelfDeclarationValidationState.ACCEPTED_SELF_DECLARATION.get()) {
                    InquiryItemChecked(
                        modifier = Modifier.padding(start = 16.dp),
                    )
                } else if (selfDeclarationStatus == SelfDeclarationValidationState.WAITING.get() || selfDeclarationStatus == SelfDeclarationValidationState.CONFIRM_SELF_DECLARATION.get()) {
                    InquiryItemInProgress(
                        modifier = Modifier.padding(start = 16.dp)
                    )
                } else if (selfDeclarationStatus == SelfDeclarationValidationState.REJECT_SELF_DECLARATION.get()) {
                    InquiryItemWaitingForEdit(
                        modifier = Modifier.padding(start = 16.dp)
                    )
                }
                // weight(1f) gives the text column the width left over after the indicator and
                // icon. This keeps the 26dp icon pinned at the end even when the title is long.
                Column(
                    modifier = Modifier.padding(vertical = 12.dp).padding(end = 16.dp).fillMaxWidth()
                        .weight(1f)
                ) {
                    Text(
                        text = title,
                        color = MaterialTheme.colors.primaryTextColor,
                        modifier = Modifier.fillMaxWidth(),
                        style = MaterialTheme.typography.h3
                    )
                    Text(
                        text = subtitle,
                        color = MaterialTheme.colors.secondaryTextColor,
                        style = MaterialTheme.typography.caption,
                        modifier = Modifier.fillMaxWidth().padding(top = 4.dp),
                    )
                }
                // iconRes is passed straight to painterResource, so it must be a valid drawable or
                // vector resource id.
                Image(
                    painter = painterResource(iconRes),
                    contentDescription = "self declaration",
                    modifier = Modifier.size(26.dp)
                )

            }
            // The divider sits inside the alpha-modified column, so it fades along with the row
            // when the declaration is accepted.
            Divider(color = MaterialTheme.colors.dividerColor)
        }
}

@Preview(device = "spec:parent=pixel_5")
@Composable
private fun Preview() {
    WepodTheme(false) {
        WepodSurface {
        }
    }
}
