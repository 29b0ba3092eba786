/*
 * Shows a paged, searchable list of group credits with loading, retry and empty layouts, and keeps
 * its toolbar badges in step with the active filter. Every new query goes through requestFilter,
 * which sets a pending flag and asks the activity-scoped view model for credits. The list and
 * status callbacks then pick the visible layout, and the pending flag decides whether a loading
 * status may replace the list. Filters arrive from the view model's filter callback, from
 * FilterChangedEvent on the event bus and from the clear button. Both view models live at activity
 * scope, so their filter and selected users or groups are shared with other screens and cleared in
 * resetFilters and onDestroy.
 */
package com.evridor.wepod.view.fragments.debtandcredit.credits.group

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
import com.evridor.wepod.model.GroupCreditsResponseModel
import com.evridor.wepod.model.GroupDebtAndCreditFilter
import com.evridor.wepod.system.customview.WepodToolbar
import com.evridor.wepod.system.enums.PageableListStatus
import com.evridor.wepod.system.enums.RequestStatus
import com.evridor.wepod.system.util.KeyboardUtil
import com.evridor.wepod.system.util.PaginationUtils
import com.evridor.wepod.view.fragments.debtandcredit.viewmodel.GroupCreditsListViewModel
import com.evridor.wepod.view.fragments.debtandcredit.viewmodel.SelectedGroupDataViewModel
import databinding.FragmentGroupCreditsListBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import itemevents.RemoveItemEvent
import groupcredits.DebtAndCreditDirections
import groupcredits.GroupCreditSortBottomSheetFragment
import groupcredits.GroupCreditsAdapter
import filterevents.FilterChangedEvent

class ListGroupCreditsFragment : BaseListGroupCreditsFragment() {

