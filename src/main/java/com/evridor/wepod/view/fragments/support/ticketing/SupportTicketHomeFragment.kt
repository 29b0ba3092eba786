/*
 * Shows the user's support tickets in a paged list with search, a scroll-to-top button, and
 * loading, error, empty and no-result states. onCreate obtains the view model, and onCreateView
 * wires the search watcher, adapter, listeners and two LiveData observers. refreshPending starts
 * true, so the first onResume loads tickets; a TicketEvent from EventBus sets it again, and the
 * next resume clears the search and reloads. scrollPending is set before each reload or search, so
 * the next list that arrives is scrolled to the top. searchQuery decides whether a load fetches
 * the full list or a search.
 */
package com.evridor.wepod.view.fragments.support.ticketing

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import binding.FragmentSupportTicketHomeBinding
import com.evridor.wepod.R
import com.evridor.wepod.model.TicketListItemModel
import com.evridor.wepod.system.enums.RequestStatus
import com.evridor.wepod.system.util.DigitConverter
import com.evridor.wepod.system.util.PaginationUtils
import com.evridor.wepod.system.util.hideKeyboard
import com.evridor.wepod.view.fragments.support.ticketing.viewmodel.TicketListViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SupportTicketHomeFragment : BaseSupportTicketHomeFragment() {
    private lateinit var binding: FragmentSupportTicketHomeBinding

    private lateinit var viewModel: TicketListViewModel

    /**
     * Set by resume refreshes and search edits. It is consumed by the first non-null ticket list
     * delivered afterwards.
     */
    private var scrollPending = false
    /**
     * True at creation so the first onResume triggers a load even without any TicketEvent.
     */
    private var refreshPending = true

    /**
     * Stays true until the first non-null ticket list arrives. Only then does LOADING stop showing
     * the full-screen loader.
     */
    private var isFirstLoad = true
    /**
     * Trimmed search text after DigitConverter. Empty means no search is active, as tested by
     * hasSearchQuery.
     */
    private var searchQuery = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel = ViewModelProvider(this).get(TicketListViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil
            .inflate(
                inflater,
                R.layout.fragment_support_ticket_home,
                container,
                false
            )

        setupSearchInput()

        bindView()

        observeNetworkStatus()

        return binding.root
    }

    /**
     * EventBus registration ends with the view, so TicketEvent is not delivered while no view
     * exists; onStart registers again on restart.
     */
    override fun onDestroyView() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }

        super.onDestroyView()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: TicketEvent) {
        this.refreshPending = true
    }

    override fun onResume() {
        super.onResume()

        // The flag is consumed first, so later resumes without a new event do not reload.
        // clearSearch runs before loadTickets so the empty query selects the full reload rather
        // than a search.
        if (refreshPending) {
            refreshPending = false
            scrollPending = true

            clearSearch()
            loadTickets()
        }
    }

    override fun onStart() {
        super.onStart()

        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)
    }

    private fun bindView() {
        val adapter = TicketListAdapter()

        binding.ticketsRecyclerView.adapter = adapter

        binding.createTicketButton.setOnClickListener { onCreateTicketClick(it) }
        binding.createTicketFab.setOnClickListener { onCreateTicketFabClick(it) }
        binding.scrollToTopButton.setOnClickListener { onScrollToTopClick(it) }
        binding.clearSearchButton.setOnClickListener { onClearSearchClick(it) }

        binding.errorLayout.retryButton.setOnClickListener { onRefreshClick(it) }

        binding.ticketsRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // When PaginationUtils reports the threshold for this layout manager and vertical
                // delta, in-flight requests are cancelled through the view model.
                val cancel = PaginationUtils.reachedLoadThreshold(
                    recyclerView.layoutManager!!,
                    dy
                )

                if (cancel) {
                    viewModel.cancelPendingRequests()
                }

                val layoutManager =
                    binding.ticketsRecyclerView.layoutManager as LinearLayoutManager

                // The button is hidden when position 0 is visible or the current list is empty. A
                // null list with a later first position, for example, shows it.
                val visibility =
                    if (layoutManager.findFirstVisibleItemPosition() == 0)
                        View.GONE
                    else {
                        val ticketList = viewModel.tickets
                            .value as ArrayList<*>?

                        if (ticketList != null && ticketList.size == 0) {
                            View.GONE
                        } else {
                            View.VISIBLE
                        }
                    }

                binding.scrollToTopButton.visibility = visibility
            }
        })

        adapter.setOnItemClickListener(object : TicketListAdapter.OnItemClickListener {
            override fun onItemClick(item: TicketListItemModel, position: Int) {
                Navigation.findNavController(requireActivity(), R.id.nav_host_fragment).navigate(
                    TicketNavDirections.actionToTicketDetail(item.ticketId)
                )
            }
        })

        // Null values are ignored. Each non-null list ends the first-load phase, goes to the
        // adapter and recomputes which state views show.
        viewModel.tickets.observe(
            viewLifecycleOwner,
            { tickets ->
                if (tickets != null) {
                    isFirstLoad = false
                    adapter.submitList(tickets)
                    updateEmptyState(tickets.size)

                    if (scrollPending) {
                        scrollPending = false

                        // The scroll is posted to the main looper 200 after the list is submitted,
                        // rather than run at once.
                        val handler = Handler(Looper.getMainLooper())

                        val runnable = Runnable {
                            binding.ticketsRecyclerView.scrollToPosition(0)
                        }

                        handler.postDelayed(runnable, 200)
                    }
                }
            }
        )
    }

    private fun onCreateTicketClick(view: View) {
        openNewTicket()
    }

    private fun onCreateTicketFabClick(view: View) {
        openNewTicket()
    }

    private fun onScrollToTopClick(view: View) {
        binding.ticketsRecyclerView.scrollToPosition(0)
    }

    private fun onClearSearchClick(view: View) {
        clearSearch()
    }

    /**
     * Retry loads with no delay, using the search path if a query is active.
     */
    private fun onRefreshClick(view: View) {
        loadTickets(0)
    }

    /**
     * An empty query reloads all tickets, while a non-empty query searches with it. Typing passes
     * a delay of 1500, and other callers pass 0.
     */
    private fun loadTickets(delay: Long = 0) {
        if (!hasSearchQuery())
            viewModel.reloadTicketsDelayed(delay)
        else
            viewModel.searchTicketsDelayed(searchQuery, delay)
    }

    /**
     * Setting the empty text runs the watcher synchronously while searchQuery still holds the old
     * value. The watcher therefore sets the query empty, marks scrollPending and requests a reload
     * with delay 1500.
     */
    private fun clearSearch() {
        if (hasSearchQuery()) {
            hideKeyboard(this)
            binding.searchInput.setText("")
            searchQuery = ""
        }
    }

    private fun openNewTicket() {
        Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)
            .navigate(TicketNavDirections.actionToNewTicket())
    }

    /**
     * Zero tickets with no query shows the empty state. Zero tickets while searching, for example
     * "abc" matching nothing, keeps the list area with the no-result view. Any other count shows
     * only the list.
     */
    private fun updateEmptyState(count: Int) {
        if (count == 0 && !hasSearchQuery()) {
            clearSearch()

            binding.setShowTicketList(false)
            binding.setShowNoResult(false)
            binding.setShowEmptyState(true)
        } else if (count == 0) {
            binding.setShowTicketList(true)
            binding.setShowNoResult(true)
            binding.setShowEmptyState(false)
        } else {
            binding.setShowTicketList(true)
            binding.setShowNoResult(false)
            binding.setShowEmptyState(false)
        }
    }

    /**
     * Status values are matched against RequestStatus.get() results, and any other value changes
     * nothing.
     */
    private fun observeNetworkStatus() {
        viewModel.ticketsError.observe(
            viewLifecycleOwner
        ) { status ->
            if (status == null) {
                return@observe
            }

            when (status) {
                RequestStatus.LOADING.get() -> {
                    // The full-screen loader appears only before the first list. Later loads show
                    // just the lighter loading flag.
                    if (isFirstLoad) {
                        binding.setShowFullLoading(true)
                    }

                    binding.setLoading(true)
                    binding.setShowError(false)
                }
                RequestStatus.CALL_SUCCESS.get() -> {
                    binding.setShowFullLoading(false)
                    binding.setLoading(false)
                    binding.setShowError(false)
                }
                RequestStatus.CALL_FAILURE.get() -> {
                    binding.setShowFullLoading(false)
                    binding.setLoading(false)
                    binding.setShowError(true)
                }
            }
        }
    }

    private fun hasSearchQuery() = searchQuery.isNotEmpty()

    /**
     * Only afterTextChanged acts; the other two callbacks are empty.
     */
    private fun setupSearchInput() {
        try {
            binding.searchInput.addTextChangedListener(
                object : TextWatcher {
                    override fun beforeTextChanged(
                        value: CharSequence,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(
                        cs: CharSequence,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                    }

                    override fun afterTextChanged(value: Editable) {
                        // The trimmed raw text is compared with the stored, converted query. For
                        // example, changing "abc" to "abc " trims to "abc" and starts no new load.
                        val skip = searchQuery == value.toString().trim()

                        if (!skip) {
                            searchQuery = DigitConverter.convertToEnglishNumber(
                                binding.searchInput.text.toString().trim()
                            )

                            this@SupportTicketHomeFragment.scrollPending = true

                            // Each real change schedules a load with delay 1500, as typing
                            // continues.
                            loadTickets(1500)
                        }

                        // Runs after every edit, including skipped ones, so the binding's search
                        // flag always follows the current query.
                        binding.setHasSearchQuery(hasSearchQuery())
                    }
                }
            )
        } catch (e: Exception) {
            // ignore
        }
    }
}
