package repository

import com.evridor.wepod.domain.usecase.chat.FileDownloadCallback

/**
 * The calls the use cases in wepod/domain/usecase make on the ChatFileRepository.
 */
interface ChatFileRepository {
    suspend fun downloadFile(threadId: Long, hashCode: String, callback: FileDownloadCallback)
}
