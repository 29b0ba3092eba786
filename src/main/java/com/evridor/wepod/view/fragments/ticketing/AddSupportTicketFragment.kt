/*
 * A support-ticket form where the user picks a subject and then one of its service types from
 * bottom sheets, writes a note, optionally attaches an image, and submits. CreateTicketViewModel
 * keeps the uploaded image's hash as pending text and sends the ticket. TicketsSubjectsViewModel
 * is activity-scoped and holds the chosen subject's child list. UploadImageViewModel uploads the
 * picked image and reports progress, status and errors. Observers tied to the view lifecycle turn
 * these into binding flags. After a ticket is created, a dialog shows the case id, and closing it
 * leaves the screen and posts TicketCreatedEvent.
 */
package com.evridor.wepod.view.fragments.ticketing

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.evridor.wepod.R
import com.evridor.wepod.model.FileModel
import com.evridor.wepod.model.TicketsSubjectModel
import com.evridor.wepod.model.response.CreateTicketResponse
import com.evridor.wepod.system.attachment.CropOptions
import com.evridor.wepod.system.enums.RequestStatus
import com.evridor.wepod.system.enums.UploadFileStatus
import com.evridor.wepod.system.util.AppUtil
import com.evridor.wepod.system.util.NumberUtil
import com.evridor.wepod.system.util.ToastUtil
import com.evridor.wepod.view.fragments.ticketing.viewmodel.CreateTicketViewModel
import com.evridor.wepod.view.fragments.ticketing.viewmodel.TicketsSubjectsViewModel
import com.evridor.wepod.view.fragments.ticketing.viewmodel.UploadImageViewModel
import com.fennolin.podchat.requestobject.RequestUploadImage
import com.theartofdev.edmodo.cropper.CropImageView
import javax.inject.Inject
import k4.FragmentAddSupportTicketBinding
import u4.ImagePickerDialog
import org.greenrobot.eventbus.EventBus

class AddSupportTicketFragment : BaseFragment() {

    private lateinit var binding: FragmentAddSupportTicketBinding
    private lateinit var createTicketViewModel: CreateTicketViewModel
    private lateinit var subjectsViewModel: TicketsSubjectsViewModel
    private lateinit var uploadImageViewModel: UploadImageViewModel

    // 0 means no service type has been chosen yet
    private  var subjectId = 0

