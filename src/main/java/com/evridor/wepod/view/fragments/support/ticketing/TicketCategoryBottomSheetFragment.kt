/*
 * Bottom sheet that lists ticket subjects and passes the tapped one to a SubjectClickListener. The
 * subjects come from a TicketsSubjectsViewModel taken from the activity, so it shows whatever
 * another part of that activity loaded into subjectsResult; nothing here requests them. bindView
 * connects that list to the adapter and each tap to the listener.
 */
package com.evridor.wepod.view.fragments.support.ticketing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import binding.TicketCategoryBottomSheetBinding
import com.evridor.wepod.model.TicketsSubjectModel
import com.evridor.wepod.view.fragments.support.ticketing.viewmodel.TicketsSubjectsViewModel
import res.AppResourceStyles
import res.LayoutRes

class TicketCategoryBottomSheetFragment : TicketCategoryBottomSheetFragmentBase() {

    private lateinit var binding: TicketCategoryBottomSheetBinding

    private lateinit var viewModel: TicketsSubjectsViewModel

    /**
     * Must be set through setOnClickListener before an item is tapped, or the pick is not
     * reported.
     */
    private lateinit var onClickListener: SubjectClickListener

    /**
     * Each tap reports the subject only if a listener was set, and dismisses the sheet either way.
     */
    private fun bindView() {
        val adapter = DeviceUtil()
        binding.recyclerView.adapter = adapter
        // Null emissions are skipped, so the adapter keeps its previous list.
        viewModel.subjectsResult.observe(viewLifecycleOwner) {
            it?.let { adapter.submitList(it) }
        }
        adapter.setOnItemClickListener(object : DeviceUtil.OnItemClickListener {
            override fun onItemClick(item: TicketsSubjectModel, position: Int) {
                if (::onClickListener.isInitialized) onClickListener.onSubjectClick(item)
                dismiss()
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            STYLE_NORMAL,
            AppResourceStyles.BottomSheetDialogThemeTopRounded,
        )
        // Activity scope shares one instance with other fragments of the same activity.
        viewModel =
            ViewModelProvider(requireActivity()).get(TicketsSubjectsViewModel::class.java)
    }

    /**
     * Can be called before or after the sheet is shown, since the listener is only read at tap
     * time.
     */
    fun setOnClickListener(listener: SubjectClickListener) {
        onClickListener = listener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            LayoutRes.ticket_category_bottom_sheet,
            container,
            false,
        )
        bindView()
        return binding.root
    }

    interface SubjectClickListener {
        fun onSubjectClick(subject: TicketsSubjectModel)
    }
}
