/*
 * Defines the user actions on the account list: a click carrying an account, a search carrying
 * text, and two argument-free singletons for clearing the search and retrying. Subclasses reach
 * the private constructor through the byte-taking one. AccountListActionHandler tells the actions
 * apart with instanceof and equality checks.
 */
package app.fetch;

import com.evridor.wepod.data.model.CustomerAggregatedAccount;

import kotlin.jvm.internal.Intrinsics;

public abstract class AccountListAction {

    /**
     * A click on one account; equality and hash code depend only on the account, so two clicks on
     * equal accounts compare equal.
     */
    public static final class AccountClickAction extends AccountListAction {
        final CustomerAggregatedAccount account;

        static {
            // Reads the static $stable field of the account class reflectively and discards the
            // value; if the class or field cannot be found, the failure is rethrown unchecked and
            // this class fails to initialize.
            try {
                Class.forName("com.evridor.wepod.data.model.CustomerAggregatedAccount").getField("$stable").getInt(null);
            } catch (Throwable undeclared) {
                throw rethrow(undeclared);
            }
        }

        public AccountClickAction(CustomerAggregatedAccount account) {
            super((byte) 0);
            // A null account is rejected here, which is why hashCode can call account.hashCode()
            // without a check.
            Intrinsics.checkNotNullParameter((Object) account, "");
            this.account = account;
        }

        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof AccountClickAction)) {
                return false;
            }
            if (!Intrinsics.areEqual((Object) this.account, (Object) ((AccountClickAction) other).account)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            return this.account.hashCode();
        }

        /**
         * The label reads OnClickItem rather than the class name, giving OnClickItem(item=...)
         * with the account's own toString inside.
         */
        public final String toString() {
            CustomerAggregatedAccount customerAggregatedAccount = this.account;
            StringBuilder sb = new StringBuilder("OnClickItem(item=");
            sb.append(customerAggregatedAccount);
            sb.append(")");
            return sb.toString();
        }

        /**
         * Throws the given Throwable as it is without declaring it: the cast to T is unchecked, so
         * no checked-exception rule applies, and the RuntimeException return type lets callers
         * write throw rethrow(x).
         */
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * A search request; the text must be non-null and alone decides equality and hash code, so two
     * searches for the same string compare equal.
     */
    public static final class SearchAction extends AccountListAction {
        final String text;

        public SearchAction(String str) {
            super((byte) 0);
            Intrinsics.checkNotNullParameter((Object) str, "");
            this.text = str;
        }

        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SearchAction)) {
                return false;
            }
            if (!Intrinsics.areEqual((Object) this.text, (Object) ((SearchAction) other).text)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            return this.text.hashCode();
        }

        public final String toString() {
            String str = this.text;
            StringBuilder sb = new StringBuilder("OnSearch(text=");
            sb.append(str);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * Single shared instance with no state; the handler matches it by type.
     */
    public static final class ClearSearchAction extends AccountListAction {
        public static final ClearSearchAction INSTANCE = new ClearSearchAction();

        private ClearSearchAction() {
            super((byte) 0);
        }
    }

    /**
     * Single shared instance; the handler matches it by equality with INSTANCE.
     */
    public static final class RetryAction extends AccountListAction {
        public static final RetryAction INSTANCE = new RetryAction();

        private RetryAction() {
            super((byte) 0);
        }
    }

    private AccountListAction() {
    }

    /**
     * Constructor used by the nested subclasses; the byte argument is ignored and only routes the
     * call to the private constructor.
     */
    public AccountListAction(byte b) {
        this();
    }
}
