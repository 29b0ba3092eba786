/*
 * Shows one ticket attachment as a full-screen dialog image. onCreate asks a
 * GetTicketAttachmentViewModel scoped to this dialog to download the attachment named by the
 * ATTACHMENT_ID argument. onCreateView sets up the window and layout, then observes
 * downloadResult, whose Base64 text is decoded into the ImageView. The toolbar's image button
 * stays hidden until a result arrives, and then shares the shown bitmap and closes the dialog.
 */
package com.evridor.wepod.view.fragments.support.ticketing

import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import binding.DialogTicketAttachmentViewBinding
import com.evridor.wepod.system.customview.WepodToolbar
import com.evridor.wepod.system.util.ShareContentUtils
import com.evridor.wepod.view.fragments.support.ticketing.viewmodel.GetTicketAttachmentViewModel
import kotlinx.coroutines.launch
import res.AppResourceStyles
import res.LayoutRes

class TicketAttachmentViewDialog : TicketAttachmentViewDialogBase() {

    private lateinit var binding: DialogTicketAttachmentViewBinding

    private lateinit var viewModel: GetTicketAttachmentViewModel

    /**
     * Keeps everything after the first comma of a data URL, e.g. "data:image/png;base64,iVBO"
     * becomes "iVBO"; with no comma, indexOf gives -1 and the whole string is decoded. Null input
     * leaves the image as it is, and bytes BitmapFactory can't read give a null bitmap, which
     * clears the view.
     */
    private fun decodeAndShowImage(base64Image: String?) {

        base64Image?.let {
            val decodedBase64Image = if (base64Image.startsWith("data:image/")) {
                // Remove the data URL prefix if present
                it.substring(it.indexOf(",") + 1)
            } else {
                base64Image
            }
            val imageBytes = Base64.decode(decodedBase64Image, Base64.DEFAULT)
            val image = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
            binding.imageView.setImageBitmap(image)

        }
    }



    /**
     * The share click checks downloadResult again and does nothing while it is null. It reads the
     * bitmap back from the ImageView, shares it as JPEG from the activity's lifecycleScope, then
     * dismisses.
     */
    private fun setupToolbar() {
        binding.toolbar.hideImageButton()
        binding.imageView.setOnClickListener(::toggleToolbarVisibility)
        binding.toolbar.setToolbarListener(object : WepodToolbar.ToolbarListener {

            override fun onToolbarBackButtonClick(view: View) {
                dismiss()
            }

            override fun onToolbarImageButtonClick(view: View) { // handle share button
                viewModel.downloadResult.value?.let {
                    requireActivity().lifecycleScope.launch {
                        val bitmap = (binding.imageView.drawable as BitmapDrawable).bitmap
                        ShareContentUtils.shareBitmap(
                            optimizedBitmap = bitmap,
                            shareTitle = "اشتراک گذاری",
                            mainActivity = requireActivity(),
                            imageType = ShareContentUtils.ImageType.JPEG,
                            jpegQuality = 100,
                        )
                        dismiss()
                    }
                }
            }
        })
    }


    /**
     * Any state other than VISIBLE, INVISIBLE included, becomes VISIBLE.
     */
    private fun toggleToolbarVisibility(view: View?) {
        binding.toolbar.run {
            visibility = if (visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, AppResourceStyles.DialogFragmentPictureView)
        viewModel = ViewModelProvider(this).get(GetTicketAttachmentViewModel::class.java)
        // The download starts before the view exists. The observer added later in bindView still
        // gets the latest value, because LiveData delivers it to a new observer.
        loadAttachment()
    }

    /**
     * Runs from onCreateView, where the dialog already exists but has no content yet, which
     * requestFeature needs. Passing false stops back presses and outside taps from closing it.
     */
    fun setupDialogWindow(isCancelable: Boolean) {
        val fullScreenDialog = dialog
        setCancelable(isCancelable)

        fullScreenDialog!!.window!!.apply {

            requestFeature(Window.FEATURE_NO_TITLE)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        setupDialogWindow(true)
        binding = DataBindingUtil.inflate(
            inflater,
            LayoutRes.dialog_ticket_attachment_view,
            container,
            false
        )
        bindView()
        setupToolbar()

        return binding.root
    }

    /**
     * Tied to viewLifecycleOwner, so updates stop when the view is destroyed. Null results are
     * skipped, which keeps the share button hidden.
     */
    private fun bindView() {
        viewModel.downloadResult.observe(viewLifecycleOwner) {
            it?.run {
                binding.toolbar.showImageButton()
                decodeAndShowImage(based64File)
            }
        }
    }

  /**
   * A missing ATTACHMENT_ID key makes getLong return 0. Missing arguments make requireArguments
   * throw.
   */
  private  fun loadAttachment() {
        viewModel.downloadAttachment(requireArguments().getLong("ATTACHMENT_ID"))
    }

    companion object
}
