/*
 * Holds four fixed composable lambdas, each drawing FileUploaderMultiple inside a full-size Column
 * painted with the theme's screenBackground colour. Every lambda passes 5 as the second argument
 * and no-op callbacks. They differ only in the upload status given through
 * UploadMultiFileViewModel.UiState, in the list of string pairs, and in where the padding goes. No
 * state is shared: each lambda builds a fresh UiState and list every time it composes, so the
 * lambdas can be invoked in any order.
 */
package com.evridor.wepod.presentation.screens.upload

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.evridor.wepod.data.model.FileUploadState
import com.evridor.wepod.presentation.screens.upload.viewmodel.UploadMultiFileViewModel
import com.evridor.wepod.presentation.theme.screenBackground
import com.evridor.wepod.presentation.util.CallStatus

/**
 * Every member is a read-only val, so a caller gets the same lambda instance on each access.
 */
object ComposableSingletons {

    /**
     * Pairs SUCCESS with an empty list. The 16dp padding is on the child's modifier, not the
     * Column, so the background reaches the screen edges and only FileUploaderMultiple is inset.
     */
    val lambda1: @Composable () -> Unit = {
        Column(
            modifier = Modifier.fillMaxSize()
                .background(
                    color = MaterialTheme.colorScheme.screenBackground(),
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            content = {
                FileUploaderMultiple(
                    Modifier.fillMaxWidth()
                        .padding(16.dp),
                    5,
                    UploadMultiFileViewModel.UiState(
                        FileUploadState(status = CallStatus.SUCCESS),
                        mutableListOf()
                    ),
                    {},
                    {},
                    { _: Int -> },
                    {},
                )
            })
    }

    /**
     * Pairs LOADING with two pairs. Padding comes after background in the chain, so the colour
     * still fills the whole area while the content is inset 16dp on every side. With a plain
     * fillMaxWidth, the child is 32dp narrower than the Column.
     */
    val lambda2: @Composable () -> Unit = {
        Column(
            modifier = Modifier.fillMaxSize()
                .background(
                    color = MaterialTheme.colorScheme.screenBackground(),
                )
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            content = {
                FileUploaderMultiple(
                    Modifier.fillMaxWidth(),
                    5,
                    UploadMultiFileViewModel.UiState(
                        FileUploadState(status = CallStatus.LOADING),
                        mutableListOf("HASH1" to "aaa.jpg", "HASH2" to "aaa.pdf")
                    ),
                    {},
                    {},
                    { _: Int -> },
                    {},
                )
            })
    }

    /**
     * Matches lambda2 in layout and list and changes only the status to FAILURE, so any visual
     * difference between the two comes from the status alone.
     */
    val lambda3: @Composable () -> Unit = {
        Column(
            modifier = Modifier.fillMaxSize()
                .background(
                    color = MaterialTheme.colorScheme.screenBackground(),
                )
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            content = {
                FileUploaderMultiple(
                    Modifier.fillMaxWidth(),
                    5,
                    UploadMultiFileViewModel.UiState(
                        FileUploadState(status = CallStatus.FAILURE),
                        mutableListOf("HASH1" to "aaa.jpg", "HASH2" to "aaa.pdf")
                    ),
                    {},
                    {},
                    { _: Int -> },
                    {},
                )
            })
    }

    /**
     * The two padding calls add up: 8dp at start, 16dp at end and 16dp top and bottom. Start and
     * end follow layout direction, so in right-to-left the 8dp side is on the right. Uses SUCCESS
     * with three pairs.
     */
    val lambda4: @Composable () -> Unit = {
        Column(
            modifier = Modifier.fillMaxSize()
                .background(
                    color = MaterialTheme.colorScheme.screenBackground(),
                )
                .padding(
                    start = 8.dp,
                    end = 16.dp,
                )
                .padding(
                    vertical = 16.dp
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            content = {
                FileUploaderMultiple(
                    Modifier.fillMaxWidth(),
                    5,
                    UploadMultiFileViewModel.UiState(
                        FileUploadState(status = CallStatus.SUCCESS),
                        mutableListOf(
                            "HASH1" to "aaa.jpg",
                            "HASH2" to "aaa.pdf",
                            "HASH3" to "aaa.mp4",
                        )
                    ),
                    {},
                    {},
                    { _: Int -> },
                    {},
                )
            })
    }
}
