/*
 * Turns chat thread and message data into what list rows show, using Data Binding adapters that
 * set icons, avatars, file names, sizes, amounts, times and previews on views. Most adapters read
 * a metadata string through parseJson, which turns nested JSON written as escaped strings into
 * real objects, then read fields under "data" or "file". parseFileInfo collects the file fields
 * into a FileInfo that several adapters share. Most adapters catch and ignore parse failures, so a
 * bad payload usually leaves the view unchanged or hidden. Timestamps go through formatMessageTime
 * and dayLabel, and the plain functions at the end classify a thread from its metadata and flags.
 */
package com.evridor.wepod.view.fragments.chat.system

import android.annotation.SuppressLint
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.bumptech.glide.request.RequestOptions
import com.evridor.wepod.R
import com.evridor.wepod.system.util.ImageLoadUtil
import com.evridor.wepod.system.util.ImageLoader
import com.evridor.wepod.system.util.AmountFormatUtil
import com.evridor.wepod.system.util.DigitPadUtil
import com.evridor.wepod.system.util.DateUtil
import com.evridor.wepod.system.util.JalaliCalendar
import com.evridor.wepod.system.util.PrefsUtil
import com.evridor.wepod.system.util.UserSession
import com.evridor.wepod.view.fragments.chat.enums.MessageActionType
import com.evridor.wepod.view.fragments.chat.enums.MessageFileMimeTypes
import com.evridor.wepod.view.fragments.chat.enums.ThreadType
import com.fennolin.podchat.mainmodel.Thread
import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import event.OpenLinkEvent
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

/**
 * Holds no state; every member works only on its arguments and on the static helpers it calls.
 */
object ThreadsUtil {
    /**
     * Picks the bot, closed-group, admin or member icon, in that order of priority, and hides the
     * view in every other case. A thread with null metadata is hidden even when its type is 1 or
     * 2.
     */
    @BindingAdapter("android:icon")
    @JvmStatic
    fun applyThreadIcon(view: ImageView, thread: Thread?) {
        if (thread != null && thread.metadata != null) {
            // first check if thread is a bot
            try {
                // A parse failure is swallowed here, so unparsable metadata falls through to the
                // group check instead of aborting.
                val metaData = JSONObject(thread.metadata)
                if (!metaData.isNull("providerServiceId")) {
                    view.visibility = View.VISIBLE
                    view.setImageResource(R.drawable.ic_bot)

                    return
                }

            } catch (e: Exception) {
            }

            // Only types 1 and 2 get a role icon. Other non-bot threads fall through to GONE.
            if (thread.type == 2 || thread.type == 1) {
                view.visibility = View.VISIBLE
                // Parsed again because the first parse is scoped to the try. On failure an empty
                // object yields a null groupStatus, which leads to the admin or member icon.
                val metaData = try { JSONObject(thread.metadata) } catch (e: Exception) { JSONObject() }
                val groupStatus =
                    if (metaData.isNull("groupStatus")) null else metaData.getString("groupStatus")

                // Compared case-insensitively, so "Closed" and "CLOSED" also match. A closed group
                // shows its icon even for an admin.
                if (groupStatus?.lowercase() == "closed")
                    view.setImageResource(R.drawable.ic_closed_group)
                else if (thread.admin)
                    view.setImageResource(R.drawable.admin)
                else
                    view.setImageResource(R.drawable.member)

                return
            }
        }
        // Reached for a null thread, null metadata, and any non-bot thread whose type is not 1 or
        // 2.
        view.visibility = View.GONE
    }

    /**
     * Loads an avatar from the app's own image host with the session token attached. A null url
     * does nothing, so the placeholder the caller already set stays visible.
     */
    private fun loadAvatar(view: ImageView, url: String?, placeHolderDrawable: Drawable) {
        if (url != null) {
            // The token is read when these headers are built and is sent in two header forms,
            // together with an issuer header.
            val headers = LazyHeaders.Builder()
                .addHeader("_token_", UserSession.getToken())
                .addHeader("Authorization", "Bearer " + UserSession.getToken())
                .addHeader("_token_issuer_", "1")
                .build()
            val glideUrl = GlideUrl(url, headers)

            // Glide binds the request to the view, so a later load into the same view replaces
            // this one.
            Glide
                .with(view)
                .load(glideUrl)
                .apply(RequestOptions.circleCropTransform().placeholder(placeHolderDrawable))
                .into(view)
        }
    }

