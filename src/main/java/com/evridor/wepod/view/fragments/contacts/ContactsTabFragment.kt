/*
 * Shows the user's contacts as one or two list pages in a ViewPager2, split into contacts that
 * have a user account ("pod") and those that don't. Once the chat status first reports and the
 * server is connected or contacts are already cached, it either offers a phone-contact sync
 * (permission request, then a loading dialog, then a fetch) or fetches straight away. Contact
 * updates from ContactManager are split into three lists and pushed to an activity-scoped view
 * model, while search results rebuild only the visible tab's list. The lateinit contactManager,
 * util and podChatManager, and the view models set in L0, must all be assigned before onCreateView
 * calls bindListeners.
 */
package com.evridor.wepod.view.fragments.contacts

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.evridor.wepod.R
import com.evridor.wepod.model.ContactModel
import com.evridor.wepod.podchat.system.ContactManager
import com.evridor.wepod.podchat.system.PodChatManager
import com.evridor.wepod.system.customview.WepodToolbar
import com.evridor.wepod.system.util.AppUtil
import com.evridor.wepod.system.util.SharedPrefs
import com.evridor.wepod.system.util.postAfterDelay
import com.evridor.wepod.view.fragments.contacts.viewmodel.ContactsListViewModel
import com.evridor.wepod.view.fragments.contacts.viewmodel.SearchContactsViewModel
import databinding.FragmentContactsTabBinding
import dialog.MessageDialog
import events.GroupBackEvent
import events.GroupSelectedEvent

class ContactsTabFragment : PaginationUtils() {

    /**
     * Page indexes for the pager: non-pod contacts at 0 and pod contacts at 1. get() returns the
     * index that is used for both viewPager.currentItem and binding.tabNumber.
     */
    enum class Tabs(private val intValue: Int) {
        NON_POD_CONTACTS(0),
        POD_CONTACTS(1);

        fun get(): Int = intValue
    }

    private lateinit var binding: FragmentContactsTabBinding
    private lateinit var contactsListViewModel: ContactsListViewModel
    private lateinit var searchContactViewModel: SearchContactsViewModel
    private lateinit var pagerAdapter: ContactsPagerAdapter
    /**
     * Makes the pod tab the default only on the first view creation, so a view recreated for the
     * same fragment instance keeps whatever page it restores.
     */
    private var tabsInitialized = false

    /**
     * Configuration the host sets before the view is created. contactType decides the page count,
     * and forceFetch is consumed once by fetchContacts and then reset.
     */
    var contactType: Int = 0
    var showTabs: Boolean = false
    var editMode: Boolean = false
    var forceFetch: Boolean = false
    var toolbarTitle = ""

    lateinit var contactManager: ContactManager
    /**
     * Keeps the status observer from starting sync-or-fetch more than once per fragment instance.
     */
    private var contactsSynced = false

    /**
     * These buffers are reused. They are cleared and refilled in place, and the same ArrayList
     * objects are handed to the view model setters every time.
     */
    private val allContacts: ArrayList<ContactModel> = ArrayList()
    private val podContacts: ArrayList<ContactModel> = ArrayList()
    private val nonPodContacts: ArrayList<ContactModel> = ArrayList()

    lateinit var util: AppUtil
    lateinit var podChatManager: PodChatManager

    private var listener: ContactsTabListener? = null
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { isGranted ->
            val entries = isGranted.entries
            // An absent READ_CONTACTS entry leaves this false, so it is treated as a denial.
            var isContactPermissionGranted = false
            val it = entries.iterator()
            while (it.hasNext()) {
                val entry = it.next()
                if (entry.key == Manifest.permission.READ_CONTACTS)
                    isContactPermissionGranted = entry.value
            }
            // When the permission is denied, the user sees a message but server contacts are still
            // fetched, just without reading the phone's contacts.
            if (isContactPermissionGranted) {
                showContactsDialog()
            } else {
                util.showDialog(
                    requireActivity(),
                    MessageDialog.newInstance(
                        requireActivity().resources.getString(R.string.permission_contacts_needed)
                    )
                )
                fetchContacts()
            }
        }

    fun setListener(listener: ContactsTabListener) {
        this.listener = listener
    }

