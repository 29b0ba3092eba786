/*
 * Shows a paginated list of borrow records loaded through OtherBorrowListViewModel, and switches
 * between loading, list, empty and retry views based on the request status. The filter lives in
 * the activity-scoped BorrowSharedViewModel, and each time it changes a new fetch is requested.
 * The retry button and pull-to-refresh resend the current filter through callApi. Status codes and
 * delivered lists arrive through LiveData observers, and both end in setListStatus. Tapping an
 * item builds a detail fragment whose update callback writes the changed item back into borrowList
 * at its position.
 */
package com.evridor.wepod.view.fragments.borrow.borrowlist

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
import com.evridor.wepod.model.BorrowListRequest
import com.evridor.wepod.model.BorrowModel
import com.evridor.wepod.system.enums.PageableListStatus
import com.evridor.wepod.system.enums.RequestStatus
import com.evridor.wepod.system.util.PaginationUtils
import com.evridor.wepod.system.util.runDelayed
import com.evridor.wepod.view.fragments.borrow.viewmodel.OtherBorrowListViewModel
import borrowdetail.BorrowDetailFragment2
import databinding.FragmentListOtherBorrowBinding
import borrowviewmodel.BorrowSharedViewModel
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class ListOtherBorrowFragment : DialogHelper() {

    /**
     * Set to true after a retry or a swipe-refresh request, and cleared when the next list
     * arrives.
     */
    private var refreshRequested = false
    /**
     * True only from callApi until the next list is delivered. While it is true, a LOADING status
     * hides the list entirely instead of just showing the loading view on top.
     */
    private var isApiCalling = false
    private val adapter = BorrowListAdapter2()
    /**
     * Holds the last list delivered by the view model. The detail callback edits it by position,
     * so its order must match the adapter's.
     */
    private var borrowList: ArrayList<BorrowModel> = arrayListOf()

    private lateinit var viewModel: OtherBorrowListViewModel

    private lateinit var borrowSharedViewModel: BorrowSharedViewModel

    private lateinit var binding: FragmentListOtherBorrowBinding


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_list_other_borrow, container, false
        )

        // The list view model belongs to this fragment. The shared one belongs to the activity, so
        // any fragment of the same activity that asks for BorrowSharedViewModel reads the same
        // filter.
        viewModel = ViewModelProvider(this).get(OtherBorrowListViewModel::class.java)
        borrowSharedViewModel = ViewModelProvider(requireActivity()).get(BorrowSharedViewModel::class.java)

        // Must run after binding and both view models are assigned, because it uses the bound
        // views and observes both view models.
        initListeners()
        setListStatus(PageableListStatus.NOTHING.get())

        observeStatus()

        return binding.root
    }


    /**
     * Unregisters from EventBus when registered, then posts a fresh, empty BorrowListRequest to
     * the shared view model before the base call.
     */
    override fun Q0() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }

        val map = BorrowListRequest()
        borrowSharedViewModel.updateBorrowListRequest(map)

        super.Q0()
    }


    override fun i1() {
        super.i1()

        // EventBus throws if a subscriber registers twice, which is why the call is guarded by
        // isRegistered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateListEvent(event: UpdateListEvent) {
        throw NullPointerException()
    }

    /**
     * Null emissions are skipped, and any code other than LOADING, CALL_SUCCESS or CALL_FAILURE
     * leaves the views unchanged.
     */
    private fun observeStatus() {
        viewModel.getStatusCode().observe(
            viewLifecycleOwner
        ) { code ->
            code?.let {
                when (code) {
                    RequestStatus.LOADING.get() -> {
                        if (isApiCalling)
                            setListStatus(PageableListStatus.LOADING.get())
                        binding.loadingView.visibility = View.VISIBLE
                    }
                    RequestStatus.CALL_SUCCESS.get() -> {
                        setListStatus(PageableListStatus.LIST.get())
                    }
                    RequestStatus.CALL_FAILURE.get() -> {
                        setListStatus(PageableListStatus.RETRY.get())
                    }
                }
            }
        }
    }

    private fun initListeners() {
        binding.recyclerView.adapter = adapter

        binding.recyclerView.l(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // The RecyclerView must already have a layout manager when scrolling starts, or
                // the !! throws.
                val lm = recyclerView.layoutManager!!
                // PaginationUtils decides from the layout manager and the vertical delta whether
                // the view model should load the next page.
                if (PaginationUtils.shouldLoadMore(lm, dy)) {
                    viewModel.loadBorrowList()
                }
            }
        })

        adapter.setOnItemClickListener(object : BorrowListAdapter2.OnItemClickListener {
            override fun onItemClick(
                lastTypeCode: Int,
                debtAmount: Long,
                dueAmountDetailId: Long,
                lastStatusTime: String,
                item: BorrowModel,
                pos: Int
            ) {
                goToDetail(lastTypeCode, debtAmount, dueAmountDetailId, lastStatusTime, item, pos)
            }
        })

        binding.retryView.setOnClickListener {
            // The current shared filter is passed as is, even when it is null.
            callApi(borrowSharedViewModel.getBorrowListRequest().value)
            refreshRequested = true
        }

        // The refresh spinner is stopped only by the list observer, when the next non-null list
        // arrives.
        binding.swipeRefresh.setOnRefreshListener {
            Handler(Looper.getMainLooper()).postDelayed({
                binding.recyclerView.r1(0)
            }, 600)
            callApi(borrowSharedViewModel.getBorrowListRequest().value)
            refreshRequested = true
        }

        viewModel.getBorrowList().observe(
            viewLifecycleOwner
        ) { list ->
            list?.let {
                // Each delivered list ends the refresh and the in-flight state, so the next
                // LOADING status only overlays the loading view.
                binding.swipeRefresh.isRefreshing = false
                isApiCalling = false
                if (refreshRequested) {
                    refreshRequested = false
                }
                // An empty list shows NO_RESULT and any other list shows LIST. Either way, the
                // adapter and borrowList are then replaced with the new list.
                if (it.size == 0)
                    setListStatus(PageableListStatus.NO_RESULT.get())
                else
                    setListStatus(PageableListStatus.LIST.get())
                borrowList = it
                adapter.setItems(it)
                Handler(Looper.getMainLooper()).postDelayed({
                    binding.recyclerView.r1(0)
                }, 600)
            }
        }

        // Every emission of the shared filter requests a list. When the filter is null, a
        // BorrowListRequest is built with only its last constructor argument set.
        borrowSharedViewModel.getBorrowListRequest()
            .observe(
                viewLifecycleOwner
            ) { map ->
                map?.let {
                    viewModel.requestBorrowList(map)
                }
                map?.let {
                    viewModel.requestBorrowList(map)
                    Handler(Looper.getMainLooper()).postDelayed({
                        binding.recyclerView.r1(0)
                    }, 100)
                } ?: run {
                    // fallback request when the shared filter is empty
                    val m = BorrowListRequest(
                        null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, 3
                    )
                    viewModel.requestBorrowList(m)
                }
            }

    }

    /**
     * Builds the detail fragment for the tapped item and its position, then attaches the update
     * listener after a 300 ms delay through runDelayed.
     */
    private fun goToDetail(
        lastTypeCode: Int,
        debtAmount: Long,
        dueAmountDetailId: Long,
        lastStatusTime: String,
        item: BorrowModel,
        pos: Int
    ) {
        try {
            val borrowDetail =
                BorrowDetailFragment2.newInstance(
                    lastTypeCode,
                    debtAmount,
                    dueAmountDetailId,
                    lastStatusTime,
                    pos,
                    item
                )

            runDelayed(this, 300) {
                borrowDetail.setOnBorrowUpdatedListener(object : BorrowDetailFragment2.OnBorrowUpdatedListener {
                    override fun onBorrowUpdated(item: BorrowModel?, position: Int?) {
                        // Position and item must both be non-null, and position must fall inside
                        // borrowList. For example, position 2 in a five-item list replaces the
                        // third entry.
                        borrowList[position!!] = item!!
                        adapter.setItems(borrowList)
                        adapter.updateItem(item, position)
                    }
                })
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Resets the loading, retry and no-result views to GONE first, so at most one of them is
     * visible afterwards. NOTHING, or any unknown status, leaves all three hidden and keeps
     * swipeRefresh as it was.
     */
    private fun setListStatus(status: Int) {
        binding.loadingView.visibility = View.GONE

        binding.retryView.visibility = View.GONE
        binding.noResultView.visibility = View.GONE

        when (status) {
            PageableListStatus.NOTHING.get() -> {

            }

            PageableListStatus.LOADING.get() -> {
                binding.swipeRefresh.visibility = View.GONE
                binding.loadingView.visibility = View.VISIBLE
            }

            PageableListStatus.LIST.get() -> {
                binding.swipeRefresh.visibility = View.VISIBLE
            }

            PageableListStatus.NO_RESULT.get() -> {
                binding.swipeRefresh.visibility = View.GONE
                binding.noResultView.visibility = View.VISIBLE
            }

            PageableListStatus.RETRY.get() -> {
                binding.swipeRefresh.visibility = View.GONE
                binding.retryView.visibility = View.VISIBLE
            }
        }

    }


    /**
     * Marks a call as in flight before making the request, so the LOADING status that follows
     * hides the list and shows the full loading state.
     */
    private fun callApi(mapRequest: BorrowListRequest?) {
        println("filter in callApi -> $mapRequest")
        isApiCalling = true
        viewModel.requestBorrowList(mapRequest)
    }
}
