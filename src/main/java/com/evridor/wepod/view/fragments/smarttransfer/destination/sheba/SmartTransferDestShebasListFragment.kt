/*
 * Shows the user's saved sheba entries as a paged, pull-to-refresh list in the smart-transfer
 * destination flow, plus a second list that matches them against text typed into the shared
 * destination field. ShebasListViewModel supplies the items and a request status, and the fragment
 * turns both into a screen state through showState. listIdle decides whether loading and failure
 * may replace a list already on screen. Taps forward an entry to the transfer screen, and long
 * presses open an action sheet that leads to the edit-sheba destination or to a confirmed delete
 * through DeleteShebaViewModel. A DestinationRefreshEvent from EventBus reloads the list, and the
 * view models are created in onCreate, before any view code uses them.
 */
package com.evridor.wepod.view.fragments.smarttransfer.destination.sheba

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import binding.FragmentSmartTransferDestShebasListBinding
import com.evridor.wepod.model.ShebaBookResponse
import com.evridor.wepod.model.ShebaListResponse
import com.evridor.wepod.model.SmartTransferDestinationModel
import com.evridor.wepod.system.enums.PageableListStatus
import com.evridor.wepod.system.enums.RequestStatus
import com.evridor.wepod.system.util.ClipboardHelper
import com.evridor.wepod.system.util.DialogHelper
import com.evridor.wepod.system.util.PaginationUtils
import com.evridor.wepod.system.util.SnackbarUtil
import com.evridor.wepod.system.util.runDelayed
import com.evridor.wepod.view.fragments.cardtocard.ConfirmDialog
import com.evridor.wepod.view.fragments.destinationaccountbook.ActionBottomSheet
import com.evridor.wepod.view.fragments.smarttransfer.destination.DestinationNavDirections
import com.evridor.wepod.view.fragments.smarttransfer.destination.viewmodel.DestinationSharedViewModel
import com.evridor.wepod.view.fragments.smarttransfer.enum_.SmartTransferInputType
import com.evridor.wepod.view.fragments.smarttransfer.viewmodel.DeleteShebaViewModel
import com.evridor.wepod.view.fragments.smarttransfer.viewmodel.ShebasListViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import events.DestinationRefreshEvent
import org.greenrobot.eventbus.ThreadMode
import res.ColorRes2
import res.IdRes
import res.LayoutRes
import res.StringRes
import java.util.Locale

/**
 * Fragment to show shebas list.
 */
