/*
 * Shows who the money goes to, reads the amount and description the user typed, and turns them
 * into a transfer request for the verification screen. The navigation arguments are parsed in
 * onCreate and the binding is inflated in onCreateView, and setUpViews needs both, so it runs only
 * after inflation. A click on the transfer button runs submitTransfer. That method stops with a
 * toast if the amount is empty, zero or not a number. Otherwise it fills a
 * TransferToUserRequestModel from the amount, the description and the arguments, and navigates to
 * the verification destination with it.
 */
package com.evridor.wepod.view.fragments.transfer.transfertocontact

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.Navigation
import com.evridor.wepod.R
import com.evridor.wepod.model.TransferToUserRequestModel
import com.evridor.wepod.system.util.AppUtil
import com.evridor.wepod.system.util.ImageLoader
import com.evridor.wepod.system.util.KeyboardUtil
import com.evridor.wepod.system.util.StringUtils
import com.evridor.wepod.system.util.ToastUtil
import com.evridor.wepod.system.util.UserInfoHolder
import databinding.FragmentTransferToContactBinding
import transfer.TransferToContactDirections
import transfer.TransferToContactFragmentArgs

class TransferToContactFragment : DialogHelper() {

    lateinit var systemUtilHelper: AppUtil

    lateinit var binding: FragmentTransferToContactBinding

    /**
     * Filled in onCreate, then read by setUpViews and submitTransfer, so neither of those may run
     * before onCreate.
     */
    private lateinit var args: TransferToContactFragmentArgs

    private fun setUpViews() {

        binding.btnTransfer.setOnClickListener { onSendClicked(it) }

        ImageLoader.loadImage(
            args.contactPhoto,
            binding.contactImageLayout.image,
            R.drawable.default_contact
        )

        // The localized "to" word, a space, then the contact name from the arguments, so a name
        // "X" shows as "<to> X".
        binding.tvContactName.text =
            requireActivity().resources.getString(R.string.to) + " " + args.contactName

        // When UserInfoHolder holds no user model, the user image view is left as the layout
        // defines it.
        val userModel = UserInfoHolder.getUserModel()
        userModel?.let { model ->
            ImageLoader.loadImage(
                model.profileImage,
                binding.userImageLayout.image,
                R.drawable.default_contact
            )
        }
    }

    /**
     * The clicked View is not used, so every click just submits.
     */
    private fun onSendClicked(it: View) {
        submitTransfer()
    }

    private fun submitTransfer() {
        try {
            // Text toLong cannot parse, or a value beyond Long range, throws and ends in the catch
            // below, so the click shows an error message and does not navigate.
            val amount = binding.etAmount.getTextWithoutComma()

            if (StringUtils.isNullOrEmpty(amount)) {

                ToastUtil.showToast(
                    requireActivity().getString(R.string.errorTransferFields),
                    R.drawable.circle_orange
                )
                return
            }

            // Any text that parses to zero, such as "0" or "000", gets the zero-amount toast
            // instead of the empty-fields one.
            if (amount.toLong() == 0L) {
                ToastUtil.showToast(
                    requireActivity().getString(R.string.errorTransferZero),
                    R.drawable.circle_orange
                )
                return
            }

            // Parsing the same text again gives the value that was just checked as non-zero.
            val amountNumber = amount.toLong()

            val requestModel = TransferToUserRequestModel()
            requestModel.amount = amountNumber
            requestModel.coreUserId = args.coreUserId
            requestModel.contactId = args.contactId
            // The currency code is fixed and does not depend on any input.
            requestModel.currencyCode = "IRR"
            // The description is passed on as typed, so it may be empty.
            requestModel.description = binding.etDescription.text.toString()
            requestModel.contactName = args.contactName
            requestModel.threadId = args.threadId
            requestModel.contactPhoto = args.contactPhoto
            // clearBackStack is only passed through from this screen's arguments for the screens
            // that follow.
            requestModel.clearBackStack = args.clearBackStack

            navigateToVerification(requestModel)
        } catch (e: Exception) {
            // Only a parse failure shows a message, and any other exception ends the click with no
            // feedback and no navigation.
            if (e is NumberFormatException) ToastUtil.showToast(
                requireActivity().getString(R.string.errorTransferFields),
                R.drawable.circle_orange
            )
        }
    }

    private fun navigateToVerification(requestModel: TransferToUserRequestModel) {
        // The controller is found through the activity's nav host view rather than from this
        // fragment.
        val navController =
            Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)

        navController.navigate(
            TransferToContactDirections.toTransferVerification(
                requestModel
            )
        )
    }

    //region override methods
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if the fragment was created without an arguments bundle.
        args = TransferToContactFragmentArgs.fromBundle(requireArguments())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false, and the root is handed back to the framework through the return
        // value.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_transfer_to_contact, container, false
        )

        setUpViews()

        return binding.root
    }

    override fun onPause() {
        try {
            // Any exception from hiding the keyboard is ignored, so the super.onPause call below
            // always runs.
            KeyboardUtil.hideKeyboard(requireActivity())
        } catch (e: Exception) {
        }

        super.onPause()
    }

    //endregion
}
