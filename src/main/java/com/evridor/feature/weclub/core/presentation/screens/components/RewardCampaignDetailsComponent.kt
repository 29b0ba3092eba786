/*
 * Builds a reward campaign's detail card in Compose: a rounded, lightly shadowed column with the
 * campaign image, the title, a badge that depends on status, and a collapsible description.
 * RewardCampaignDetailsComponent chooses the badge by matching the integer status against
 * ClubStatus values. The active case uses ClubHtmlTag, while the awaiting and ended cases go
 * through the private DetailCardStatus row. Most colours come from MaterialTheme color scheme
 * extensions; green002 is used directly.
 */
package com.evridor.feature.weclub.core.presentation.screens.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.evridor.core.common.util.PodSpaceUtil
import com.evridor.core.presentation.components.image.ImageLoader
import com.evridor.wepod.presentation.components.image.ImageShape
import com.evridor.core.presentation.components.text.ExpandableTextWithButtonAndAnimation
import com.evridor.core.presentation.theme.backgroundLight
import com.evridor.core.presentation.theme.clubGrayScoreBackground
import com.evridor.core.presentation.theme.clubReadMoreButtonBackground
import com.evridor.core.presentation.theme.clubReadMoreButtonText
import com.evridor.core.presentation.theme.clubTagGreenBackground
import com.evridor.core.presentation.theme.green002
import com.evridor.core.presentation.theme.primaryText
import com.evridor.core.presentation.theme.secondaryText
import com.evridor.feature.weclub.R
import com.evridor.wepod.ui.screens.weclub.enums.ClubStatus

/**
 * Only description is required; title, imageUrl, status and tagText may be null, and each null is
 * handled separately below.
 */
@Composable
internal fun RewardCampaignDetailsComponent(
    modifier: Modifier = Modifier,
    title: String?,
    imageUrl: String?,
    status: Int?,
    tagText: String?,
    extra: String?,
    description: String,
) {
    // Shadow comes before background so the elevation is drawn around the rounded shape, and
    // padding comes last so it insets the content inside the light background.
    Column(
        modifier =
        modifier
            .shadow(elevation = 1.dp, shape = RoundedCornerShape(12.dp), clip = true)
            .clip(RoundedCornerShape(12.dp))
            .background(MaterialTheme.colorScheme.backgroundLight)
            .padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The height is fixed at 150dp and the image is scaled to fill the width. imageUrl is
        // passed on unchanged, including null, and no placeholder is given.
        ImageLoader(
            modifier =
            Modifier
                .fillMaxWidth()
                .height(150.dp),
            imageUrl = imageUrl,
            imageSize = PodSpaceUtil.PodSpaceImageSize.ACTUAL.get(),
            placeholder = null,
            imageShape = ImageShape.ROUNDED,
            imageRoundedCornerSize = 8.dp,
            imageContentScale = ContentScale.FillWidth,
            loadingIndicatorSize = 80.dp,
        )
        Spacer(Modifier.height(16.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A null title becomes an empty string, so the row is still laid out with no text in
            // it.
            Text(
                modifier = Modifier.padding(end = 8.dp),
                text = title.orEmpty(),
                style = MaterialTheme.typography.headlineSmall,
                color = MaterialTheme.colorScheme.primaryText,
            )
        }
        // A null status, or a value matching none of the branches, draws no badge and adds no
        // spacer, so the description follows the title after only the 16dp gap.
        when (status) {
            ClubStatus.ACTIVE.get() -> {
                // The tag is shown only when tagText is non-null and non-empty. An active campaign
                // with an empty tag therefore looks the same as one with an unknown status.
                if (tagText?.isNotEmpty() == true) {
                    // Top padding is used here instead of a Spacer, so the 12dp gap is added only
                    // when the tag is drawn.
                    ClubHtmlTag(
                        modifier = Modifier.padding(top = 12.dp),
                        text = tagText,
                        icon = painterResource(R.drawable.ic_green_clock),
                        background = MaterialTheme.colorScheme.clubTagGreenBackground,
                        color = green002,
                    )
                }
            }
            // An awaiting campaign gets the green clock on the read-more button background, with
            // the await_campaigns label.
            ClubStatus.AWAIT.get() -> {
                Spacer(Modifier.height(12.dp))
                DetailCardStatus(
                    modifier =
                    Modifier
                        .clip(RoundedCornerShape(12.dp))
                        .background(MaterialTheme.colorScheme.clubReadMoreButtonBackground)
                        .padding(horizontal = 16.dp, vertical = 8.dp),
                    text = stringResource(R.string.await_campaigns),
                    painter = painterResource(R.drawable.ic_green_clock),
                    color = green002,
                )
            }
            // Closed and expired campaigns share one grey "has ended" badge, so they cannot be
            // told apart in this card.
            ClubStatus.CLOSED.get(), ClubStatus.EXPIRED.get() -> {
                Spacer(Modifier.height(12.dp))
                DetailCardStatus(
                    modifier =
                    Modifier
                        .clip(RoundedCornerShape(12.dp))
                        .background(MaterialTheme.colorScheme.clubGrayScoreBackground)
                        .padding(horizontal = 16.dp, vertical = 8.dp),
                    text = stringResource(R.string.has_ended),
                    painter = painterResource(R.drawable.ic_gray_clock),
                    color = MaterialTheme.colorScheme.secondaryText,
                )
            }
        }
        Spacer(Modifier.height(16.dp))
        // The description is passed with 4 and the less and load-more labels as positional
        // arguments, and the button colours match the await badge background.
        ExpandableTextWithButtonAndAnimation(
            modifier = Modifier.fillMaxWidth().padding(bottom = 8.dp),
            description,
            4,
            stringResource(R.string.lessButton),
            stringResource(R.string.load_more),
            style = MaterialTheme.typography.bodySmall,
            buttonTextColor = MaterialTheme.colorScheme.clubReadMoreButtonText,
            buttonBackgroundColor = MaterialTheme.colorScheme.clubReadMoreButtonBackground,
        )
    }
}

/**
 * Callers supply the clipped background and padding through modifier; the default secondaryText
 * colour applies only when color is omitted, which neither caller here does.
 */
@Composable
private fun DetailCardStatus(
    modifier: Modifier = Modifier,
    text: String,
    painter: Painter,
    color: Color = MaterialTheme.colorScheme.secondaryText,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = text,
            style = MaterialTheme.typography.titleLarge,
            color = color,
        )
        Spacer(Modifier.width(8.dp))
        // The icon reuses the label as its content description and is fixed at 20dp after an 8dp
        // gap, to the right of the text.
        Image(painter = painter, contentDescription = text, modifier = Modifier.size(20.dp))
    }
}
