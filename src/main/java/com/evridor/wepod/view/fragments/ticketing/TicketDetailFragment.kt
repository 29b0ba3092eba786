/*
 * Shows one ticket and a paged list of its related tickets, using TicketDetailViewModel. onCreate
 * gets the view model, reads ticketId from the navigation arguments and starts the first load
 * before any view exists. onCreateView then inflates the binding and registers observers on the
 * view lifecycle, and these receive the latest LiveData values once they are active. Request
 * status toggles the content area and the list's loading or retry state, the ticket list switches
 * between list and no-result views, and scrolling can request the next page.
 */
package com.evridor.wepod.view.fragments.ticketing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.evridor.wepod.R
import com.evridor.wepod.databinding.FragmentTicketDetailBinding
import com.evridor.wepod.system.enums.PageableListStatus
import com.evridor.wepod.system.enums.RequestStatus
import com.evridor.wepod.system.util.PaginationUtils
import com.evridor.wepod.view.fragments.ticketing.viewmodel.TicketDetailViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TicketDetailFragment : Fragment() {

    /**
     * Read once in onCreate; the retry button reuses its ticketId.
     */
    private lateinit var args: TicketDetailFragmentArgs
    private lateinit var ticketDetailViewModel: TicketDetailViewModel
    private lateinit var binding: FragmentTicketDetailBinding

    private fun setupViews() {
        // Null values are skipped, so the bound ticket keeps its last non-null value.
        ticketDetailViewModel.selectedTicket.observe(viewLifecycleOwner) {
            if (it != null)
                binding.ticket = it
        }
        val ticketListAdapter = TicketListAdapter()
        binding.recyclerView.adapter = ticketListAdapter
        ticketDetailViewModel.tickets.observe(viewLifecycleOwner) {
            if (it != null) {
                ticketListAdapter.submitList(it)
                // An empty list shows the no-result view; any other non-null list shows the
                // recycler view.
                if (it.size == 0) updateListVisibility(PageableListStatus.NO_RESULT.get()) else updateListVisibility(
                    PageableListStatus.LIST.get()
                )
            }
        }
        binding.recyclerView.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Runs on every scroll event; PaginationUtils makes the decision from the layout
                // manager, which must already be set on the recycler view or the !! throws.
                if (PaginationUtils.shouldLoadMore(recyclerView.layoutManager!!, dy)) {
                    ticketDetailViewModel.loadMore()
                }
            }
        })
        // The retry view is made visible only after CALL_FAILURE, and tapping it reloads with the
        // same ticket id.
        binding.retryView.setOnClickListener {
            loadTicketDetail()
        }
    }

    private fun loadTicketDetail() {
        ticketDetailViewModel.loadTickets(args.ticketId)
    }

    /**
     * Hides all four state views first so at most one stays visible; NOTHING leaves all hidden,
     * and only the LIST and NO_RESULT states set hasItems.
     */
    private fun updateListVisibility(status: Int) {
        binding.loadingView.visibility = View.GONE
        binding.retryView.visibility = View.GONE
        binding.noResultView.visibility = View.GONE
        binding.recyclerView.visibility = View.GONE
        when (status) {
            PageableListStatus.NOTHING.get() -> {
                return
            }
            PageableListStatus.LOADING.get() -> {
                binding.loadingView.visibility = View.VISIBLE
            }
            PageableListStatus.LIST.get() -> {
                binding.recyclerView.visibility = View.VISIBLE
                binding.hasItems = true
            }
            PageableListStatus.RETRY.get() -> {
                binding.retryView.visibility = View.VISIBLE
            }
            PageableListStatus.NO_RESULT.get() -> {
                binding.noResultView.visibility = View.VISIBLE
                binding.hasItems = false
            }
        }
    }

    private fun observeViewModel() {
        // CALL_SUCCESS only reveals the content; the tickets observer switches the list state, not
        // this one.
        ticketDetailViewModel.requestStatus.observe(viewLifecycleOwner) {
            when (it) {
                RequestStatus.LOADING.get() -> {
                    updateListVisibility(PageableListStatus.LOADING.get())
                    binding.contentView.visibility = View.GONE
                }
                RequestStatus.CALL_SUCCESS.get() -> {
                    binding.contentView.visibility = View.VISIBLE
                }
                RequestStatus.CALL_FAILURE.get() -> {
                    updateListVisibility(PageableListStatus.RETRY.get())
                    binding.contentView.visibility = View.GONE
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_ticket_detail, container, false)
        setupViews()
        observeViewModel()
        return binding.root
    }

    /**
     * The load starts here rather than in onCreateView, so it runs once per fragment instance and
     * not each time the view is recreated.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ticketDetailViewModel = ViewModelProvider(this)[TicketDetailViewModel::class.java]
        args = TicketDetailFragmentArgs.fromBundle(requireArguments())
        loadTicketDetail()
    }
}
