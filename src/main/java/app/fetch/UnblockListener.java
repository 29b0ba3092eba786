/*
 * Completes one unblock request from ChatContacts.unblockContact. Responses are matched by the
 * unique id in the shared ref, and errors by the id extracted from the error string. A matching
 * response passes the result's BlockedContact, or null, to the callback, while a matching error
 * passes the error string. Either way the listener then removes itself from the owner's chat. When
 * unblockContact sends no request, the ref holds the empty string, so only events carrying that
 * same id would match.
 */
package app.fetch;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import com.fennolin.podchat.chat.ChatListener;
import com.fennolin.podchat.mainmodel.BlockedContact;
import com.fennolin.podchat.model.ChatResponse;
import com.fennolin.podchat.model.ErrorOutPut;
import com.fennolin.podchat.model.ResultBlock;
import com.evridor.wepod.data.podchat.api.ChatTypeCode;

public final class UnblockListener implements ChatListener {
    private Ref.ObjectRef<String> uniqueIdRef;
    private ChatContacts owner;
    private String methodName;
    private ChatCallback<BlockedContact> callback;

    UnblockListener(Ref.ObjectRef<String> uniqueIdRef, ChatContacts owner, String methodName, ChatCallback<BlockedContact> callback) {
        this.uniqueIdRef = uniqueIdRef;
        this.owner = owner;
        this.methodName = methodName;
        this.callback = callback;
    }

    @Override
    public final void onUnBlock(String str, ChatResponse<ResultBlock> chatResponse) {
        if (Intrinsics.areEqual(uniqueIdRef.element,
                chatResponse != null ? chatResponse.getUniqueId() : null)) {
            ChatListener.super.onUnBlock(str, chatResponse);
            String str2 = methodName;
            ChatTypeCode.DEFAULT.getCode();
            Intrinsics.checkNotNullParameter(str2, "");
            // A null response, null result or null contact all lead to onSuccess(null), never to
            // onError.
            BlockedContact contact =
                    chatResponse != null && chatResponse.getResult() != null ? chatResponse.getResult().getContact() : null;
            ChatCallback<BlockedContact> chatCallback = callback;
            if (contact != null) {
                // Reads the contact from the response again; it is non-null here because contact
                // was just checked.
                chatCallback.onSuccess(chatResponse.getResult().getContact());
            } else {
                chatCallback.onSuccess(null);
            }
            owner.chat.removeListener(this);
        }
    }

    @Override
    public final void onError(String str, ErrorOutPut errorOutPut) {
        // Errors are matched on the id extracted from the error string rather than on a response
        // object.
        String uniqueId = uniqueIdRef.element;
        if (Intrinsics.areEqual(ChatHelper.extractUniqueId(str), uniqueId)) {
            ChatListener.super.onError(str, errorOutPut);
            String str2 = methodName;
            ChatTypeCode.DEFAULT.getCode();
            Intrinsics.checkNotNullParameter(str2, "");
            callback.onError(str);
            owner.chat.removeListener(this);
        }
    }
}
