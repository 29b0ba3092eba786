package repository

/**
 * The repository ChatFileRepository's use cases call (wepod/domain/usecase), one suspend call each to the server
 * or the chat SDK.
 */
interface ChatFileRepository {
    suspend fun downloadFile(threadId: Long, hashCode: String, callback: FileDownloadCallback)
}
