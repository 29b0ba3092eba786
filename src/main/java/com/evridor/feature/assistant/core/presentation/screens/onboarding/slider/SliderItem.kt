/*
 * Renders one onboarding slider page. When a model is present, it shows a themed background image,
 * an animated conversation and a round icon at the bottom right. A circular avatar loaded from
 * imageUrl is always drawn at the top right. The children share one Box and are layered in
 * declaration order.
 */
package com.evridor.feature.assistant.core.presentation.screens.onboarding.slider

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.evridor.core.presentation.components.image.ImageLoader
import com.evridor.core.presentation.theme.backgroundLight
import com.evridor.core.presentation.theme.divider4
import com.evridor.core.presentation.theme.white000
import com.evridor.feature.assistant.common.data.model.AssistantOnboardingSliderModel

import com.evridor.wepod.R

/**
 * isDark picks the background drawable, and animate is passed to the conversation as isActive.
 */
@Composable
fun SliderItem(
    modifier: Modifier = Modifier,
    isDark: Boolean,
    imageUrl: String,
    model: AssistantOnboardingSliderModel?,
    animate: Boolean = true,
) {
    // Box draws later children on top, so the avatar, which is emitted last, overlaps everything
    // else.
    Box(modifier = modifier.fillMaxWidth()) {
        if (model != null) {
            // Uses the dark background drawable only when isDark is true.
            val backgroundRes: Int = when {
                isDark -> R.drawable.onboarding_slider_anim_background_dark
                else -> R.drawable.onboarding_slider_anim_background
            }
            // FillWidth scales the drawable to the width left after 32dp of side padding and keeps
            // its aspect ratio, so the height follows the image.
            Image(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 32.dp)
                    .padding(top = 12.dp, bottom = 12.dp),
                painter = painterResource(backgroundRes),
                contentDescription = null,
                contentScale = ContentScale.FillWidth,
            )

            // The conversation starts 96dp below the top so it sits over the background. A null
            // conversation becomes an empty ArrayList, so this call always receives a list.
            ConversationAnimation(
                modifier = Modifier
                    .padding(top = 96.dp)
                    .padding(horizontal = 16.dp)
                    .align(alignment = Alignment.TopCenter),
                list = model.conversation ?: ArrayList(),
                isActive = animate,
            )
            // Modifier order matters here: the circular shadow and clip come before the background
            // so the fill is round. The final 10dp padding insets the icon, so the 60dp circle
            // leaves 40dp for the image.
            ImageLoader(
                modifier = Modifier
                    .align(alignment = Alignment.BottomEnd)
                    .padding(end = 12.dp)
                    .height(60.dp)
                    .shadow(
                        elevation = 1.dp,
                        shape = CircleShape,
                        spotColor = MaterialTheme.colorScheme.divider4
                    )
                    .clip(CircleShape)
                    .background(
                        color = MaterialTheme.colorScheme.backgroundLight
                    )
                    .padding(10.dp),
                identifier = model.hashIcon, contentDescription = null,
            )
        }
        // The avatar is 40dp tall with 2dp padding, so the image is 36dp. Clipping it again keeps
        // the image round inside a 2dp white ring.
        ImageLoader(
            modifier = Modifier
                .align(alignment = Alignment.TopEnd)
                .padding(end = 20.dp)
                .height(40.dp)
                .clip(CircleShape)
                .background(color = white000)
                .padding(2.dp)
                .clip(CircleShape),
            identifier = imageUrl, contentDescription = null,
        )
    }
}
