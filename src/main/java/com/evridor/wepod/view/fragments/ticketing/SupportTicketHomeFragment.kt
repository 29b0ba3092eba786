/*
 * Shows a paged, searchable list of support tickets backed by TicketListViewModel, switching among
 * loading, list, empty, search-empty and retry layouts. L0 creates the view model and starts the
 * first load, then onCreateView inflates the binding and wires the toolbar, search watcher,
 * listeners and request-status observer, so viewModel must exist before onCreateView runs. List
 * emissions flow through onTicketListChanged into the adapter and updateViewState, while request
 * status drives the loading and retry states. The flags refreshPending, newTicketAdded and
 * searchActive are shared between callbacks to decide when to scroll to the top and which empty
 * layout to show.
 */
package com.evridor.wepod.view.fragments.ticketing

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evridor.wepod.R
import com.evridor.wepod.model.TicketListItemModel
import com.evridor.wepod.system.customview.WepodToolbar
import com.evridor.wepod.system.enums.PageableListStatus
import com.evridor.wepod.system.enums.RequestStatus
import com.evridor.wepod.system.util.DigitConverterUtils
import com.evridor.wepod.system.util.PaginationUtils
import com.evridor.wepod.system.util.hideKeyboard
import com.evridor.wepod.view.fragments.ticketing.viewmodel.TicketListViewModel
import databinding.FragmentSupportTicketHomeBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.ArrayList

class SupportTicketHomeFragment : BaseFragment2() {

    /**
     * Passed to the view model with every search query; what it does with the delay is decided
     * inside TicketListViewModel.
     */
    private val searchDelayMillis: Long = 750

    private lateinit var _binding: FragmentSupportTicketHomeBinding

    /**
     * Set by swipe-to-refresh and cleared by the next non-null list emission, which also schedules
     * a scroll to the top.
     */
    private var refreshPending: Boolean = false

    /**
     * Set when a TicketChangeEvent arrives and cleared together with refreshPending on the next
     * non-null list emission.
     */
    private var newTicketAdded: Boolean = false

    /**
     * Decides whether an empty list shows the search-empty layout or the no-ticket layout, and
     * whether loading keeps the list on screen.
     */
    private var searchActive: Boolean = false

    private lateinit var viewModel: TicketListViewModel

