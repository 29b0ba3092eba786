/*
 * Screen for adding a saved deposit number or editing one, chosen by the isEditMode navigation
 * argument. The user types a number and picks a bank on a separate screen, whose choice comes back
 * through an activity-scoped view model. While the owner field is hidden, confirm runs an owner
 * lookup, and a lookup result reveals an editable owner field. Once that field is shown, confirm
 * calls the add or edit view model. A non-null response shows a success snackbar, posts a list
 * update event and navigates away. View models and args are set in onCreate before onCreateView
 * binds the view.
 */
package com.evridor.wepod.view.fragments.destinationaccountbook.deposit

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.Navigation
import binding.FragmentAddEditDepositBinding
import com.evridor.wepod.R
import com.evridor.wepod.model.BankInfoResponse
import com.evridor.wepod.system.enums.RequestStatus
import com.evridor.wepod.system.resource.bankinfo.BankInfoHandler
import com.evridor.wepod.system.util.SnackbarUtil
import com.evridor.wepod.system.util.hideKeyboard
import com.evridor.wepod.view.fragments.destinationaccountbook.viewmodel.AddDepositNumberViewModel
import com.evridor.wepod.view.fragments.destinationaccountbook.viewmodel.EditDepositNumberViewModel
import com.evridor.wepod.view.fragments.destinationaccountbook.viewmodel.SelectBankViewModel
import com.evridor.wepod.view.fragments.smarttransfer.viewmodel.SmartTransferDepositToShebaViewModel
import androidx.lifecycle.ViewModelProvider
import org.greenrobot.eventbus.EventBus
import event.ListUpdateEvent

class AddEditDepositFragment : AddressOptionMenu() {

    private lateinit var binding: FragmentAddEditDepositBinding
    private lateinit var addDepositViewModel: AddDepositNumberViewModel
    private lateinit var editDepositViewModel: EditDepositNumberViewModel
    private lateinit var depositToShebaViewModel: SmartTransferDepositToShebaViewModel
    private lateinit var selectBankViewModel: SelectBankViewModel
    private lateinit var args: AddEditDepositFragmentArgs

    /**
     * Mirrors binding.ownerEnabled and decides both what confirm does (lookup or save) and whether
     * the owner text counts toward validation.
     */
    private var ownerEnabled = false
    private var selectedBank: BankInfoResponse? = null
    /**
     * The fragment instance outlives its view, so bindView runs again when the view is recreated,
     * but the seed is applied only once.
     */
    private var bankSeeded = false

