package com.evridor.feature.photocropper.common.presentation.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import com.evridor.wepod.R
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.Modifier
import coil.compose.AsyncImage
import com.evridor.core.presentation.viewmodel.AppViewModel
import java.io.File

/**
 * The photo editor's drawing step (in no file of V3; V2's PhotoEditorDrawingScreen stays out: its image editor
 * library stands in no file). Written from PhotoEditorScreenKt's call, with V2's parameter names: plainest form,
 * the cropped picture with a crop button (back to cropping) and a confirm button (finish); no drawing tools.
 */
@Composable
fun PhotoEditorDrawingScreen(
    appViewModel: AppViewModel,
    tempImageUri: String,
    onBackToCrop: () -> Unit,
    onBack: () -> Unit,
    cacheFileName: String,
) {
    val cropLabel = stringResource(R.string.crop_image)
    val doneLabel = stringResource(R.string.confirm)
    Column(modifier = Modifier.fillMaxSize()) {
        AsyncImage(model = File(tempImageUri), contentDescription = cacheFileName, modifier = Modifier.weight(1f).fillMaxWidth())
        Row {
            TextButton(onClick = onBackToCrop) { Text(text = cropLabel) }
            TextButton(onClick = onBack) { Text(text = doneLabel) }
        }
    }
}
