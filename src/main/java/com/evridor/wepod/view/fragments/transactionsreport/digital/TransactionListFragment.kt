/*
 * Abstract base for a transactions screen that fetches, pages, searches and shows a list through a
 * view model, filter model and adapter supplied by a subclass. I0 runs fetchList, which sets
 * loading and asks the view model for transactions. Results come back through the transactionList
 * LiveData, whose observer hands each non-null list to submitList and picks a status view.
 * requestStatus and EventBus ListChangeEvent posts also drive showListStatus. The loading and
 * scrollToTopPending flags are shared between the fetch triggers and these observers, and every
 * view access goes through the nullable binding.
 */
package com.evridor.wepod.view.fragments.transactionsreport.digital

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
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.ListAdapter

import com.evridor.wepod.AppLayouts
import com.evridor.wepod.model.TransactionFilterModel
import com.evridor.wepod.system.enums.PageableListStatus
import com.evridor.wepod.system.enums.RequestStatus
import com.evridor.wepod.system.util.RecyclerViewUtils
import com.evridor.wepod.view.base.BaseFragment

import databinding.FragmentAllTransactionsListBinding
import events.ListChangeEvent

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * T is the concrete list type that the subclass's submitList accepts; it must be an ArrayList so
 * the observer's cast can hand results over.
 */
abstract class TransactionListFragment<T: ArrayList<*>> : BaseFragment() {
    var binding: FragmentAllTransactionsListBinding? = null
        private set
    abstract val viewModel: TransactionListViewModel
    abstract val filterModel: TransactionFilterModel

    /**
     * True from fetchList until the next non-null list arrives, and only then does a LOADING
     * status swap the list for the loading view; page loads through loadNextPage leave it false,
     * so the list stays on screen.
     */
    private var loading: Boolean = false
    /**
     * Set by retry and swipe-to-refresh so that the next delivered list is followed by the delayed
     * A1(0) call on the list.
     */
    private var scrollToTopPending: Boolean = false

    override fun I0(savedInstanceState: Bundle?) {
        super.I0(savedInstanceState)
        fetchList(filterModel)
    }

    override fun M0(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated before bindView and configNetworkStatus, which both read binding and would
        // otherwise do nothing.
        binding = DataBindingUtil.inflate(inflater, AppLayouts.fragment_all_transactions_list, container, false)

        bindView()

        // NOTHING only hides the loading, retry and empty views, so the screen starts with none of
        // them showing.
        showListStatus(PageableListStatus.NOTHING.get())

        configNetworkStatus()

        return binding?.root
    }

    override fun N0() {
        // Guarded because EventBus throws when a subscriber registers twice; the matching register
        // is in f1.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this)
        super.N0()
    }

    override fun P0() {
        super.P0()
        // Clearing the binding turns later callbacks, such as the delayed post, into no-ops
        // through the ?. calls.
        binding = null
    }

    override fun f1() {
        super.f1()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    private fun bindView() {
        binding?.retryButton?.setOnClickListener { v ->
            run {
                fetchList(filterModel)
                scrollToTopPending = true
            }
        }
        binding?.swipeRefresh?.setOnRefreshListener {
            fetchList(filterModel)
            scrollToTopPending = true
        }
        val listAdapter = createAdapter()
        // RecyclerView holds back restoring saved scroll state until this adapter has items, so an
        // empty first list doesn't consume the restore.
        listAdapter?.stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        binding?.transactionsList?.adapter = listAdapter
        binding?.transactionsList?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun b(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // The list must have a layout manager, and the cast below needs a
                // LinearLayoutManager, or these lines throw.
                val layoutManager = recyclerView.layoutManager!!
                // Runs on every scroll event; RecyclerViewUtils decides from the layout manager
                // and the vertical delta dy whether to request the next page.
                if (RecyclerViewUtils.shouldLoadMore(layoutManager, dy)) {
                    viewModel.loadNextPage()
                }
                // the scroll-to-top button shows once the first item has left the top
                val scrollToTopVisibility =
                    if ((binding?.transactionsList?.layoutManager as LinearLayoutManager).b2() != 0)
                        View.VISIBLE
                    else
                        View.GONE
                binding?.scrollToTopButton?.visibility = scrollToTopVisibility
            }
        })
        val listObserver = Observer<ArrayList<*>?> { resultList ->
            if (resultList != null) {
                // Any non-null list ends a refresh or the first fetch: the spinner stops and
                // loading clears, so later LOADING statuses no longer hide the list.
                binding?.swipeRefresh?.isRefreshing = false
                loading = false
                if (scrollToTopPending) {
                    scrollToTopPending = false
                    val handler = Handler(Looper.getMainLooper())
                    // Posted 100 ms later on the main looper, so the call on the list runs only
                    // after this observer, including its submitList call, has returned.
                    handler.postDelayed(
                        { binding?.transactionsList?.A1(0) }, 100
                    )
                }
                // An empty list shows the empty group but is still passed to submitList.
                if (resultList.size == 0) {
                    showListStatus(PageableListStatus.NO_RESULT.get())
                } else
                    showListStatus(PageableListStatus.LIST.get())
                // The cast to T isn't checked at run time, since T is erased.
                @Suppress("UNCHECKED_CAST")
                submitList(resultList as T)
            }
        }
        viewModel.transactionList().observe(
            viewLifecycleOwner,
            listObserver
        )

