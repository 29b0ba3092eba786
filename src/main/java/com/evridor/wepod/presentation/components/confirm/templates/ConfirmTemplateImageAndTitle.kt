/*
 * Draws the body of a confirmation dialog: a round 86 dp image, an optional slot under it, a
 * one-line title, then a bottom slot. The public function passes every argument unchanged to the
 * private ContentSection. ContentSection first picks a title, border and background color set from
 * the GeneralConfirmPositions value, then stacks the pieces in nested centered Columns. The
 * preview shows the section inside ConfirmTemplate in the light theme.
 */
package com.evridor.wepod.presentation.components.confirm.templates

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.evridor.wepod.R
import com.evridor.wepod.presentation.components.confirm.ConfirmTemplate
import com.evridor.wepod.presentation.components.confirm.GeneralConfirmPositions
import com.evridor.wepod.presentation.components.image.CircleImage
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.theme.bottomImageBackgroundColor
import com.evridor.wepod.presentation.theme.bottomImageBorderColor
import com.evridor.wepod.presentation.theme.bottomTitleColor
import com.evridor.wepod.presentation.theme.iconTintColor
import com.evridor.wepod.presentation.theme.topImageBackgroundColor
import com.evridor.wepod.presentation.theme.topImageBorderColor
import com.evridor.wepod.presentation.theme.topTitleColor

/**
 * Public entry point. It requires showBorder, which ContentSection defaults to false. Because
 * every argument is forwarded, ContentSection's own defaults never apply when it is called through
 * this function, so the imagePadding default that counts is PaddingValues(bottom = 0.dp).
 */
@Composable
fun ConfirmTemplateImageAndTitle(
    modifier: Modifier = Modifier,
    position: GeneralConfirmPositions,
    title: String?,
    titleStyle: TextStyle = MaterialTheme.typography.headlineSmall,
    imageUrl: String? = null,
    contentScale: ContentScale = ContentScale.Crop,
    painter: Painter? = null,
    showBorder: Boolean,
    imageOffset: Dp = 32.dp,
    imagePadding: PaddingValues = PaddingValues(bottom = 0.dp),
    textPadding: PaddingValues = PaddingValues(bottom = 12.dp),
    topContent: (@Composable () -> Unit)? = null,
    bottomContent: @Composable () -> Unit = {},
) {
    ContentSection(
        modifier = modifier,
        position = position,
        title = title,
        titleStyle = titleStyle,
        imageUrl = imageUrl,
        contentScale = contentScale,
        painter = painter,
        showBorder = showBorder,
        imageOffset = imageOffset,
        imagePadding = imagePadding,
        textPadding = textPadding,
        topContent = topContent,
        bottomContent = bottomContent,
    )
}

