package com.evridor.wepod.presentation.screens.chat.picturegallery

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImagePainter
import com.evridor.wepod.presentation.components.image.ZoomableFullScreenImageLoader
import com.evridor.wepod.presentation.components.util.AppScaffold
import com.evridor.wepod.presentation.components.util.Toolbar
import com.evridor.wepod.presentation.theme.previewBackground
import com.evridor.wepod.presentation.theme.previewContent
import com.evridor.wepod.presentation.theme.progressIndicatorColor
import com.evridor.wepod.presentation.theme.progressTrackColor

@Composable
fun PicturePreviewScreen(link: String) {
  // No onBack is passed, so the default no-op runs when the image is clicked.
  ContentSection(link)
}

@Composable
private fun ContentSection(link: String?, onBack: () -> Unit = {}) {
  // Starts true so the spinner shows from the first frame until the loader reports Success or Error.
  var isLoading by remember { mutableStateOf(true) }
  AppScaffold(
    topBar = {
      Toolbar(
        background = previewBackground,
        statusBarColor = previewBackground,
        lightIconsColor = previewContent,
        darkIconsColor = previewContent,
      )
    },
  ) {
    Box(Modifier.fillMaxSize().background(previewBackground)) {
      // The spinner stays while the image is not loaded yet or there is no link
      if (isLoading || link == null) {
        CircularProgressIndicator(
          modifier = Modifier.align(Alignment.Center).size(22.dp),
          color = MaterialTheme.colorScheme.progressIndicatorColor,
          strokeWidth = 2.dp,
          trackColor = MaterialTheme.colorScheme.progressTrackColor,
        )
      }
      // Declared after the spinner, so the image is drawn above it in the Box. Empty counts as
      // loading, while Error ends it, so the spinner stops after a failed load. The onState lambda is
      // remembered once and still writes to the current isLoading state.
      ZoomableFullScreenImageLoader(
        link,
        null,
        onState = remember {
          { state: AsyncImagePainter.State ->
            isLoading = when (state) {
              is AsyncImagePainter.State.Loading -> true
              is AsyncImagePainter.State.Empty -> true
              is AsyncImagePainter.State.Error -> false
              is AsyncImagePainter.State.Success -> false
            }
          }
        },
        onClick = onBack,
      )
    }
  }
}
