/*
 * Backs a chat attachment picker by loading gallery images and videos, general files and audio
 * from the device MediaStore into one state flow, and by tracking which items the user has
 * selected. A UI action reaches handleEvent or loadMedia, which picks one loader per attachment
 * type and runs it on the IO dispatcher. Each loader queries a content URI, turns the cursor rows
 * into MediaStoreFile items and publishes them with one state update. Loaders reuse a non-empty
 * cached list unless forced. A content observer created at init forces a reload of the selected
 * type and is unregistered in onCleared.
 */
package com.evridor.wepod.presentation.screens.chat.viewmodel

import android.app.Application
import android.content.ContentUris
import android.database.ContentObserver
import android.database.Cursor
import android.provider.MediaStore
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.util.Event
import com.evridor.wepod.data.model.MediaStoreFile
import com.evridor.wepod.presentation.screens.chat.attachments.ChatAttachmentAction
import com.evridor.wepod.presentation.screens.chat.attachments.ChatAttachmentType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ChatAttachmentViewModel(
    application: Application
) : AndroidViewModel(application) {

    /**
     * Created at most once in init and unregistered in onCleared; null means no observer was
     * created.
     */
    private var contentObserver: ContentObserver? = null

    private val _state = MutableStateFlow(ScreenState())
    /**
     * Exposes the same MutableStateFlow instance as _state, so readers see every update made in
     * this class.
     */
    val state: MutableStateFlow<ScreenState> get() = _state

    init {
        // The callback passes force = true so the reload skips the loaders' cache check. It
        // reloads whatever type is selected when it fires, although it is created only for the
        // images URI.
        viewModelScope.launch {
            if (contentObserver == null) {
                contentObserver = getApplication<Application>().contentResolver.createContentObserver(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    callBack = {
                        loadMedia(
                            type = _state.value.selectedAttachmentType,
                            force = true
                        )
                    }
                )
            }
        }
    }

    /**
     * Empties the three cached lists so the next non-forced loadMedia queries again, because the
     * loaders only skip when their list is non-empty; searchAudioData is left as it is.
     */
    private fun clearLoadedMedia() {
        _state.update { it.copy(
            filesData = arrayListOf(),
            galleryData = arrayListOf(),
            audioData = arrayListOf(),
        ) }
    }

    /**
     * Switches the active type and drops the search text and every selection, but keeps the loaded
     * lists and the isSelected flags on their items.
     */
    private fun resetForType(type: ChatAttachmentType) {
        _state.update { it.copy(
            selectedAttachmentType = type,
            currentSearch = "",
            selectedFiles = hashMapOf()
        ) }
    }

    /**
     * Returns the live list from the current state for the three loadable types; any other type
     * gets a fresh empty list, so a toggle there finds nothing to change.
     */
    private fun itemsForType(type: ChatAttachmentType): MutableList<MediaStoreFile> =
        when (type) {
            ChatAttachmentType.GALLERY -> _state.value.galleryData
            ChatAttachmentType.FILE -> _state.value.filesData
            ChatAttachmentType.AUDIO -> _state.value.audioData
            else -> mutableListOf()
        }

    /**
     * Without force, a non-empty filesData returns at once; an empty result is not cached, so each
     * later call queries again. On an exception the previous filesData stays, and error carries
     * the FILE type.
     */
    private fun loadFiles(force: Boolean) {
        if (!force && _state.value.filesData.isNotEmpty())
            return

        try {
            // The loading flag is raised before the query and lowered in both the success and the
            // catch branch.
            _state.update { it.copy(isFileLoading = true) }
            val files = mutableListOf<MediaStoreFile>()
            val cursor: Cursor?
            val projection = arrayOf(
                MediaStore.Audio.AudioColumns._ID,
                MediaStore.Audio.AudioColumns.TITLE,
                MediaStore.Audio.AudioColumns.MIME_TYPE,
                MediaStore.Audio.AudioColumns.DATE_ADDED,
                MediaStore.Audio.AudioColumns.SIZE,
            )
            val collection =
                MediaStore.Files.getContentUri("external")

            // Reads the files collection, newest first. For these items, data holds the MIME type.
            cursor = getApplication<Application>().contentResolver.query(
                collection,
                projection,
                null,
                null,
                "${MediaStore.Audio.AudioColumns.DATE_ADDED} DESC"
            )
            // use closes the cursor when the loop ends; a null cursor leaves files empty, and that
            // empty list is still published.
            cursor?.use {
                // getColumnIndex gives -1 when the projection column is absent from the result.
                val titleIndex =
                    cursor.getColumnIndex(MediaStore.Audio.AudioColumns.TITLE)
                val mimeTypeIndex =
                    cursor.getColumnIndex(MediaStore.Audio.AudioColumns.MIME_TYPE)
                val idIndex = cursor.getColumnIndex(MediaStore.Audio.AudioColumns._ID)
                val sizeIndex = cursor.getColumnIndex(MediaStore.Audio.AudioColumns.SIZE)
                while (cursor.moveToNext()) {
                    val mimeType = cursor.getString(mimeTypeIndex)
                    val title = cursor.getString(titleIndex)
                    val id = cursor.getLong(idIndex)
                    val size = cursor.getLong(sizeIndex)
                    val contentUri = ContentUris.withAppendedId(
                        MediaStore.Files.getContentUri("external"),
                        id
                    )
                    // Only title, MIME type, size and URI are set here, and id and type keep the
                    // data class defaults.
                    files.add(
                        MediaStoreFile(
                            title = title,
                            data = mimeType,
                            size = size,
                            uri = contentUri
                        )
                    )
                }
            }
            _state.update {
                it.copy(filesData = files, isFileLoading = false)
            }
        } catch (e: Exception) {
            _state.update { it.copy(
                error = Event(ChatAttachmentType.FILE),
                isFileLoading = false
            ) }
        }
    }

    /**
     * Same cache and error rules as loadFiles, but limited by the selection to image and video
     * rows, and data holds the DATA column value.
     */
    private fun loadGallery(force: Boolean) {
        if (!force && _state.value.galleryData.isNotEmpty())
            return
        try {
            _state.update { it.copy(isGalleryLoading = true) }
            val files = mutableListOf<MediaStoreFile>()
            val projection = arrayOf(
                MediaStore.Images.Media._ID,
                MediaStore.Files.FileColumns.DATA,
                MediaStore.Files.FileColumns.DATE_ADDED,
                MediaStore.Files.FileColumns.MEDIA_TYPE,
                MediaStore.Files.FileColumns.MIME_TYPE,
                MediaStore.Files.FileColumns.DISPLAY_NAME,
            )

            // Builds the selection from the MediaStore constants, e.g. "media_type=1 OR
            // media_type=3", with no selection arguments.
            val query =
                "${MediaStore.Files.FileColumns.MEDIA_TYPE}=${MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE} OR " +
                        "${MediaStore.Files.FileColumns.MEDIA_TYPE}=${MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO}"

            val questionsUri = MediaStore.Files.getContentUri("external")
            getApplication<Application>().contentResolver.query(
                questionsUri,
                projection,
                query,
                null,
                "${MediaStore.Files.FileColumns.DATE_ADDED} DESC"
            )
                ?.use { cursor ->
                    val idIndex = cursor.getColumnIndex(MediaStore.Files.FileColumns._ID)
                    val titleIndex =
                        cursor.getColumnIndex(MediaStore.Files.FileColumns.DISPLAY_NAME)
                    val mediaTypeIndex =
                        cursor.getColumnIndex(MediaStore.Files.FileColumns.MEDIA_TYPE)
                    val dataIndex = cursor.getColumnIndex(MediaStore.Files.FileColumns.DATA)
                    Log.d("MediaStore", "Found ${cursor.count} media files");
                    while (cursor.moveToNext()) {
                        val id = cursor.getLong(idIndex)
                        val name = cursor.getString(titleIndex)
                        val type = cursor.getInt(mediaTypeIndex)
                        val data = cursor.getString(dataIndex)
                        val contentUri =
                            if (type == MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO) {
                                ContentUris.withAppendedId(
                                    MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                                    id
                                )
                            } else {
                                ContentUris.withAppendedId(
                                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                                    id
                                )
                            }
                        files.add(
                            MediaStoreFile(
                                id = id,
                                title = name,
                                type = type,
                                data = data,
                                uri = contentUri,
                            )
                        )
                    }
                }

            _state.update {
                it.copy(
                    galleryData = files,
                    isGalleryLoading = false
                )
            }
        } catch (e: Exception) {
            _state.update { it.copy(
                error = Event(ChatAttachmentType.GALLERY),
                isGalleryLoading = false
            ) }
        }
    }

    /**
     * Same cache and error rules as the other loaders. Only id and display name are read, so items
     * carry no size or data, and type is always MEDIA_TYPE_AUDIO.
     */
    private fun loadAudio(force: Boolean) {
        if (!force && _state.value.audioData.isNotEmpty())
            return

        try {
            _state.update { it.copy(isAudioLoading = true) }
            val files = mutableListOf<MediaStoreFile>()
            val projection = arrayOf(
                MediaStore.Audio.Media._ID,
                MediaStore.Audio.Media.DISPLAY_NAME,
                MediaStore.Audio.Media.DATE_ADDED
            )
            val collection =
                MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
            getApplication<Application>().contentResolver.query(
                collection,
                projection,
                null,
                null,
                "${MediaStore.Audio.Media.DATE_ADDED} DESC"
            )?.use { cursor ->
                val titleIndex =
                    cursor.getColumnIndex(MediaStore.Audio.Media.DISPLAY_NAME)
                val idIndex =
                    cursor.getColumnIndex(MediaStore.Audio.Media._ID)
                Log.d("MediaStore", "Found ${cursor.count} audio files");
                while (cursor.moveToNext()) {
                    val title = cursor.getString(titleIndex)
                    val id = cursor.getLong(idIndex)
                    val contentUri = ContentUris.withAppendedId(
                        MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                        id
                    )
                    files.add(
                        MediaStoreFile(
                            id = id,
                            title = title,
                            type = MediaStore.Files.FileColumns.MEDIA_TYPE_AUDIO,
                            uri = contentUri,
                        )
                    )
                }
            }

            _state.update {
                it.copy(
                    audioData = files,
                    isAudioLoading = false
                )
            }
        } catch (e: Exception) {
            _state.update {
                it.copy(
                    error = Event(ChatAttachmentType.AUDIO),
                    isAudioLoading = false
                )
            }
        }
    }

    /**
     * force defaults to false, so callers reuse a cached list unless they ask otherwise; types
     * other than the three loadable ones do nothing. Each call launches its own coroutine in
     * viewModelScope.
     */
    fun loadMedia(type: ChatAttachmentType, force: Boolean = false) {
        viewModelScope.launch {
            // The queries run off the main thread on the IO dispatcher. Results are published by
            // atomic updates of the state flow.
            withContext(Dispatchers.IO) {
                when (type) {
                    ChatAttachmentType.GALLERY -> loadGallery(force)
                    ChatAttachmentType.FILE -> loadFiles(force)
                    ChatAttachmentType.AUDIO -> loadAudio(force)
                    else -> {}
                }
            }
        }
    }

    /**
     * Filters the cached audioData by a case-sensitive substring of the title, and null titles
     * never match. An empty search clears searchAudioData rather than listing all audio, e.g.
     * "Mix" matches "Mix 01" but not "mix 01".
     */
    fun searchAudio(search: String) {
        if (search.isEmpty())
            _state.update { it.copy(searchAudioData = arrayListOf()) }
        else {
            val splitSearch = search
            val data: MutableList<MediaStoreFile> = arrayListOf()
            for (item in _state.value.audioData) {
                if (item.title?.contains(splitSearch) == true)
                    data.add(item)
            }
            _state.update { it.copy(searchAudioData = data) }
        }
    }

    /**
     * Maps each UI action to a state change. Only Refresh starts a query, and Preview and Sent
     * change nothing.
     */
    fun handleEvent(event: ChatAttachmentAction) {
        when (event) {
            is ChatAttachmentAction.TypeSelected -> {
                resetForType(event.type)
            }

            is ChatAttachmentAction.Refresh -> {
                // Refresh runs without force, so a list that already has items is kept and only an
                // empty list is queried.
                loadMedia(_state.value.selectedAttachmentType)
            }

            is ChatAttachmentAction.SearchChanged -> {
                _state.update { it.copy(currentSearch = event.search) }
            }

            is ChatAttachmentAction.ClearSelection -> {
                // Order here means the type, search and selection reset first, and then all cached
                // lists are emptied, so each type loads fresh next time.
                resetForType(ChatAttachmentType.GALLERY)
                clearLoadedMedia()
            }

            is ChatAttachmentAction.Dismissed -> {
                resetForType(ChatAttachmentType.GALLERY)
            }

            is ChatAttachmentAction.Closed -> {
                resetForType(ChatAttachmentType.GALLERY)
            }

            is ChatAttachmentAction.Preview -> {
                // no-op
            }

            is ChatAttachmentAction.Sent -> {
                // no-op
            }

            is ChatAttachmentAction.FileToggled -> _state.update { current ->
                val itemList = itemsForType(event.type).toMutableList()
                // The item list and selection map are copied, so the state's own collections are
                // never mutated inside the update lambda.
                val fileList = current.selectedFiles.toMutableMap()
                event.file?.let { file ->
                    val index = itemList.indexOf(file)
                    // A file not found in the list by equality leaves the list and the selection
                    // unchanged, but the state is still rebuilt from the copies.
                    if (index != -1) {
                        var newFile = file.copy(isSelected = !file.isSelected)
                        // Selecting adds the file keyed to event.index only while fewer than
                        // maxSelectableFilesCount are chosen. With 10 already selected, an
                        // eleventh toggle is forced to unselected and removed instead. A file that
                        // was selected is always deselected.
                        if (!file.isSelected && fileList.size < _state.value.maxSelectableFilesCount)
                            fileList[file] = event.index
                        else {
                            newFile = newFile.copy(isSelected = false)
                            fileList.remove(newFile)
                        }
                        // Replacing at the same index keeps the list order that the query's
                        // DATE_ADDED DESC sort produced.
                        itemList.removeAt(index)
                        itemList.add(index, newFile)
                    }

                    // Only the list matching event.type is replaced, and the other two lists keep
                    // their current contents.
                    current.copy(
                        selectedFiles = fileList,
                        galleryData = if (event.type == ChatAttachmentType.GALLERY) itemList else current.galleryData,
                        filesData = if (event.type == ChatAttachmentType.FILE) itemList else current.filesData,
                        audioData = if (event.type == ChatAttachmentType.AUDIO) itemList else current.audioData
                    )
                } ?: current
            }
        }
    }

    /**
     * Unregisters the observer created in init so the content resolver holds no callback after the
     * ViewModel is gone.
     */
    override fun onCleared() {
        if (contentObserver != null)
            getApplication<Application>().contentResolver.unregisterContentObserver(contentObserver!!)
    }


    /**
     * selectedFiles maps each chosen file to the index from its FileToggled event. error wraps the
     * attachment type whose load failed in an Event, and that type is kept until the next load
     * error replaces it.
     */
    data class ScreenState(
        val maxSelectableFilesCount: Int = 10,
        val selectedAttachmentType: ChatAttachmentType = ChatAttachmentType.GALLERY,
        val currentSearch: String = "",
        val selectedFiles: Map<MediaStoreFile, Int> = mapOf(),
        val isGalleryLoading: Boolean = false,
        val galleryData: MutableList<MediaStoreFile> = arrayListOf(),
        val isFileLoading: Boolean = false,
        val filesData: MutableList<MediaStoreFile> = arrayListOf(),
        val isAudioLoading: Boolean = false,
        val audioData: MutableList<MediaStoreFile> = arrayListOf(),
        val searchAudioData: MutableList<MediaStoreFile> = arrayListOf(),
        val error: Event<ChatAttachmentType?>? = null,
    )
}
