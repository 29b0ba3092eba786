/*
 * Holds a composable lambda that draws ContentSectionView in a full-size column on the theme's
 * screen background. The section gets a fixed ScreenState and empty callbacks, so it can be shown
 * without any view model instance.
 */
package com.evridor.wepod.ui.screens.upload

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.evridor.wepod.model.UploadProgress
import com.evridor.wepod.ui.screens.upload.viewmodel.UploadMultiFileViewModel
import com.evridor.wepod.ui.theme.screenBackground
import com.evridor.wepod.ui.util.CallStatus

object ComposableSingletons {

    val lambda1: @Composable () -> Unit = {
        Column(modifier = Modifier
            .fillMaxSize()
            .background(color = MaterialTheme.colors.screenBackground()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start) {

            // The fixed state holds one upload at progress 30 with SUCCESS status, and four (hash,
            // file name) pairs with jpg, pdf, png and mp4 extensions, two of which share a hash.
            val model = UploadMultiFileViewModel.ScreenState(
                result = UploadProgress(
                    progress = 30,
                    hash = "111111",
                    fileName = "1111.jpg",
                ),
                status = CallStatus.SUCCESS,
                files = arrayListOf(
                    Pair("HASH1", "aaa.jpg"),
                    Pair("HASH2", "aaa.pdf"),
                    Pair("HASH3", "aaa.png"),
                    Pair("HASH3", "aaa.mp4"),
                )
            )

            // isBusy is false and tabListSize is 5; every callback is empty, so actions in the
            // section change nothing here.
            ContentSectionView(
                modifier = Modifier.fillMaxWidth(),
                isBusy = false,
                tabListSize = 5,
                state = model,
                clipboardAction = {},
                callbackFailure = {},
                callbackData = {},
                callback = {},
                onTokenExpired = {}
            )
        }
    }
}
