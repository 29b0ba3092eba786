/*
 * Edits a filter for the group debt list. The last applied filter comes from an activity-scoped
 * list view model, the dates arrive through the two picker callbacks, and the group and contact
 * choices arrive through a shared selected-data view model. Tapping the contact container
 * navigates to the home destination and tapping the group container navigates to the group debts
 * list tab. The LiveData observers then write whatever selection they hold into both the filter
 * and the UI. Applying the filter checks the date and amount ranges, scales the amounts by ten,
 * stores the filter in the list view model through m(), posts a FilterChangedEvent and calls n2().
 */
package com.evridor.wepod.view.fragments.debtandcredit.debts.group

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import com.evridor.wepod.R
import com.evridor.wepod.model.ContactModel
import com.evridor.wepod.model.GroupDebtAndCreditFilter
import com.evridor.wepod.model.response.UserAllGroupsResponse
import com.evridor.wepod.system.util.ClickListener
import com.evridor.wepod.system.util.DatePickerHelper
import com.evridor.wepod.system.util.DateUtils
import com.evridor.wepod.system.util.ImageLoader
import com.evridor.wepod.system.util.KeyboardUtil
import com.evridor.wepod.system.util.ToastUtil
import com.evridor.wepod.view.fragments.debtandcredit.viewmodel.GroupDebtsListViewModel
import com.evridor.wepod.view.fragments.debtandcredit.viewmodel.SelectedGroupDataViewModel
import selection.GroupSelectedEvent
import databinding.FilterGroupDebtsBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import debts.FilterChangedEvent
import debts.GroupDebtFilterDirections

class GroupDebtFilterFragment : BaseListFragment() {

