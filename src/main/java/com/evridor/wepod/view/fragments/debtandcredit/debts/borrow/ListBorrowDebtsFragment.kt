/*
 * Shows a paged, searchable list of borrow debts, held in an activity-scoped view model and
 * started with a Paid-status request. Every fetch goes through requestBorrowList, which raises a
 * pending flag. The status observer shows the loading view only while that flag is up. The list
 * observer lowers it, stops the refresh spinner and picks the list or empty state. The request
 * LiveData drives the toolbar badges and the binding's filtered flag, while filter changes and
 * item removals arrive over EventBus between onStart and onDestroyView.
 */
package com.evridor.wepod.view.fragments.debtandcredit.debts.borrow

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
import com.evridor.wepod.view.fragments.borrow.viewmodel.MyBorrowListViewModel
import databinding.FragmentBorrowDebtsListBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import events.RemoveItemEvent
import debtlist.BorrowDebtSortBottomSheetFragment
import debtlist.BorrowDebtsAdapter
import debtlist.BorrowDebtsFragmentDirections
import debtlist.BorrowFilterEvent

class ListBorrowDebtsFragment : BaseFragment() {
    private lateinit var viewModel: MyBorrowListViewModel
    private lateinit var binding: FragmentBorrowDebtsListBinding
    /**
     * Set by retry, swipe refresh and any non-default request; the next non-null list emission
     * clears it and scrolls to position 0.
     */
    private var scrollToTopOnLoad = false
    /**
     * True from requestBorrowList until a non-null list arrives; a LOADING status seen while it is
     * false leaves the current views untouched, and loadBorrowList on scroll never sets it.
     */
    private var isRequestPending = false

    private fun requestBorrowList(request: BorrowListRequest) {
        isRequestPending = true
        viewModel.requestBorrowList(request)
    }

    private fun observeStatus() {

        viewModel.statusCode.observe(viewLifecycleOwner, Observer { status ->
            if (status != null) {

                // LOADING shows the loading view only for a pending request from this fragment.
                if (status == RequestStatus.LOADING.get()) {
                    if (isRequestPending) {
                        showState(PageableListStatus.LOADING.get())
                    }
                } else if (status == RequestStatus.CALL_SUCCESS.get()) {
                    // LIST falls back to NO_RESULT in showState when the view model's list is null
                    // or empty.
                    showState(PageableListStatus.LIST.get())
                } else if (status == RequestStatus.CALL_FAILURE.get()) {
                    showState(PageableListStatus.RETRY.get())
                }
            }
        })


    }

    /**
     * Clears every filter field back to the Paid-only default but copies the current sort order
     * across; the !! reads rely on the request posted in onCreate having been delivered.
     */
    private fun resetFilter() {
        binding.toolbar.hideFilterBadge()
        binding.toolbar.hideSortBadge()
        binding.filtered = false
        val defaultBorrowListRequest = BorrowListRequest().apply {
            status = BorrowStatus.Paid.get()
        }
        defaultBorrowListRequest.orderDirection = viewModel.getBorrowRequests().value!!.orderDirection
        defaultBorrowListRequest.orderByField = viewModel.getBorrowRequests().value!!.orderByField
        // postValue delivers later on the main thread, so badges update afterwards, while loadList
        // below starts the fetch at once.
        viewModel.getBorrowRequests().postValue(defaultBorrowListRequest)
        viewModel.clearSelectedContact()
        loadList(defaultBorrowListRequest)
    }

    /**
     * A request equal to a fresh Paid-only request hides both badges. Otherwise the sort badge
     * follows orderDirection and orderByField, and the filter badge follows the amount, creation
     * and repayment ranges and userId. For example, a request with only orderByField set shows an
     * orange sort badge, hides the filter badge and leaves filtered false.
     */
    private fun updateFilterState(request: BorrowListRequest) {
        val defaultBorrowListRequest = BorrowListRequest().apply {
            status = BorrowStatus.Paid.get()
        }
        if (defaultBorrowListRequest == request) {
            binding.filtered = false
            binding.toolbar.hideFilterBadge()
            binding.toolbar.hideSortBadge()
        } else {
            // Any non-default request arms the scroll to the top for the next list load, even one
            // differing only in status.
            scrollToTopOnLoad = true
            if (request.orderDirection == null && request.orderByField == null) {
                binding.toolbar.hideSortBadge()
            } else {
                binding.toolbar.setSortBadgeColor(R.color.Orange)
            }
            if (request.fromAmount == null && request.toAmount == null && request.fromCreationTime == null && request.toCreationTime == null && request.fromRepaymentTime == null && request.toRepaymentTime == null && request.userId == null) {
                binding.filtered = false
                binding.toolbar.hideFilterBadge()
            } else {
                binding.filtered = true
                binding.toolbar.setFilterBadgeColor(R.color.Orange)
            }
        }
    }

    /**
     * Hides all three overlays first so that at most one shows; swipeRefresh is hidden for
     * LOADING, RETRY and NO_RESULT and shown only by LIST with data, while NOTHING leaves it as it
     * was.
     */
    private fun showState(state: Int) {
        binding.loadingView.visibility = View.GONE
        binding.retryView.visibility = View.GONE
        binding.emptyView.visibility = View.GONE

        if (state == PageableListStatus.NOTHING.get()) {
            //do nothing
        } else if (state == PageableListStatus.LOADING.get()) {
            binding.swipeRefresh.visibility = View.GONE
            binding.loadingView.visibility = View.VISIBLE
        } else if (state == PageableListStatus.LIST.get()) {
            // LIST with a null or empty list recurses into NO_RESULT.
            if (viewModel.getBorrowList().value != null && viewModel.getBorrowList().value!!.size > 0) {
                binding.swipeRefresh.visibility = View.VISIBLE
            } else {
                showState(PageableListStatus.NO_RESULT.get())
            }
        } else if (state == PageableListStatus.RETRY.get()) {
            binding.swipeRefresh.visibility = View.GONE
            binding.retryView.visibility = View.VISIBLE
        } else if (state == PageableListStatus.NO_RESULT.get()) {
            binding.swipeRefresh.visibility = View.GONE
            binding.emptyView.visibility = View.VISIBLE
        }
    }

