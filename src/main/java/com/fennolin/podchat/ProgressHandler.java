package com.fennolin.podchat;

import com.fennolin.podchat.chat.file_manager.download_file.model.ResultDownloadFile;
import com.fennolin.podchat.model.ChatResponse;
import com.fennolin.podchat.model.ErrorOutPut;
import com.fennolin.podchat.model.ResultFile;
import com.fennolin.podchat.model.ResultImageFile;

/**
 * The handlers of the chat's file transfers (Chat.getFile, sendFileMessageByUri, replyFileMessageByUri); each call
 * reports under the unique id the request returned. Every callback does nothing unless overridden.
 */
public interface ProgressHandler {

    interface IDownloadFile {
        default void onProgressUpdate(String uniqueId, int progress) {
        }

        default void onError(String uniqueId, String errorMessage, String errorDetail) {
        }

        default void onLowFreeSpace(String uniqueId, String freeSpace) {
        }

        default void onFileReady(ChatResponse<ResultDownloadFile> response) {
        }
    }

    interface sendFileMessage {
        default void onProgressUpdate(String uniqueId, int progress, int fileSize, int intentId) {
        }

        default void onFinishImage(String uniqueId, ChatResponse<ResultImageFile> response) {
        }

        default void onFinishFile(String uniqueId, ChatResponse<ResultFile> response) {
        }

        default void onError(String uniqueId, ErrorOutPut errorOutPut) {
        }
    }
}
