/*
 * Holds eight fixed composable lambdas, and each one draws ChatThreadFileUploaderComponent on a
 * Column whose background comes from the theme's backgroundColor() extension. The wrapper and the
 * empty callbacks are the same in every lambda. Only the arguments change, so each lambda shows
 * one state: a single file with no progress, progress passed in one or two places, a multi-line
 * caption, or a list of six files in either sending state. Each lambda is a stored val on an
 * object, so it is built once and needs no setup before it is invoked from a composable scope.
 */
package com.evridor.wepod.presentation.screens.chat.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.evridor.wepod.presentation.theme.backgroundColor

// Sample contents that render ChatThreadFileUploaderComponent in different states.
internal object ChatThreadFileUploaderComposableSingletons {

    /**
     * Baseline state: one file built only from createFileDTO defaults, with no onFileProgress
     * argument, so the component uses its own default progress.
     */
    internal val uploaderLambda1: @Composable () -> Unit = {
        Column(
            modifier = Modifier.background(
                color = MaterialTheme.colorScheme.backgroundColor()
            )
        ) {
            // The callbacks are no-ops, so typing a caption or pressing back changes nothing, and
            // this sample always renders the same frame.
            ChatThreadFileUploaderComponent(
                uploadableFileDTO = UploadableFileDTO.createFileDTO(),
                onCaptionChanged = {},
                onBackClicked = {}
            )
        }
    }

    /**
     * Differs from the baseline only by the progress value passed to the component itself, while
     * the DTO keeps its default progress.
     */
    internal val uploaderLambda2: @Composable () -> Unit = {
        Column(
            modifier = Modifier.background(
                color = MaterialTheme.colorScheme.backgroundColor()
            )
        ) {
            // The progress of 30 reaches the component as a separate argument, not through the
            // DTO, so this shows how the component behaves when the two sources may disagree.
            ChatThreadFileUploaderComponent(
                uploadableFileDTO = UploadableFileDTO.createFileDTO(),
                onCaptionChanged = {},
                onBackClicked = {},
                onFileProgress = 30L
            )
        }
    }

    /**
     * Sets progress in both places, to 30 in the DTO and 30 in onFileProgress, so the two values
     * agree.
     */
    internal val uploaderLambda3: @Composable () -> Unit = {
        Column(
            modifier = Modifier.background(
                color = MaterialTheme.colorScheme.backgroundColor()
            )
        ) {
            // createFileDTO is given only progress here, and every other field keeps its factory
            // default.
            ChatThreadFileUploaderComponent(
                uploadableFileDTO = UploadableFileDTO.createFileDTO(
                    progress = 30L
                ),
                onCaptionChanged = {},
                onBackClicked = {},
                onFileProgress = 30L
            )
        }
    }

    /**
     * Checks caption layout: the caption holds a "\n", so the text field must grow to at least two
     * lines while progress stays at 30.
     */
    internal val uploaderLambda4: @Composable () -> Unit = {
        Column(
            modifier = Modifier.background(
                color = MaterialTheme.colorScheme.backgroundColor()
            )
        ) {
            // Only the caption is overridden in the DTO. The progress of 30 still comes from the
            // component argument.
            ChatThreadFileUploaderComponent(
                uploadableFileDTO = UploadableFileDTO.createFileDTO(
                    caption = "برای نمایش ابعاد ویویو تکست \n چند خط بزرگ تایپ شده است"
                ),
                onCaptionChanged = {},
                onBackClicked = {},
                onFileProgress = 30L
            )
        }
    }

    /**
     * Switches to the list form through uploadableFileDTOs, with six files and the background
     * image enabled.
     */
    internal val uploaderLambda5: @Composable () -> Unit = {
        Column(
            modifier = Modifier.background(
                color = MaterialTheme.colorScheme.backgroundColor()
            )
        ) {
            // The first entry is a video with both bitmaps null and backgroundColor 40, so it has
            // no image to draw from the data given here. The other five use the defaults with ids
            // 10, 8, 7, 7 and 7. Three entries share id 7, so any lookup or key based on id finds
            // more than one match in this list.
            ChatThreadFileUploaderComponent(
                uploadableFileDTOs = listOf(
                    UploadableFileDTO.createFileDTO(
                        id = 0,
                        isVideo = true,
                        bitmap = null,
                        imageBitmap = null,
                        backgroundColor = 40
                    ),
                    UploadableFileDTO.createFileDTO(
                        id = 10
                    ),
                    UploadableFileDTO.createFileDTO(
                        id = 8
                    ),
                    UploadableFileDTO.createFileDTO(
                        id = 7
                    ),
                    UploadableFileDTO.createFileDTO(
                        id = 7
                    ),
                    UploadableFileDTO.createFileDTO(
                        id = 7
                    ),
                ),
                onCaptionChanged = {},
                onBackClicked = {},
                shouldShowBackgroundImage = true
            )
        }
    }

