/*
 * Shows a paged list of score transfers filtered by a ScoreTransferListFilter held in a
 * fragment-scoped view model. Refresh, retry, clear-filter, EventBus filter events and the initial
 * load in U0 all go through loadTransferScores into viewModel.applyFilter. Observers on the
 * transfer list, the filter and the request state then update the list, the filter bar and the
 * loading, retry and empty views. Two flags coordinate user actions with later emissions:
 * isLoadingFilter and shouldScrollToTop. The toolbar action opens a filter screen carrying a copy
 * of the current filter.
 */
package com.evridor.wepod.view.fragments.wepodcredit

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import adapters.ScoreTransferListAdapter
import binding.CreditScoreTransferListBinding
import com.evridor.wepod.model.ScoreTransferListFilter
import com.evridor.wepod.model.response.WepodCreditTransferScoreResponse
import com.evridor.wepod.system.customview.WepodToolbar
import com.evridor.wepod.system.enums.PageableListStatus
import com.evridor.wepod.system.enums.RequestStatus
import com.evridor.wepod.system.util.DateUtils
import com.evridor.wepod.system.util.PaginationUtils
import com.evridor.wepod.view.fragments.wepodcredit.viewmodel.WepodCreditTransferScoreListViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import res.ColorRes
import res.IdRes
import res.LayoutRes
import res.StringRes

class WepodCreditScoreTransferListFragment : BaseWepodCreditScoreTransferListFragment() {

    lateinit var binding: CreditScoreTransferListBinding
    lateinit var viewModel: WepodCreditTransferScoreListViewModel
    /**
     * Set true when a filtered load starts and cleared when list data arrives. configNetworkStatus
     * shows the full-screen loading view only while this is true, so loadNextPage requests leave
     * the list visible.
     */
    private var isLoadingFilter: Boolean = false
    /**
     * Set by refresh, retry and clear-filter. The next list emission consumes it once and resets
     * it.
     */
    private var shouldScrollToTop: Boolean = false

