/*
 * Keeps the attachment sheet's state in one StateFlow and changes it in response to sheet events.
 * Loading queries the device MediaStore on the IO dispatcher for either general files or audio,
 * newest first, and stores the rows as MediaStoreFile lists; a failure records which type failed.
 * Tapping an item flips its flag in the matching list and adds it to, or removes it from, a map of
 * selected files capped by maxSelectableFilesCount. clearUserData resets the selection, search and
 * type, while clearMediaData also drops the loaded lists.
 */
package com.evridor.feature.upload.common.presentation.screens.attachment.viewmodel

import android.app.Application
import android.content.ContentUris
import android.provider.MediaStore
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.core.common.util.Event
import com.evridor.feature.upload.common.data.model.MediaStoreFile
import com.evridor.feature.upload.common.presentation.screens.attachment.AttachmentBottomSheetScreenEvent
import com.evridor.wepod.presentation.screens.attachments.AttachmentType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class ChatAttachmentViewModel @Inject constructor(
    application: Application
) : AndroidViewModel(application) {

    /**
     * All writes go through update, which reruns its lambda under compare-and-set, so changes from
     * the IO loaders and from the main thread do not overwrite each other's fields.
     */
    val state: MutableStateFlow<ScreenState> = MutableStateFlow(ScreenState())

    /**
     * selectedFiles maps each chosen file to the int the selection event carried. filesData and
     * audioData hold the last query results, searchAudioData holds the subset built by
     * searchMusic, and error carries the type whose load failed.
     */
    data class ScreenState(
        val maxSelectableFilesCount: Int = 10,
        val selectedAttachmentType: AttachmentType = AttachmentType.GALLERY,
        val currentSearch: String = "",
        val selectedFiles: Map<MediaStoreFile, Int> = emptyMap(),

        val isFileLoading: Boolean = false,
        val filesData: List<MediaStoreFile> = ArrayList(),

        val isAudioLoading: Boolean = false,
        val audioData: List<MediaStoreFile> = ArrayList(),
        val searchAudioData: List<MediaStoreFile> = ArrayList(),

        val error: Event<AttachmentType>? = null,
        )

    /**
     * The internal-storage, internal-gallery and contact branches change no state here.
     */
    internal fun onEvent(event: AttachmentBottomSheetScreenEvent) {
        when (event) {
            is AttachmentBottomSheetScreenEvent.OnAttachmentTypeChangeEvent -> {
                // Switching type drops all selections and the search text, and keeps the cap.
                clearUserData(event.type, state.value.maxSelectableFilesCount)
            }
            is AttachmentBottomSheetScreenEvent.OnLoadFiles -> {
                // This always passes ignoreCache as true, so the cache check in the loaders never
                // skips a query on this path. For GALLERY and any type other than FILE or AUDIO,
                // nothing is loaded.
                loadMedia(state.value.selectedAttachmentType, true)
            }

            is AttachmentBottomSheetScreenEvent.OnSearch -> {
                // This only stores the text. searchAudioData is rebuilt only when searchMusic is
                // called, and this branch does not call it.
                state.update { it.copy(
                    currentSearch = event.search
                ) }
            }
            is AttachmentBottomSheetScreenEvent.OnClearData -> {
                // This is a full reset: the type goes back to GALLERY with the cap the event
                // supplies, then both lists are emptied, so nothing shows until OnLoadFiles runs
                // again.
                clearUserData(AttachmentType.GALLERY, event.maxSelectableFilesCount)
                clearMediaData()
            }
            is AttachmentBottomSheetScreenEvent.CloseBottomSheet -> {
                // Closing and confirming both fall back to the defaults of GALLERY and a cap of
                // 10, whatever cap was set before. The loaded lists are kept.
                clearUserData()
            }
            is AttachmentBottomSheetScreenEvent.OnConfirmMediaFile -> {
                clearUserData()
            }
            is AttachmentBottomSheetScreenEvent.OnInternalStorageClicked -> {

            }
            // Contact selection goes straight to the sheet's caller.
            is AttachmentBottomSheetScreenEvent.OnContactSelected -> {}
            is AttachmentBottomSheetScreenEvent.OnInternalGalleryClicked -> {

            }
            is AttachmentBottomSheetScreenEvent.OnMediaFileSelected -> state.update { current ->
                val newList = getOriginalityListByType(event.attachmentType).toMutableList()
                // The branch works on copies of the typed list and of the map. For a type other
                // than FILE or AUDIO the list is empty, the item is never found, and only
                // selectedFiles is replaced with an equal copy.
                val newMap = current.selectedFiles.toMutableMap()
                event.data?.let {
                    // The item is found by equality with a stored entry. If nothing matches, both
                    // lists stay as they were.
                    val index = newList.indexOf(it)
                    if (index != -1) {
                        val isSelected = !it.isSelected
                        var selectedItem = it.copy(
                            isSelected = isSelected,
                        )
                        // A new pick is kept only while the map holds fewer entries than the cap.
                        // For example, with a cap of 10 and 10 entries, an eleventh tap leaves the
                        // item unselected. Deselecting also takes the else path.
                        if (isSelected && newMap.size < state.value.maxSelectableFilesCount) {
                            // The key is the item as it arrived, before its flag was flipped.
                            newMap[it] = event.type
                        } else {
                            selectedItem = selectedItem.copy(
                                isSelected = false
                            )
                            newMap.remove(selectedItem)
                        }
                        // Replacing the item at the same index keeps the order the query produced.
                        newList.removeAt(index)
                        newList.add(index, selectedItem)
                    }
                    // Only the list for the event's type is swapped in; the other list keeps its
                    // current reference.
                    current.copy(
                        selectedFiles = newMap,
                        filesData = if (event.attachmentType == AttachmentType.FILE)  newList else current.filesData,
                        audioData = if (event.attachmentType == AttachmentType.AUDIO)  newList else current.audioData,
                    )
                } ?: current
            }
            // A contact pick changes no file selection.
            is AttachmentBottomSheetScreenEvent.OnContactSelected -> {}
        }
    }

    /**
     * This returns the live list for FILE or AUDIO, and a fresh empty list for every other type.
     */
    private fun getOriginalityListByType(type: AttachmentType): List<MediaStoreFile> {
        return when (type) {
            AttachmentType.FILE -> state.value.filesData
            AttachmentType.AUDIO -> state.value.audioData
            else -> ArrayList()
        }
    }


    /**
     * The query runs off the main thread inside viewModelScope, so it is cancelled when the view
     * model is cleared. Each call starts its own coroutine.
     */
    private fun loadMedia(type: AttachmentType, ignoreCache: Boolean) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                when (type) {
                    AttachmentType.FILE ->
                        loadFiles(ignoreCache)
                    AttachmentType.AUDIO ->
                        loadMusic(ignoreCache)
                    else -> Unit
                }
            }
        }
    }

    private fun loadFiles(ignoreCache: Boolean) {
        // With ignoreCache false, a non-empty list is reused without a query. An empty list is
        // queried again on every call.
        if (ignoreCache.not() && state.value.filesData.isNotEmpty()) return
        try {
            state.update { it.copy(
                isFileLoading = true,
            ) }
            val files = ArrayList<MediaStoreFile>()
            val projection = arrayOf(
                MediaStore.Files.FileColumns._ID,
                MediaStore.Files.FileColumns.TITLE,
                MediaStore.Images.ImageColumns.MIME_TYPE,
                MediaStore.Files.FileColumns.DATE_ADDED,
                MediaStore.Files.FileColumns.SIZE
            )

            // The query covers the whole external Files collection with no selection, newest
            // first. If query returns null, the list stays empty and loading still ends.
            val cursor = getApplication<Application>().contentResolver.query(
                MediaStore.Files.getContentUri("external"),
                projection,
                null,
                null,
                "${MediaStore.Files.FileColumns.DATE_ADDED} DESC"
            )

            // use closes the cursor even if reading a row throws; the catch below then records
            // FILE as the failed type.
            cursor?.use { cursor ->
                val titleCol = cursor.getColumnIndex(MediaStore.Files.FileColumns.TITLE)
                val mimeTypeCol = cursor.getColumnIndex(MediaStore.Images.ImageColumns.MIME_TYPE)
                val idCol =
                    cursor.getColumnIndex(MediaStore.Files.FileColumns._ID)
                val dataCol =
                    cursor.getColumnIndex(MediaStore.Files.FileColumns.SIZE)

                while (cursor.moveToNext()) {
                    val mimeType = cursor.getString(mimeTypeCol)
                    // Each row's content URI is built from the Files collection URI plus the row's
                    // _ID.
                    val mediaStoreFile = MediaStoreFile(
                        title = cursor.getString(titleCol),
                        metaData = mimeType,
                        uri = ContentUris.withAppendedId(
                            MediaStore.Files.getContentUri("external"),
                            cursor.getLong(idCol)
                        ),
                        size = cursor.getLong(dataCol)
                    )
                    files.add(mediaStoreFile)
                }
            }
            // The new list replaces the old one wholesale, which drops any isSelected flags set on
            // it, while selectedFiles is left unchanged.
            state.update { it.copy(
                isFileLoading = false,
                filesData = files,
            ) }
        } catch (e: Exception) {
            // Any exception, such as a SecurityException when storage permission is missing, stops
            // loading and records FILE as the failed type.
            state.update { it.copy(
                isFileLoading = false,
                error = Event(AttachmentType.FILE),
            ) }
        }
    }

    /**
     * This follows the same flow as loadFiles, but against the audio collection and its
     * DISPLAY_NAME, so titles keep their file extension.
     */
    private fun loadMusic(ignoreCache: Boolean) {
        if (ignoreCache.not() && state.value.audioData.isNotEmpty()) return
        try {
            state.update { it.copy(
                isAudioLoading = true,
            ) }

            val audios = ArrayList<MediaStoreFile>()
            val projection = arrayOf(
                MediaStore.Audio.Media._ID,
                MediaStore.Audio.Media.DISPLAY_NAME,
                MediaStore.Files.FileColumns.DATE_ADDED
            )
            val sortOrder = "${MediaStore.Audio.Media.DATE_ADDED} DESC"
            val cursor = getApplication<Application>().contentResolver.query(
                MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                projection,
                null,
                null,
                sortOrder
            )

            cursor?.use { cursor ->
                val displayNameColumn = cursor.getColumnIndex(MediaStore.Audio.AudioColumns.DISPLAY_NAME)
                val idCol = cursor.getColumnIndex(MediaStore.Audio.AudioColumns._ID)
                val count = cursor.count

                while (cursor.moveToNext()) {
                    val title = cursor.getString(displayNameColumn)
                    val id = cursor.getLong(idCol)
                    // Every audio row gets mediaType 2. Size and metaData keep the MediaStoreFile
                    // defaults.
                    val mediaStoreFile = MediaStoreFile(
                        id = id,
                        title = title,
                        mediaType = 2,
                        uri = ContentUris.withAppendedId(
                            MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                            id
                        ),
                    )
                    audios.add(mediaStoreFile)
                }
            }
            state.update { it.copy(
                isAudioLoading = false,
                audioData = audios,
            ) }
        } catch (e: Exception) {
            state.update { it.copy(
                isAudioLoading = false,
                error = Event(AttachmentType.AUDIO),
            ) }
        }
    }

    /**
     * Both parameters default to GALLERY and a cap of 10. Loaded lists and the error are not
     * touched.
     */
    private fun clearUserData(
        type: AttachmentType = AttachmentType.GALLERY,
        maxSelectableFilesCount: Int = 10
    ) {
        state.update { it.copy(
            maxSelectableFilesCount = maxSelectableFilesCount,
            selectedAttachmentType = type,
            currentSearch = "",
            selectedFiles = HashMap(),
        ) }
    }

    private fun clearMediaData() {
        // searchAudioData is not cleared here, so earlier search hits remain until searchMusic
        // runs again.
        state.update { it.copy(
            filesData = ArrayList(),
            audioData = ArrayList()
        ) }
    }




    /**
     * This filters the cached audioData with a case-sensitive substring match on title, and a null
     * title never matches. For example, "Rock" matches "Rock Song" but not "rock song". An empty
     * query clears the results rather than listing every track.
     */
    fun searchMusic(search: String) {
        if (search.isEmpty()) {
            state.update { it.copy(searchAudioData = ArrayList()) }
            return
        }
        val searchList = ArrayList<MediaStoreFile>()
        for (dt in state.value.audioData) {
            if (dt.title?.contains(search) == true)
                searchList.add(dt)
        }
        state.update { it.copy(searchAudioData = searchList) }
    }

}
