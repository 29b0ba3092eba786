/*
 * Asks the user to block a card, then runs the block request and shows its loading, success or
 * failure. Both view models come from the activity, so the block result and the card data are
 * shared with the screens behind this dialog. On success, the digital card model is asked to
 * refresh. The blockCard method only starts the request. The observer in observeNetworkStatus
 * turns each status into the binding's loading, retry and success flags. When the dialog is
 * destroyed, clearData is called on the shared block model.
 */
package com.evridor.wepod.view.fragments.physicalcard.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.lifecycle.ViewModelProvider
import binding.DialogBlockCardBinding
import com.evridor.wepod.system.enums.RequestStatus
import com.evridor.wepod.view.fragments.digitalcard.viewmodel.DigitalCardViewModel
import com.evridor.wepod.view.fragments.physicalcard.viewmodel.BlockCardViewModel
import res.R

class BlockCardDialog : BlockCardDialogBase() {

    private lateinit var viewModel: BlockCardViewModel
    private lateinit var digitalCardViewModel: DigitalCardViewModel
    private lateinit var binding: DialogBlockCardBinding

    private fun bindClickListeners() {
        binding.blockCard.setOnClickListener {
            blockCard()
        }
        // Retry sends the same block request as the main button.
        binding.retryBlockCard.setOnClickListener {
            blockCard()
        }
        // Both answer buttons and the close button only dismiss the dialog.
        binding.noCardCheck.setOnClickListener {
            dismiss()
        }
        binding.yesCardCheck.setOnClickListener {
            dismiss()
        }
        binding.close.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Window features must be requested before the window's content is set, which is why this runs
     * in onCreateView before the view is returned. The transparent background lets the layout's
     * own shape show.
     */
    private fun configureWindow() {
        isCancelable = true
        dialog?.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.DialogFragmentNormal)
        // The activity scope lets this model, and its last result, outlive the dialog.
        viewModel =
            ViewModelProvider(requireActivity()).get(BlockCardViewModel::class.java)
        digitalCardViewModel =
            ViewModelProvider(requireActivity())
                .get(DigitalCardViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        configureWindow()

        binding = DialogBlockCardBinding.inflate(inflater, container, false)

        bindClickListeners()

        observeNetworkStatus()

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // The activity-scoped model outlives this dialog, so its data is cleared when the dialog
        // goes away.
        viewModel.clearData()
    }

    private fun observeNetworkStatus() {
        viewModel.blockResult.observe(
            viewLifecycleOwner
        ) {
            // Status values outside these three leave the flags as they were.
            when (it) {
                RequestStatus.LOADING.get() -> {
                    binding.loading = true
                    binding.retry = false
                    binding.success = false
                }
                RequestStatus.CALL_SUCCESS.get() -> {
                    binding.loading = false
                    binding.retry = false
                    binding.success = true
                    // The shared card model is refreshed so that screens observing it can show the
                    // blocked card.
                    digitalCardViewModel.refreshCard(true)
                }
                RequestStatus.CALL_FAILURE.get() -> {
                    binding.loading = false
                    binding.retry = false
                    binding.success = false
                    // On failure the flags are reset first, then the dialog closes.
                    dismiss()
                }
            }
        }
    }

    fun blockCard() {
        viewModel.blockCard()
    }

}
