/*
 * Shows a searchable, paged list of groups and hands the chosen group back to the previous screen.
 * UserAllGroupsListViewModel loads pages and publishes the list and a request status. The status
 * observer and the list observer both go through showListState to switch between the progress,
 * retry, empty and list views. Scrolling near the end requests the next page, and typing filters
 * the adapter.
 */
package com.evridor.wepod.view.fragments.debtandcredit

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
import androidx.recyclerview.widget.RecyclerView
import com.evridor.wepod.R
import com.evridor.wepod.system.enums.PageableListStatus
import com.evridor.wepod.system.enums.RequestStatus
import com.evridor.wepod.system.util.PaginationUtils
import com.evridor.wepod.view.fragments.debtandcredit.viewmodel.SelectedGroupDataViewModel
import com.evridor.wepod.view.fragments.debtandcredit.viewmodel.UserAllGroupsListViewModel
import com.evridor.wepod.model.response.UserAllGroupsResponse
import databinding.UserAllGroupsBinding
import groups.UserAllGroupsAdapter
import groups.UserAllGroupsFragmentArgs

class ListUserAllGroupsFragment : BaseUserAllGroupsFragment() {
    private lateinit var binding: UserAllGroupsBinding
    private lateinit var viewModel: UserAllGroupsListViewModel
    private lateinit var selectedDataViewModel: SelectedGroupDataViewModel

    /**
     * This is true from loadGroups until the next non-null list arrives. Only while it is set does
     * a LOADING status replace the list with full-screen progress, so next-page loads keep the
     * list visible.
     */
    private var isRefreshing: Boolean = false
    /**
     * Set by retry and pull-to-refresh so that the next list delivery scrolls to the top once; it
     * is then cleared.
     */
    private var scrollToTopOnLoad: Boolean = false
    private lateinit var args: UserAllGroupsFragmentArgs

    private fun loadGroups() {
        isRefreshing = true
        viewModel.loadGroups()
    }

    /**
     * Status codes other than the three handled here leave the views unchanged.
     */
    private fun observeRequestStatus() {
        viewModel.status.observe(viewLifecycleOwner, {
            when (it) {
                RequestStatus.LOADING.get() -> {
                    if (isRefreshing) {
                        showListState(PageableListStatus.LOADING.get())
                    }
                }
                RequestStatus.CALL_SUCCESS.get() -> {
                    showListState(PageableListStatus.LIST.get())
                }
                RequestStatus.CALL_FAILURE.get() -> {
                    showListState(PageableListStatus.RETRY.get())
                }
            }
        })
    }

    /**
     * The progress, retry and empty views are hidden first, so each state shows at most one of
     * them. NOTHING leaves pullToRefresh untouched.
     */
    private fun showListState(listState: Int) {
        binding.loadingProgress.visibility = View.GONE
        binding.retry.visibility = View.GONE
        binding.emptyLayout.visibility = View.GONE
        when (listState) {
            PageableListStatus.NOTHING.get() -> {
            }
            PageableListStatus.LOADING.get() -> {
                binding.pullToRefresh.visibility = View.GONE
                binding.loadingProgress.visibility = View.VISIBLE
            }
            PageableListStatus.LIST.get() -> {
                binding.pullToRefresh.visibility = View.VISIBLE
            }
            PageableListStatus.RETRY.get() -> {
                binding.pullToRefresh.visibility = View.GONE
                binding.retry.visibility = View.VISIBLE
            }
            PageableListStatus.NO_RESULT.get() -> {
                binding.pullToRefresh.visibility = View.GONE
                binding.emptyLayout.visibility = View.VISIBLE
            }
        }
    }

    private fun setupViews() {
        binding.userAllGroupsToolbar.setTitle(args.title)

        val adapter = UserAllGroupsAdapter()
        binding.groupsList.adapter = adapter

        // On each scroll, PaginationUtils checks the layout manager and dy to decide whether to
        // load the next page. The !! throws if no layout manager is set.
        binding.groupsList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (PaginationUtils.shouldLoadMore(recyclerView.layoutManager!!, dy)) {
                    viewModel.loadNextPage()
                }
            }
        })

        // The tapped group is stored in the activity-scoped selection view model before navigating
        // back, so the opening screen can read it from the same instance.
        adapter.setOnItemClickListener(object : UserAllGroupsAdapter.OnItemClickListener {
            override fun onItemClick(item: UserAllGroupsResponse, position: Int) {
                selectedDataViewModel.selectGroup(item)
                navigateBack()
            }

        })

        binding.confirmSelect.setOnClickListener {
            selectedDataViewModel.confirmSelection()
            navigateBack()
        }

        // Retry and pull-to-refresh both go through loadGroups, so LOADING shows full-screen
        // progress again, and they ask for a scroll to the top when the list arrives.
        binding.retry.setOnClickListener {
            loadGroups()
            scrollToTopOnLoad = true
        }

        binding.pullToRefresh.setOnRefreshListener {
            loadGroups()
            scrollToTopOnLoad = true
        }

        // Any non-null list ends a refresh: it stops the spinner and clears isRefreshing, so later
        // paging LOADING statuses no longer hide the list.
        viewModel.groups.observe(viewLifecycleOwner, {
            if (it != null) {
                binding.pullToRefresh.isRefreshing = false
                isRefreshing = false

                if (scrollToTopOnLoad) {
                    scrollToTopOnLoad = false
                    // The scroll runs 100 ms later on the main looper, after updateItems below has
                    // run in this same callback.
                    Handler(Looper.getMainLooper()).postDelayed({
                        binding.groupsList.smoothScrollToPosition(0)
                    }, 100)
                }

                if (it.size == 0) {
                    showListState(PageableListStatus.NO_RESULT.get())
                } else {
                    showListState(PageableListStatus.LIST.get())
                }

                adapter.updateItems(it)
            }
        })

        // Every text change is handed to the adapter's Filter rather than to the view model.
        binding.searchInput.addTextChangedListener(SearchTextWatcher(adapter))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        args = UserAllGroupsFragmentArgs.fromBundle(requireArguments())
        // Both view models come from the activity's ViewModelProvider, so they outlive this
        // fragment and are shared with anything else in the activity that asks for them.
        viewModel = ViewModelProvider(requireActivity()).get(UserAllGroupsListViewModel::class.java)
        selectedDataViewModel = ViewModelProvider(requireActivity()).get(SelectedGroupDataViewModel::class.java)

        // Loading here rather than in onCreateView runs once per fragment instance, not each time
        // the view is recreated.
        loadGroups()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_user_all_groups,
            container,
            false
        )

        // NOTHING clears the progress, retry and empty views until the first status or list
        // arrives.
        setupViews()
        showListState(PageableListStatus.NOTHING.get())
        observeRequestStatus()

        return binding.root
    }

    /**
     * Forwards each text change to the adapter's Filter; the other two callbacks do nothing.
     */
    class SearchTextWatcher(private val adapter: UserAllGroupsAdapter) : TextWatcher {
        override fun afterTextChanged(s: Editable) {}

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(filter: CharSequence, start: Int, before: Int, count: Int) {
            adapter.filter.filter(filter)
        }
    }
}
