/*
 * Shows a bottom sheet where the user picks one receipt template from a horizontal preview list
 * and then shares a receipt rendered with it. onCreate reads the navigation arguments and builds
 * sharePreviews, which must exist before onCreateView calls setupPreviewList. The chosen template
 * starts as a preview already flagged selected and changes on each tap. Tapping share sends the
 * plain receipt model if present, otherwise the dynamic one, and then dismisses the sheet; with no
 * template chosen it shows a warning toast instead.
 */
package com.evridor.wepod.view.fragments.sharereceipt

import adapters.ShareReceiptPreviewAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import binding.DialogShareReceiptBinding
import com.evridor.wepod.R
import com.evridor.wepod.common.util.NotificationUtil
import com.evridor.wepod.common.util.ToastType
import com.evridor.wepod.data.model.ShareReceiptPreviewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import utils.AppUtils

class ShareReceiptBottomSheet : BottomSheetDialogFragment() {

    private lateinit var binding: DialogShareReceiptBinding
    private lateinit var args: ShareReceiptBottomSheetArgs
    private lateinit var sharePreviews: ArrayList<ShareReceiptPreviewModel>

    /**
     * Stays null until a preview is flagged selected or tapped; onShareClicked will not share
     * while it is null.
     */
    private var selectedTemplate: ShareReceiptTemplateMode? = null

    private fun setupClickListeners() {
        binding.shareButton.setOnClickListener { onShareClicked(it) }
    }

    private fun onShareClicked(view: View) {
        selectedTemplate?.let {
            val receipt = args.shareReceiptModel
            if (receipt != null) {
                AppUtils.prepareForShare()
                ShareReceiptUtils.shareReceipt(
                    activity = requireActivity(),
                    shareReceiptModel = receipt,
                    template = it
                )
                dismiss()
            } else if (args.dynamicShareReceiptModel != null) {
                AppUtils.prepareForShare()
                ShareReceiptUtils.shareDynamicReceipt(
                    activity = requireActivity(),
                    dynamicShareReceiptModel = args.dynamicShareReceiptModel!!,
                    template = it
                )
                dismiss()
            }
        } ?: NotificationUtil.showToast(getString(R.string.share_receipt_description), ToastType.WARNING)
    }

    /**
     * Returns a deep copy of the share previews, made through a Gson round trip,
     * so the adapter never holds the same item instances as the source list.
     */
    private fun cloneSharePreviews(): ArrayList<ShareReceiptPreviewModel> {
        val gson = Gson()
        val type = object : TypeToken<ArrayList<ShareReceiptPreviewModel>>() {}.type
        return gson.fromJson(gson.toJson(sharePreviews, type), type) as ArrayList<ShareReceiptPreviewModel>
    }

    private fun setupPreviewList() {
        val adapter = ShareReceiptPreviewAdapter()

        sharePreviews.forEach {
            // If more than one preview is flagged, the last flagged one in list order becomes the
            // template.
            if (it.isItemSelected) selectedTemplate = it.template
        }

        // The adapter gets copies, so selection changes made on its items never reach
        // sharePreviews.
        adapter.setItems(cloneSharePreviews())
        adapter.setOnItemClickListener(object : ShareReceiptPreviewAdapter.OnItemClickListener {
            override fun onItemClick(item: ShareReceiptPreviewModel) {
                selectedTemplate = item.template
                // Each tap starts from a fresh copy of the original list, so the flags from the
                // initial list are cleared. Only previews whose previewImage equals the tapped one
                // are marked, and two previews with the same image would both be marked.
                val previewList =cloneSharePreviews()
                previewList.forEach { preview ->
                    preview.isItemSelected = preview.previewImage == item.previewImage
                }
                adapter.setItems(previewList)
            }
        })

        binding.previewList.apply {
            // reverseLayout is true, so the first preview is laid out at the end side and the list
            // fills toward the start.
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, true)
            setAdapter(adapter)
            // With no item animator, replacing the items on every tap redraws the list without
            // change animations.
            itemAnimator = null
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        args = ShareReceiptBottomSheetArgs.fromBundle(requireArguments())
        sharePreviews = ShareReceiptUtils.toPreviews(args.previews)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogThemeTopRounded)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate<DialogShareReceiptBinding>(
            inflater, R.layout.dialog_share_receipt, container, false
        )
        // binding must be assigned first, because setupPreviewList and setupClickListeners both
        // read it.
        setupPreviewList()
        setupClickListeners()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            // Forces the sheet fully open. If the dialog or its sheet view is missing, the cast
            // throws, the exception is swallowed, and the sheet keeps its default state.
            val bottomSheet = dialog?.findViewById<FrameLayout>(
                com.google.android.material.R.id.design_bottom_sheet
            ) as FrameLayout
            BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
        } catch (e: Exception) {
        }
    }
}