    /**
     * Loads without any auth headers. setThreadAvatar uses it for hosts other than the image
     * server, so the session token is not attached to those requests.
     */
    private fun loadExternalAvatar(view: ImageView, url: String, placeHolderDrawable: Drawable) {
        Glide
            .with(view)
            .load(url)
            .apply(RequestOptions.circleCropTransform().placeholder(placeHolderDrawable))
            .into(view)
    }

    /**
     * Returns false when other is null or url has no host. If other has no host, equals(null) also
     * gives false. The comparison ignores case, so "IMG.example" and "img.example" match.
     */
    private fun isSameHost(url: String, other: String?): Boolean {
        if (other == null) return false
        val host = Uri.parse(url).host ?: return false
        return host.equals(Uri.parse(other).host, ignoreCase = true)
    }

    @SuppressLint("CheckResult")
    @BindingAdapter("setSizeText")
    @JvmStatic
    fun setSizeText(view: TextView, sizeBytes: Long?) {
        // A null size leaves the current text untouched.
        if (sizeBytes != null) {
            try {
                val size = sizeBytes
                view.text = formatFileSize(size)
            } catch (e: Exception) {
            }
        }
    }

    // Removes escaping so that nested JSON strings are parsed as objects
    @JvmStatic
    fun parseJson(jsonString: String?): JSONObject {
        // Example: {"d":"{\"t\":1}"} first becomes {"d":"{"t":1}"}, then {"d":{"t":1}"}, and
        // finally {"d":{"t":1}}. A null input gives an empty object, while malformed text throws
        // JSONException, which callers catch.
        return if (jsonString != null) {
            JSONObject(
                jsonString.replace("\\\"", "\"")
                    .replace("\"{", "{")
                    .replace("}\"", "}")
            )
        } else JSONObject()
    }

    /**
     * Copies the time of day of `to` onto a copy of `from`, so the difference is a whole number of
     * days. For example, from 23:50 Monday and to 00:10 Tuesday gives from as 00:10 Monday, which
     * is 24 hours and returns 1. It is negative when from is later than to.
     */
    private fun daysBetween(from: Calendar, to: Calendar): Long {
        val fromDate = (from.clone() as Calendar).apply {
            set(Calendar.HOUR_OF_DAY, to.get(Calendar.HOUR_OF_DAY))
            set(Calendar.MINUTE, to.get(Calendar.MINUTE))
            set(Calendar.SECOND, to.get(Calendar.SECOND))
            set(Calendar.MILLISECOND, to.get(Calendar.MILLISECOND))
        }.time
        val toDate = (to.clone() as Calendar).time
        // TimeUnit.convert truncates toward zero, so any leftover part of a day is dropped.
        return TimeUnit.DAYS.convert(toDate.time - fromDate.time, TimeUnit.MILLISECONDS)
    }

    /**
     * Returns null when the metadata has no "file" object, is null, or fails to parse. Each field
     * is optional and stays unset when absent or JSON null.
     */
    @JvmStatic
    fun parseFileInfo(metadata: String?): FileInfo? {
        try {
            val metadataJson = parseJson(metadata)
            if (!metadataJson.isNull("file")) {

                val fileJson = metadataJson.getJSONObject("file")
                val fileInfo = FileInfo()

                if (!fileJson.isNull("name")) {
                    fileInfo.name = fileJson.getString("name")
                }
                if (!fileJson.isNull("originalName")) {
                    fileInfo.originalName = fileJson.getString("originalName")
                }
                if (!fileJson.isNull("hashCode")) {
                    fileInfo.fileHashCode = fileJson.getString("hashCode")
                }
                if (!fileJson.isNull("link")) {
                    fileInfo.link = fileJson.getString("link")
                }
                if (!fileJson.isNull("mimeType")) {
                    // Lowercased here, so consumers can compare mime types without caring about
                    // case.
                    fileInfo.mimeType = fileJson.getString("mimeType").lowercase()
                }
                if (!fileJson.isNull("size")) {
                    fileInfo.size = fileJson.getLong("size")
                }

                return fileInfo
            }
        } catch (e: Exception) {
        }
        return null
    }

