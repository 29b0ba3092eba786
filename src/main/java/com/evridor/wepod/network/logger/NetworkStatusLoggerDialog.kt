/*
 * Shows a non-cancelable dialog listing network log entries held by an injected NetworkLogHandler.
 * The layout is inflated with data binding, then bindView wires the close and clear buttons,
 * attaches the adapter and observes the handler's log LiveData for as long as the view exists.
 * Tapping an entry opens a NetworkLogDetailDialog built from that entry's fields and shown through
 * the injected factory.
 */
package com.evridor.wepod.network.logger

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import com.evridor.wepod.AppLayouts
import com.evridor.wepod.StyleRes
import com.evridor.wepod.network.system.NetworkLogEntry
import com.evridor.wepod.system.util.AppViewModelFactory
import dagger.hilt.android.AndroidEntryPoint
import databinding.DialogNetworkStatusLoggerBinding
import javax.inject.Inject

@AndroidEntryPoint
class NetworkStatusLoggerDialog : DialogFragment() {

    private lateinit var binding: DialogNetworkStatusLoggerBinding

    val adapter = NetworkLogAdapter()

    @Inject
    lateinit var util: AppViewModelFactory

    @Inject
    lateinit var logHandler: NetworkLogHandler

    companion object {
        /**
         * The arguments Bundle is empty and nothing reads from it.
         */
        fun create(): NetworkStatusLoggerDialog {
            val dialog = NetworkStatusLoggerDialog()
            val bundle = Bundle()
            dialog.arguments = bundle
            return dialog
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // setStyle has to run here, before the dialog is created, for the style to take effect.
        setStyle(STYLE_NORMAL, StyleRes.DialogFragmentNormal)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        // Runs before inflation because requestFeature must be called before the dialog's content
        // is set. The dialog already exists at this point, so the non-null assertions hold.
        configureWindow()
        binding = DataBindingUtil.inflate(
            inflater,
            AppLayouts.dialog_network_status_logger,
            container,
            false
        )
        bindView()
        return binding.root
    }

    private fun bindView() {
        // The tapped entry is unpacked field by field into the detail dialog's factory arguments.
        this.adapter.setOnItemClickListener(object : NetworkLogAdapter.OnItemClickListener {
            override fun onItemClick(data: NetworkLogEntry, position: Int) {
                util.show(
                    requireActivity(),
                    NetworkLogDetailDialog.create(
                        data.method,
                        data.url,
                        data.requestBody,
                        data.requestIdHeader,
                        data.statusCode,
                        data.responseBody,
                        data.requestId,
                        data.isError,
                        data.timestamp
                    )
                )
            }
        })

        binding.closeButton.setOnClickListener {
            onDismissClick(it)
        }


        binding.clearButton.setOnClickListener {
            onClearClick(it)
        }

        binding.recyclerView.adapter = adapter


        // Observing with viewLifecycleOwner stops updates when the view is destroyed. Null
        // emissions are ignored, and each non-null list replaces the adapter contents.
        this.logHandler.logs().observe(
            viewLifecycleOwner,
            Observer { items ->
                items?.let {
                    adapter.setItems(it)
                    binding.recyclerView.A1(0)
                }
            }
        )

    }

    private fun onDismissClick(view: View) {
        dismiss()
    }

    private fun onClearClick(view: View) {
        logHandler.clear()
    }

    private fun configureWindow() {
        // Back presses and outside taps do not dismiss the dialog, so the close button is the way
        // out.
        isCancelable = false
        dialog!!.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