    private lateinit var viewModel: GroupCreditsListViewModel
    private lateinit var binding: FragmentGroupCreditsListBinding
    private lateinit var selectedDataViewModel: SelectedGroupDataViewModel
    /**
     * Created with the fragment rather than the view, so the same adapter and its items are
     * reattached each time setupViews runs.
     */
    private val adapter = GroupCreditsAdapter()
    /**
     * One-shot flag: armed by refresh, retry and any non-default filter, and consumed by the next
     * non-null list in onListChanged.
     */
    private var shouldScrollToTop = false
    /**
     * True from requestFilter until the next non-null list. loadMore does not set it, so loading a
     * further page never swaps the list for the full loading layout.
     */
    private var isRequestPending = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Activity scope means other fragments in the same activity get these same view model
        // instances.
        viewModel = ViewModelProvider(requireActivity()).get(GroupCreditsListViewModel::class.java)
        selectedDataViewModel = ViewModelProvider(requireActivity()).get(SelectedGroupDataViewModel::class.java)
        // Runs in onCreate, not onCreateView, so the first request is issued once per fragment
        // instance rather than on every view recreation.
        applyFilter(GroupDebtAndCreditFilter())
        viewModel.getFilter().m(GroupDebtAndCreditFilter())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_group_credits_list,
                container,
                false
            )
        setupViews()
        // The empty layout stays visible until the first status or list arrives.
        showState(PageableListStatus.NO_RESULT.get())
        observeRequestStatus()
        binding.setHasFilter(false)
        return binding.root
    }

    private fun setupViews() {
        setupToolbar()
        binding.recyclerView.adapter = adapter
        binding.recyclerView.l(
            object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // The !! throws if no layout manager is attached to the RecyclerView.
                    val layoutManager = recyclerView.layoutManager!!
                    // PaginationUtils decides from the layout manager and the vertical scroll
                    // delta dy whether another page should be requested.
                    if (PaginationUtils.shouldLoadMore(layoutManager, dy)) {
                        viewModel.loadMore()
                    }
                }
            }
        )
        adapter.setOnItemClickListener(
            object : GroupCreditsAdapter.OnItemClickListener {
                override fun onItemClick(
                    item: GroupCreditsResponseModel,
                    position: Int
                ) {
                    navigateToDetail(item, position)
                }
            }
        )
        // Tapping the retry layout repeats the request with the view model's current filter.
        binding.retryLayout.setOnClickListener { onFilterClick() }
        binding.swipeRefresh.setOnRefreshListener { onRefresh() }
        viewModel.getCredits().i(
            viewLifecycleOwner,
            { list -> onListChanged(list) }
        )
        viewModel.getFilter().i(
            viewLifecycleOwner,
            { filter -> onFilterChanged(filter) }
        )
        binding.searchInput.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    // Typing filters only the items already in the adapter; no new request is sent
                    // and paging is not reset.
                    adapter.filter.filter(s)
                }

                override fun afterTextChanged(s: Editable?) {
                }
            }
        )
        binding.clearFilterButton.setOnClickListener {
            resetFilters()
        }
    }

    private fun navigateToDetail(item: GroupCreditsResponseModel, position: Int) {
        // Passes the item's transferRequestId together with its adapter position to the detail
        // screen.
        Navigation.findNavController(requireActivity(), R.id.nav_host_fragment).navigate(
            DebtAndCreditDirections.toGroupDebtAndCreditDetailFragment(
                item.transferRequestId,
                position
            )
        )
    }

    private fun onFilterChanged(filter: GroupDebtAndCreditFilter) {
        updateFilterUi(filter)
    }

    private fun onListChanged(list: ArrayList<GroupCreditsResponseModel>?) {
        // A null list is ignored completely, so the refresh spinner and the pending flag stay as
        // they are.
        list?.run {
            binding.swipeRefresh.run { isRefreshing = false }
            isRequestPending = false
            if (shouldScrollToTop) {
                shouldScrollToTop = false
                // The delayed post runs after this method returns, so the scroll happens only
                // after setItems below has replaced the adapter contents.
                Handler(Looper.getMainLooper()).postDelayed({ scrollToTop() }, 100)
            }
            // For example, an empty list after a filter shows the empty layout, while three items
            // show the list.
            if (list.size == 0) showState(PageableListStatus.NO_RESULT.get()) else showState(
                PageableListStatus.LIST.get()
            )
            adapter.setItems(list)
        }
    }

    private fun onFilterClick() {
        // The !! throws if the view model's filter holds no value.
        val filter = viewModel.getFilter().f()!!
        requestFilter(filter)
        shouldScrollToTop = true
    }

    private fun onRefresh() {
        val filter = viewModel.getFilter().f()!!
        requestFilter(filter)
        shouldScrollToTop = true
    }

    private fun scrollToTop() {
        binding.recyclerView.j1(0)
    }

    private fun applyFilter(filter: GroupDebtAndCreditFilter) {
        requestFilter(filter)
    }

    /**
     * This is the only place the pending flag is set. Full reloads from refresh, retry, filter
     * events and resets all pass through here.
     */
    private fun requestFilter(filter: GroupDebtAndCreditFilter) {
        isRequestPending = true
        viewModel.requestCredits(filter)
    }

    private fun observeRequestStatus() {
        viewModel.getStatus().i(
            viewLifecycleOwner,
            { status ->
                handleRequestStatus(status)
            }
        )
    }

    private fun handleRequestStatus(status: Int?) {
        if (status == null) return
        // A null status is ignored, and statuses other than these three change nothing.
        when (status) {
            RequestStatus.LOADING.get() -> {
                // LOADING caused by loadMore arrives with no request pending, so the current list
                // stays on screen.
                if (isRequestPending) showState(PageableListStatus.LOADING.get())
            }
            // Success does not trust the status alone, because showState for LIST falls back to
            // the empty layout when no credits are held.
            RequestStatus.CALL_SUCCESS.get() -> showState(PageableListStatus.LIST.get())
            RequestStatus.CALL_FAILURE.get() -> showState(PageableListStatus.RETRY.get())
        }
    }

    /**
     * Only the sort field and direction are carried into the new filter; amount, date, group and
     * user criteria are dropped, and the selected groups and users are cleared too.
     */
    private fun resetFilters() {
        binding.toolbar.hideFilterBadge()
        binding.toolbar.hideSortBadge()
        binding.setHasFilter(false)
        val filter = GroupDebtAndCreditFilter()
        filter.userGroupCreditsOrderByField =
            viewModel.getFilter().f()!!.userGroupCreditsOrderByField
        filter.orderByDirection =
            viewModel.getFilter().f()!!.orderByDirection
        viewModel.getFilter().m(filter)
        applyFilter(filter)
        selectedDataViewModel.clearSelectedUsers()
        selectedDataViewModel.clearSelectedGroups()
    }

    private fun updateFilterUi(filter: GroupDebtAndCreditFilter) {
        // The filter is compared with a freshly built default filter, so any changed field counts
        // as filtered.
        if (GroupDebtAndCreditFilter() == filter) {
            binding.setHasFilter(false)
            binding.toolbar.hideFilterBadge()
            binding.toolbar.hideSortBadge()
        } else {
            // Any non-default filter arms the scroll so the next list starts at the top.
            shouldScrollToTop = true
            // The sort badge shows if either sort value is set, for example a direction with no
            // field.
            if (filter.orderByDirection == null && filter.userGroupCreditsOrderByField == null) {
                binding.toolbar.hideSortBadge()
            } else {
                binding.toolbar.showSortBadge(R.color.Orange)
            }
            // The filter badge and hasFilter are on as soon as any one of these six criteria is
            // set.
            if (filter.fromAmount == null && filter.toAmount == null && filter.fromCreationTime == null && filter.toCreationTime == null &&
                filter.groupId == null && filter.specificUserId == null
            ) {
                binding.setHasFilter(false)
                binding.toolbar.hideFilterBadge()
            } else {
                binding.setHasFilter(true)
                binding.toolbar.showFilterBadge(R.color.Orange)
            }
        }
    }

    private fun showState(listStatus: Int) {
        // All three overlays are hidden first, so at most one of them is visible after each call.
        // NOTHING leaves swipeRefresh as it was.
        binding.loadingLayout.visibility = View.GONE
        binding.retryLayout.visibility = View.GONE
        binding.emptyLayout.visibility = View.GONE
        when (listStatus) {
            PageableListStatus.NOTHING.get() -> {
            }

            PageableListStatus.LOADING.get() -> {
                binding.swipeRefresh.visibility = View.GONE
                binding.loadingLayout.visibility = View.VISIBLE
            }

            PageableListStatus.LIST.get() -> {
                // Shows the list only when the view model holds a non-empty credit list; otherwise
                // it recurses once into NO_RESULT, which does not recurse.
                if ((viewModel.getCredits().f() != null) && (viewModel.getCredits().f()!!.size > 0)) {
                    binding.swipeRefresh.visibility = View.VISIBLE
                } else showState(PageableListStatus.NO_RESULT.get())
            }

            PageableListStatus.RETRY.get() -> {
                binding.swipeRefresh.visibility = View.GONE
                binding.retryLayout.visibility = View.VISIBLE
            }

            PageableListStatus.NO_RESULT.get() -> {
                binding.swipeRefresh.visibility = View.GONE
                binding.emptyLayout.visibility = View.VISIBLE
            }
        }
    }

    private fun setupToolbar() {
        binding.toolbar.setToolbarListener(
            object : WepodToolbar.ToolbarListener {
                override fun onFilterIconClick(view: View) {
                    // The keyboard is hidden before leaving the screen so it does not stay open
                    // over the next destination.
                    KeyboardUtil.hideKeyboard(requireActivity())
                    Navigation.findNavController(
                        requireActivity(),
                        R.id.nav_host_fragment
                    ).navigate(DebtAndCreditDirections.goToSubsetConsumption())
                }

                override fun onSortIconClick(view: View) {
                    KeyboardUtil.hideKeyboard(requireActivity())
                    // Each click builds a new bottom sheet, shown under a fixed tag on the
                    // activity's fragment manager.
                    val sortBottomDialog = GroupCreditSortBottomSheetFragment()
                    sortBottomDialog.A2(
                        requireActivity().supportFragmentManager,
                        "GroupCreditSortBottomSheetFragment"
                    )
                }
            }
        )
    }

    override fun onDestroy() {
        // Registration starts in onStart but is removed only here, so events keep arriving while
        // the fragment is stopped.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
        // The filter is reset on destroy so the shared view model keeps only the sort settings for
        // the next screen that uses it.
        resetFilters()
        selectedDataViewModel.clearSelectedGroups()
        selectedDataViewModel.clearSelectedUsers()
    }

    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }

    /**
     * Delivered on the main thread, so the view model can remove the item while its list callbacks
     * update the UI directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRemoveItemEvent(event: RemoveItemEvent) {
        viewModel.removeItem(event.item)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateFilterEvent(event: FilterChangedEvent) {
        updateFilterUi(event.filter)
        applyFilter(event.filter)
    }
}
