/*
 * Shows a searchable, pageable contact list with pull-to-refresh and retry, and stores the tapped
 * contact in an activity-scoped SelectedContactViewModel. All loads go through loadContacts, which
 * marks a request as pending and hands a filter model and a delay to ContactsListViewModel. The
 * list and status streams of that view model then drive which of the loading, retry, empty or list
 * views is visible. The requestPending and refreshRequested flags carry state from the places that
 * start a load to the observers that react to its results.
 */
package com.evridor.wepod.view.fragments.transactionsreport.digital

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.evridor.wepod.AppLayouts
import com.evridor.wepod.model.GetContactsFilterModel
import com.evridor.wepod.model.GetContactsModel
import com.evridor.wepod.system.enums.PageableListStatus
import com.evridor.wepod.system.enums.RequestStatus
import com.evridor.wepod.system.util.RecyclerViewUtils
import com.evridor.wepod.system.util.hideKeyboardFromFragment
import com.evridor.wepod.view.fragments.transactionsreport.digital.viewmodel.ContactsListViewModel
import com.evridor.wepod.view.fragments.transactionsreport.digital.viewmodel.FilterViewModel
import com.evridor.wepod.view.fragments.transactionsreport.digital.viewmodel.SelectedContactViewModel
import databinding.ContactsListBinding
import adapters.ContactsAdapter

class ContactsListFragment : ContactsListBaseFragment() {

    lateinit var viewModel: ContactsListViewModel
    lateinit var binding: ContactsListBinding
    private lateinit var filterViewModel: FilterViewModel
    private lateinit var selectedContactViewModel: SelectedContactViewModel
    /**
     * Set by each loadContacts call and cleared only when a list arrives, and it stays true after
     * a failure. It decides whether a LOADING status replaces the list with the loading view. A
     * loadMore started by scrolling does not set it, so that load keeps the list on screen unless
     * a filter request is still pending.
     */
    private var requestPending = false
    /**
     * Set by retry and swipe-refresh. The next list that arrives clears it and schedules a call on
     * the recycler view 100 ms later.
     */
    private var refreshRequested = false
    /**
     * Delay used only for search-driven loads. The first load, retry and refresh pass 0.
     */
    private val debounceMillis = 750L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel = ViewModelProvider(this).get(ContactsListViewModel::class.java)

        val requestModel = GetContactsFilterModel()
        // Starts the first, unfiltered load in onCreate, before any view exists. The observers
        // that show its result are attached later, in onCreateView.
        loadContacts(requestModel, 0L)

        filterViewModel =
            ViewModelProvider(requireActivity()).get(FilterViewModel::class.java)

        selectedContactViewModel = ViewModelProvider(requireActivity()).get(SelectedContactViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            DataBindingUtil.inflate(inflater, AppLayouts.fragment_contacts_list, container, false)

        setupListeners()
        // Starts with every overlay view hidden and leaves the list container as it is until a
        // status or list arrives.
        showListState(PageableListStatus.NOTHING.get())
        observeNetworkStatus()
        return binding.root
    }

    private fun setupListeners() {

        binding.retryView.setOnClickListener {
            val requestModel = GetContactsFilterModel()
            loadContacts(requestModel, 0L)
            refreshRequested = true
        }

        binding.swipeRefresh.setOnRefreshListener {
            val requestModel = GetContactsFilterModel()
            loadContacts(requestModel, 0L)
            refreshRequested = true
        }

        val adapter = ContactsAdapter()
        binding.contactsRecyclerView.setAdapter(adapter)

        binding.contactsRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val layoutManager = recyclerView.layoutManager!!
                // Runs on every scroll event and calls loadMore whenever isScrolledToEnd reports
                // the end for this layout manager and dy.
                if (RecyclerViewUtils.isScrolledToEnd(layoutManager, dy))
                    viewModel.loadMore()
            }
        })

        adapter.setOnContactClickListener(object :
            ContactsAdapter.OnContactClickListener {
            override fun onContactClick(item: GetContactsModel, position: Int) {
                hideKeyboardFromFragment(this@ContactsListFragment)
                // The keyboard is hidden first, then the contact is stored in the activity-scoped
                // view model, which other fragments of the activity can read.
                selectedContactViewModel.selectContact(item)
                o2()
            }
        })

        viewModel.listLiveData.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                // A delivered list ends any swipe spinner and the pending request, whether it came
                // from a search, a refresh or loadMore.
                binding.swipeRefresh.isRefreshing = false
                requestPending = false
                if (refreshRequested) {
                    refreshRequested = false
                    val handler = Handler(Looper.getMainLooper())
                    handler.postDelayed({ binding.contactsRecyclerView.A1(0) }, 100)
                }
                // An empty list, for example a search with no matches, shows NO_RESULT, and the
                // adapter still receives that empty list afterwards.
                if (it.size == 0) {
                    showListState(PageableListStatus.NO_RESULT.get())
                } else {
                    showListState(PageableListStatus.LIST.get())
                }

                adapter.setContacts(it)
            }
        })

        binding.searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(filter: CharSequence, start: Int, before: Int, count: Int) {
                val contactsFilterModel = GetContactsFilterModel()
                // Each change builds a new model from the trimmed text. For example, "  ann "
                // queries "ann", and text of only spaces sends an empty query.
                contactsFilterModel.q = binding.searchInput.text.toString().trim()
                loadContacts(contactsFilterModel, debounceMillis)
            }

            override fun afterTextChanged(s: Editable) {}
        })

        binding.backButton.setOnClickListener {
            // Clears the shared selection before the back dispatch, so the activity-scoped model
            // does not keep the last contact.
            selectedContactViewModel.reset()
            requireActivity().onBackPressedDispatcher.l()
        }
    }

    private fun loadContacts(
        model: GetContactsFilterModel,
        delayMillis: Long
    ) {
        requestPending = true
        viewModel.applyFilterDelayed(model, delayMillis)
    }

    private fun observeNetworkStatus() {
        viewModel.statusLiveData.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                when (it) {
                    RequestStatus.LOADING.get() -> {
                        if (requestPending)
                            showListState(PageableListStatus.LOADING.get())
                    }
                    // Success shows the list container even before listLiveData delivers. Status
                    // values other than these three change nothing.
                    RequestStatus.CALL_SUCCESS.get() ->
                        showListState(PageableListStatus.LIST.get())
                    RequestStatus.CALL_FAILURE.get() -> {
                        showListState(PageableListStatus.RETRY.get())
                    }
                }
            }

        })
    }

    private fun showListState(state: Int) {
        // Every state first hides all three overlay views and then shows at most one of them.
        // NOTHING and values not matched below leave swipeRefresh's visibility unchanged.
        binding.loadingView.visibility = View.GONE
        binding.retryView.visibility = View.GONE
        binding.emptyView.visibility = View.GONE

        when (state) {
            PageableListStatus.NOTHING.get() -> {
            }

            PageableListStatus.LOADING.get() -> {
                binding.swipeRefresh.visibility = View.GONE
                binding.loadingView.visibility = View.VISIBLE
            }

            PageableListStatus.LIST.get() -> {
                binding.swipeRefresh.visibility = View.VISIBLE
            }

            PageableListStatus.RETRY.get() -> {
                binding.swipeRefresh.visibility = View.GONE
                binding.retryView.visibility = View.VISIBLE
            }
            PageableListStatus.NO_RESULT.get() -> {
                binding.swipeRefresh.visibility = View.GONE
                binding.emptyView.visibility = View.VISIBLE
            }
        }
    }
}
