/*
 * Shows a height-capped, scrollable list of chat participants as mention suggestions and reports
 * the tapped participant's username through a callback. ChatMentionList observes the LiveData as
 * Compose state and hands its current value to ContentSection, so each new value posted to the
 * LiveData redraws the list. When the value is null or empty, nothing is drawn and the box
 * collapses. Each row stacks the name over the username, followed by a 30 dp avatar that comes
 * either from a URL or from a bundled drawable.
 */
package com.evridor.wepod.ui.screens.chat.mention

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.DrawableRes
import com.evridor.wepod.ui.components.image.ImageLoader
import com.evridor.wepod.ui.components.image.ImageShape
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.backgroundColor
import com.evridor.wepod.ui.theme.dividerColor
import com.evridor.wepod.ui.theme.spacing
import com.evridor.wepod.ui.theme.textPrimaryColor
import com.evridor.wepod.ui.theme.textSecondaryColor
import com.fennolin.podchat.mainmodel.Participant
import shapes.CornerShapes

@Composable
fun ChatMentionList(
    modifier: Modifier = Modifier,
    list: MutableLiveData<ArrayList<Participant>>,
    onItemClicked: (username: String) -> Unit
) {
    // observeAsState takes its starting value from list.value and follows later changes only while
    // this composable is in composition, so callers can post new lists at any time without extra
    // wiring.
    ContentSection(modifier, unwrapState(list.observeAsState()), onItemClicked)
}

/**
 * Returns null when the LiveData has never been given a value, and ContentSection treats that the
 * same as an empty list.
 */
private fun unwrapState(state: State<ArrayList<Participant>?>): ArrayList<Participant>? {
    return state.value
}

@Composable
private fun ContentSection(
    modifier: Modifier = Modifier,
    list: ArrayList<Participant>?,
    onItemClicked: (username: String) -> Unit
) {


    // The 200 dp cap, together with 50 dp rows and the top padding below, shows a little under
    // four full rows before the LazyColumn scrolls. animateContentSize animates the box as rows
    // are added or removed and as it collapses to zero height.
    Box(
        modifier = modifier
            .heightIn(min = 0.dp, max = 200.dp)
            .animateContentSize()
        ,
        contentAlignment = Alignment.TopStart
    ) {
        // The equality check against true treats both null and empty as no content.
        if (list?.isNotEmpty() == true) {

            // One shape value feeds both the shadow and the clip, so the shadow outline and the
            // clipped corners match.
            val shape = CornerShapes.roundedCorners(MaterialTheme.spacing.top, MaterialTheme.spacing.top)
            // Padding comes before shadow and clip, so the shadow is drawn inside the padded area,
            // and the background is painted only within the clipped shape.
            LazyColumn(
                Modifier
                    .fillMaxWidth()
                    .padding(top = MaterialTheme.spacing.top)
                    .padding(horizontal = MaterialTheme.spacing.horizontal)
                    .shadow(elevation = 4.dp, shape = shape, clip = true)
                    .clip(shape)
                    .background(color = backgroundColor(MaterialTheme.colors)),
            ) {
                itemsIndexed(items = list) { index, item ->
                    Column(
                        Modifier
                            .fillMaxWidth()
                            .height(50.dp)
                            .clickable {
                                // The stored username goes out unchanged, so any prefix it carries
                                // (the preview uses "@sample_user") reaches the caller as is.
                                onItemClicked(item.username)
                            },
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {

                        // This spacer and the one after the Row have equal weight, so they split
                        // the row's leftover height evenly and centre the content above the
                        // divider.
                        Spacer(modifier = Modifier.weight(1f))

                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = MaterialTheme.spacing.horizontal),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically
                        ) {

                            // Weight 1f gives this column the width left over after the spacer and
                            // the avatar, and Alignment.End pushes both texts toward the avatar.
                            Column(
                                modifier = Modifier
                                    .weight(1f),
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.End
                            ) {

                                Text(
                                    text = item.name,
                                    color = textPrimaryColor(MaterialTheme.colors),
                                    style = MaterialTheme.typography.body2
                                )

                                Text(
                                    text = item.username,
                                    color = textSecondaryColor(MaterialTheme.colors),
                                    style = MaterialTheme.typography.subtitle1
                                )

                            }

                            Spacer(modifier = Modifier.width(MaterialTheme.spacing.horizontal))

                            // A null or empty image string falls back to the bundled default
                            // contact drawable. In that case the participant's name serves as the
                            // content description.
                            if (item.image.isNullOrEmpty()){


                                Image(
                                    painter = painterResource(DrawableRes.default_contact),
                                    contentDescription = item.name,
                                    modifier = Modifier.size(30.dp),
                                    contentScale = ContentScale.Crop
                                )

                            }else{


                                // Uses contactName when it is non-null and non-empty, and falls
                                // back to name otherwise. For example, a contactName of "" fails
                                // takeIf, gives null, and name is passed instead.
                                ImageLoader(
                                    modifier = Modifier.size(30.dp),
                                    urlImage = item.image,
                                    imageName = item.contactName.takeIf { it?.isNotEmpty() == true } ?: item.name,
                                    shape = ImageShape.CIRCLE,
                                    contentScale = ContentScale.Crop
                                )
                            }
                        }




                        Spacer(modifier = Modifier.weight(1f))
                        // This 1 dp filled spacer draws a divider under every row, including the
                        // last one.
                        Spacer(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(1.dp)
                                .background(dividerColor(MaterialTheme.colors))
                        )
                    }
                }
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun Preview() {

    WepodTheme(false) {

        Column(
            Modifier
                .fillMaxSize()
                .background(Color.White),
        ) {

            // The weighted spacer pushes the list to the bottom of the preview screen.
            Spacer(modifier = Modifier.weight(1f))

            val list = ArrayList<Participant>()
            val p = Participant()
            p.name = "Sample User"
            p.username = "@sample_user"
            p.image = "https://avatars.example/u/1"

            list.add(p)


            // The LiveData is filled before it is passed in, so the first composition already
            // shows the sample participant. The click callback is left empty.
            ChatMentionList(
                list = MutableLiveData<ArrayList<Participant>>().apply { value = list }) {
            }
        }
    }
}
