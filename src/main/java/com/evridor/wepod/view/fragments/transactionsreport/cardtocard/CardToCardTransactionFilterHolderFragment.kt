/*
 * Shows a two-page filter for card-to-card transaction reports, switched by a count button and a
 * date button rather than by swiping. The filter and source-card ViewModels come from the
 * activity, so the choice outlives this fragment. setupPager restores the choice from filterType,
 * and each select method keeps the ViewModel, the visible page and the button styles in step.
 */
package com.evridor.wepod.view.fragments.transactionsreport.cardtocard

import adapters.FilterPagerAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import binding.FragmentCardToCardTransactionFilterHolderBinding
import com.evridor.wepod.system.util.DialogHelper
import com.evridor.wepod.system.viewmodel.SelectedSourceCardViewModel
import com.evridor.wepod.view.fragments.transactionsreport.cardtocard.viewmodel.FilterViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import res.ColorRes
import res.DrawableRes
import res.LayoutRes

@AndroidEntryPoint
class CardToCardTransactionFilterHolderFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: DialogHelper
    private lateinit var selectedSourceCardViewModel: SelectedSourceCardViewModel

    private lateinit var binding: FragmentCardToCardTransactionFilterHolderBinding
    private lateinit var viewModel: FilterViewModel
    private lateinit var adapter: FilterPagerAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Activity scope gives every fragment of this activity the same instance and keeps the
        // filter when this fragment is recreated.
        viewModel = ViewModelProvider(requireActivity()).get(FilterViewModel::class.java)
        selectedSourceCardViewModel = ViewModelProvider(requireActivity())
            .get(SelectedSourceCardViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            LayoutRes.fragment_card_to_card_transaction_filter_holder, container, false
        )
        // Must follow inflate, since setupPager sets the adapter and may call a select method that
        // touches binding views.
        setupPager()
        bindClickListeners()
        return binding.root
    }

    private fun bindClickListeners() {
        binding.dateButton.setOnClickListener(::onDateClick)
        binding.countButton.setOnClickListener(::onCountClick)
    }

    private fun onDateClick(v: View) = selectDateFilter()

    private fun onCountClick(v: View) = selectCountFilter()

    private fun selectCountFilter() {
        // The enum value is also the page index: BY_COUNT is 0, so the pager moves to its first
        // page.
        viewModel.filterValue = ShaparakFilterTypes.BY_COUNT.get()
        viewModel.filterType = ShaparakFilterTypes.BY_COUNT.get()
        binding.viewPager.currentItem = viewModel.filterValue
        // The chosen button gets the white rounded drawable and the other a flat gray17 color;
        // selectDateFilter mirrors this.
        binding.countButton.background = ResourcesCompat.getDrawable(
            requireActivity().resources, DrawableRes.round_rectangle_white_no_padding, null
        )
        binding.dateButton.setBackgroundColor(
            ResourcesCompat.getColor(requireActivity().resources, ColorRes.gray17, null)
        )
    }

    private fun selectDateFilter() {
        viewModel.filterValue = ShaparakFilterTypes.BY_DATE.get()
        viewModel.filterType = ShaparakFilterTypes.BY_DATE.get()
        binding.viewPager.currentItem = viewModel.filterValue
        binding.dateButton.background = ResourcesCompat.getDrawable(
            requireActivity().resources, DrawableRes.round_rectangle_white_no_padding, null
        )
        binding.countButton.setBackgroundColor(
            ResourcesCompat.getColor(requireActivity().resources, ColorRes.gray17, null)
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // The source-card ViewModel lives on with the activity, so its selection is reset here
        // when the filter screen goes away.
        selectedSourceCardViewModel.clear()
    }


    private fun setupPager() {
        adapter = FilterPagerAdapter(this)
        binding.viewPager.adapter = adapter
        // Pages change only through the buttons, which keeps the visible page matched to
        // filterValue.
        binding.viewPager.isUserInputEnabled = false
        binding.viewPager.offscreenPageLimit = 2
        // A filterType other than 0 or 1 matches neither branch, leaving both buttons unstyled and
        // the pager on its first page.
        when (viewModel.filterType) {
            ShaparakFilterTypes.BY_COUNT.get() -> selectCountFilter()
            ShaparakFilterTypes.BY_DATE.get() -> selectDateFilter()
        }
    }

    enum class ShaparakFilterTypes(val value: Int) {
        BY_COUNT(0),
        BY_DATE(1);

        fun get(): Int = value
    }
}
