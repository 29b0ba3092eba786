/*
 * Implements the file operations on one injected Chat instance. Each call creates a Ref.ObjectRef
 * and starts the SDK request with a progress handler that holds the same ref. It then stores the
 * returned unique id in the ref and returns that id; the handler uses it to pick out events for
 * this request. For send and reply, a non-null type code first switches the Chat's active type
 * code, and the handler switches back to the default on finish or error.
 */
package app.fetch;

import com.evridor.wepod.data.podchat.api.ChatTypeCode;
import javax.inject.Inject;
import kotlin.jvm.internal.Intrinsics;

import android.net.Uri;

import com.fennolin.podchat.ProgressHandler;
import com.fennolin.podchat.chat.Chat;
import com.fennolin.podchat.chat.file_manager.download_file.model.ResultDownloadFile;
import com.fennolin.podchat.model.ResultFile;
import com.fennolin.podchat.requestobject.RequestFileMessage;
import com.fennolin.podchat.requestobject.RequestGetPodSpaceFile;
import com.fennolin.podchat.requestobject.RequestReplyFileMessage;

import java.util.Objects;
import kotlin.jvm.internal.Ref;
import javax.inject.Singleton;

@Singleton
public final class FileMessageSender extends ChatHelper implements FileMessageApi {
    /**
     * Shared with the progress handlers, which read it to restore the default type code.
     */
    final Chat chat;

    @Inject
    public FileMessageSender(Chat chat) {
        Intrinsics.checkNotNullParameter(chat, "");
        this.chat = chat;
    }

    @Override
    public String downloadFile(RequestGetPodSpaceFile request, ChatCallback<ResultDownloadFile> callback) {
        Intrinsics.checkNotNullParameter(request, "");
        Intrinsics.checkNotNullParameter(callback, "");
        // Filled only after getFile returns, so the handler sees a null id for any event delivered
        // before then.
        Ref.ObjectRef<String> holder = new Ref.ObjectRef<>();
        holder.element = chat.getFile(request, (ProgressHandler.IDownloadFile) new DownloadFileProgressHandler(holder, this, "downloadFile", callback));
        ChatTypeCode.DEFAULT.getCode();
        String value = holder.element;
        request.getHashCode();
        logDebug("downloadFile");
        // Fails with an exception rather than returning null if the SDK gave back no id.
        Intrinsics.checkNotNullExpressionValue(holder.element, "");
        return holder.element;
    }

    @Override
    public String sendFileMessage(String typeCode, RequestFileMessage request, ChatCallback<ResultFile> callback) {
        Intrinsics.checkNotNullParameter(request, "");
        Intrinsics.checkNotNullParameter(callback, "");
        Ref.ObjectRef<String> holder = new Ref.ObjectRef<>();
        // A null type code skips the switch; the handler then also leaves the active type code
        // alone after completion.
        if (typeCode != null) {
            ChatHelper.switchTypeCodeIfRequired(chat, typeCode);
        }
        // The switch above must come first, so the request is made while the requested type code
        // is active.
        holder.element = chat.sendFileMessageByUri(request, (ProgressHandler.sendFileMessage) new SendFileProgressHandler(holder, this, "sendFileMessage", callback, typeCode));
        String value = holder.element;
        request.getThreadId();
        Uri fileUri = request.getFileUri();
        request.getUserGroupHash();
        request.getDescription();
        request.getSystemMetadata();
        Objects.toString(fileUri);
        logDebug("sendFileMessage");
        Intrinsics.checkNotNullExpressionValue(holder.element, "");
        return holder.element;
    }

    @Override
    public String replyFileMessage(String typeCode, RequestReplyFileMessage request, ChatCallback<ResultFile> callback) {
        Intrinsics.checkNotNullParameter(request, "");
        Intrinsics.checkNotNullParameter(callback, "");
        Ref.ObjectRef<String> holder = new Ref.ObjectRef<>();
        if (typeCode != null) {
            ChatHelper.switchTypeCodeIfRequired(chat, typeCode);
        }
        holder.element = chat.replyFileMessageByUri(request, (ProgressHandler.sendFileMessage) new ReplyFileProgressHandler(holder, this, "replyFileMessage", callback, typeCode));
        String value = holder.element;
        request.getThreadId();
        Uri fileUri = request.getFileUri();
        request.getUserGroupHashCode();
        request.getMessageId();
        request.getMessageContent();
        Objects.toString(fileUri);
        logDebug("replyFileMessage");
        Intrinsics.checkNotNullExpressionValue(holder.element, "");
        return holder.element;
    }
}
