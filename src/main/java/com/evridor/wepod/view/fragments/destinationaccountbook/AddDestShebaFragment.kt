/*
 * Runs a screen for adding a new destination sheba or editing an existing one, where the user
 * types the 24 digits that follow "IR". Each edit of the number refreshes the bank logo, clears
 * the name field and validates the number; a valid number starts an owner lookup, and the owner's
 * name can then fill the empty name field. Submit checks the input and calls the add view model
 * when the stored id is 0, otherwise the update view model. Each success observer shows a
 * snackbar, calls V() on the nav controller and posts a DestinationRefreshEvent. onCreate must set
 * up the view models and editingSheba before onCreateView, because bindView observes those view
 * models and fillFields reads editingSheba.
 */
package com.evridor.wepod.view.fragments.destinationaccountbook

import analytics.EventHandler
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import binding.FragmentAddDestShebaBinding
import com.evridor.wepod.R
import com.evridor.wepod.model.ShebaBookResponse
import com.evridor.wepod.system.analytics.Events
import com.evridor.wepod.system.analytics.params.AddShebaNumberParams
import com.evridor.wepod.system.enums.RequestStatus
import com.evridor.wepod.system.resource.bankinfo.BankInfoHandler
import com.evridor.wepod.system.util.ClipboardEditTextHelper
import com.evridor.wepod.system.util.KeyboardUtils
import com.evridor.wepod.system.util.ShebaValidator
import com.evridor.wepod.system.util.SnackbarUtil
import com.evridor.wepod.view.fragments.destinationaccountbook.viewmodel.AddShebaViewModel
import com.evridor.wepod.view.fragments.destinationaccountbook.viewmodel.ShebaOwnerViewModel
import com.evridor.wepod.view.fragments.destinationaccountbook.viewmodel.UpdateShebaViewModel
import events.DestinationRefreshEvent
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

class AddDestShebaFragment : DestinationBaseFragment() {

    @Inject
    lateinit var eventHandler: EventHandler

    private lateinit var binding: FragmentAddDestShebaBinding
    private var args: DestShebaArgs? = null
    /**
     * Id of the entry being edited. It stays 0 in add mode and is set from editingSheba.id in
     * fillFields, and submit uses 0L to choose between adding and updating.
     */
    private var sheba: Long = 0
    private var editingSheba: ShebaBookResponse? = null

    private lateinit var addShebaViewModel: AddShebaViewModel
    private lateinit var updateShebaViewModel: UpdateShebaViewModel
    private lateinit var shebaOwnerViewModel: ShebaOwnerViewModel

    /**
     * Only validateSheba changes this, and only when the input has exactly 24 digits. Other
     * lengths leave it unchanged, but submit rejects those lengths before it reads this flag.
     */
    private var isShebaValid = true

    private fun bindView() {

        binding.buttonSubmit.setOnClickListener {
            submit(binding.shebaNumberLayout.editTextDestinationSheba.text.toString())
        }

        binding.shebaNumberLayout.editTextDestinationSheba.addTextChangedListener(object : TextWatcher {
            // The name is cleared before validation starts an owner lookup, so the owner observer
            // sees a blank name field and can fill it in.
            override fun afterTextChanged(s: Editable) {
                updateBankLogo()
                binding.editTextShebaName.setText("")
                validateSheba(s.toString())
            }

            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
                // nothing to do
            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
                // nothing to do
            }
        })


        addShebaViewModel.response.observe(viewLifecycleOwner) {

            if (it != null) {
                // The first five characters of the saved number become the integer bank code. For
                // example, a number starting "05601" gives 5601, because toInt drops the leading
                // zero. A number shorter than five characters, or with non-digits in that span,
                // throws here.
                val shebaBankCode = it.number.substring(0, 5).toInt()
                val params = Bundle().apply {
                    putInt(
                        AddShebaNumberParams.BANK.get(),
                        shebaBankCode
                    )
                }

                eventHandler.logEvent(
                    Events.ADD_DEST_SHEBA_FRAGMENT_SUCCESSFUL_ADD.value(),
                    params,
                    true,
                    false
                )

                SnackbarUtil.showMessage(
                    getString(R.string.add_sheba_successful),
                    R.drawable.green_circle
                )

                // The nav call happens before the refresh event is posted, so subscribers to
                // DestinationRefreshEvent can reload the list.
                Navigation.findNavController(
                    requireActivity(),
                    R.id.nav_host_fragment
                ).V()

                EventBus.getDefault().post(
                    DestinationRefreshEvent()
                )
            }
        }

        // The add and update status observers both write the same isLoading binding, so whichever
        // status arrives last sets the spinner.
        addShebaViewModel.status.observe(viewLifecycleOwner) {
            binding.setIsLoading(it == RequestStatus.LOADING.get())
        }

