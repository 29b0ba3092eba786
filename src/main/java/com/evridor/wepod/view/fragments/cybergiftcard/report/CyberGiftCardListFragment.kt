/*
 * Shows a two-page pager of gift-card lists. The page is chosen by the status held in an
 * activity-scoped FilterViewModel: status 0 is the sent tab and status 1 is the received tab.
 * onCreate fetches the shared view model and triggers a refresh, and onCreateView inflates the
 * binding, then sets up the pager, toolbar and clicks. Each non-null refresh value recolours the
 * filter icon and re-selects the tab that matches the status. Tab clicks write the status back
 * before moving the pager, and destroying the fragment resets the shared state.
 */
package com.evridor.wepod.view.fragments.cybergiftcard.report

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import binding.FragmentCyberGiftCardListBinding
import com.evridor.wepod.system.customview.WepodToolbar
import com.evridor.wepod.view.base.BaseFragment
import com.evridor.wepod.view.fragments.cybergiftcard.report.viewmodel.FilterViewModel
import event.CardsRefreshEvent
import org.greenrobot.eventbus.EventBus
import res.ColorRes
import res.DrawableRes
import res.IdRes
import res.LayoutRes
import res.StringRes

class CyberGiftCardListFragment : BaseFragment() {

    private lateinit var binding: FragmentCyberGiftCardListBinding
    private lateinit var filterViewModel: FilterViewModel
    private var pagerAdapter: CyberGiftCardPagerAdapter? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the activity, so this filter state is shared with that activity's other
        // screens and outlives this fragment's view; the refresh is triggered before any view
        // exists, and the observer set up in setupClickListeners is what reacts to it.
        filterViewModel =
            ViewModelProvider(requireActivity()).get(FilterViewModel::class.java)
        filterViewModel.triggerRefresh()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater, LayoutRes.fragment_cyber_gift_card_list,
            container, false
        )
        // setupPager reads the current status to pick the starting page, so the adapter is
        // attached before any tab selection moves currentItem.
        setupPager()
        setupToolbar()
        setupClickListeners()

        return binding.root
    }

    override fun onDestroy() {
        // Because the view model is activity-scoped, it would otherwise keep this screen's filter
        // after the fragment is gone.
        filterViewModel.resetAll()
        super.onDestroy()
    }

    private fun navigateBack() {
        Navigation.findNavController(requireActivity(), IdRes.nav_host_fragment)
            .navigate(CyberGiftCardListFragmentDirections.actionBack())
    }

    private fun setupToolbar() {
        binding.toolbar.setToolbarListener(object : WepodToolbar.ToolbarListener {
            override fun onBackClick(view: View) {
                navigateBack()
            }
        })
    }

    private fun setupClickListeners() {
        binding.receivedTab.setOnClickListener {
            selectReceivedTab()
        }

        binding.sentTab.setOnClickListener {
            selectSentTab()
        }

        // Posts a refresh event to bus subscribers before clearing the shared filter state.
        binding.clearFilterButton.setOnClickListener {
            EventBus.getDefault().post(CardsRefreshEvent())
            filterViewModel.resetAll()
        }

        // Null values are ignored; for any other value, status 0 selects the sent tab and every
        // other status selects the received tab.
        filterViewModel.getRefreshTrigger().observe(viewLifecycleOwner, Observer {
            if (it != null) {
                updateFilterIndicator()
                updateTabTitle()
            }
        })
    }

    private fun updateFilterIndicator() {
        if (!filterViewModel.isFilterApplied()) {
            binding.toolbar.resetFilterIconColor()
            binding.setFilterApplied(false)
        } else {
            binding.toolbar.setFilterIconColor(ColorRes.Orange)
            binding.setFilterApplied(true)
        }
    }

    private fun updateTabTitle() {
        if (filterViewModel.getStatus() == 0) {
            binding.titleText.text = getString(StringRes.sent_card)
            selectSentTab()
        } else {
            binding.titleText.text = getString(StringRes.received_card)
            selectReceivedTab()
        }
    }

    private fun selectReceivedTab() {
        // The status is used directly as the pager index, so 1 shows the second page and 0 the
        // first.
        filterViewModel.setStatus(1)
        binding.viewPager.currentItem = filterViewModel.getStatus()
        binding.receivedTab.background = ResourcesCompat.getDrawable(
            requireActivity().resources,
            DrawableRes.round_rectangle_white_5, null
        )
        // The unselected tab gets a flat gray background while the selected one gets the rounded
        // white drawable.
        binding.sentTab.setBackgroundColor(
            ResourcesCompat.getColor(
                requireActivity().resources,
                ColorRes.gray17, null
            )
        )
    }
    private fun selectSentTab() {
        filterViewModel.setStatus(0)
        binding.viewPager.currentItem = filterViewModel.getStatus()
        binding.sentTab.background = ResourcesCompat.getDrawable(
            requireActivity().resources,
            DrawableRes.round_rectangle_white_5, null
        )
        binding.receivedTab.setBackgroundColor(
            ResourcesCompat.getColor(
                requireActivity().resources,
                ColorRes.gray17, null
            )
        )
    }

    private fun setupPager() {
        pagerAdapter = CyberGiftCardPagerAdapter(childFragmentManager)
        binding.viewPager.adapter = pagerAdapter
        // A limit of 2 keeps both neighbouring pages of the current one alive, and pages change by
        // setting currentItem from the tab handlers.
        binding.viewPager.offscreenPageLimit = 2
        binding.viewPager.setPagingEnabled(false)
        binding.viewPager.currentItem = filterViewModel.getStatus()
        // Only the sent tab is highlighted here, whatever the status; a later observed refresh
        // styles the tab that matches the status.
        binding.sentTab.background = ResourcesCompat.getDrawable(
            requireActivity().resources,
            DrawableRes.round_rectangle_white_5, null
        )
    }

}
