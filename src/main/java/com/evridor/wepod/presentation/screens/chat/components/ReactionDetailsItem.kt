/*
 * Draws one row of a reaction-details list: the reaction's emoji on the left, a display name in
 * the middle and the reacting user's contact avatar on the right. The name comes from
 * resolveDisplayName, which falls back from alias to nickname to phone. The avatar's label is
 * built separately from first and last name by ContactNameFormatter. Only the avatar is clickable,
 * and it reports the user id through onClick.
 */
package com.evridor.wepod.presentation.screens.chat.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evridor.wepod.R
import com.evridor.wepod.presentation.components.image.ContactImage
import com.evridor.wepod.presentation.screens.chat.reaction.emojiForReaction
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.theme.background
import com.evridor.wepod.presentation.theme.onBackground
import com.evridor.wepod.presentation.theme.onSurface
import com.evridor.wepod.view.fragments.contacts.ContactNameFormatter

@Composable
fun ReactionDetailsItem(
    modifier: Modifier = Modifier,
    reactionId: Int,
    userId: String?,
    firstName: String?,
    lastName: String?,
    alias: String?,
    nickname: String?,
    phone: String?,
    onClick: (String) -> Unit = {}
) {
    // The background is applied before both paddings, so the padded area is coloured too. The
    // insets end up 16dp at the start, 8dp at the end and 8dp at top and bottom.
    Row(
        modifier = modifier
            .background(MaterialTheme.colorScheme.background())
            .padding(start = 16.dp, end = 8.dp)
            .padding(vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            emojiForReaction(reactionId),
            style = MaterialTheme.typography.labelMedium,
            color = MaterialTheme.colorScheme.onBackground()
        )

        // weight(1f) gives the name all the width left between the emoji and the avatar, which
        // keeps the avatar pinned to the row's end.
        Text(
            resolveDisplayName(alias, nickname, phone),
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .padding(horizontal = 8.dp),
            style = MaterialTheme.typography.titleLarge,
            color = MaterialTheme.colorScheme.onSurface()
        )

        // A null userId still yields a click, which passes an empty string to onClick.
        ContactImage(
            modifier = Modifier.size(40.dp),
            userId = userId,
            contactName = ContactNameFormatter.formatName(
                firstName,
                lastName
            ),
            onClick = { onClick(userId ?: "") }
        )
    }
}

/**
 * The first value that is neither null nor empty wins. For example, alias "", nickname "Sam" and
 * phone "123" give "Sam". If all three are null or empty, the result is "".
 */
private fun resolveDisplayName(alias: String?, nickname: String?, phone: String?): String {
    return alias?.takeIf { it.isNotEmpty() }
        ?: nickname?.takeIf { it.isNotEmpty() }
        ?: phone?.takeIf { it.isNotEmpty() }
        ?: ""
}

@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
@Composable
private fun Preview() {
    // With every contact field null, the preview shows the empty-name fallback and an avatar with
    // no user id.
    WepodTheme(true) {
        ReactionDetailsItem(
            modifier = Modifier,
            reactionId = R.raw.dislike,
            userId = null,
            firstName = null,
            lastName = null,
            alias = null,
            nickname = null,
            phone = null
        )
    }
}
