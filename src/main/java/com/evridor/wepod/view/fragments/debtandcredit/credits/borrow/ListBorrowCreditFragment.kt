/*
 * Shows a paginated list of borrow records with status Paid, switching between loading, list,
 * error and empty states. onCreate takes the activity-scoped OtherBorrowListViewModel, stores a
 * default Paid request in borrowRequests and asks for the list. The view model's statusCode and
 * borrowList LiveData then drive showListState and the adapter, and changes to borrowRequests
 * drive the toolbar icons through updateFilterState. EventBus events, registered in onStart and
 * unregistered in onDestroyView, reload a page or apply a filter request. The flags
 * isWaitingForList and scrollToTopOnLoad carry state from the request triggers to the observers.
 */
package com.evridor.wepod.view.fragments.debtandcredit.credits.borrow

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
import com.evridor.wepod.model.BorrowListRequest
import com.evridor.wepod.model.BorrowModel
import com.evridor.wepod.system.customview.WepodToolbar
import com.evridor.wepod.system.enums.BorrowStatus
import com.evridor.wepod.system.enums.PageableListStatus
import com.evridor.wepod.system.enums.RequestStatus
import com.evridor.wepod.system.util.KeyboardUtil
import com.evridor.wepod.system.util.PaginationUtils
import com.evridor.wepod.view.fragments.borrow.viewmodel.OtherBorrowListViewModel
import databinding.BorrowCreditListBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import events.RemoveItemEvent
import borrow.BorrowCreditFragmentDirections
import borrow.BorrowCreditSortBottomSheetFragment
import borrow.BorrowListAdapter
import filters.BorrowFilterEvent

class ListBorrowCreditFragment : BaseListBorrowCreditFragment() {

    private lateinit var binding: BorrowCreditListBinding
    private lateinit var viewModel: OtherBorrowListViewModel
    /**
     * Set by requestList and cleared when a non-null list arrives. While it is false, a LOADING
     * status leaves the screen as it is, so page loads started by scrolling do not hide the list
     * behind the shimmer.
     */
    private var isWaitingForList: Boolean = false
    /**
     * Set by retry, swipe refresh and any request that differs from the default. The next non-null
     * list clears it and scrolls to position 0 after 100 ms.
     */
    private var scrollToTopOnLoad: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Scoped to the activity, so borrowRequests and borrowList outlive this fragment's view.
        viewModel =
            ViewModelProvider(requireActivity()).get(OtherBorrowListViewModel::class.java)

        val request = BorrowListRequest().apply {
            status = BorrowStatus.Paid.get()
        }

