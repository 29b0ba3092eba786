/*
 * Draws a fixed-width chat card for one media message, and a shimmer placeholder with the same
 * outer layout for use while loading. The message metadata is parsed once into a remembered,
 * nullable ChatFileModel, which supplies the image id, the file extension and the file size. A
 * numeric type code picks the leading visual, and a right-hand column shows the sender header, the
 * time and a one-line caption. Taps go to three callbacks: anywhere on the card, on the image
 * only, or on the participant header.
 */
package com.evridor.feature.chat.core.presentation.screens.components

import com.evridor.wepod.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.evridor.core.common.util.PodSpaceUtil
import com.evridor.core.presentation.components.image.ImageLoader
import com.evridor.core.presentation.components.progressbar.shimmerEffectBrush
import com.evridor.core.presentation.theme.backgroundLight
import com.evridor.core.presentation.theme.green000
import com.evridor.core.presentation.theme.primaryText
import com.evridor.core.presentation.theme.shimmerBlockColor
import com.evridor.feature.chat.common.data.model.ChatFileModel
import com.evridor.feature.chat.core.presentation.screens.components.messages.ParticipantHeaderComponent
import com.fennolin.podchat.mainmodel.MessageVO
import com.fennolin.podchat.mainmodel.Participant

import app.fetch.AppResources
import app.fetch.AppResources4
import app.fetch.ChatThreadUtils

/**
 * participantId is passed on only as currentThreadId of ParticipantHeaderComponent, and type
 * selects the leading visual in the when block below.
 */
