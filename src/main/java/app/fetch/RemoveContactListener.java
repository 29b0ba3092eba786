/*
 * Completes one delete-contact request from ChatContacts.deleteContact. Events are matched against
 * the unique id stored in the shared ref after sending; others are ignored. On a matching response
 * the callback gets back the contact id given at construction, not anything taken from the
 * response. On a matching error it gets the error string. In both cases the listener then
 * unregisters itself from the owner's chat.
 */
package app.fetch;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import com.fennolin.podchat.chat.ChatListener;
import com.fennolin.podchat.model.ChatResponse;
import com.fennolin.podchat.model.ErrorOutPut;
import com.fennolin.podchat.model.ResultRemoveContact;
import com.evridor.wepod.data.podchat.api.ChatTypeCode;

public final class RemoveContactListener implements ChatListener {
    private Ref.ObjectRef<String> uniqueIdRef;
    private ChatContacts owner;
    private String methodName;
    private ChatCallback<Long> callback;
    /**
     * The id deleteContact was asked to remove, echoed unchanged to onSuccess.
     */
    private long id;

    RemoveContactListener(Ref.ObjectRef<String> uniqueIdRef, ChatContacts owner, String methodName, ChatCallback<Long> callback, long id) {
        this.uniqueIdRef = uniqueIdRef;
        this.owner = owner;
        this.methodName = methodName;
        this.callback = callback;
        this.id = id;
    }

    @Override
    public final void onRemoveContact(String str, ChatResponse<ResultRemoveContact> chatResponse) {
        if (Intrinsics.areEqual(uniqueIdRef.element,
                chatResponse != null ? chatResponse.getUniqueId() : null)) {
            ChatListener.super.onRemoveContact(str, chatResponse);
            String str2 = methodName;
            ChatTypeCode.DEFAULT.getCode();
            Intrinsics.checkNotNullParameter(str2, "");
            callback.onSuccess(Long.valueOf(id));
            owner.chat.removeListener(this);
        }
    }

    @Override
    public final void onError(String str, ErrorOutPut errorOutPut) {
        String uniqueId = uniqueIdRef.element;
        // Errors are matched on the id that ChatHelper.extractUniqueId finds in the error string.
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
