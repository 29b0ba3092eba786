/*
 * Event type with a single case, OnItemClicked, a value object that wraps the clicked subject
 * model and compares by it.
 */
package app.fetch;

import kotlin.jvm.internal.Intrinsics;

import com.evridor.wepod.data.model.TicketsSubjectModel;

public abstract class SubjectListEvent {

    private SubjectListEvent() {
    }

    /**
     * The byte argument is ignored; it only selects this public constructor, which OnItemClicked
     * calls with 0.
     */
    public SubjectListEvent(byte marker) {
        this();
    }

    public static final class OnItemClicked extends SubjectListEvent {
        final TicketsSubjectModel item;

        static {
            // A failure in this read is rethrown as is and aborts initialisation of OnItemClicked.
            try {
                // Reads the model's $stable field
                Class.forName("com.evridor.wepod.data.model.TicketsSubjectModel").getField("$stable").getInt(null);
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        public OnItemClicked(TicketsSubjectModel item) {
            super((byte) 0);
            // A null model throws here, before the field is set.
            Intrinsics.checkNotNullParameter(item, "");
            this.item = item;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof OnItemClicked)) {
                return false;
            }
            OnItemClicked instance = (OnItemClicked) other;
            // equals and hashCode depend only on item, so events for equal models are equal and
            // hash alike.
            if (!Intrinsics.areEqual(this.item, instance.item)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return this.item.hashCode();
        }

        @Override
        public final String toString() {
            return "OnItemClicked(item=" + this.item + ")";
        }

        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
