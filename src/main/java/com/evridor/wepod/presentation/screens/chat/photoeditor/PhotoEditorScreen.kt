/*
 * Runs a two-step photo edit, cropping first and then drawing on the cropped image. The nullable
 * resultUri state picks which step shows, and a reset from the drawing step sends the user back to
 * cropping.
 */
package com.evridor.wepod.presentation.screens.chat.photoeditor

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import com.evridor.wepod.presentation.util.AppViewModel
import ids.IdGenerator

@Composable
fun PhotoEditorScreen(appViewModel: AppViewModel, uri: Uri) {
    // remember keeps one id across recompositions, so both steps get the same fileId.
    val fileId = remember { IdGenerator.newId() }

    // Null or empty means no crop result yet, which keeps the cropper on screen.
    var resultUri by remember {
        mutableStateOf<String?>(null)
    }

    // Crop first; once a cropped image exists, switch to the drawing editor.
    if (resultUri.isNullOrEmpty()) {
        PhotoCropperScreen(
            uri = uri,
            resultUri = fileId,
            onResult = { uri ->
                resultUri = uri
            }
        )
    } else {
        PhotoEditorDrawingScreen(
            appViewModel = appViewModel,
            imagePath = resultUri!!,
            onReset = {
                resultUri = null
            },
            fileId = fileId
        )
    }
}
