/*
 * Holds two injected clients and uses one per method. The first is a paged, searchable contact
 * query whose parameters go in a JSON body. The second is a chat contact sync that needs an
 * Activity and reports through a ChatCallback instead of a continuation.
 */
package app.fetch;

import android.app.Activity;

import com.evridor.feature.contacts.common.data.model.GetContactsModel;
import com.evridor.wepod.data.api.network.ContactApi;
import com.fennolin.podchat.model.Contacts;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;

import org.json.JSONException;
import org.json.JSONObject;
import javax.inject.Inject;

/**
 * REST contact lookups go through ContactApi, and chat contact sync goes through PodChatApi.
 * Results are returned unchanged.
 */
public final class ContactRepositoryImpl implements ContactRepository {

    private final ContactApi contactsProvider;
    private final PodChatApi contactApi;

    @Inject
    public ContactRepositoryImpl(ContactApi contactsProvider, PodChatApi contactsProvider2) {
        this.contactsProvider = contactsProvider;
        this.contactApi = contactsProvider2;
    }

    /**
     * The body holds size, offset, a typeCode that is always 2, and the query under "q". A null
     * query drops "q", because JSONObject.put removes a key mapped to null.
     */
    @Override
    public Object fetchContacts(int size, int offset, String query, Continuation<? super ArrayList<GetContactsModel>> continuation) throws JSONException {
        JSONObject json = new JSONObject();
        json.put("size", size);
        json.put("offset", offset);
        json.put("typeCode", 2);
        json.put("q", query);

        ContactApi contactApi = this.contactsProvider;
        NetworkUtils networkUtils = NetworkUtils.INSTANCE;
        return contactApi.getContacts(networkUtils.toRequestBody(json), continuation);
    }

    /**
     * Delegates to the PodChatApi held in the field named contactApi. Results reach the caller
     * through chatCallback, and the returned Object is whatever syncContacts returns.
     */
    @Override
    public Object fetchPodchatContacts(Activity activity, ChatCallback<Contacts> chatCallback) {
        return this.contactApi.syncContacts(activity, chatCallback);
    }
}
