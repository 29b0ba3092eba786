/*
 * Completes one edit-contact request from ChatContacts.updateContact. Responses are matched by the
 * shared ref's unique id, and errors by the id extracted from the error string. The response
 * carries a list of contacts, and only its first entry goes to the callback. A matching error
 * passes the error string instead. In both cases the listener then unregisters from the owner's
 * chat.
 */
package app.fetch;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import com.fennolin.podchat.chat.ChatListener;
import com.fennolin.podchat.mainmodel.Contact;
import com.fennolin.podchat.model.ChatResponse;
import com.fennolin.podchat.model.ErrorOutPut;
import com.fennolin.podchat.model.ResultUpdateContact;

import java.util.List;
import com.evridor.wepod.data.podchat.api.ChatTypeCode;

public final class UpdateContactListener implements ChatListener {
    private Ref.ObjectRef<String> uniqueIdRef;
    private ChatContacts owner;
    private String methodName;
    private ChatCallback<Contact> callback;

    UpdateContactListener(Ref.ObjectRef<String> uniqueIdRef, ChatContacts owner, String methodName, ChatCallback<Contact> callback) {
        this.uniqueIdRef = uniqueIdRef;
        this.owner = owner;
        this.methodName = methodName;
        this.callback = callback;
    }

    @Override
    public final void onUpdateContact(String str, ChatResponse<ResultUpdateContact> chatResponse) {
        if (Intrinsics.areEqual(uniqueIdRef.element,
                chatResponse != null ? chatResponse.getUniqueId() : null)) {
            ChatListener.super.onUpdateContact(str, chatResponse);
            String str2 = methodName;
            ChatTypeCode.DEFAULT.getCode();
            Intrinsics.checkNotNullParameter(str2, "");
            // Null when either the response or its result is null.
            List<Contact> contactList =
                    chatResponse != null && chatResponse.getResult() != null ? chatResponse.getResult().getContacts() : null;
            ChatCallback<Contact> chatCallback = callback;
            // A missing or empty list gives onSuccess(null). A list of two contacts gives only the
            // one at index 0.
            if (contactList != null && chatResponse.getResult().getContacts().size() > 0) {
                chatCallback.onSuccess(chatResponse.getResult().getContacts().get(0));
            } else {
                chatCallback.onSuccess(null);
            }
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
