/*
 * Shows the paged list of group debts and keeps its loading, retry, no-result and filter markers
 * in step with two activity-scoped view models. Loads start through applyFilter or loadGroupDebts.
 * The sources are onCreate, the clear button, reset, retry, pull-to-refresh and EventBus
 * FilterChangedEvent. The view model sends results back through a list LiveData and a
 * request-status LiveData, whose observers call showListStatus. Two flags, requestPending and
 * scrollToTopPending, are set where a load starts and consumed when results arrive. The fragment
 * registers with EventBus in i1 and unregisters in Q0.
 */
package com.evridor.wepod.view.fragments.debtandcredit.debts.group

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
import androidx.recyclerview.widget.RecyclerView
import com.evridor.wepod.R
import com.evridor.wepod.model.GroupDebtAndCreditFilter
import com.evridor.wepod.model.GroupDebtsResponseModel
import com.evridor.wepod.system.customview.WepodToolbar
import com.evridor.wepod.system.enums.PageableListStatus
import com.evridor.wepod.system.enums.RequestStatus
import com.evridor.wepod.system.util.KeyboardUtil
import com.evridor.wepod.system.util.PaginationUtils
import com.evridor.wepod.view.fragments.debtandcredit.viewmodel.GroupDebtsListViewModel
import com.evridor.wepod.view.fragments.debtandcredit.viewmodel.SelectedGroupDataViewModel
import databinding.FragmentGroupDebtsListBinding
import events.RemoveItemEvent
import groupdebts.FilterChangedEvent
import groupdebts.GroupDebtSortBottomSheetFragment
import groupdebts.GroupDebtsAdapter
import groupdebts.GroupDebtsFragmentDirections
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ListGroupDebtsFragment : DebtsBaseFragment() {

    private lateinit var viewModel: GroupDebtsListViewModel
    private lateinit var selectedDataViewModel: SelectedGroupDataViewModel
    /**
     * True only for loads this fragment starts; LOADING shows the spinner only while it is set,
     * and the next non-null list clears it, so page loads keep the list on screen.
     */
    private var requestPending: Boolean = false
    /**
     * Set by retry, pull-to-refresh and any non-default filter; the next non-null list emission
     * consumes it.
     */
    private var scrollToTopPending: Boolean = false

    private lateinit var binding: FragmentGroupDebtsListBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both view models belong to the activity, so the filter and selected group/contact are
        // shared with other screens and survive this fragment's view.
        viewModel = ViewModelProvider(requireActivity()).get(GroupDebtsListViewModel::class.java)
        selectedDataViewModel =
            ViewModelProvider(requireActivity()).get(SelectedGroupDataViewModel::class.java)

        // Starts the first load before any view exists; the results are shown once setupViews
        // observes the list LiveData.
        applyFilter(GroupDebtAndCreditFilter())
        viewModel.getFilter().m(GroupDebtAndCreditFilter())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The base class's view is discarded; this fragment returns its own binding root.
        super.onCreateView(inflater, container, savedInstanceState)

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_group_debts_list, container, false)

        setupViews()
        // Starts on the no-result state until the status or list observers report otherwise.
        showListStatus(PageableListStatus.NO_RESULT.get())
        observeRequestStatus()
        binding.setHasFilter(false)

        return binding.root
    }

    /**
     * Unregisters before the base call, then resetFilter issues a fresh load that keeps only the
     * sort settings, and both selections are cleared.
     */
    override fun Q0() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.Q0()

        resetFilter()
        selectedDataViewModel.clearSelectedGroup()
        selectedDataViewModel.clearSelectedContact()
    }

    /**
     * The isRegistered guard matters because EventBus throws when the same subscriber registers
     * twice.
     */
    override fun i1() {
        super.i1()

        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    private fun setupViews() {
        setupToolbar()

        binding.clearFilter.setOnClickListener {
            resetFilter()
        }

        binding.recyclerView.adapter =
            GroupDebtsAdapter()

        binding.recyclerView.l(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(
                recyclerView: RecyclerView,
                dx: Int,
                dy: Int
            ) {
                // Throws if no layout manager is attached to the RecyclerView.
                val layoutManager: RecyclerView.LayoutManager =
                    recyclerView.layoutManager!!

                // load the next page once the end of the list is reached
                if (PaginationUtils.shouldLoadMore(layoutManager, dy)) {
                    // This call does not set requestPending, so its LOADING status leaves the
                    // current list visible instead of showing the spinner.
                    viewModel.loadNextPage()
                }
            }
        })

        // Read back from the RecyclerView so the click listener, list observer and search watcher
        // all share the one instance set above.
        val adapter =
            binding.recyclerView.adapter as GroupDebtsAdapter

        adapter.setOnItemClickListener(object :
            GroupDebtsAdapter.OnGroupDebtClickListener {
            // Passes the item's transferRequestId and its adapter position i to the details
            // destination.
            override fun onItemClick(item: GroupDebtsResponseModel, i: Int) {
                Navigation.findNavController(requireActivity(), R.id.nav_host_fragment).navigate(
                    GroupDebtsFragmentDirections.GroupDebtsNavActions
                        .actionToGroupDebtDetails(item.transferRequestId, i)
                )
            }
        })

        binding.retry.setOnClickListener {
            // value!! throws if the filter LiveData has no value yet.
            val filter: GroupDebtAndCreditFilter =
                viewModel.getFilter().value!!

            loadGroupDebts(filter = filter)

            // No scroll happens yet; the list observer acts on this flag when the reloaded data
            // arrives.
            scrollToTopPending = true
        }

        binding.swipeRefresh.setOnRefreshListener {
            val filter: GroupDebtAndCreditFilter =
                viewModel.getFilter().value!!

            loadGroupDebts(filter = filter)

            scrollToTopPending = true
        }

        viewModel.getGroupDebts().observe(
            viewLifecycleOwner
        ) { pagedResponseModels ->

            if (pagedResponseModels != null) {
                // Any non-null list, even an empty one, stops the refresh animation and ends the
                // pending request.
                binding.swipeRefresh.isRefreshing = false
                requestPending = false

                if (scrollToTopPending) {
                    scrollToTopPending = false

                    // Posted 100 ms later on the main looper, so setItems further down in this
                    // callback has already run when j1(0) is called.
                    Handler(Looper.getMainLooper())
                        .postDelayed({
                            binding.recyclerView.j1(0)
                        }, 100)
                }

                // An empty list shows no-result. Otherwise LIST is requested, and showListStatus
                // re-checks the view model's value before showing the list.
                if (pagedResponseModels.size == 0) {
                    showListStatus(PageableListStatus.NO_RESULT.get())
                } else {
                    showListStatus(PageableListStatus.LIST.get())
                }

                // Items are set after the status, because showListStatus reads the list from the
                // view model, not from the adapter.
                adapter.setItems(pagedResponseModels)
            }
        }

        viewModel.getFilter().observe(
            viewLifecycleOwner
        ) { debtAndCreditFilter -> updateFilterUi(debtAndCreditFilter) }

        // The search text goes to the adapter's own Filter, not to the view model, so typing
        // starts no load here.
        binding.search.addTextChangedListener(FilterTextWatcher(adapter))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRemoveItemEvent(event: RemoveItemEvent) {
        viewModel.removeItem(event.getItem())
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateFilterEvent(event: FilterChangedEvent) {
        // Icons are updated first. Because updateFilterUi sets scrollToTopPending for any
        // non-default filter, the reload right after will also request the scroll.
        updateFilterUi(event.getFilter())
        applyFilter(event.getFilter())
    }

    private fun updateFilterUi(debtAndCreditFilter: GroupDebtAndCreditFilter) {
        // Compares with a freshly built default filter through equals; a match means no sort and
        // no filter are active.
        if (GroupDebtAndCreditFilter() == debtAndCreditFilter) {
            binding.setHasFilter(false)

            binding.toolbar.resetFilterIconColor()

            binding.toolbar.resetSortIconColor()
        } else {
            // Any non-default filter, even a sort-only one, asks for the scroll on the next list.
            scrollToTopPending = true

            // Sort and filter are tracked separately. For example, setting only orderByDirection
            // turns the sort icon orange but leaves hasFilter false.
            if (debtAndCreditFilter.orderByDirection == null &&
                debtAndCreditFilter.userGroupDebtsOrderByField == null
            ) {
                binding.toolbar.resetSortIconColor()
            } else {
                binding.toolbar.setSortIconColor(R.color.Orange)
            }

            // Only these six fields count as a filter; any one of them being non-null sets
            // hasFilter and colours the filter icon.
            if (debtAndCreditFilter.fromAmount == null &&
                debtAndCreditFilter.toAmount == null &&
                debtAndCreditFilter.fromCreationTime == null &&
                debtAndCreditFilter.toCreationTime == null &&
                debtAndCreditFilter.groupId == null &&
                debtAndCreditFilter.specificUserId == null
            ) {
                binding.setHasFilter(false)
                binding.toolbar.resetFilterIconColor()
            } else {
                binding.setHasFilter(true)
                binding.toolbar.setFilterIconColor(R.color.Orange)
            }
        }
    }

    private fun setupToolbar() {
        binding.toolbar.setToolbarListener(object : WepodToolbar.ToolbarListener {
            override fun onFilterClick(v: View) {
                KeyboardUtil.hideKeyboard(requireActivity())
                Navigation.findNavController(requireActivity(), R.id.nav_host_fragment).navigate(
                    GroupDebtsFragmentDirections.GroupDebtsNavActions.actionToFilter()
                )
            }

            override fun onSortClick(v: View) {
                KeyboardUtil.hideKeyboard(requireActivity())
                // A new sheet instance is built on every sort tap.
                val sortBottomSheetFragment = GroupDebtSortBottomSheetFragment()

                sortBottomSheetFragment.A2(
                    requireActivity().supportFragmentManager,
                    "GroupDebtSortBottomSheetFragment"
                )
            }
        })
    }

    private fun loadGroupDebts(filter: GroupDebtAndCreditFilter) {
        // Set before the call so the LOADING status that follows shows the full-screen spinner.
        requestPending = true
        viewModel.loadGroupDebts(filter)
    }

    /**
     * Used by onCreate, onUpdateFilterEvent and resetFilter for every filter-driven load.
     */
    private fun applyFilter(filter: GroupDebtAndCreditFilter) {
        loadGroupDebts(filter)
    }

    private fun observeRequestStatus() {
        viewModel.getRequestStatus().observe(
            viewLifecycleOwner
        ) { fetchStatus ->

            if (fetchStatus != null) {
                when (fetchStatus) {
                    // The spinner appears only for loads this fragment started; other loads keep
                    // the list visible.
                    RequestStatus.LOADING.get() -> {
                        if (requestPending) {
                            showListStatus(PageableListStatus.LOADING.get())
                        }
                    }

                    // LIST falls back to no-result when the view model holds no items, so a
                    // successful empty response shows the no-result view.
                    RequestStatus.CALL_SUCCESS.get() -> {
                        showListStatus(PageableListStatus.LIST.get())
                    }

                    RequestStatus.CALL_FAILURE.get() -> {
                        showListStatus(PageableListStatus.RETRY.get())
                    }
                }
            }
        }
    }

    // show a UI state for the list(loading, retry, no results, etc)
    private fun showListStatus(status: Int) {
        // All three status views are hidden first, so exactly one at most is visible after the
        // branch below.
        binding.loading.visibility = View.GONE
        binding.retry.visibility = View.GONE
        binding.noResult.visibility = View.GONE

        // Stays null when the view model has not published a list yet.
        var groupDebts: ArrayList<GroupDebtsResponseModel>? = null
        if (viewModel.getGroupDebts().value != null) {
            groupDebts =
                viewModel.getGroupDebts().value
        }

        when (status) {
            PageableListStatus.NOTHING.get() -> {
                // Nothing
            }

            PageableListStatus.LOADING.get() -> {
                // Loading, retry and no-result all hide swipeRefresh, which holds the list, so the
                // list and these views never show together.
                binding.swipeRefresh.visibility = View.GONE
                binding.loading.visibility =
                    View.VISIBLE
            }

            PageableListStatus.LIST.get() -> {
                if (groupDebts != null && groupDebts.isNotEmpty()) {
                    binding.swipeRefresh.visibility =
                        View.VISIBLE
                } else {
                    // The recursion stops at one level, because the NO_RESULT branch never
                    // recurses.
                    showListStatus(PageableListStatus.NO_RESULT.get())
                }
            }

            PageableListStatus.RETRY.get() -> {
                binding.swipeRefresh.visibility = View.GONE
                binding.retry.visibility =
                    View.VISIBLE
            }

            PageableListStatus.NO_RESULT.get() -> {
                binding.swipeRefresh.visibility = View.GONE
                binding.noResult.visibility =
                    View.VISIBLE
            }
        }
    }

    /**
     * Drops every filter field but copies the current sort field and direction, so clearing
     * filters keeps the chosen sort order.
     */
    private fun resetFilter() {
        binding.toolbar.resetFilterIconColor()
        binding.toolbar.resetSortIconColor()
        binding.setHasFilter(false)

        val filter = GroupDebtAndCreditFilter()

        // The cast throws if the filter LiveData currently holds null.
        filter.userGroupDebtsOrderByField =
            (viewModel.getFilter().value as GroupDebtAndCreditFilter)
                .userGroupDebtsOrderByField

        filter.orderByDirection =
            (viewModel.getFilter().value as GroupDebtAndCreditFilter)
                .orderByDirection

        viewModel.getFilter().m(filter)
        // Loads with the reset filter straight away.
        applyFilter(filter)

        selectedDataViewModel.clearSelectedContact()
        selectedDataViewModel.clearSelectedGroup()
    }

    /**
     * A nested class rather than an inner one, so it holds only the adapter and no reference to
     * the fragment.
     */
    class FilterTextWatcher internal constructor(private val adapter: GroupDebtsAdapter) : TextWatcher {
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // Filters on every text change; the before and after callbacks do nothing.
            adapter.getFilter().filter(s)
        }

        override fun afterTextChanged(s: Editable) {}
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
    }
}
