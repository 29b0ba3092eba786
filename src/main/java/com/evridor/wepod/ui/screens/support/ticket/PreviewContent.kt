/*
 * Renders ContentSectionEntry for a given file model, with every other argument fixed. Both call
 * statuses are SUCCESS, the list size is three, the position and space flags are true, and every
 * handler is a no-op PreviewLambda object.
 */
package com.evridor.wepod.ui.screens.support.ticket

import androidx.compose.foundation.layout.heightIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.evridor.wepod.model.FileDetailsResponseModel
import com.evridor.wepod.ui.util.CallStatus

/**
 * Only the model varies between instances, so two instances built from the same model draw the
 * same section.
 */
internal class PreviewContent(
    private val model: FileDetailsResponseModel
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {

        // Clicks here do nothing because each handler is an empty object, and PreviewLambda5
        // accepts its String, Long and String arguments only to discard them.
        ContentSectionEntry(
            modifier = Modifier.heightIn(min = 400.dp),
            title = "عنوان تست",
            fileDetail = model,
            listSize = 3,
            getFileListCallStatus = CallStatus.SUCCESS,
            fileDownloadCallStatus = CallStatus.SUCCESS,
            onDeleteFileClick = PreviewLambda2,
            isPositionInList = true,
            onDownloadFileClick = PreviewLambda3,
            isSpaceAllocated = true,
            onPlayStopClick = PreviewLambda4,
            onUpdateFileClick = PreviewLambda5,
            onReplaceFileClick = PreviewLambda6,
        )
    }
}
