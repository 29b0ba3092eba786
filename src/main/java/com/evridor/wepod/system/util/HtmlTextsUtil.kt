/*
 * Sets formatted text on TextViews: each setter joins string resources with bold markup around a
 * value and hands the result to applyHtml. On API 24 and later applyHtml renders it as HTML; on
 * older versions it removes the br and b tags and shows plain text. If any nullable argument is
 * null, the setter returns early and the view keeps its earlier text. @JvmStatic makes each setter
 * callable from Java as a static method.
 */
package com.evridor.wepod.system.util

import android.os.Build
import android.text.Html
import android.text.TextPaint
import android.text.style.URLSpan
import android.widget.TextView
import com.evridor.wepod.R
import com.evridor.wepod.system.enums.ScoringStatus

object HtmlTextsUtil {

    private class URLSpanLineNone protected constructor() : URLSpan(null as String?) {
        /**
         * Calls super first so URLSpan applies its link colour and underline, then turns only the
         * underline off.
         */
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = false
        }
    }

    private fun applyHtml(view: TextView, html: String) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // FROM_HTML_MODE_COMPACT separates block elements with single line breaks; the flag
            // exists only from API 24, hence the version check.
            view.text = Html.fromHtml(html, Html.FROM_HTML_MODE_COMPACT)
        } else {
            // Older platforms show the text with the markup tags stripped
            view.text = html
                .replace("<br>", "")
                .replace("</br>", "")
                .replace("<b>", "")
                .replace("</b>", "")
        }
    }

    @JvmStatic
    fun setSelectBranchDescription(view: TextView, description: String?) {
        if (description != null) {
            // For example, description "Main" gives the prefix, then " <b>Main</b> ", then the
            // suffix, with the branch name shown in bold.
            val selectBranchText = "${view.context.getString(R.string.select_branch_description_prefix)}" +
                    " <b>$description</b> ${view.context.getString(R.string.select_branch_description_suffix)}"
            applyHtml(view, selectBranchText)
        }
    }

    @JvmStatic
    fun setHtmlText(view: TextView, html: String?) {
        if (html != null) {
            applyHtml(view, html)
        }
    }

    @JvmStatic
    fun setScoringStatusText(view: TextView, ScoringLimitDays: Int?, ScoringStatusValue: Int?) {
        if (ScoringLimitDays != null && ScoringStatusValue != null) {
            // Each branch value is compared in turn with a ScoringStatus code; any other value
            // falls to else and leaves the view unchanged.
            when (ScoringStatusValue) {
                ScoringStatus.SCORING_NOT_STARTED.get() -> {
                    // ScoringLimitDays goes into the bold day-count segment, so 30 puts a bold 30
                    // between the second and third resource strings.
                    val scoringText = view.context.getString(R.string.scoring_not_started_prefix1) +
                            " <b> \u201Cشروع امتیازگیری\u201D </b>${view.context.getString(R.string.scoring_not_started_prefix2)}" +
                            " <b>به مدت $ScoringLimitDays روز </b>${view.context.getString(R.string.scoring_not_started_prefix3)}" +
                            " <b>طرح نقره\u200cای </b>${view.context.getString(R.string.scoring_not_started_suffix)}"
                    applyHtml(view, scoringText)
                }
                ScoringStatus.SCORING_IN_PROGRESS.get() -> {
                    val scoringText = "${view.context.getString(R.string.scoring_in_progress_prefix)}" +
                            " <b>حداقل $ScoringLimitDays روز </b>${view.context.getString(R.string.scoring_in_progress_prefix2)}" +
                            " <b>طرح نقره\u200cای </b>${view.context.getString(R.string.scoring_in_progress_suffix)}"
                    applyHtml(view, scoringText)
                }
                // Insufficient and sufficient scores share one text, which states the day window
                // taken from ScoringLimitDays.
                ScoringStatus.IN_SUFFICIENT_SCORE.get(), ScoringStatus.SUFFICIENT_SCORE.get() -> {
                    val scoringText = "${view.context.getString(R.string.scoring_in_sufficient_score_prefix)}" +
                            " <b>طی $ScoringLimitDays روز گذشته </b>${view.context.getString(R.string.scoring_in_sufficient_score_prefix2)}" +
                            " <b>دریافت تسهیلات بیشتر </b>${view.context.getString(R.string.scoring_in_sufficient_score_suffix)}"
                    applyHtml(view, scoringText)
                }
                else -> {
                }
            }
        }
    }

    @JvmStatic
    fun setCreditExtensionText(view: TextView, extensionValue: Int, extensionType: String) {
        // Both arguments are non-null, so text is always set; extensionValue 3 with extensionType
        // "X" puts a bold "3 X " between prefix and suffix.
        val creditExtensionText = "${view.context.getString(R.string.credit_extension_prefix)}" +
                " <b>$extensionValue $extensionType </b> ${view.context.getString(R.string.credit_extension_suffix)}"
        applyHtml(view, creditExtensionText)
    }

    @JvmStatic
    fun setWepodCreditRemainingDays(view: TextView, remainingDays: Int?) {
        // Only null is skipped; a count of 0 or a negative count is still shown as a bold day
        // count.
        if (remainingDays != null) {
            val remainingDaysText = "${view.context.getString(R.string.wepod_credit_remaining_days_prefix)}" +
                    " <b>$remainingDays روز</b> ${view.context.getString(R.string.wepod_credit_remaining_days_suffix)}"
            applyHtml(view, remainingDaysText)
        }
    }

    @JvmStatic
    fun setDigitalExpenseRemainingText(view: TextView, remainingDays: Int?) {
        // Same layout as setWepodCreditRemainingDays, but with the digital expense prefix and
        // suffix resources.
        if (remainingDays != null) {
            val remainingDaysText = "${view.context.getString(R.string.digital_expense_expired_remaining_prefix)}" +
                    " <b>$remainingDays روز</b> ${view.context.getString(R.string.digital_expense_expired_remaining_suffix)}"
            applyHtml(view, remainingDaysText)
        }
    }

    @JvmStatic
    fun setWepodCreditScore(view: TextView, score: Int?) {
        if (score != null) {
            // The score sits inside the b and u markup ahead of the suffix resource, and no prefix
            // is used.
            val remainingDaysText = " <b> <u>$score امتیاز</b> </u>" +
                    view.context.getString(R.string.wepod_credit_score_suffix)
            applyHtml(view, remainingDaysText)
        }
    }
}
