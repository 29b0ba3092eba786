/*
 * Shows a dialog that asks the user to rate an app with one to five stars and an optional comment,
 * then passes both values to the caller. RatingDialog keeps the rating and comment in remembered
 * state and draws, in order, an optional wallet icon, an optional remote image, a title,
 * StarsSection, a comment field and a button row. StarsSection reports each star tap back through
 * onRatingChange, which writes the rating state. While isLoading is true, star taps are ignored,
 * the text field is disabled and the buttons give way to a waiting message, so the caller controls
 * when the dialog can act again.
 */
package com.evridor.wepod.presentation.components.dialog

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evridor.wepod.R.drawable as DrawableRes
import com.evridor.wepod.R.string as StringRes
import com.evridor.wepod.presentation.components.button.ButtonSimple
import com.evridor.wepod.presentation.components.image.ImageLoader
import com.evridor.wepod.presentation.components.textfield.TextFieldMultiLineWithCaption
import com.evridor.wepod.presentation.screens.inapprating.components.StarItem
import com.evridor.wepod.presentation.theme.ThemeColors
import com.evridor.wepod.presentation.theme.ThemeColors2
import com.evridor.wepod.presentation.theme.WepodTheme

/**
 * Both rating and comment start as null and stay null until the user acts, so onConfirm may
 * receive null for either value.
 */
@Composable
fun RatingDialog(
    isLoading: Boolean,
    reward: Int? = null,
    imageUrl: String? = null,
    appName: String = stringResource(StringRes.wePod),
    onConfirm: (Int?, String?) -> Unit,
    onDismiss: () -> Unit,
) {
    // The context is used only to format the title string with appName as its argument.
    val context = LocalContext.current
    // Null means no star has been chosen yet. StarsSection treats null as 0, so no star is
    // highlighted.
    var rating by remember { mutableStateOf<Int?>(null) }
    var comment by remember { mutableStateOf<String?>(null) }
    DialogSimple(
        content = {
            reward?.let {
                // Only whether reward is non-null matters here. Its number is never shown, only
                // the wallet icon.
                Image(
                    painter = painterResource(id = DrawableRes.ic_wallet),
                    contentDescription = null,
                    modifier = Modifier
                        .height(52.dp)
                        .padding(top = 16.dp),
                    contentScale = ContentScale.FillHeight,
                )
            }
            if (imageUrl.isNullOrEmpty().not()) {
                // This image is drawn only when imageUrl is neither null nor empty. An empty
                // string shows nothing, just as null does.
                ImageLoader(
                    modifier = Modifier
                        .height(52.dp)
                        .padding(top = 16.dp),
                    data = imageUrl,
                    contentScale = ContentScale.FillHeight,
                )
            }
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp)
                    .padding(horizontal = 16.dp),
                text = context.getString(StringRes.in_app_rating_dialog_title, appName),
                color = ThemeColors2.textColor(MaterialTheme.colorScheme),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.titleLarge,
            )
            StarsSection(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp)
                    .padding(horizontal = 16.dp),
                rating = rating,
                onRatingChange = { starCount ->
                    if (!isLoading) rating = starCount
                }
            )
            TextFieldMultiLineWithCaption(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                caption = "",
                content = comment,
                placeHolder = stringResource(StringRes.in_app_rating_comment_hint),
                enabled = !isLoading,
                captionAlignment = Alignment.TopEnd,
                textAlign = TextAlign.Start,
                onContentChange = { newComment -> comment = newComment }
            )
            HorizontalDivider(color = ThemeColors2.dividerColor(MaterialTheme.colorScheme))
            Row(
                modifier = Modifier.height(50.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // While loading, neither button is in the tree, so onDismiss and onConfirm cannot
                // fire until isLoading turns false again.
                if (isLoading) {
                    Text(modifier = Modifier,
                        text = stringResource(id = StringRes.please_wait),
                        color = ThemeColors2.secondaryTextColor(MaterialTheme.colorScheme),
                        style = MaterialTheme.typography.bodyLarge,
                    )
                } else {
                    // Both buttons use weight 1f, so they split the row width equally around the
                    // divider.
                    ButtonSimple(
                        modifier = Modifier
                            .fillMaxHeight()
                            .weight(1f),
                        text = stringResource(StringRes.no_idea),
                        textStyle = MaterialTheme.typography.titleLarge,
                        cornerRadius = 0.dp,
                        backgroundColor = Color.Transparent,
                        disabledBackgroundColor = Color.Transparent,
                        textColor = ThemeColors2.secondaryTextColor(MaterialTheme.colorScheme),
                        disabledTextColor = ThemeColors2.secondaryTextColor(MaterialTheme.colorScheme),
                        onClick = { onDismiss() },
                    )
                    // The divider is 48dp tall inside the 50dp row, which leaves a small gap above
                    // and below it.
                    VerticalDivider(
                        modifier = Modifier
                            .height(48.dp)
                            .width(1.dp),
                        color = ThemeColors2.dividerColor(MaterialTheme.colorScheme)
                    )
                    // The current state is sent as it stands, so a tap with no star chosen sends a
                    // null rating. Checking these values is left to onConfirm.
                    ButtonSimple(
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxHeight(),
                        text = stringResource(StringRes.submit_in_app_rating),
                        textStyle = MaterialTheme.typography.titleLarge,
                        cornerRadius = 0.dp,
                        backgroundColor = Color.Transparent,
                        disabledBackgroundColor = Color.Transparent,
                        textColor = ThemeColors.primaryButtonColor(),
                        disabledTextColor = ThemeColors.primaryButtonColor(),
                        onClick = { onConfirm(rating, comment) },
                    )
                }
            }
        },
    )
}

/**
 * Stars are emitted from value 5 down to 1, and Row places them in the current layout direction. A
 * star is highlighted when the rating is at least its value. For example, rating 3 lights the
 * stars for 3, 2 and 1 and leaves 5 and 4 off.
 */
@Composable
private fun StarsSection(
    modifier: Modifier = Modifier,
    rating: Int?,
    onRatingChange: (Int) -> Unit,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top
    ) {
        // (rating ?: 0) > 4 is true only for 5, so this star lights up only at the top rating.
        StarItem(
            modifier = Modifier.size(46.dp),
            selected = (rating ?: 0) > 4,
            onClick = { onRatingChange(5) }
        )
        StarItem(
            modifier = Modifier.size(46.dp),
            selected = (rating ?: 0) > 3,
            onClick = { onRatingChange(4) }
        )
        StarItem(
            modifier = Modifier.size(46.dp),
            selected = (rating ?: 0) > 2,
            onClick = { onRatingChange(3) }
        )
        StarItem(
            modifier = Modifier.size(46.dp),
            selected = (rating ?: 0) > 1,
            onClick = { onRatingChange(2) }
        )
        // Any rating of 1 or more lights this star. Every tap sends a fixed value, so tapping a
        // star again keeps the same rating, and once a star is chosen the rating never returns to
        // null.
        StarItem(
            modifier = Modifier.size(46.dp),
            selected = (rating ?: 0) > 0,
            onClick = { onRatingChange(1) }
        )
    }
}

@Composable
@Preview
private fun Preview() {
    // With no reward or imageUrl, the preview shows only the title, stars, comment field and
    // buttons, and appName falls back to its string-resource default.
    WepodTheme(darkTheme = true) {
        RatingDialog(
            isLoading = false,
            onConfirm = { _, _ -> },
            onDismiss = {},
        )
    }
}