        // Unlike the add observer, this has no null check and reacts to every emitted value.
        updateShebaViewModel.response.observe(viewLifecycleOwner) {
            SnackbarUtil.showMessage(
                getString(R.string.edit_sheba_successful),
                R.drawable.green_circle
            )
            Navigation.findNavController(
                requireActivity(),
                R.id.nav_host_fragment
            ).V()
            EventBus.getDefault().post(
                DestinationRefreshEvent()
            )
        }

        updateShebaViewModel.status.observe(viewLifecycleOwner) {
            binding.setIsLoading(it == RequestStatus.LOADING.get())
        }

        // A non-empty owner is shown and copied into the name field only when that field is blank
        // after trimming. The cursor is then moved to the end. A null or empty owner shows "--".
        shebaOwnerViewModel.response.observe(viewLifecycleOwner) {
            val owner = it?.ownerNames
            if (!owner.isNullOrEmpty()) {
                binding.textViewOwnerName.setText(owner)
                if (binding.editTextShebaName.text.toString().trim() == "") {
                    binding.editTextShebaName.setText(owner)
                    binding.editTextShebaName.setSelection(binding.editTextShebaName.length())
                }
            } else binding.textViewOwnerName.setText("--")
        }

        // Status values other than these three are ignored. Each handled state moves focus to the
        // name field so the user can type a label while the lookup runs.
        shebaOwnerViewModel.status.observe(viewLifecycleOwner) {
            when (it) {
                RequestStatus.LOADING.get() -> {
                    binding.setIsOwnerLoading(true)
                    binding.textViewOwnerName.text = ""
                    binding.textViewOwnerName.visibility = View.GONE
                    binding.editTextShebaName.requestFocus()
                }
                RequestStatus.CALL_SUCCESS.get() -> {
                    binding.setIsOwnerLoading(false)
                    binding.textViewOwnerName.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.main_gray2
                        )
                    )
                    binding.textViewOwnerName.visibility = View.VISIBLE
                    binding.editTextShebaName.requestFocus()
                }
                RequestStatus.CALL_FAILURE.get() -> {
                    binding.setIsOwnerLoading(false)
                    // An empty message leaves the owner line blank but in the error colour, and it
                    // also resets the logo.
                    showError("")
                    binding.editTextShebaName.requestFocus()
                }
            }
        }
    }

    /**
     * The input holds digits only; "IR" is added here, so the validator gets 26 characters. For
     * lengths other than 24, only the owner line is hidden.
     */
    private fun validateSheba(sheba: String) {
        val validIrDigits = 24

        if (sheba.length == validIrDigits) {

            if (ShebaValidator.isValid("IR$sheba")) {
                isShebaValid = true
                binding.textViewOwnerName.visibility = View.VISIBLE
                binding.textViewOwnerName.setTextColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.main_gray2
                    )
                )
                binding.textViewOwnerName.text = ""
                // The lookup's LOADING status hides this view again until the call succeeds.
                fetchShebaOwner(sheba)
            } else {
                isShebaValid = false
                val errorMsg = requireActivity().getString(R.string.errorInvalidShebaNumber)
                showError(errorMsg)
            }

        } else {
            hideOwnerName()
        }
    }

    /**
     * This runs after bindView, so the watcher is already attached when the number is set.
     */
    private fun fillFields() {
        editingSheba?.let {
            binding.setIsEdit(true)
            sheba = it.id
            // Setting the number fires the watcher, which clears the name field and may start an
            // owner lookup. The saved name is set afterwards so it survives, and since the field
            // is then non-blank, the owner result will not overwrite it.
            binding.shebaNumberLayout.editTextDestinationSheba.setText(it.number)
            binding.shebaNumberLayout.editTextDestinationSheba.isEnabled = true
            binding.textViewOwnerName.text = it.ownerNames
            binding.editTextShebaName.requestFocus()
            binding.editTextShebaName.setText(it.name)
        } ?: run {
            binding.setIsEdit(false)
        }
    }

    /**
     * The checks run in order: length, validity, then name. The first one that fails shows an
     * orange snackbar and nothing is sent.
     */
    private fun submit(sheba: String?) {
        val shebaName = binding.editTextShebaName.text.toString()

        val shebaLength = 24

        if (sheba != null && sheba.length == shebaLength) {
            if (isShebaValid) {
                // Trimming every character up to ' ' removes spaces and control characters, so a
                // name made only of those counts as empty.
                if (shebaName.trim { it <= ' ' } != "") {
                    if (this.sheba == 0L)
                        addSheba(sheba, shebaName)
                    else
                        updateSheba(sheba, shebaName)
                } else {
                    SnackbarUtil.showMessage(
                        requireActivity().getString(R.string.errorShebaName),
                        R.drawable.circle_orange
                    )
                }
            } else {
                SnackbarUtil.showMessage(
                    requireActivity().getString(R.string.errorInvalidShebaNumber),
                    R.drawable.circle_orange
                )
            }
        } else {
            SnackbarUtil.showMessage(
                requireActivity().getString(R.string.errorShebaNumberLength),
                R.drawable.circle_orange
            )
        }
    }

    /**
     * This is called with a real message for an invalid number and with "" for a failed owner
     * lookup. In both cases the bank logo falls back to the generic icon.
     */
    private fun showError(string: String) {
        binding.textViewOwnerName.visibility = View.VISIBLE
        binding.textViewOwnerName.text = string
        binding.textViewOwnerName.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.error_color2
            )
        )
        showDefaultLogo()
    }

    /**
     * The bank is looked up from the whole current text once at least five characters are present.
     * A known bank shows its logo and the info layout. An unknown bank, or shorter input, shows
     * the generic sheba icon and hides the info layout.
     */
    private fun updateBankLogo() {

        val minShebaDigitsDetectLogo = 5

        // The non-null assertion relies on the EditText returning non-null text.
        if (binding.shebaNumberLayout.editTextDestinationSheba.text!!.length >= minShebaDigitsDetectLogo) {
            val shebaPrefix = binding.shebaNumberLayout.editTextDestinationSheba.text.toString()
            val bank = BankInfoHandler.findBankInfo(shebaPrefix)

            if (bank != null) {
                BankInfoHandler.setBankLogo(shebaPrefix, binding.imageViewBank, false)
                binding.imageViewBank.visibility = View.VISIBLE
                binding.layoutBankInfo.visibility = View.VISIBLE
            } else {
                binding.imageViewBank.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.ic_sheba
                    )
                )
                binding.layoutBankInfo.visibility = View.GONE
            }

        } else {
            binding.imageViewBank.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_sheba
                )
            )
            binding.layoutBankInfo.visibility = View.GONE
            binding.imageViewBank.visibility = View.VISIBLE
        }
    }

    /**
     * This gives the same visual result as the fallback branches in updateBankLogo and is used by
     * showError.
     */
    private fun showDefaultLogo() {
        binding.imageViewBank.visibility = View.VISIBLE
        binding.imageViewBank.setImageResource(R.drawable.ic_sheba)
        binding.layoutBankInfo.visibility = View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The view models are scoped to the fragment rather than to its view, so they and their
        // LiveData outlast a view being recreated.
        addShebaViewModel = ViewModelProvider(this).get(AddShebaViewModel::class.java)
        updateShebaViewModel = ViewModelProvider(this).get(UpdateShebaViewModel::class.java)
        shebaOwnerViewModel = ViewModelProvider(this).get(ShebaOwnerViewModel::class.java)

        // requireArguments throws if the fragment was opened without arguments. A null sheba in
        // the args means add mode.
        args = DestShebaArgs.fromBundle(requireArguments())

        editingSheba = args?.sheba
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // After inflation, the order matters: keyboard and clipboard setup, then bindView attaches
        // the listeners, then fillFields sets text that those listeners react to.
        binding = DataBindingUtil.inflate(
            inflater,
            com.evridor.wepod.R.layout.fragment_add_dest_sheba,
            container,
            false
        )
        KeyboardUtils.showKeyboard(binding.shebaNumberLayout.editTextDestinationSheba, activity)
        ClipboardEditTextHelper(binding.shebaNumberLayout.editTextDestinationSheba).setup()
        bindView()
        fillFields()
        return binding.root
    }

    override fun onDestroyView() {
        // The keyboard opened in onCreateView is hidden here, before the view goes away.
        KeyboardUtils.hideKeyboard(activity)
        super.onDestroyView()
    }

    private fun addSheba(sheba: String, shebaName: String) {
        // The stored and sent value is the digits with the "IR" prefix.
        addShebaViewModel.addSheba("IR$sheba", shebaName)
    }

    private fun fetchShebaOwner(sheba: String) {
        // The owner lookup uses the same "IR"-prefixed form that is validated and saved.
        shebaOwnerViewModel.fetchShebaOwner("IR$sheba")
    }

    private fun hideOwnerName() {
        binding.textViewOwnerName.visibility = View.GONE
    }

    /**
     * The id stored by fillFields picks the entry to replace, and the number and name replace its
     * values.
     */
    private fun updateSheba(sheba: String, shebaName: String) {
        updateShebaViewModel.updateSheba(
            this.sheba,
            "IR$sheba",
            shebaName
        )
    }
}
