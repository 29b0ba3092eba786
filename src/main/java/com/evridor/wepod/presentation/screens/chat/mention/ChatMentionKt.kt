/*
 * Shows a mention-suggestion popup for chat. The public entry point reads a LiveData list of
 * participants and passes its current snapshot to a private composable that draws it. A preview
 * feeds that composable fixed sample data. When the list is null or empty nothing is drawn inside
 * the box, so the popup shrinks to zero height. Otherwise each participant is a 50 dp row that can
 * be tapped. A tap sends only that participant's username back through onItemClicked, and the
 * caller decides what to do with it.
 */
package com.evridor.wepod.presentation.screens.chat.mention

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LiveData

import com.evridor.wepod.R.drawable as DrawableRes
import com.evridor.wepod.presentation.components.image.ImageLoader
import com.evridor.wepod.presentation.components.image.ImageShape
import com.evridor.wepod.presentation.theme.AppTheme
import com.evridor.wepod.presentation.theme.dividerColor
import com.evridor.wepod.presentation.theme.primaryTextColor
import com.evridor.wepod.presentation.theme.secondaryTextColor
import com.evridor.wepod.presentation.theme.surfaceBackgroundColor
import com.fennolin.podchat.mainmodel.Participant

/**
 * observeAsState starts from the LiveData's current value, which may be null before anything is
 * set. Every later emission recomposes this function with the new list.
 */
@Composable
fun ChatMentionList(modifier: Modifier = Modifier, list: LiveData<ArrayList<Participant>>, onItemClicked: (username: String) -> Unit) {
    ContentSection(
        modifier = modifier,
        list = list.observeAsState().value,
        onItemClicked = onItemClicked
    )
}

/**
 * Takes a plain nullable list rather than LiveData, so the preview can call it directly with
 * sample data.
 */
@Composable
private fun ContentSection(
    modifier: Modifier = Modifier,
    list: ArrayList<Participant>?,
    onItemClicked: (username: String) -> Unit
) {
    // The 200 dp cap includes the 16 dp top padding, leaving 184 dp for 50 dp rows. That is about
    // 3.7 rows, and any further rows scroll. animateContentSize smooths the height change when the
    // list grows, shrinks or empties.
    Box(
        modifier = modifier
            .heightIn(min = 0.dp, max = 200.dp)
            .animateContentSize(),
        contentAlignment = Alignment.TopStart
    ) {

        // With min height 0 and no child, the box measures to zero, so a null or empty list
        // collapses the popup.
        if (list != null && list.isNotEmpty()) {
            // Padding comes before the shadow, so the shadow sits inside the 8 dp side margins.
            // Only the top corners are rounded. The background is applied after the clip, so it
            // fills only the rounded shape.
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp)
                    .padding(horizontal = 8.dp)
                    .shadow(
                        elevation = 4.dp,
                        shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
                        clip = true
                    )
                    .clip(RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
                    .background(color = MaterialTheme.colorScheme.surfaceBackgroundColor)
            ) {
                // The index is ignored and no key is given, so rows are matched by position when
                // the list changes.
                itemsIndexed(list) { _, itemData ->
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(50.dp)
                            .clickable {
                                // Only the username goes to the caller; the displayed name is
                                // never passed.
                                onItemClicked(itemData.username)
                            },
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {

                        // the weighted spacers are built on a fresh Modifier
                        Spacer(modifier = Modifier.weight(1f))

                        // The two weight(1f) spacers split the height left over from the 50 dp
                        // row, after this row and the 1 dp divider, equally. That keeps this row
                        // vertically centred.
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 8.dp),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically,
                        ) {

                            // This column takes all the width left after the 8 dp gap and the 30
                            // dp avatar. Alignment.End pushes both texts against the avatar side.
                            Column(
                                modifier = Modifier.weight(1f),
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.End
                            ) {

                                Text(
                                    text = itemData.name,
                                    style = MaterialTheme.typography.bodySmall,
                                    color = MaterialTheme.colorScheme.primaryTextColor,
                                )

                                Text(
                                    text = itemData.username,
                                    style = MaterialTheme.typography.labelSmall,
                                    color = MaterialTheme.colorScheme.secondaryTextColor,
                                )
                            }

                            Spacer(modifier = Modifier.width(8.dp))

                            // A null or empty image field shows the bundled default contact
                            // drawable instead of loading a URL.
                            if(itemData.image.isNullOrEmpty()) {
                                Image(
                                    painter = painterResource(DrawableRes.default_contact),
                                    contentDescription = itemData.name,
                                    modifier = Modifier.size(30.dp),
                                    contentScale = ContentScale.Crop
                                )
                            } else {
                                // The alternative text uses contactName when it is present and
                                // non-empty, and falls back to name otherwise.
                                ImageLoader(
                                    modifier = Modifier.size(30.dp),
                                    imageUrl = itemData.image,
                                    alternativeTextName = if(itemData.contactName.isNullOrEmpty()) itemData.name else itemData.contactName,
                                    shape = ImageShape.CIRCLE,
                                    scale = ContentScale.Crop
                                )
                            }
                        }

                        // Matches the top weighted spacer so the free height is shared equally
                        // above and below the row.
                        Spacer(modifier = Modifier.weight(1f))

                        // A 1 dp divider is drawn at the bottom of every row, including the last.
                        Spacer(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(1.dp)
                                .background(
                                    color = MaterialTheme.colorScheme.dividerColor
                                )
                        )
                    }
                }
            }
        }
    }
}

/**
 * Renders the popup pinned to the bottom of a full-size box with sample data, for the design
 * preview only.
 */
@Preview
@Composable
private fun Preview(){
    AppTheme(false) {
        Box(
            modifier = androidx.compose.ui.Modifier
                .fillMaxSize()
                .padding(vertical = 16.dp)
                .padding(horizontal = 16.dp)
        ){
            // Four 50 dp rows plus 16 dp top padding need 216 dp, which exceeds the 200 dp cap.
            // The preview therefore shows the capped, scrollable state.
            ContentSection(
                modifier = androidx.compose.ui.Modifier.align(Alignment.BottomCenter),
                onItemClicked = {
                },
                list = arrayListOf(
                    Participant().apply {
                        // None of the sample entries sets an image, so every preview row takes the
                        // default drawable branch. Their duplicate usernames cause no conflict
                        // because the list uses no keys.
                        username = "sample_user"
                        name = "Sample User"
                    },
                    Participant().apply {
                        username = "sample_user"
                        name = "Sample User"
                    },
                    Participant().apply {
                        username = "sample_user"
                        name = "Sample User"
                    },
                    Participant().apply {
                        username = "sample_user"
                        name = "Sample User"
                    },
                )
            )
        }
    }
}
