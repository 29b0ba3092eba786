/*
 * Shows a searchable, refreshable list of deposits and lets the user open or delete one.
 * onCreateView sets up listeners and observers in bindView and observeNetworkStatus, then starts
 * the first load through refreshList. DepositListViewModel supplies the list and a request status:
 * the status picks the progress, retry or list view, and a delivered list picks the empty or list
 * view and fills the adapter. A row's more button opens an ActionBottomSheet; its delete action
 * opens a ConfirmDialog, whose confirm sends the delete through DeleteDepositViewModel. While
 * registered with EventBus, a ListUpdateEvent triggers another reload.
 */
package com.evridor.wepod.view.fragments.destinationaccountbook.deposit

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
import androidx.lifecycle.lifecycleScope
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView

import binding.DepositListBinding

import com.evridor.wepod.model.response.SmartTransferDepositResponse
import com.evridor.wepod.system.enums.PageableListStatus
import com.evridor.wepod.system.enums.RequestStatus
import com.evridor.wepod.system.util.DialogHelper
import com.evridor.wepod.system.util.PaginationUtils
import com.evridor.wepod.system.util.SnackbarUtil
import com.evridor.wepod.system.util.runDelayed
import com.evridor.wepod.system.viewmodel.SelectedDestinationShebaViewModel
import com.evridor.wepod.view.fragments.cardtocard.ConfirmDialog
import com.evridor.wepod.view.fragments.destinationaccountbook.AccountBookDirections
import com.evridor.wepod.view.fragments.destinationaccountbook.ActionBottomSheet
import com.evridor.wepod.view.fragments.destinationaccountbook.viewmodel.DeleteDepositViewModel
import com.evridor.wepod.view.fragments.smarttransfer.viewmodel.DepositListViewModel

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import res.ColorRes2
import res.IdRes
import res.LayoutRes
import res.StringRes

import events.ListUpdateEvent

class DepositListFragment : BaseFragment2() {

    companion object Factory {

        /**
         * onCreateView reads "has_on_click" with requireArguments, which throws if the fragment
         * has no arguments, so instances need this factory or an equivalent bundle.
         */
        fun newInstance(hasOnClick: Boolean): DepositListFragment {
            val fragment = DepositListFragment()
            val args = Bundle()
            args.putBoolean("has_on_click", hasOnClick)
            fragment.arguments = args
            return fragment
        }
    }

    interface Listener

    private lateinit var binding: DepositListBinding

    lateinit var util: DialogHelper

    private lateinit var viewModel: DepositListViewModel

    private lateinit var deleteDepositViewModel: DeleteDepositViewModel

    private lateinit var selectedDestinationShebaViewModel: SelectedDestinationShebaViewModel

    private val adapter = DepositListAdapter()

    private var hasOnClick: Boolean = false

    /**
     * Set by retry and swipe-to-refresh; the next non-null list scrolls back to the top and clears
     * it.
     */
    private var userRequested: Boolean = false

    /**
     * True from refreshList until a non-null list arrives; only while it is true does a LOADING
     * status show the progress view.
     */
    private var refreshPending: Boolean = false

    /**
     * Id of the deposit confirmed for deletion, with -1 meaning none.
     */
    private var pendingDeleteId: Long = -1

    /**
     * staleDeleteResponse holds the response value current at confirm time, compared by identity
     * so that a redelivered older value is not taken for the new result.
     */
    private var deleteAwaitingResponse: Boolean = false
    private var staleDeleteResponse: Any? = null