class SmartTransferDestShebasListFragment : BaseFragment(),
    ShebasAdapter.ShebaItemListener {

    /**
     * Inflated in onCreateView; every view-side method here reads it, so none may run before that
     * point.
     */
    private lateinit var binding: FragmentSmartTransferDestShebasListBinding
    private lateinit var sharedViewModel:
            DestinationSharedViewModel
    /**
     * The delete and list view models are scoped to this fragment, so they outlive a recreated
     * view; the shared one comes from the activity in onCreate.
     */
    private lateinit var deleteShebaViewModel:
            DeleteShebaViewModel
    private lateinit var shebasListViewModel:
            ShebasListViewModel

    /**
     * Must be set before onItemLongClick or confirmDeleteSheba run, since both call showDialog on
     * it and lateinit throws otherwise.
     */
    lateinit var util: DialogHelper
    /**
     * Set by retry and pull-to-refresh, and consumed by the first non-empty list delivery that
     * follows, so the scroll request happens once per reload.
     */
    private var scrollToTopPending = false
    // True after a reload until the list delivers items
    private var listIdle = true

    /**
     * Wires two adapters that share this fragment as item listener, the pagination scroll hook,
     * retry and refresh actions, and three LiveData observers bound to viewLifecycleOwner, so they
     * are dropped with the view and added again on each onCreateView.
     */
    private fun bindView() {
        val listAdapter = ShebasAdapter()
        binding.listRecyclerView.adapter = listAdapter
        listAdapter.setItemListener(this)
        val searchAdapter = ShebasAdapter()
        binding.searchRecyclerView.adapter = searchAdapter
        searchAdapter.setItemListener(this)

        binding.listRecyclerView.l(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(
                recyclerView: RecyclerView,
                dx: Int,
                dy: Int
            ) {

                // Throws if listRecyclerView has no layout manager.
                val layoutManager =
                    recyclerView.layoutManager!!
                // Decided on each scroll event from the layout manager and the vertical delta dy.
                val shouldLoad = PaginationUtils.shouldLoadMore(
                    layoutManager,
                    dy
                )
                if (shouldLoad) {
                    shebasListViewModel.loadNextPage()
                }
            }
        })

        binding.retryLayout.setOnClickListener {
            onRetryClick(it)
        }
        binding.swipeRefreshLayout.setOnRefreshListener {
            onRefresh()
        }


        shebasListViewModel.shebas.observe(
            viewLifecycleOwner,
            Observer {
                // A null or empty list shows NO_RESULT without stopping the swipe spinner; only a
                // non-empty one stops it and clears listIdle, which in turn lets destination text
                // reach the search list.
                if (!it.isNullOrEmpty()) {
                    binding.swipeRefreshLayout.isRefreshing = false
                    listIdle = false
                    if (scrollToTopPending) {
                        scrollToTopPending = false
                        // Posted 100 ms later on the main looper rather than run at once, so the
                        // adapter receives the new items on the following line before the posted
                        // call runs.
                        val handler =
                            Handler(Looper.getMainLooper())
                        handler.postDelayed(
                            { binding.listRecyclerView.y1(0) },
                            100
                        )
                    }
                    listAdapter.setItems(it)
                    showState(PageableListStatus.LIST.get())
                } else {
                    showState(PageableListStatus.NO_RESULT.get())
                }
            })

        sharedViewModel.destinationText.observe(
            viewLifecycleOwner,
            Observer {
                // Text that arrives while listIdle is true is dropped, not queued; only the next
                // change to destinationText after items arrive is searched.
                if (it != null && !listIdle) {
                    handleKeywordChange(it, searchAdapter)
                }
            })

        deleteShebaViewModel.deleteResult.observe(
            viewLifecycleOwner,
            Observer {
                // Null values are skipped; clearDeleteResult runs right after each handled result,
                // and sharedViewModel.refresh follows the local removal.
                if (it != null) {
                    shebasListViewModel.removeSheba(it)
                    deleteShebaViewModel.clearDeleteResult()
                    sharedViewModel.refresh()
                    SnackbarUtil.show(
                        getString(StringRes.delete_sheba_message),
                        ColorRes2.circle_green
                    )
                }
            })

    }

    /**
     * Retry and pull-to-refresh do the same thing: reload, then ask for the scroll step once items
     * come back.
     */
    private fun onRetryClick(view: View) {
        reloadList()
        scrollToTopPending = true
    }

    private fun onRefresh() {
        reloadList()
        scrollToTopPending = true
    }

    /**
     * Setting listIdle before reload lets this reload's LOADING and CALL_FAILURE statuses replace
     * the screen, and pauses search handling until items arrive.
     */
    private fun reloadList() {
        listIdle = true
        shebasListViewModel.reload()
    }


    /**
     * Runs once per fragment instance, so the first load starts here and is not repeated when only
     * the view is recreated.
     */
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Activity is shared
        sharedViewModel = ViewModelProvider(requireActivity())
            .get(DestinationSharedViewModel::class.java)
        deleteShebaViewModel = ViewModelProvider(this)
            .get(DeleteShebaViewModel::class.java)
        shebasListViewModel = ViewModelProvider(this)
            .get(ShebasListViewModel::class.java)
        reloadList()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        group: ViewGroup?,
        bundle: Bundle?
    ): View {
        super.onCreateView(inflater, group, bundle)
        binding = DataBindingUtil.inflate(
            inflater,
            LayoutRes.fragment_smart_transfer_dest_shebas_list,
            group,
            false
        )
        // NOTHING matches no branch in showState, so it only hides the loading, retry and empty
        // overlays before any status arrives.
        showState(PageableListStatus.NOTHING.get())
        observeNetworkStatus()
        bindView()
        return binding.root
    }

    /**
     * Pairs with registration in onResume: the subscription lasts from the first resume until the
     * view is destroyed, so events are still received while the fragment is paused or stopped.
     */
    override fun onDestroyView() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroyView()
    }

    override fun onItemClick(
        item: ShebaListResponse,
        position: Int
    ) {
        // An entry without a name does not go to transfer; the user sees an orange warning and is
        // sent to the edit screen for that entry.
        if (item.name == null) {
            SnackbarUtil.show(
                requireActivity().resources.getString(
                    StringRes.sheba_name_validation_error
                ),
                ColorRes2.circle_orange
            )
            openShebaDetail(item)
        } else {
            // The model carries the number as the destination value, the SHEBA input type, the
            // name and the full item.
            val model = SmartTransferDestinationModel(
                item.shebaNumber,
                SmartTransferInputType.SHEBA.get(),
                item.name,
                sheba = item
            )
            Navigation.findNavController(
                requireActivity(),
                IdRes.nav_host_fragment
            ).navigate(
                DestinationNavDirections
                    .actionToTransfer(destination = model)
            )
        }
    }

    override fun onCopyClick(
        item: ShebaListResponse,
        position: Int
    ) {
        // Upper-casing with Locale.ROOT lets a lower-case prefix match too, e.g. "ir0123" becomes
        // "IR0123" and then "0123"; the same text is given as both of the first two arguments.
        var sheba =
            item.shebaNumber.toUpperCase(Locale.ROOT)
        if (sheba.startsWith("IR")) sheba =
            sheba.replace("IR", "")
        ClipboardHelper.copyToClipboard(
            sheba,
            sheba,
            requireContext(),
            StringRes.sheba_copied
        )
    }

    /**
     * Delivered on the main thread; it reloads this list without requesting a scroll and refreshes
     * the shared view model.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: DestinationRefreshEvent) {
        reloadList()
        sharedViewModel.refresh()
    }

    override fun onResume() {
        super.onResume()
        // The isRegistered check keeps repeated resumes from registering twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onItemLongClick(
        item: ShebaListResponse,
        position: Int
    ) {
        // The title is StringRes.sheba_ir formatted with the raw number, before any prefix
        // handling.
        val title = getString(
            StringRes.sheba_ir,
            item.shebaNumber
        )
        val actionButton = getString(StringRes.deleteSheba)

        val actionSheet =
            ActionBottomSheet.newInstance(
                title,
                actionButton
            )
        util.showDialog(
            requireActivity(),
            actionSheet
        )
        // Listeners are attached 300 ms after the sheet is shown, and they capture the item and
        // position from this long press.
        runDelayed(
            300L
        ) {
            actionSheet.setActionListener(object :
                ActionBottomSheet.ActionListener {
                override fun onDetailClick() {
                    openShebaDetail(item)
                }

                override fun onDeleteClick() {
                    confirmDeleteSheba(
                        item.id,
                        position,
                        item.name
                    )
                }

            })
        }
    }

    private fun observeNetworkStatus() {
        shebasListViewModel.shebaStatus.observe(
            viewLifecycleOwner,
            Observer { status ->
                status?.let {
                    // LOADING and CALL_FAILURE change the screen only while listIdle is true, so a
                    // next-page load or failure after items are shown leaves the list visible;
                    // CALL_SUCCESS always shows LIST, and other statuses are ignored.
                    when {
                        status ==
                                RequestStatus.LOADING.get() -> {
                            if (listIdle) {
                                showState(
                                    PageableListStatus.LOADING.get()
                                )
                            }
                        }
                        status ==
                                RequestStatus.CALL_SUCCESS.get() -> {
                            showState(
                                PageableListStatus.LIST.get()
                            )
                        }
                        status ==
                                RequestStatus.CALL_FAILURE.get() -> {
                            if (listIdle) {
                                showState(
                                    PageableListStatus.RETRY.get()
                                )
                            }
                        }
                    }
                }
            }
        )
    }

    /**
     * Shows a confirmation and, 300 ms later, attaches the listener that asks DeleteShebaViewModel
     * to delete by id and position; the outcome comes back through the deleteResult observer in
     * bindView.
     */
    private fun confirmDeleteSheba(id: Long, position: Int, name: String?) {
        val message = getString(StringRes.delete_sheba_confirmation)
        val confirmDialog =
            ConfirmDialog.newInstance(
                message
            )
        util.showDialog(
            requireActivity(),
            confirmDialog
        )
        runDelayed(
            300L,
            {
                confirmDialog.setConfirmListener(object :
                    ConfirmDialog.ConfirmListener {
                    override fun onConfirm() {
                        deleteShebaViewModel.deleteSheba(
                            id,
                            position
                        )
                    }
                })
            })
    }

    private fun openShebaDetail(
        response: ShebaListResponse
    ) {
        // Rebuilds the entry as a ShebaBookResponse holding only id, number and name, the form the
        // edit-sheba route takes.
        val sheba = ShebaBookResponse()
        sheba.id = response.id
        sheba.number = response.shebaNumber
        sheba.name = response.name
        Navigation.findNavController(
            requireActivity(),
            IdRes.nav_host_fragment
        ).navigate(
            DestinationNavDirections
                .actionToEditSheba(sheba)
        )
    }

    private fun handleKeywordChange(
        text: String,
        searchAdapter: ShebasAdapter
    ) {
        // Non-empty text gives the search adapter the full current list together with the text;
        // the result flag and count are read 100 ms later, after that call has run.
        if (!text.isNullOrEmpty()) {
            binding.scrollView.O(0, 0)
            searchAdapter.setItems(
                shebasListViewModel.shebas
                    .value,
                text
            )
            runDelayed(
                100L
            ) {
                binding.setHasSearchResult(
                    searchAdapter.itemCount > 0
                )
                sharedViewModel.amount
                    .n(
                        searchAdapter.itemCount
                    )
            }
        } else {
            // Clearing uses the same 100 ms delay as the non-empty branch and is skipped if new
            // text has arrived by then.
            runDelayed(
                100L
            ) {
                if (!sharedViewModel.destinationText.value.isNullOrEmpty()) return@runDelayed
                binding.setHasSearchResult(false)
                // Clearing passes null here and to setItems as well, so no earlier search results
                // stay shown.
                sharedViewModel.amount
                    .n(null)
                searchAdapter.setItems(null)
            }
        }
    }

    /**
     * Hides the three overlays first, so at most one is visible afterwards; LOADING, RETRY and
     * NO_RESULT also hide the swipe layout, LIST shows it, and any other value leaves its
     * visibility as it was.
     */
    private fun showState(status: Int) {
        binding.loadingLayout.visibility =
            View.GONE
        binding.retryLayout.visibility =
            View.GONE
        binding.emptyLayout.visibility =
            View.GONE
        if (status == PageableListStatus.LOADING.get()) {
            binding.swipeRefreshLayout.visibility =
                View.GONE
            binding.loadingLayout.visibility =
                View.VISIBLE
        } else if (status == PageableListStatus.LIST.get()) {
            binding.swipeRefreshLayout.visibility =
                View.VISIBLE
        } else {
            when {
                status == PageableListStatus.RETRY.get() -> {
                    binding.swipeRefreshLayout.visibility =
                        View.GONE
                    binding.retryLayout.visibility =
                        View.VISIBLE
                }
                status ==
                        PageableListStatus.NO_RESULT.get() -> {
                    binding.swipeRefreshLayout.visibility =
                        View.GONE
                    binding.emptyLayout.visibility =
                        View.VISIBLE
                }
            }
        }
    }
}
