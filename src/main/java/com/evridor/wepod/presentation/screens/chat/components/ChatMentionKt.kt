/*
 * Draws the popup that suggests chat participants to mention in a thread. ChatMentionList reads
 * two values from ThreadDetailState, the divider flag and the participant list, and hands them to
 * the private ContentSection. ContentSection draws them as a lazy list with rounded top corners
 * and a height cap, animated as that height changes. Each row shows a participant's name and
 * username next to an avatar. Tapping a row passes that participant's username to onItemClicked.
 */
package com.evridor.wepod.presentation.screens.chat.components

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.evridor.wepod.R.drawable as DrawableRes
import com.evridor.wepod.presentation.components.image.ContractImage
import com.evridor.wepod.presentation.components.image.ImageShape
import com.evridor.feature.chat.core.presentation.screens.threaddetail.ThreadDetailState
import com.fennolin.podchat.mainmodel.Participant

import java.util.ArrayList

import com.evridor.wepod.presentation.theme.dividerColor
import com.evridor.wepod.presentation.theme.listBackground
import com.evridor.wepod.presentation.theme.primaryText
import com.evridor.wepod.presentation.theme.secondaryText

@Composable
fun ChatMentionList(
    modifier: Modifier = Modifier,
    state: ThreadDetailState,
    onItemClicked: (username: String) -> Unit
) {
    // Both state calls run again on every recomposition, and nothing is remembered here, so the
    // popup always shows the state's current values.
    ContentSection(
        modifier = modifier,
        showDivider = state.showMentionDivider(),
        list = state.mentionParticipants(),
        onItemClicked = onItemClicked
    )
}

/**
 * A null list is treated as empty. The divider flag alone can still make the popup appear.
 */
@Composable
private fun ContentSection(
    modifier: Modifier = Modifier,
    showDivider: Boolean,
    list: ArrayList<Participant>?,
    onItemClicked: (username: String) -> Unit,
) {
    // With 50dp rows, the 200dp cap shows about four rows before the list scrolls; the top divider
    // takes a little of that height. animateContentSize animates the height as rows are added or
    // removed, including the collapse to zero.
    Box(
        modifier = modifier
            .heightIn(min = 0.dp, max = 200.dp)
            .animateContentSize()
    ) {
        // The popup has content when there is at least one participant or the divider is
        // requested. With a null or empty list and no divider the Box is empty, so it shrinks to
        // zero height.
        if ((list != null && list.isNotEmpty()) || showDivider) {
            // The shadow and the clip use the same shape, rounded only at the top, so the
            // background and shadow follow that outline.
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 2.dp)
                    .padding(horizontal = 8.dp)
                    .shadow(
                        4.dp,
                        shape = RoundedCornerShape(
                            topStart = 16.dp,
                            topEnd = 16.dp,
                            bottomEnd = 0.dp,
                            bottomStart = 0.dp
                        ),
                        clip = true
                    )
                    .clip(
                        shape = RoundedCornerShape(
                            topStart = 16.dp,
                            topEnd = 16.dp,
                            bottomEnd = 0.dp,
                            bottomStart = 0.dp
                        )
                    )
                    .background(MaterialTheme.colorScheme.listBackground)
            ) {
                // The divider is its own item ahead of the participants, so it does not shift the
                // indexes that itemsIndexed gives below.
                if (showDivider) {
                    item {
                        HorizontalDivider()
                    }
                }
                // If the list is null but showDivider is true, the popup holds only the divider.
                itemsIndexed(list ?: arrayListOf()) { index, item ->
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(50.dp)
                            .clickable {
                                // The callback gets the username, not the display name shown above
                                // it.
                                onItemClicked(item.username)
                            },
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // Spacers are built on a fresh Modifier
                        Spacer(modifier = Modifier.weight(1f))
                        // The Row sits between the two weighted spacers, which split the row's
                        // spare height equally and so centre it vertically.
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 8.dp),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // The text column takes all the width the avatar and gap leave, and
                            // its End alignment pushes both lines against the avatar.
                            Column(
                                modifier = Modifier
                                    .weight(1f),
                                horizontalAlignment = Alignment.End,
                                verticalArrangement = Arrangement.Center,
                            ) {
                                Text(
                                    modifier = Modifier,
                                    text = item.name,
                                    style = MaterialTheme.typography.bodySmall,
                                    color = MaterialTheme.colorScheme.primaryText
                                )
                                Text(
                                    modifier = Modifier,
                                    text = item.username,
                                    style = MaterialTheme.typography.labelSmall,
                                    color = MaterialTheme.colorScheme.secondaryText
                                )
                            }
                            Spacer(modifier = Modifier.width(8.dp))
                            // A null or empty image falls back to the bundled default contact
                            // drawable.
                            if (item.image.isNullOrEmpty()) {
                                Image(
                                    modifier = Modifier.size(30.dp),
                                    painter = painterResource(
                                        id = DrawableRes.default_contact
                                    ),
                                    contentDescription = item.name,
                                    contentScale = ContentScale.Crop
                                )
                            } else {
                                // The name passed here is contactName, or the participant's name
                                // when contactName is null or empty.
                                ContractImage(
                                    modifier = Modifier.size(30.dp),
                                    text = item.image,
                                    contactName = if (item.contactName.isNullOrEmpty()) item.name else item.contactName,
                                    imageShape = ImageShape.CIRCLE,
                                    contentScale = ContentScale.Crop
                                )
                            }
                        }
                        // This second spacer has the same weight as the first, so it balances it.
                        Spacer(modifier = Modifier.weight(1f))
                        // The 1dp separator is drawn under every row except the last. For three
                        // participants, indexes 0 and 1 get a line and index 2 does not, because 3
                        // minus 1 is 2.
                        if (index != list?.size?.minus(1)) {
                            Spacer(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(1.dp)
                                    .background(MaterialTheme.colorScheme.dividerColor)
                            )
                        }
                    }
                }
            }
        }
    }
}
