/*
 * Starts three kinds of chat file transfers: a new file message, a file reply to a thread message,
 * and a download of a stored file. Each method builds a request object from its inputs, passes it
 * to FileMessageApi with a listener, and stores the id that call returns in a Ref holder. The
 * listener holds the same holder, so its later reports carry that id. Every method returns
 * Unit.INSTANCE at once, and results arrive only through the progress or upload callbacks.
 */
package app.fetch;

import android.app.Activity;
import android.content.Context;

import com.evridor.core.common.util.UsefulExtensionFunctionsKt;
import com.evridor.core.data.model.ChatThreadFileUploaderAttachment;
import com.fennolin.podchat.requestobject.RequestFileMessage;
import com.fennolin.podchat.requestobject.RequestGetPodSpaceFile;
import com.fennolin.podchat.requestobject.RequestReplyFileMessage;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import javax.inject.Inject;

public final class FileMessageSender2 implements FileUploadService {

    /**
     * Used only to find the hosting Activity, which both request builders take.
     */
    private final Context context;

    private final FileMessageApi chatSender;

    @Inject
    public FileMessageSender2(Context context, FileMessageApi chatSender) {
        // Kotlin's null check, which throws NullPointerException for a null argument.
        Intrinsics.checkNotNullParameter(context, "");
        Intrinsics.checkNotNullParameter(chatSender, "");
        this.context = context;
        this.chatSender = chatSender;
    }

    @Override
    public final Object upload(ChatThreadFileUploaderAttachment fileUploaderAttachment, ProgressCallback progressCallback) {
        String message = fileUploaderAttachment.getMessage();
        Activity activity = UsefulExtensionFunctionsKt.getActivity(this.context);
        Number threadId = fileUploaderAttachment.getThreadId();
        // A null thread id is sent as 0. String.valueOf turns null system metadata into the text
        // "null" rather than omitting it.
        RequestFileMessage.Builder builder = new RequestFileMessage.Builder(message, activity, threadId != null ? threadId.longValue() : 0L, fileUploaderAttachment.getUri(), String.valueOf(fileUploaderAttachment.getSystemMetaData()), fileUploaderAttachment.getMessageType(), fileUploaderAttachment.getUserGroupHashCode());
        // Created before the listener so the listener and this method share one reference. Its
        // element starts as "" and is replaced by the id sendFileMessage returns.
        Ref.ObjectRef<String> holder = new Ref.ObjectRef<>();
        holder.element = "";
        String typeCode = fileUploaderAttachment.getTypeCode();
        RequestFileMessage requestFileMessage = builder.build();
        Intrinsics.checkNotNullExpressionValue(requestFileMessage, "");
        // New messages report through UploadListener, while replies below use FileUploadListener.
        holder.element = this.chatSender.sendFileMessage(typeCode, requestFileMessage, new UploadListener(progressCallback, holder));
        // Completion is not awaited; the returned Unit only marks that the request was handed off.
        return Unit.INSTANCE;
    }

    @Override
    public final Object uploadAttachmentAsync(ChatThreadFileUploaderAttachment fileUploaderAttachment, ProgressCallback progressCallback) {
        String userGroupHashCode = fileUploaderAttachment.getUserGroupHashCode();
        String message = fileUploaderAttachment.getMessage();
        Number threadId = fileUploaderAttachment.getThreadId();
        Number replyTopMessageId = fileUploaderAttachment.getReplyTopMessageId();
        // Null thread and reply-target ids both become 0 rather than failing.
        RequestReplyFileMessage.Builder builder = new RequestReplyFileMessage.Builder(userGroupHashCode, message, threadId != null ? threadId.longValue() : 0L, replyTopMessageId != null ? replyTopMessageId.longValue() : 0L, fileUploaderAttachment.getUri(), UsefulExtensionFunctionsKt.getActivity(this.context), fileUploaderAttachment.getMessageType());
        // The same String.valueOf conversion as in upload, so null metadata is sent as "null".
        builder.systemMetaData(String.valueOf(fileUploaderAttachment.getSystemMetaData()));
        Ref.ObjectRef<String> holder = new Ref.ObjectRef<>();
        holder.element = "";
        FileMessageApi fileMessageApi = this.chatSender;
        RequestReplyFileMessage requestReplyFileMessage = builder.build();
        Intrinsics.checkNotNullExpressionValue(requestReplyFileMessage, "");
        holder.element = fileMessageApi.replyFileMessage(fileUploaderAttachment.getTypeCode(), requestReplyFileMessage, new FileUploadListener(progressCallback, holder));
        return Unit.INSTANCE;
    }

    @Override
    public final Object uploadFile(long id, String hash, UploadCallback uploadCallback) {
        // The builder takes the hash first and the numeric id second, the reverse of this method's
        // parameters.
        RequestGetPodSpaceFile.Builder builder = new RequestGetPodSpaceFile.Builder(hash, id);
        Ref.ObjectRef<String> holder = new Ref.ObjectRef<>();
        holder.element = "";
        FileMessageApi fileMessageApi = this.chatSender;
        RequestGetPodSpaceFile requestGetPodSpaceFile = builder.build();
        Intrinsics.checkNotNullExpressionValue(requestGetPodSpaceFile, "");
        // Downloads report through UploadCallback via DownloadListener, not through a
        // ProgressCallback.
        holder.element = fileMessageApi.downloadFile(requestGetPodSpaceFile, new DownloadListener(uploadCallback, holder));
        return Unit.INSTANCE;
    }
}
