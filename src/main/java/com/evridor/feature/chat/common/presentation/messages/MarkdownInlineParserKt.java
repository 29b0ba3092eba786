/*
 * Turns one line of chat text into a tree of MarkdownInlineToken values. parseMarkdownInline
 * starts parseInline at depth 0. parseInline walks the string one position at a time and buffers
 * plain characters in a StringBuilder. When a marker opens a span that also closes, it flushes the
 * buffer as a Text token and emits a Code, Link, Strike, Italic, Bold, BoldItalic, Url, Email or
 * Mention token. Strike and emphasis bodies recurse with depth plus one, link labels are parsed at
 * depth 1, and a marker that never closes stays literal text. The three regexes are compiled once
 * and shared by every call.
 */
package com.evridor.feature.chat.common.presentation.messages;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.CharsKt;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public final class MarkdownInlineParserKt {
    /**
     * Matches a scheme of a letter and then letters, digits, plus, dot or hyphen, followed by ://,
     * then runs until whitespace, an angle bracket, any bracket or brace, or a quote; the ^
     * anchors it to the start of the tail it is given.
     */
    private static final Regex urlPrefixRegex;

    /**
     * A local part of letters, digits and ._%+-, then an @, a domain, a dot and at least two
     * letters, anchored at the start of the tail.
     */
    private static final Regex emailRegex;

    /**
     * An @ followed by a letter, digit or underscore, then any run of those plus dot and hyphen,
     * so a trailing dot is included in the match.
     */
    private static final Regex mentionRegex;

  /**
   * Rejects null and parses from depth 0, so spans nested up to eleven levels deep (depths 0 to
   * 10) are still parsed before the cut-off.
   */
  public static final List<MarkdownInlineToken> parseMarkdownInline(final String str) {
    Intrinsics.checkNotNullParameter(str, "");
    return parseInline(str, 0);
  }

  /**
   * Adjacent plain characters collect in sb until the next token or the end of the string, so each
   * stretch of plain text becomes a single Text token.
   */
  private static final List<MarkdownInlineToken> parseInline(final String str, final int depth) {
    // Nesting deeper than 10 levels is kept as plain text
    if (depth > 10) {
      return CollectionsKt.listOf(new MarkdownInlineToken.Text(str));
    }
    final List<MarkdownInlineToken> list = new ArrayList<>();
    final StringBuilder sb = new StringBuilder();
    final int length = str.length();

    int pos = 0;
    // The branches are tried in a fixed order: backtick, link, ~~, *, _, then atom. The first
    // branch that matches wins, so markup inside a code span or a link URL is never parsed.
    while (pos < length) {
        final char ch = str.charAt(pos);
        if (ch == '`') {
            // Counts the opening run of backticks starting at pos.
            int ticks = 0;
            while (true) {
                final int next = pos + ticks;
                if (next >= length || str.charAt(next) != '`') {
                    break;
                }
                ticks++;
            }
            // The closer is searched for just after the opening run and needs that many
            // consecutive backticks; indexOfRun accepts the first place with at least that many.
            final int closeIndex = indexOfRun(str, '`', pos + ticks, ticks);
            if (closeIndex >= 0) {
                flushText(sb, list);
                final String code = str.substring(pos + ticks, closeIndex);
                Intrinsics.checkNotNullExpressionValue(code, "");
                // Only newlines, carriage returns and spaces at both ends are trimmed; the body is
                // not parsed for markup.
                list.add(new MarkdownInlineToken.Code(StringsKt.trim(code, new char[]{'\n', '\r', ' '})));
                pos = closeIndex + ticks;
            } else {
                // Only one backtick is consumed, so the rest of the run is retried one tick
                // shorter. For "``a`", two ticks find no closer and one tick becomes text; a
                // single tick then closes at index 3, giving Text("`") and Code("a").
                sb.append('`');
                pos++;
            }
        } else if (ch == '[') {
            final ParsedLink link = tryParseLink(str, pos);
            if (link != null) {
                flushText(sb, list);
                list.add(link.getToken());
                // getEndIndex is the absolute index after the closing ) or }, unlike an atom's
                // offset, which is relative.
                pos = link.getEndIndex();
            } else {
                sb.append(ch);
                pos++;
            }
        } else if (StringsKt.startsWith(str, "~~", pos, false)) {
            int start = pos + 2;
            final int closeIndex = indexOfLiteral(str, "~~", start);
            if (closeIndex >= 0) {
                flushText(sb, list);
                final String inner = str.substring(start, closeIndex);
                Intrinsics.checkNotNullExpressionValue(inner, "");
                list.add(new MarkdownInlineToken.Strike(parseInline(inner, depth + 1)));
                pos = closeIndex + 2;
            } else {
                sb.append("~~");
                // Both tildes are skipped together, so they are not retried as part of a later
                // opener.
                pos = start;
            }
        } else if (ch == '*' && countRun(str, pos, '*') > 0) {
            final int run = countRun(str, pos, '*');
            // A run of four or more still opens with three markers, and the surplus markers become
            // part of the body.
            final int markers = (run >= 3) ? 3 : (run >= 2 ? 2 : 1);
            // For "*a**b*", the single marker skips the double run and closes at index 5, so the
            // result is Italic with the body "a**b". Parsing that body leaves the unclosed "**" as
            // text.
            final int closeIndex = findEmphClose(str, pos + markers, '*', markers);
            if (closeIndex >= 0) {
                flushText(sb, list);
                final String inner = str.substring(pos + markers, closeIndex);
                Intrinsics.checkNotNullExpressionValue(inner, "");
                final List<MarkdownInlineToken> children = parseInline(inner, depth + 1);
                list.add((markers == 2) ? new MarkdownInlineToken.Bold(children) : ((markers == 3) ? new MarkdownInlineToken.BoldItalic(children) : new MarkdownInlineToken.Italic(children)));
                pos = closeIndex + markers;
            } else {
                // An unclosed run is kept whole and skipped whole, so shorter prefixes of it are
                // not tried as openers.
                sb.append(StringsKt.repeat((CharSequence) "*", run));
                pos += run;
            }
        } else if (ch == '_' && (pos == 0 || CharsKt.isWhitespace(str.charAt(pos - 1))) && countRun(str, pos, '_') > 0) {
            final int run = countRun(str, pos, '_');
            final int markers = (run >= 3) ? 3 : (run >= 2 ? 2 : 1);
            final int closeIndex = findEmphClose(str, pos + markers, '_', markers);
            if (closeIndex >= 0) {
                flushText(sb, list);
                final String inner = str.substring(pos + markers, closeIndex);
                Intrinsics.checkNotNullExpressionValue(inner, "");
                final List<MarkdownInlineToken> children = parseInline(inner, depth + 1);
                list.add((markers == 2) ? new MarkdownInlineToken.Bold(children) : ((markers == 3) ? new MarkdownInlineToken.BoldItalic(children) : new MarkdownInlineToken.Italic(children)));
                pos = closeIndex + markers;
            } else {
                sb.append(StringsKt.repeat((CharSequence) "_", run));
                pos += run;
            }
        } else if ((Character.isLetter(ch) || ch == '@') && !prevIsWord(str, pos)) {
            final ParsedAtom atom = tryParseAtomic(str, pos);
            if (atom != null) {
                flushText(sb, list);
                list.add(atom.getToken());
                // endOffset is the match length, counted from pos.
                pos += atom.getEndOffset();
            } else {
                sb.append(ch);
                pos++;
            }
        } else {
            sb.append(ch);
            pos++;
        }
    }
    // Emits any text left over after the last token.
    flushText(sb, list);
    return list;
  }

  /**
   * Does nothing on an empty buffer, so no empty Text tokens are produced; otherwise it emits the
   * buffered text and clears sb for reuse.
   */
  private static final void flushText(final StringBuilder sb, final List<MarkdownInlineToken> list) {
      if (sb.length() > 0) {
          final String text = sb.toString();
          Intrinsics.checkNotNullExpressionValue(text, "");
          list.add(new MarkdownInlineToken.Text(text));
          Intrinsics.checkNotNullParameter(sb, "");
          sb.setLength(0);
      }
  }

  /**
   * Uses the first ] after start; it must be followed at once by ( or {, then by the first
   * matching closer, with no nesting. For "[a b]( u )" at 0, the URL " u " trims to "u", the label
   * is "a b", and the end index is 10.
   */
  private static final ParsedLink tryParseLink(final String s, final int start) {
      final int closeBracket = StringsKt.indexOf((CharSequence)s, ']', start + 1, false);
      if (closeBracket < 0) {
          return null;
      }
      final int next = closeBracket + 1;
      if (next >= s.length()) {
          return null;
      }
      final char opener = s.charAt(next);
      if (opener != '(' && opener != '{') {
          return null;
      }
      final char closer = (opener == '(') ? ')' : '}';
      final int urlStart = closeBracket + 2;
      final int urlEnd = StringsKt.indexOf((CharSequence)s, closer, urlStart, false);
      if (urlEnd < 0) {
          return null;
      }
      final String rawUrl = s.substring(urlStart, urlEnd);
      Intrinsics.checkNotNullExpressionValue(rawUrl, "");
      final String linkUrl = StringsKt.trim((CharSequence)rawUrl).toString();
      // A URL that is empty or only spaces makes the brackets plain text.
      if (linkUrl.length() == 0) {
          return null;
      }
      final String rawLabel = s.substring(start + 1, closeBracket);
      Intrinsics.checkNotNullExpressionValue(rawLabel, "");
      final String labelText = StringsKt.trim((CharSequence)rawLabel).toString();
      List<MarkdownInlineToken> list;
      // An empty label shows the URL itself as the link text.
      if (labelText.length() == 0) {
          list = CollectionsKt.<MarkdownInlineToken>listOf(new MarkdownInlineToken.Text(linkUrl));
      }
      else {
          // The label is parsed from depth 1, whatever depth the caller is at.
          list = parseInline(labelText, 1);
      }
      return new ParsedLink(new MarkdownInlineToken.Link(list, linkUrl), urlEnd + 1);
  }

  /**
   * Tries URL, then email, then mention against the tail beginning at start, and returns the first
   * match. A scheme-style URL therefore wins over an email reading of the same text.
   */
  private static final ParsedAtom tryParseAtomic(final String s, final int start) {
      final String rest = s.substring(start);
      Intrinsics.checkNotNullExpressionValue(rest, "");
      if (!prevIsWord(s, start)) {
          final MatchResult urlMatch = urlPrefixRegex.find((CharSequence)rest, 0);
          // The regexes are ^-anchored, and the range check also requires the match to begin
          // exactly at start.
          if (urlMatch != null && urlMatch.getRange().getFirst() == 0) {
              final String value = urlMatch.getValue();
              return new ParsedAtom(new MarkdownInlineToken.Url(value), value.length());
          }
          final MatchResult emailMatch = emailRegex.find((CharSequence)rest, 0);
          if (emailMatch != null && emailMatch.getRange().getFirst() == 0) {
              final String value = emailMatch.getValue();
              return new ParsedAtom(new MarkdownInlineToken.Email(value), value.length());
          }
      }
      // A mention needs its @ at the string start or after whitespace, '>' or '('. Any other
      // preceding character leaves the @ as text.
      if (s.charAt(start) == '@') {
          final char prev = (start == 0) ? ' ' : s.charAt(start - 1);
          if (CharsKt.isWhitespace(prev) || prev == '>' || prev == '(') {
              final MatchResult mentionMatch = mentionRegex.find((CharSequence)rest, 0);
              if (mentionMatch != null && mentionMatch.getRange().getFirst() == 0) {
                  final String value = mentionMatch.getValue();
                  return new ParsedAtom(new MarkdownInlineToken.Mention(value), value.length());
              }
          }
      }
      return null;
  }

  /**
   * Letters, digits, underscore, hyphen and dot count as word characters, and position 0 never has
   * one before it.
   */
  private static final boolean prevIsWord(final String s, final int index) {
      if (index == 0) {
          return false;
      }
      final char prev = s.charAt(index - 1);
      return Character.isLetterOrDigit(prev) || prev == '_' || prev == '-' || prev == '.';
  }

  /**
   * Returns the length of the run of c from index, or 0 when index is at the end or holds another
   * character.
   */
  private static final int countRun(final String s, int index, final char c) {
      int count = 0;
      while (index < s.length() && s.charAt(index) == c) {
          ++count;
          ++index;
      }
      return count;
  }

  /**
   * Returns the start of the first run of at least runLength copies of c at or after index, or -1.
   * For runLength 2 or 3, a longer run matches at its first character.
   */
  private static final int findEmphClose(final String s, int index, final char c, final int runLength) {
      final int length = s.length();
      while (index < length) {
          if (s.charAt(index) == c) {
              final int run = countRun(s, index, c);
              if (run >= runLength) {
                  // A single marker is not closed by a longer run; skip the whole run
                  if (runLength == 1 && run > 1) {
                      index += run;
                      continue;
                  }
                  return index;
              }
          }
          ++index;
      }
      return -1;
  }

  private static final int indexOfRun(final String s, final char c, int i, final int runLength) {
      // The bound keeps i + j inside the string. After a run that is too short, i jumps past it,
      // so its ticks are not checked again.
      while (i <= s.length() - runLength) {
          if (s.charAt(i) == c) {
              int j = 1;
              while (j < runLength && s.charAt(i + j) == c) {
                  ++j;
              }
              if (j == runLength) {
                  return i;
              }
              i += j;
          }
          else {
              ++i;
          }
      }
      return -1;
  }

  /**
   * Linear scan for the first start of literal at or after i, or -1 when it would not fit.
   */
  private static final int indexOfLiteral(final String s, final String literal, int i) {
      while (i <= s.length() - literal.length()) {
          if (StringsKt.startsWith(s, literal, i, false)) {
              return i;
          }
          ++i;
      }
      return -1;
  }

  static {
    urlPrefixRegex = new Regex("^[a-zA-Z][a-zA-Z0-9+.\\-]*://[^\\s<>()\\[\\]{}'\"]+");
    emailRegex = new Regex("^[A-Za-z0-9._%+\\-]+@[A-Za-z0-9.\\-]+\\.[A-Za-z]{2,}");
    mentionRegex = new Regex("^@[A-Za-z0-9_][A-Za-z0-9_.\\-]*");
  }
}