    @Inject
    lateinit var util: AppUtil

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        createTicketViewModel =
            ViewModelProvider(this).get(CreateTicketViewModel::class.java)
        // shared with the subject dialogs through the activity
        subjectsViewModel =
            ViewModelProvider(requireActivity()).get(TicketsSubjectsViewModel::class.java)
        uploadImageViewModel =
            ViewModelProvider(this).get(UploadImageViewModel::class.java)
        // Runs in onCreate, not onCreateView, so subjects are fetched once per fragment instance
        // and not again when the view is recreated; the status observer added later still receives
        // the latest value when it starts observing.
        loadSubjects()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_add_support_ticket,
            container,
            false
        )
        // Must run after inflate because every handler writes to binding; setupClickListeners also
        // registers the upload and create-result observers.
        setupClickListeners()
        observeViewModels()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The activity-scoped view model outlives this fragment, so the child list is cleared
        // here; otherwise a later form in the same activity could open the service type sheet with
        // a stale list before any subject is picked.
        subjectsViewModel.updateSubjects(null)
    }

    private fun setupClickListeners() {
        binding.attachButton.setOnClickListener { onAttachClicked(it) }
        binding.cancelAttachmentButton.setOnClickListener { onCancelClicked(it) }
        binding.removeAttachmentButton.setOnClickListener { onRemoveAttachmentClicked(it) }
        binding.discardAttachmentButton.setOnClickListener { onDiscardAttachmentClicked(it) }
        binding.retryUploadButton.setOnClickListener { onRetryUploadClicked(it) }
        binding.selectSubjectButton.setOnClickListener { onSelectSubjectClicked(it) }
        binding.selectServiceTypeButton.setOnClickListener { onSelectServiceTypeClicked(it) }
        binding.submitButton.setOnClickListener { onSubmitClicked(it) }

        uploadImageViewModel.uploadProgress.observe(viewLifecycleOwner) { setUploadProgress(it) }
        uploadImageViewModel.uploadedFile.observe(viewLifecycleOwner) { onFileUploaded(it) }
        uploadImageViewModel.uploadError.observe(viewLifecycleOwner) { onUploadError(it) }
        createTicketViewModel.createResult.observe(viewLifecycleOwner) {onTicketCreated(it)}
    }

    private fun onAttachClicked(v: View) {
        openImagePicker()
    }

    private fun onCancelClicked(v: View) {
        // Hides the attachment and drops the pending hash so a later submit sends no attachment;
        // the upload view model itself is left as it is.
        binding.setIsAttached(false)
        createTicketViewModel.clearPendingText()
    }

    private fun onFileUploaded(file: FileModel?) {
        // Only a non-null hash replaces the pending text; a file without a hash leaves any earlier
        // value in place.
        file?.hash?.let {
            createTicketViewModel.setPendingText(it)
        }
    }

    private fun onUploadError(error: Long?) {
        error?.let {
            // For error code 413 the message reads as the upload_image_error string followed by ":
            // 413"; the error is shown through these flags and not through an upload status.
            binding.setErrorMessage(
                requireContext().resources.getString(R.string.upload_image_error) + ": " + it
            )
            binding.setHasError(true)
            binding.setIsUploading(false)
        }
    }

    private fun onTicketCreated(response: CreateTicketResponse?) {
        response?.let {
            // Closing the dialog first closes this fragment and then posts TicketCreatedEvent on
            // the default EventBus.
            val dialog = TicketCreatedDialog.newInstance(it.caseId!!)
            dialog.setOnCloseListener(object : TicketCreatedDialog.OnCloseListener {
                override fun onClose() {
                    goBack()
                    EventBus.getDefault().post(TicketCreatedEvent())
                }
            })
            util.showDialog(requireActivity(), dialog)
        }
    }

    private fun onRemoveAttachmentClicked(v: View) {
        uploadImageViewModel.reset()
        createTicketViewModel.clearPendingText()
    }

    private fun onDiscardAttachmentClicked(v: View) {
        // Does the same as removing the attachment: the upload state is reset and the pending hash
        // is cleared.
        uploadImageViewModel.reset()
        createTicketViewModel.clearPendingText()
    }

    private fun onRetryUploadClicked(v: View) {
        uploadImageViewModel.retryUpload()
    }

    private fun onSelectSubjectClicked(v: View) {
        val dialog = SubjectsDialog()
        dialog.setOnSubjectSelectedListener(object : SubjectsDialog.OnSubjectSelectedListener {
            override fun onSubjectSelected(item: TicketsSubjectModel) {
                binding.subjectText.text = item.name
                // Picking a new subject resets the service type label and id, so a service type
                // from the previous subject cannot be submitted.
                binding.serviceTypeText.text = getString(R.string.service_type_title)
                subjectId = 0
                // Publishes the chosen subject's children in the shared view model as the list of
                // service types.
                subjectsViewModel.updateSubjects(item.childSubjects)
            }
        })
        util.showBottomSheet(requireActivity(), dialog)
    }

    private fun onSelectServiceTypeClicked(v: View) {
        // The sheet opens only while the shared subjects value holds a list; onSubjectSelected
        // sets it and onDestroyView clears it to null.
        if (subjectsViewModel.subjects.value != null) {
            val dialog = ServiceTypesDialog()
            dialog.setOnServiceTypeSelectedListener(object : ServiceTypesDialog.OnServiceTypeSelectedListener {
                override fun onServiceTypeSelected(item: TicketsSubjectModel) {
                    binding.serviceTypeText.text = item.name
                    subjectId = item.id
                }
            })
            util.showBottomSheet(requireActivity(), dialog)
        }
    }

    private fun onSubmitClicked(v: View) {
        val text = binding.editTextNote.text.toString()
        // For example, with subjectId 0 or an empty note the toast is shown. A note of only spaces
        // passes, because the check is isNotEmpty.
        if (subjectId != 0 && text.isNotEmpty()) {
            // The note goes through NumberUtil.convertToEnglishNumber; pendingText is passed as it
            // stands, holding the hash set by onFileUploaded, or whatever value it has when
            // nothing was uploaded.
            createTicket(subjectId, NumberUtil.convertToEnglishNumber(text), createTicketViewModel.pendingText)
        } else {
            ToastUtil.show(
                getString(R.string.empty_ticket_body_error),
                R.drawable.circle_orange
            )
        }
    }

    private fun setUploadProgress(progress: Int?) {
        binding.setProgress(progress)
    }

    private fun loadSubjects() {
        subjectsViewModel.fetchSubjects()
    }

    private fun createTicket(subjectId: Int, content: String, attachment: String?) {
        createTicketViewModel.createTicket(
            subjectId = subjectId,
            content = content,
            attachment = attachment
        )
    }

    private fun observeViewModels() {
        createTicketViewModel.requestStatus.observe(viewLifecycleOwner) {
            onCreateTicketStatusChanged(it)
        }

        subjectsViewModel.requestStatus.observe(viewLifecycleOwner) {
            onSubjectsStatusChanged(it)
        }

        uploadImageViewModel.uploadStatus.observe(viewLifecycleOwner) {
            onUploadStatusChanged(it)
        }
    }

    private fun onCreateTicketStatusChanged(status: Int?) {
        when (status) {
            // Statuses are compared as the Int values from get(); any other value matches no
            // branch and leaves the loading flag unchanged.
            RequestStatus.LOADING.get() -> {
                binding.setIsLoading(true)
            }
            RequestStatus.CALL_SUCCESS.get() -> {
                binding.setIsLoading(false)
            }
            RequestStatus.CALL_FAILURE.get() -> {
                binding.setIsLoading(false)
            }
        }
    }

    private fun onSubjectsStatusChanged(status: Int?) {
        when (status) {
            RequestStatus.LOADING.get() -> binding.setIsSubjectsLoading(true)
            RequestStatus.CALL_SUCCESS.get() -> binding.setIsSubjectsLoading(false)
            RequestStatus.CALL_FAILURE.get() -> binding.setIsSubjectsLoading(false)
        }
    }

    private fun onUploadStatusChanged(status: Int?) {
        status?.let {
            when (it) {
                // NOTHING and UPLOADING both clear the error and attached flags, while FINISHED
                // leaves the error flags as they were.
                UploadFileStatus.NOTHING.get() -> {
                    binding.setIsUploading(false)
                    binding.setHasError(false)
                    binding.setErrorMessage("")
                    binding.setIsAttached(false)
                }
                UploadFileStatus.UPLOADING.get() -> {
                    binding.setIsUploading(true)
                    binding.setHasError(false)
                    binding.setErrorMessage("")
                    binding.setIsAttached(false)
                }
                UploadFileStatus.FINISHED.get() -> {
                    binding.setIsUploading(false)
                    binding.setIsAttached(true)
                }
            }
        }
    }

    private fun setAttachment(filePath: Uri?) {
        // The preview comes from the local Uri at once, before the upload finishes.
        binding.attachmentImage.setImageURI(filePath)
        val imageUploadRequest = RequestUploadImage.Builder(
            requireActivity(), filePath
        ).setPublic(false).build()

        uploadImageViewModel.upload(imageUploadRequest)
    }

    private fun openImagePicker() {
        val cropOptions = CropOptions(
            true,
            false,
            0,
            0,
            0,
            0,
            70,
            CropImageView.RequestSizeOptions.SAMPLING,
            60,
            null
        )

        // The picker's Int argument is ignored and only the picked Uri is passed on to the upload
        // flow.
        ImagePickerDialog.show(
            requireActivity(),
            { _: Int, filePath: Uri -> onAttachmentPicked(filePath) },
            true, true, false, cropOptions
        )
    }

    private fun onAttachmentPicked(filePath: Uri?) {
        setAttachment(filePath)
    }


    /**
     * Delegates to closeFragment from BaseFragment; it is called after the ticket-created dialog
     * is closed.
     */
    private fun goBack() {
        closeFragment()
    }

}
