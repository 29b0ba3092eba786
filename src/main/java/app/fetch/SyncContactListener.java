/*
 * Completes one phone-contact sync started by ChatContacts.syncContacts. Responses are matched by
 * the shared ref's unique id, and errors by the id extracted from the error string. A matching
 * response passes its Contacts result to the callback. A matching error passes the error string.
 * The listener then removes itself from the owner's chat.
 */
package app.fetch;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import com.fennolin.podchat.chat.ChatListener;
import com.fennolin.podchat.model.ChatResponse;
import com.fennolin.podchat.model.Contacts;
import com.fennolin.podchat.model.ErrorOutPut;
import com.evridor.wepod.data.podchat.api.ChatTypeCode;

public final class SyncContactListener implements ChatListener {
    private Ref.ObjectRef<String> uniqueIdRef;
    private ChatContacts owner;
    private String methodName;
    private ChatCallback<Contacts> callback;

    SyncContactListener(Ref.ObjectRef<String> uniqueIdRef, ChatContacts owner, String methodName, ChatCallback<Contacts> callback) {
        this.uniqueIdRef = uniqueIdRef;
        this.owner = owner;
        this.methodName = methodName;
        this.callback = callback;
    }

    @Override
    public final void onSyncContact(String str, ChatResponse<Contacts> chatResponse) {
        if (Intrinsics.areEqual(uniqueIdRef.element,
                chatResponse != null ? chatResponse.getUniqueId() : null)) {
            ChatListener.super.onSyncContact(str, chatResponse);
            String str2 = methodName;
            ChatTypeCode.DEFAULT.getCode();
            Intrinsics.checkNotNullParameter(str2, "");
            // A null response reaches neither onSuccess nor onError, yet the listener is still
            // removed below.
            if (chatResponse != null) {
                callback.onSuccess(chatResponse.getResult());
            }
            owner.chat.removeListener(this);
        }
    }

    @Override
    public final void onError(String str, ErrorOutPut errorOutPut) {
        String uniqueId = uniqueIdRef.element;
        // Errors are matched on the id extracted from the error string, and the callback receives
        // that raw string.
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
