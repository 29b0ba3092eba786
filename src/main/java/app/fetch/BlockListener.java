/*
 * Reports completion of one block request to a ChatCallback<Long>. Events are matched against the
 * unique id that ChatContacts stores in the shared ref after sending. On a matching block response
 * the callback gets the id given at construction, not anything read from the response. On a
 * matching error it gets the error string. Either way the listener then removes itself from the
 * owner's chat.
 */
package app.fetch;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import com.fennolin.podchat.chat.ChatListener;
import com.fennolin.podchat.model.ChatResponse;
import com.fennolin.podchat.model.ErrorOutPut;
import com.fennolin.podchat.model.ResultBlock;
import com.evridor.wepod.data.podchat.api.ChatTypeCode;

public final class BlockListener implements ChatListener {
    private Ref.ObjectRef<String> uniqueIdRef;
    private ChatContacts owner;
    private String methodName;
    private ChatCallback<Long> callback;
    /**
     * Echoed back on success. blockContact passes its userId argument here, even when it blocked
     * by contact id, so the value can be 0 in that case.
     */
    private long id;

    BlockListener(Ref.ObjectRef<String> uniqueIdRef, ChatContacts owner, String methodName, ChatCallback<Long> callback, long id) {
        this.uniqueIdRef = uniqueIdRef;
        this.owner = owner;
        this.methodName = methodName;
        this.callback = callback;
        this.id = id;
    }

    @Override
    public final void onBlock(String str, ChatResponse<ResultBlock> chatResponse) {
        if (Intrinsics.areEqual(uniqueIdRef.element,
                chatResponse != null ? chatResponse.getUniqueId() : null)) {
            ChatListener.super.onBlock(str, chatResponse);
            String str2 = this.methodName;
            ChatTypeCode.DEFAULT.getCode();
            Intrinsics.checkNotNullParameter(str2, "");
            callback.onSuccess(Long.valueOf(id));
            owner.chat.removeListener(this);
        }
    }

    @Override
    public final void onError(String str, ErrorOutPut errorOutPut) {
        String uniqueId = uniqueIdRef.element;
        // Errors are matched on the id extracted from the error string rather than on a response
        // object.
        if (Intrinsics.areEqual(ChatHelper.extractUniqueId(str), uniqueId)) {
            ChatListener.super.onError(str, errorOutPut);
            String str2 = this.methodName;
            ChatTypeCode.DEFAULT.getCode();
            Intrinsics.checkNotNullParameter(str2, "");
            callback.onError(str);
            owner.chat.removeListener(this);
        }
    }
}