    /**
     * Runs on every onCreateView, so each new view gets fresh click handlers and observers tied to
     * q0().
     */
    private fun bindListeners() {
        setupToolbar()
        binding.contactsRb.setOnClickListener { selectTab(Tabs.POD_CONTACTS.get()) }
        binding.nonPodContactsRb.setOnClickListener { selectTab(Tabs.NON_POD_CONTACTS.get()) }
        binding.emptyContacts.setOnClickListener {
            uk.c_2.c().l(GroupSelectedEvent(null))
            n2()
        }
        binding.radioGroup.setOnCheckedChangeListener { _: RadioGroup, _: Int ->
            uk.c_2.c().l(TabChangedEvent())
        }

        // The title is reset on every emission. Sync starts only once, when a non-null status
        // arrives and either the server is connected or the view model already holds contacts.
        // Otherwise, while disconnected, the toolbar shows the waiting message.
        podChatManager.status.i(q0()) { status ->
            binding.contactsToolbar.title = toolbarTitle
            if (status != null && !contactsSynced) {
                if (podChatManager.isConnected() || contactsListViewModel.getContacts().value != null) {
                    contactsSynced = true
                    syncContactsOrFetch()
                } else {
                    if (!podChatManager.isConnected()) {
                        binding.contactsToolbar.title =
                            requireActivity().getString(R.string.waitForChatServer)
                    }
                }
            }
        }
        // LOADING forces the spinner on. Any other non-null status takes
        // contactManager.isFetching(), so the spinner only clears when that reports false. Null
        // statuses are ignored.
        contactManager.fetchStatus.i(q0()) { status ->
            status?.let {
                if (status == ContactManager.ContactFetchStatus.LOADING) {
                    binding.isLoading = true
                } else {
                    binding.isLoading = contactManager.isFetching()
                }
            }
        }
        // Skipped while a search query is active, so a background refresh can't overwrite the
        // filtered search lists.
        contactManager.contactsLiveData.i(q0()) { liveData ->
            if (searchContactViewModel.getQuery() == "") {
                populateContactLists(liveData)
            }
        }
        searchContactViewModel.getSearchResult().i(q0()) { searchResponseModel ->
            searchResponseModel?.let {
                // An empty query restores the selected tab from the view model's full contact list
                // instead of the search response.
                if (searchContactViewModel.getQuery() == "") {
                    filterContactsByTab(contactsListViewModel.getContacts().value)
                } else {
                    filterContactsByTab(it.contacts)
                }
            }
        }
    }

