/*
 * Shows a bottom-sheet-styled dialog that lists ticket subjects from an activity-scoped
 * TicketsSubjectsViewModel in a RecyclerView whose adapter is a DeviceUtil. Each non-null subject
 * list observed from the view model goes to the adapter, and tapping an item forwards it to the
 * optional OnSubjectClickListener and closes the dialog.
 */
package com.evridor.wepod.view.fragments.support.ticketing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import binding.TicketSubjectBottomSheetBinding
import com.evridor.wepod.model.TicketsSubjectModel
import com.evridor.wepod.view.fragments.support.ticketing.viewmodel.TicketsSubjectsViewModel
import dagger.hilt.android.AndroidEntryPoint
import res.AppResourceStyles
import res.LayoutRes

@AndroidEntryPoint
class TicketSubjectBottomSheetFragment : DialogFragment() {

    private lateinit var binding: TicketSubjectBottomSheetBinding
    private lateinit var onClickListener: OnSubjectClickListener
    /**
     * Taken from the activity's ViewModelProvider, so the subject list is shared with other users
     * of that activity instead of being loaded for each dialog.
     */
    private lateinit var viewModel: TicketsSubjectsViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, AppResourceStyles.BottomSheetDialogThemeTopRounded)
        viewModel = ViewModelProvider(requireActivity())[TicketsSubjectsViewModel::class.java]
    }

    /**
     * Must be called before a tap for the host to receive it; a recreated fragment is a new
     * instance and has no listener until this is called again.
     */
    fun setOnSubjectClickListener(listener: OnSubjectClickListener) {
        this.onClickListener = listener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            LayoutRes.ticket_subject_bottom_sheet,
            container,
            false
        )
        bindView()
        return binding.root
    }

    private fun bindView() {

        val divider = DeviceUtil()
        binding.recyclerView.adapter = divider

        //ItemClick
        divider.setOnItemClickListener(object : DeviceUtil.OnItemClickListener {
            override fun onItemClick(item: TicketsSubjectModel, position: Int) {
                // The isInitialized check lets the sheet work without a listener, in which case a
                // tap only dismisses it.
                if (::onClickListener.isInitialized) onClickListener.onSubjectClick(item)
                dismiss()
            }
        })

        // Null values are skipped and each non-null list is handed to setItems.
        viewModel.subjectsData.observe(
            viewLifecycleOwner,
            Observer { data ->
                data?.let { list ->
                    divider.setItems(list)
                }
            }
        )
    }

    interface OnSubjectClickListener {
        fun onSubjectClick(subject: TicketsSubjectModel)
    }


}
