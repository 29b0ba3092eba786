/*
 * Shows a paged list of loan installments from an activity-scoped InstallmentListViewModel, with
 * pull-to-refresh, retry, a date filter and text search. Every full request goes through
 * requestList, which raises pendingRefresh and then asks the view model to filter. The
 * request-status observer then picks the loading, list, retry or empty view, while the list
 * observer fills the adapter and clears the refresh flags. Filters come from onCreate, the clear
 * button and FilterChangedEvent, and each is stored in filterLiveData before the request;
 * UpdateEvent reloads with the stored filter.
 */
package com.evridor.wepod.view.fragments.debtandcredit.debts.digital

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
import binding.LoanInstallmentListBinding
import com.evridor.wepod.model.InstallmentListFilter
import com.evridor.wepod.model.LoanInstallmentModel
import com.evridor.wepod.system.customview.WepodToolbar
import com.evridor.wepod.system.enums.PageableListStatus
import com.evridor.wepod.system.enums.RequestStatus
import com.evridor.wepod.system.util.KeyboardUtils
import com.evridor.wepod.system.util.PaginationUtils
import com.evridor.wepod.view.fragments.debtandcredit.viewmodel.InstallmentListViewModel
import com.evridor.wepod.view.fragments.home.UpdateEvent
import events.DeepLinkEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import res.ColorRes
import res.IdRes
import res.LayoutRes

/**
 * Its EventBus subscribers are registered in onResume and removed only in onDestroy, so filter and
 * update events still reach a paused instance.
 */
class ListInstallmentFragment : BaseInstallmentFragment() {

    /**
     * Taken from the activity's ViewModelProvider, so the filter and list outlive this fragment's
     * view; onDestroy resets the filter for that reason.
     */
    private lateinit var viewModel: InstallmentListViewModel
    private lateinit var binding: LoanInstallmentListBinding
    // Set when a list request was started here, so the loading state is shown for it
    private var pendingRefresh = false
    // Set on retry or pull-to-refresh, so the list scrolls back to the top once it arrives
    private var scrollToTopPending = false

