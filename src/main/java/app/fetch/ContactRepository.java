/*
 * Declares contact lookups: a paged fetch filtered by name that suspends on a continuation and may
 * throw JSONException, and a fetch that takes an Activity and reports through a ChatCallback.
 */
package app.fetch;

import kotlin.coroutines.Continuation;

import android.app.Activity;

import com.evridor.feature.contacts.common.data.model.GetContactsModel;
import com.fennolin.podchat.model.Contacts;

import java.util.ArrayList;

import org.json.JSONException;

public interface ContactRepository {

    Object fetchContacts(int page, int size, String name, Continuation<? super ArrayList<GetContactsModel>> continuation) throws JSONException;

    Object fetchPodchatContacts(Activity context, ChatCallback<Contacts> callback);

}
