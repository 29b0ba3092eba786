/*
 * Immutable value describing one list line: a nesting level, a bullet flag, an optional order
 * number, an optional checked state and the text. Equality, hashCode and toString cover all five
 * fields, and the two nullable fields are compared and hashed null-safely.
 */
package com.evridor.feature.chat.common.presentation.messages;

import kotlin.jvm.internal.Intrinsics;

final class ParsedListLine {
    private final int level;
    private final boolean bullet;
    /**
     * Nullable; a null order number hashes as 0 and is equal only to another null.
     */
    private final Integer orderNumber;
    /**
     * A nullable Boolean, so it carries three distinct states under equals: null, true and false.
     */
    private final Boolean checked;
    private final String content;

    public ParsedListLine(int level, boolean bullet, Integer orderNumber, Boolean checked, String content) {
        // Only content is null-checked; level, orderNumber and checked are stored as given,
        // without validation.
        Intrinsics.checkNotNullParameter(content, "");
        this.level = level;
        this.bullet = bullet;
        this.orderNumber = orderNumber;
        this.checked = checked;
        this.content = content;
    }

    public final int getLevel() {
        return this.level;
    }

    public final boolean getBullet() {
        return this.bullet;
    }

    public final Integer getOrderNumber() {
        return this.orderNumber;
    }

    public final Boolean getChecked() {
        return this.checked;
    }

    public final String getContent() {
        return this.content;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ParsedListLine)) {
            return false;
        }
        ParsedListLine parsedListLine = (ParsedListLine) other;
        if (this.level != parsedListLine.level) {
            return false;
        }
        if (this.bullet != parsedListLine.bullet) {
            return false;
        }
        // Intrinsics.areEqual treats two nulls as equal and a null against a value as unequal, so
        // a missing number never matches a present one.
        if (!Intrinsics.areEqual(this.orderNumber, parsedListLine.orderNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.checked, parsedListLine.checked)) {
            return false;
        }
        return Intrinsics.areEqual((Object) this.content, (Object) parsedListLine.content);
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order with multiplier 31; Boolean.hashCode gives 1231
        // for true and 1237 for false.
        int hashCode = (Integer.hashCode(this.level) * 31) + Boolean.hashCode(this.bullet);
        Integer orderNumber = this.orderNumber;
        int withOrderNumber = (hashCode * 31) + (orderNumber == null ? 0 : orderNumber.hashCode());
        Boolean checked = this.checked;
        // Worked case: level 0, bullet true, no number, no checked state and content "A" give
        // 1231, then 38161, then (38161 * 31 + 0) * 31 + 65 = 36672786. Larger inputs wrap
        // silently on int overflow.
        return (((withOrderNumber * 31) + (checked != null ? checked.hashCode() : 0)) * 31) + this.content.hashCode();
    }

    @Override
    public final String toString() {
        int level = this.level;
        boolean bullet = this.bullet;
        Integer orderNumber = this.orderNumber;
        Boolean checked = this.checked;
        String content = this.content;
        StringBuilder stringBuilder = new StringBuilder("ParsedListLine(level=");
        stringBuilder.append(level);
        stringBuilder.append(", bullet=");
        stringBuilder.append(bullet);
        stringBuilder.append(", orderNumber=");
        stringBuilder.append(orderNumber);
        stringBuilder.append(", checked=");
        stringBuilder.append(checked);
        stringBuilder.append(", content=");
        stringBuilder.append(content);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