    private lateinit var binding: FilterGroupDebtsBinding
    private lateinit var viewModel: GroupDebtsListViewModel
    private lateinit var selectedDataViewModel: SelectedGroupDataViewModel
    /**
     * Public so that DateFromPickerCallback and DateToPickerCallback can write the picked dates
     * into it. Each fragment instance starts with an empty filter, which restoreFilter then
     * refills.
     */
    var filter = GroupDebtAndCreditFilter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Activity scope shares both view models with other fragments of the same activity. The
        // last applied filter and the current selections therefore outlive this fragment's own
        // instance.
        viewModel =
            ViewModelProvider(requireActivity()).get(GroupDebtsListViewModel::class.java)
        selectedDataViewModel =
            ViewModelProvider(requireActivity()).get(SelectedGroupDataViewModel::class.java)
    }

    private fun navigateToHome(view: View) {
        Navigation.findNavController(
            requireActivity(),
            R.id.nav_host_fragment
        ).navigate(GroupDebtFilterDirections.actionFilterGiftListFragmentToHomeFragment())
    }

    private fun navigateToGroupDebtsList(view: View) {
        Navigation.findNavController(
            requireActivity(),
            R.id.nav_host_fragment
        )
            .navigate(
                GroupDebtFilterDirections.actionGlobalGroupDebtsListTab(getString(R.string.group_debts_list_title))
            )
    }

    /**
     * A null group means no group is chosen. In that case the filter's group id and model are
     * cleared and the UI goes back to the "all groups" text and the default image.
     */
    private fun onGroupSelected(item: UserAllGroupsResponse?) {
        if (item != null) {
            filter.groupId = item.id
            ImageLoader.load(item.image, binding.selectedGroup, R.drawable.default_group)
            binding.selectedGroupText.text = item.title
            filter.groupModel = item
        } else
            clearGroupSelection()
    }

    /**
     * The filter stores the linked user's coreUserId, not an id from the contact itself; a null
     * contact resets the filter to all contacts.
     */
    private fun onContactSelected(item: ContactModel?) {
        if (item != null) {
            binding.selectedContactText.text = item.fullName
            ImageLoader.load(
                item.linkedUser.image,
                binding.selectedContactImage,
                R.drawable.ic_non_wepod_user
            )
            filter.specificUserId = item.linkedUser.coreUserId
            filter.contactModel = item
        } else
            clearContactSelection()
    }

    /**
     * The date check runs only when both bounds are set and compares them with
     * DateUtils.toTimestamp, so equal dates pass.
     */
    private fun onApplyFilter(view: View) {
        if (filter.fromCreationTime != null && filter.toCreationTime != null)
            if (DateUtils.toTimestamp(filter.toCreationTime!!) < DateUtils.toTimestamp(filter.fromCreationTime!!)) {
                ToastUtil.show(getString(R.string.invalid_date), R.drawable.circle_orange)
                return
            }
        // Entered amounts are stored multiplied by 10
        if (binding.layoutAmountFromValue.textWithoutComma.toString() != "")
            // An empty field clears the bound. Otherwise the field's value is scaled, for example
            // 1500 becomes 15000.0.
            filter.fromAmount = binding.layoutAmountFromValue.textWithoutComma.toDouble() * 10
        else
            filter.fromAmount = null
        if (binding.layoutAmountToValue.textWithoutComma.toString() != "")
            filter.toAmount = binding.layoutAmountToValue.textWithoutComma.toDouble() * 10
        else
            filter.toAmount = null
        // The check compares the already scaled amounts, and equal bounds pass. If the range is
        // rejected, the amounts written above stay in filter, but nothing is stored or posted.
        if (filter.fromAmount != null && filter.toAmount != null)
            if (filter.toAmount!! < filter.fromAmount!!) {
                ToastUtil.show(getString(R.string.invalid_amount), R.drawable.circle_orange)
                return
            }

        KeyboardUtil.hideKeyboard(requireActivity())
        // The same filter object is first stored in the list view model and then broadcast in the
        // event.
        viewModel.filterData.m(filter)
        EventBus.getDefault().post(FilterChangedEvent(filter))
        n2()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: GroupSelectedEvent) {
        // Only an event with null data is acted on; events that carry a group are ignored here.
        if (event.data == null)
            selectedDataViewModel.resetSelection()
    }

    override fun onStop() {
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this)
        super.onStop()
    }

    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_filter_group_debts,
            container,
            false
        )

        // This runs after inflation because restoreFilter and the listeners write into the
        // binding's views.
        setupListeners()

        return binding.root
    }

    private fun clearContactSelection() {
        filter.specificUserId = null
        binding.selectedContactText.text = getString(R.string.filter_selectAllContact)
        binding.selectedContactImage.setImageResource(R.drawable.ic_non_wepod_user)
        filter.contactModel = null
    }

    private fun clearGroupSelection() {
        filter.groupId = null
        binding.selectedGroupText.text = getString(R.string.filter_gift_all)
        binding.selectedGroup.setImageResource(R.drawable.default_group)
        filter.groupModel = null
    }

    private fun restoreFilter() {
        // Only the non-null fields of the last applied filter are copied over; every other field
        // keeps its value from the fresh filter.
        val oldFilter: GroupDebtAndCreditFilter? = viewModel.filterData.value
        if (oldFilter != null) {
            filter.orderByDirection = oldFilter.orderByDirection
            filter.userGroupDebtsOrderByField = oldFilter.userGroupDebtsOrderByField
            oldFilter.fromCreationTime?.let {
                filter.fromCreationTime = it
                binding.layoutCreationDateFromValue.text = DateUtils.formatDate(it)
            }
            oldFilter.toCreationTime?.let {
                filter.toCreationTime = it
                binding.layoutCreationDateToValue.text = DateUtils.formatDate(it)
            }
            oldFilter.fromAmount?.let {
                filter.fromAmount = it.toDouble()
                // The stored amount is divided by ten and truncated for display, so 15005.0 shows
                // as 1500.
                binding.layoutAmountFromValue.setText((it.toDouble() / 10).toInt().toString())
            }
            oldFilter.toAmount?.let {
                filter.toAmount = it.toDouble()
                binding.layoutAmountToValue.setText((it.toDouble() / 10).toInt().toString())
            }
            oldFilter.contactModel?.let {
                binding.selectedContactText.text = it.fullName
                ImageLoader.load(
                    it.linkedUser.image,
                    binding.selectedContactImage,
                    R.drawable.ic_non_wepod_user
                )
                filter.specificUserId = it.linkedUser.coreUserId
                filter.contactModel = it
            }
            oldFilter.groupModel?.let {
                binding.selectedGroupText.text = it.title
                ImageLoader.load(it.image, binding.selectedGroup, R.drawable.default_group)
                filter.groupId = it.id
                filter.groupModel = it
            }
        }
    }

    private fun setupListeners() {
        // The filter is restored before the observers are registered. When the selected-data
        // LiveData holds a value, including null, its observer runs afterwards and overrides the
        // group or contact restored here.
        restoreFilter()
        binding.layoutCreationDateFromValue.setOnClickListener(object : ClickListener() {
            override fun onSingleClick(view: View) {
                // A new DatePickerHelper is created on each click, and its callback writes the
                // picked date into filter rather than into the binding.
                DatePickerHelper(
                    parentFragmentManager, DateFromPickerCallback(this@GroupDebtFilterFragment)
                ).pickFromDate(binding.layoutCreationDateFromValue)
            }
        })
        binding.layoutCreationDateToValue.setOnClickListener(object : ClickListener() {
            override fun onSingleClick(view: View) {
                DatePickerHelper(
                    parentFragmentManager, DateToPickerCallback(this@GroupDebtFilterFragment)
                ).pickToDate(binding.layoutCreationDateToValue)
            }
        })
        binding.selectedContactContainer.setOnClickListener {
            navigateToHome(it)
        }
        binding.selectedGroupContainer.setOnClickListener {
            navigateToGroupDebtsList(it)
        }
        // Observers are tied to viewLifecycleOwner, so they are attached again each time the view
        // is recreated and stop when it is destroyed.
        selectedDataViewModel.selectedGroup.observe(viewLifecycleOwner) {
            onGroupSelected(it)
        }
        selectedDataViewModel.selectedContact.observe(viewLifecycleOwner) {
            onContactSelected(it)
        }
        binding.applyFilter.setOnClickListener {
            onApplyFilter(it)
        }
    }
}
