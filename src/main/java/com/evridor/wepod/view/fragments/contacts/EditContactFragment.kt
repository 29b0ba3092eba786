/*
 * Edits an existing contact. onCreate reads the navigation arguments and the view model, and
 * onCreateView reads both, so onCreate must run first. onCreateView fills the data-bound layout
 * with the passed name, title and cellphone. Every edit re-validates the form to enable the submit
 * button. A click sends the trimmed field values through the view model. Its requestStatus drives
 * the loading flag, and its contact emission updates the contact and thread managers, shows a
 * toast and navigates to the contact list.
 */
package com.evridor.wepod.view.fragments.contacts

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.evridor.wepod.R
import com.evridor.wepod.podchat.system.ContactManager
import com.evridor.wepod.podchat.system.ThreadManager
import com.evridor.wepod.system.enums.RequestStatus
import com.evridor.wepod.system.util.KeyboardUtil
import com.evridor.wepod.system.util.ToastUtil
import com.evridor.wepod.system.util.runDelayed
import com.evridor.wepod.view.fragments.contacts.viewmodel.EditContactViewModel
import databinding.FragmentEditContactBinding
import javax.inject.Inject

class EditContactFragment : BaseFragment() {

    private lateinit var binding: FragmentEditContactBinding
    private lateinit var viewModel: EditContactViewModel
    private lateinit var args: EditContactFragmentArgs

    @Inject
    lateinit var contactManager: ContactManager

    @Inject
    lateinit var threadManager: ThreadManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if the fragment was created without an arguments bundle.
        args = EditContactFragmentArgs.fromBundle(requireArguments())
        viewModel = ViewModelProvider(this).get(EditContactViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_edit_contact, container, false)

        binding.contactName = args.contactName
        binding.title = args.title
        binding.contactCellphone = args.contactCellphone
        // The cellphone field is locked only when the passed number already passes
        // isValidCellphone. A missing or malformed number stays editable.
        binding.isCellphoneEditable = !isValidCellphone(args.contactCellphone)

        // After one second the invalid flag follows the argument. Null or empty gives true,
        // "0912345678" (10 characters) gives true, and "09123456789" gives false.
        runDelayed(1000L) {
            if (!args.contactCellphone.isNullOrEmpty()) {
                binding.isCellPhoneInvalid = isValidCellphone(args.contactCellphone).not()
            } else {
                binding.isCellPhoneInvalid = true
            }
        }
        setupListeners()
        setupTextWatchers()
        observeRequestStatus()

        return binding.root
    }

    private fun submitContact() {
        viewModel.submitContact(
            args.contactId,
            getCellphoneNumber(),
            getFirstName(),
            getLastName()
        )
    }

    private fun observeRequestStatus() {
        viewModel.requestStatus.observe(viewLifecycleOwner, { state ->
            state?.let {
                when (it) {
                    RequestStatus.LOADING.get() -> binding.isLoading = true
                    RequestStatus.CALL_SUCCESS.get() -> binding.isLoading = false
                    RequestStatus.CALL_FAILURE.get() -> binding.isLoading = false
                }
            }
        })
    }

    /**
     * Values are trimmed, so a first name of only spaces counts as empty in validateInput.
     */
    private fun getCellphoneNumber(): String = binding.editTextCellphoneNumber.text.toString().trim()

    private fun getFirstName(): String = binding.editTextFirstName.text.toString().trim()

    private fun getLastName(): String = binding.editTextLastName.text.toString().trim()

    /**
     * A number passes only with at least 11 characters and a "09" prefix. The characters after the
     * prefix are not checked.
     */
    private fun isValidCellphone(number: String?) = number != null
            && number.length > 0
            && number.length >= 11
            && number.startsWith("09")

    /**
     * Clearing the invalid flag first removes the warning set by the delayed check as soon as any
     * field changes.
     */
    private fun validateInput(): Boolean {
        binding.isCellPhoneInvalid = false
        if (getFirstName().isEmpty()) {
            return false
        }
        // An empty cellphone is accepted, so the number is optional. The last name is never
        // checked.
        if (getCellphoneNumber().isEmpty()) {
            return true
        }
        return isValidCellphone(getCellphoneNumber())
    }

    private fun addTextWatcher(editText: EditText) {
        editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable) {
                // The whole form is re-evaluated after each change to any of the three watched
                // fields.
                binding.isSubmitButtonEnabled = validateInput()
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                // no action required.
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // no action required.
            }
        })
    }

    private fun setupTextWatchers() {
        addTextWatcher(binding.editTextFirstName)
        addTextWatcher(binding.editTextLastName)
        addTextWatcher(binding.editTextCellphoneNumber)
    }

    private fun setupListeners() {
        binding.submitButton.setOnClickListener {
            // The click repeats the validation, so an invalid form is never submitted regardless
            // of the button's bound state.
            if (validateInput()) {
                KeyboardUtil.hideKeyboard(requireActivity())
                submitContact()
            }
        }

        viewModel.contact.observe(viewLifecycleOwner, Observer { contact ->
            contact?.let {
                // Mapping returned core user id to contact:
                if (contact.linkedUser != null) {
                    // A non-null, non-zero coreUserId is kept; otherwise linkedUser.id is used.
                    // For example, coreUserId 0 and id 42 gives 42.
                    val linkedUserCoreId = if ((contact.linkedUser?.coreUserId ?: 0L) != 0L) {
                        contact.linkedUser?.coreUserId ?: 0L
                    } else {
                        contact.linkedUser?.id ?: 0L
                    }
                    contact.linkedUser.coreUserId = linkedUserCoreId
                }

                // Both managers receive the same edited contact before navigation leaves this
                // screen.
                contactManager.onContactEdited(contact)
                ToastUtil.show(
                    requireActivity().getString(R.string.actionSuccess),
                    R.drawable.circle_green
                )
                threadManager.onContactUpdated(contact)
                naviteToContactsList()
            }
        })


    }
}
