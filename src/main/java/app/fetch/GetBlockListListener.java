/*
 * Delivers one page of blocked contacts to a ChatCallback<ArrayList<BlockedContact>>.
 * ChatContacts.getBlockedContacts registers it before sending and afterwards stores the request's
 * unique id in the shared ref. Events with a different id are ignored. A matching response yields
 * a new ArrayList built from the result's contacts. A matching error yields the error string. In
 * both cases the listener then unregisters from the owner's chat.
 */
package app.fetch;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import com.fennolin.podchat.chat.ChatListener;
import com.fennolin.podchat.mainmodel.BlockedContact;
import com.fennolin.podchat.model.ChatResponse;
import com.fennolin.podchat.model.ErrorOutPut;
import com.fennolin.podchat.model.ResultBlockList;

import java.util.ArrayList;
import com.evridor.wepod.data.podchat.api.ChatTypeCode;

public final class GetBlockListListener implements ChatListener {
    private Ref.ObjectRef<String> uniqueIdRef;
    private ChatContacts owner;
    private String methodName;
    private ChatCallback<ArrayList<BlockedContact>> callback;

    GetBlockListListener(Ref.ObjectRef<String> uniqueIdRef, ChatContacts owner, String methodName, ChatCallback<ArrayList<BlockedContact>> callback) {
        this.uniqueIdRef = uniqueIdRef;
        this.owner = owner;
        this.methodName = methodName;
        this.callback = callback;
    }

    @Override
    public final void onGetBlockList(String str, ChatResponse<ResultBlockList> chatResponse) {
        if (Intrinsics.areEqual(uniqueIdRef.element,
                chatResponse != null ? chatResponse.getUniqueId() : null)) {
            ChatListener.super.onGetBlockList(str, chatResponse);
            String str2 = this.methodName;
            ChatTypeCode.DEFAULT.getCode();
            Intrinsics.checkNotNullParameter(str2, "");
            ChatCallback<ArrayList<BlockedContact>> chatCallback = this.callback;
            // Stays null when the response, its result or its contact list is null, so the
            // callback must accept null as well as an empty list.
            ArrayList<BlockedContact> list = null;
            if (chatResponse != null && chatResponse.getResult() != null
                    && chatResponse.getResult().getContacts() != null) {
                // A new ArrayList holds the same elements, so changing it later does not alter the
                // response's own list.
                list = new ArrayList<>(chatResponse.getResult().getContacts());
            }
            chatCallback.onSuccess(list);
            owner.chat.removeListener(this);
        }
    }

    @Override
    public final void onError(String str, ErrorOutPut errorOutPut) {
        String uniqueId = uniqueIdRef.element;
        // Errors are matched on the id extracted from the error string, and the raw string is what
        // the callback receives.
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
