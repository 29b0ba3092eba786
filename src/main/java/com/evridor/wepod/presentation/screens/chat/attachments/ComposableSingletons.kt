/*
 * Holds composable lambdas shared across the attachment sheet. Because they are object properties,
 * each lambda is created once and every caller gets the same instance. One renders the gallery
 * content section with fixed sample state. Two together draw a small bar inside a themed surface.
 * One draws a circular outline and can only be used inside an animated-visibility block.
 */
package com.evridor.wepod.presentation.screens.chat.attachments

import android.net.Uri
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.unit.dp
import com.evridor.wepod.data.model.MediaStoreFile
import com.evridor.wepod.presentation.screens.chat.viewmodel.ChatAttachmentViewModel
import com.evridor.wepod.presentation.theme.border
import com.evridor.wepod.presentation.theme.surface
import java.io.File
import com.evridor.wepod.presentation.theme.AppShapes

object ComposableSingletons {

    /**
     * Shows the gallery section with fixed sample state: up to 10 selectable files, one file
     * already selected with count 1, and loading set to true. The mention callback does nothing
     * and both name lists are empty.
     */
    val galleryPreviewContent: @Composable (() -> Unit) = {
        Column(
            modifier = Modifier
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // rememberNestedScrollInteropConnection is a composable call, so it has to be made
            // here inside the lambda while it composes.
            ContentSection(
                type = ChatAttachmentType.GALLERY,
                state = ChatAttachmentViewModel.ScreenState(
                    maxSelectableFiles = 10,
                    selectedFiles = hashMapOf(
                        MediaStoreFile(
                            id = 1,
                            name = "آهنگ شماره 1",
                            uri = Uri.fromFile(File("")),
                        ) to 1,
                    ),
                    isGalleryLoading = true,
                ),
                nestedScrollConnection = rememberNestedScrollInteropConnection(),
                formattedTime = "",
                isBoundToChat = true,
                freeNames = arrayListOf(),
                members = arrayListOf(),
                onMention = {},
            )
        }
    }

    /**
     * A fixed 32 by 2 dp box with no background of its own, so what shows is whatever it sits in,
     * here the surface below.
     */
    val dividerContent: @Composable (() -> Unit) = {
        Box(modifier = Modifier.size(width = 32.dp, height = 2.dp))
    }

    /**
     * Uses dividerContent as its content, so the 32 by 2 dp box sits in a large-shaped surface
     * colored by the theme's surface() extension. The padding is on the surface's own modifier, so
     * it leaves 16 dp of space outside the surface, above and below.
     */
    val surfaceContent: @Composable (() -> Unit) = {
        Surface(
            modifier = Modifier
                .padding(
                    vertical = 16.dp,
                ),
            shape = MaterialTheme.shapes.large,
            color = MaterialTheme.colorScheme.surface(),
            content = dividerContent,
        )
    }

    /**
     * The AnimatedVisibilityScope receiver means this can only run as AnimatedVisibility content.
     * It draws an empty 45 dp circle outlined 2.5 dp wide in the theme's border() color.
     */
    val selectedBorderContent: @Composable (AnimatedVisibilityScope.() -> Unit) = {
        Box(
            modifier = Modifier
                .size(45.dp)
                .border(
                    width = 2.5.dp,
                    color = MaterialTheme.colorScheme.border(),
                    shape = AppShapes.Circle,
                ),
        )
    }
}
