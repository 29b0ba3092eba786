/*
 * Backs an attachment picker: it queries the device MediaStore for gallery items, general files
 * and audio, and keeps them with the user's picks in one ScreenState flow that reacts to
 * AttachmentEvent values sent to onEvent. All loading goes through loadMedia, which moves to the
 * IO dispatcher and picks one of three loaders by tab. Each loader skips work when its list is
 * already filled, unless a reload is forced. A content observer registered at creation forces a
 * reload of the current tab when the image store changes. A Start event sets the video flag and
 * the selection limit, and empties the cached lists so that later loads query again.
 */
package com.evridor.wepod.presentation.screens.attachments.viewmodel

import android.app.Application
import android.content.ContentUris
import android.database.ContentObserver
import android.provider.MediaStore
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.util.Event
import com.evridor.wepod.data.model.MediaStoreFile
import com.evridor.wepod.presentation.screens.attachments.AttachmentEvent
import com.evridor.wepod.presentation.screens.attachments.AttachmentType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ChatAttachmentViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Set in init and unregistered in onCleared; the null check there prevents a second
     * registration.
     */
    private var contentObserver: ContentObserver? = null
    /**
     * Copied from each Start event and read by loadMedia for gallery queries; it stays true until
     * the first Start arrives.
     */
    private var includeVideos: Boolean = true

    /**
     * Everything the picker screen renders. selectedFiles maps each chosen file to the index the
     * UI reported when it was toggled, and its size is capped by maxSelectableFilesCount. Each tab
     * has its own loading flag, so one tab's spinner is independent of the others.
     */
    data class ScreenState(
        val maxSelectableFilesCount: Int = 10,
        val selectedAttachmentType: AttachmentType = AttachmentType.GALLERY,
        val currentSearch: String = "",
        val selectedFiles: Map<MediaStoreFile, Int> = mapOf(),
        val isGalleryLoading: Boolean = false,
        val galleryData: List<MediaStoreFile> = ArrayList(),
        val isFileLoading: Boolean = false,
        val filesData: List<MediaStoreFile> = ArrayList(),
        val isAudioLoading: Boolean = false,
        val audioData: List<MediaStoreFile> = ArrayList(),
        val searchAudioData: List<MediaStoreFile> = ArrayList(),
        val error: Event? = null
    )

    /**
     * Every change in this class goes through update, which retries on conflict, so copies made
     * from the IO loaders and from UI events do not overwrite each other's fields.
     */
    val uiState = MutableStateFlow(ScreenState())

    init {
        viewModelScope.launch {
            // Reload the selected tab whenever the image store changes
            if (contentObserver == null) {
                contentObserver = ChatRepositoryHolder.registerContentObserver(
                    getApplication<Application>().contentResolver,
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                ) {
                    // forceReload is true here, so the tab is queried again even when its list
                    // already has items.
                    loadMedia(uiState.value.selectedAttachmentType, true)
                }
            }
        }
    }

    private fun loadAudio(forceReload: Boolean) {
        // A non-empty list is reused unless a reload is forced. An empty result never counts as
        // cached, so a device with no audio is queried again on every request.
        if (!forceReload && uiState.value.audioData.isNotEmpty()) return
        try {
            uiState.update { it.copy(isAudioLoading = true) }

            val audioFiles = mutableListOf<MediaStoreFile>()
            val projection = arrayOf(
                MediaStore.Audio.Media._ID,
                MediaStore.Audio.Media.DISPLAY_NAME,
                MediaStore.Audio.Media.DATE_ADDED
            )
            // Newest first, ordered by the time each item entered the store.
            val sortOrder = "${MediaStore.Audio.Media.DATE_ADDED} DESC"

            // query can return null; then nothing is read and audioData becomes an empty list with
            // the loading flag cleared.
            getApplication<Application>().contentResolver.query(
                MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                projection,
                null,
                null,
                sortOrder
            )?.use { cursor ->
                val titleColumn = cursor.getColumnIndex(MediaStore.Audio.Media.DISPLAY_NAME)
                val idColumn = cursor.getColumnIndex(MediaStore.Audio.Media._ID)

                Log.d("MediaStore", "Found ${cursor.count} audio files")

                while (cursor.moveToNext()) {
                    val title = cursor.getString(titleColumn)
                    val id = cursor.getLong(idColumn)
                    // Builds a per-item content URI; for example, id 42 yields the audio
                    // collection URI with /42 appended.
                    val contentUri = ContentUris.withAppendedId(
                        MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                        id
                    )

                    val audioFile = MediaStoreFile(
                        id = id,
                        title = title,
                        type = MediaStore.Files.FileColumns.MEDIA_TYPE_AUDIO,
                        uri = contentUri
                    )
                    audioFiles.add(audioFile)
                }
            }

            // The whole list is swapped in at once, after use has closed the cursor.
            uiState.update { it.copy(isAudioLoading = false, audioData = audioFiles) }
        } catch (e: Exception) {
            // Any failure leaves the previous audioData in place and posts an Event tagged with
            // the audio tab, so the screen can tell which load failed.
            uiState.update { it.copy(error = Event(AttachmentType.AUDIO), isAudioLoading = false) }
        }
    }


    private fun loadFiles(forceReload: Boolean) {
        // Same cache rule as loadAudio, applied to filesData.
        if (!forceReload && uiState.value.filesData.isNotEmpty()) return
        try {
            uiState.update { it.copy(isFileLoading = true) }

            val files = mutableListOf<MediaStoreFile>()

            val projection = arrayOf(
                MediaStore.Audio.Media._ID,
                MediaStore.Audio.Media.TITLE,
                MediaStore.Audio.Media.MIME_TYPE,
                MediaStore.Audio.Media.DATE_ADDED,
                MediaStore.Audio.Media.SIZE,
            )

            val sortOrder = "${MediaStore.Audio.Media.DATE_ADDED} DESC"
            // Queries the whole external Files collection with no selection, so rows of every
            // media type can end up in this list.
            getApplication<Application>().contentResolver.query(
                MediaStore.Files.getContentUri("external"),
                projection,
                null,
                null,
                sortOrder
            )?.use { cursor ->
                val nameColumn = cursor.getColumnIndex(MediaStore.Audio.Media.TITLE)
                val mimeTypeColumn = cursor.getColumnIndex(MediaStore.Audio.Media.MIME_TYPE)
                val idColumn = cursor.getColumnIndex(MediaStore.Audio.Media._ID)
                val sizeColumn = cursor.getColumnIndex(MediaStore.Audio.Media.SIZE)

                while (cursor.moveToNext()) {
                    val mimeType = cursor.getString(mimeTypeColumn)
                    val name = cursor.getString(nameColumn)
                    val id = cursor.getLong(idColumn)
                    // SIZE is the item's length in bytes.
                    val size: Long = cursor.getLong(sizeColumn)
                    val contentUri = ContentUris.withAppendedId(
                        MediaStore.Files.getContentUri("external"),
                        id
                    )

                    // No id or type is passed here, unlike the audio and gallery entries, so these
                    // fields take MediaStoreFile's defaults.
                    val file = MediaStoreFile(
                        title = name,
                        metaData = mimeType,
                        size = size,
                        uri = contentUri
                    )
                    files.add(file)
                }
            }
            uiState.update { it.copy(filesData = files, isFileLoading = false) }
        } catch (e: Exception) {
            uiState.update { it.copy(error = Event(AttachmentType.FILE), isFileLoading = false) }
        }
    }

    private fun loadGallery(forceReload: Boolean, includeVideos: Boolean) {
        if (!forceReload && uiState.value.galleryData.isNotEmpty()) return
        try {
            uiState.update { it.copy(isGalleryLoading = true) }

            val media = mutableListOf<MediaStoreFile>()
            val projection = arrayOf(
                MediaStore.Files.FileColumns._ID,
                MediaStore.Files.FileColumns.DATA,
                MediaStore.Files.FileColumns.DATE_ADDED,
                MediaStore.Files.FileColumns.MEDIA_TYPE,
                MediaStore.Files.FileColumns.MIME_TYPE,
                MediaStore.Files.FileColumns.DISPLAY_NAME
            )

            // With videos, MEDIA_TYPE must equal the image constant or the video constant; without
            // videos, only the image constant matches. The constants are numbers inlined into the
            // SQL, so no selection arguments are needed.
            val selection = if (includeVideos) {
                "${MediaStore.Files.FileColumns.MEDIA_TYPE}=${MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE} OR " +
                        "${MediaStore.Files.FileColumns.MEDIA_TYPE}=${MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO}"
            } else {
                "${MediaStore.Files.FileColumns.MEDIA_TYPE}=${MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE}"
            }

            val sortOrder = "${MediaStore.Files.FileColumns.DATE_ADDED} DESC"

            getApplication<Application>().contentResolver.query(
                MediaStore.Files.getContentUri("external"),
                projection,
                selection,
                null,
                sortOrder
            )?.use { cursor ->
                val idColumn = cursor.getColumnIndex(MediaStore.Files.FileColumns._ID)
                val nameColumn = cursor.getColumnIndex(MediaStore.Files.FileColumns.DISPLAY_NAME)
                val typeColumn = cursor.getColumnIndex(MediaStore.Files.FileColumns.MEDIA_TYPE)
                val dataColumn = cursor.getColumnIndex(MediaStore.Files.FileColumns.DATA)

                Log.d("MediaStore", "Found ${cursor.count} media files")

                while (cursor.moveToNext()) {
                    val id = cursor.getLong(idColumn)
                    val name = cursor.getString(nameColumn)
                    val type = cursor.getInt(typeColumn)
                    // DATA is the file path column; it is kept as path alongside the URI.
                    val path = cursor.getString(dataColumn)
                    // The row's MEDIA_TYPE picks which collection URI gets the id. Video rows use
                    // the Video URI; every other row, which the selection limits to images, uses
                    // the Images URI.
                    val contentUri = if (type == MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO) {
                        ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, id)
                    } else {
                        ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id)
                    }

                    val dummyFile = MediaStoreFile(
                        id = id,
                        title = name,
                        type = type,
                        path = path,
                        uri = contentUri
                    )
                    media.add(dummyFile)
                }
            }

            uiState.update { it.copy(galleryData = media, isGalleryLoading = false) }
        } catch (e: Exception) {
            uiState.update { it.copy(error = Event(AttachmentType.GALLERY), isGalleryLoading = false) }
        }
    }

    /**
     * Runs the chosen loader on Dispatchers.IO inside viewModelScope, so the blocking query stays
     * off the main thread. forceReload defaults to false, which lets an already filled tab return
     * at once.
     */
    private fun loadMedia(type: AttachmentType, forceReload: Boolean = false) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                when (type) {
                    AttachmentType.GALLERY -> {
                        // Reads the includeVideos field at call time, so a Start that changes it
                        // affects the next gallery load.
                        loadGallery(forceReload, includeVideos)
                    }

                    AttachmentType.FILE -> {
                        loadFiles(forceReload)
                    }

                    AttachmentType.AUDIO -> {
                        loadAudio(forceReload)
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * The single entry point for screen actions. Event kinds not handled below fall into the empty
     * else branch.
     */
    fun onEvent(event: AttachmentEvent) {
        when (event) {
            is AttachmentEvent.TypeSelected -> {
                // Switching tabs clears the selection and the search but keeps the current limit.
                // It does not load the new tab itself.
                resetAttachmentState(event.type, uiState.value.maxSelectableFilesCount)
            }

            is AttachmentEvent.ItemToggled -> uiState.update { current ->
                val newList: MutableList<MediaStoreFile> =
                    getItemsByType(event.type).toMutableList()
                // Works on copies of the tab's list and of the selection map, so the state
                // snapshot is replaced rather than mutated.
                val selectedFiles = current.selectedFiles.toMutableMap()

                event.file?.let {
                    // indexOf uses MediaStoreFile equality. A file not found in the tab's list
                    // leaves both the list and the selection unchanged, though the state is still
                    // copied.
                    val index = newList.indexOf(it)
                    if (index != -1) {
                        var newItem =
                            it.copy(isSelected = !it.isSelected)
                        // A pick only counts while fewer than the limit are chosen. For example,
                        // with a limit of 10 and 10 already selected, an eleventh toggle is forced
                        // back to unselected and nothing is added.
                        if (newItem.isSelected && selectedFiles.size < uiState.value.maxSelectableFilesCount) {
                            selectedFiles[it] = event.index
                        } else {
                            newItem = newItem.copy(isSelected = false)
                            selectedFiles.remove(newItem)
                        }
                        // Replacing at the same index keeps the list order and the positions the
                        // UI shows.
                        newList.removeAt(index)
                        newList.add(index, newItem)
                    }

                    // Only the list matching event.type is replaced; the other two tabs keep their
                    // current data.
                    current.copy(
                        selectedFiles = selectedFiles,
                        galleryData = if (event.type == AttachmentType.GALLERY) newList else current.galleryData,
                        filesData = if (event.type == AttachmentType.FILE) newList else current.filesData,
                        audioData = if (event.type == AttachmentType.AUDIO) newList else current.audioData
                    )
                } ?: current
            }

            is AttachmentEvent.Refresh -> {
                // Uses the default forceReload of false, so a tab whose list is already filled is
                // not queried again.
                loadMedia(uiState.value.selectedAttachmentType)
            }

            is AttachmentEvent.SearchChanged -> {
                // Only stores the text; searchAudio is what fills searchAudioData.
                uiState.update { it.copy(currentSearch = event.search) }
            }

            is AttachmentEvent.Start -> {
                this.includeVideos = event.includeVideos
                // Resets the tab to GALLERY and applies the caller's maximum.
                resetAttachmentState(maxSelectableFilesCount = event.maxFiles)
                // Emptying the lists defeats each loader's cache check, so the next load for each
                // tab queries the store again.
                resetMediaLists()
            }

            is AttachmentEvent.Dismiss -> {
                // Dismiss and Close both restore the default tab and a limit of 10 and drop the
                // selection, but keep the loaded lists.
                resetAttachmentState()
            }

            is AttachmentEvent.Close -> {
                resetAttachmentState()
            }

            else -> {}
        }
    }

    fun searchAudio(search: String) {
        if (search.isNotEmpty()) {
            // A case-sensitive substring match on title; items with a null title never match. For
            // example, "Song" matches "My Song.mp3" but not "my song.mp3".
            val filteredData = uiState.value.audioData.filter { it.title?.contains(search) == true }
            uiState.update { it.copy(searchAudioData = filteredData) }
        } else {
            // An empty query clears the results instead of showing every audio item.
            uiState.update { it.copy(searchAudioData = ArrayList()) }
        }
    }

    /**
     * Unregisters the observer so the application's resolver stops calling back into this cleared
     * ViewModel.
     */
    override fun onCleared() {
        contentObserver?.let {
            getApplication<Application>().contentResolver.unregisterContentObserver(
                it
            )
        }
    }

    private fun resetMediaLists() {
        uiState.update { it.copy(
            galleryData = ArrayList(),
            filesData = ArrayList(),
            audioData = ArrayList()
        ) }
    }

    private fun resetAttachmentState(
        type: AttachmentType = AttachmentType.GALLERY,
        maxSelectableFilesCount: Int = 10
    ) {
        // Loaded lists are untouched here; only resetMediaLists clears them.
        uiState.update { it.copy(
            maxSelectableFilesCount = maxSelectableFilesCount,
            selectedAttachmentType = type,
            currentSearch = "",
            selectedFiles = hashMapOf()
        ) }
    }

    /**
     * Unknown types get a fresh empty list, so a toggle for them finds no item and changes
     * nothing.
     */
    private fun getItemsByType(type: AttachmentType): List<MediaStoreFile> {
        return when (type) {
            AttachmentType.GALLERY -> uiState.value.galleryData
            AttachmentType.FILE -> uiState.value.filesData
            AttachmentType.AUDIO -> uiState.value.audioData
            else -> ArrayList()
        }
    }
}
