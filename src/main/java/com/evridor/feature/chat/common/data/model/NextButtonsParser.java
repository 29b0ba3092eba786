/*
 * Splits a chat message into display text and a list of NextButton entries read from the first
 * NEXTBUTTONS block, whose tags may be raw angle brackets or HTML-escaped. parse finds the block
 * with one shared precompiled regex and passes the block's inner text to parseButtons. It then
 * cuts the whole block out of the message and trims trailing whitespace. parseButtons runs a lazy
 * sequence chain built from the three static lambda methods through their Function1 wrappers: it
 * trims each element, keeps dash lines, maps each one to a button, then applies a final filter.
 */
package com.evridor.feature.chat.common.data.model;

import java.util.List;

import kotlin.collections.CollectionsKt;
import lib.CharSequenceSequence;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import kotlin.text.CharsKt;
import kotlin.sequences.FilteringSequence;
import kotlin.text.MatchResult;
import lib.NullCheckPredicate;
import kotlin.text.Regex;
import kotlin.text.RegexOption;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.text.StringsKt;
import kotlin.sequences.TransformingSequence;

public final class NextButtonsParser {
    public static final int $stable;
    private static final String CLOSE_TAG = "/NEXTBUTTONS";
    public static final NextButtonsParser INSTANCE = new NextButtonsParser();
    private static final String OPEN_TAG = "NEXTBUTTONS";
    private static final Regex blockRegex;

    private NextButtonsParser() {
    }

    static {
        // [\s\S] lets the lazy group span newlines without DOTALL, and *? stops at the first
        // closing tag. The opening and closing tags may mix raw and escaped forms, and IGNORE_CASE
        // also accepts lowercase tags.
        Regex regex = new Regex("(?:<" + OPEN_TAG + ">|&lt;" + OPEN_TAG + "&gt;)([\\s\\S]*?)(?:<" + CLOSE_TAG + ">|&lt;" + CLOSE_TAG + "&gt;)", RegexOption.IGNORE_CASE);
        blockRegex = regex;
        $stable = 8;
    }

    public final ParsedNextButtons parse(String str) {
        ParsedNextButtons parsedNextButtons;
        // Null and empty input give no buttons, and null text becomes an empty string.
        if (str == null || str.length() == 0) {
            return new ParsedNextButtons(str == null ? "" : str, CollectionsKt.emptyList());
        }
        // Only the first block is used, so any later block stays in the returned text. Without a
        // match the text is returned untouched, not even trimmed.
        MatchResult match = blockRegex.find(str, 0);
        if (match == null) {
            parsedNextButtons = new ParsedNextButtons(str, CollectionsKt.emptyList());
        } else {
            String block = CollectionsKt.getOrNull(match.getGroupValues(), 1);
            if (block == null) {
                block = "";
            }
            List<NextButton> buttons = parseButtons(block);
            // The range is inclusive, so the cut keeps the text before start and the text after
            // endInclusive.
            IntRange range = match.getRange();
            int intValue = range.getStart().intValue();
            int endInclusive = range.getEndInclusive().intValue();
            Intrinsics.checkNotNullParameter(str, "");
            if (!(endInclusive + 1 >= intValue)) {
                throw new IndexOutOfBoundsException("End index (" + (endInclusive + 1) + ") is less than start index (" + intValue + ").");
            }
            // Cut the matched block out of the text
            String text = new StringBuilder(str.length() - (endInclusive + 1 - intValue)).append((CharSequence) str, 0, intValue).append((CharSequence) str, endInclusive + 1, str.length()).toString();
            Intrinsics.checkNotNullExpressionValue(text, "");
            Intrinsics.checkNotNullParameter(text, "");
            // Trims only trailing whitespace, so "Hello\n<NEXTBUTTONS>- Yes</NEXTBUTTONS>\n"
            // becomes "Hello". Leading whitespace is kept, and a remainder that is all whitespace
            // becomes empty.
            int length = text.length() - 1;
            while (true) {
                if (length < 0) {
                    text = "";
                    break;
                } else if (!CharsKt.isWhitespace(text.charAt(length))) {
                    text = text.subSequence(0, length + 1).toString();
                    break;
                } else {
                    length--;
                }
            }
            parsedNextButtons = new ParsedNextButtons(text, buttons);
        }
        return parsedNextButtons;
    }

