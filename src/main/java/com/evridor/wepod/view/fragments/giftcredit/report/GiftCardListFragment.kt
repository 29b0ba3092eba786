/*
 * Shows gift cards in a pager with a sent page and a received page. The selected page is kept as
 * `status` in an activity-scoped `FilterViewModel` that this screen shares with the filter screen.
 * `onCreate` gets the view model before any view exists, and `onCreateView` inflates the binding,
 * then wires the pager, toolbar, tabs and the filter observer. Each non-null `filterLiveData`
 * emission refreshes the toolbar indicator, the title and the selected tab from `isActive` and
 * `status`. Tab clicks write `status` and move the pager, and filters are reset both on the filter
 * button and in `onDestroyView`.
 */
package com.evridor.wepod.view.fragments.giftcredit.report

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.core.content.res.ResourcesCompat

import binding.FragmentGiftCardListBinding

import com.evridor.wepod.system.customview.WepodToolbar
import com.evridor.wepod.view.base.BaseFragment
import com.evridor.wepod.view.fragments.giftcredit.report.viewmodel.FilterViewModel

import event.FilterAppliedEvent

import org.greenrobot.eventbus.EventBus

import res.ColorRes
import res.DrawableRes
import res.IdRes
import res.LayoutRes
import res.StringRes

class GiftCardListFragment : BaseFragment() {

    private lateinit var binding: FragmentGiftCardListBinding
    private lateinit var pagerAdapter: GiftCardPagerAdapter
    private lateinit var filterViewModel: FilterViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Scoping to the activity means fragments of the same activity, such as the filter
        // destination reached by `navigateToFilter`, get this same instance, and it outlives this
        // fragment's view.
        filterViewModel =
            ViewModelProvider(requireActivity()).get(FilterViewModel::class.java)

        // Runs before `onCreateView`, so nothing here can touch `binding` yet.
        filterViewModel.requestFilterChange()

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            LayoutRes.fragment_gift_card_list,
            container,
            false
        )
        // `binding` must be inflated before any setup step uses it, and `setupViewPager` reads
        // `filterViewModel.status` to pick the starting page.
        setupViewPager()
        setupToolbar()
        setupClickListeners()
        return binding.root
    }

    private fun setupViewPager() {
        pagerAdapter = GiftCardPagerAdapter(childFragmentManager)
        binding.viewPager.adapter = pagerAdapter
        // Keeps up to two pages on each side of the current one attached instead of recreating
        // them on every tab switch.
        binding.viewPager.offscreenPageLimit = 2
        binding.viewPager.setPagingEnabled(false)
        // Opens on the page stored in the shared status; for example, status 1 opens the received
        // page.
        binding.viewPager.currentItem = filterViewModel.status
        binding.sentTab.background = ResourcesCompat.getDrawable(
            requireActivity().resources,
            DrawableRes.round_rectangle_white_5, null
        )
    }

    private fun setupToolbar() {
        // The toolbar action does not pop this screen; it goes through `onToolbarBackClick` to the
        // gift card filter destination.
        binding.toolbar.setToolbarListener(object : WepodToolbar.ToolbarListener{
            override fun onActionClick(view: View) {
                onToolbarBackClick()
            }

        })
    }

    private fun setupClickListeners() {
        binding.receivedTab.setOnClickListener { onReceivedTabClick() }
        binding.sentTab.setOnClickListener { onSentTabClick() }
        binding.filterButton.setOnClickListener { onFilterClick() }

        // Using `viewLifecycleOwner` stops the observer in `onDestroyView`, and a fresh one is
        // added each time the view is recreated. Null emissions are ignored, leaving the indicator
        // and title unchanged.
        filterViewModel.filterLiveData.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                onFilterChanged()
                onFilterTitleChanged()
            }

        })
    }

    private fun onFilterChanged() {
        updateFilterIndicator()
    }

    private fun updateFilterIndicator() {
        // One flag drives both the orange toolbar indicator and the binding's `active` variable,
        // so the two always agree.
        if (!filterViewModel.isActive) {

            binding.toolbar.clearIndicator()
            binding.active = false
        } else {
            binding.toolbar.showIndicator(ColorRes.Orange)
            binding.active = true
        }
    }

    private fun onFilterTitleChanged() {
        updateTitle()
    }

    // Status 0 is the sent tab, 1 the received tab.
    private fun updateTitle(){
        // Reselecting the tab writes the same status back and moves the pager, so one filter
        // emission realigns title, tab colours and page; for example, status 1 gives the received
        // title and `selectReceivedTab`.
        if (filterViewModel.status == 0) {
            binding.titleText.text = getString(StringRes.sent_gift_cards)
            selectSentTab()
        } else {
            binding.titleText.text = getString(StringRes.received_gift_cards)
            selectReceivedTab()
        }
    }

    private fun onToolbarBackClick() {
        navigateToFilter()
    }

    private fun onReceivedTabClick() {
        selectReceivedTab()
    }

    private fun onSentTabClick() {
        selectSentTab()
    }

    private fun onFilterClick() {
        // The event is posted to the default EventBus before `resetFilters` runs.
        EventBus.getDefault().post(FilterAppliedEvent())
        filterViewModel.resetFilters()
    }

    private fun navigateToFilter() {
        // Looks up the controller of `nav_host_fragment` through the activity rather than from
        // this fragment.
        Navigation.findNavController(requireActivity(), IdRes.nav_host_fragment)
            .navigate(IdRes.giftCardFilterFragment)
    }

    private fun selectReceivedTab() {
        // The shared status is set first, so the pager index on the next line and any later
        // `updateTitle` both read 1.
        filterViewModel.status = 1

        binding.viewPager.currentItem = filterViewModel.status
        // The selected tab gets the rounded white drawable, while the other tab's drawable is
        // replaced by the flat `gray17` colour.
        binding.receivedTab.background = ResourcesCompat.getDrawable(
            requireActivity().resources,
            DrawableRes.round_rectangle_white_5, null
        )
        binding.sentTab.setBackgroundColor(
            ResourcesCompat.getColor(
                requireActivity().resources,
                ColorRes.gray17, null
            )
        )
    }

    private fun selectSentTab() {
        // Mirrors `selectReceivedTab` with status 0 and the two tab highlights swapped.
        filterViewModel.status = 0

        binding.viewPager.currentItem = filterViewModel.status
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

    override fun onDestroyView() {
        // Without this reset, the activity-scoped view model would keep its filter state after
        // this view is gone.
        filterViewModel.resetFilters()
        super.onDestroyView()
    }
}
