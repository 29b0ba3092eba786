/*
 * Shows one money request sent by someone else, loads its details and lets the user pay or reject
 * it. onCreate reads the request id, list position and item from the arguments, and onCreateView
 * inflates the binding, creates three view models, starts the details load and attaches observers.
 * Loaded details fill the binding and store rowVersion, description and reason, which the confirm
 * dialogs later pass to the pay or reject view model. A pay or reject result sets the item's
 * status, reports it with the position to the listener and greys out both buttons.
 */
package com.evridor.wepod.view.fragments.requestmoney.requestlist

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.evridor.wepod.R
import com.evridor.wepod.model.ContactModel
import com.evridor.wepod.model.IResultCallback
import com.evridor.wepod.model.RequestMoneyModel
import com.evridor.wepod.system.enums.RequestStatus
import com.evridor.wepod.system.util.DialogHelper
import com.evridor.wepod.system.util.ImageLoader
import android.graphics.PorterDuff.Mode
import com.evridor.wepod.system.util.ToastHelper
import com.evridor.wepod.view.fragments.requestmoney.viewmodel.PayRequestViewModel
import com.evridor.wepod.view.fragments.requestmoney.viewmodel.RejectRequestViewModel
import com.evridor.wepod.view.fragments.requestmoney.viewmodel.RequestDetailsViewModel
import e8.PayConfirmDialog
import e8.RejectConfirmDialog
import javax.inject.Inject
import m4.FragmentOtherRequestDetailBinding
import v4.EventHandler

class OtherRequestDetailFragment : RequestDetailBaseFragment(), View.OnClickListener {

