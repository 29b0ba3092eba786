/*
 * Shows the user's money requests in a list, with a single panel (loading, list, retry or empty)
 * chosen by the load status of a fragment-scoped view model. The filter criteria come from an
 * activity-scoped shared view model. Each new criteria value reloads the list. A null value loads
 * with a default model instead. Every delivered list replaces the local requests copy, goes to the
 * adapter and scrolls the list to the top, while swipe-to-refresh, the retry view and scrolling
 * near the end each trigger further loads.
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
import com.evridor.wepod.view.fragments.requestmoney.viewmodel.MyRequestsListViewModel
import viewmodel.RequestSharedViewModel
import databinding.FragmentListMyRequestsBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ListMyRequestsFragment : BaseFragment() {

    private lateinit var binding: FragmentListMyRequestsBinding
    private lateinit var viewModel: MyRequestsListViewModel
    private lateinit var requestSharedViewModel: RequestSharedViewModel
    /**
     * Set only by loadRequests and cleared when a non-null list arrives. While it is true, a
     * LOADING status replaces the list with the loading panel instead of only showing the loading
     * view.
     */
    private var isReloading: Boolean = false
    private var isRefreshRequested: Boolean = false
    private val adapter = RequestListAdapter()

    /**
     * Holds the last list delivered by viewModel.requests, so the detail callback can replace one
     * entry by position and resubmit the list.
     */
    private var requests: ArrayList<RequestMoneyModel> = arrayListOf()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        //maak binding
        binding = DataBindingUtil.inflate(inflater,
            R.layout.fragment_list_my_requests,
            container,
            false)

        //get view model
        viewModel = ViewModelProvider(this).get(
            MyRequestsListViewModel::class.java
        )

        // Obtained from requireActivity(), so this instance is shared with other fragments of the
        // same activity rather than owned by this fragment.
        requestSharedViewModel = ViewModelProvider(requireActivity()).get(
            RequestSharedViewModel::class.java
        )

        //set up view
        setupViews()

        //set view
        showListState(PageableListStatus.NOTHING.get())

        //observe
        observeStatus()

        return binding.root
    }

    override fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        // Replaces the shared criteria with a fresh RequestListModel before the fragment goes
        // away.
        requestSharedViewModel.updateRequest(RequestListModel())
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        // onStart runs each time the fragment starts, so the check keeps EventBus from being
        // registered twice. Unregistering happens only in onDestroy, so a stopped fragment stays
        // subscribed.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    private fun loadRequests(listModel: RequestListModel?) {
        isReloading = true
        viewModel.loadRequests(listModel)
    }

    private fun observeStatus() {
        // A LOADING status from a scroll-triggered refresh leaves isReloading false, so the list
        // stays visible with the loading view on top. CALL_SUCCESS shows the list even when it is
        // empty; the requests observer then switches that case to NO_RESULT.
        viewModel.loadStatus.observe(viewLifecycleOwner) {
            if (it == RequestStatus.LOADING.get()) {
                if (isReloading) showListState(PageableListStatus.LOADING.get())
                binding.loadingView.visibility = View.VISIBLE
            } else if (it == RequestStatus.CALL_SUCCESS.get()) {
                showListState(PageableListStatus.LIST.get())
            } else if (it == RequestStatus.CALL_FAILURE.get()) {
                showListState(PageableListStatus.RETRY.get())
            }
        }
    }

    private fun goToDetail(itemPosition: Int, requestId: Long, model: RequestMoneyModel?) {
        try {
            val fragment =
                RequestDetailFragment.newInstance(itemPosition, requestId, model)
            runDelayed(300L) {
                fragment
                    .setOnRequestUpdatedListener(object : RequestDetailFragment.OnRequestUpdatedListener {
                        // Writes the updated model into requests at the reported position, then
                        // sends both the whole list and the single item to the adapter. A null
                        // position or model throws here.
                        override fun onRequestUpdated(model: RequestMoneyModel?, position: Int?) {
                            requests[position!!] = model!!
                            adapter.submitList(requests)
                            adapter.updateItem(model, position)
                        }
                    })
            }
        } catch (e: Exception) {
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateListEvent(event: RequestEvent) {
        throw NullPointerException()
    }


    /**
     * All three overlay views are hidden first, so at most one is visible afterwards. For example,
     * RETRY hides swipeRefresh and shows only retryView, while NOTHING leaves swipeRefresh
     * untouched.
     */
    private fun showListState(listState: Int) {
        //hide all
        binding.loadingView.visibility = View.GONE
        binding.retryView.visibility = View.GONE
        binding.emptyView.visibility = View.GONE

        //show one
        if (listState == PageableListStatus.NOTHING.get()) {
            //do nothing
        } else if (listState == PageableListStatus.LOADING.get()) {
            binding.swipeRefresh.visibility = View.GONE
            binding.loadingView.visibility = View.VISIBLE
        } else if (listState == PageableListStatus.LIST.get()) {
            binding.swipeRefresh.visibility = View.VISIBLE
        } else if (listState == PageableListStatus.RETRY.get()) {
            binding.swipeRefresh.visibility = View.GONE
            binding.retryView.visibility = View.VISIBLE
        } else if (listState == PageableListStatus.NO_RESULT.get()) {
            binding.swipeRefresh.visibility = View.GONE
            binding.emptyView.visibility = View.VISIBLE
        }
    }

    private fun setupViews() {
        //set adapter
        binding.recyclerView.adapter = adapter

        //observe scroll position
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // The !! requires the RecyclerView to have a layout manager. This path calls
                // refresh directly, so isReloading stays false.
                if (PaginationUtils.shouldLoadMore(recyclerView.layoutManager!!, dy)) {
                    viewModel.refresh()
                }
            }

        })

        //go to detail
        adapter.setOnRequestClickListener(object : RequestListAdapter.OnRequestClickListener {
            override fun onRequestClick(model: RequestMoneyModel?, position: Int) {
                // Throws when model or its id is null.
                goToDetail(position, model?.id!!, model)
            }
        })

        //retry
        binding.retryView.setOnClickListener {
            // Uses whatever the shared criteria currently hold, which may be null.
            loadRequests(requestSharedViewModel.sharedRequest.value)
            isRefreshRequested = true
        }

        //refresh
        binding.swipeRefresh.setOnRefreshListener {
            loadRequests(requestSharedViewModel.sharedRequest.value)
            isRefreshRequested = true
            // Scrolls to the top 6000 ms after the pull, however long the load takes. The requests
            // observer also scrolls 100 ms after each delivered list.
            Handler(Looper.getMainLooper()).postDelayed({
                binding.recyclerView.scrollToPosition(0)
            }, 6000)
        }

        //observe requests
        viewModel.requests.observe(viewLifecycleOwner) {
            if (it != null) {
                binding.swipeRefresh.isRefreshing = false
                isReloading = false
                if (isRefreshRequested) isRefreshRequested = false
                // For example, a list of size 0 hides swipeRefresh and shows emptyView, while any
                // other size shows the list.
                if (it.size == 0) showListState(PageableListStatus.NO_RESULT.get())
                else showListState(PageableListStatus.LIST.get())

                requests = it
                adapter.submitList(it)

                //scroll list to first item
                Handler(Looper.getMainLooper()).postDelayed({
                    binding.recyclerView.scrollToPosition(0)
                }, 100)
            }
        }

        // On observe, LiveData delivers the current value, so this also runs when the view is
        // created. It calls viewModel.loadRequests directly, which skips setting isReloading. A
        // null value falls back to a RequestListModel whose last argument is 2.
        requestSharedViewModel.sharedRequest.observe(viewLifecycleOwner) {
            if (it != null) {
                viewModel.loadRequests(it)

                //scroll list to first item
                Handler(Looper.getMainLooper()).postDelayed({
                    binding.recyclerView.scrollToPosition(0)
                }, 100)
            } else {
                viewModel.loadRequests(RequestListModel(null, null, null, null, null, null, 2))
            }
        }
    }
}
