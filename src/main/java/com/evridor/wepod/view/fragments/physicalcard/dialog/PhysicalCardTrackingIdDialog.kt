/*
 * Shows a bottom sheet that fetches the last order's tracking id as soon as its view is created
 * and displays it once it arrives. The id and link from the latest non-null response are cached in
 * fields, so copy and share do nothing until a response has arrived. Copy puts the id on the
 * clipboard, and share posts the link as a DeepLinkEvent. The sheet is forced fully expanded when
 * its view is created, and a failed request dismisses it.
 */
package com.evridor.wepod.view.fragments.physicalcard.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import binding.DialogPhysicalCardTrackingIdBinding
import com.evridor.wepod.system.enums.RequestStatus
import com.evridor.wepod.system.util.ClipboardHelper
import com.evridor.wepod.view.fragments.physicalcard.viewmodel.GetLastOrderTrackingIdViewModel
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import deeplink.DeepLinkEvent
import org.greenrobot.eventbus.EventBus
import res.AppResourceStyles
import res.LayoutRes
import res.StringRes

@AndroidEntryPoint
class PhysicalCardTrackingIdDialog : BottomSheetDialogFragment() {

    private lateinit var binding: DialogPhysicalCardTrackingIdBinding
    private lateinit var viewModel: GetLastOrderTrackingIdViewModel

    /**
     * Both stay null until the first non-null response, and later responses overwrite them.
     */
    private var trackingId: String? = null
    private var link: String? = null

    private fun bindViews() {
        binding.close
            .setOnClickListener { onCloseClick(it) }
        binding.share
            .setOnClickListener { onShareClick(it) }
        binding.copy
            .setOnClickListener { onCopyClick(it) }

        // A null response is skipped, which keeps any earlier id and link in place.
        viewModel.lastOrderTrackingIdResult.observe(viewLifecycleOwner) { response ->
            response?.let {
                trackingId = it.trackingId
                link = it.link
                binding.trackingId = trackingId
            }
        }
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun onShareClick(view: View) {
        link?.let {
            // The link is handed to EventBus rather than opened here, so it only takes effect if
            // some subscriber handles DeepLinkEvent.
            EventBus.getDefault().post(DeepLinkEvent(it, true))
        }
    }

    private fun onCopyClick(view: View) {
        trackingId?.let {
            // The clipboard label and the confirmation message both come from string resources.
            ClipboardHelper.copyToClipboard(
                it,
                getString(StringRes.physical_card_tracking_id),
                requireContext(),
                getString(StringRes.physical_card_tracking_id_copy_message)
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, AppResourceStyles.BottomSheetDialogThemeTopRounded)
        viewModel = ViewModelProvider(this).get(GetLastOrderTrackingIdViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // attachToParent is false because the dialog attaches the returned root itself.
        binding = DataBindingUtil.inflate(
            inflater,
            LayoutRes.dialog_physical_card_tracking_id,
            container,
            false
        )
        bindViews()
        observeNetworkStatus()
        // The fetch starts only after both observers are attached, and it runs again each time the
        // view is recreated.
        loadTrackingId()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            // The id comes from the material library's R, which holds the sheet's container;
            // forcing STATE_EXPANDED shows the whole content without dragging.
            val bottomSheet = dialog!!.findViewById<FrameLayout>(
                R.id.design_bottom_sheet
            )
            val behavior: BottomSheetBehavior<FrameLayout> = BottomSheetBehavior.from(
                bottomSheet
            )
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        } catch (e: Exception) {
        }
    }

    private fun loadTrackingId() {
        viewModel.fetchLastOrderTrackingId()
    }

    private fun observeNetworkStatus() {
        // Success only hides the loader, since the id itself arrives through
        // lastOrderTrackingIdResult; failure closes the sheet without showing an error here.
        viewModel.lastOrderTrackingIdError.observe(viewLifecycleOwner) {
            when (it) {
                RequestStatus.LOADING.get() -> {
                    binding.isLoadingShown = true
                }
                RequestStatus.CALL_SUCCESS.get() -> {
                    binding.isLoadingShown = false
                }
                RequestStatus.CALL_FAILURE.get() -> {
                    binding.isLoadingShown = false
                    dismiss()
                }
            }
        }
    }
}
