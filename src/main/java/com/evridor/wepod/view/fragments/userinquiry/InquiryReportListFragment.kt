/*
 * Shows the user's inquiry reports in a list with pull-to-refresh, reload, back and item-click
 * navigation, driving layout visibility through data-binding flags. The view model is fetched and
 * a first load started in onCreate, while the binding, listeners and LiveData observers are only
 * set up in onCreateView. The list, single-report and request-status observers all funnel into
 * updateListState, which picks one of the loading, retry, no-result or list panels. Two fields
 * carry state between callbacks: isLoading marks a request this fragment started, and
 * scrollToTopPending asks for a scroll to the top when the next list arrives.
 */
package com.evridor.wepod.view.fragments.userinquiry

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.evridor.wepod.R
import com.evridor.wepod.model.InquiryReportItemModel
import com.evridor.wepod.system.analytics.Events
import com.evridor.wepod.system.enums.PageableListStatus
import com.evridor.wepod.system.enums.RequestStatus
import com.evridor.wepod.system.util.PaginationUtils
import com.evridor.wepod.view.fragments.userinquiry.viewmodel.InquiryReportListViewModel
import javax.inject.Inject
import m4.FragmentInquiryReportListBinding
import v4.EventHandler

class InquiryReportListFragment : BaseFragment() {

    private lateinit var viewModel: InquiryReportListViewModel

    private lateinit var binding: FragmentInquiryReportListBinding

    /**
     * Set to true only by loadReports and cleared when a non-null list arrives, so a LOADING
     * status shows the spinner only while this fragment's own request is in flight.
     */
    private var isLoading = false
    /**
     * Set by reload and swipe-refresh, and consumed by the next non-null list so that refreshed
     * results start at the first row.
     */
    private var scrollToTopPending = false
    private val reportAdapter = InquiryReportListAdapter()

    @Inject
    lateinit var eventHandler: EventHandler

    private fun setUpViews() {
        binding.recyclerView.adapter = reportAdapter

        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (PaginationUtils
                        .isLoadMore(recyclerView.layoutManager!!, dy)
                ) {
                    viewModel.clearReportList()
                }
            }
        })

        reportAdapter.setOnItemClickListener(object : InquiryReportListAdapter.OnItemClickListener {
            override fun onItemClick(item: InquiryReportItemModel, position: Int) {
                // Navigates through the activity's nav host rather than this fragment's own
                // controller.
                Navigation.findNavController(
                    requireActivity(),
                    R.id.nav_host_fragment
                )
                    .navigate(
                        ReportNavigationActions.showReport(item.fileId)
                    )
            }
        })

        binding.btnBack.setOnClickListener {
            Navigation.findNavController(
                requireActivity(),
                R.id.nav_host_fragment
            ).navigate(
                ReportNavigationActions.back()
            )
        }

        binding.btnReload.setOnClickListener {
            loadReports()
            scrollToTopPending = true
        }

        binding.swipeRefresh.setOnRefreshListener {
            loadReports()
            scrollToTopPending = true
        }

        // A non-null single report shows the content area even when the list is empty;
        // updateListState's NO_RESULT branch checks this too.
        viewModel.reportItem.observe(viewLifecycleOwner){
            if (it != null){
                binding.report = it
                binding.showContent = true
            } else {
                binding.showContent = false
            }
        }

        viewModel.reportList.observe(viewLifecycleOwner) {
            if (it != null) {
                // Any non-null list, whether empty or not, ends both the swipe spinner and the
                // loading flag.
                binding.swipeRefresh.isRefreshing = false
                isLoading = false
                if (scrollToTopPending) {
                    scrollToTopPending = false

                    // The scroll is posted after a 100 ms delay, so it runs after this observer
                    // has returned and setItems below has handed the new rows to the adapter.
                    Handler(Looper.getMainLooper()).postDelayed({
                        binding.recyclerView.scrollToPosition(
                            0
                        )
                    }, 100)
                }
                // An empty list asks for NO_RESULT, but that branch only shows the no-result panel
                // when reportItem is also null.
                if (it.size == 0) {
                    updateListState(PageableListStatus.NO_RESULT.get())
                } else {
                    updateListState(PageableListStatus.LIST.get())
                }
                reportAdapter.setItems(it)
            }
        }
    }

    private fun loadReports() {
        isLoading = true
        viewModel.loadReportList()
    }

    private fun observeRequestStatus() {
        // A status that matches none of the three branches changes nothing.
        viewModel.reportListStatus.observe(viewLifecycleOwner) {
            when (it) {
                RequestStatus.CALL_SUCCESS.get() -> {
                    updateListState(PageableListStatus.LIST.get())
                }
                RequestStatus.CALL_FAILURE.get() -> {
                    updateListState(PageableListStatus.RETRY.get())
                }
                RequestStatus.LOADING.get() -> {
                    // LOADING statuses that arrive while isLoading is false are ignored, so the
                    // current panels stay visible.
                    if (isLoading) {
                        updateListState(PageableListStatus.LOADING.get())
                    }
                }
            }
        }
    }

    /**
     * The three exclusive flags are reset first, so at most one of loading, retry or noResult is
     * true afterwards; list and showContent change only in the branches that set them.
     */
    private fun updateListState(state: Int) {
        binding.loading = false
        binding.retry = false
        binding.noResult = false
        when (state) {
            PageableListStatus.LOADING.get() -> {
                binding.list = false
                binding.showContent = false
                binding.loading = true
            }
            PageableListStatus.RETRY.get() -> {
                binding.list = false
                binding.showContent = false
                binding.retry = true
            }
            PageableListStatus.LIST.get() -> {
                // LIST checks the data again: a null or empty list recurses once into NO_RESULT,
                // so the list panel is never shown empty.
                if (viewModel.reportList.value != null && viewModel.reportList.value!!.size > 0) {
                    binding.list = true
                } else {
                    updateListState(PageableListStatus.NO_RESULT.get())
                }
            }
            PageableListStatus.NO_RESULT.get() -> {
                // If the list is empty but reportItem is set, nothing is set here, so after the
                // reset at the top noResult stays false and showContent keeps its current value.
                if (viewModel.reportList.value == null ||
                    (viewModel.reportList.value != null && viewModel.reportList.value!!.size == 0 &&
                        viewModel.reportItem.value == null)
                ) {
                    binding.list = false
                    binding.showContent = false
                    binding.noResult = true
                }
            }
            // NOTHING only clears the three flags reset above.
            PageableListStatus.NOTHING.get() -> {
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is scoped to the activity, so its data outlives this fragment's view and
        // is shared with other fragments of that activity asking for the same class.
        viewModel = ViewModelProvider(requireActivity())[InquiryReportListViewModel::class.java]
        // The request starts before any binding exists; its results arrive once the observers in
        // setUpViews are attached to the view lifecycle.
        loadReports()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_inquiry_report_list,
            container,
            false
        )
        eventHandler.logEvent(Events.CREDIT_SCORING_REPORT_LIST.value(), null, true, false)
        setUpViews()
        // Sets an initial no-result state before the view lifecycle starts and LiveData hands over
        // its current values.
        updateListState(PageableListStatus.NO_RESULT.get())
        observeRequestStatus()
        binding.fullScreenLoading = false

        return binding.root
    }
}
