/*
 * Shows the money requests made by others. Pages of 40 are loaded through an activity-scoped view
 * model and filtered by the request held in a shared view model. Load status drives showListState,
 * which switches between the loading, retry, no-result and swipe-refresh views. Each delivered
 * list replaces the local copy and the adapter contents. Retry, pull-to-refresh and changes of the
 * shared selection start a fresh load, and scrolling near the end asks the view model for more.
 * setupListeners must run after both view models are fetched in onCreateView, because its
 * observers and clicks use them.
 */
package com.evridor.wepod.view.fragments.requestmoney.requestlist

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.evridor.wepod.R
import com.evridor.wepod.model.RequestListModel
import com.evridor.wepod.model.RequestMoneyModel
import com.evridor.wepod.system.enums.PageableListStatus
import com.evridor.wepod.system.enums.RequestStatus
import com.evridor.wepod.system.util.PaginationUtils
import com.evridor.wepod.system.util.runDelayed
import com.evridor.wepod.view.fragments.requestmoney.viewmodel.OthersRequestsListViewModel
import viewmodel.RequestSharedViewModel
import databinding.FragmentListOthersRequestsBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ListOthersRequestsFragment : BaseRequestFragment() {

    private lateinit var binding: FragmentListOthersRequestsBinding
    private lateinit var viewModel: OthersRequestsListViewModel
    private lateinit var requestSharedViewModel: RequestSharedViewModel
    /**
     * True from a loadRequests call until the next non-null list arrives. While it is set, a
     * LOADING status hides the list behind the full loading state.
     */
    private var isFetching = false
    private var pendingRefresh = false
    val adapter = ListOthersRequestsAdapter()
    /**
     * Local copy of the last list delivered by the view model; the detail callback edits it in
     * place by index.
     */
    private var requests: ArrayList<RequestMoneyModel> = arrayListOf()

    private fun loadRequests(model: RequestListModel?) {
        isFetching = true
        // Page size 40, the same size the selection observer uses.
        viewModel.loadRequests(40, model)
    }

    private fun observeRequestStatus() {
        viewModel.loadStatus.observe(viewLifecycleOwner, { status ->
            if (status != null) {
                // On LOADING the loading view is shown in every case. The list itself is hidden
                // only for loads started through loadRequests, so a paging refresh keeps the list
                // visible.
                if (status == RequestStatus.LOADING.get()) {
                    if (isFetching) {
                        showListState(PageableListStatus.LOADING.get())
                    }
                    binding.loadingView.visibility = View.VISIBLE
                } else if (status == RequestStatus.CALL_SUCCESS.get()) {
                    showListState(PageableListStatus.LIST.get())
                } else if (status == RequestStatus.CALL_FAILURE.get()) {
                    showListState(PageableListStatus.RETRY.get())
                }
            }
        })
    }

    private fun openRequestDetail(type: Int, requestId: Long, request: RequestMoneyModel) {

        try {
            val requestDetail =
                OtherRequestDetailFragment.newInstance(type, requestId, request)
            // The update listener is attached 300 ms later, through runDelayed tied to this
            // fragment.
            runDelayed(
                this,
                300
            ) {
                requestDetail.setOnRequestUpdatedListener(object :
                    OtherRequestDetailFragment.OnRequestUpdatedListener {
                    override fun onRequestUpdated(newModel: RequestMoneyModel?, index: Int?) {
                        // Both index and model must be non-null, and the index must fall within
                        // the current list, or this line throws.
                        requests[index!!] = newModel!!
                        // The edited list is resubmitted, then the single changed position is
                        // updated in the adapter.
                        adapter.submitList(requests)
                        adapter.updateItem(newModel, index)
                    }
                })
            }

        } catch (e: Exception) {
        }
    }

    private fun showListState(state: Int) {
        // Every state starts with all three overlay views hidden. NOTHING leaves it that way and
        // does not touch swipeRefresh.
        binding.loadingView.visibility = View.GONE
        binding.retryView.visibility = View.GONE
        binding.noResultView.visibility = View.GONE

        if (state == PageableListStatus.NOTHING.get()) {
            // show nothing
        } else if (state == PageableListStatus.LOADING.get()) {
            binding.swipeRefresh.visibility = View.GONE
            binding.loadingView.visibility = View.VISIBLE
        } else if (state == PageableListStatus.LIST.get()) {
            binding.swipeRefresh.visibility = View.VISIBLE
        } else if (state == PageableListStatus.RETRY.get()) {
            binding.swipeRefresh.visibility = View.GONE
            binding.retryView.visibility = View.VISIBLE
        } else if (state == PageableListStatus.NO_RESULT.get()) {
            binding.swipeRefresh.visibility = View.GONE
            binding.noResultView.visibility = View.VISIBLE
        }
    }

    private fun setupListeners() {
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val layoutManager = recyclerView.layoutManager
                // The layout manager must already be set on the RecyclerView, since it is
                // force-unwrapped here.
                if (PaginationUtils.shouldLoadMore(layoutManager!!, dy))
                    viewModel.refresh()
            }
        })
        adapter.setRequestItemClickListener(object :
            ListOthersRequestsAdapter.RequestItemClickListener {
            override fun onRequestClick(item: RequestMoneyModel?, index: Int) {
                // The adapter position is passed as the first argument, and the item and its id
                // must be non-null.
                openRequestDetail(index, item!!.id!!, item)
            }
        })

        binding.retryView.setOnClickListener {
            loadRequests(requestSharedViewModel.selectedRequest.value)
            pendingRefresh = true
        }

        binding.swipeRefresh.setOnRefreshListener {
            loadRequests(requestSharedViewModel.selectedRequest.value)
            pendingRefresh = true
            // Six seconds after a pull, the list jumps back to the first item, whether or not the
            // load has finished.
            val handler = Handler(Looper.getMainLooper())
            handler.postDelayed({
                binding.recyclerView.scrollToPosition(0)
            }, 6000)
        }

        viewModel.requests.observe(viewLifecycleOwner, { items ->
            if (items != null) {
                // Any non-null list, even an empty one, ends the spinner and clears isFetching.
                binding.swipeRefresh.isRefreshing = false
                isFetching = false
                if (pendingRefresh) {
                    pendingRefresh = false
                }
                // For example, 0 items shows noResultView with the swipe container hidden, while 3
                // items shows the list.
                if (items.size == 0) {
                    showListState(PageableListStatus.NO_RESULT.get())
                } else {
                    showListState(PageableListStatus.LIST.get())
                }
                this.requests = items
                adapter.submitList(items)
                // Each new list is followed by a return to the first item 100 ms later.
                val handler = Handler(Looper.getMainLooper())
                handler.postDelayed({
                    binding.recyclerView.scrollToPosition(0)
                }, 100)

            }
        })
        requestSharedViewModel.selectedRequest.observe(viewLifecycleOwner, { model ->
            if (model != null) {
                // A non-null selection loads its first page directly, bypassing loadRequests, so
                // isFetching is left unchanged.
                viewModel.loadRequests(40, model)
                val handler = Handler(Looper.getMainLooper())
                handler.postDelayed({
                    binding.recyclerView.scrollToPosition(0)
                }, 100)

            } else {
                // With no selection, the load uses a model whose first six fields are null and
                // whose last is 1.
                viewModel.loadRequests(40, RequestListModel(null, null, null, null, null, null, 1))
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_list_others_requests,
            container,
            false
        )
        // Both view models are scoped to the activity, so their state outlives this view and is
        // shared with other fragments of the same activity.
        viewModel = ViewModelProvider(requireActivity()).get(OthersRequestsListViewModel::class.java)
        requestSharedViewModel = ViewModelProvider(requireActivity()).get(RequestSharedViewModel::class.java)
        setupListeners()
        // The view starts in NOTHING before the status observer is attached.
        showListState(PageableListStatus.NOTHING.get())
        observeRequestStatus()
        return binding.root
    }

    override fun onDestroyView() {
        if (EventBus.getDefault().isRegistered(this)) {

            EventBus.getDefault().unregister(this)
        }
        // The shared selection is reset to a default model, so the next view of this list does not
        // reuse the old filter.
        val model = RequestListModel()
        requestSharedViewModel.setRequest(model)
        super.onDestroyView()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateListEvent(event: RequestEvent) {
        throw NullPointerException()
    }

    override fun onStart() {
        super.onStart()
        // onStart runs on every return to the foreground, so registration is guarded to avoid
        // registering twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }
}