    /**
     * Same as the previous list sample, except that the first entry also carries a caption, so a
     * file in a list can be shown with its own caption.
     */
    internal val uploaderLambda6: @Composable () -> Unit = {
        Column(
            modifier = Modifier.background(
                color = MaterialTheme.colorScheme.backgroundColor()
            )
        ) {
            // Only the first element's caption differs from the previous sample. The ids, the
            // video flag and the background image setting are the same.
            ChatThreadFileUploaderComponent(
                uploadableFileDTOs = listOf(
                    UploadableFileDTO.createFileDTO(
                        id = 0,
                        isVideo = true,
                        bitmap = null,
                        imageBitmap = null,
                        backgroundColor = 40,
                        caption = "مهندس دمت گرم"
                    ),
                    UploadableFileDTO.createFileDTO(
                        id = 10
                    ),
                    UploadableFileDTO.createFileDTO(
                        id = 8
                    ),
                    UploadableFileDTO.createFileDTO(
                        id = 7
                    ),
                    UploadableFileDTO.createFileDTO(
                        id = 7
                    ),
                    UploadableFileDTO.createFileDTO(
                        id = 7
                    ),
                ),
                onCaptionChanged = {},
                onBackClicked = {},
                shouldShowBackgroundImage = true
            )
        }
    }

    /**
     * Builds the DTOs with the constructor instead of createFileDTO, so the title, uri and empty
     * caption are set explicitly. No callbacks are passed, which means the component must give
     * onCaptionChanged and onBackClicked default values.
     */
    internal val uploaderLambda7: @Composable () -> Unit = {
        Column(
            modifier = Modifier.background(
                color = MaterialTheme.colorScheme.backgroundColor()
            )
        ) {
            // isSending and isUploading are both false, and onFileProgress is null, so this shows
            // the list when no transfer is running and no progress value exists at all.
            ChatThreadFileUploaderComponent(
                isSending = false,
                isUploading = false,
                uploadableFileDTOs = arrayListOf(
                    UploadableFileDTO(
                        bitmap = null,
                        backgroundColor = 40,
                        title = "کاربر آزمایشی",
                        imageBitmap = null,
                        id = 11,
                        uri = null,
                        caption = ""
                    ),
                    UploadableFileDTO(
                        bitmap = null,
                        backgroundColor = 0,
                        title = "کاربر آزمایشی",
                        imageBitmap = null,
                        id = 10,
                        uri = null,
                        caption = ""
                    ),
                    UploadableFileDTO(
                        bitmap = null,
                        backgroundColor = 0,
                        title = "کاربر آزمایشی",
                        imageBitmap = null,
                        id = 8,
                        uri = null,
                        caption = ""
                    ),
                    UploadableFileDTO(
                        bitmap = null,
                        backgroundColor = 0,
                        title = "کاربر آزمایشی",
                        imageBitmap = null,
                        id = 7,
                        uri = null,
                        caption = ""
                    ),
                    UploadableFileDTO(
                        bitmap = null,
                        backgroundColor = 0,
                        title = "کاربر آزمایشی",
                        imageBitmap = null,
                        id = 7,
                        uri = null,
                        caption = ""
                    ),
                    UploadableFileDTO(
                        bitmap = null,
                        backgroundColor = 0,
                        title = "کاربر آزمایشی",
                        imageBitmap = null,
                        id = 7,
                        uri = null,
                        caption = ""
                    ),
                ),
                onFileProgress = null,
                shouldShowBackgroundImage = true
            )
        }
    }

    /**
     * The same data as the previous sample, with two changes: the first file has isServerClosed =
     * true, and progress is 0 instead of null.
     */
    internal val uploaderLambda8: @Composable () -> Unit = {
        Column(
            modifier = Modifier.background(
                color = MaterialTheme.colorScheme.backgroundColor()
            )
        ) {
            // A progress of 0L is a real value, not an absent one, so the component can tell "no
            // progress yet" apart from the null case in the previous sample.
            ChatThreadFileUploaderComponent(
                isSending = false,
                isUploading = false,
                uploadableFileDTOs = arrayListOf(
                    UploadableFileDTO(
                        bitmap = null,
                        isServerClosed = true,
                        backgroundColor = 40,
                        title = "کاربر آزمایشی",
                        imageBitmap = null,
                        id = 11,
                        uri = null,
                        caption = ""
                    ),
                    UploadableFileDTO(
                        bitmap = null,
                        backgroundColor = 0,
                        title = "کاربر آزمایشی",
                        imageBitmap = null,
                        id = 10,
                        uri = null,
                        caption = ""
                    ),
                    UploadableFileDTO(
                        bitmap = null,
                        backgroundColor = 0,
                        title = "کاربر آزمایشی",
                        imageBitmap = null,
                        id = 8,
                        uri = null,
                        caption = ""
                    ),
                    UploadableFileDTO(
                        bitmap = null,
                        backgroundColor = 0,
                        title = "کاربر آزمایشی",
                        imageBitmap = null,
                        id = 7,
                        uri = null,
                        caption = ""
                    ),
                    UploadableFileDTO(
                        bitmap = null,
                        backgroundColor = 0,
                        title = "کاربر آزمایشی",
                        imageBitmap = null,
                        id = 7,
                        uri = null,
                        caption = ""
                    ),
                    UploadableFileDTO(
                        bitmap = null,
                        backgroundColor = 0,
                        title = "کاربر آزمایشی",
                        imageBitmap = null,
                        id = 7,
                        uri = null,
                        caption = ""
                    ),
                ),
                onFileProgress = 0L,
                shouldShowBackgroundImage = true
            )
        }
    }
}
