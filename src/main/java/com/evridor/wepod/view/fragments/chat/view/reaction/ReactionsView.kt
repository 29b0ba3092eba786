/*
 * Shows a one-line summary of a chat message's reactions and posts a MessageReactionsEvent
 * carrying the cached message id when the text is tapped. Metadata JSON flows from setMetaData
 * through setMetaDataString into buildReactionsText, which turns the "reactionsCount" field into
 * labels. A null or empty result, or any exception, hides the text. bind sets both the metadata
 * and the id, while setMessageId and setMetaData update them separately.
 */
package com.evridor.wepod.view.fragments.chat.view.reaction

import a8.MessageReactionsEvent
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import g7.ChatItemReactionsBinding
import com.evridor.wepod.LayoutResources
import com.evridor.wepod.StyleableIds
import com.evridor.wepod.presentation.screens.chat.reaction.reactionLabel
import org.json.JSONObject
import org.greenrobot.eventbus.EventBus

class ReactionsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), View.OnClickListener {

    private val binding: ChatItemReactionsBinding

    var messageIdCache: Long = 0
    var metaDataCache = "{}"

    init {
        val view = LayoutInflater.from(context)
            .inflate(LayoutResources.chat_item_reactions, this, false)
        binding = ChatItemReactionsBinding.bind(view)
        // Applies only when the view is built with XML attributes; the typed array is recycled
        // after reading.
        attrs?.let {
            val a = context.obtainStyledAttributes(it, StyleableIds.ReactionsView, 0, 0)
            bind(a.getString(StyleableIds.ReactionsView_metaData) ?: "",
                a.getString(StyleableIds.ReactionsView_metaData)?.toLong())
            a.recycle()
        }
        addView(view)
        // The id is read from messageIdCache at tap time, so a later bind or setMessageId changes
        // what is posted.
        binding.metaDataText.setOnClickListener(::postReactionsEvent)
    }

    private fun postReactionsEvent(v: View?) {
        EventBus.getDefault().post(MessageReactionsEvent(messageIdCache))
    }

    /**
     * Expects "reactionsCount" as comma-separated "code:count" pairs; for example, "1:2,3:0,4:1"
     * skips 3, sums to 3 and returns "3 label1 label4", while a lone "4:1" returns just "label4".
     * A malformed pair throws and yields null.
     */
    private fun buildReactionsText(reactionsJson: String): String? {
        return try {
            val reactionsCountData = JSONObject(reactionsJson)
            // A missing or JSON-null field yields null, which hides the text.
            return if (!reactionsCountData.isNull("reactionsCount")) {
                var reactionsTexts = ""
                var totalCount = 0
                val reactionItems = reactionsCountData.getString("reactionsCount").split(",")
                reactionItems.forEach { rawData ->
                    val itemParts = rawData.split(":")
                    if (itemParts[1].toInt() > 0) {
                        totalCount += itemParts[1].toInt()
                        val stringId = itemParts[0].toInt().reactionLabel
                        reactionsTexts += (if (reactionsTexts.isNotEmpty()) " " else "") + stringId
                    }
                }
                // The total is prefixed only when it exceeds 1.
                if (totalCount > 1) "$totalCount $reactionsTexts" else reactionsTexts
            } else {
                null
            }
        } catch (ex: Exception) {
            null
        }
    }

    private fun setMetaDataString(metaData: String) {
        try {
            val metaDataText = buildReactionsText(metaData)
            // An empty result occurs when every count is 0 or the list is blank; it hides the view
            // rather than showing empty text.
            if (metaDataText.isNullOrEmpty()) {
                binding.metaDataText.visibility = GONE
            } else {
                binding.metaDataText.visibility = VISIBLE
                binding.metaDataText.text = metaDataText
            }
        } catch (e: Exception) {
            binding.metaDataText.visibility = GONE
        }
    }

    fun bind(metaData: String, messageId: Long?) {
        setMetaData(metaData)
        // A null id is cached as 0.
        messageIdCache = messageId ?: 0
        metaDataCache = metaData
    }

    fun setMessageId(messageId: String) {
        // Expects a decimal string; toLong throws NumberFormatException otherwise.
        messageIdCache = messageId.toLong()
    }

    fun setMetaData(metaData: String) {
        metaDataCache = metaData
        setMetaDataString(metaData)
    }


    override fun onClick(v: View?) {
    }

}
