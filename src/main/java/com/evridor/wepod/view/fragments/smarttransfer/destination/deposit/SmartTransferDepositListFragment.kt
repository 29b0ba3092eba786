/*
 * Shows the user's saved deposits in a scrollable, refreshable list, filters them into a second
 * search list as the shared destination text changes, and handles opening, editing, copying and
 * deleting a deposit. onCreate fetches the view models and starts a refresh before any view
 * exists, so onCreateView must set up the observers that then drive the screen through setUpView.
 * The isFirstTime flag is shared by these observers: it is set on every request and cleared only
 * when a non-empty list arrives. While it is set, loading and failure take over the whole screen
 * and search input is ignored. A ListUpdateEvent from EventBus triggers a fresh request.
 */
package com.evridor.wepod.view.fragments.smarttransfer.destination.deposit

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import binding.SmartTransferDepositListBinding
import com.evridor.wepod.model.response.SmartTransferDepositResponse
import com.evridor.wepod.system.enums.PageableListStatus
import com.evridor.wepod.system.enums.RequestStatus
import com.evridor.wepod.system.resource.bankinfo.BankInfoHandler
import com.evridor.wepod.system.util.ClipboardHelper
import com.evridor.wepod.system.util.DialogHelper
import com.evridor.wepod.system.util.PaginationUtils
import com.evridor.wepod.system.util.SnackbarUtil
import com.evridor.wepod.system.util.runDelayed
import com.evridor.wepod.view.fragments.cardtocard.ConfirmDialog
import com.evridor.wepod.view.fragments.destinationaccountbook.ActionBottomSheet
import com.evridor.wepod.view.fragments.destinationaccountbook.viewmodel.DeleteDepositViewModel
import com.evridor.wepod.view.fragments.smarttransfer.destination.DestinationNavDirections
import com.evridor.wepod.view.fragments.smarttransfer.destination.viewmodel.DestinationSharedViewModel
import com.evridor.wepod.view.fragments.smarttransfer.viewmodel.DepositListViewModel
import events.ListUpdateEvent
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import res.R

