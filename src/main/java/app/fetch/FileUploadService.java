/*
 * Declares three upload entry points. Two send chat attachments and report through
 * ProgressCallback; one sends a file path within a thread and reports through UploadCallback.
 */
package app.fetch;

import com.evridor.core.data.model.ChatThreadFileUploaderAttachment;

public interface FileUploadService {

    Object upload(ChatThreadFileUploaderAttachment attachment, ProgressCallback callback);

    Object uploadFile(long threadId, String filePath, UploadCallback callback);

    Object uploadAttachmentAsync(ChatThreadFileUploaderAttachment attachment, ProgressCallback progressCallback);
}