    private fun bindView() {
        setupToolbar()
        binding.retryButton.setOnClickListener { onRetryClick(it) }
        binding.swipeRefreshLayout.setOnRefreshListener { onRefresh() }

        val adapter = ScoreTransferListAdapter()
        binding.recyclerView.adapter = adapter

        // Requests the next page once scrolling nears the end of the list
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // PaginationUtils decides from the layout manager and the scroll delta. The !! assumes
            // the RecyclerView has a layout manager from its layout.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                PaginationUtils.shouldLoadMore(
                    recyclerView.layoutManager!!,
                    dy
                ).let {
                    if (it) {
                        viewModel.loadNextPage()
                    }
                }
            }
        })

        adapter.setItemClickListener(TransferItemClickListener())

        // Each non-null emission stops the refresh spinner and ends the filter-loading phase. For
        // example, a size of 0 shows the empty view and a size of 3 shows the list.
        viewModel.getTransferScores().observe(viewLifecycleOwner) {
            it?.let {
                binding.swipeRefreshLayout.isRefreshing = false
                isLoadingFilter = false

                if (shouldScrollToTop) {
                    shouldScrollToTop = false
                    // The y1 call is posted 100 ms later on the main looper, so it runs after
                    // adapter.setItems in this same callback.
                    Handler(Looper.getMainLooper()).postDelayed({
                        binding.recyclerView.y1(0)
                    }, 100)
                }

                if (it.size == 0) {
                    updateListStatus(PageableListStatus.NO_RESULT.get())
                } else {
                    updateListStatus(PageableListStatus.LIST.get())
                }

                adapter.setItems(it)
            }
        }

        // Keeps the toolbar indicator and the filter summary text in step with the stored filter.
        viewModel.getFilter().observe(viewLifecycleOwner) {
            it?.let {
                updateFilterIndicator(filter = it)
                bindFilterText(filter = it)
            }
        }

        binding.clearFilterButton.setOnClickListener { onReloadClick(it) }
    }

    /**
     * If the filter value is null, nothing is reloaded and the scroll flag stays unchanged.
     */
    private fun onRetryClick(view: View?) {
        viewModel.getFilter().value?.let {
            loadTransferScores(filter = it)
            shouldScrollToTop = true
        }
    }

    /**
     * Behaves the same as retry: it reloads with the current filter and asks for the next result
     * to scroll.
     */
    private fun onRefresh() {
        viewModel.getFilter().value?.let {
            loadTransferScores(filter = it)
            shouldScrollToTop = true
        }
    }

    /**
     * Resets the filter first, then reloads with whatever getFilter().value holds after that
     * reset.
     */
    private fun onReloadClick(view: View?) {
        resetFilter()
        viewModel.getFilter().value?.let {
            loadTransferScores(it)
            shouldScrollToTop = true
        }
    }

    private fun loadTransferScores(filter: ScoreTransferListFilter) {
        isLoadingFilter = true
        viewModel.applyFilter(filter = filter)
    }

    /**
     * Any one criterion is enough. For example, only fromDate set shows the orange indicator and
     * the filter bar; all four null or empty hides both.
     */
    private fun updateFilterIndicator(filter: ScoreTransferListFilter) {
        if (filter.operationType != null ||
            filter.toDate.isNullOrEmpty().not() || filter.fromDate.isNullOrEmpty().not() ||
            filter.mobileNumber.isNullOrEmpty().not()
        ) {
            binding.toolbar.showIndicator(ColorRes.Orange)
            binding.filterLayout.visibility = View.VISIBLE
        } else {
            binding.toolbar.hideIndicator()
            binding.filterLayout.visibility = View.GONE
        }
    }

    /**
     * Joins the present parts with an Arabic comma (U+060C) and a space, in the order mobile
     * number, operation type, from date, to date. For example, mobile "M" with operationType 1
     * gives "M، " followed by the transferred label.
     */
    private fun bindFilterText(filter: ScoreTransferListFilter) {
        var filterText = filter.mobileNumber ?: ""
        filter.operationType?.let {
            if (filterText.isNotEmpty()) {
                filterText += "\u060c "
            }
            // Any operationType other than 0 or 1 falls back to the received label.
            filterText += when (filter.operationType) {
                0 -> t0(StringRes.received_score)
                1 -> t0(StringRes.transferred_score)
                else -> t0(StringRes.received_score)
            }
        }
        filter.fromDate.takeUnless { it.isNullOrEmpty() }?.let {
            if (filterText.isNotEmpty()) {
                filterText += "\u060c "
            }
            filterText += t0(StringRes.from_date) + DateUtils
                .formatDate(it)
        }
        filter.toDate.takeUnless { it.isNullOrEmpty() }?.let {
            if (filterText.isNotEmpty()) {
                filterText += "\u060c "
            }
            filterText += t0(StringRes.toDate) + DateUtils
                .formatDate(it)
        }

        binding.filterTextView.setText(filterText)
    }

    /**
     * All three overlay views are hidden first, then at most one is shown. NOTHING leaves
     * swipeRefreshLayout's visibility as it was.
     */
    private fun updateListStatus(status: Int) {

        binding.loadingView.visibility = View.GONE
        binding.retryButton.visibility = View.GONE
        binding.emptyView.visibility = View.GONE

        when (status) {
            PageableListStatus.NOTHING.get() -> {
                // Nothing to show
            }
            PageableListStatus.LOADING.get() -> {
                binding.swipeRefreshLayout.visibility = View.GONE
                binding.loadingView.visibility = View.VISIBLE
            }
            PageableListStatus.LIST.get() -> {
                binding.swipeRefreshLayout.visibility = View.VISIBLE
            }
            PageableListStatus.RETRY.get() -> {
                binding.swipeRefreshLayout.visibility = View.GONE
                binding.retryButton.visibility = View.VISIBLE
            }
            PageableListStatus.NO_RESULT.get() -> {
                binding.swipeRefreshLayout.visibility = View.GONE
                binding.emptyView.visibility = View.VISIBLE
            }
        }
    }

    override fun U0(bundle: Bundle?) {
        super.U0(bundle)

        // ViewModelProvider(this) scopes the view model to this fragment, so the list and filter
        // state are not shared with other fragments.
        ViewModelProvider(this)[WepodCreditTransferScoreListViewModel::class.java].let { vm ->
            viewModel = vm
        }

        // Starts a load only if a filter value is already present.
        viewModel.getFilter().value?.let { loadTransferScores(filter = it) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        DataBindingUtil.inflate<CreditScoreTransferListBinding>(
            inflater, LayoutRes.fragment_wepod_credit_transfer_score_list, container, false
        ).let {
            binding = it
            bindView()
            // The NOTHING status hides the loading, retry and empty views until list data or a
            // request state arrives.
            updateListStatus(PageableListStatus.NOTHING.get())
            configNetworkStatus()
            return it.root
        }
    }

    override fun Z0() {
        // Guarded by isRegistered so it pairs with the guarded register in r1. The filter is reset
        // afterwards.
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
        super.Z0()
        resetFilter()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Suppress("UNUSED")
    fun onUpdateFilterEvent(event: ScoreFilterUpdateEvent) {
        updateFilterIndicator(event.filter)
        loadTransferScores(event.filter)
        viewModel.getFilter().p(event.filter)
    }

    override fun r1() {
        super.r1()
        // EventBus throws if the same subscriber registers twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }

    private fun configNetworkStatus() {
        viewModel.getTransferScoreState().observe(viewLifecycleOwner) {
            it?.let {
                // The full-screen loading view shows only during filter loads. CALL_FAILURE always
                // switches to the retry view and hides the list.
                if (it == RequestStatus.LOADING.get()) {
                    if (isLoadingFilter) {
                        updateListStatus(PageableListStatus.LOADING.get())
                    }
                } else if (it == RequestStatus.CALL_SUCCESS.get()) {
                } else if (it == RequestStatus.CALL_FAILURE.get()) {
                    updateListStatus(PageableListStatus.RETRY.get())
                }
            }
        }
    }

    private fun resetFilter() {
        viewModel.getFilter().p(
            ScoreTransferListFilter()
        )
    }

    private fun setupToolbar() {
        binding.toolbar.setToolbarListener(object : WepodToolbar.ToolbarListener {
            // Copies the four current filter fields into a new filter under
            // "selected-score-filter-key". If the filter value is null, all four fields are null.
            override fun onActionClick(view: View) {
                Bundle().apply {
                    putParcelable(
                        "selected-score-filter-key",
                        ScoreTransferListFilter(
                            mobileNumber = viewModel.getFilter().value?.mobileNumber,
                            fromDate = viewModel.getFilter().value?.fromDate,
                            toDate = viewModel.getFilter().value?.toDate,
                            operationType = viewModel.getFilter().value?.operationType
                        )
                    )
                }.let {
                    Navigation.findNavController(requireActivity(), IdRes.nav_host_fragment).navigate(
                        IdRes.action_wepodCreditScoreTransferListFragment_to_wepodCreditScoreFilterFragment,
                        it
                    )
                }
            }
        })
    }

    class TransferItemClickListener : ScoreTransferListAdapter.ItemClickListener {
        override fun onItemClick(item: WepodCreditTransferScoreResponse, position: Int) {

        }
    }
}