class SmartTransferDepositListFragment : BankListAdapter(),
    DepositListAdapter.DepositItemListener {

    private lateinit var binding: SmartTransferDepositListBinding
    private lateinit var sharedViewModel: DestinationSharedViewModel
    private lateinit var deleteDepositViewModel: DeleteDepositViewModel
    private lateinit var depositListViewModel: DepositListViewModel
    /**
     * Set by a retry or pull-to-refresh so the next non-empty list that arrives scrolls the
     * deposit list back to the top.
     */
    private var scrollListToTop = false
    private var isFirstTime = true
    /**
     * Holds the deposit being deleted until the delete response arrives; -1 means no delete is
     * pending.
     */
    private var pendingDepositId = -1L

    @Inject
    lateinit var util: DialogHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the activity, so the destination text, the search count and validateInput are
        // shared with other fragments of the same activity.
        sharedViewModel =
            ViewModelProvider(requireActivity()).get(DestinationSharedViewModel::class.java)
        deleteDepositViewModel = ViewModelProvider(this).get(DeleteDepositViewModel::class.java)
        depositListViewModel = ViewModelProvider(this).get(DepositListViewModel::class.java)
        // The request starts here, before the view exists; its results are picked up once bindView
        // starts observing.
        requestDepositsList()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        DataBindingUtil.inflate<SmartTransferDepositListBinding>(
            inflater,
            R.layout.fragment_smart_transfer_dest_deposit_list,
            container,
            false
        ).also { b ->
            binding = b
            setUpView(PageableListStatus.NOTHING.get())
            configNetworkStatus()
            bindView()
            return binding.root
        }
    }

    private fun bindView() {
        // Two separate adapters share this fragment as listener, so clicks in the full list and in
        // the search list are handled the same way.
        val adapterDepositList = DepositListAdapter()
        binding.depositList.adapter = adapterDepositList
        adapterDepositList.setListener(this)

        val adapterSearchList = DepositListAdapter()
        binding.searchList.adapter = adapterSearchList
        adapterSearchList.setListener(this)

        binding.depositList.l(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val layoutManager =
                    recyclerView.layoutManager!!
                // When PaginationUtils reports the end of the list for this scroll delta, the view
                // model is told to stop refreshing.
                if (PaginationUtils.isEndReached(layoutManager, dy)) {
                    depositListViewModel.stopRefresh()
                }
            }
        })

        binding.retryButton.setOnClickListener {
            onRetryClick()
        }
        binding.swipeRefresh.setOnRefreshListener {
            onRetryClick()
        }
        depositListViewModel.getDeposits().observe(viewLifecycleOwner) { depositList ->
            if (depositList == null || depositList.isEmpty()) {
                setUpView(PageableListStatus.NO_RESULT.get())
            } else {
                binding.swipeRefresh.isRefreshing = false
                isFirstTime = false
                if (scrollListToTop) {
                    scrollListToTop = false
                    // The scroll is posted with a 100 ms delay so that it runs after submitList
                    // below has been called with the new list.
                    val handler = Handler(Looper.getMainLooper())
                    handler.postDelayed({
                        scrollListToTop()
                    }, 100)
                }
                adapterDepositList.submitList(depositList)
                setUpView(PageableListStatus.LIST.get())
            }
        }
        sharedViewModel.getDestinationText().observe(viewLifecycleOwner) {
            // Search only runs after a non-empty list has arrived since the latest request,
            // because filtering reads the current deposit list.
            if (it != null && !isFirstTime) {
                handleKeywordChange(it, adapterSearchList)
            }
        }
        deleteDepositViewModel.getResponse()
            .observe(viewLifecycleOwner, object : Observer<Any?> {
                override fun onChanged(response: Any?) {
                    // A null response is skipped; clearState resets the response so the same
                    // delete is not handled again.
                    if (response != null) {
                        deleteDepositViewModel.clearState()
                        sharedViewModel.validateInput()
                        // After a delete, the view model selects the stored deposit id, and the
                        // sentinel is restored so a later response does not select it again.
                        if (pendingDepositId != -1L) {
                            depositListViewModel.selectDeposit(pendingDepositId)
                            pendingDepositId = -1L
                        }
                        SnackbarUtil.show(
                            getString(R.string.delete_deposit_message),
                            R.color.circle_green
                        )
                    }
                }
            })
    }

    private fun scrollListToTop() {
        binding.depositList.y1(0)
    }

    private fun onRetryClick() {
        requestDepositsList()
        scrollListToTop = true
    }

    private fun requestDepositsList() {
        isFirstTime = true
        depositListViewModel.refresh()
    }

    /**
     * The title argument is not used in the body.
     */
    private fun deleteDeposit(depositId: Long, title: String?) {
        val text = getString(R.string.delete_deposit_confirmation)
        val confirm = ConfirmDialog.newInstance(text)
        util.show(requireActivity(), confirm)
        // The confirm listener is attached 300 ms after the dialog is shown, and the delete
        // request is sent only from that listener.
        runDelayed(this, 300) {
            confirm.setListener(object : ConfirmDialog.ConfirmListener {
                override fun onDeleteConfirmed() {
                    pendingDepositId = depositId
                    deleteDepositViewModel.deleteDeposit(depositId)
                }
            })
        }
    }

    private fun openEditPage(item: SmartTransferDepositResponse) {
        Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)
            .navigate(
                DestinationNavDirections.toDepositDetail(
                    item.id ?: 0,
                    true,
                    item.depositNo,
                    item.bankCode,
                    item.title
                )
            )
    }

    private fun handleKeywordChange(str: String, adapterSearchList: DepositListAdapter) {
        if (str.isNotEmpty()) {
            // For non-empty text, the search container scrolls to the top and the current deposit
            // list is filtered by the keyword. After 100 ms, the resulting item count sets
            // hasItems and is published as the search result count.
            binding.searchScroll.O(0, 0)
            adapterSearchList.filter(depositListViewModel.getDeposits().value, str)
            runDelayed(this, 100) {
                binding.hasItems = (adapterSearchList.itemCount > 0)
                sharedViewModel.getSearchResultCount().n(adapterSearchList.itemCount)
            }
        } else {
            runDelayed(this, 100) {
                // The text is read again after the delay; if the user has typed something in the
                // meantime, the search results are not cleared.
                if (!sharedViewModel.getDestinationText().value.isNullOrEmpty()) return@runDelayed
                binding.hasItems = false
                sharedViewModel.getSearchResultCount().n(null)
                adapterSearchList.submitList(null)
            }
        }
    }

    /**
     * All three overlays are hidden first, so each state shows at most one of them. NOTHING
     * matches no branch, so it only hides the overlays and leaves swipeRefresh as it was.
     */
    private fun setUpView(state: Int) {
        binding.loadingView.visibility = View.GONE
        binding.retryButton.visibility = View.GONE
        binding.emptyView.visibility = View.GONE
        when (state) {
            PageableListStatus.LOADING.get() -> {
                binding.swipeRefresh.visibility = View.GONE
                binding.loadingView.visibility = View.VISIBLE
            }
            PageableListStatus.LIST.get() -> {
                binding.swipeRefresh.visibility = View.VISIBLE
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

    override fun Z0() {
        // Unregistering is guarded so that Z0 does nothing to EventBus if the fragment was never
        // registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.Z0()
    }

    override fun onItemClick(item: SmartTransferDepositResponse, position: Int) {
        // A deposit without a title cannot be used for a transfer, so the user is warned and sent
        // to the edit page instead.
        if (item.title == null) {
            SnackbarUtil.show(
                requireActivity().resources.getString(R.string.deposit_name_validation_error),
                R.color.circle_orange
            )
            openEditPage(item)
        } else {
            // A missing bankCode is looked up as an empty string; if no bank info is found, the
            // click does nothing.
            val bankInfo = BankInfoHandler.findBankInfo(
                item.bankCode ?: ""
            )
            if (bankInfo != null) {
                Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)
                    .navigate(
                        DestinationNavDirections.toDepositCard(
                            item.depositNo ?: "",
                            bankInfo
                        )
                    )
            }
        }
    }

    override fun onItemLongClick(item: SmartTransferDepositResponse, position: Int) {
        val depositNo = item.depositNo ?: ""
        val actionSheet =
            ActionBottomSheet.newInstance(depositNo, getString(R.string.delete_deposit))
        util.show(requireActivity(), actionSheet)
        // As with the delete dialog, the edit and delete actions are attached 300 ms after the
        // sheet is shown.
        runDelayed(this, 300) {
            actionSheet.setListener(object : ActionBottomSheet.ActionListener {
                override fun onEditClick() {
                    openEditPage(item)
                }

                override fun onDeleteClick() {
                    deleteDeposit(item.id ?: 0, item.title)
                }
            })
        }
    }

    override fun onItemCopy(item: SmartTransferDepositResponse, position: Int) {
        // The deposit number is passed as both the copied text and its label.
        ClipboardHelper.copy(
            item.depositNo,
            item.depositNo,
            requireContext(),
            R.string.deposit_copied
        )
    }

    /**
     * Runs on the main thread; the coroutine waits 300 ms, then reloads the list and revalidates
     * the shared input. Because it uses lifecycleScope, it is cancelled if the fragment is
     * destroyed first.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ListUpdateEvent) {
        lifecycleScope.launch {
            delay(300)
            requestDepositsList()
            sharedViewModel.validateInput()
        }
    }

    override fun r1() {
        super.r1()
        // The check keeps r1 from registering the same subscriber twice when it runs more than
        // once.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    private fun configNetworkStatus() {
        // Loading and failure change the screen only before the first non-empty list; after that,
        // a background refresh keeps the current list visible. Success always shows the list, but
        // the deposits observer can then switch to NO_RESULT if the list comes back empty.
        val observer = Observer<Int?> {
            when (it) {
                RequestStatus.LOADING.get() -> {
                    if (isFirstTime) {
                        setUpView(PageableListStatus.LOADING.get())
                    }
                }
                RequestStatus.CALL_SUCCESS.get() -> {
                    setUpView(PageableListStatus.LIST.get())
                }
                RequestStatus.CALL_FAILURE.get() -> {
                    if (isFirstTime) {
                        setUpView(PageableListStatus.RETRY.get())
                    }
                }
            }
        }
        depositListViewModel.getDepositStatus().observe(viewLifecycleOwner, observer)
    }
}
