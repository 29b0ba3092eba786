/*
 * Draws a fixed-height card for one chat media message, plus a shimmer placeholder with the same
 * shape. ChatMediaComponent parses the message metadata into a file model, picks a left-side
 * visual by the integer messageType, and fills a right column with the sender header, the send
 * time and one line of message text. Taps on the card go to onMessageSelected. On the type 7
 * thumbnail, its own clickable takes the tap, so onMessageClick runs instead. ChatMediaShimmerItem
 * copies the card's height, corners and padding with blank blocks, so a list keeps its layout
 * while it loads.
 */
package com.evridor.wepod.presentation.screens.chat.components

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
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import chatutils.chatFileName
import chatutils.formatFileSize
import chatutils.parseChatFileModel
import com.evridor.wepod.R
import com.evridor.wepod.common.util.AssetReader
import com.evridor.wepod.common.util.PodSpaceUtil
import com.evridor.wepod.presentation.components.image.ImageLoader
import com.evridor.wepod.presentation.components.progressbar.ShimmerBrush
import com.evridor.wepod.presentation.screens.chat.components.messages.ParticipantHeaderComponent
import com.evridor.wepod.presentation.theme.MediaIconTint
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.theme.cardBackground
import com.evridor.wepod.presentation.theme.primaryText
import com.evridor.wepod.presentation.theme.screenBackground
import com.evridor.wepod.presentation.theme.shimmerPlaceholder
import com.fennolin.podchat.mainmodel.MessageVO
import com.fennolin.podchat.mainmodel.Participant
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.ArrayList

/**
 * The caller chooses messageType and passes it separately from message, so the left visual follows
 * that argument and not the message itself. rtl is only passed on to the participant header.
 */
