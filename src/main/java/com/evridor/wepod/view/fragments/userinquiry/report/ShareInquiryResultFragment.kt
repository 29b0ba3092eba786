/*
 * Collects up to three mobile numbers, checks each one, and submits the list through
 * ValidationShareInfoViewModel, then navigates on with the amount from the result. Contacts picked
 * on another screen come in through the activity-scoped SelectedContactsViewModel and fill the
 * three fields. Before leaving, saveSelectedContacts writes the field text back into that view
 * model. The navigation argument step limits how many extra fields the add-person button can
 * reveal. The loading flag follows the request status LiveData.
 */
package com.evridor.wepod.view.fragments.userinquiry.report

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import binding.ShareInquiryResultBinding
import com.evridor.wepod.R
import com.evridor.wepod.database.model.ContactCache
import com.evridor.wepod.system.analytics.Events
import com.evridor.wepod.system.enums.RequestStatus
import com.evridor.wepod.system.util.SnackbarUtil
import com.evridor.wepod.system.util.TextUtil
import com.evridor.wepod.view.fragments.userinquiry.report.viewmodel.SelectedContactsViewModel
import com.evridor.wepod.view.fragments.userinquiry.report.viewmodel.ValidationShareInfoViewModel
import analytics.EventHandler
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ShareInquiryResultFragment : Fragment() {

    private lateinit var binding: ShareInquiryResultBinding
    /**
     * Scoped to the activity, so picked contacts survive going to the contact screen and back; the
     * picked contacts are cleared in onDestroy.
     */
    private lateinit var selectedDataViewModel: SelectedContactsViewModel
    /**
     * Scoped to this fragment, so the state of the share request is not shared with other screens.
     */
    private lateinit var validationShareInfoViewModel: ValidationShareInfoViewModel
    private lateinit var args: ShareInquiryResultFragmentArgs
    /**
     * These three flags mirror the binding variables so the add-person handler knows what is
     * already shown; onCreateView applies them again whenever the view is rebuilt.
     */
    private var secondContactVisible: Boolean = false
    private var thirdContactVisible: Boolean = false
    private var addButtonVisible: Boolean = true
    /**
     * Rebuilt from the fields on each submit click; it holds only non-empty, valid numbers.
     */
    private val contactList: ArrayList<String> = ArrayList()

    @Inject
    lateinit var eventHandler: EventHandler

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_share_inquiry_result, container, false
        )
        // Applies the current flag values, so fields revealed before the view was torn down stay
        // visible when it is created again.
        binding.addContactVisible = addButtonVisible
        binding.secondContactVisible = secondContactVisible
        binding.thirdContactVisible = thirdContactVisible

        // The observers are tied to viewLifecycleOwner, so they are registered again with each new
        // view and removed when it is destroyed.
        observeViewModels()
        observeNetworkStatus()

        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        selectedDataViewModel =
            ViewModelProvider(requireActivity()).get(SelectedContactsViewModel::class.java)
        validationShareInfoViewModel = ViewModelProvider(this).get(ValidationShareInfoViewModel::class.java);

        args = ShareInquiryResultFragmentArgs.fromBundle(requireArguments())

        // With step 1 only the first field is allowed, so the add button starts hidden; for
        // example, step 1 gives false and step 3 gives true.
        addButtonVisible = (args.step != 1)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Empties all three slots so a later instance of this screen does not start with old
        // selections.
        selectedDataViewModel.clearPrimaryContacts()
        selectedDataViewModel.clearSecondaryContacts()
        selectedDataViewModel.clearTertiaryContacts()
    }

    /**
     * Submits the collected phone numbers for sharing.
     */
    private fun submitShare() {
        validationShareInfoViewModel.submitShareInfo(contactList = contactList)
    }

    /**
     * Shows or hides the loading indicator according to the status of the share request.
     */
    private fun observeNetworkStatus() {
        // Status values are compared with RequestStatus.get(); any other value leaves the loading
        // flag as it is.
        validationShareInfoViewModel.getError().observe(viewLifecycleOwner, Observer {
            when (it) {
                RequestStatus.LOADING.get() -> {
                    binding.loading = true
                }
                RequestStatus.CALL_SUCCESS.get() -> {
                    binding.loading = false
                }
                RequestStatus.CALL_FAILURE.get() -> {
                    binding.loading = false
                }
            }
        })
    }

    /**
     * Sets up the click listeners and observes the view models.
     */
    private fun observeViewModels() {
        binding.btnSubmit.setOnClickListener {
            // Cleared first so repeated clicks do not pile up numbers. The fields are checked in
            // order, and the first non-empty invalid one shows the error and stops the handler, so
            // nothing is submitted. For example, a valid first field and "12" in the second gives
            // the snackbar and no request. Empty fields are skipped, so filling only the third
            // field gives a list of one.
            contactList.clear()
            if (!binding.etContact.text.isNullOrEmpty()) {
                if (!TextUtil.isValidMobileNumber(binding.etContact.text.toString())) {
                    SnackbarUtil.showSnackbar(
                        requireActivity().getString(R.string.errorInvalidMobileNumber),
                        R.drawable.circle_orange
                    )
                    return@setOnClickListener
                }
                contactList.add(binding.etContact.text.toString())
            }
            if (!binding.secondEtContact.text.isNullOrEmpty()) {
                if (!TextUtil.isValidMobileNumber(binding.secondEtContact.text.toString())) {
                    SnackbarUtil.showSnackbar(
                        requireActivity().getString(R.string.errorInvalidMobileNumber),
                        R.drawable.circle_orange
                    )
                    return@setOnClickListener
                }
                contactList.add(binding.secondEtContact.text.toString())
            }
            if (!binding.thirdEtContact.text.isNullOrEmpty()) {
                if (!TextUtil.isValidMobileNumber(binding.thirdEtContact.text.toString())) {
                    SnackbarUtil.showSnackbar(
                        requireActivity().getString(R.string.errorInvalidMobileNumber),
                        R.drawable.circle_orange
                    )
                    return@setOnClickListener
                }
                contactList.add(binding.thirdEtContact.text.toString())
            }

            // Reached only when all three fields are empty.
            if (contactList.size == 0) {
                SnackbarUtil.showSnackbar(
                    getString(R.string.empty_share_list),
                    R.drawable.circle_orange
                )
            } else {
                // The analytics event is sent only when there is at least one number to submit.
                eventHandler.sendEvent(
                    Events.CREDIT_SCORING_SHARE_SUBMIT.value(),
                    null,
                    true,
                    false
                )
                submitShare()
            }
        }

        validationShareInfoViewModel.getResult().observe(viewLifecycleOwner, Observer {
            if (it != null) {
                // A null amount becomes 0, passed on as 0.0f.
                val amount = it.amount ?: 0
                Navigation.findNavController(
                    requireActivity(),
                    R.id.nav_host_fragment
                ).navigate(ShareInquiryResultFragmentDirections.actionValidateReports(amount.toFloat()))
                // Runs after navigate is called and reads the text still held by this view's
                // fields.
                saveSelectedContacts()
                validationShareInfoViewModel.resetShareInfo()
                contactList.clear()
            }
        })

        // Reveals fields within the step limit. With step 2, the first click shows the second
        // field and hides the button. With step 3, the first click shows the second field and
        // keeps the button. The second click shows the third field and hides it. Any other case,
        // such as step 1, just hides the button.
        binding.imgAddPerson.setOnClickListener {
            if (!secondContactVisible && args.step > 1) {
                binding.secondContactVisible = true
                secondContactVisible = true
                if (args.step == 2) {
                    addButtonVisible = false
                    binding.addContactVisible = false
                }
            } else if (!thirdContactVisible && args.step > 2) {
                binding.thirdContactVisible = true
                binding.addContactVisible = false
                addButtonVisible = false
                thirdContactVisible = true
            } else {
                addButtonVisible = false
                binding.addContactVisible = addButtonVisible
            }
        }

        // Each back button saves the fields and then opens contact selection with its slot index
        // (1, 2 or 3), so the picked contact lands in the matching field.
        binding.backToReport.setOnClickListener {
            saveSelectedContacts()
            Navigation.findNavController(
                requireActivity(),
                R.id.nav_host_fragment
            ).navigate(ShareInquiryResultFragmentDirections.actionBackToContacts(1))
        }

        binding.backToReport2.setOnClickListener {
            saveSelectedContacts()
            Navigation.findNavController(
                requireActivity(),
                R.id.nav_host_fragment
            ).navigate(ShareInquiryResultFragmentDirections.actionBackToContacts(2))
        }

        binding.backToReport3.setOnClickListener {
            saveSelectedContacts()
            Navigation.findNavController(
                requireActivity(),
                R.id.nav_host_fragment
            ).navigate(ShareInquiryResultFragmentDirections.actionBackToContacts(3))
        }

        // setText replaces whatever was typed in the field with the cached contact's phone.
        selectedDataViewModel.getPrimaryContacts().observe(viewLifecycleOwner, Observer {
            if (it != null) {
                binding.etContact.setText(it.phone)
            }
        })
        selectedDataViewModel.getSecondaryContacts().observe(viewLifecycleOwner, Observer {
            if (it != null) {
                binding.secondEtContact.setText(it.phone)
            }
        })
        selectedDataViewModel.getTertiaryContacts().observe(viewLifecycleOwner, Observer {
            if (it != null) {
                // A third contact fills every slot, so the add button is hidden.
                binding.addContactVisible = false
                binding.thirdEtContact.setText(it.phone)
            }
        })
    }

    /**
     * Stores the entered numbers in the shared view model and clears the slots whose field is empty.
     */
    private fun saveSelectedContacts() {
        // An empty field clears its slot, so a number the user deleted does not come back from the
        // cache.
        if (!binding.etContact.text.isNullOrEmpty()) {
            val contactCache = toContactCache(binding.etContact)
            selectedDataViewModel.addPrimaryContact(contactCache)
        } else {
            selectedDataViewModel.clearPrimaryContacts()
        }
        if (!binding.secondEtContact.text.isNullOrEmpty()) {
            val contactCache = toContactCache(binding.secondEtContact)
            selectedDataViewModel.addSecondaryContact(contactCache)
        } else {
            selectedDataViewModel.clearSecondaryContacts()
        }
        if (!binding.thirdEtContact.text.isNullOrEmpty()) {
            val contactCache = toContactCache(binding.thirdEtContact)
            selectedDataViewModel.addTertiaryContact(contactCache)
        } else {
            selectedDataViewModel.clearTertiaryContacts()
        }
    }

    /**
     * Builds a [ContactCache] that holds the text of the given field as its phone number.
     *
     * @return contact data class as [ContactCache].
     */
    fun toContactCache(et: EditText): ContactCache {
        // Only the phone value comes from the field; the id is 0L and every other argument is null
        // or false.
        return ContactCache(
            0L, null, null, null, null, false, et.text.toString(), null, false, null, null,
            null, null
        )
    }
}
