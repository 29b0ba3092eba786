/*
 * Exposes the contact operations of a Chat session through a callback-style interface: sync, add,
 * delete, block, update, list, list blocked and unblock. Every method follows the same order. It
 * creates an empty Ref holder, registers a one-shot listener that shares it, sends the request,
 * stores the returned unique id in the holder, logs the method name and returns that id. The
 * listener compares later responses and errors against the holder. On a match it calls the
 * caller's ChatCallback and removes itself through owner.chat. Results therefore come through the
 * callback; the returned string only identifies the request.
 */
package app.fetch;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import android.app.Activity;
import android.content.Context;

import com.fennolin.podchat.chat.Chat;
import com.fennolin.podchat.chat.ChatListener;
import com.fennolin.podchat.mainmodel.BlockedContact;
import com.fennolin.podchat.mainmodel.Contact;
import com.fennolin.podchat.model.Contacts;
import com.fennolin.podchat.requestobject.RequestAddContact;
import com.fennolin.podchat.requestobject.RequestBlock;
import com.fennolin.podchat.requestobject.RequestBlockList;
import com.fennolin.podchat.requestobject.RequestGetContact;
import com.fennolin.podchat.requestobject.RequestRemoveContact;
import com.fennolin.podchat.requestobject.RequestUnBlock;

import java.util.ArrayList;
import java.util.Objects;
import javax.inject.Inject;
import androidx.annotation.Keep;
import com.evridor.wepod.data.podchat.api.ChatTypeCode;

@Keep
public final class ChatContacts extends ChatHelper implements PodChatApi {
    /**
     * Package-visible so each listener can call owner.chat.removeListener on itself once it has
     * answered.
     */
    final Chat chat;

    @Inject
    public ChatContacts(Chat chat) {
        super();
        Intrinsics.checkNotNullParameter(chat, "");
        this.chat = chat;
    }

    @Override
    public final String syncContacts(Context context, ChatCallback<Contacts> chatCallback) {
        Intrinsics.checkNotNullParameter(chatCallback, "");
        // Holds the request's unique id so the listener can match the response to this call.
        Ref.ObjectRef<String> objectRef = new Ref.ObjectRef<>();
        // The listener is registered before the send and reads the holder only when an event
        // arrives, so it matches on the id stored on the next line.
        chat.addListener(new SyncContactListener(objectRef, this, "syncPhoneContacts", chatCallback));
        // The context is cast to Activity, so passing any other kind of Context fails here with
        // ClassCastException.
        objectRef.element = chat.syncContact((Activity) context);
        ChatTypeCode.DEFAULT.getCode();
        logDebug("syncPhoneContacts");
        Object obj = objectRef.element;
        // Throws NullPointerException if the chat call returned null, so no method here returns a
        // null id.
        Intrinsics.checkNotNull(objectRef.element, "");
        return (String) obj;
    }

    @Override
    public final String addContact(String str, String str2, String str3, String str4,
                                   ChatCallback<Contact> chatCallback) {
        Intrinsics.checkNotNullParameter(str3, "");
        Intrinsics.checkNotNullParameter(str4, "");
        Intrinsics.checkNotNullParameter(chatCallback, "");
        Ref.ObjectRef<String> objectRef = new Ref.ObjectRef<>();
        chat.addListener(new AddContactListener(objectRef, this, "addContact", chatCallback));
        RequestAddContact.Builder builder = new RequestAddContact.Builder();
        // A non-empty phone number wins over the username. For example, str "" with str2 "u1" sets
        // only the username, and if both are empty neither is set.
        if (str != null && str.length() > 0) {
            builder.cellphoneNumber(str);
        } else if (str2 != null && str2.length() > 0) {
            builder.username(str2);
        }
        // Both names are required, checked non-null above, and are set whichever identifier was
        // chosen.
        builder.firstName(str3).lastName(str4);
        objectRef.element = chat.addContact(builder.build_2());
        ChatTypeCode.DEFAULT.getCode();
        logDebug("addContact");
        Object obj = objectRef.element;
        Intrinsics.checkNotNull(objectRef.element, "");
        return (String) obj;
    }

    @Override
    public final String deleteContact(long j, ChatCallback<Long> chatCallback) {
        Intrinsics.checkNotNullParameter(chatCallback, "");
        Ref.ObjectRef<String> objectRef = new Ref.ObjectRef<>();
        // j is also given to the listener, which hands it back to the callback on success.
        chat.addListener(new RemoveContactListener(objectRef, this, "deleteContact", chatCallback, j));
        objectRef.element = chat.removeContact(new RequestRemoveContact.Builder(j).build());
        ChatTypeCode.DEFAULT.getCode();
        logDebug("deleteContact");
        Object obj = objectRef.element;
        Intrinsics.checkNotNull(objectRef.element, "");
        return (String) obj;
    }

