/*
 * Defines the node types of a parsed inline Markdown line. Bold, BoldItalic, Italic and Strike
 * wrap a list of child tokens, Link holds a label list and a URL string, and Code, Email, Mention,
 * Text and Url hold one content string. Each class has final fields, an equals that compares its
 * class and fields, a hashCode derived from those same fields, and a toString that prints the
 * class name and fields. Constructors reject null through Kotlin's Intrinsics checks and keep the
 * given list or string reference as it is.
 */
package com.evridor.feature.chat.common.presentation.messages;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public interface MarkdownInlineToken {
    /**
     * Span for an opening run of exactly two * or _ markers; children hold the parsed body.
     */
    public static final class Bold implements MarkdownInlineToken {
        private final List<MarkdownInlineToken> children;

        public Bold(final List<? extends MarkdownInlineToken> list) {
            Intrinsics.checkNotNullParameter(list, "");
            // Stores the caller's list itself, so later changes to that list show up in children,
            // equals and hashCode.
            this.children = (List<MarkdownInlineToken>)list;
        }

        public final List<MarkdownInlineToken> getChildren() {
            return this.children;
        }

        @Override
        public final boolean equals(final Object o) {
            // Two Bold tokens are equal when their child lists are equal element by element, which
            // recurses into each child's equals.
            return this == o || (o instanceof Bold && Intrinsics.areEqual(this.children, ((Bold)o).children));
        }

        @Override
        public final int hashCode() {
            // Only the children feed the hash, so Bold, Italic, BoldItalic and Strike with equal
            // children share a hash code yet stay unequal through the instanceof check.
            return this.children.hashCode();
        }

        @Override
        public final String toString() {
            final List<MarkdownInlineToken> children = this.children;
            final StringBuilder sb = new StringBuilder();
            sb.append("Bold(children=");
            // The list prints through its own toString, so nested tokens render recursively, e.g.
            // Bold(children=[Text(content=hi)]).
            sb.append(children);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * Span for an opening run of three or more markers, since the parser caps the count at three.
     */
    public static final class BoldItalic implements MarkdownInlineToken {
        private final List<MarkdownInlineToken> children;

        public BoldItalic(final List<? extends MarkdownInlineToken> list) {
            Intrinsics.checkNotNullParameter(list, "");
            this.children = (List<MarkdownInlineToken>)list;
        }

        public final List<MarkdownInlineToken> getChildren() {
            return this.children;
        }

        @Override
        public final boolean equals(final Object o) {
            // Equal only to another BoldItalic; a Bold with the same children is not equal.
            return this == o || (o instanceof BoldItalic && Intrinsics.areEqual(this.children, ((BoldItalic)o).children));
        }

        @Override
        public final int hashCode() {
            return this.children.hashCode();
        }

        @Override
        public final String toString() {
            final List<MarkdownInlineToken> children = this.children;
            final StringBuilder sb = new StringBuilder();
            sb.append("BoldItalic(children=");
            sb.append(children);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * Text between matching backtick runs, trimmed of spaces and line breaks at both ends; the
     * parser does not look for markup inside it.
     */
    public static final class Code implements MarkdownInlineToken {
        private final String content;

        public Code(final String s) {
            Intrinsics.checkNotNullParameter(s, "");
            this.content = s;
        }

        public final String getContent() {
            return this.content;
        }

        @Override
        public final boolean equals(final Object o) {
            // Compares content strings; a Text with the same content is a different class and so
            // is not equal.
            return this == o || (o instanceof Code && Intrinsics.areEqual((Object) this.content, (Object) ((Code)o).content));
        }

        @Override
        public final int hashCode() {
            // The hash is the content string's hash, so Code("x"), Text("x") and the other
            // single-string tokens with the same content collide.
            return this.content.hashCode();
        }

        @Override
        public final String toString() {
            final String content = this.content;
            final StringBuilder sb = new StringBuilder();
            sb.append("Code(content=");
            // Content is printed as it is, without quotes, e.g. Code(content=a b).
            sb.append(content);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * Address matched by the email regex at the start of a word, holding the raw matched text.
     */
    public static final class Email implements MarkdownInlineToken {
        private final String content;

        public Email(final String s) {
            Intrinsics.checkNotNullParameter(s, "");
            this.content = s;
        }

        public final String getContent() {
            return this.content;
        }

        @Override
        public final boolean equals(final Object o) {
            // Compared by content only.
            return this == o || (o instanceof Email && Intrinsics.areEqual((Object) this.content, (Object) ((Email)o).content));
        }

        @Override
        public final int hashCode() {
            return this.content.hashCode();
        }

        @Override
        public final String toString() {
            final String content = this.content;
            final StringBuilder sb = new StringBuilder();
            sb.append("Email(content=");
            sb.append(content);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * Span opened by a single * or _ and closed by a single marker; runs of two or more are
     * skipped while looking for the close.
     */
    public static final class Italic implements MarkdownInlineToken {
        private final List<MarkdownInlineToken> children;

        public Italic(final List<? extends MarkdownInlineToken> list) {
            Intrinsics.checkNotNullParameter(list, "");
            this.children = (List<MarkdownInlineToken>)list;
        }

        public final List<MarkdownInlineToken> getChildren() {
            return this.children;
        }

        @Override
        public final boolean equals(final Object o) {
            // Equal only to another Italic with equal children.
            return this == o || (o instanceof Italic && Intrinsics.areEqual(this.children, ((Italic)o).children));
        }

        @Override
        public final int hashCode() {
            return this.children.hashCode();
        }

        @Override
        public final String toString() {
            final List<MarkdownInlineToken> children = this.children;
            final StringBuilder sb = new StringBuilder();
            sb.append("Italic(children=");
            sb.append(children);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * Built from [label](url) or [label]{url}. The parser always gives it a trimmed, non-empty
     * URL, and a label of parsed tokens or, for an empty label, one Text holding the URL.
     */
    public static final class Link implements MarkdownInlineToken {
        private final List<MarkdownInlineToken> label;

        private final String url;

        public Link(final List<? extends MarkdownInlineToken> list, final String s) {
            Intrinsics.checkNotNullParameter(list, "");
            Intrinsics.checkNotNullParameter(s, "");
            this.label = (List<MarkdownInlineToken>)list;
            this.url = s;
        }

        public final List<MarkdownInlineToken> getLabel() {
            return this.label;
        }

        public final String getUrl() {
            return this.url;
        }

        @Override
        public final boolean equals(final Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Link)) {
                return false;
            }
            final Link link = (Link)o;
            // Both the label tokens and the URL must match; the same URL with a differently styled
            // label is unequal.
            return Intrinsics.areEqual(this.label, link.label) && Intrinsics.areEqual((Object) this.url, (Object) link.url);
        }

        @Override
        public final int hashCode() {
            // Label hash times 31 plus URL hash, so both fields affect the result.
            return this.label.hashCode() * 31 + this.url.hashCode();
        }

        @Override
        public final String toString() {
            final List<MarkdownInlineToken> label = this.label;
            final String url = this.url;
            final StringBuilder sb = new StringBuilder();
            sb.append("Link(label=");
            // Prints as, e.g., Link(label=[Text(content=a)], url=u).
            sb.append(label);
            sb.append(", url=");
            sb.append(url);
            sb.append(")");
            return sb.toString();
        }
    }

    public static final class Mention implements MarkdownInlineToken {
        private final String content;

        public Mention(final String s) {
            Intrinsics.checkNotNullParameter(s, "");
            this.content = s;
        }

        public final String getContent() {
            return this.content;
        }

        @Override
        public final boolean equals(final Object o) {
            // Compared by content only.
            return this == o || (o instanceof Mention && Intrinsics.areEqual((Object) this.content, (Object) ((Mention)o).content));
        }

        @Override
        public final int hashCode() {
            return this.content.hashCode();
        }

        @Override
        public final String toString() {
            final String content = this.content;
            final StringBuilder sb = new StringBuilder();
            sb.append("Mention(content=");
            sb.append(content);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * Span between a pair of ~~; children are parsed one nesting level deeper.
     */
    public static final class Strike implements MarkdownInlineToken {
        private final List<MarkdownInlineToken> children;

        public Strike(final List<? extends MarkdownInlineToken> list) {
            Intrinsics.checkNotNullParameter(list, "");
            this.children = (List<MarkdownInlineToken>)list;
        }

        public final List<MarkdownInlineToken> getChildren() {
            return this.children;
        }

        @Override
        public final boolean equals(final Object o) {
            // Equal only to another Strike with equal children.
            return this == o || (o instanceof Strike && Intrinsics.areEqual(this.children, ((Strike)o).children));
        }

        @Override
        public final int hashCode() {
            return this.children.hashCode();
        }

        @Override
        public final String toString() {
            final List<MarkdownInlineToken> children = this.children;
            final StringBuilder sb = new StringBuilder();
            sb.append("Strike(children=");
            sb.append(children);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * A run of characters with no markup or a marker left unclosed, or the whole remaining string
     * once nesting passes the depth limit.
     */
    public static final class Text implements MarkdownInlineToken {
        private final String content;

        public Text(final String s) {
            Intrinsics.checkNotNullParameter(s, "");
            this.content = s;
        }

        public final String getContent() {
            return this.content;
        }

        @Override
        public final boolean equals(final Object o) {
            // Compared by content only.
            return this == o || (o instanceof Text && Intrinsics.areEqual((Object) this.content, (Object) ((Text)o).content));
        }

        @Override
        public final int hashCode() {
            // Shares its hash with any other single-string token holding the same content.
            return this.content.hashCode();
        }

        @Override
        public final String toString() {
            final String content = this.content;
            final StringBuilder sb = new StringBuilder();
            sb.append("Text(content=");
            sb.append(content);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * Address that starts with a scheme and ://, cut at whitespace, brackets, braces, angle
     * brackets or quotes.
     */
    public static final class Url implements MarkdownInlineToken {
        private final String content;

        public Url(final String s) {
            Intrinsics.checkNotNullParameter(s, "");
            this.content = s;
        }

        public final String getContent() {
            return this.content;
        }

        @Override
        public final boolean equals(final Object o) {
            // Compared by content only.
            return this == o || (o instanceof Url && Intrinsics.areEqual((Object) this.content, (Object) ((Url)o).content));
        }

        @Override
        public final int hashCode() {
            return this.content.hashCode();
        }

        @Override
        public final String toString() {
            final String content = this.content;
            final StringBuilder sb = new StringBuilder();
            sb.append("Url(content=");
            sb.append(content);
            sb.append(")");
            return sb.toString();
        }
    }
}
