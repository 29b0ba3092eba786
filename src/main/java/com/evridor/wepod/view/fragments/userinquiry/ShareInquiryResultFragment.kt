/*
 * Shows up to three phone-number inputs for sharing an inquiry result. The user can type numbers
 * or pick them from a contact picker. The valid numbers are submitted for validation, and the
 * returned amount leads to a success screen. Before each trip to the picker, typed numbers are
 * parked in an activity-scoped SelectedContactsViewModel, whose three contact observers write
 * picked numbers back into the inputs. The fragment-scoped ValidationShareInfoViewModel takes the
 * submitted list, reports a request status that drives the loading flag, and emits the result that
 * triggers navigation.
 */
package com.evridor.wepod.view.fragments.userinquiry

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import com.evridor.wepod.R
import com.evridor.wepod.model.ContactModel
import com.evridor.wepod.system.analytics.Events
import com.evridor.wepod.system.enums.RequestStatus
import com.evridor.wepod.system.util.PhoneNumberValidator
import com.evridor.wepod.system.util.ToastHelper
import com.evridor.wepod.view.fragments.userinquiry.viewmodel.SelectedContactsViewModel
import com.evridor.wepod.view.fragments.userinquiry.viewmodel.ValidationShareInfoViewModel
import javax.inject.Inject
import m4.ShareInquiryResultBinding
import v4.EventHandler

class ShareInquiryResultFragment : InquiryBaseFragment() {

    private lateinit var binding: ShareInquiryResultBinding
    private lateinit var selectedDataViewModel: SelectedContactsViewModel
    private lateinit var validationShareInfoViewModel: ValidationShareInfoViewModel
    private lateinit var args: ShareInquiryResultFragmentArgs

    /**
     * Records which extra inputs have been revealed. These live on the fragment rather than the
     * binding, so onCreateView can reapply them when the view is rebuilt.
     */
    private var secondInputShown = false
    private var thirdInputShown = false
    /**
     * False means the layout has left its initial state. It starts from args.value in onCreate:
     * value 1 gives false at once, while 2 or 3 give true until more inputs are revealed.
     */
    private var isInitialState = true
    /**
     * Holds the numbers gathered by the last submit tap, in input order, containing only non-empty
     * entries that passed validation.
     */
    private var selectedNumbers = ArrayList<String>()

