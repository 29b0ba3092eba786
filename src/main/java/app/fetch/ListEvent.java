/*
 * Defines the two events the ticket list sends upward: a click on an item by id, and a request for
 * more items with a first-page flag and an optional description. ListEventHandler handles each
 * type and throws on any other subclass. Both events compare by value.
 */
package app.fetch;

import kotlin.jvm.internal.Intrinsics;

public abstract class ListEvent {
    private ListEvent() {
    }

    /**
     * Subclasses call this overload, which only delegates to the private constructor.
     */
    public ListEvent(byte b) {
        this();
    }

    public static final class OnItemClicked extends ListEvent {
        /**
         * Package-private so ListEventHandler can read it directly.
         */
        final long itemId;

        public OnItemClicked(long itemId) {
            super((byte) 0);
            this.itemId = itemId;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OnItemClicked)) {
                return false;
            }
            OnItemClicked other = (OnItemClicked) obj;
            // Equality depends only on the id, so two clicks on the same item are equal events.
            return itemId == other.itemId;
        }

        @Override
        public final int hashCode() {
            return Long.hashCode(itemId);
        }

        @Override
        public final String toString() {
            long itemId = this.itemId;
            // The label reads "item", not "itemId", e.g. OnItemClicked(item=42).
            return new StringBuilder("OnItemClicked(item=").append(itemId).append(")").toString();
        }
    }

    public static final class OnLoadNextItems extends ListEvent {
        final boolean firstPage;
        /**
         * May be null; equals, hashCode and toString all accept that.
         */
        final String description;

        public OnLoadNextItems(boolean firstPage, String description) {
            super((byte) 0);
            this.firstPage = firstPage;
            this.description = description;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OnLoadNextItems)) {
                return false;
            }
            OnLoadNextItems other = (OnLoadNextItems) obj;
            if (firstPage != other.firstPage) {
                return false;
            }
            // Null-aware comparison: two null descriptions count as equal.
            if (!Intrinsics.areEqual((Object) description, (Object) other.description)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            int result = Boolean.hashCode(firstPage);
            String description = this.description;
            // Uses the usual 31 multiplier, and a null description adds 0, e.g. (true, null) gives
            // 1231 * 31 = 38161.
            return result * 31 + (description == null ? 0 : description.hashCode());
        }

        @Override
        public final String toString() {
            boolean firstPage = this.firstPage;
            String description = this.description;
            return new StringBuilder("OnLoadNextItems(firstPage=").append(firstPage).append(", description=").append(description).append(")").toString();
        }
    }
}