        // This is set before any view exists. The borrowRequests observer added in setupViews
        // later receives this latest value, so updateFilterState runs once for the default
        // request.
        viewModel.borrowRequests.value = request
        this.loadWithRequest(request)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_borrow_credit_list,
            container,
            false
        )

        setupViews()
        // Hides the loading, error and empty views and leaves the swipe layout untouched until a
        // status code arrives.
        showListState(PageableListStatus.NOTHING.get())
        observeLoadStatus()

        binding.isFiltered = false

        return binding.root
    }

    override fun onDestroyView() {
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this)
        super.onDestroyView()

        // Runs after super.onDestroyView while binding is still assigned. It resets the toolbar
        // and issues a fresh Paid request that keeps the current sort order but drops the filters.
        resetFilterAndReload()
        viewModel.clearSelectedContact()
    }

    override fun onStart() {
        super.onStart()
        // Unregistration happens only in onDestroyView, so after a stop and start the fragment may
        // still be registered. The check skips a second register call, which EventBus rejects.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRemoveItemEvent(event: RemoveItemEvent) {
        viewModel.loadBorrowPage(event.item)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateFilterEvent(event: BorrowFilterEvent) {
        // Only issues the request. The toolbar and the isFiltered flag follow borrowRequests, not
        // this event.
        loadWithRequest(event.request)
    }

    // Triggers a request to get list of borrows
    private fun requestList(request: BorrowListRequest) {
        isWaitingForList = true
        viewModel.requestBorrowList(request)
    }

    // observes load status code to modify list state
    private fun observeLoadStatus() {
        // Null codes are ignored, and codes other than the three below change nothing.
        // CALL_SUCCESS asks for LIST, which falls back to NO_RESULT when the list is null or
        // empty.
        viewModel.statusCode.observe(viewLifecycleOwner, { code ->
            if (code == null)
                return@observe

            when (code) {
                RequestStatus.LOADING.get() -> {
                    if (isWaitingForList) {
                        showListState(PageableListStatus.LOADING.get())
                    }
                }
                RequestStatus.CALL_SUCCESS.get() -> {
                    showListState(PageableListStatus.LIST.get())
                }
                RequestStatus.CALL_FAILURE.get() -> {
                    showListState(PageableListStatus.RETRY.get())
                }
            }
        })
    }

    // resets filter state and sends a request to get list
    private fun resetFilterAndReload() {
        binding.toolbar.clearEndIcons()
        binding.toolbar.resetSortIcon()
        binding.isFiltered = false

        val request = BorrowListRequest().apply {
            status = BorrowStatus.Paid.get()
            // The !! relies on onCreate having stored a request. Only the sort fields carry over,
            // so a reset keeps the user's ordering.
            orderDirection = viewModel.borrowRequests.value!!.orderDirection
            orderByField = viewModel.borrowRequests.value!!.orderByField
        }

        viewModel.borrowRequests.value = request
        viewModel.clearSelectedContact()
        loadWithRequest(request)
    }

    // updates toolbar icons and filter flag to match the given request
    private fun updateFilterState(request: BorrowListRequest) {
        // Equality with this default decides whether the screen counts as unfiltered, so the
        // result depends on how BorrowListRequest implements equals.
        val defaultRequest = BorrowListRequest().apply {
            status = BorrowStatus.Paid.get()
        }

        if (defaultRequest == request) {
            binding.isFiltered = false
            binding.toolbar.clearEndIcons()
            binding.toolbar.resetSortIcon()
        } else {
            // Any non-default request makes the next loaded list start at the top.
            scrollToTopOnLoad = true

            if (request.orderDirection != null || request.orderByField != null) {
                binding.toolbar.setSortIconColor(R.color.Orange)
            } else {
                binding.toolbar.resetSortIcon()
            }

            // Example: a request with only fromAmount set leaves both sort fields null, so the
            // sort icon is reset, isFiltered becomes true and the filter icon turns orange.
            if (request.fromAmount != null || request.toAmount != null ||
                request.fromCreationTime != null || request.toCreationTime != null ||
                request.fromRepaymentTime != null || request.toRepaymentTime != null ||
                request.userId != null
            ) {
                binding.isFiltered = true
                binding.toolbar.setFilterIconColor(R.color.Orange)
            } else {
                binding.isFiltered = false
                binding.toolbar.clearEndIcons()
            }
        }
    }

    private fun setupViews() {
        setupToolbar()
        // RecyclerView setup
        val adapter = BorrowListAdapter()
        binding.borrowCreditList.adapter = adapter

        // Calls loadBorrowList directly instead of requestList, so isWaitingForList stays false
        // during paging. The !! requires the RecyclerView to have a layout manager.
        binding.borrowCreditList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                recyclerView.layoutManager!!.let {
                    if (PaginationUtils.shouldLoadMore(it, dy)) {
                        viewModel.loadBorrowList()
                    }
                }
            }
        })

        adapter.setListener(BorrowItemClickListener())

        // Setting action to retry button
        binding.errorView.setOnClickListener {
            // Retries with whatever request is currently stored, including its filters and sort.
            requestList(viewModel.borrowRequests.value!!)
            scrollToTopOnLoad = true
        }

        // setting action to swipe refresh layout
        binding.swipeRefreshLayout.setOnRefreshListener {
            requestList(viewModel.borrowRequests.value!!)
            scrollToTopOnLoad = true
        }

        // A null list is ignored. A non-null list stops the refresh spinner and clears the waiting
        // flag. An empty list shows NO_RESULT but is still passed to the adapter, so old rows are
        // cleared.
        viewModel.borrowList.observe(viewLifecycleOwner, { list ->
            if (list != null) {
                binding.swipeRefreshLayout.isRefreshing = false
                isWaitingForList = false
                if (scrollToTopOnLoad) {
                    scrollToTopOnLoad = false
                    // The scroll is posted before updateData runs below, and the delay lets the
                    // new data reach the RecyclerView before it jumps to the first item.
                    Handler(Looper.getMainLooper()).postDelayed(
                        {
                            binding.borrowCreditList.scrollToPosition(0)
                        },
                        100
                    )
                }
                if (list.size == 0) {
                    showListState(PageableListStatus.NO_RESULT.get())
                } else {
                    showListState(PageableListStatus.LIST.get())
                }
                adapter.updateData(list)
            }
        })

        viewModel.borrowRequests.observe(viewLifecycleOwner, { request ->
            updateFilterState(request)
        })

        // Search filters the adapter's current data through its Filter and sends no new request.
        binding.searchView.addTextChangedListener(SearchTextWatcher(adapter))
        binding.resetFilterButton.setOnClickListener {
            resetFilterAndReload()
        }
    }

    private fun setupToolbar() {
        binding.toolbar.setToolbarListener(object : WepodToolbar.ToolbarListener {
            override fun onBackIconClick(view: View) {
                KeyboardUtil.hideKeyboard(requireActivity())
                Navigation.findNavController(
                    requireActivity(),
                    R.id.nav_host_fragment
                )
                    .navigate(
                        BorrowCreditFragmentDirections
                            .actionNavBackBorrowCreditFragment()
                    )
            }

            override fun onSortIconClick(view: View) {
                KeyboardUtil.hideKeyboard(requireActivity())
                // Shown on the activity's fragment manager with a fixed tag.
                BorrowCreditSortBottomSheetFragment()
                    .show(requireActivity().supportFragmentManager, "BorrowCreditSortBottomSheetFragment")
            }
        })
    }

    /**
     * Single entry point for loading a given request. It delegates to requestList, so
     * isWaitingForList is set.
     */
    private fun loadWithRequest(request: BorrowListRequest) {
        this.requestList(request)
    }

    // changes state of list to shown correct views
    private fun showListState(listState: Int) {

        // making shimmer, error and empty views hidden
        binding.loadingState.visibility = View.GONE
        // Each call first hides all three state views, so only the one chosen below becomes
        // visible. NOTHING leaves them all hidden and does not touch the swipe layout.
        binding.errorView.visibility = View.GONE
        binding.emptyList.visibility = View.GONE

        when (listState) {
            PageableListStatus.NOTHING.get() -> {

            }
            PageableListStatus.LOADING.get() -> {
                // making list invisible and showing shimmer effect
                binding.swipeRefreshLayout.visibility = View.GONE
                binding.loadingState.visibility = View.VISIBLE
            }
            PageableListStatus.LIST.get() -> {
                // making sure that list is not null and it's size is valid
                if (viewModel.borrowList.value != null &&
                    viewModel.borrowList.value!!.size > 0
                ) {
                    // showing list
                    binding.swipeRefreshLayout.visibility = View.VISIBLE
                } else {
                    // showing no result state instead
                    showListState(PageableListStatus.NO_RESULT.get())
                }
            }
            PageableListStatus.RETRY.get() -> {
                // making list invisible and showing error view
                binding.swipeRefreshLayout.visibility = View.GONE
                binding.errorView.visibility = View.VISIBLE
            }
            PageableListStatus.NO_RESULT.get() -> {
                // making list invisible and showing no result view
                binding.swipeRefreshLayout.visibility = View.GONE
                binding.emptyList.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Passes the full current text to the adapter's filter on every change.
     */
    class SearchTextWatcher(private val adapter: BorrowListAdapter) : TextWatcher {

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            // not implemented because do nothing
        }

        override fun onTextChanged(filter: CharSequence, start: Int, before: Int, count: Int) {
            adapter.filter.filter(filter)
        }

        override fun afterTextChanged(s: Editable) {
            // not implemented because do nothing
        }
    }

    /**
     * Given to the adapter so it has a listener. Clicks have no effect.
     */
    class BorrowItemClickListener : BorrowListAdapter.BorrowItemListener {

        override fun onItemClick(item: BorrowModel, position: Int) {
            // item clicks are not handled
        }
    }
}
