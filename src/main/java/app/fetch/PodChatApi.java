/*
 * Declares contact operations: listing, syncing, adding, updating, deleting, blocking, unblocking
 * and listing blocked contacts. Each returns a String immediately and delivers its typed result or
 * error through the ChatCallback; the paged lists take an offset and a count.
 */
package app.fetch;

import android.content.Context;

import com.fennolin.podchat.mainmodel.BlockedContact;
import com.fennolin.podchat.mainmodel.Contact;
import com.fennolin.podchat.model.Contacts;

import java.util.ArrayList;

public interface PodChatApi {
    String getContacts(long offset, long count, Integer type, ChatCallback<ArrayList<Contact>> callback);

    String syncContacts(Context context, ChatCallback<Contacts> callback);

    String addContact(String firstName, String lastName, String phoneNumber, String email, ChatCallback<Contact> callback);

    String deleteContact(long contactId, ChatCallback<Long> callback);

    String updateContact(long contactId, String firstName, String lastName, String phoneNumber, ChatCallback<Contact> callback);

    /**
     * All three ids are boxed, so callers may pass null for any of them.
     */
    String unblockContact(Long blockId, Long userId, Long contactId, ChatCallback<BlockedContact> callback);

    String blockContact(long userId, long contactId, ChatCallback<Long> callback);

    String getBlockedContacts(long offset, long count, ChatCallback<ArrayList<BlockedContact>> callback);
}
