/*
 * Shows a full-screen dialog where the user picks a chat destination: it lists existing threads,
 * searches threads and pod contacts as the user types, and can open a one-to-one thread with a
 * contact. Search box edits are debounced through a main-looper handler. A non-blank query runs a
 * thread search and a contact search one second after the last edit, while blank text cancels the
 * pending search and restores the full thread list. Threads come from an activity-scoped view
 * model's screen state, contacts from ContactManager's search results, and new threads from
 * CreateThreadViewModel. Thread taps and created threads both end in the abstract
 * onThreadSelected, which subclasses implement.
 */
package com.evridor.wepod.view.fragments.chat.destination

import android.content.Context
import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import binding.ChatDestinationBinding
import com.evridor.wepod.LayoutResources
import com.evridor.wepod.StringRes
import com.evridor.wepod.StyleResources
import com.evridor.wepod.ColorResources
import com.evridor.wepod.common.enums.RequestStatus
import com.evridor.wepod.common.util.AppHelper
import com.evridor.wepod.common.util.NotificationUtil
import com.evridor.wepod.common.util.NumberUtil
import com.evridor.wepod.common.util.ToastType
import com.evridor.wepod.common.util.hideKeyboard
import com.evridor.wepod.data.local.database.model.ContactCache
import com.evridor.wepod.presentation.screens.chat.system.ChatThreadsViewModel
import com.evridor.wepod.presentation.screens.chat.system.ChatViewModel
import com.evridor.wepod.view.fragments.chat.view.advanced.ContactListAdapter
import com.evridor.wepod.view.fragments.chat.view.advanced.ThreadListAdapter
import com.evridor.wepod.view.fragments.chat.viewmodel.CreateThreadViewModel
import com.evridor.wepod.view.fragments.contacts.ContactManager
import com.fennolin.podchat.mainmodel.Thread
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
abstract class ChatDestinationDialog: DialogFragment() {
    private lateinit var binding: ChatDestinationBinding
    @Inject
    lateinit var commonUtil: AppHelper
    private lateinit var chatViewModel: ChatViewModel
    private lateinit var threadsViewModel: ChatThreadsViewModel
    /**
     * Single queue shared by the search debounce, so removeCallbacksAndMessages(null) cancels
     * whatever search is pending; the scroll-to-top uses its own Handler and is not cancelled by
     * it.
     */
    private var handler = Handler(Looper.getMainLooper())
    @Inject
    lateinit var contactManager: ContactManager
    private lateinit var createThreadViewModel: CreateThreadViewModel
    private lateinit var inputMethodManager: InputMethodManager
    /**
     * Holds the last trimmed, digit-normalized query, and goes back to empty when the list is
     * reset to all threads.
     */
    private var searchQuery: String = ""
    /**
     * Lets only the first screen-state emission fill the list; later emissions are ignored, so
     * afterwards the list changes only through search or reset.
     */
    private var initialLoad = true;
    private val threadsAdapter = ThreadListAdapter()
    private val contactsAdapter = ContactListAdapter()