    /**
     * Example: A (has user, not blocked), B (no user) and C (blocked) give allContacts=[A,B],
     * podContacts=[A] and nonPodContacts=[B]. A null list clears the buffers but skips the
     * setters, so the view model keeps its previous values.
     */
    private fun populateContactLists(liveData: ArrayList<ContactModel>?) {
        try {
            podContacts.clear()
            nonPodContacts.clear()
            allContacts.clear()
            liveData?.let { list ->
                list.forEach { contactModel ->
                    if (!contactModel.blocked) {
                        allContacts.add(contactModel)
                        if (contactModel.isHasUser && contactModel.blocked != null && !contactModel.blocked) {
                            podContacts.add(contactModel)
                        } else {
                            nonPodContacts.add(contactModel)
                        }
                    }
                }

                contactsListViewModel.setContacts(allContacts)
                contactsListViewModel.setNonPodContacts(nonPodContacts)
                contactsListViewModel.setPodContacts(podContacts)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Rebuilds only the list for the visible tab. It picks the pod list when the pager is on index
     * 1 or contactType is POD_CONTACTS, and the other list otherwise. Example: on the non-pod tab,
     * results [A pod, B non-pod] give nonPodContacts=[B], and podContacts is left untouched. Both
     * lists are then pushed to the view model.
     */
    private fun filterContactsByTab(searchResultList: java.util.ArrayList<ContactModel>?) {
        try {
            if (binding.viewPager.currentItem == Tabs.POD_CONTACTS.get() || contactType == ContactType.POD_CONTACTS.get()) {
                podContacts.clear()
            } else {
                nonPodContacts.clear()
            }
            searchResultList?.let { list ->
                list.forEach { contactModel ->
                    if (!contactModel.blocked) {
                        if (contactModel.isHasUser && contactModel.blocked != null && !contactModel.blocked) {
                            if (binding.viewPager.currentItem == Tabs.POD_CONTACTS.get() || contactType == ContactType.POD_CONTACTS.get()) {
                                podContacts.add(contactModel)
                            }
                        } else {
                            if (!(binding.viewPager.currentItem == Tabs.POD_CONTACTS.get() || contactType == ContactType.POD_CONTACTS.get())) {
                                nonPodContacts.add(contactModel)
                            }
                        }
                    }
                }
                contactsListViewModel.setNonPodContacts(nonPodContacts)
                contactsListViewModel.setPodContacts(podContacts)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * While disconnected, this re-posts itself after each delay, so it keeps polling until the
     * chat server connects.
     */
    private fun fetchContacts() {
        if (podChatManager.isConnected()) {
            // Refetch when nothing is cached yet or a refresh was requested
            contactManager.fetchContacts(
                requireActivity(),
                contactManager.contactsLiveData.value == null || contactManager.contactsLiveData.value.orEmpty().size == 0 || forceFetch
            )
            // Cleared after use so a refresh requested from the toolbar sync forces only one
            // fetch.
            forceFetch = false
        } else {
            postAfterDelay(3L) {
                fetchContacts()
            }
        }
    }

    private fun updateTabsVisibility() {
        // Tabs are enabled only when both kinds of contacts are shown, which matches the two-page
        // case in the adapter.
        binding.isEnabled = contactType == ContactType.ALL_CONTACTS.get()
    }

    private fun hasContactsPermission(permission: String): Boolean {
        // Below API 23 there are no runtime permissions, so any permission counts as granted.
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
            return true
        else
            androidx.core.content.ContextCompat.checkSelfPermission(P1(), permission) == PackageManager.PERMISSION_GRANTED
    }

    private fun syncContactsOrFetch() {
        // syncContactsRequest defaults to true, so the first visit prompts. Cancelling stores
        // false, and later visits then skip the dialog and fetch directly. isPhoneContactsSynced
        // is only read here, never written.
        val isPhoneContactsSynced = SharedPrefs.getBoolean("isPhoneContactsSynced")
        val syncContactsRequest = SharedPrefs.getBooleanOrDefault("syncContactsRequest", true)
        if (!isPhoneContactsSynced && syncContactsRequest) {
            val dialog = SyncContactsDialog.newInstance()
            util.showDialog(requireActivity(), dialog)
            dialog.setCallback(object : SyncContactsDialog.Callback {
                override fun onConfirm() {
                    requestContactsPermission()
                }

                override fun onCancel() {
                    fetchContacts()
                    SharedPrefs.putValue("syncContactsRequest", false)
                }
            })
        } else {
            fetchContacts()
        }
    }

    private fun requestContactsPermission() {
        // The permission is requested only when it is missing on API 23 and above. In every other
        // case the flow goes straight to the loading dialog, as a grant would.
        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) && !hasContactsPermission(Manifest.permission.READ_CONTACTS)) {
            permissionLauncher.launch(
                arrayOf(Manifest.permission.READ_CONTACTS)
            )
        } else {
            showContactsDialog()
        }
    }

    private fun selectTab(tabNumber: Int) {
        // Updates both the radio state and the page. onPageSelected also writes tabNumber, so
        // swiping keeps the radio group in step.
        binding.tabNumber = tabNumber
        binding.viewPager.currentItem = tabNumber
    }

    private fun setupViewPager() {
        pagerAdapter = ContactsPagerAdapter()
        binding.viewPager.adapter = pagerAdapter

        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                binding.tabNumber = position
            }
        })
    }

    inner class ContactsPagerAdapter :
        FragmentStateAdapter(this@ContactsTabFragment) {

        /**
         * This custom getter builds a new list fragment on every access. Its callbacks read this
         * fragment's listener only when they fire, so a listener set later still receives them.
         */
        private val podContactsFragment: ContactsListFragment
            get() = ContactsListFragment.newInstance(ContactType.POD_CONTACTS.get()).also {
                it.setListener(object : ContactsListFragment.Listener {
                    override fun onContactSelected(contactModel: ContactModel) {
                        listener?.onContactSelected(contactModel)
                    }

                    override fun onContactLongPressed(contactModel: ContactModel) {
                        listener?.onContactLongPressed(contactModel)
                    }
                })
            }

        private val nonPodContactsFragment: ContactsListFragment
            get() = ContactsListFragment.newInstance(ContactType.NON_POD_CONTACTS.get()).also {
                it.setListener(object : ContactsListFragment.Listener {
                    override fun onContactSelected(contactModel: ContactModel) {
                        listener?.onContactSelected(contactModel)
                    }

                    override fun onContactLongPressed(contactModel: ContactModel) {
                        listener?.onContactLongPressed(contactModel)
                    }
                })
            }

        /**
         * The adapter returns a new fragment instance each time a page is created.
         */
        override fun createFragment(position: Int): Fragment {
            // With both types there are two pages, position 1 being pod and 0 non-pod. With one
            // page, contactType alone decides which list appears.
            return if (contactType == ContactType.ALL_CONTACTS.get()) {
                if (position == Tabs.POD_CONTACTS.get()) podContactsFragment else nonPodContactsFragment
            } else {
                if (contactType == Tabs.POD_CONTACTS.get()) podContactsFragment else nonPodContactsFragment
            }
        }

        override fun getItemCount(): Int {
            // Two pages only for ALL_CONTACTS, which matches createFragment's position mapping.
            return if (contactType == ContactType.ALL_CONTACTS.get()) 2 else 1
        }
    }

    interface ContactsTabListener {
        /**
         * onContactSelected has an empty default body, so implementers only have to supply the
         * long-press handler.
         */
        fun onContactSelected(contactModel: ContactModel) {}
        fun onContactLongPressed(contactModel: ContactModel)
    }

    override fun L0(savedInstanceState: Bundle?) {
        super.L0(savedInstanceState)
        // Taken from the activity's ViewModelProvider, so these view models are shared with other
        // fragments of the same activity and outlive this view.
        contactsListViewModel = ViewModelProvider(requireActivity()).get(
            ContactsListViewModel::class.java
        )
        searchContactViewModel = ViewModelProvider(requireActivity()).get(
            SearchContactsViewModel::class.java
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_contacts_tab, container, false
        )
        // The binding must be inflated first. The adapter is set before selectTab so the page
        // index refers to real pages, and listeners are bound last.
        updateTabsVisibility()
        setupViewPager()
        binding.isEnabledTabs = showTabs
        if (!tabsInitialized) {
            selectTab(Tabs.POD_CONTACTS.get())
            tabsInitialized = true
        }
        bindListeners()
        return binding.root
    }

    override fun Q0() {
        super.Q0()
        // The search view model is activity-scoped and keeps its state, and the contact observer
        // only repopulates while the query is empty, so the search is cleared here.
        searchContactViewModel.clearSearch()
    }

    private fun setupToolbar() {
        if (editMode)
            binding.contactsToolbar.enableEditMode()
        else
            binding.contactsToolbar.disableEditMode()
        // The sync button always offers the dialog, whatever the stored prefs say. Confirming sets
        // forceFetch so the fetch after the loading dialog refreshes, and cancelling only records
        // the decline without fetching.
        binding.contactsToolbar.setToolbarListener(object : WepodToolbar.ToolbarListener {
            override fun onSyncClicked(view: View) {
                val dialog = SyncContactsDialog.newInstance()
                util.showDialog(requireActivity(), dialog)
                dialog.setCallback(object : SyncContactsDialog.Callback {
                    override fun onConfirm() {
                        forceFetch = true
                        requestContactsPermission()
                    }

                    override fun onCancel() {
                        SharedPrefs.putValue("syncContactsRequest", false)
                    }
                })
            }

            override fun onBackClicked(view: View) {
                uk.c_2.c().l(GroupBackEvent())
            }
        })
    }

    private fun showContactsDialog() {
        val dialog = ContactsLoadingDialog()
        util.showDialog(requireActivity(), dialog)
        // The finish callback is attached 50 ms after the dialog is shown, on the main looper.
        // fetchContacts runs only once the dialog reports onFinished.
        Handler(Looper.getMainLooper()).postDelayed({
            dialog.setCallback(object : ContactsLoadingDialog.Callback {
                override fun onFinished() {
                    fetchContacts()
                }
            })
        }, 50L)
    }
}