@Composable
fun ChatMediaComponent(
    modifier : Modifier = Modifier,
    participantId: Long = 0L,
    type: Int,
    message: MessageVO,
    onClick: (MessageVO) -> Unit = {},
    onImageClick: (MessageVO) -> Unit = {},
    onParticipantClick: (Participant) -> Unit = {},
) {

    // remember is keyed on the metadata, so it is parsed again whenever a message with
    // different metadata is passed to this slot.
    val fileModel = remember(message.metadata) {
        // The state type allows null, so every reader below uses safe calls or a default, for
        // example a size of 0 when no model is present.
        mutableStateOf<ChatFileModel?>(
            ChatThreadUtils.parseChatFile(message.metadata)
        )
    }

        // Modifier order matters here: shadow comes before clip so the shadow stays visible
        // outside the rounded edge, clickable comes after clip so the ripple is rounded, and
        // padding comes last so the padded border also takes taps.
        Row(
            modifier = modifier
                .width(120.dp)
                .shadow(1.dp, shape = RoundedCornerShape(12.dp))
                .clip(RoundedCornerShape(12.dp))
                .background(MaterialTheme.colorScheme.backgroundLight)
                .clickable {
                    // Whole-card tap; taps on the image in case 7 are taken by the inner clickable
                    // instead.
                    onClick(message)
                }
                .padding(horizontal = 16.dp, vertical = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {

            // Only codes 7 to 11 draw a leading item. Any other value leaves this slot empty, and
            // the weighted column below then takes the whole inner width.
            when(type){
                // image message
                7 -> {
                    // The height fills the row and aspectRatio(1f) makes the width equal to it.
                    // imageId is null when no file model was parsed.
                    ImageLoader(
                        modifier = Modifier
                            .fillMaxHeight()
                            .aspectRatio(1f)
                            .clip(RoundedCornerShape(12.dp))
                            .clickable {
                                // This inner clickable takes the tap before the card's onClick, so
                                // an image tap reports only onImageClick.
                                onImageClick(message)
                            },
                        imageId = fileModel.value?.hashCode,
                        size = PodSpaceUtil.PodSpaceImageSize.LARGE.get(),
                        placeholder = null,
                        contentScale = ContentScale.Crop
                    )
                }
                // camera recorder icon
                8 -> {
                    // Code 8 shows a fixed green camera-recorder icon and reads nothing from the
                    // file model.
                    Image(
                        painter = painterResource(R.drawable.ic_camera_recorder),
                        contentDescription = null,
                        modifier = Modifier.size(40.dp),
                        colorFilter = ColorFilter.tint(green000)
                    )
                }
                // microphone icon
                9, 10 -> {
                    // Codes 9 and 10 share the same microphone icon.
                    Image(
                        painter = painterResource(R.drawable.ic_mic),
                        contentDescription = null,
                        modifier = Modifier.size(40.dp),
                        colorFilter = ColorFilter.tint(green000)
                    )
                }
                // file: icon, extension and size
                11 -> {

                    // The column height is fixed at 50dp whatever the length of the extension and
                    // size texts.
                    Column(
                        modifier = Modifier
                            .height(50.dp),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {

                        Image(
                            painter = painterResource(R.drawable.ic_attachment_file_green),
                            contentDescription = null,
                            modifier = Modifier.size(40.dp),
                            colorFilter = ColorFilter.tint(green000)
                        )

                        // The model passed in may be null, and the result is shown as returned.
                        Text(
                            modifier = Modifier.padding(top = 6.dp),
                            text = ChatThreadUtils.getFileExtension(
                                fileModel.value
                            ),
                            style = MaterialTheme.typography.titleMedium,
                            color = MaterialTheme.colorScheme.primaryText
                        )

                        // A missing model or size is formatted as 0. The explicit fontFamily
                        // overrides the family from labelSmall, while the rest of that style is
                        // kept.
                        Text(
                            modifier = Modifier.padding(top = 2.dp),
                            text = ChatThreadUtils.formatFileSize(
                                fileModel.value?.size ?: 0
                            ),
                            fontFamily = FontFamily(
                                listOf(Font(R.font.sf_pro_bold, FontWeight.Bold))
                            ),
                            style = MaterialTheme.typography.labelSmall,
                            color = MaterialTheme.colorScheme.primaryText
                        )
                    }
                }
            }

            // Worked width: the card is 120dp and the horizontal padding is 16dp on each side,
            // which leaves 88dp. With a 40dp icon, the weighted column gets 48dp, and after its
            // 16dp start padding that is 32dp of content. This matches the 32dp caption box and
            // avatar.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 16.dp),
                horizontalAlignment = Alignment.End
            ) {

                // showDetailOnClick is true, and participant taps are passed straight to
                // onParticipantClick.
                ParticipantHeaderComponent(
                    participant = message.participant,
                    currentThreadId = participantId,
                    showDetailOnClick = true,
                    imageSize = 32.dp,
                    onParticipantClick = onParticipantClick
                )

                // Renders message.time below the header, with an 8dp gap.
                ThreadTimeComponent(
                    modifier = Modifier.padding(top = 8.dp),
                    timeStamp = message.time
                )

                // The 32dp width keeps the caption inside the column's content width worked out
                // above.
                Box(
                    modifier = Modifier
                        .padding(top = 12.dp)
                        .width(32.dp),
                    contentAlignment = Alignment.CenterStart
                ) {
                    // A null caption draws nothing, but the box and its 12dp top padding are still
                    // laid out.
                    message.message?.let {
                        Text(
                            modifier = Modifier,
                            text = it,
                            color = MaterialTheme.colorScheme.primaryText,
                            style = MaterialTheme.typography.labelSmall,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                        )
                    }

                }
            }
        }
}

/**
 * Loading placeholder with the same 120dp width, rounded clip and padding as the real card. It has
 * no shadow, no click handling and no parameters apart from the modifier.
 */
@Composable
fun ChatMediaShimmerItem(modifier : Modifier = Modifier) {
    Row(
        modifier = modifier
            .width(120.dp)
            .clip(RoundedCornerShape(12.dp))
            .background(brush = shimmerEffectBrush())
            .padding(horizontal = 16.dp, vertical = 16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {

        // A 40dp block in place of the leading icon, so the weighted column gets the same 48dp as
        // a loaded icon card.
        Spacer(
            modifier = Modifier
                .size(size = 40.dp)
                .clip(shape = RoundedCornerShape(4.dp))
                .background(color = MaterialTheme.colorScheme.shimmerBlockColor)
        )

        Column(
            modifier = Modifier
                .weight(1f)
                .padding(start = 16.dp),
            horizontalAlignment = Alignment.End
        ) {
            // Stands in for the participant header: a name bar followed by a round avatar.
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {

                // Padding is applied before clip and background, so the visible bar is 92dp wide:
                // 100dp minus the 8dp end padding. The padding leaves a gap before the avatar.
                Spacer(
                    modifier = Modifier
                        .size(width = 100.dp, height = 20.dp)
                        .padding(end = 8.dp)
                        .clip(shape = RoundedCornerShape(4.dp))
                        .background(color = MaterialTheme.colorScheme.shimmerBlockColor)
                )

                // The circle is 32dp, matching the imageSize given to ParticipantHeaderComponent.
                Spacer(
                    modifier = Modifier
                        .size(size = 32.dp)
                        .clip(shape = CircleShape)
                        .background(color = MaterialTheme.colorScheme.shimmerBlockColor)
                )
            }

            // Placeholder for the time line, with the same 8dp top gap as ThreadTimeComponent.
            Spacer(
                modifier = Modifier
                    .padding(top = 8.dp)
                    .size(width = 50.dp, height = 18.dp)
                    .clip(shape = RoundedCornerShape(4.dp))
                    .background(color = MaterialTheme.colorScheme.shimmerBlockColor)
            )

            // Placeholder for the caption, 32dp wide to match the caption box, with the same 12dp
            // top padding.
            Spacer(
                modifier = Modifier
                    .padding(top = 12.dp)
                    .width(32.dp)
                    .height(40.dp)
                    .clip(shape = RoundedCornerShape(4.dp))
                    .background(color = MaterialTheme.colorScheme.shimmerBlockColor)
            )
        }
    }
}