    @Inject
    lateinit var eventHandler: EventHandler

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Activity scope lets the contact picker screen and this fragment read and write the same
        // three contacts.
        selectedDataViewModel =
            ViewModelProvider(requireActivity()).get(SelectedContactsViewModel::class.java)
        validationShareInfoViewModel =
            ViewModelProvider(this).get(ValidationShareInfoViewModel::class.java)
        args = ShareInquiryResultFragmentArgs.fromBundle(requireArguments());
        isInitialState = args.value != 1;
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_share_inquiry_result,
                container,
                false
            )
        // Reapplies the fragment's flags to the fresh binding, so inputs revealed before a trip to
        // the picker are still visible on return.
        binding.isInitialState = isInitialState
        binding.secondInputShown = secondInputShown
        binding.thirdInputShown = thirdInputShown

        bindListeners()
        observeValidationStatus()

        return binding.root
    }

    private fun bindListeners() {
        binding.submitButton.setOnClickListener {
            // Start from an empty list so a retried submit does not repeat numbers
            selectedNumbers.clear()

            // Inputs are checked first, second, third. An empty input is skipped, and the first
            // non-empty invalid one shows a toast and ends the tap without a request. Example:
            // first empty, second valid, third empty gives a one-number list.
            if (!binding.inputFirstUsername.text.isNullOrEmpty()
                && !PhoneNumberValidator.isValid(
                    binding.inputFirstUsername.text.toString()
                )
            ) {

                ToastHelper.showToast(
                    requireActivity().getString(R.string.errorInvalidMobileNumber),
                    R.drawable.circle_orange
                )
                return@setOnClickListener
            }

            if (!binding.inputFirstUsername.text.isNullOrEmpty()) {
                selectedNumbers.add(binding.inputFirstUsername.text.toString())
            }

            if (!binding.inputSecondUsername.text.isNullOrEmpty()
                && !PhoneNumberValidator.isValid(
                    binding.inputSecondUsername.text.toString()
                )
            ) {

                ToastHelper.showToast(
                    requireActivity().getString(R.string.errorInvalidMobileNumber),
                    R.drawable.circle_orange
                )
                return@setOnClickListener

            } else if (!binding.inputSecondUsername.text.isNullOrEmpty()) {
                selectedNumbers.add(binding.inputSecondUsername.text.toString())
            }

            if (!binding.inputThirdUsername.text.isNullOrEmpty()
                && !PhoneNumberValidator.isValid(
                    binding.inputThirdUsername.text.toString()
                )
            ) {

                ToastHelper.showToast(
                    requireActivity().getString(R.string.errorInvalidMobileNumber),
                    R.drawable.circle_orange
                )
                return@setOnClickListener

            } else if (!binding.inputThirdUsername.text.isNullOrEmpty()) {
                selectedNumbers.add(binding.inputThirdUsername.text.toString())
            }

            // Reached only when every non-empty input is valid. If all three are empty, a toast is
            // shown instead of a request.
            if (selectedNumbers.size == 0) {
                ToastHelper.showToast(
                    getString(R.string.empty_share_list),
                    R.drawable.circle_orange
                )
            } else {
                eventHandler.logEvent(
                    Events.CREDIT_SCORING_SHARE_SUBMIT.value(),
                    null,
                    true,
                    false
                )
                submitValidation()
            }
        }

        // Fires when validation yields a result, and a null amount navigates with 0f. Afterwards
        // the typed numbers are stored in the shared view model, and both the result and the
        // number list are cleared.
        validationShareInfoViewModel.validationShareInfo.observe(viewLifecycleOwner, {
            if (it != null) {
                Navigation.findNavController(requireActivity(), R.id.nav_host_fragment).navigate(
                    ShareInquiryResultFragmentDirections.actionShareInquiryResultFragmentToSuccessCheckCreditFragment(
                        it.amount?.toFloat() ?: 0f
                    )
                )
                syncSelectedContacts();
                validationShareInfoViewModel.clearValidationShareInfo()
                selectedNumbers.clear()
            }

        })

        // Reveals the next contact input, as far as the allowed count in args permits
        binding.addMoreContact.setOnClickListener {
            // With args.value 3, the first tap reveals the second input and keeps the initial
            // state; the second tap reveals the third and leaves it. With value 2, the first tap
            // does both at once. With value 1, or once all allowed inputs show, a tap only leaves
            // the initial state.
            if (!secondInputShown && args.value > 1) {
                binding.secondInputShown = true
                secondInputShown = true
                if (args.value == 2) {
                    isInitialState = false;
                    binding.isInitialState = false
                }
            } else if (!thirdInputShown && args.value > 2) {
                binding.thirdInputShown = true
                binding.isInitialState = false
                isInitialState = false
                thirdInputShown = true
            } else {
                isInitialState = false
                binding.isInitialState = false
            }
        }

        binding.btnFirstContact.setOnClickListener {
            // Saves all typed numbers first, so the other inputs are restored on return, then
            // opens the picker with the slot index 1, 2 or 3 that this button fills.
            syncSelectedContacts()
            Navigation.findNavController(requireActivity(), R.id.nav_host_fragment).navigate(
                ShareInquiryResultFragmentDirections.actionShareInquiryResultFragmentToChooseContactFragment(
                    1
                )
            )
        }

        binding.btnSecondContact.setOnClickListener {
            syncSelectedContacts()
            Navigation.findNavController(requireActivity(), R.id.nav_host_fragment).navigate(
                ShareInquiryResultFragmentDirections.actionShareInquiryResultFragmentToChooseContactFragment(
                    2
                )
            )
        }

        binding.btnThirdContact.setOnClickListener {
            syncSelectedContacts()
            Navigation.findNavController(requireActivity(), R.id.nav_host_fragment).navigate(
                ShareInquiryResultFragmentDirections.actionShareInquiryResultFragmentToChooseContactFragment(
                    3
                )
            )
        }

        // When the view is created again after picking, these observers write each picked
        // contact's number into its input. A null contact leaves the input as it is.
        selectedDataViewModel.getFirstContact().observe(viewLifecycleOwner, { contact ->
            if (contact != null) {
                binding.inputFirstUsername.setText(contact.cellphoneNumber)
            }
        })

        selectedDataViewModel.getSecondContact().observe(viewLifecycleOwner, { contact ->
            if (contact != null) {
                binding.inputSecondUsername.setText(contact.cellphoneNumber)
            }
        })

        selectedDataViewModel.getThirdContact().observe(viewLifecycleOwner, { contact ->
            if (contact != null) {
                // A picked third contact sets only the binding's flag to the non-initial state.
                binding.isInitialState = false
                binding.inputThirdUsername.setText(contact.cellphoneNumber)
            }
        })
    }

    /**
     * The shared contacts are reset only when the fragment itself is destroyed, not when its view
     * is torn down while the picker is on top, so picks last until this screen is left.
     */
    override fun onDestroy() {
        super.onDestroy()
        selectedDataViewModel.resetFirstContact()
        selectedDataViewModel.resetSecondContact()
        selectedDataViewModel.resetThirdContact()
    }

    // Stores the typed numbers in the shared view model so they survive contact picking
    private fun syncSelectedContacts() {
        // An empty input resets its slot instead of keeping an older pick, so the picker round
        // trip cannot refill a field the user cleared.
        if (!binding.inputFirstUsername.text.isNullOrEmpty()) {
            val firstContact = ContactModel()
            firstContact.cellphoneNumber = binding.inputFirstUsername.text.toString()
            selectedDataViewModel.setFirstContact(firstContact)
        } else {
            selectedDataViewModel.resetFirstContact()
        }
        if (!binding.inputSecondUsername.text.isNullOrEmpty()) {
            val secondContact = ContactModel()
            secondContact.cellphoneNumber = binding.inputSecondUsername.text.toString()
            selectedDataViewModel.setSecondContact(secondContact)
        } else {
            selectedDataViewModel.resetSecondContact()
        }
        if (!binding.inputThirdUsername.text.isNullOrEmpty()) {
            val thirdContact = ContactModel()
            thirdContact.cellphoneNumber = binding.inputThirdUsername.text.toString()
            selectedDataViewModel.setThirdContact(thirdContact)
        } else {
            selectedDataViewModel.resetThirdContact()
        }
    }

    private fun submitValidation() {
        // Passes the same list instance that the submit handler fills, which is cleared again on
        // the next tap or after a successful result.
        validationShareInfoViewModel.shareValidationInfo(selectedNumbers)
    }

    private fun observeValidationStatus() {
        validationShareInfoViewModel.validationShareInfoStatus.observe(viewLifecycleOwner, {
            // Any other status value leaves the loading flag unchanged.
            when (it) {
                RequestStatus.LOADING.get() -> binding.isLoading = true
                RequestStatus.CALL_SUCCESS.get() -> binding.isLoading = false
                RequestStatus.CALL_FAILURE.get() -> binding.isLoading = false
            }
        })
    }
}