    private fun setupToolbar() {
        binding.toolbar.setToolbarListener(object : WepodToolbar.ToolbarListener {

            override fun onBackClicked(view: View) {
                KeyboardUtil.hideKeyboard(requireActivity())
                Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)
                    .navigate(BorrowDebtsFragmentDirections.actionToBack())
            }

            override fun onSortClicked(view: View) {
                KeyboardUtil.hideKeyboard(requireActivity())
                // The sheet is shown on the activity's fragment manager rather than this
                // fragment's child manager.
                val bottomSheet = BorrowDebtSortBottomSheetFragment()
                bottomSheet.show(requireActivity().supportFragmentManager, "BorrowDebtSortBottomSheetFragment")
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the activity, so requests and list outlive this fragment's view and are shared
        // with other fragments of the same activity.
        viewModel = ViewModelProvider(requireActivity()).get(MyBorrowListViewModel::class.java)
        val request = BorrowListRequest().apply {
            status = BorrowStatus.Paid.get()
        }
        // Runs before the view exists; the observers attached in onCreateView receive the latest
        // values when they start observing.
        viewModel.getBorrowRequests().postValue(request)
        loadList(request)
    }

    private fun loadList(request: BorrowListRequest) {
        requestBorrowList(request)
    }

    private fun setupViews() {
        setupToolbar()

        val adapter = BorrowDebtsAdapter()
        binding.recyclerView.adapter = adapter

        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val layoutManager = recyclerView.layoutManager!!
                // PaginationUtils decides from the layout manager and dy when the end is near; the
                // next page comes from loadBorrowList without raising the pending flag.
                if (PaginationUtils.isEndReached(layoutManager, dy)) {
                    viewModel.loadBorrowList()
                }
            }
        })

        adapter.setOnItemClickListener(object : BorrowDebtsAdapter.OnItemClickListener {
            override fun onItemClick(item: BorrowModel, position: Int) {
                // Item clicks are ignored in this list.
            }
        })

        binding.retryView.setOnClickListener {
            // Re-sends the current request unchanged, so active filters and sort survive a retry.
            val request = viewModel.getBorrowRequests().value!!
            requestBorrowList(request)
            scrollToTopOnLoad = true
        }

        binding.swipeRefresh.setOnRefreshListener {
            val request = viewModel.getBorrowRequests().value!!
            requestBorrowList(request)
            scrollToTopOnLoad = true
        }

        viewModel.getBorrowList().observe(viewLifecycleOwner, Observer { borrowList ->
            if (borrowList != null) {
                binding.swipeRefresh.isRefreshing = false
                isRequestPending = false
                if (scrollToTopOnLoad) {
                    scrollToTopOnLoad = false
                    // setItems runs after this post, so the 100 ms delay lets the adapter take the
                    // new items before scrolling.
                    Handler(Looper.getMainLooper()).postDelayed({
                        binding.recyclerView.scrollToPosition(0)
                    }, 100)
                }

                // An empty list shows the empty view directly; a non-empty one goes through LIST,
                // which rechecks the view model's list.
                if (borrowList.isEmpty())
                    showState(PageableListStatus.NO_RESULT.get())
                else
                    showState(PageableListStatus.LIST.get())

                adapter.setItems(borrowList)
            }
        })

        // Every request emission, including the one received when observing starts, refreshes the
        // badges and filtered flag.
        viewModel.getBorrowRequests().observe(viewLifecycleOwner, Observer { request ->
            updateFilterState(request)
        })

        // Search only filters the adapter's items through its Filter and sends no new request.
        binding.searchEditText.addTextChangedListener(SearchTextWatcher(adapter))
        binding.clearButton.setOnClickListener { resetFilter() }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_borrow_debts_list, container, false)

        setupViews()
        showState(PageableListStatus.NOTHING.get())
        observeStatus()
        binding.filtered = false
        return binding.root
    }

    /**
     * Unregisters before the view goes, then resets to the default request, which also starts a
     * new fetch, so the next view begins unfiltered with the old sort.
     */
    override fun onDestroyView() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroyView()
        resetFilter()
        viewModel.clearSelectedContact()
    }

    override fun onStart() {
        super.onStart()
        // Registration lasts until onDestroyView, so events are still received while the fragment
        // is stopped but its view exists.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRemoveItemEvent(event: RemoveItemEvent) {
        // Reloads through loadBorrowPage using the removed item's id.
        viewModel.loadBorrowPage(event.id)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateFilterEvent(event: BorrowFilterEvent) {
        // Loads the event's request without posting it to the request LiveData, so badges change
        // only if the view model updates that LiveData itself.
        loadList(event.request)
    }

    /**
     * Only onTextChanged acts, passing each new text to the adapter's filter.
     */
    private class SearchTextWatcher(private val adapter: BorrowDebtsAdapter) : TextWatcher {
        override fun afterTextChanged(s: Editable) {

        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(filter: CharSequence, start: Int, before: Int, count: Int) {
            adapter.filter.filter(filter)
        }
    }
}