    @Inject lateinit var eventHandler: EventHandler
    @Inject lateinit var util: DialogHelper
    private lateinit var binding: FragmentOtherRequestDetailBinding
    private var position: Int? = null
    private var listener: OnRequestUpdatedListener? = null
    private lateinit var requestDetailsViewModel: RequestDetailsViewModel
    private lateinit var rejectRequestViewModel: RejectRequestViewModel
    private lateinit var payRequestViewModel: PayRequestViewModel
    var requestId: Long? = null
        private set
    var rowVersion: String? = null
        private set
    var description: String? = null
        private set
    var reason: String? = null
        private set
    private var item: RequestMoneyModel? = null
    private val requestItems: MutableList<RequestMoneyModel> = arrayListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws when no arguments were set, and getLong gives 0 when the key is
        // absent, so this fragment should be built through newInstance.
        requestId = requireArguments().getLong("TRANSFER_REQUEST_ID")
        position = requireArguments().getInt("POSITION")
        // A missing key yields null here; a value of another type would make the cast throw.
        item = requireArguments().getSerializable("ITEM_MODEL") as RequestMoneyModel?
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_other_request_detail,
            container,
            false
        )
        // Loading starts as true so the progress state shows until loadStatus reports success or
        // failure.
        binding.isLoading = true
        binding.isPaying = false
        binding.isRejecting = false
        // ViewModelProvider(this) scopes all three view models to this fragment, so they outlive
        // view recreation.
        requestDetailsViewModel = ViewModelProvider(this).get(RequestDetailsViewModel::class.java)
        rejectRequestViewModel = ViewModelProvider(this).get(RejectRequestViewModel::class.java)
        payRequestViewModel = ViewModelProvider(this).get(PayRequestViewModel::class.java)
        // The load starts before any observer is attached; LiveData hands the latest value to an
        // observer once it becomes active, so an early result is not lost.
        requestDetailsViewModel.loadDetails(requestId)
        // Also wires the button click listeners, so it must run after the binding is inflated.
        observeRejectAndPayResults()
        observeRequestDetails()
        observeStatuses()
        return binding.root
    }

    fun observeRequestDetails() {
        requestDetailsViewModel.requestDetails.observe(viewLifecycleOwner, { model ->
            if (model != null) {
                binding.item = model
                if (model.lastNote != null) {
                    binding.lastNoteLayout.visibility = View.VISIBLE
                    binding.lastNote = model.lastNote
                    binding.lastNoteText.text = model.lastNote!!.content
                }
                // These three values feed the pay and reject calls and stay null until the details
                // arrive.
                rowVersion = model.rowVersion
                description = model.description
                reason = model.reason
                bindContact(model)
                // Statuses 3, 5, 6 and 7 lock both buttons; 5 and 6 are also the values set after
                // a local pay or reject, so a reopened paid request (status 5) shows greyed
                // buttons.
                when (model.status) {
                    3,
                    5,
                    6, //رد شده
                    7
                    -> {
                        disablePayButton()
                        disableRejectButton()
                    }
                }
            }
        }
        )
    }

    /**
     * Results that arrive before a listener is registered are not reported to anyone.
     */
    fun setOnRequestUpdatedListener(listener: OnRequestUpdatedListener) {
        this.listener = listener
    }

    private fun observeRejectAndPayResults() {
        binding.buttonPayRequest.setOnClickListener(this)
        binding.buttonRejectRequest.setOnClickListener(this)

        // Every emission updates the status and buttons, but the toast shows only for a non-null
        // result.
        rejectRequestViewModel.rejectResult.observe(viewLifecycleOwner, { result ->
            if (result != null) {
                ToastHelper.show(
                    requireActivity().getString(R.string.rejectd_borrow_request),
                    R.drawable.circle_green_blue
                )
            }
            // This changes the item passed in the arguments, not the loaded model, so the list
            // owner sees status 6 for the row at position.
            item?.status = 6
            listener?.onRequestUpdated(item, position)
            disablePayButton()
            disableRejectButton()
        })

        // Unlike rejection, a null pay result changes nothing.
        payRequestViewModel.payResult.observe(viewLifecycleOwner, { result ->
            if (result != null) {
                ToastHelper.show(
                    requireActivity().getString(R.string.success_pay),
                    R.drawable.circle_green_blue
                )
                item?.status = 5
                listener?.onRequestUpdated(item, position)
                disablePayButton()
                disableRejectButton()
            }
        })
    }

    private fun disablePayButton() {
        // Clicks on a non-clickable view are not delivered, so onClick will not open the dialog
        // again.
        binding.buttonPayRequest.isClickable = false
        binding.buttonPayRequest.backgroundTintList = ColorStateList.valueOf(
            ContextCompat.getColor(
                requireContext(),
                R.color.gray_out
            )
        )
        binding.buttonPayRequest.strokeColor = ColorStateList.valueOf(Color.GRAY)
        binding.buttonPayRequest.setTextColor(ColorStateList.valueOf(Color.WHITE))
    }

    private fun disableRejectButton() {
        binding.buttonRejectRequest.isClickable = false
        // The reject button is greyed by multiplying its background with gray, while the pay
        // button gets a gray tint list instead.
        binding.buttonRejectRequest.background.setColorFilter(
            Color.GRAY,
            Mode.MULTIPLY
        )
        binding.buttonRejectRequest.strokeColor = ColorStateList.valueOf(Color.GRAY)
        binding.buttonRejectRequest.setTextColor(ColorStateList.valueOf(Color.GRAY))
    }

    private fun bindContact(item: RequestMoneyModel) {
        // The callback is created but not passed to any loader.
        object : IResultCallback<ContactModel, String> {
            /**
             * On success the contact's full name fills the name text and, with a prefix, the
             * toolbar subtitle.
             */
            override fun onSuccess(model: ContactModel?) {
                if (model != null) {
                    binding.nameText.text = model.fullName
                    binding.toolbar.subtitle = "  به " + model.fullName
                }
                // The avatar loads only when the contact has a linked user, falling back to
                // default_contact.
                if (model != null && model.linkedUser != null) {
                    ImageLoader.load(
                        model.linkedUser?.image,
                        binding.avatarImage,
                        R.drawable.default_contact,
                        null
                    )
                }
            }

            override fun onFailed(error: String?) {
            }
        }
    }

    private fun observeStatuses() {
        // Only the three known statuses change the flag; any other value leaves isLoading as it
        // was.
        requestDetailsViewModel.loadStatus.observe(viewLifecycleOwner, { status ->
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
            }
        })

        rejectRequestViewModel.rejectStatus.observe(viewLifecycleOwner, { status ->
            when (status) {
                RequestStatus.LOADING.get() -> {
                    binding.isRejecting = true
                }
                RequestStatus.CALL_SUCCESS.get() -> {
                    binding.isRejecting = false
                }
                RequestStatus.CALL_FAILURE.get() -> {
                    binding.isRejecting = false
                }
            }
        })

        payRequestViewModel.payStatus.observe(viewLifecycleOwner, { status ->
            when (status) {
                RequestStatus.LOADING.get() -> {
                    binding.isPaying = true
                }
                RequestStatus.CALL_SUCCESS.get() -> {
                    binding.isPaying = false
                }
                RequestStatus.CALL_FAILURE.get() -> {
                    binding.isPaying = false
                }
            }
        })
    }

    /**
     * Implemented by the owner of the request list so it can refresh the row at position after a
     * pay or reject.
     */
    interface OnRequestUpdatedListener {
        fun onRequestUpdated(item: RequestMoneyModel?, position: Int?)
    }

    /**
     * A null view or any other id is ignored.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.button_pay_request -> {
                showPayConfirmation()
            }
            R.id.button_reject_request -> {
                showRejectConfirmation()
            }
        }
    }

    private fun showPayConfirmation() {
        val dialog = PayConfirmDialog()
        dialog.setOnConfirmListener(object : PayConfirmDialog.OnConfirmListener {
            override fun onConfirm() {
                // Runs only after the user confirms, sending the values captured from the latest
                // details, which are null if details have not loaded.
                payRequestViewModel.payRequest(requestId, rowVersion, description)
            }
        })
        util.show(requireActivity(), dialog)
    }

    private fun showRejectConfirmation() {
        val dialog = RejectConfirmDialog()
        dialog.setOnConfirmListener(object : RejectConfirmDialog.OnConfirmListener {
            override fun onConfirm() {
                // Rejection sends the same values as payment plus the stored reason.
                rejectRequestViewModel.rejectRequest(
                    requestId,
                    rowVersion,
                    description,
                    reason
                )
            }
        })
        util.show(requireActivity(), dialog)
    }


    companion object {
        /**
         * The argument keys here must match those read in onCreate, or the fragment gets default
         * values.
         */
        fun newInstance(
            position: Int,
            requestId: Long,
            requestMoneyItem: RequestMoneyModel
        ): OtherRequestDetailFragment {
            val fragment = OtherRequestDetailFragment()
            val args = Bundle()
            args.putInt("POSITION", position)
            args.putLong("TRANSFER_REQUEST_ID", requestId)
            args.putSerializable("ITEM_MODEL", requestMoneyItem)
            fragment.arguments = args
            return fragment
        }
    }
}