    /**
     * Runs on every view creation; observers use viewLifecycleOwner so they are dropped with the
     * view and re-registered here.
     */
    private fun bindView() {
        binding.isLoading = false
        binding.isEditMode = args.isEditMode

        // Runs before the bank observer fires, so with no bank yet the button starts disabled.
        updateConfirmButton()

        if (args.isEditMode) {
            // The text watchers are added further down, so this setText triggers no watcher
            // callback.
            binding.editTextInput.setText(args.depositNumber)
            // Edit mode seeds the activity-scoped bank selection from the argument code once per
            // fragment, so a bank picked later is kept. The bank observer below then fills selectedBank.
            if (!bankSeeded) {
                bankSeeded = true
                selectBankViewModel.bankLiveData.p(
                    BankInfoHandler.findByShebaCode(args.bankInfoCode ?: "")
                )
            }
            // Edit mode opens with the owner field shown, so the first confirm saves directly; a
            // null ownerName leaves the field's text as it is.
            setOwnerFields(true, args.ownerName)
        }

        binding.imgDeleteDeposit.setOnClickListener {
            // Resets the lookup; when the result becomes null, its observer below hides and
            // empties the owner field, returning confirm to lookup mode.
            depositToShebaViewModel.clearResults()
        }

        binding.btnConfirm.setOnClickListener {
            submitDeposit()
        }

        binding.selectBank.setOnClickListener {
            hideKeyboard(this@AddEditDepositFragment)
            // The lookup is reset before choosing a bank, so an owner found for one bank is not
            // saved with another.
            depositToShebaViewModel.clearResults()
            Navigation.findNavController(requireActivity(), R.id.nav_host_fragment).navigate(
                AddEditDepositFragmentDirections.actionSelectBank()
            )
        }

        // Both watchers revalidate the button after each edit; the other callbacks are empty.
        binding.editTextInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                updateConfirmButton()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
        binding.depositOwnerEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                updateConfirmButton()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })

        // LiveData hands its latest value to a new active observer, so a bank picked on the
        // selection screen appears when this view is rebuilt.
        selectBankViewModel.bankLiveData.observe(viewLifecycleOwner) {
            selectedBank = it
            binding.bankLogo = selectedBank
            updateConfirmButton()
        }
        // A non-null result shows the owner field filled with depositOwners; null hides it and
        // clears its text.
        depositToShebaViewModel.result.observe(viewLifecycleOwner) {
            it?.also { model ->
                setOwnerFields(true, model.depositOwners)
            } ?: run {
                setOwnerFields(false, null)
            }
        }
        // Null responses are ignored; only a non-null one triggers the snackbar and navigation.
        addDepositViewModel.response.observe(viewLifecycleOwner) { response ->
            response?.also {
                SnackbarUtil.showSnackbar(
                    message = getString(R.string.add_deposit_success_message),
                    backgroundColor = R.color.circle_green
                )
                navigateAfterSave()
            }
        }
        editDepositViewModel.response.observe(viewLifecycleOwner) { response ->
            response?.also {
                SnackbarUtil.showSnackbar(
                    message = getString(R.string.edit_deposit_success_message),
                    backgroundColor = R.color.circle_green
                )
                navigateAfterSave()
            }
        }
    }

    /**
     * The lookup and add statuses both drive the same isLoading flag: LOADING sets it, success or
     * failure clears it, and other values leave it unchanged.
     */
    private fun configureNetworkStatus() {
        depositToShebaViewModel.status.observe(viewLifecycleOwner) {
            it?.let { status ->
                when (status) {
                    RequestStatus.LOADING.get() -> {
                        binding.isLoading = true
                    }
                    RequestStatus.CALL_SUCCESS.get() -> {
                        binding.isLoading = false
                    }
                    RequestStatus.CALL_FAILURE.get() -> {
                        binding.isLoading = false
                    }
                    else -> {
                    }
                }
            }
        }

        addDepositViewModel.status.observe(viewLifecycleOwner) {
            it?.let { status ->
                when (status) {
                    RequestStatus.LOADING.get() -> {
                        binding.isLoading = true
                    }
                    RequestStatus.CALL_SUCCESS.get() -> {
                        binding.isLoading = false
                    }
                    RequestStatus.CALL_FAILURE.get() -> {
                        binding.isLoading = false
                    }
                    else -> {
                    }
                }
            }
        }
    }

    private fun navigateAfterSave() {
        // Lets EventBus subscribers of ListUpdateEvent refresh their lists before the screen
        // changes.
        EventBus.getDefault().post(ListUpdateEvent())
        Navigation.findNavController(requireActivity(), R.id.nav_host_fragment).X()
    }

    // Until the owner is known it is looked up from the deposit number; afterwards the deposit is saved.
    private fun submitDeposit() {
        if (!ownerEnabled) {
            // The lookup gets empty strings in place of nulls, while the save calls below pass
            // nullable values through.
            depositToShebaViewModel.transferDepositToSheba(
                depositNumber = getDepositNumber() ?: "",
                bankCode = selectedBank?.code ?: ""
            )
        } else {
            if (args.isEditMode) {
                // args.key identifies the stored record being edited.
                editDepositViewModel.editDepositNumber(
                    depositIdentifier = args.key,
                    depositNumber = getDepositNumber(),
                    bankCode = selectedBank?.code,
                    ownerName = getOwnerName()
                )
            } else {
                addDepositViewModel.addDepositNumber(
                    depositNumber = getDepositNumber(),
                    bankCode = selectedBank?.code,
                    ownerName = getOwnerName()
                )
            }
        }
    }

    /**
     * Keeps the binding flags and the ownerEnabled field in step; disabling also clears the owner
     * text, and either branch revalidates the button.
     */
    private fun setOwnerFields(enabled: Boolean, ownerName: String?) {
        if (enabled) {
            binding.ownerEnabled = true
            binding.ownerNameVisible = true
            ownerEnabled = true
            ownerName?.also { binding.depositOwnerEditText.setText(it) }
        } else {
            binding.ownerEnabled = false
            binding.ownerNameVisible = false
            ownerEnabled = false
            binding.depositOwnerEditText.setText(null)
        }
        updateConfirmButton()
    }

    private fun updateConfirmButton() {
        // For example, "12" fails at length 2, while "123" with a selected bank passes; in owner
        // mode a non-empty owner name is also required.
        var isValid = binding.editTextInput.text.length >= 3
                && selectedBank != null

        if (ownerEnabled) {
            isValid = isValid && !binding.depositOwnerEditText.text.isNullOrEmpty()
        }

        binding.isConfirmEnabled = isValid

        // The label shows confirm for the lookup step; once the owner field is shown, it shows
        // edit or add depending on the mode.
        binding.confirmButtonText = getString(
            when {
                !ownerEnabled -> R.string.confirm
                args.isEditMode -> R.string.edit
                else -> R.string.add_deposit
            }
        )

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Parsed here because bindView, called from onCreateView, reads args.
        args = AddEditDepositFragmentArgs.fromBundle(requireArguments())
        // Add, edit and lookup view models are scoped to this fragment; the bank one is scoped to
        // the activity so the selection screen shares it.
        addDepositViewModel =
            ViewModelProvider(this).get(AddDepositNumberViewModel::class.java)
        editDepositViewModel =
            ViewModelProvider(this).get(EditDepositNumberViewModel::class.java)
        depositToShebaViewModel =
            ViewModelProvider(this).get(SmartTransferDepositToShebaViewModel::class.java)
        selectBankViewModel =
            ViewModelProvider(requireActivity()).get(SelectBankViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Every new view is inflated, then bound, then given status observers, in that order.
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_add_edit_deposit, container, false)
        bindView()
        configureNetworkStatus()
        return binding.root
    }

    // The selected bank is shared at activity scope, so it is cleared when this screen goes away.
    override fun onDestroy() {
        super.onDestroy()
        selectBankViewModel.clearBank()
    }


    /**
     * Null-safe read of the field's text; the save calls receive this value as it is.
     */
    private fun getDepositNumber(): String? {
        return binding.editTextInput.text?.toString()
    }

    private fun getOwnerName(): String? {
        return binding.depositOwnerEditText.text?.toString()
    }
}
