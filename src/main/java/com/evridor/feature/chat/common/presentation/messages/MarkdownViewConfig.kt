package com.evridor.feature.chat.common.presentation.messages

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow

/**
 * Configuration used when rendering Markdown content.
 *
 * You can use this to customize how text, links, quotes, and other Markdown
 * elements are displayed.
 *
 * @property bodyStyle The text style for normal paragraphs.
 * @property bodyColor The default color of the text.
 * @property textAlign The alignment of text inside the view.
 * @property maxLines Maximum number of lines to display.
 * @property overflow How text should handle overflow (clip, ellipsis, etc.).
 * @property searchKeyword An optional keyword to highlight within the markdown.
 * @property highlightedBackgroundColor Background color for highlighted search terms.
 * @property highlightedTextColor Text color for highlighted search terms.
 * @property mentionColor Color used for @mentions.
 * @property linkColor Color for Markdown-style links (e.g., `[text](url)`).
 * @property emailColor Color for detected email addresses.
 * @property quoteBackgroundColor Background color for blockquotes.
 * @property quoteTextColor Text color for blockquotes.
 * @property onLongClicked Called when long-click triggered. Useful for context menus.
 * @property onClick Called when the entire view is clicked.
 * @property onLinkClick Called when a Markdown link is clicked.
 * @property onEmailClick Called when an email address is clicked.
 * @property onMentionClick Called when a mention is clicked.
 *
 */