    /**
     * Uses integer division, so values truncate. For example, 1023 gives 1023 with the byte label,
     * 1536 gives 1 with the kilobyte label, and 5 GiB gives 5120 with the megabyte label, which is
     * the largest unit.
     */
    @JvmStatic
    fun formatFileSize(sizeBytes: Long): String {
        val sizeKB = sizeBytes / 1024
        return if (sizeKB < 1) "$sizeBytes بایت" else {
            val sizeMB = sizeKB / 1024
            if (sizeMB < 1) "$sizeKB کیلوبایت" else "$sizeMB مگابایت"
        }
    }

    /**
     * Builds the label for a timestamp string such as "2020-01-05T14:30:00", read in the device
     * time zone. Same calendar day gives "14:30". One day back gives yesterday, under seven days
     * gives the weekday name, and anything older gives a date. An unparsable string throws, and
     * formatMessageTime catches it.
     */
    private fun dayLabel(context: Context, isoString: String): String {
        val parser = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH)
            .apply { timeZone = TimeZone.getDefault() }
        val inputDate = Calendar.getInstance()
        val today = Calendar.getInstance().apply {
            timeZone = TimeZone.getDefault()
        }
        // Extra characters after the seconds are ignored by parse, but a string that does not
        // match the pattern throws here.
        inputDate.time = parser.parse(isoString)!!

        val yearInputDate = inputDate.get(Calendar.YEAR)
        val yearToday = today.get(Calendar.YEAR)

        val monthInputDate = inputDate.get(Calendar.MONTH)
        val monthToday = today.get(Calendar.MONTH)

        val dayInputDate = inputDate.get(Calendar.DAY_OF_MONTH)
        val dayToday = today.get(Calendar.DAY_OF_MONTH)

        if (yearInputDate == yearToday && monthInputDate == monthToday
            && dayInputDate == dayToday
        )
            // Takes characters 11 to 15 of the raw string, which are HH:mm, without reformatting,
            // so the string must follow the parsed pattern.
            return isoString.substring(11, 16)


