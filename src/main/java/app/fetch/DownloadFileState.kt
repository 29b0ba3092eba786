package app.fetch

import android.net.Uri

/** A download's state as ChatVoicePlayerViewModel reads it (in no file; written from that caller). */
sealed class DownloadFileState {
    data class Loading(val loading: Int) : DownloadFileState()

    data class FilePath(val path: String) : DownloadFileState()

    data class FileUri(val uri: Uri) : DownloadFileState()
}
