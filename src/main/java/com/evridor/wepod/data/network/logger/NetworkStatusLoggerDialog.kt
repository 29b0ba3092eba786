/*
 * Shows the network log entries kept by the injected NetworkLogHandler in a non-cancelable dialog
 * fragment. onCreateView prepares the window, inflates the binding, then bindView wires
 * everything: handler updates replace the adapter's rows, tapping a row opens
 * NetworkLogDetailDialog with that entry's fields, and the clear and close buttons clear the
 * handler or dismiss. The companion's show attaches a new instance to the activity behind a given
 * context.
 */
package com.evridor.wepod.data.network.logger

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import binding.DialogNetworkStatusLoggerBinding
import com.evridor.wepod.LayoutResources
import com.evridor.wepod.StyleResources
import com.evridor.wepod.common.util.AppHelper
import com.evridor.wepod.data.network.system.NetworkSystemItem
import com.evridor.wepod.presentation.util.ActivityUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class NetworkStatusLoggerDialog : DialogFragment() {

    @Inject
    lateinit var logHandler: NetworkLogHandler

    @Inject
    lateinit var util: AppHelper

    private lateinit var binding: DialogNetworkStatusLoggerBinding
    /**
     * Created once per fragment, so it outlives view recreation; its rows always come from the
     * handler's LiveData.
     */
    val adapter = NetworkLogAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, StyleResources.DialogFragmentNormal)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Window features must be requested before the dialog's content is set, so this runs
        // before the view is inflated and returned.
        setupDialogWindow()
        binding = DataBindingUtil.inflate(
            inflater,
            LayoutResources.dialog_network_status_logger,
            container,
            false
        )
        bindView()
        return binding.root
    }

    private fun bindView() {
        adapter.setOnItemClickListener(object : NetworkLogAdapter.OnItemClickListener {
            override fun onItemClick(item: NetworkSystemItem, position: Int) {
                util.showDialog(
                    requireActivity(),
                    NetworkLogDetailDialog.newInstance(
                        item.title,
                        item.subtitle,
                        item.url,
                        item.method,
                        item.requestBody,
                        item.responseBody,
                        item.statusCode,
                        item.isError,
                        item.timestamp
                    )
                )
            }
        })

        binding.closeButton.setOnClickListener(this::onCloseClick)

        binding.clearButton.setOnClickListener(this::onClearClick)

        binding.recyclerView.adapter = adapter

        // Bound to viewLifecycleOwner, so the observer stops when the view is destroyed; a null
        // list leaves the current rows as they are.
        logHandler.logs.observe(viewLifecycleOwner) { list ->
            list?.let {
                adapter.setItems(list)
                // After each update the list jumps back to its first row.
                binding.recyclerView.scrollToPosition(0)
            }
        }
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun onClearClick(view: View?) {
        // The dialog does not empty the adapter itself; the cleared list reaches it through the
        // observer above.
        logHandler.clear()
    }

    private fun setupDialogWindow() {
        // Back presses and outside taps no longer dismiss, leaving the close button as the way
        // out.
        isCancelable = false
        // If the fragment has no dialog, the !! throws here.
        dialog?.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    companion object {
        fun newInstance(): NetworkStatusLoggerDialog {
            val args = Bundle()
            val fragment = NetworkStatusLoggerDialog()
            fragment.arguments = args
            return fragment
        }

        /**
         * Throws ClassCastException if the resolved activity is not an AppCompatActivity; the
         * commit runs asynchronously and adds nothing to the back stack.
         */
        fun show(context: Context) {
            val dialog = NetworkStatusLoggerDialog()
            val activity = ActivityUtils.getActivity(context)
            val ft = (activity as AppCompatActivity).supportFragmentManager.beginTransaction()
            ft.add(dialog, "dialog")
            ft.commit()
        }

    }
}
