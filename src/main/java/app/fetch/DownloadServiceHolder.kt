package app.fetch

import com.evridor.core.data.model.ChatThreadFileDownloaderAttachment
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.map

class DownloadServiceHolder @Inject constructor(internal val service: FileUploadService) {

    /** Downloads one attachment: its copies with the progress, then the finished one (DownloadFlowCollector). */
    operator fun invoke(item: ChatThreadFileDownloaderAttachment): Flow<ChatThreadFileDownloaderAttachment> =
        callbackFlow { DownloadFlowCollector(this@DownloadServiceHolder, item).collect(this) }

    /** The same download as states: Loading(progress) until the file is there, then FilePath. */
    fun DownloadService(item: ChatThreadFileDownloaderAttachment): Flow<DownloadFileState> = invoke(item).map {
        if (it.isFinished) DownloadFileState.FilePath(it.uri.toString()) else DownloadFileState.Loading(it.progress)
    }
}