@Composable
fun ChatMediaComponent(
    modifier: Modifier = Modifier,
    rtl: Long = 0L,
    messageType: Int,
    message: MessageVO,
    onMessageSelected: (MessageVO) -> Unit = {},
    onMessageClick: (MessageVO) -> Unit = {},
    onParticipantSelected: (Participant?) -> Unit = {},
) {
    // remember is keyed on the metadata, so it is parsed again whenever a later recomposition
    // passes a message with different metadata here. The parse may
    // yield null, which is why every read below uses ?. or a fallback.
    val chatFileModelValue = remember(message.metadata) {
        mutableStateOf(parseChatFileModel(message.metadata))
    }
    // Modifier order matters here. shadow comes before clip so the shadow is drawn outside the
    // rounded shape. clickable comes after clip and background, so its ripple stays inside the
    // corners. padding comes last, so the whole 120dp card, padding included, reacts to taps. The
    // 16dp vertical padding leaves 88dp of content height.
    Row(
        modifier = modifier
            .height(120.dp)
            .shadow(
                shape = RoundedCornerShape(12.dp),
                elevation = 1.dp
            )
            .clip(RoundedCornerShape(12.dp))
            .background(MaterialTheme.colorScheme.cardBackground())
            .clickable { onMessageSelected.invoke(message) }
            .padding(horizontal = 16.dp, vertical = 16.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // There is no else branch. Any messageType outside 7 to 11 draws nothing on the left, and
        // the weighted right column then takes the full row width.
        when (messageType) {
            7 -> {

                // fillMaxHeight with aspectRatio(1f) makes a square thumbnail as tall as the
                // content area: 120dp minus 2 × 16dp padding gives 88 × 88dp. The image source is
                // the parsed model's hashCode field, which is null when the metadata did not
                // parse.
                ImageLoader(
                    modifier = Modifier
                        .fillMaxHeight()
                        .aspectRatio(1f)
                        .clip(RoundedCornerShape(12.dp))
                        .clickable { onMessageClick.invoke(message) },
                    imageUrl = chatFileModelValue.value?.hashCode,
                    contentDesc = null,
                    size = PodSpaceUtil.PodSpaceImageSize.LARGE.get(),
                    contentScale = ContentScale.Crop
                )
            }

            // Shows a fixed icon with no data from the file model.
            8 -> {
                Image(
                    painter = painterResource(R.drawable.ic_camera_recorder),
                    contentDescription = null,
                    modifier = Modifier
                        .size(40.dp),
                    colorFilter = ColorFilter.tint(MediaIconTint)
                )
            }

            // Types 9 and 10 share the same microphone icon.
            9, 10 -> {
                Image(
                    painter = painterResource(R.drawable.ic_mic),
                    contentDescription = null,
                    modifier = Modifier
                        .size(40.dp),
                    colorFilter = ColorFilter.tint(MediaIconTint)
                )
            }

            11 -> {
                // The column is fixed at 50dp wide, and neither Text sets maxLines. A long file
                // name therefore wraps inside that width rather than widening the card.
                Column(
                    modifier = Modifier.width(50.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Image(
                        painter = painterResource(R.drawable.ic_attachment_file_green),
                        contentDescription = null,
                        modifier = Modifier
                            .size(40.dp),
                        colorFilter = ColorFilter.tint(MediaIconTint)
                    )
                    Text(
                        modifier = Modifier.padding(top = 6.dp),
                        text = chatFileName(chatFileModelValue.value),
                        style = MaterialTheme.typography.titleMedium,
                        color = MaterialTheme.colorScheme.primaryText()
                    )
                    // The size falls back to 0 when the model is null or its size is null, so
                    // formatFileSize always gets a number.
                    Text(
                        modifier = Modifier.padding(top = 2.dp),
                        text = formatFileSize(chatFileModelValue.value?.size ?: 0),
                        fontFamily = FontFamily(
                            listOf(Font(R.font.sf_pro_bold, FontWeight.Bold))
                        ),
                        style = MaterialTheme.typography.labelSmall,
                        color = MaterialTheme.colorScheme.primaryText()
                    )
                }
            }
        }

        // weight(1f) gives this column all the width left after the left visual and its 16dp start
        // padding. Alignment.End pushes the header, the time and the text to the end edge.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(start = 16.dp),
            horizontalAlignment = Alignment.End
        ) {

            // isActiveUser is always true for this card. The 32dp avatar size matches the circle
            // in ChatMediaShimmerItem.
            ParticipantHeaderComponent(
                rtl = rtl,
                isActiveUser = true,
                participant = message.participant,
                size = 32.dp,
                onUserProfileClick = onParticipantSelected
            )

            // message.time is passed unchanged as the epoch value for ThreadTimeComponent to
            // format.
            ThreadTimeComponent(
                modifier = Modifier.padding(top = 8.dp),
                epochTime = message.time
            )

            // The 32dp height is fixed, so the card's layout stays the same whether or not
            // message.message is null. A null message leaves the box empty.
            Box(
                modifier = Modifier
                    .padding(top = 12.dp)
                    .height(32.dp),
                contentAlignment = Alignment.CenterStart
            ) {
                message.message?.let {
                    // One line with an ellipsis keeps long text from growing past the box.
                    Text(
                        text = it,
                        modifier = Modifier,
                        color = MaterialTheme.colorScheme.primaryText(),
                        maxLines = 1,
                        style = MaterialTheme.typography.labelSmall,
                        overflow = TextOverflow.Ellipsis
                    )
                }
            }
        }
    }
}


/**
 * Matches ChatMediaComponent's 120dp height, 12dp corners and 16dp padding, but has no shadow and
 * no click handler. The shimmer brush fills the whole card, and the placeholder blocks sit on top
 * of it.
 */
@Composable
fun ChatMediaShimmerItem(
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .height(120.dp)
            .clip(RoundedCornerShape(12.dp))
            .background(brush = ShimmerBrush())
            .padding(horizontal = 16.dp, vertical = 16.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {

        // The 40dp square matches the icon size of types 8 to 11, not the 88dp thumbnail of type
        // 7.
        Spacer(
            modifier = Modifier
                .size(40.dp)
                .clip(RoundedCornerShape(4.dp))
                .background(MaterialTheme.colorScheme.shimmerPlaceholder())
        )

        Column(
            modifier = Modifier
                .weight(1f)
                .padding(start = 16.dp),
            horizontalAlignment = Alignment.End
        ) {

            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                // padding is applied after size, so it eats into the 100dp width. Clip and
                // background then cover only 92 × 20dp, which leaves an 8dp gap before the avatar
                // circle.
                Spacer(
                    modifier = Modifier
                        .size(width = 100.dp, height = 20.dp)
                        .padding(end = 8.dp)
                        .clip(RoundedCornerShape(4.dp))
                        .background(MaterialTheme.colorScheme.shimmerPlaceholder())
                )

                // The 32dp circle stands in for the participant avatar.
                Spacer(
                    modifier = Modifier
                        .size(32.dp)
                        .clip(CircleShape)
                        .background(MaterialTheme.colorScheme.shimmerPlaceholder())
                )
            }

            // Here padding comes before size, so the top padding adds to the height. The block
            // takes 8 + 18 = 26dp, and only the 50 × 18dp part is filled.
            Spacer(
                modifier = Modifier
                    .padding(top = 8.dp)
                    .size(width = 50.dp, height = 18.dp)
                    .clip(RoundedCornerShape(4.dp))
                    .background(MaterialTheme.colorScheme.shimmerPlaceholder())
            )

            // The 32dp height matches the message text Box in ChatMediaComponent.
            Spacer(
                modifier = Modifier
                    .padding(top = 12.dp)
                    .height(32.dp)
                    .width(40.dp)
                    .clip(RoundedCornerShape(4.dp))
                    .background(MaterialTheme.colorScheme.shimmerPlaceholder())
            )
        }
    }
}

@Preview
@Composable
private fun Preview() {
    val context = LocalContext.current
    // Gson reads the asset as a list of MessageVO through the TypeToken. The preview below indexes
    // 0 and 1, so the mock file needs at least two messages.
    val threadMessagesMock =
        Gson().fromJson<ArrayList<MessageVO>>(
            context.assets?.let { AssetReader.readAsset(it, "mock/get_chat_history_mock.json") },
            object : TypeToken<List<MessageVO>>() {}.type
        )

    WepodTheme(false) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.screenBackground())
                .padding(16.dp)
        ) {
            // Only this call uses message 0. The other types reuse message 1, so their file name
            // and size come from that message's metadata.
            ChatMediaComponent(
                messageType = 7,
                message = threadMessagesMock[0],
                onMessageClick = {},
            )
            Spacer(modifier = Modifier.height(16.dp))

            ChatMediaComponent(
                messageType = 10,
                message = threadMessagesMock[1],
            )

            Spacer(modifier = Modifier.height(16.dp))

            ChatMediaComponent(
                messageType = 8,
                message = threadMessagesMock[1],
            )

            Spacer(modifier = Modifier.height(16.dp))

            ChatMediaComponent(
                messageType = 11,
                message = threadMessagesMock[1],
            )

            Spacer(modifier = Modifier.height(16.dp))
            // Shown last so the placeholder can be compared with the real cards above it.
            ChatMediaShimmerItem()
        }
    }
}
