/*
 * Maps six sayad cheque status names to int values, the same values as the matching
 * sayadi_cheque_status_ fields in ChequeResources; the fields are public static but not final, so
 * any code can reassign them.
 */
package app.fetch;

public final class ChequeResourceIds {

    public static final class SayadStatusIds {
        public static int sayadi_cheque_status_already_transfrred = 2131889469;
        public static int sayadi_cheque_status_draft = 2131889470;
        public static int sayadi_cheque_status_failed = 2131889471;
        public static int sayadi_cheque_status_transferred = 2131889472;
        public static int sayadi_cheque_status_transferring = 2131889473;
        public static int sayadi_cheque_status_unspecified = 2131889474;
    }

}