    /**
     * Set true on LOADING and on CALL_SUCCESS and cleared only on CALL_FAILURE, so after one
     * successful creation further contact taps are ignored while this dialog lives.
     */
    private var requestInProgress = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, StyleResources.DialogFragmentThreadSearchView)
        // get ViewModel instance
        createThreadViewModel = ViewModelProvider(this)[CreateThreadViewModel::class.java]
        chatViewModel = ViewModelProvider(requireActivity())[ChatViewModel::class.java]
        threadsViewModel = ViewModelProvider(requireActivity())[ChatThreadsViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // assign InputMethodManager
        inputMethodManager =
            requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager


        // inflate binding object
        binding = DataBindingUtil.inflate(inflater, LayoutResources.dialog_chat_destination, container, false)

        // setupViews runs first so adapters and observers are attached before the keyboard and
        // search watcher can trigger any list updates.
        setupViews()
        showKeyboard()
        setupWindow()
        addSearchWatcher()
        observeNetworkStatus()

        return binding.root
    }

    /**
     * observe network call requests so that the developer could block other
     * request from happening until the current request is not being handled
     */
    open fun observeNetworkStatus(){
        // Values not matching one of the three statuses fall through the when and leave
        // requestInProgress unchanged.
        createThreadViewModel.createThreadError.observe(viewLifecycleOwner, Observer {
            when(it){
                RequestStatus.LOADING.get() -> requestInProgress = true
                RequestStatus.CALL_SUCCESS.get() -> requestInProgress = true
                RequestStatus.CALL_FAILURE.get() -> {
                    requestInProgress = false
                    NotificationUtil.showToast(requireActivity().resources.getString(StringRes.error), ToastType.ALERT)
                }
            }
        })
    }

    private fun setupViews() {
        binding.btnClose.setOnClickListener(::onSearchBarCloseClick)
        binding.recyclerViewThreads.adapter = threadsAdapter
        // prevent blinking in adapter data sets
        binding.recyclerViewThreads.itemAnimator = null

        // assign listener
        threadsAdapter.setItemListener(object : ThreadListAdapter.ThreadItemListener {
            override fun onItemClick(item: Thread, position: Int) {
                onThreadSelected(item)
            }
        })
        binding.recyclerViewContacts.adapter = contactsAdapter
        // prevent blinking in adapter data sets
        binding.recyclerViewContacts.itemAnimator = null

        // assign listener
        contactsAdapter.setItemListener(object : ContactListAdapter.ContactItemListener {
            override fun onItemClick(item: ContactCache, position: Int) {
                createThreadForContact(item)
            }
        })
        binding.btnClearSearchBox.setOnClickListener(::onClearSearchClick)


        // observe threads
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Collection restarts each time the view reaches STARTED, but initialLoad is
                // already false by then, so re-collected states do not touch the list.
                threadsViewModel.screenState.collect { screenState ->
                    if(initialLoad){
                        initialLoad = false
                        binding.isLoading = false

                        if (screenState.threads.isNotEmpty()) {
                            // Copied into an ArrayList because submitThreads takes that type.
                            submitThreads(ArrayList(screenState.threads))
                        } else {
                            binding.isEmpty = true
                        }
                    }
                }
            }
        }

        // observe contacts
        contactManager.getSearchResults().observe(viewLifecycleOwner, Observer {
            // A null result only raises the empty-contacts flag; the adapter keeps whatever list
            // it already had.
            if (it != null) submitContacts(it)
            else {
                binding.isContactListEmpty = true
            }
        })

        createThreadViewModel.createThreadResult.observe(viewLifecycleOwner, Observer {
            // reset is called after handling, so a LiveData that redelivers its latest value to a
            // new observer does not select the same thread again.
            it?.let {
                onThreadSelected(it)
                createThreadViewModel.reset()
            }
        })
    }

    abstract fun onThreadSelected(thread: Thread?)

    private fun onSearchBarCloseClick(view: View) {
        hideKeyboard()
        dismiss()
    }

    private fun onClearSearchClick(view: View) {
        hideKeyboard()
        binding.searchBox.setText("")
    }

    /**
     * reset the view to display threads, using the
     * current thread list.
     */
    private fun resetToThreads() {
        // Cancels any debounced search so a stale query cannot overwrite the restored thread list
        // a moment later.
        handler.removeCallbacksAndMessages(null)
        binding.isSearching = false
        searchQuery = ""
        // Reads the current state value, not the snapshot taken on the first load, so threads that
        // arrived since then are shown.
        val threads = threadsViewModel.screenState.value.threads
        submitThreads(ArrayList(threads))
        contactManager.clearSearch()
    }

    private fun createThreadForContact(cache: ContactCache?) {
        try {
            // Creation runs only if no request is flagged, the contact exists and is a pod user,
            // no creation is loading and the chat is connected; otherwise the tap does nothing,
            // and any exception is swallowed.
            if (!requestInProgress && cache != null &&
                cache.isPodUser() && createThreadViewModel.createThreadError.value != RequestStatus
                    .LOADING.get() && chatViewModel.screenState.value.isConnected()
            ) {
                createThreadViewModel.createP2PThread(cache.id)
            }
        } catch (ex: Exception) {
        }
    }

    /**
     * schedule a new call to scroll the list of threads
     * to the very top.
     */
    private fun scheduleScrollToTop() {
        // A fresh Handler is used so the debounce's removeCallbacksAndMessages on the shared
        // handler cannot drop this scroll; it runs 200 ms after the submit.
        Handler(Looper.getMainLooper()).postDelayed(
            { scrollToTop() }, 200
        )
    }

    /**
     * scroll the thread list to the very top.
     */
    private fun scrollToTop() {
        // Scrolls the enclosing nvContent container rather than either RecyclerView, bringing both
        // lists to the top.
        binding.nvContent.scrollTo(0, 0)
    }

    private fun scheduleSearch() {
        // remove current search
        handler.removeCallbacksAndMessages(null)

        // schedule a new one
        handler.postDelayed({ runSearch() }, 1000)
    }

    private fun runSearch() {
        binding.isSearching = true
        // The text is trimmed first and then passed to NumberUtil.convertToEnglishNumber, and the
        // same query feeds both the thread search and the contact search.
        searchQuery =
            NumberUtil.convertToEnglishNumber(binding.searchBox.text.toString().trim())
        // Thread search returns its result directly, while contact results arrive later through
        // the getSearchResults observer set up in setupViews.
        submitThreads(threadsViewModel.searchThreads(searchQuery))
        contactManager.search(
            searchQuery,
            ContactManager.ContactType.POD_CONTACT.get()
        )
    }

    private fun addSearchWatcher() {
        try {
            binding.searchBox.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                    // do nothing
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    // do nothing
                }

                override fun afterTextChanged(s: Editable) {
                    // Whitespace-only text counts as empty, so it resets to the full thread list
                    // instead of searching.
                    if (s.toString().trim()
                            .isNotEmpty()) {
                        scheduleSearch()
                    } else {
                        resetToThreads()
                    }
                }
            })
        } catch (e: Exception) {

        }
    }

    private fun setupWindow() {
        // Lets back press or an outside touch close the dialog; onDismiss still runs cleanup in
        // that case.
        isCancelable = true
        dialog?.window?.run {

            // remove title bar
            requestFeature(Window.FEATURE_NO_TITLE)

            // add transparent background
            setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))

            // set status bar color
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = ContextCompat.getColor(requireActivity(), ColorResources.cmpBackgroundLight)
        }
    }

    private fun showKeyboard() {
        // show keyboard and focus to searchBox
        binding.searchBox.requestFocus()
        // Flag 0 requests the keyboard with no extra show options, right after the search box
        // takes focus.
        inputMethodManager.showSoftInput(binding.searchBox, 0)
    }

    private fun submitContacts(contacts: ArrayList<ContactCache?>) {
        // update adapter data set
        contactsAdapter.submitList(contacts)

        // update visibility of the empty contacts view
        binding.isContactListEmpty = contacts.size == 0
    }

    private fun submitThreads(threads: ArrayList<Thread?>?) {
        // update adapter data set
        threadsAdapter.submitList(threads)

        // scroll to top
        scheduleScrollToTop()

        // update visibility of the 'no threads' view
        binding.isEmpty = threads != null && threads.size == 0
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        // Cancels any pending search and clears contact results so a delayed search cannot run
        // against a dismissed dialog.
        handler.removeCallbacksAndMessages(null)
        contactManager.clearSearch()
    }
}
