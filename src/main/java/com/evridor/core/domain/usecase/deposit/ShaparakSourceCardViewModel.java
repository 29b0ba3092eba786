/*
 * Holds the deposit source-card screen's state as one immutable ScreenState inside a Compose
 * MutableState, so composables that read screenState recompose when it changes. Each setter reads
 * the current value, builds a new ScreenState that replaces one field and copies the other three,
 * and writes it back. Setters can be called in any order, and each one overwrites only its own
 * field. Because the state uses structural equality, writing a value equal to the current one is
 * not treated as a change.
 */
package com.evridor.core.domain.usecase.deposit;

import app.fetch.BaseViewModel;
import javax.inject.Inject;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

public final class ShaparakSourceCardViewModel extends BaseViewModel {
    public static final int MAX_LENGTH = 8;
    /**
     * Starts with every field null or false; the byte passed to that constructor is ignored.
     */
    public final MutableState<ScreenState> screenState = SnapshotStateKt.mutableStateOf(new ScreenState((byte) 0), SnapshotStateKt.structuralEqualityPolicy());

    @Inject
    public ShaparakSourceCardViewModel() {
    }

    public final void setTransactionId(String transactionId) {
        // Mask 14 is 2|4|8, so copy keeps the enrolling flag, the reactivating flag and the deep
        // link from the current state and takes only transactionId from the arguments; the false,
        // false, null passed here are discarded.
        ScreenState state = ScreenState.copy((ScreenState) ((State) screenState).getValue(), transactionId, false, false, null, 14);
        Intrinsics.checkNotNullParameter(state, "");
        screenState.setValue(state);
    }

    public final void setTsmDeepLink(String tsmDeepLink) {
        // Mask 7 is 1|2|4, so only tsmDeepLink is replaced and the other three fields carry over.
        ScreenState state = ScreenState.copy((ScreenState) ((State) screenState).getValue(), null, false, false, tsmDeepLink, 7);
        Intrinsics.checkNotNullParameter(state, "");
        screenState.setValue(state);
    }

    public final void setEnrollingShaparakCard(boolean isEnrollingShaparakCard) {
        // Mask 13 is 1|4|8, so the enrolling flag is the only field taken from the arguments.
        ScreenState state = ScreenState.copy((ScreenState) ((State) screenState).getValue(), null, isEnrollingShaparakCard, false, null, 13);
        Intrinsics.checkNotNullParameter(state, "");
        screenState.setValue(state);
    }

    public final void setAppReactivating(boolean isAppReactivating) {
        // Mask 11 is 1|2|8, so only isAppReactivating changes.
        ScreenState state = ScreenState.copy((ScreenState) ((State) screenState).getValue(), null, false, isAppReactivating, null, 11);
        Intrinsics.checkNotNullParameter(state, "");
        screenState.setValue(state);
    }

    /**
     * An immutable snapshot of the screen; equals and hashCode compare all four fields, which lets
     * the structural equality policy tell real changes from rewrites of the same value.
     */
    public static final class ScreenState {
        public static final int DEFAULT_MASK = 0;
        public final String transactionId;
        public final boolean isEnrollingShaparakCard;
        private final boolean isAppReactivating;
        public final String tsmDeepLink;

        private ScreenState(String transactionId, boolean isEnrollingShaparakCard, boolean isAppReactivating, String tsmDeepLink) {
            this.transactionId = transactionId;
            this.isEnrollingShaparakCard = isEnrollingShaparakCard;
            this.isAppReactivating = isAppReactivating;
            this.tsmDeepLink = tsmDeepLink;
        }

        public ScreenState(byte marker) {
            this(null, false, false, null);
        }

        /**
         * Each set bit in mask keeps the existing value of one field (1 transactionId, 2
         * isEnrollingShaparakCard, 4 isAppReactivating, 8 tsmDeepLink), and each clear bit takes
         * the argument instead. For example, mask 0 builds a state purely from the arguments,
         * while mask 15 copies screenState unchanged.
         */
        public static ScreenState copy(ScreenState screenState, String transactionId, boolean isEnrollingShaparakCard, boolean isAppReactivating, String tsmDeepLink, int mask) {
            if ((mask & 1) != 0) {
                transactionId = screenState.transactionId;
            }
            if ((mask & 2) != 0) {
                isEnrollingShaparakCard = screenState.isEnrollingShaparakCard;
            }
            if ((mask & 4) != 0) {
                isAppReactivating = screenState.isAppReactivating;
            }
            if ((mask & 8) != 0) {
                tsmDeepLink = screenState.tsmDeepLink;
            }
            return new ScreenState(transactionId, isEnrollingShaparakCard, isAppReactivating, tsmDeepLink);
        }

        public ScreenState() {
            this((byte) 0);
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ScreenState)) {
                return false;
            }
            ScreenState screenState = (ScreenState) obj;
            // Intrinsics.areEqual is null-aware, so two null ids count as equal.
            if (!Intrinsics.areEqual((Object) this.transactionId, (Object) screenState.transactionId)) {
                return false;
            }
            if (this.isEnrollingShaparakCard != screenState.isEnrollingShaparakCard) {
                return false;
            }
            if (this.isAppReactivating != screenState.isAppReactivating) {
                return false;
            }
            if (!Intrinsics.areEqual((Object) this.tsmDeepLink, (Object) screenState.tsmDeepLink)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            String transactionId = this.transactionId;
            int i = (transactionId == null ? 0 : transactionId.hashCode()) * 31;
            int hashCode = Boolean.hashCode(this.isEnrollingShaparakCard);
            int hashCode2 = Boolean.hashCode(this.isAppReactivating);
            String tsmDeepLink = this.tsmDeepLink;
            return ((((i + hashCode) * 31) + hashCode2) * 31) + (tsmDeepLink != null ? tsmDeepLink.hashCode() : 0);
        }

        @Override
        public final String toString() {
            return "ScreenState(transactionId=" + this.transactionId + ", isEnrollingShaparakCard=" + this.isEnrollingShaparakCard + ", isAppReactivating=" + this.isAppReactivating + ", tsmDeepLink=" + this.tsmDeepLink + ")";
        }
    }
}
