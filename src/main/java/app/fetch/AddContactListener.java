/*
 * Delivers the outcome of one add-contact request to a ChatCallback, then unregisters itself.
 * ChatContacts.addContact creates it with a shared ref. After the request is sent, that ref holds
 * the request's unique id. Each event handler compares the id on the incoming response or error
 * with that value and ignores events that do not match. On a match the callback receives either
 * the added contact or the error string, and the listener removes itself from the owner's chat.
 */
package app.fetch;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import com.fennolin.podchat.chat.ChatListener;
import com.fennolin.podchat.mainmodel.Contact;
import com.fennolin.podchat.model.ChatResponse;
import com.fennolin.podchat.model.ErrorOutPut;
import com.fennolin.podchat.model.ResultAddContact;
import com.evridor.wepod.data.podchat.api.ChatTypeCode;

public final class AddContactListener implements ChatListener {
    /**
     * Read when an event arrives, not at construction, because ChatContacts fills it only after
     * registering this listener.
     */
    private Ref.ObjectRef<String> uniqueIdRef;
    private ChatContacts owner;
    private String methodName;
    private ChatCallback<Contact> callback;

    AddContactListener(Ref.ObjectRef<String> uniqueIdRef, ChatContacts owner, String methodName, ChatCallback<Contact> callback) {
        this.uniqueIdRef = uniqueIdRef;
        this.owner = owner;
        this.methodName = methodName;
        this.callback = callback;
    }

    @Override
    public final void onContactAdded(String str, ChatResponse<ResultAddContact> chatResponse) {
        if (Intrinsics.areEqual(uniqueIdRef.element,
                chatResponse != null ? chatResponse.getUniqueId() : null)) {
            ChatListener.super.onContactAdded(str, chatResponse);
            String str2 = this.methodName;
            ChatTypeCode.DEFAULT.getCode();
            Intrinsics.checkNotNullParameter(str2, "");
            ChatCallback<Contact> chatCallback = this.callback;
            // A null response or a null result gives the callback null rather than a contact.
            chatCallback.onSuccess(chatResponse != null && chatResponse.getResult() != null ?
                    chatResponse.getResult().getContact() : null);
            owner.chat.removeListener(this);
        }
    }

    @Override
    public final void onError(String str, ErrorOutPut errorOutPut) {
        String uniqueId = uniqueIdRef.element;
        // Errors are matched on the id that ChatHelper.extractUniqueId finds in the error string,
        // and the callback receives that same raw string.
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
