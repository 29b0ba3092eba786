/*
 * Declares the file operations: download by request, and send or reply with a file under an
 * optional type code. Each returns a String right away and reports progress, errors and the result
 * later through the ChatCallback.
 */
package app.fetch;

import com.fennolin.podchat.chat.file_manager.download_file.model.ResultDownloadFile;
import com.fennolin.podchat.model.ResultFile;
import com.fennolin.podchat.requestobject.RequestFileMessage;
import com.fennolin.podchat.requestobject.RequestGetPodSpaceFile;
import com.fennolin.podchat.requestobject.RequestReplyFileMessage;

public interface FileMessageApi {
    String downloadFile(RequestGetPodSpaceFile requestGetPodSpaceFile, ChatCallback<ResultDownloadFile> chatCallback);

    String sendFileMessage(String typeCode, RequestFileMessage requestFileMessage, ChatCallback<ResultFile> chatCallback);

    String replyFileMessage(String typeCode, RequestReplyFileMessage requestReplyFileMessage, ChatCallback<ResultFile> chatCallback);
}