        return when {

            // Because daysBetween aligns the time of day, 23:00 yesterday counts as 1 even when
            // only a few hours have passed.
            daysBetween(inputDate, today) == 1L
            -> context.getString(R.string.yesterday)

            // Also true for negative values, so a future timestamp on another day gets a weekday
            // name.
            daysBetween(inputDate, today) < 7L
            -> {
                // Calendar.DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday.
                val todayName = when (inputDate[Calendar.DAY_OF_WEEK]) {
                    1 -> context.getString(R.string.sunday)
                    2 -> context.getString(R.string.monday)
                    3 -> context.getString(R.string.tuesday)
                    4 -> context.getString(R.string.wednesday)
                    5 -> context.getString(R.string.thursday)
                    6 -> context.getString(R.string.friday)
                    7 -> context.getString(R.string.saturday)
                    else -> ""
                }
                todayName
            }

            else -> {
                // The Jalali branch runs unless the "englishLanguage" preference reads true.
                if (!PrefsUtil.getBoolean("englishLanguage")) {
                    // Despite their names, these two values hold the results of gregorianToJalali.
                    // Months go in zero-based, as Calendar.MONTH gives them, and come out read as
                    // zero-based, matching the 0 to 11 switch below.
                    val todayGregorian = JalaliCalendar.YearMonthDate(yearToday, monthToday, dayToday)
                        .let { JalaliCalendar.gregorianToJalali(it) }

                    val inputDateGregorian = JalaliCalendar.YearMonthDate(yearInputDate, monthInputDate, dayInputDate)
                        .let { JalaliCalendar.gregorianToJalali(it) }

                    // Within the same Jalali year the label is "day monthName". Otherwise it is a
                    // zero-padded numeric year/month/day.
                    when (todayGregorian.year == inputDateGregorian.year) {
                        true -> {
                            val month = when (inputDateGregorian.month) {
                                0 -> context.getString(R.string.farvardin)
                                1 -> context.getString(R.string.ordibehesht)
                                2 -> context.getString(R.string.khordad)
                                3 -> context.getString(R.string.tir)
                                4 -> context.getString(R.string.mordad)
                                5 -> context.getString(R.string.shahrivar)
                                6 -> context.getString(R.string.mehr)
                                7 -> context.getString(R.string.aban)
                                8 -> context.getString(R.string.azar)
                                9 -> context.getString(R.string.dey)
                                10 -> context.getString(R.string.bahman)
                                11 -> context.getString(R.string.esfand)
                                else -> ""
                            }
                            "${inputDateGregorian.day} $month"
                        }
                        false -> {
                            // Adds 1 to the month because it is stored zero-based.
                            DigitPadUtil.leftPad(inputDateGregorian.year, 2) + "/" +
                                    DigitPadUtil.leftPad(inputDateGregorian.month + 1, 2) + "/" +
                                    DigitPadUtil.leftPad(inputDateGregorian.day, 2)
                        }
                    }
                } else {
                    try {
                        // "MMM" uses the default locale for the short month name, and the year is
                        // added only when it differs from today's year.
                        if (inputDate[Calendar.YEAR] == today[Calendar.YEAR]) {
                            "${inputDate[Calendar.DAY_OF_MONTH]} ${
                                SimpleDateFormat("MMM")
                                    .format(inputDate.time)
                            }"
                        } else {
                            "${inputDate[Calendar.DAY_OF_MONTH]} ${
                                SimpleDateFormat("MMM")
                                    .format(inputDate.time)
                            } ${inputDate[Calendar.YEAR]}"
                        }
                    } catch (ex: Exception) {
                        "${inputDate[Calendar.DAY_OF_MONTH]} "
                    }
                }
            }
        }
    }

    /**
     * Returns "" for a null time or for any failure in dayLabel, so the view shows an empty label
     * instead of crashing.
     */
    private fun formatMessageTime(context: Context, time: String?): String {
        return if (time == null) ""
        else try {
            val str = dayLabel(context, time).trim()
            if (str.isEmpty()) System.out.print(str)
            return str
        } catch (e: Exception) {
            ""
        }
    }

    @BindingAdapter("imageJson")
    @JvmStatic
    fun setImageFromJson(view: ImageView, jsonString: String?) {
        // Expects data.imageUrl. A missing key throws inside the try, so the view keeps whatever
        // it already shows.
        if (jsonString != null) {
            try {
                val json = parseJson(jsonString)
                if (!json.isNull("data")) {
                    val dataJson = json.getJSONObject("data")
                    val imageUrl = dataJson.getString("imageUrl")
                    ImageLoadUtil.loadImage(view, imageUrl)
                }
            } catch (e: Exception) {
            }
        }
    }

    @BindingAdapter("expiryDateJson")
    @JvmStatic
    fun setExpiryDate(view: TextView, jsonString: String?) {
        if (jsonString != null) {
            try {
                val json = parseJson(jsonString)
                if (!json.isNull("data")) {
                    val dataJson = json.getJSONObject("data")
                    val expiryDateTime = dataJson.getString("expiryDateTime")
                    // The resource string is used as a format pattern with one argument, the date
                    // that DateUtil.formatDate produces.
                    val expiryDateFormat = view.context.getString(R.string.expireDate)
                    val formattedExpiryDate = String.format(
                        expiryDateFormat,
                        DateUtil.formatDate(expiryDateTime)
                    )
                    view.text = formattedExpiryDate
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Replaces every URLSpan already in the text with a LinkClickSpan over the same range.
     * Removing the URLSpan stops it from also opening the link itself. Text with no URLSpans is
     * reassigned unchanged.
     */
    private fun attachLinkClicks(
        textView: TextView, onLinkClick: ((url: String) -> Unit)?
    ) {
        with(SpannableStringBuilder.valueOf(textView.text)) {
            val urls = getSpans(0, length, URLSpan::class.java)

            for (urlSpan: URLSpan in urls) {
                setSpan(
                    LinkClickSpan(
                        onLinkClick,
                        urlSpan
                    ), getSpanStart(urlSpan), getSpanEnd(urlSpan), Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                removeSpan(urlSpan)
            }
            textView.text = this
            // Without LinkMovementMethod, a TextView does not dispatch clicks to ClickableSpans.
            textView.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    /**
     * The text argument is only checked for an http or https prefix. The spans come from whatever
     * text the view already holds, so URLSpans must be present on it for clicks to be routed.
     */
    @BindingAdapter("linkify")
    @JvmStatic
    fun linkifyChatMessage(view: TextView, text: String?) {
        if (text?.startsWith("https://") == true ||
            text?.startsWith("http://") == true
        ) {
            attachLinkClicks(
                textView = view,
                onLinkClick = { url -> EventBus.getDefault().post(OpenLinkEvent(url, true)) }
            )
        }
    }

    @SuppressLint("CheckResult")
    @BindingAdapter("setFileInfoText")
    @JvmStatic
    fun setFileInfoText(view: TextView, metadata: String?) {
        // Builds "size - type". For example, a size of 2048 with "image/png" gives the kilobyte
        // form of 2 followed by " - image". If neither field is present, the view is shown with
        // empty text.
        try {
            val fileInfo = parseFileInfo(metadata)
            if (fileInfo != null) {
                var text = ""

                fileInfo.size?.let {
                    val size = it
                    text = formatFileSize(size)
                }

                fileInfo.mimeType?.let { mimeType ->
                    val mimeParts = mimeType.split("/")
                    // split always returns at least one element, so the first part is the whole
                    // string when there is no slash.
                    if (mimeParts.isNotEmpty()) {
                        if (text.isNotEmpty()) text += " - "
                        text += mimeParts[0].lowercase()
                    }
                }

                view.text = text
                view.visibility = View.VISIBLE


            } else {
                view.visibility = View.GONE
            }
        } catch (e: Exception) {
            view.visibility = View.GONE
        }
    }

    @SuppressLint("CheckResult")
    @BindingAdapter("setFileNameText")
    @JvmStatic
    fun setFileName(view: TextView, metadata: String?) {
        try {
            val fileInfo = parseFileInfo(metadata)
            if (fileInfo != null) {
                // Prefers name over originalName and falls back to the unknown_file string when
                // both are missing, when there is no file object, or on any error.
                if (fileInfo.name != null) view.text = fileInfo.name
                else if (fileInfo.originalName != null) view.text = fileInfo.originalName
                else view.text = view.context.getString(R.string.unknown_file)

            } else {
                view.text = view.context.getString(R.string.unknown_file)
            }
        } catch (e: Exception) {
            view.text = view.context.getString(R.string.unknown_file)
        }
    }

    @SuppressLint("CheckResult")
    @BindingAdapter("setFileImage")
    @JvmStatic
    fun setFileImage(view: ImageView, fileInfoString: String?) {
        try {
            val fileInfo = parseFileInfo(fileInfoString)
            // Loads only when the mime type contains the IMAGE value and a link exists. Otherwise
            // the view is left as it is, since nothing is cleared.
            if (fileInfo != null && fileInfo.mimeType != null && fileInfo.link != null) {
                if (fileInfo.mimeType!!.lowercase().contains(MessageFileMimeTypes.IMAGE.get())) {
                    ImageLoader.loadImage(
                        fileInfo.link!!,
                        view,
                        R.drawable.transparent
                    )
                }
            }
        } catch (e: Exception) {
        }
    }

    @SuppressLint("CheckResult")
    @BindingAdapter("amountJson")
    @JvmStatic
    fun setAmountText(view: TextView, jsonString: String?) {
        if (jsonString != null) {
            try {
                val json = parseJson(jsonString)
                if (!json.isNull("data")) {
                    val dataJson = json.getJSONObject("data")
                    // getInt throws on a missing or non-numeric amount, which the catch swallows,
                    // leaving the text unchanged.
                    val amount = dataJson.getInt("amount")
                    val amountFormatted =
                        AmountFormatUtil.normalizeAmount(amount).toLong()
                    val amountTextFormatted = AmountFormatUtil.formatAmount(amountFormatted, false)
                    view.text = amountTextFormatted
                }
            } catch (e: Exception) {
            }
        }
    }

    @SuppressLint("CheckResult")
    @BindingAdapter("dataJson")
    @JvmStatic
    fun setDataText(view: TextView, jsonString: String?) {
        if (jsonString != null) {
            try {
                val json = parseJson(jsonString)
                if (!json.isNull("data")) {
                    val dataJson = json.getJSONObject("data")
                    val text = dataJson.getString("text")
                    view.text = text
                }
            } catch (e: Exception) {
            }
        }
    }

    @SuppressLint("CheckResult")
    @BindingAdapter("amountX10Json")
    @JvmStatic
    fun setAmountTimesTen(view: TextView, jsonString: String?) {
        if (jsonString != null) {
            try {
                val json = parseJson(jsonString)
                if (!json.isNull("data")) {
                    val dataJson = json.getJSONObject("data")
                    val amount = dataJson.getInt("amount")
                    // Multiplies after normalizing. For example, a normalized 1500 is formatted as
                    // 15000.
                    val amountFormatted =
                        AmountFormatUtil.normalizeAmount(amount).toLong()
                    val amountTextFormatted = AmountFormatUtil.formatAmount(
                        amountFormatted * 10L,
                        false
                    )
                    view.text = amountTextFormatted
                }
            } catch (e: Exception) {
            }
        }
    }

    @BindingAdapter("marginTopPadding")
    @JvmStatic
    fun setTopMargin(view: View, marginTopPadding: Float) {
        // The cast throws if the parent's layout params are not MarginLayoutParams, and nothing
        // catches it. The Float is truncated toward zero, so 8.9 becomes 8, and it is used as
        // pixels with no dp conversion.
        val params = view.layoutParams as ViewGroup.MarginLayoutParams
        params.setMargins(
            params.leftMargin, marginTopPadding.toInt(),
            params.rightMargin, params.bottomMargin
        )
        // Reassigning the params is what requests a new layout, so editing them alone would not
        // move the view.
        view.layoutParams = params
    }

    /**
     * With the default requireAll, the adapter runs only when both setImage and fallback are
     * bound.
     */
    @SuppressLint("CheckResult")
    @BindingAdapter(value = ["setImage", "fallback"])
    @JvmStatic
    fun setThreadAvatar(
        view: ImageView,
        image: String?,
        title: String?
    ) {
        // Uses the first character of the title, or "?" when the title is null or empty, as the
        // letter of the placeholder.
        val name = if (!title.isNullOrEmpty()) title.substring(0, 1) else "?"

        val colorDrawable = ImageLoader.createTextDrawable(view.context, name, 50)
        // Set before any load so the letter shows while the image loads, or stays when the image
        // is null.
        view.setImageDrawable(colorDrawable)

        // Values containing "http" are treated as full URLs. The token is sent only when their
        // host matches the host of the URL that ImageLoader.getImageUrl derives from them.
        if (image != null && image.contains("http")) {
            if (isSameHost(image, ImageLoader.getImageUrl(image)))
                loadAvatar(view = view, url = image, placeHolderDrawable = colorDrawable)
            else
                loadExternalAvatar(view = view, url = image, placeHolderDrawable = colorDrawable)
        } else if (image != null) {
            // Any other non-null value is resolved to a URL through ImageLoader.getImageUrl and
            // loaded with auth headers.
            val url = ImageLoader.getImageUrl(image)
            loadAvatar(view = view, url = url, placeHolderDrawable = colorDrawable)
        }
    }

    /**
     * A non-empty lastMessage wins. Otherwise lastMessageVO is described by its messageType, its
     * file metadata, or its system actionType. A null thread, or a case with nothing to show,
     * leaves the current text in place.
     */
    @BindingAdapter("lastMessagePreview")
    @JvmStatic
    fun setLastMessagePreview(view: TextView, thread: Thread?) {
        if (thread == null) return
        try {
            val lastMessage = thread.lastMessage
            if (!lastMessage.isNullOrEmpty()) {
                view.text = lastMessage
                return
            }

            val lastMessageVO = thread.lastMessageVO
            if (lastMessageVO != null) {
                // Despite its name, this holds a FileInfo, or null when the metadata is null or
                // has no file object.
                val metadataJson = lastMessageVO.metadata?.let { parseFileInfo(it) }
                val systemMetadataJson = lastMessageVO.systemMetadata?.let { parseJson(it) }
                val messageType = lastMessageVO.messageType
                val message = lastMessageVO.message

                // Handle different message types
                val displayText = when (messageType) {
                    // Text message
                    1 -> if (!message.isNullOrEmpty()) message else null

                    // Image message
                    7 -> if (!message.isNullOrEmpty())
                        message
                    else view.context.getString(R.string.image_file)

                    else -> {
                        when {
                            // File metadata is checked before system metadata, so a message with
                            // both is shown as a file.
                            metadataJson != null -> {
                                if (!message.isNullOrEmpty()) message
                                else view.context.getString(R.string.default_file)
                            }
                            // Reached only when systemMetadata parsed and has a non-null
                            // actionType. The smart cast allows getInt without a null check.
                            systemMetadataJson?.isNull("actionType") == false -> {
                                val i = systemMetadataJson.getInt("actionType")
                                when (i) {
                                    // Money Transfer
                                    MessageActionType.TRANSFER_TO_CONTACT.get() ->
                                        view.context.getString(R.string.service_transfer_money)

                                    // Gift Credit
                                    MessageActionType.GIFT_CREDIT.get() ->
                                        view.context.getString(R.string.giftCard)

                                    else -> view.context.getString(R.string.unknown_message)
                                }
                            }
                            else -> null
                        }
                    }
                }

                // Leave the current text untouched when there is nothing to show
                if (displayText != null) view.text = displayText
            } else {
                // Shown only when the thread has neither lastMessage text nor a lastMessageVO.
                view.text = view.context.getString(R.string.no_message_sent)
            }
        } catch (e: Exception) {
        }
    }

    @BindingAdapter("messageTime")
    @JvmStatic
    fun setMessageTime(view: TextView, timestamp: Long?) {
        if (timestamp != null) {
            view.visibility = View.VISIBLE
            // Depends on DateUtil.toDateString producing the pattern that dayLabel parses. Any
            // mismatch shows an empty, but visible, label.
            val time = formatMessageTime(view.context, DateUtil.toDateString(timestamp))
            view.text = time
        } else view.visibility = View.GONE
    }

    /**
     * Returns null when metadata is null, unparsable, or lacks correlationId.
     */
    fun getCorrelationId(item: Thread): String? {
        if (item.metadata != null) {
            try {
                val metaData = JSONObject(item.metadata)
                if (!metaData.isNull("correlationId"))
                    return metaData.getString("correlationId")

            } catch (e: Exception) {
            }
        }
        return null
    }

    /**
     * Checks in priority order: support, then bot, then group, then direct. For example, a group
     * whose metadata has providerServiceId is classed as BOT.
     */
    fun getThreadType(item: Thread): Int {
        return if (isSupportThread(item)) ThreadType.SUPPORT.get()
        else if (isBot(item)) ThreadType.BOT.get()
        else if (isGroupThread(item)) ThreadType.GROUP.get()
        else ThreadType.DIRECT.get()
    }

    /**
     * Uses the same providerServiceId test as applyThreadIcon. Unparsable metadata counts as not a
     * bot.
     */
    fun isBot(item: Thread): Boolean {
        if (item.metadata != null) {
            try {
                val metaData = JSONObject(item.metadata)
                return !metaData.isNull("providerServiceId")
            } catch (e: Exception) {
            }
        }
        return false
    }

    /**
     * Reads the isGroup flag, not the type values 1 and 2 that applyThreadIcon checks.
     */
    fun isGroupThread(item: Thread): Boolean {
        return item.isGroup
    }

    /**
     * True only when isSupport is present, not null, and reads as true. A value getBoolean cannot
     * read throws, which is caught and gives false.
     */
    fun isSupportThread(item: Thread): Boolean {
        return if (item.metadata != null) {
            try {
                val metaData = JSONObject(item.metadata)
                !metaData.isNull("isSupport") &&
                        metaData.getBoolean("isSupport")

            } catch (e: Exception) {
                false
            }
        } else false
    }
}