        binding?.searchInput?.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(filter: CharSequence, i: Int, i1: Int, i2: Int) {
                // The flag comes from the field's current text, not the callback argument;
                // deleting the last character, for example, sets it false.
                binding?.setHasSearchText(binding?.searchInput?.text.toString().isNotEmpty())
                onSearchQueryChanged(filter)
            }

            override fun beforeTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {}
            override fun afterTextChanged(p0: Editable) {}
        })
        binding?.clearSearchButton?.setOnClickListener {
            binding?.setHasSearchText(false)
            // Setting empty text fires onTextChanged, so onSearchQueryChanged also receives an
            // empty query.
            binding?.searchInput?.setText("")
        }
        binding?.scrollToTopButton?.setOnClickListener {
            binding?.transactionsList?.r1(0)
        }
    }

    abstract fun createAdapter(): ListAdapter<*, *>?

    private fun fetchList(model: TransactionFilterModel?) {
        loading = true
        viewModel.fetchTransactions(model)
    }

    private fun configNetworkStatus() {
        val statusObserver = Observer<Int?> { status ->
            if (status != null) {
                // Statuses other than these three are ignored.
                when (status) {
                    RequestStatus.LOADING.get() -> {
                        // LOADING replaces the list only while a fetchList call is pending; a
                        // next-page load arrives with loading false, so the list stays visible.
                        if (loading)
                            showListStatus(PageableListStatus.LOADING.get())
                    }
                    RequestStatus.CALL_SUCCESS.get() -> showListStatus(PageableListStatus.LIST.get())
                    // On failure the list is swapped for the retry button, whose handler fetches
                    // again with the same filterModel.
                    RequestStatus.CALL_FAILURE.get() -> showListStatus(PageableListStatus.RETRY.get())
                }
            }
        }
        viewModel.requestStatus().observe(
            viewLifecycleOwner,
            statusObserver
        )
    }

    /**
     * Each call first hides the loading, retry and empty views and then shows at most one view;
     * LIST, for example, hides all three and shows swipeRefresh. An int that matches no case acts
     * like NOTHING.
     */
    private fun showListStatus(status: Int) {
        binding?.apply {
            loadingView?.visibility = View.GONE
            retryButton?.visibility = View.GONE
            emptyGroup?.visibility = View.GONE
            when (status) {
                PageableListStatus.NOTHING.get() -> {
                    // the list keeps its current visibility
                }
                PageableListStatus.LOADING.get() -> {
                    swipeRefresh?.visibility = View.GONE
                    loadingView?.visibility = View.VISIBLE
                }
                PageableListStatus.LIST.get() -> {
                    swipeRefresh?.visibility = View.VISIBLE
                }
                PageableListStatus.RETRY.get() -> {
                    swipeRefresh?.visibility = View.GONE
                    retryButton?.visibility = View.VISIBLE
                }
                PageableListStatus.NO_RESULT.get() -> {
                    swipeRefresh?.visibility = View.GONE
                    emptyGroup?.visibility = View.VISIBLE
                }
            }
        }
    }

    abstract fun submitList(list: T)

    abstract fun onSearchQueryChanged(text: CharSequence)

    /**
     * Delivered on the main thread because showListStatus changes views; events arrive only while
     * registered, which is from f1 until N0.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onListChangeEvent(event: ListChangeEvent) {
        showListStatus(event.status)
    }
}