    public static final String parseButtons$lambda$0(String str) {
        Intrinsics.checkNotNullParameter(str, "");
        return StringsKt.trim((CharSequence) str).toString();
    }

    /**
     * The check is case-sensitive and runs on an element that is already trimmed, so indented dash
     * lines qualify and other lines in the block, such as prose, are skipped.
     */
    public static final boolean parseButtons$lambda$1(String str) {
        Intrinsics.checkNotNullParameter(str, "");
        return StringsKt.startsWith(str, "-", false);
    }

    // Parses a line of the form "- title | type | value"
    public static final NextButton parseButtons$lambda$2(String str) {
        // Splitting on every bar means a title cannot contain one, and parts after the third are
        // ignored; for example, "- Pay | 2 | -" gives title Pay, type from(2) and a null value.
        Intrinsics.checkNotNullParameter(str, "");
        List<String> parts = StringsKt.split((CharSequence) StringsKt.trim((CharSequence) StringsKt.removePrefix(str, (CharSequence) "-")).toString(), new String[]{"|"}, false, 0);
        String titlePart = CollectionsKt.getOrNull(parts, 0);
        String title;
        if (titlePart != null) {
            title = StringsKt.trim((CharSequence) titlePart).toString();
        } else {
            title = null;
        }
        if (title == null) {
            title = "";
        }
        // A missing or blank title, as in "- | 1", returns null for that line.
        if (title.length() == 0) {
            return null;
        }
        NextButtonType.Companion companion = NextButtonType.Companion;
        String typePart = CollectionsKt.getOrNull(parts, 1);
        String typeText;
        Integer typeCode;
        // A missing or non-decimal type, such as "abc" or "1.5", passes null to
        // NextButtonType.from.
        if (typePart != null && (typeText = StringsKt.trim((CharSequence) typePart).toString()) != null) {
            Intrinsics.checkNotNullParameter(typeText, "");
            typeCode = StringsKt.toIntOrNull(typeText, 10);
        } else {
            typeCode = null;
        }
        NextButtonType from = companion.from(typeCode);
        String value = null;
        String valuePart = CollectionsKt.getOrNull(parts, 2);
        if (valuePart != null) {
            String trimmedValue = StringsKt.trim((CharSequence) valuePart).toString();
            // An empty value or a lone dash placeholder leaves value null.
            if (trimmedValue != null && trimmedValue.length() > 0 && !Intrinsics.areEqual(trimmedValue, "-")) {
                value = trimmedValue;
            }
        }
        return new NextButton(title, from, value);
    }

    private final List<NextButton> parseButtons(String str) {
        Intrinsics.checkNotNullParameter(str, "");
        Sequence lines = new CharSequenceSequence(str);
        Sequence trimmedLines = new TransformingSequence(lines, new NextButtonsParser$$ExternalSyntheticLambda0());
        Sequence buttonLines = new FilteringSequence(trimmedLines, true, new NextButtonsParser$$ExternalSyntheticLambda1());
        Sequence mapped = new TransformingSequence(buttonLines, new NextButtonsParser$$ExternalSyntheticLambda2());
        Intrinsics.checkNotNullParameter(mapped, "");
        // With sendWhen set to false, FilteringSequence keeps the elements for which
        // NullCheckPredicate returns false.
        Sequence filterNotNull = new FilteringSequence(mapped, false, new NullCheckPredicate());
        Intrinsics.checkNotNullParameter(filterNotNull, "");
        return SequencesKt.toList(filterNotNull);
    }
}
