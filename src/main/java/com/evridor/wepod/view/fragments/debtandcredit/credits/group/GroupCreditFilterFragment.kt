/*
 * Builds a group-credit filter from two date pickers, two amount fields and the group and contact
 * chosen elsewhere, then validates it and publishes it to the list screen. When the view is
 * created, the filter last saved in the activity-scoped GroupCreditsListViewModel is copied into a
 * fresh working filter and shown. Listeners, observers and date callbacks then edit that working
 * copy in place. Apply checks the date and amount ranges, stores the filter in the view model,
 * posts a FilterChangedEvent and closes the screen. The EventBus subscription lives from onStart
 * to onDestroy, and a GroupSelectedEvent with no group clears the shared selection.
 */
package com.evridor.wepod.view.fragments.debtandcredit.credits.group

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
import com.evridor.wepod.system.util.DateUtils
import com.evridor.wepod.system.util.DatePickerHelper
import com.evridor.wepod.system.util.ImageLoader
import com.evridor.wepod.system.util.KeyboardUtil
import com.evridor.wepod.system.util.ToastUtil
import com.evridor.wepod.view.fragments.debtandcredit.viewmodel.GroupCreditsListViewModel
import com.evridor.wepod.view.fragments.debtandcredit.viewmodel.SelectedGroupDataViewModel
import binding.FilterGroupDebtsBinding
import directions.GroupCreditNavDirections
import events.FilterChangedEvent
import signals.GroupSelectedEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class GroupCreditFilterFragment : BaseDebtAndCreditFragment() {

    private lateinit var dataBinding: FilterGroupDebtsBinding
    private lateinit var viewModel: GroupCreditsListViewModel
    private lateinit var selectedDataViewModel: SelectedGroupDataViewModel

    /**
     * Working copy edited by this screen. restoreFilter copies values into it field by field
     * rather than reusing the stored instance, so the list sees no change until apply assigns this
     * object to filterLiveData.
     */
    private var filter: GroupDebtAndCreditFilter = GroupDebtAndCreditFilter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both view models are scoped to the activity, so this screen shares the saved filter and
        // the selected group or contact with the other screens of that activity.
        viewModel = ViewModelProvider(requireActivity()).get(GroupCreditsListViewModel::class.java)

        selectedDataViewModel =
            ViewModelProvider(requireActivity()).get(SelectedGroupDataViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        dataBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_filter_group_debts,
            container,
            false
        )
        setupListeners()
        return dataBinding.root
    }

    private fun setupListeners() {

        // Runs before the observers below are attached. A selection LiveData that already holds a
        // value delivers it once the view is started, so that group or contact replaces the
        // restored one, and a held null clears it.
        restoreFilter()

        dataBinding.layoutCreationDateFromValue.setOnClickListener(object : ClickListener() {
            override fun onClick(view: View) {
                DatePickerHelper(
                    parentFragmentManager,
                    FromCreationTimeCallback(this@GroupCreditFilterFragment)
                ).showFrom(
                    dataBinding.layoutCreationDateFromValue
                )
            }
        })
        dataBinding.layoutCreationDateToValue.setOnClickListener(object : ClickListener() {
            override fun onClick(view: View) {
                DatePickerHelper(
                    parentFragmentManager,
                    ToCreationTimeCallback(this@GroupCreditFilterFragment)
                ).showTo(
                    dataBinding.layoutCreationDateToValue
                )
            }
        })
        dataBinding.backButton.setOnClickListener { onBackClick(it) }
        dataBinding.creditsListButton.setOnClickListener { onCreditsListClick(it) }

        // A null group resets the group filter to "all" through clearGroupFilter.
        selectedDataViewModel.groupLiveData.observe(viewLifecycleOwner, { this.onGroupLoaded(it) })

        selectedDataViewModel.contactLiveData.observe(viewLifecycleOwner, { this.onContactLoaded(it) })

        dataBinding.applyButton.setOnClickListener { onApplyClick(it) }
    }

    private fun onApplyClick(view: View) {

        // The date check runs only when both ends are set. An open-ended range passes, and so do
        // equal dates.
        filter.fromCreationTime?.let { from ->

            filter.toCreationTime?.let { to ->

                if (DateUtils.toMillis(to) < DateUtils.toMillis(from)) {

                    // Returns without saving anything, so the screen stays open and the earlier
                    // filter in the view model is kept.
                    ToastUtil.show(getString(R.string.invalid_date), R.drawable.circle_orange)
                    return

                }
            }
        }

        // The amount fields show a tenth of the amount stored in the filter
        if (dataBinding.layoutAmountFromValue.getTextWithoutComma().toString() != "") {

            // Example: typing 1,500 gives "1500" without the comma, which is stored as 15000.0. An
            // empty field clears that bound instead of keeping a restored value.
            filter.fromAmount = dataBinding.layoutAmountFromValue.getTextWithoutComma()
                .toDouble() * 10
        } else {
            filter.fromAmount = null
        }

        if (dataBinding.layoutAmountToValue.getTextWithoutComma().toString() != "") {

            filter.toAmount = dataBinding.layoutAmountToValue.getTextWithoutComma()
                .toDouble() * 10

        } else {
            filter.toAmount = null
        }

        // The amounts are compared only when both bounds are present. Equal bounds are accepted.
        if ((filter.fromAmount != null && filter.toAmount != null) && filter.toAmount!! < filter.fromAmount!!) {
            ToastUtil.show(getString(R.string.invalid_amount), R.drawable.circle_orange)
            return
        }

        KeyboardUtil.hide(requireActivity())
        // The view model is updated before the event is posted and before closeFilter runs, so
        // anything that reads filterLiveData after the event gets the new filter.
        viewModel.filterLiveData.value = filter

        EventBus.getDefault().post(FilterChangedEvent(filter))
        closeFilter()
    }

    private fun onContactLoaded(model: ContactModel?) {

        if (model != null) {
            dataBinding.contactName.text = model.fullName
            ImageLoader.load(
                model.linkedUser.image,
                dataBinding.contactImage,
                R.drawable.ic_non_wepod_user
            )
            // The contact is filtered by its linked user's coreUserId. The whole model is kept
            // too, so restoreFilter can show its name and image again later.
            filter.specificUserId = model.linkedUser.coreUserId
            filter.contactModel = model

        } else {
            clearContactFilter()
        }
    }

    private fun onGroupLoaded(userAllGroupsResponse: UserAllGroupsResponse?) {
        if (userAllGroupsResponse != null) {
            // The group id drives the filtering, and groupModel is kept so the title and image can
            // be restored later.
            filter.groupId = userAllGroupsResponse.id
            ImageLoader.load(
                userAllGroupsResponse.image,
                dataBinding.groupImage,
                R.drawable.default_group
            )
            dataBinding.groupTitle.text = userAllGroupsResponse.title

            filter.groupModel = userAllGroupsResponse

        } else {
            clearGroupFilter()
        }
    }

    private fun onCreditsListClick(view: View) {
        // Both navigation handlers look up the activity's nav_host_fragment controller rather than
        // one derived from this fragment's view.
        val navController = Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)
        navController.navigate(
            GroupCreditNavDirections.actionGoToCreditsListFragment(
                getString(R.string.group_credits_list_title)
            )
        )
    }

    private fun onBackClick(view: View) {
        val navController = Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)
        navController.navigate(GroupCreditNavDirections.actionDebtCreditToGroupCredit())
    }

    public override fun onDestroy() {
        // Registration happens in onStart, so this guard covers any path where onStart never ran.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(groupSelectedEvent: GroupSelectedEvent) {
        // Only a cleared selection is handled here. A non-null group is expected to arrive through
        // groupLiveData, and clearing the selection then updates the observers.
        if (groupSelectedEvent.group == null) {
            selectedDataViewModel.clearSelection()
        }
    }

    public override fun onStart() {
        super.onStart()
        // The guard stops a second registration when onStart runs again, because EventBus rejects
        // registering the same subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * Resets both the filter fields and the group row to the "all" label and the default image.
     */
    private fun clearGroupFilter() {
        filter.groupId = null
        dataBinding.groupTitle.text = getString(R.string.filter_gift_all)
        dataBinding.groupImage.setImageResource(R.drawable.default_group)
        filter.groupModel = null
    }

    /**
     * Mirrors clearGroupFilter for the contact row and specificUserId.
     */
    private fun clearContactFilter() {
        filter.specificUserId = null
        dataBinding.contactName.text = getString(R.string.filter_selectAllContact)
        dataBinding.contactImage.setImageResource(R.drawable.ic_non_wepod_user)
        filter.contactModel = null
    }

    private fun restoreFilter() {
        viewModel.filterLiveData.value?.let {

            // The sort order has no control on this screen, but it is carried over so that
            // applying the filter does not reset it.
            filter.orderByDirection = it.orderByDirection
            filter.userGroupCreditsOrderByField =
                it.userGroupCreditsOrderByField

            it.fromCreationTime?.let { fromCreationTime ->
                filter.fromCreationTime = fromCreationTime
                // Dates are kept as strings in the filter. They are formatted only for display,
                // and DateUtils.toMillis is used only when comparing them on apply.
                dataBinding.layoutCreationDateFromValue.text =
                    DateUtils.formatDate(fromCreationTime)
            }
            it.toCreationTime?.let { toCreationTime ->
                filter.toCreationTime = toCreationTime
                dataBinding.layoutCreationDateToValue.text =
                    DateUtils.formatDate(toCreationTime)
            }
            it.fromAmount?.let { fromAmount ->

                filter.fromAmount = fromAmount.toDouble()
                // This reverses the times ten applied on apply. For example, 15000.0 is shown as
                // "1500". A stored 15005.0 becomes 1500.5, and toInt truncates it to "1500", so
                // applying again stores 15000.0.
                dataBinding.layoutAmountFromValue.setText(
                    (fromAmount.toDouble() / 10).toInt()
                        .toString()
                )
            }
            it.toAmount?.let { toAmount ->

                filter.toAmount = toAmount.toDouble()
                dataBinding.layoutAmountToValue.setText(
                    (toAmount.toDouble() / 10).toInt()
                        .toString()
                )
            }

            // Unlike onContactLoaded, a missing contact here leaves the row at its layout default
            // instead of calling clearContactFilter.
            it.contactModel?.let { contactModel ->
                dataBinding.contactName.text = contactModel.fullName
                ImageLoader.load(
                    contactModel.linkedUser.image,
                    dataBinding.contactImage,
                    R.drawable.ic_non_wepod_user
                )
                filter.specificUserId = contactModel.linkedUser.coreUserId
                filter.contactModel = contactModel
            }

            it.groupModel?.let { userAllGroupsResponse ->
                dataBinding.groupTitle.text = userAllGroupsResponse.title
                ImageLoader.load(
                    userAllGroupsResponse.image,
                    dataBinding.groupImage,
                    R.drawable.default_group
                )

                filter.groupId = userAllGroupsResponse.id
                filter.groupModel = userAllGroupsResponse
            }
        }
    }

    /**
     * Holds the fragment so the picker result can write the private filter directly. It only
     * records the chosen date, and the range check waits until apply.
     */
    private class FromCreationTimeCallback(private val fragment: GroupCreditFilterFragment) :
        DatePickerHelper.DatePickerCallback {
        override fun onDateSelected(date: String) {
            fragment.filter.fromCreationTime = date
        }
    }

    /**
     * Does the same for the upper date bound. Choosing a "to" date earlier than the "from" date is
     * only rejected when apply runs.
     */
    private class ToCreationTimeCallback(private val fragment: GroupCreditFilterFragment) :
        DatePickerHelper.DatePickerCallback {
        override fun onDateSelected(date: String) {
            fragment.filter.toCreationTime = date
        }
    }
}
