/*
 * Shows a bottom sheet with the details of one usage credit passed in through the navigation
 * arguments, and lets the user select the credit or open one of its usage types. onCreate reads
 * the arguments and gets the activity-scoped contract view model. onCreateView inflates the
 * data-bound layout and fills it from the credit. Selecting the credit reports its setting id to
 * the notification handler, analytics and the EventBus, then closes the sheet.
 */
package com.evridor.wepod.view.fragments.contracts.digitalexpense

import analytics.EventHandler
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import com.evridor.wepod.R
import com.evridor.wepod.model.ContractModel
import com.evridor.wepod.model.UsageCreditKeyValue
import com.evridor.wepod.model.UsageCredits
import com.evridor.wepod.system.analytics.Events
import com.evridor.wepod.system.analytics.params.DigitalExpenseParams
import com.evridor.wepod.system.util.AmountFormatter
import com.evridor.wepod.view.fragments.contracts.digitalexpense.notification.DigitalExpenseNotificationHandler
import com.evridor.wepod.view.fragments.contracts.digitalexpense.viewmodel.DigitalExpenseContractInfoViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import databinding.BottomSheetUsageCreditDetailBinding
import events.CreditSelectEvent
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class UsageCreditDetailsBottomSheetDialog : BottomSheetDialogFragment() {

    @Inject lateinit var eventHandler: EventHandler

    @Inject lateinit var notificationHandler: DigitalExpenseNotificationHandler

    private lateinit var binding: BottomSheetUsageCreditDetailBinding

    private lateinit var args: UsageCreditDetailsArgs

    private lateinit var contractInfoViewModel: DigitalExpenseContractInfoViewModel

    private lateinit var usageCredits: UsageCredits

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogThemeTopRounded)
        // Arguments must be read here, before onCreateView, because bindUsageCredits reads
        // usageCredits and fails if it is still uninitialized.
        args = UsageCreditDetailsArgs.fromBundle(requireArguments())
        usageCredits = args.usageCredits
        // Scoped to the activity, so it shares the contract already loaded by other screens of the
        // same activity instead of creating a new instance.
        contractInfoViewModel = ViewModelProvider(requireActivity()).get(DigitalExpenseContractInfoViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // attachToRoot is false because the dialog fragment adds the returned root view itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.bottom_sheet_usage_credit_detail,
            container,
            false
        )

        // Runs after the binding is assigned, since every step of bindUsageCredits writes to it.
        bindUsageCredits()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            // If the dialog is null or has no such view, the cast throws, the catch swallows it
            // and the sheet keeps its default state instead of opening fully expanded.
            val bottomSheet = dialog?.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
            val behavior = BottomSheetBehavior.from(bottomSheet)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        } catch (ignored: Exception) { }
    }

    private fun bindUsageCredits() {

        binding.usageCredits = usageCredits

        // The title is the credit label, the converted amount truncated to a Long and formatted,
        // then the currency label, joined by spaces. A null creditAmount gives an empty title.
        val formattedCreditAmount =
            usageCredits.creditAmount?.let {
                getString(R.string.digital_expense_credit) + " " + AmountFormatter.format(AmountFormatter.convertAmount(it.toDouble()).toLong(), false) + " " + getString(
                    R.string.tomani
                )
            } ?: ""
        binding.creditTitle = formattedCreditAmount

        // The title is set only when present, so the binding keeps its default value otherwise.
        usageCredits.preConditionInfo?.data?.title?.let { binding.preConditionTitle = it }

        binding.selectCredit.setOnClickListener { handleSelectClick(it) }

        //Usage Credits List
        val usageCreditsAdapter = UsageCreditsAdapter()
        binding.usageCreditsList.adapter = usageCreditsAdapter
        usageCreditsAdapter.addItemClickListener(object : UsageCreditsAdapter.OnItemClickListener {

            override fun onItemClicked(usageCredit: UsageCreditKeyValue, position: Int) {

                // The row click does nothing unless both ids exist, which also covers the non-null
                // assertion on creditSettingId below.
                if (usageCredits.creditSettingId != null && usageCredit.usageCreditType != null) {
                    Navigation.findNavController(requireActivity(), R.id.nav_host_fragment).navigate(
                        DigitalExpenseNavDirections.actionGlobalCreditDetailDialog(
                            usageCredit.usageCreditType,
                            formattedCreditAmount,
                            (contractInfoViewModel.contractEntity.value as ContractModel?)?.contractFaqLink,
                            usageCredits.creditSettingId!!
                        )
                    )
                    dismiss()
                }

            }

        })
        usageCreditsAdapter.submitList(usageCredits.usageCreditsV3)
        // A null or empty list hides the usage credits section.
        binding.showUsageCredits = (!usageCredits.usageCreditsV3.isNullOrEmpty())

        //Pre-Conditions List
        val preConditionsAdapter = PreConditionsAdapter()
        binding.preConditions.adapter = preConditionsAdapter
        val preConditions = usageCredits.preConditionInfo?.data?.items
        // A null list is submitted as-is and the section is hidden on the next line.
        preConditionsAdapter.submitList(preConditions)
        binding.showPreConditions = !preConditions.isNullOrEmpty()

    }

    private fun handleSelectClick(view: View) {

        val bundle = Bundle()
        // A null creditSettingId is logged as the text "null".
        bundle.putString(DigitalExpenseParams.ID.get(), usageCredits.creditSettingId.toString())
        // The same id goes to the notification handler, then to analytics, then to EventBus
        // subscribers, and only after that is the sheet dismissed.
        notificationHandler.onCreditSelected(usageCredits.creditSettingId)
        eventHandler.logEvent(Events.POSHTVANE_CREDIT_SELECT.value(), bundle, true, true)
        EventBus.getDefault().post(CreditSelectEvent(usageCredits.creditSettingId))

        dismiss()

    }

}