@Suppress("LongParameterList")
class MarkdownViewConfig private constructor(
    val bodyStyle: TextStyle,
    val bodyColor: Color,
    val textAlign: TextAlign,
    val maxLines: Int,
    val overflow: TextOverflow,
    val searchKeyword: String?,
    val highlightedBackgroundColor: Color,
    val highlightedTextColor: Color,
    val mentionColor: Color,
    val linkColor: Color,
    val emailColor: Color,
    val quoteBackgroundColor: Color,
    val quoteTextColor: Color,
    val onLongClicked: () -> Unit,
    val onClick: () -> Unit,
    val onLinkClick: (String) -> Unit,
    val onEmailClick: (String) -> Unit,
    val onMentionClick: (String) -> Unit,
) {
    /**
     * Returns a copy of this config with some values changed.
     */
    @Suppress("ComplexMethod", "LongParameterList")
    fun copy(
        bodyStyle: TextStyle = this.bodyStyle,
        bodyColor: Color = this.bodyColor,
        textAlign: TextAlign = this.textAlign,
        maxLines: Int = this.maxLines,
        overflow: TextOverflow = this.overflow,
        searchKeyword: String? = this.searchKeyword,
        highlightedBackgroundColor: Color = this.highlightedBackgroundColor,
        highlightedTextColor: Color = this.highlightedTextColor,
        mentionColor: Color = this.mentionColor,
        linkColor: Color = this.linkColor,
        emailColor: Color = this.emailColor,
        quoteBackgroundColor: Color = this.quoteBackgroundColor,
        quoteTextColor: Color = this.quoteTextColor,
        onLongClicked: () -> Unit = this.onLongClicked,
        onClick: () -> Unit = this.onClick,
        onLinkClick: (String) -> Unit = this.onLinkClick,
        onEmailClick: (String) -> Unit = this.onEmailClick,
        onMentionClick: (String) -> Unit = this.onMentionClick,
    ): MarkdownViewConfig {
        // Omitted arguments default to this instance's values, so the result shares the same style
        // objects and callback instances. A new property has to be added here and to the
        // constructor, equals, hashCode and toString together.
        return MarkdownViewConfig(
            bodyStyle = bodyStyle,
            bodyColor = bodyColor,
            textAlign = textAlign,
            maxLines = maxLines,
            overflow = overflow,
            searchKeyword = searchKeyword,
            highlightedBackgroundColor = highlightedBackgroundColor,
            highlightedTextColor = highlightedTextColor,
            mentionColor = mentionColor,
            linkColor = linkColor,
            emailColor = emailColor,
            quoteBackgroundColor = quoteBackgroundColor,
            quoteTextColor = quoteTextColor,
            onLongClicked = onLongClicked,
            onClick = onClick,
            onLinkClick = onLinkClick,
            onEmailClick = onEmailClick,
            onMentionClick = onMentionClick,
        )
    }

    /**
     * This is structural equality over all eighteen properties, so a copy with no arguments
     * changed equals its source.
     */
    @Suppress("CyclomaticComplexMethod")
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The class is final, so this is-check keeps equals symmetric.
        if (other !is MarkdownViewConfig) return false

        if (bodyStyle != other.bodyStyle) return false
        if (bodyColor != other.bodyColor) return false
        if (textAlign != other.textAlign) return false
        if (maxLines != other.maxLines) return false
        if (overflow != other.overflow) return false
        // Two null keywords are equal, so configs without a search keyword match each other.
        if (searchKeyword != other.searchKeyword) return false
        if (highlightedBackgroundColor != other.highlightedBackgroundColor) return false
        if (highlightedTextColor != other.highlightedTextColor) return false
        if (mentionColor != other.mentionColor) return false
        if (linkColor != other.linkColor) return false
        if (emailColor != other.emailColor) return false
        if (quoteBackgroundColor != other.quoteBackgroundColor) return false
        if (quoteTextColor != other.quoteTextColor) return false
        // Callbacks are compared with their own equals. For an ordinary lambda that means
        // identity, so configs built around freshly created lambda instances never compare equal,
        // even when all styling matches.
        if (onLongClicked != other.onLongClicked) return false
        if (onClick != other.onClick) return false
        if (onLinkClick != other.onLinkClick) return false
        if (onEmailClick != other.onEmailClick) return false
        if (onMentionClick != other.onMentionClick) return false

        return true
    }

    @Suppress("CyclomaticComplexMethod")
    override fun hashCode(): Int {
        // This covers exactly the properties equals compares, so equal configs always hash alike.
        // Any property added to equals must also be added here.
        var result = bodyStyle.hashCode()
        result = 31 * result + bodyColor.hashCode()
        result = 31 * result + textAlign.hashCode()
        result = 31 * result + maxLines.hashCode()
        result = 31 * result + overflow.hashCode()
        // A null searchKeyword contributes 0 before the next multiply by 31. The Int may wrap on
        // overflow, which only changes the hash value and does not affect correctness.
        result = 31 * result + (searchKeyword?.hashCode() ?: 0)
        result = 31 * result + highlightedBackgroundColor.hashCode()
        result = 31 * result + highlightedTextColor.hashCode()
        result = 31 * result + mentionColor.hashCode()
        result = 31 * result + linkColor.hashCode()
        result = 31 * result + emailColor.hashCode()
        result = 31 * result + quoteBackgroundColor.hashCode()
        result = 31 * result + quoteTextColor.hashCode()
        result = 31 * result + onLongClicked.hashCode()
        result = 31 * result + onClick.hashCode()
        result = 31 * result + onLinkClick.hashCode()
        result = 31 * result + onEmailClick.hashCode()
        result = 31 * result + onMentionClick.hashCode()

        return result
    }

    /**
     * Callbacks print through their default toString, and an absent searchKeyword prints as null.
     * The keyword is printed in full, with no escaping or shortening.
     */
    override fun toString(): String {
        return "MarkdownViewConfig(bodyStyle=$bodyStyle, bodyColor=$bodyColor, textAlign=$textAlign, maxLines=$maxLines," +
            " overflow=$overflow, searchKeyword=$searchKeyword, highlightedBackgroundColor=$highlightedBackgroundColor," +
            " highlightedTextColor=$highlightedTextColor, mentionColor=$mentionColor, linkColor=$linkColor, emailColor=$emailColor," +
            " quoteBackgroundColor=$quoteBackgroundColor, quoteTextColor=$quoteTextColor, onLongClicked=$onLongClicked, onClick=$onClick," +
            " onLinkClick=$onLinkClick, onEmailClick=$onEmailClick, onMentionClick=$onMentionClick)"
    }
}