    private fun bindView() {
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // The non-null assertion throws if the RecyclerView has no layout manager.
                val layoutManager = recyclerView.layoutManager!!
                if (PaginationUtils.isReachedEnd(layoutManager, dy)) {
                    viewModel.stopRefresh()
                }
            }
        })
        adapter.setListener(object : DepositListAdapter.Listener {
            override fun onItemClick(item: SmartTransferDepositResponse, position: Int) {

            }

            override fun onMoreClick(item: SmartTransferDepositResponse, position: Int) {
                // A null depositNo is passed as an empty string.
                val actionBottomSheet =
                    ActionBottomSheet.newInstance(
                        item.depositNo ?: "",
                        getString(StringRes.deleteDeposit)
                    )

                util.showDialog(requireActivity(), actionBottomSheet)

                // The action listener is attached through runDelayed with 300, after showDialog
                // rather than before it.
                runDelayed(this@DepositListFragment, 300) {
                    actionBottomSheet.setActionListener(object : ActionBottomSheet.ActionListener {
                        override fun onOpen() {
                            navigateToDetail(item)
                        }

                        override fun onDelete() {
                            // A null id becomes -1, the same value that marks no pending delete,
                            // so confirming it calls deleteDeposit(-1) and the observer then skips
                            // selectDeposit but still shows the snackbar.
                            showDeleteConfirmation(item.id ?: -1, item.title)
                        }
                    })
                }
            }
        })
        binding.retryButton.setOnClickListener {
            this.onRetryClick(it)
        }
        binding.swipeRefreshLayout.setOnRefreshListener {
            this.onSwipeRefresh()
        }
        // Null values are ignored; a non-null list ends the swipe spinner and the pending refresh,
        // then chooses NO_RESULT for size 0 or LIST otherwise before handing the items to the
        // adapter.
        viewModel.deposits.observe(viewLifecycleOwner, { deposits ->
            if (deposits != null) {
                binding.swipeRefreshLayout.isRefreshing = false
                refreshPending = false
                if (userRequested) {
                    userRequested = false
                    // Posted to the main looper, the scroll runs after setItems below has already
                    // been called.
                    Handler(Looper.getMainLooper()).postDelayed({
                        binding.recyclerView.scrollToPosition(0)
                    }, 100)
                }
                if (deposits.size == 0) showListState(PageableListStatus.NO_RESULT.get())
                else showListState(PageableListStatus.LIST.get())
                adapter.setItems(deposits, hasOnClick)
            }
        })
        binding.searchEditText.addTextChangedListener(object : TextWatcher {

            override fun afterTextChanged(s: Editable) {}

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(filter: CharSequence, start: Int, before: Int, count: Int) {
                // Each text change only filters the adapter's current items; nothing is reloaded.
                adapter.filter.filter(filter)
            }
        })

        deleteDepositViewModel.response.observe(viewLifecycleOwner, { deleteResponse ->
            if (deleteResponse != null && deleteAwaitingResponse && deleteResponse !== staleDeleteResponse) {
                deleteAwaitingResponse = false
                // Only the first response after a confirm calls selectDeposit; the marker is then
                // reset. A stored response delivered to a new view observer is ignored unless a
                // delete is awaiting its response and the response is not the one held before it.
                if (pendingDeleteId != -1.toLong()) {
                    viewModel.selectDeposit(pendingDeleteId)
                    pendingDeleteId = -1
                }
                // Shown for every accepted response, whether or not pendingDeleteId was set.
                SnackbarUtil.showSnackbar(getString(StringRes.delete_deposit_message), ColorRes2.circle_green)
            }
        })

    }

    /**
     * Retry and swipe-to-refresh do the same thing: reload and mark the result as user-requested.
     */
    private fun onRetryClick(view: View) {
        refreshList()
        userRequested = true
    }

    private fun onSwipeRefresh() {
        refreshList()
        userRequested = true
    }

    private fun refreshList() {
        // Set before refresh so that a LOADING status emitted during the call already sees it.
        refreshPending = true
        viewModel.refresh()
    }

    private fun showDeleteConfirmation(id: Long, title: String?) {
        val confirmDialog = ConfirmDialog.newInstance(
            getString(StringRes.delete_deposit_confirmation)
        )

        util.showDialog(requireActivity(), confirmDialog)

        runDelayed(this, 300) {
            confirmDialog.setConfirmListener(object : ConfirmDialog.ConfirmListener {
                override fun onConfirm() {
                    // All three fields are set before deleteDeposit so the response observer can
                    // match the result to this confirm.
                    pendingDeleteId = id
                    deleteAwaitingResponse = true
                    staleDeleteResponse = deleteDepositViewModel.response.value
                    deleteDepositViewModel.deleteDeposit(id)
                }
            })
        }
    }

    private fun navigateToDetail(response: SmartTransferDepositResponse) {
        // A null id is sent as 0.
        Navigation.findNavController(requireActivity(), IdRes.nav_host_fragment).navigate(
            AccountBookDirections.toDepositDetail(
                response.id ?: 0,
                true,
                response.depositNo,
                response.bankCode,
                response.title
            )
        )
    }

    /**
     * All three state views are hidden first, so each status shows at most one of them; NOTHING
     * leaves them hidden and keeps the list's visibility as it was.
     */
    private fun showListState(status: Int) {
        binding.progressBar.visibility = View.GONE
        binding.retryButton.visibility = View.GONE
        binding.noResultView.visibility = View.GONE
        when (status) {
            PageableListStatus.LIST.get() -> binding.swipeRefreshLayout.visibility = View.VISIBLE
            PageableListStatus.NO_RESULT.get() -> {
                binding.swipeRefreshLayout.visibility = View.GONE
                binding.noResultView.visibility = View.VISIBLE
            }
            PageableListStatus.LOADING.get() -> {
                binding.swipeRefreshLayout.visibility = View.GONE
                binding.progressBar.visibility = View.VISIBLE
            }
            PageableListStatus.RETRY.get() -> {
                binding.swipeRefreshLayout.visibility = View.GONE
                binding.retryButton.visibility = View.VISIBLE
            }
            PageableListStatus.NOTHING.get() -> { }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the activity, so this instance is shared with anything else that gets it from
        // the same activity.
        selectedDestinationShebaViewModel =
            ViewModelProvider(requireActivity()).get(SelectedDestinationShebaViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding =
            DataBindingUtil.inflate(
                inflater,
                LayoutRes.fragment_shebas_list,
                container,
                false
            )
        // These view models are scoped to the fragment and outlive its views, while observers use
        // viewLifecycleOwner; a recreated view observes again and receives the last stored values,
        // which the delete observer guards against.
        viewModel = ViewModelProvider(this).get(DepositListViewModel::class.java)
        deleteDepositViewModel = ViewModelProvider(this).get(DeleteDepositViewModel::class.java)
        hasOnClick = requireArguments().getBoolean("has_on_click")
        bindView()
        // Everything stays hidden until the first status or list arrives.
        showListState(PageableListStatus.NOTHING.get())
        observeNetworkStatus()
        refreshList()

        return binding.root
    }

    override fun onDestroy() {
        // Registration happens in onStart but removal only here, so the fragment stays registered
        // between onStop and onDestroy; the isRegistered checks keep repeated onStart calls from
        // registering twice.
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)

        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onListUpdateEvent(event: ListUpdateEvent) {
        // The coroutine belongs to the fragment's lifecycleScope and is cancelled with it, so an
        // event arriving just before destruction may not reload.
        lifecycleScope.launch {
            delay(300)

            refreshList()
        }
    }

    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }

    /**
     * observe the request status of the list to show the matching list state
     */
    private fun observeNetworkStatus() {
        // LOADING shows progress only for refreshes started through refreshList, success shows the
        // list, failure shows retry, and any other status changes nothing.
        viewModel.depositStatus.observe(viewLifecycleOwner, { status ->
            status?.let {
                if (status == RequestStatus.LOADING.get()) {
                    if (refreshPending) showListState(PageableListStatus.LOADING.get())
                }
                if (status == RequestStatus.CALL_SUCCESS.get()) showListState(PageableListStatus.LIST.get())
                if (status == RequestStatus.CALL_FAILURE.get()) {
                    showListState(PageableListStatus.RETRY.get())
                }
            }
        })
    }

}
