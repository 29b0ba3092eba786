/*
 * Shows a paged, searchable list of sheba entries and lets the user pick one, edit it, or delete
 * it after confirming. onCreateView gets the view models, wires the views in setupViews and then
 * starts the first load. The list data and the request status arrive through LiveData observers,
 * which switch between the loading, retry, empty and list views. pendingRefresh and
 * refreshRequested are set before a reload and cleared when the next list arrives, so the
 * full-screen loader and the scroll to the top follow only reloads started from here. A confirmed
 * delete runs through DeleteShebaViewModel, and its result triggers another load, as does any
 * DestinationRefreshEvent posted on EventBus.
 */
package com.evridor.wepod.view.fragments.destinationaccountbook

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
import res.R
import databinding.DepositListBinding
import com.evridor.wepod.model.ShebaBookResponse
import com.evridor.wepod.model.ShebaListResponse
import com.evridor.wepod.system.enums.PageableListStatus
import com.evridor.wepod.system.enums.RequestStatus
import event.DestinationRefreshEvent
import com.evridor.wepod.system.util.DialogHelper
import com.evridor.wepod.system.util.PaginationUtils
import com.evridor.wepod.system.util.SnackbarUtil
import com.evridor.wepod.system.util.runDelayed
import com.evridor.wepod.system.viewmodel.SelectedDestinationShebaViewModel
import com.evridor.wepod.view.fragments.cardtocard.ConfirmDialog
import com.evridor.wepod.view.fragments.smarttransfer.viewmodel.DeleteShebaViewModel
import com.evridor.wepod.view.fragments.smarttransfer.viewmodel.ShebasListViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ShebasListFragment : BaseShebasListFragment() {

    companion object Factory {
        private const val HAS_ON_CLICK = "has_on_click"

        /**
         * hasOnClick is stored in the arguments so Android restores it with the fragment;
         * onCreateView reads it back and passes it to the adapter with every list.
         */
        fun newInstance(hasOnClick: Boolean): ShebasListFragment {
            return ShebasListFragment().apply {
                this.arguments = Bundle().apply {
                    this.putBoolean(HAS_ON_CLICK, hasOnClick)
                }
            }
        }
    }

    /**
     * Not assigned in this class, but used to show each bottom sheet and dialog, so it must be set
     * before the user opens one.
     */
    lateinit var util: DialogHelper
    private lateinit var binding: DepositListBinding
    private val adapter = ShebaListAdapter()
    private lateinit var viewModel: ShebasListViewModel
    private lateinit var deleteShebaViewModel: DeleteShebaViewModel
    private lateinit var selectedShebaViewModel: SelectedDestinationShebaViewModel
    /**
     * True from reloadList until the next non-null list arrives; while it is false a LOADING
     * status leaves the list on screen, as it does for page loads started by scrolling.
     */
    private var pendingRefresh = false
    /**
     * Set by retry and swipe refresh, and cleared by the next list, which then scrolls back to the
     * top.
     */
    private var refreshRequested = false

    private var hasOnClick = false
    /**
     * While null, item taps do nothing at all; setSelectionListener fills it.
     */
    private var listener: SelectionListener? = null
    /**
     * Set when a delete is confirmed and cleared by the first non-null delete result, so a stored
     * result shown to a new view does not trigger a reload.
     */
    private var deleteAwaitingResponse = false

    private fun setupViews() {
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val layoutManager = recyclerView.layoutManager!!
                // Checked on every scroll event; loadNextPage does not set pendingRefresh, so the
                // full-screen loader is not shown for further pages.
                if (PaginationUtils.shouldLoadMore(layoutManager, dy))
                    viewModel.loadNextPage()
            }
        })

        adapter.setItemListener(object : ShebaListAdapter.ItemListener {
            override fun onItemClick(item: ShebaListResponse, position: Int) {
                // The item goes to the listener and also to the activity-scoped
                // selectedShebaViewModel, so other fragments of the same activity can read it;
                // closeAfterSelection is called afterwards.
                listener?.let {
                    it.onShebaSelected(item)
                    selectedShebaViewModel.selectedDestination.value = item

                    closeAfterSelection()
                }
            }

            override fun onMoreClick(item: ShebaListResponse, position: Int) {
                val bottomSheet = ActionBottomSheet.newInstance(
                    getString(R.string.sheba_ir, item.shebaNumber),
                    getString(R.string.deleteSheba)
                )

                util.show(requireActivity(), bottomSheet)

                // Attach the listener once the bottom sheet has been shown
                this@ShebasListFragment.runDelayed(300L) {
                    bottomSheet.setActionListener(object : ActionBottomSheet.ActionListener {
                        override fun onEdit() {
                            navigateToEdit(item)
                        }

                        override fun onDelete() {
                            // position is passed through to DeleteShebaViewModel.selectSheba
                            // together with the id.
                            showDeleteConfirmation(item.id, position, item.name)
                        }
                    })
                }
            }
        })

        binding.retryView.setOnClickListener { onRetryClick(it) }
        binding.swipeRefresh.setOnRefreshListener { onRefresh() }

        // Null lists are skipped; a non-null one also ends the swipe indicator and the pending
        // reload.
        viewModel.shebas.observe(viewLifecycleOwner, { shebas ->
            shebas?.let {
                binding.swipeRefresh.isRefreshing = false
                pendingRefresh = false

                if (refreshRequested) {
                    refreshRequested = false
                    // Posted to the main looper, so it runs after this callback, by which time
                    // setItems below has handed the new items to the adapter.
                    Handler(Looper.getMainLooper()).postDelayed(
                        { binding.recyclerView.scrollToPosition(0) },
                        100
                    )
                }

                // An empty list shows the empty view and hides swipeRefresh, yet it is still
                // passed to the adapter, which clears the old rows.
                if (shebas.size == 0)
                    applyViewState(PageableListStatus.NO_RESULT.get())
                else
                    applyViewState(PageableListStatus.LIST.get())
                adapter.setItems(shebas, hasOnClick)
            }
        })

        binding.searchEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            // Filtering runs on the items the adapter already holds; no new page is requested.
            override fun onTextChanged(filter: CharSequence, i: Int, i1: Int, i2: Int) {
                adapter.filter.filter(filter)
            }

            override fun afterTextChanged(editable: Editable) {}
        })

        deleteShebaViewModel.deleteResult.observe(viewLifecycleOwner, { deleteResponse ->
            if (deleteResponse != null && deleteAwaitingResponse) {
                deleteAwaitingResponse = false
                // Reloads after a successful delete so the removed entry disappears; a null result,
                // or a stored one delivered to a new view with no delete awaiting it, is ignored.
                viewModel.loadPage(deleteShebaViewModel.selectedType)
                // Shown at once, while the reload started above may still be running.
                SnackbarUtil.show(
                    getString(R.string.delete_sheba_message),
                    R.drawable.circle_green
                )
            }
        })
    }

    /**
     * Retry and swipe refresh both reload from the first page and ask the next list to scroll to
     * the top.
     */
    private fun onRetryClick(view: View) {
        reloadList()
        refreshRequested = true
    }

    private fun onRefresh() {
        reloadList()
        refreshRequested = true
    }

    private fun reloadList() {
        // Set before refresh so that the LOADING status this reload produces switches to the
        // full-screen loader.
        pendingRefresh = true
        viewModel.refresh()
    }

    private fun showDeleteConfirmation(id: Long, position: Int, name: String) {
        val deleteConfirmationMessage = getString(R.string.delete_sheba_confirmation)
        val bottomSheet = ConfirmDialog.newInstance(deleteConfirmationMessage)

        util.show(requireActivity(), bottomSheet)

        // Attach the listener once the dialog has been shown
        this@ShebasListFragment.runDelayed(300L) {
            bottomSheet.setConfirmListener(object : ConfirmDialog.ConfirmListener {
                override fun onConfirm() {
                    // Set before selectSheba so the deleteResult observer accepts the reply to
                    // this request.
                    deleteAwaitingResponse = true
                    deleteShebaViewModel.selectSheba(id, position)
                }
            })
        }
    }

    private fun navigateToEdit(response: ShebaListResponse) {
        // Only id, number and name are copied into the ShebaBookResponse passed to the edit
        // screen.
        val account = ShebaBookResponse().apply {
            id = response.id
            number = response.shebaNumber
            name = response.name
        }

        // The controller is looked up on the activity's nav_host_fragment rather than on this
        // fragment.
        Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)
            .navigate(AccountBookDirections.actionToEdit(account))
    }

    /**
     * Hides all three status views first, so at most one is visible; for example NO_RESULT hides
     * swipeRefresh and shows emptyView. NOTHING, or a value matching no case, leaves all three
     * hidden and swipeRefresh unchanged.
     */
    private fun applyViewState(state: Int) {
        binding.loadingView.visibility = View.GONE
        binding.retryView.visibility = View.GONE
        binding.emptyView.visibility = View.GONE
        when (state) {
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
                binding.emptyView.visibility = View.VISIBLE
            }
            PageableListStatus.RETRY.get() -> {
                binding.swipeRefresh.visibility = View.GONE
                binding.retryView.visibility = View.VISIBLE
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Activity scope lets the selected entry be shared beyond this fragment's lifetime.
        selectedShebaViewModel = ViewModelProvider(requireActivity()).get(
            SelectedDestinationShebaViewModel::class.java
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_shebas_list, container, false)
        // Both are scoped to the fragment, while their observers use viewLifecycleOwner and so are
        // removed when the view is destroyed.
        viewModel = ViewModelProvider(this).get(ShebasListViewModel::class.java)
        deleteShebaViewModel = ViewModelProvider(this).get(DeleteShebaViewModel::class.java)

        // Throws if the fragment was created without arguments, as happens when newInstance is
        // bypassed.
        val args = requireArguments()
        hasOnClick = args.getBoolean(HAS_ON_CLICK)

        setupViews()
        applyViewState(PageableListStatus.NOTHING.get())
        // The status observer is attached before reloadList so that the LOADING status of this
        // first load is seen while pendingRefresh is true.
        observeNetworkStatus()
        reloadList()

        return binding.root
    }

    override fun onDestroy() {
        // Registration begins in onResume and lasts until onDestroy, so events posted while the
        // fragment is paused still reload the list.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this)

        super.onDestroy()
    }

    fun setSelectionListener(listener: SelectionListener) {
        this.listener = listener
    }

    /**
     * Delivered on the main thread, where reloadList and the LiveData it feeds run.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onListUpdateEvent(event: DestinationRefreshEvent) {
        reloadList()
    }

    override fun onResume() {
        super.onResume()

        // The check keeps each later onResume from registering this fragment a second time.
        if (EventBus.getDefault().isRegistered(this).not())
            EventBus.getDefault().register(this)
    }

    private fun observeNetworkStatus() {
        // Null and unlisted status values are ignored; CALL_SUCCESS shows the list view even
        // before the shebas observer decides whether it is empty.
        viewModel.shebaStatus.observe(viewLifecycleOwner, { status ->
            status?.let {
                when (it) {
                    RequestStatus.LOADING.get() -> {
                        if (pendingRefresh)
                            applyViewState(PageableListStatus.LOADING.get())
                    }
                    RequestStatus.CALL_SUCCESS.get() ->
                        applyViewState(PageableListStatus.LIST.get())
                    RequestStatus.CALL_FAILURE.get() ->
                        applyViewState(PageableListStatus.RETRY.get())
                }
            }
        })
    }

    /**
     * Implemented by the host that wants to receive the entry the user taps.
     */
    interface SelectionListener {
        fun onShebaSelected(item: ShebaListResponse)
    }
}