    /**
     * Observers are bound to viewLifecycleOwner, so they are attached again each time the view is
     * recreated, and LiveData hands each new observer its latest value.
     */
    private fun bindView() {

        setupToolbar()
        val adapter = InstallmentListAdapter()
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // When PaginationUtils judges from the layout manager and the vertical delta dy
                // that the end is reached, the view model's refresh is called; the layout manager
                // is asserted non-null.
                if (PaginationUtils.isEndReached(recyclerView.layoutManager!!, dy))
                    viewModel.refresh()
            }
        })
        adapter.setOnItemClickListener(object : InstallmentListAdapter.OnItemClickListener {
            override fun onItemClick(item: LoanInstallmentModel, position: Int) {
                // A deep link takes priority and is posted on the EventBus; only items without one
                // open the detail screen by id.
                item.deepLink?.let {
                    EventBus.getDefault().post(DeepLinkEvent(it, true))
                } ?: run {
                    navigateToInstallment(item.id)
                }
            }
        })

        binding.retryButton.setOnClickListener(::onRetryClick)
        binding.swipeRefresh.setOnRefreshListener { onRefresh() }

        viewModel.installmentsLiveData.observe(viewLifecycleOwner) {
            // Null emissions are ignored, so the refresh spinner and flags stay as they are until
            // a real list arrives.
            it?.let { list ->
                binding.swipeRefresh.isRefreshing = false
                pendingRefresh = false
                if (scrollToTopPending) {
                    scrollToTopPending = false
                    // The scroll runs 100 ms later on the main looper, so it comes after setItems
                    // below has run in this same callback.
                    Handler(Looper.getMainLooper()).postDelayed({
                        binding.recyclerView.scrollToPosition(0)
                    }, 100)
                }

                // For example, an empty list shows the no-result view, and a list of three items
                // shows the list.
                if (list.size == 0)
                    showViewState(PageableListStatus.NO_RESULT.get())
                else
                    showViewState(PageableListStatus.LIST.get())
                adapter.setItems(list)
            }
        }

        viewModel.filterLiveData.observe(viewLifecycleOwner) {
            // This switches to the active-filter look when a date is set, and back to the default
            // look when none is.
            if(it.fromDate != null || it.toDate != null){
                binding.toolbar.setIconColor(ColorRes.Orange)
                binding.activeFilterView.visibility = View.VISIBLE
                binding.defaultFilterView.visibility = View.GONE
            } else {
                binding.toolbar.resetIconColor()
                binding.activeFilterView.visibility = View.GONE
                binding.defaultFilterView.visibility = View.VISIBLE
            }
        }

        binding.clearFilterButton.setOnClickListener(::onClearFilter)
        binding.searchEditText.addTextChangedListener(FilterTextWatcher(adapter))
    }

    /**
     * Retry and pull-to-refresh both reload with the stored filter and ask for a scroll to the
     * top; the filter is asserted non-null, and onCreate sets it before any view exists.
     */
    private fun onRetryClick(view: View) {
        val filter = viewModel.filterLiveData.value!!
        requestList(filter)
        scrollToTopPending = true
    }

    private fun onRefresh() {
        val filter = viewModel.filterLiveData.value!!
        requestList(filter)
        scrollToTopPending = true
    }

    /**
     * The toolbar and filter views are reset here directly, and the filterLiveData observer
     * applies the same default look when the fresh filter is set.
     */
    private fun onClearFilter(view: View) {
        binding.toolbar.resetIconColor()
        binding.activeFilterView.visibility = View.GONE
        binding.defaultFilterView.visibility = View.VISIBLE
        val filter = InstallmentListFilter()
        viewModel.filterLiveData.value = filter
        applyFilter(filter)
    }

    /**
     * The flag is raised before the call, so a LOADING status for this request shows the loading
     * view; status changes not started here leave the view as it is.
     */
    private fun requestList(filter: InstallmentListFilter) {
        pendingRefresh = true
        viewModel.filterInstallments(filter)
    }

    private fun navigateToInstallment(id: Long) {
        Navigation.findNavController(requireActivity(), IdRes.nav_host_fragment)
            .navigate(
                ListInstallmentDirections
                    .toDetail(id)
            )
    }

    /**
     * The loading, retry and empty views are hidden first, and then at most one is shown. NOTHING
     * leaves them all hidden and swipeRefresh untouched. LIST re-reads installmentsLiveData itself
     * and falls through to NO_RESULT when it is null or empty.
     */
    private fun showViewState(state: Int) {
        binding.loadingView.visibility = View.GONE
        binding.retryButton.visibility = View.GONE
        binding.emptyView.visibility = View.GONE
        when (state) {
            PageableListStatus.NOTHING.get() -> return
            PageableListStatus.LOADING.get() -> {
                binding.swipeRefresh.visibility = View.GONE
                binding.loadingView.visibility = View.VISIBLE
            }
            PageableListStatus.LIST.get() -> {
                val list = viewModel.installmentsLiveData.value
                if (list == null || list.size <= 0)
                    showViewState(PageableListStatus.NO_RESULT.get())
                else binding.swipeRefresh.visibility = View.VISIBLE
            }
            PageableListStatus.RETRY.get() -> {
                binding.swipeRefresh.visibility = View.GONE
                binding.retryButton.visibility = View.VISIBLE
            }
            PageableListStatus.NO_RESULT.get() -> {
                binding.swipeRefresh.visibility = View.GONE
                binding.emptyView.visibility = View.VISIBLE
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(requireActivity()).get(InstallmentListViewModel::class.java)
        // The first request starts here, before the view exists; its results reach the observers
        // attached later in onCreateView as the latest LiveData values.
        applyFilter(InstallmentListFilter())
    }

    private fun applyFilter(filter: InstallmentListFilter) {
        viewModel.filterLiveData.value = filter
        requestList(filter)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate(inflater, LayoutRes.fragment_loan_installment_list, container, false)
        bindView()
        // Called after bindView, so it only hides the overlay views and leaves whatever an
        // observer has already set for swipeRefresh.
        showViewState(PageableListStatus.NOTHING.get())
        observeNetworkStatus()
        return binding.root
    }

    override fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this)
        super.onDestroy()
        // The reset runs after super.onDestroy, so the activity-scoped view model keeps no date
        // filter once this fragment is gone.
        viewModel.filterLiveData.value = InstallmentListFilter()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateFilterEvent(event: FilterChangedEvent) {
        applyFilter(event.filter)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateListEvent(event: UpdateEvent) {
        // Reloads with the stored filter, which is asserted non-null, and does not request a
        // scroll to the top.
        val filter = viewModel.filterLiveData.value!!
        requestList(filter)
    }

    override fun onResume() {
        super.onResume()
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)
    }

    private fun observeNetworkStatus() {
        // Statuses are compared as ints from RequestStatus.get(); any other value is ignored.
        viewModel.totalLiveData.observe(viewLifecycleOwner) {
            it?.let {
                when (it) {
                    RequestStatus.LOADING.get() -> {
                        if (pendingRefresh)
                            showViewState(PageableListStatus.LOADING.get())
                    }
                    RequestStatus.CALL_SUCCESS.get() -> {
                        showViewState(PageableListStatus.LIST.get())
                    }
                    RequestStatus.CALL_FAILURE.get() -> {
                        showViewState(PageableListStatus.RETRY.get())
                    }
                }
            }
        }
    }

    private fun setupToolbar() {
        binding.toolbar.setToolbarListener(object : WepodToolbar.ToolbarListener {
            override fun onNavigationClick(view: View) {
                // The keyboard is hidden before the navigation back, so it does not stay open over
                // the previous screen.
                KeyboardUtils.hideKeyboard(requireActivity())
                Navigation.findNavController(requireActivity(), IdRes.nav_host_fragment)
                    .navigate(
                        ListInstallmentDirections
                            .toPrevious()
                    )
            }
        })
    }

    /**
     * Each text change goes to the adapter's Filter, so search narrows the items the adapter
     * already holds, and no request goes through the view model.
     */
    private class FilterTextWatcher(private val adapter: InstallmentListAdapter) : TextWatcher {
        override fun afterTextChanged(s: Editable) {
            // do nothing
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            // do nothing
        }

        override fun onTextChanged(filter: CharSequence, start: Int, before: Int, count: Int) {
            adapter.filter.filter(filter)
        }
    }
}
