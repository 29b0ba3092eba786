/*
 * Delivers one page of contacts for ChatContacts.getContacts. Responses are matched by the unique
 * id in the shared ref, and errors by the id extracted from the error string. The count the caller
 * gave getContacts is not sent with the request; it is held here and handed back with the outcome.
 * On a match, the callback form without count runs first and then the form with count. After that
 * the listener removes itself from the owner's chat.
 */
package app.fetch;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import com.fennolin.podchat.chat.ChatListener;
import com.fennolin.podchat.mainmodel.Contact;
import com.fennolin.podchat.model.ChatResponse;
import com.fennolin.podchat.model.ErrorOutPut;
import com.fennolin.podchat.model.ResultContact;

import java.util.ArrayList;
import com.evridor.wepod.data.podchat.api.ChatTypeCode;

public final class GetContactsListener implements ChatListener {
    private Ref.ObjectRef<String> uniqueIdRef;
    private ChatContacts owner;
    private String methodName;
    private ChatCallback<ArrayList<Contact>> callback;
    /**
     * Nullable, and passed back unchanged, including when null.
     */
    private Integer count;

    GetContactsListener(Ref.ObjectRef<String> uniqueIdRef, ChatContacts owner, String methodName, ChatCallback<ArrayList<Contact>> callback, Integer count) {
        this.uniqueIdRef = uniqueIdRef;
        this.owner = owner;
        this.methodName = methodName;
        this.callback = callback;
        this.count = count;
    }

    @Override
    public final void onGetContacts(String str, ChatResponse<ResultContact> chatResponse) {
        if (Intrinsics.areEqual(uniqueIdRef.element,
                chatResponse != null ? chatResponse.getUniqueId() : null)) {
            ChatListener.super.onGetContacts(str, chatResponse);
            String str2 = this.methodName;
            ChatTypeCode.DEFAULT.getCode();
            Intrinsics.checkNotNullParameter(str2, "");
            ChatCallback<ArrayList<Contact>> chatCallback = callback;
            // A null response or null result gives null to both calls, not an empty list.
            chatCallback.onSuccess(chatResponse != null && chatResponse.getResult() != null ?
                    chatResponse.getResult().getContacts() : null);
            callback.onSuccess(chatResponse != null && chatResponse.getResult() != null ?
                    chatResponse.getResult().getContacts() : null, count);
            owner.chat.removeListener(this);
        }
    }

    @Override
    public final void onError(String str, ErrorOutPut errorOutPut) {
        String str2 = uniqueIdRef.element;
        if (Intrinsics.areEqual(ChatHelper.extractUniqueId(str), str2)) {
            ChatListener.super.onError(str, errorOutPut);
            String str3 = this.methodName;
            ChatTypeCode.DEFAULT.getCode();
            Intrinsics.checkNotNullParameter(str3, "");
            callback.onError(str);
            // Errors reach both callback forms too, in the same order as successes.
            callback.onError(str, count);
            owner.chat.removeListener(this);
        }
    }
}