    @Override
    public final String blockContact(long j, long j2, ChatCallback<Long> chatCallback) {
        Intrinsics.checkNotNullParameter(chatCallback, "");
        Ref.ObjectRef<String> objectRef = new Ref.ObjectRef<>();
        chat.addListener(new BlockListener(objectRef, this, "blockContact", chatCallback, j));
        RequestBlock.Builder builder =
                j > 0 ? new RequestBlock.Builder().userId(j) : new RequestBlock.Builder().contactId(j2);
        objectRef.element = chat.block(builder.build(), null);
        Intrinsics.checkNotNullParameter(
                new StringBuilder("blockContact: call userId: ").append(j).append(", contactId: ").append(j2).toString(),
                "");
        ChatTypeCode.DEFAULT.getCode();
        logDebug("blockContact");
        Object obj = objectRef.element;
        Intrinsics.checkNotNull(objectRef.element, "");
        return (String) obj;
    }

    @Override
    public final String updateContact(long j, String str, String str2, String str3,
                                      ChatCallback<Contact> chatCallback) {
        Intrinsics.checkNotNullParameter(str2, "");
        Intrinsics.checkNotNullParameter(str3, "");
        Intrinsics.checkNotNullParameter(chatCallback, "");
        Ref.ObjectRef<String> objectRef = new Ref.ObjectRef<>();
        chat.addListener(new UpdateContactListener(objectRef, this, "editContact", chatCallback));
        String str4 = null;
        // An empty str and a null str both reach the chat as null.
        if (str != null && str.length() > 0) {
            str4 = str;
        }
        objectRef.element = chat.updateContact(j, str2, str3, str4, null);
        ChatTypeCode.DEFAULT.getCode();
        logDebug("editContact");
        Object obj = objectRef.element;
        Intrinsics.checkNotNull(objectRef.element, "");
        return (String) obj;
    }

    @Override
    public final String getContacts(long j, long j2, Integer num, ChatCallback<ArrayList<Contact>> chatCallback) {
        Intrinsics.checkNotNullParameter(chatCallback, "");
        Ref.ObjectRef<String> objectRef = new Ref.ObjectRef<>();
        // num is not part of the request; the listener only passes it back alongside the results
        // or error.
        chat.addListener(new GetContactsListener(objectRef, this, "getContacts", chatCallback, num));
        objectRef.element =
                chat.getContacts(new RequestGetContact.Builder().count(j).offset(j2).build(), null);
        ChatTypeCode.DEFAULT.getCode();
        logDebug("getContacts");
        Object obj = objectRef.element;
        Intrinsics.checkNotNull(objectRef.element, "");
        return (String) obj;
    }

    @Override
    public final String getBlockedContacts(long j, long j2,
                                           ChatCallback<ArrayList<BlockedContact>> chatCallback) {
        Intrinsics.checkNotNullParameter(chatCallback, "");
        Ref.ObjectRef<String> objectRef = new Ref.ObjectRef<>();
        chat.addListener(new GetBlockListListener(objectRef, this, "getBlockList", chatCallback));
        RequestBlockList.Builder builder =
                new RequestBlockList.Builder().count(j).offset(j2);
        Intrinsics.checkNotNull(builder, "");
        objectRef.element = chat.getBlockList(builder.build_2(), null);
        ChatTypeCode.DEFAULT.getCode();
        logDebug("getBlockList");
        Object obj = objectRef.element;
        Intrinsics.checkNotNull(objectRef.element, "");
        return (String) obj;
    }

    @Override
    public final String unblockContact(Long l, Long l2, Long l3,
                                       ChatCallback<BlockedContact> chatCallback) {
        Intrinsics.checkNotNullParameter(chatCallback, "");
        Ref.ObjectRef<String> objectRef = new Ref.ObjectRef<>();
        chat.addListener(new UnblockListener(objectRef, this, "unblock", chatCallback));
        String str = "";
        // The first positive id decides the request: blockId l, then userId l2, then contactId l3.
        // For example, l = null, l2 = 0, l3 = 9 unblocks contact 9. If none is positive, no
        // request is sent and the empty literal str becomes the stored id.
        objectRef.element = (l == null || l.longValue() <= 0) ?
                (l2 == null || l2.longValue() <= 0) ? (l3 == null || l3.longValue() <= 0) ? str :
                        chat.unblock(new RequestUnBlock.Builder().contactId(l3.longValue()).build(), null) :
                        chat.unblock(new RequestUnBlock.Builder().userId(l2.longValue()).build(), null) :
                chat.unblock(new RequestUnBlock.Builder().blockId(l.longValue()).build(), null);
        ChatTypeCode.DEFAULT.getCode();
        Objects.toString(l);
        Objects.toString(l2);
        Objects.toString(l3);
        logDebug("unblock");
        Object obj = objectRef.element;
        // The empty literal is non-null, so in the no-id case this check passes and "" is returned
        // rather than an exception thrown.
        Intrinsics.checkNotNull(objectRef.element, "");
        return (String) obj;
    }
}