    // region listeners
    private fun setupListeners() {
        _binding.addTicketButton.setOnClickListener(::onAddTicketClick)

        // Tickets
        val adapter = TicketListAdapter()
        _binding.ticketList.adapter = adapter
        _binding.ticketList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // The end-of-list check uses the vertical delta, so a next page is requested on
                // any scroll event that PaginationUtils reports as reaching the end.
                val isListEnded = PaginationUtils.isListEnded(recyclerView.layoutManager!!, dy)
                if (isListEnded) viewModel.loadNextPage()
                val linearLayoutManager = _binding.ticketList.layoutManager as LinearLayoutManager
                val firstVisibleItem = (linearLayoutManager).V1()
                // The button shows only when firstVisibleItem is non-zero and the list is not
                // known to be empty; a null list value still counts as non-empty because null !=
                // 0.
                val shouldScrollTopVisible =
                    firstVisibleItem != 0 && viewModel.getTicketList().value?.size != 0
                _binding.scrollTopButton.visibility =
                    if (shouldScrollTopVisible) View.VISIBLE else View.GONE
            }
        })

        adapter.setOnTicketClickListener(object : TicketListAdapter.TicketClickListener {
            override fun onTicketClick(item: TicketListItemModel, position: Int) {
                // Only the clicked ticket's id is passed to the detail destination.
                Navigation.findNavController(requireActivity(), R.id.nav_host_fragment).navigate(
                    TicketListDirections.actionTicketListToTicketDetail(item.ticketId)
                )
            }
        })

        // Bound to viewLifecycleOwner, so the observer stops with the view and is added again each
        // time onCreateView runs.
        viewModel.getTicketList().observe(viewLifecycleOwner) { list ->
            onTicketListChanged(adapter, list)
        }

        // Refresh layout
        _binding.swipeRefresh.setOnRefreshListener(::onRefreshRequested)

        // Scroll to top
        _binding.scrollTopButton.setOnClickListener(::onScrollTopClick)

        // Clear search input
        _binding.clearSearchButton.setOnClickListener(::onClearSearchClick)

        // Retry
        _binding.retryLayout.setOnClickListener(::onRetryClick)

        // Hide keyboard onTouch of list
        _binding.ticketList.setOnTouchListener(::onListTouch)
        _binding.contentLayout.setOnClickListener(::onHideKeyboardClick)
    }
    // endregion

    // region list
    private fun onAddTicketClick(view: View) {
        Navigation.findNavController(requireActivity(), R.id.nav_host_fragment).navigate(
            TicketListDirections.actionTicketListToAddTicket()
        )
    }

    /**
     * Null emissions are ignored; otherwise the refresh spinner stops, the adapter gets the list
     * and a view state is chosen.
     */
    private fun onTicketListChanged(adapter: TicketListAdapter, list: ArrayList<TicketListItemModel>?) {
        list?.let {
            _binding.swipeRefresh.isRefreshing = false
            if (refreshPending || newTicketAdded) {
                refreshPending = false
                newTicketAdded = false
                // Posted 100 ms later so the scroll happens after adapter.updateList below; e.g.
                // after pull-to-refresh the flags reset and the list jumps to position 0 shortly
                // after.
                Handler(Looper.getMainLooper()).postDelayed({
                    scrollListToTop()
                }, 100)
            }

            adapter.updateList(it)

            // E.g. 0 items with searchActive false gives NO_RESULT (emptyLayout, add_ticket
            // title); 0 items during a search gives LIST, which also shows searchEmptyLayout.
            if (it.size == 0 && !searchActive) {
                updateViewState(PageableListStatus.NO_RESULT.get())
            } else updateViewState(PageableListStatus.LIST.get())
        }
    }

    private fun scrollListToTop() {
        _binding.ticketList.j1(0)
    }

    private fun onRefreshRequested() {
        loadTickets()
        // The flag is consumed in onTicketListChanged when the reloaded list arrives.
        refreshPending = true
    }

    private fun onScrollTopClick(view: View) {
        _binding.ticketList.j1(0)
    }

    private fun onClearSearchClick(view: View) {
        hideKeyboard()
        // Setting empty text fires SearchTextWatcher synchronously, which sets searchActive to
        // true and sends an empty search; the next line then sets it back to false.
        _binding.searchInput.setText("")
        searchActive = false
    }

    private fun onRetryClick(view: View) {
        loadTickets()
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onListTouch(view: View, event: MotionEvent): Boolean {
        // Returns false so the RecyclerView still handles the touch and keeps scrolling; the
        // keyboard is hidden on every touch event.
        view.performClick()
        hideKeyboard()
        return false
    }

    private fun onHideKeyboardClick(view: View) {
        hideKeyboard()
    }
    // endregion

    // region pageable list data
    private fun loadTickets() {
        // Shared by the initial load, swipe-to-refresh, retry and TicketChangeEvent.
        viewModel.reload()
    }

    private fun searchTickets(text: String) {
        viewModel.search(text, searchDelayMillis)
    }
    // endregion

    private fun observeRequestStatus() {
        val observer = Observer<Int>(::onRequestStatusChanged)
        viewModel.getRequestStatus().observe(viewLifecycleOwner, observer)
    }

    /**
     * LOADING shows the loading state and CALL_FAILURE the retry state; other statuses change
     * nothing here, leaving the list observer to set LIST or NO_RESULT.
     */
    private fun onRequestStatusChanged(requestStatus: Int?) {
        requestStatus?.let {
            val isLoading = it == RequestStatus.LOADING.get()
            val isCallSuccess = it == RequestStatus.CALL_SUCCESS.get()
            val isCallFailure = it == RequestStatus.CALL_FAILURE.get()

            if (isLoading) {
                updateViewState(PageableListStatus.LOADING.get())
            } else if (isCallSuccess) {
            } else if (isCallFailure) {
                updateViewState(PageableListStatus.RETRY.get())
            }
        }
    }

    private fun setupSearchWatcher() {
        try {
            _binding.searchInput.addTextChangedListener(SearchTextWatcher())
        } catch (e: Exception) {
            // no op
        }
    }

    // region view state
    private fun updateViewState(state: Int) {
        // All layouts are hidden first so only the chosen state's layouts end up visible; NOTHING
        // leaves everything hidden.
        _binding.loadingLayout.visibility = View.GONE
        _binding.retryLayout.visibility = View.GONE
        _binding.emptyLayout.visibility = View.GONE
        _binding.listLayout.visibility = View.GONE
        _binding.searchEmptyLayout.visibility = View.GONE
        when (state) {
            PageableListStatus.NOTHING.get() -> {}
            PageableListStatus.LOADING.get() -> {
                // While searching, loading keeps the current list visible instead of swapping in
                // the full-screen loading layout.
                if (searchActive) {
                    _binding.listLayout.visibility = View.VISIBLE
                } else {
                    _binding.loadingLayout.visibility = View.VISIBLE
                }
                _binding.setIsLoading(true)
            }
            PageableListStatus.LIST.get() -> {
                // Reads the view model's current list, not the adapter; a null value does not show
                // the search-empty layout.
                if (searchActive && viewModel.getTicketList().value?.size == 0) {
                    _binding.searchEmptyLayout.visibility = View.VISIBLE
                }

                _binding.listLayout.visibility = View.VISIBLE
                _binding.toolbar.setTitle(getString(R.string.tickets))
                _binding.toolbar.setToolbarImageButton(R.drawable.ic_circle_add_white)
                _binding.setIsLoading(false)
            }
            PageableListStatus.RETRY.get() -> {
                _binding.retryLayout.visibility = View.VISIBLE
                _binding.setIsLoading(false)
            }
            PageableListStatus.NO_RESULT.get() -> {
                _binding.emptyLayout.visibility = View.VISIBLE
                // This state retitles the toolbar; the LIST branch restores the tickets title and
                // the add icon.
                _binding.toolbar.setTitle(getString(R.string.add_ticket))
                _binding.setIsLoading(false)
            }
        }
    }
    // endregion

    // region inner classes
    private inner class SearchTextWatcher : TextWatcher {
        /**
         * Captured before each edit so afterTextChanged can skip edits that leave the text
         * unchanged.
         */
        private var previousText: String = ""

        override fun beforeTextChanged(value: CharSequence, start: Int, count: Int, after: Int) {
            previousText = value.toString()
        }

        override fun onTextChanged(cs: CharSequence, start: Int, before: Int, count: Int) {
            // no op
        }

        override fun afterTextChanged(value: Editable) {
            // E.g. typing "a" into an empty box gives previousText "" and value "a", so a search
            // runs; the query is trimmed and passed through
            // DigitConverterUtils.convertToEnglishNumber, so "a " also searches "a".
            if (previousText != value.toString()) {
                val text = DigitConverterUtils.convertToEnglishNumber(
                    _binding.searchInput.text.toString().trim()
                )
                val newTextLength = text.length
                _binding.setHasSearchText(newTextLength > 0 && newTextLength > 0)
                // Set even when the new text is empty.
                searchActive = true
                searchTickets(text)
            }
        }
    }
    // endregion

    override fun L0(savedInstanceState: Bundle?) {
        super.L0(savedInstanceState)

        // ViewModelProvider(this) scopes the view model to the fragment rather than its view, and
        // the first load is started here, not in onCreateView.
        viewModel = ViewModelProvider(this).get(
            TicketListViewModel::class.java
        )

        loadTickets()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_support_ticket_home,
            container,
            false
        )

        // setupListeners and observeRequestStatus read viewModel, so they depend on L0 having
        // already run.
        setupToolbar()
        setupSearchWatcher()
        setupListeners()
        observeRequestStatus()

        return _binding.root
    }

    private fun setupToolbar() {
        _binding.toolbar.setToolbarListener(object : WepodToolbar.ToolbarListener {
            // Opens the same add-ticket destination as addTicketButton.
            override fun onImageButtonClick(view: View) {
                Navigation.findNavController(requireActivity(), R.id.nav_host_fragment).navigate(
                    TicketListDirections.actionTicketListToAddTicket()
                )
            }
        })
    }

    override fun Q0() {
        // The isRegistered checks keep repeated calls from unregistering twice here or registering
        // twice in i1.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this)
        super.Q0()
    }

    override fun i1() {
        super.i1()
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)
    }

    /**
     * Delivered on the main thread, so the flag update and reload run on the same thread as the
     * other view callbacks.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: TicketChangeEvent) {
        newTicketAdded = true
        loadTickets()
    }
}
