package com.evridor.core.presentation.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.fetch.ContactCacheDao
import com.evridor.core.common.util.ContactUtils
import com.evridor.core.data.local.database.model.ContactCache
import com.fennolin.podchat.mainmodel.Contact
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The contact list that screens share, read from the contact cache. Written from its callers (the
 * contact, attachment, chat-profile and smart-transfer screens, MainActivity's chat disconnect) and
 * its pieces in this package (block, unblock, updateCache), after the V2 twin in
 * wepod/presentation/screens/contacts/viewmodel. The add and edit screens' addContact/editContact map
 * the chat SDK's Contact through ContactUtils.convertContactToCacheModel.
 */
@HiltViewModel
class ContactViewModel @Inject constructor(
    val contactCacheDao: ContactCacheDao,
) : ViewModel() {

    data class ContactState(
        val podContacts: ArrayList<ContactCache> = ArrayList(),
        val nonPodContacts: ArrayList<ContactCache> = ArrayList(),
        val searchResult: ArrayList<ContactCache>? = null,
        val isLoading: Boolean = false,
    )

    enum class ContactType(private val intValue: Int) {
        NON_POD_CONTACT(0),
        POD_CONTACT(1);

        fun get(): Int = intValue
    }

    private var keyword = ""
    private var searchType = 0

    var state by mutableStateOf(ContactState())
        private set

    init {
        viewModelScope.launch {
            try {
                setContactsFromCache()
            } catch (e: Exception) {
            }
        }
    }

    /** The V2 twin logs nothing either. */
    fun log(message: String?, highlight: Boolean = false) {
    }

    /** Reloads both lists from the cache and re-applies the last search to them. */
    suspend fun setContactsFromCache() {
        val podContacts = contactCacheDao.getPodUsers()
        val nonPodContacts = contactCacheDao.getNonPodUsers()
        state = state.copy(podContacts = ArrayList(podContacts), nonPodContacts = ArrayList(nonPodContacts))
        search(keyword, searchType)
    }

    /** An empty keyword leaves the previous result in place; clearSearch resets it. */
    fun search(keyword: String, type: Int) {
        this.keyword = keyword
        this.searchType = type
        if (keyword.isNotEmpty()) {
            viewModelScope.launch {
                try {
                    state = state.copy(searchResult = ArrayList(contactCacheDao.search(keyword, type)))
                } catch (e: Exception) {
                }
            }
        }
    }

    /** Reloads both lists from the cache (the chat destination's contacts tab asks for it). */
    fun fetch() = changeCache { }

    fun clearSearch() {
        state = state.copy(searchResult = null)
        keyword = ""
    }

    /** Stores a contact the add screen created. */
    fun addContact(contact: Contact) = changeCache { contactCacheDao.insert(ContactUtils.INSTANCE.convertContactToCacheModel(contact)) }

    /** Stores a contact the edit screen changed. */
    fun editContact(contact: Contact) = changeCache { contactCacheDao.update(ContactUtils.INSTANCE.convertContactToCacheModel(contact)) }

    /** Drops a contact the server deleted. */
    fun removeContactByCacheId(id: Long) = changeCache { contactCacheDao.deleteById(id) }

    /** Empties the cache (the chat session has ended). */
    fun clearContacts() = changeCache { contactCacheDao.deleteAll() }

    /** A failed write skips the reload, so the shown lists keep their previous state. */
    private fun changeCache(write: suspend () -> Unit) {
        viewModelScope.launch {
            try {
                write()
            } catch (e: Exception) {
                return@launch
            }
            try {
                setContactsFromCache()
            } catch (e: Exception) {
            }
        }
    }
}