@Composable
private fun ContentSection(
    modifier: Modifier = Modifier,
    position: GeneralConfirmPositions,
    title: String?,
    titleStyle: TextStyle = MaterialTheme.typography.headlineSmall,
    imageUrl: String? = null,
    contentScale: ContentScale = ContentScale.Crop,
    painter: Painter? = null,
    showBorder: Boolean = false,
    imageOffset: Dp = 32.dp,
    imagePadding: PaddingValues = PaddingValues(0.dp),
    textPadding: PaddingValues = PaddingValues(bottom = 12.dp),
    topContent: (@Composable () -> Unit)? = null,
    bottomContent: @Composable () -> Unit = {},
) {
    // Destructures a Triple into text color, image border color and image background color, each
    // derived from MaterialTheme.colorScheme. This when is used as an expression with no else
    // branch, so it must name every GeneralConfirmPositions value. A new position will not compile
    // until it gets its own color set here.
    val (textColor, imageBorderColor, imageBackgroundColor) = when (position) {
        GeneralConfirmPositions.TOP ->
            Triple(
                first = topTitleColor(MaterialTheme.colorScheme),
                second = topImageBorderColor(MaterialTheme.colorScheme),
                third = topImageBackgroundColor(MaterialTheme.colorScheme),
            )

        GeneralConfirmPositions.BOTTOM ->
            Triple(
                first = bottomTitleColor(MaterialTheme.colorScheme),
                second = bottomImageBorderColor(MaterialTheme.colorScheme),
                third = bottomImageBackgroundColor(MaterialTheme.colorScheme),
            )
    }

    // The outer Column keeps the image group, title and bottomContent top-aligned and centered
    // horizontally within whatever size the caller's modifier gives.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The inner Column keeps the image and topContent together as one centered group above the
        // title.
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // textPadding is applied to the image's modifier before size, so it adds space outside
            // the 86 dp circle. With the default bottom = 12.dp, the image takes 86 dp plus a 12
            // dp gap below it. The border width is fixed at 4 dp, and its color comes from the
            // position-based triple.
            CircleImage(
                modifier = Modifier
                    .padding(textPadding)
                    .size(86.dp),
                imageUrl = imageUrl,
                backgroundColor = imageBackgroundColor,
                painter = painter,
                showBorder = showBorder,
                imagePadding = imagePadding,
                contentScale = contentScale,
                imageOffset = imageOffset,
                imageBorderWidth = 4.dp,
                imageBorderColor = imageBorderColor,
            )
            // topContent sits inside the image group, directly below the circle and above the
            // title. When it is null, nothing is emitted and the title follows the image.
            topContent?.invoke()
        }
        // A null title emits no Text at all, so it also takes up no space. maxLines = 1 keeps a
        // long title on a single line.
        title?.let {
            Text(
                text = it,
                color = textColor,
                maxLines = 1,
                style = titleStyle,
            )
        }
        // bottomContent is always invoked. Its default is an empty lambda, so the call emits
        // nothing unless the caller supplies content.
        bottomContent.invoke()
    }
}

/**
 * Design-time preview with darkTheme = false, using GeneralConfirmPositions.TOP so the top color
 * set is shown.
 */
@Preview
@Composable
private fun Preview() {
    WepodTheme(darkTheme = false) {
        // ConfirmTemplate hands its own modifier to contentSection, and that modifier is passed
        // straight through here. The chip and button callbacks are empty because the preview only
        // shows layout.
        ConfirmTemplate(
            generalConfirmPositions = GeneralConfirmPositions.TOP,
            rightButtonText = stringResource(R.string.confirm_success_positive_btn),
            title = stringResource(R.string.send_money_confirm_message),
            contentSection = { modifier: Modifier ->
                ConfirmTemplateImageAndTitle(
                    modifier = modifier,
                    position = GeneralConfirmPositions.TOP,
                    title = "کاربر نمونه",
                    titleStyle = MaterialTheme.typography.headlineSmall,
                    painter = painterResource(R.drawable.img_card_placeholder),
                    showBorder = true,
                    textPadding = PaddingValues(0.dp),
                    bottomContent = {

                    },
                    topContent = {
                        Row(
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // Sample masked card number shown in the topContent slot under the
                            // image.
                            Text(
                                modifier = Modifier,
                                text = "6037 - ****- ****- 4122",
                                style = MaterialTheme.typography.bodyMedium,
                            )
                            // A 4 dp gap separates the card number from the 18 dp dots icon. The
                            // icon has no content description, so accessibility services skip it.
                            Spacer(Modifier.width(4.dp))
                            Icon(
                                modifier = Modifier.size(18.dp),
                                painter = painterResource(R.drawable.ic_dots),
                                tint = iconTintColor(MaterialTheme.colorScheme),
                                contentDescription = null,
                            )
                        }
                        Spacer(Modifier.height(8.dp))
                    },
                )
            },
            bottomContent = {
                Text(
                    modifier = Modifier
                        .padding(end = 22.dp),
                    text = buildAnnotatedString { },
                    style = MaterialTheme.typography.bodyMedium,
                    color = bottomTitleColor(MaterialTheme.colorScheme),
                    textAlign = TextAlign.Start,
                )
            },
            chipContent = { modifier: Modifier ->

            },
            onRightButtonClick = {

            },
        )
    }
}
