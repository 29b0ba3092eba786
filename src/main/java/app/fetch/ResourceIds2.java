/*
 * Exposes the app's generated Android resource ids for strings and drawables as int fields, split
 * into two nested holder classes by resource type. Each field takes its value from the generated R
 * field with the same name, so callers read ids through StringIds or DrawableIds instead of
 * through R directly. Nothing here turns an id into text or an image: callers pass the int to the
 * platform's resource lookups. The two nested classes share no state, and each is initialized by
 * Java on its first use, so no call order is needed.
 */
package app.fetch;

/**
 * Resource identifier constants, grouped by resource type.
 */
public final class ResourceIds2 {

    /**
     * String resource identifiers.
     */
    public static final class StringIds {
        /**
         * Every field in StringIds follows the same pattern: a public static int assigned from the
         * R.string field with the identical name, inside the static initializer that runs when
         * StringIds is first touched. The right-hand name must exist in the generated R class or
         * compilation fails. So renaming or deleting a string resource means editing the matching
         * line here too, and renaming a left-hand field means updating every caller.
         */
        public static int amount =  com.evridor.wepod.R.string.amount;
        /**
         * The min/max limit ids are two independent ints as far as this code goes. No range check
         * or ordering between them is performed here; whatever they express lives in the resources
         * and the callers that use them.
         */
        public static int amount_max_limit =  com.evridor.wepod.R.string.amount_max_limit;
        public static int amount_min_limit =  com.evridor.wepod.R.string.amount_min_limit;
        public static int amount_to_score =  com.evridor.wepod.R.string.amount_to_score;
        public static int assurance_calculator_score_hint =  com.evridor.wepod.R.string.assurance_calculator_score_hint;
        public static int assurance_electronic_cheque =  com.evridor.wepod.R.string.assurance_electronic_cheque;
        public static int assurance_number =  com.evridor.wepod.R.string.assurance_number;
        public static int assurances_list =  com.evridor.wepod.R.string.assurances_list;
        public static int automatic_withdrawal_date_desc =  com.evridor.wepod.R.string.automatic_withdrawal_date_desc;
        public static int automatic_withdrawal_title =  com.evridor.wepod.R.string.automatic_withdrawal_title;
        public static int back_to_first_step_warning =  com.evridor.wepod.R.string.back_to_first_step_warning;
        /**
         * Ids ending in _dots are separate resources from similarly named ids without the suffix,
         * for example contract_minimum_payment and contract_minimum_payment_dots. Swapping one for
         * the other still compiles because both are plain ints, so a mix-up only shows up at
         * runtime in the displayed text.
         */
        public static int bank_credit_fee_dots =  com.evridor.wepod.R.string.bank_credit_fee_dots;
        public static int barayand_score_validation =  com.evridor.wepod.R.string.barayand_score_validation;
        public static int based_on =  com.evridor.wepod.R.string.based_on;
        public static int calculate_credit_amount =  com.evridor.wepod.R.string.calculate_credit_amount;
        public static int calculate_score =  com.evridor.wepod.R.string.calculate_score;
        public static int calculator =  com.evridor.wepod.R.string.calculator;
        /**
         * calculator and calculator_1 map to two separate R.string entries. The numeric suffix is
         * part of the resource name, not an index into an array, and this class defines no other
         * numbered calculator id.
         */
        public static int calculator_1 =  com.evridor.wepod.R.string.calculator_1;
        public static int calculator_operator =  com.evridor.wepod.R.string.calculator_operator;
        public static int call_support_second =  com.evridor.wepod.R.string.call_support_second;
        /**
         * Short generic labels such as cancel, close, confirm and ok sit in the same flat
         * namespace as feature-specific ids. Fields are ordered by name rather than by screen, so
         * searching by name is the dependable way to find one.
         */
        public static int cancel =  com.evridor.wepod.R.string.cancel;
        public static int cancel_contract_dialog_btn =  com.evridor.wepod.R.string.cancel_contract_dialog_btn;
        public static int cancel_contract_dialog_title =  com.evridor.wepod.R.string.cancel_contract_dialog_title;
        public static int cancel_poshtvaneh_contract =  com.evridor.wepod.R.string.cancel_poshtvaneh_contract;
        public static int cancel_poshtvaneh_contract_description =  com.evridor.wepod.R.string.cancel_poshtvaneh_contract_description;
        public static int check_out_status =  com.evridor.wepod.R.string.check_out_status;
        public static int choose_your_needed_loan =  com.evridor.wepod.R.string.choose_your_needed_loan;
        public static int close =  com.evridor.wepod.R.string.close;
        public static int close_contract =  com.evridor.wepod.R.string.close_contract;
        public static int close_contract_confirm =  com.evridor.wepod.R.string.close_contract_confirm;
        public static int coin =  com.evridor.wepod.R.string.coin;
        public static int coin_number =  com.evridor.wepod.R.string.coin_number;
        public static int complete_loan_settlement =  com.evridor.wepod.R.string.complete_loan_settlement;
        public static int complete_settlement =  com.evridor.wepod.R.string.complete_settlement;
        public static int confirm =  com.evridor.wepod.R.string.confirm;
        public static int consume_time =  com.evridor.wepod.R.string.consume_time;
        /**
         * Mirrors the R field of the same name. The plain word continue is a reserved word in Java
         * and could not serve as a field name on either side.
         */
        public static int continueStr =  com.evridor.wepod.R.string.continueStr;
        public static int contract_all_credit_used =  com.evridor.wepod.R.string.contract_all_credit_used;
        public static int contract_before_due_date_interest =  com.evridor.wepod.R.string.contract_before_due_date_interest;
        public static int contract_confirm_title =  com.evridor.wepod.R.string.contract_confirm_title;
        /**
         * Several contract_ ids read as error or fallback messages, such as an unknown status, a
         * zero id, a null route or no active contract. They are still only ids; the conditions
         * that select them are decided by the callers that use this class.
         */
        public static int contract_contract_is_in_unknown_status =  com.evridor.wepod.R.string.contract_contract_is_in_unknown_status;
        public static int contract_credit_amount =  com.evridor.wepod.R.string.contract_credit_amount;
        public static int contract_current_credit =  com.evridor.wepod.R.string.contract_current_credit;
        public static int contract_current_fee =  com.evridor.wepod.R.string.contract_current_fee;
        /**
         * The field name repeats the R field's spelling character for character. Changing it here
         * alone would break the reference, so any rename has to be made in the resource definition
         * and on this line together.
         */
        public static int contract_current_surcahrge_and_late_interest =  com.evridor.wepod.R.string.contract_current_surcahrge_and_late_interest;
        public static int contract_debts =  com.evridor.wepod.R.string.contract_debts;
        public static int contract_due_interest =  com.evridor.wepod.R.string.contract_due_interest;
        public static int contract_enter_desired_payment_amount =  com.evridor.wepod.R.string.contract_enter_desired_payment_amount;
        public static int contract_final_payable_amount =  com.evridor.wepod.R.string.contract_final_payable_amount;
        public static int contract_id_zero_error =  com.evridor.wepod.R.string.contract_id_zero_error;
        public static int contract_installment_after_due_date =  com.evridor.wepod.R.string.contract_installment_after_due_date;
        public static int contract_installment_before_due_date =  com.evridor.wepod.R.string.contract_installment_before_due_date;
        public static int contract_installment_penalty_amount =  com.evridor.wepod.R.string.contract_installment_penalty_amount;
        public static int contract_last_installment_amount =  com.evridor.wepod.R.string.contract_last_installment_amount;
        public static int contract_last_payable_installment =  com.evridor.wepod.R.string.contract_last_payable_installment;
        public static int contract_maximum_payment_dots =  com.evridor.wepod.R.string.contract_maximum_payment_dots;
        public static int contract_minimum_payment =  com.evridor.wepod.R.string.contract_minimum_payment;
        public static int contract_minimum_payment_dots =  com.evridor.wepod.R.string.contract_minimum_payment_dots;
        public static int contract_no_active_contract_available =  com.evridor.wepod.R.string.contract_no_active_contract_available;
        public static int contract_old_credit =  com.evridor.wepod.R.string.contract_old_credit;
        public static int contract_old_fee =  com.evridor.wepod.R.string.contract_old_fee;
        public static int contract_old_interest =  com.evridor.wepod.R.string.contract_old_interest;
        public static int contract_pay_installment =  com.evridor.wepod.R.string.contract_pay_installment;
        public static int contract_pay_installment_detail =  com.evridor.wepod.R.string.contract_pay_installment_detail;
        /**
         * Spelled exactly as the R field, like every other field here. A rename must change the
         * resource and this line in one step, or the right-hand reference stops compiling.
         */
        public static int contract_pealty_payment_required =  com.evridor.wepod.R.string.contract_pealty_payment_required;
        public static int contract_penalties =  com.evridor.wepod.R.string.contract_penalties;
        public static int contract_please_contract_support =  com.evridor.wepod.R.string.contract_please_contract_support;
        public static int contract_prev_surcharge_and_lt_interest =  com.evridor.wepod.R.string.contract_prev_surcharge_and_lt_interest;
        public static int contract_profits =  com.evridor.wepod.R.string.contract_profits;
        public static int contract_remaining_amount =  com.evridor.wepod.R.string.contract_remaining_amount;
        public static int contract_route_is_null =  com.evridor.wepod.R.string.contract_route_is_null;
        public static int contract_settle_credit =  com.evridor.wepod.R.string.contract_settle_credit;
        public static int contract_settle_loan =  com.evridor.wepod.R.string.contract_settle_loan;
        public static int contract_settled_description =  com.evridor.wepod.R.string.contract_settled_description;
        public static int contract_used_amount =  com.evridor.wepod.R.string.contract_used_amount;
        public static int contract_used_total_amount_dots =  com.evridor.wepod.R.string.contract_used_total_amount_dots;
        public static int contracts_list_title =  com.evridor.wepod.R.string.contracts_list_title;
        public static int credit_expiration_time =  com.evridor.wepod.R.string.credit_expiration_time;
        public static int credit_extension_finished_dialog_description =  com.evridor.wepod.R.string.credit_extension_finished_dialog_description;
        public static int credit_extension_finished_dialog_title =  com.evridor.wepod.R.string.credit_extension_finished_dialog_title;
        /**
         * Prefix/suffix pairs such as credit_extension_prefix and credit_extension_suffix are
         * stored as two independent ids. This class does not join them, so any value placed
         * between the two pieces is supplied by the caller, and renaming either resource means
         * updating its own line here.
         */
        public static int credit_extension_prefix =  com.evridor.wepod.R.string.credit_extension_prefix;
        public static int credit_extension_suffix =  com.evridor.wepod.R.string.credit_extension_suffix;
        /**
         * credit_ready_notif_prefix has two suffix ids, _1 and _2, giving three separate resources
         * in all. Which suffix follows the prefix is not fixed by this class.
         */
        public static int credit_ready_notif_prefix =  com.evridor.wepod.R.string.credit_ready_notif_prefix;
        public static int credit_ready_notif_suffix_1 =  com.evridor.wepod.R.string.credit_ready_notif_suffix_1;
        public static int credit_ready_notif_suffix_2 =  com.evridor.wepod.R.string.credit_ready_notif_suffix_2;
        public static int credit_repayment =  com.evridor.wepod.R.string.credit_repayment;
        public static int credit_request =  com.evridor.wepod.R.string.credit_request;
        public static int credit_requested_amount =  com.evridor.wepod.R.string.credit_requested_amount;
        public static int danger_dots =  com.evridor.wepod.R.string.danger_dots;
        /**
         * Field names mix snake_case and camelCase (dateAndTime, digitalAccountTitle, hasPayed)
         * because each one copies its R field's name verbatim. Java does not require either style
         * here, but the two sides of each assignment must match exactly.
         */
        public static int dateAndTime =  com.evridor.wepod.R.string.dateAndTime;
        public static int day =  com.evridor.wepod.R.string.day;
        public static int debt_details =  com.evridor.wepod.R.string.debt_details;
        public static int deferred_amount_with_discount =  com.evridor.wepod.R.string.deferred_amount_with_discount;
        public static int details =  com.evridor.wepod.R.string.details;
        public static int digitalAccountTitle =  com.evridor.wepod.R.string.digitalAccountTitle;
        public static int digital_credit_fee =  com.evridor.wepod.R.string.digital_credit_fee;
        public static int digital_credit_fee_description =  com.evridor.wepod.R.string.digital_credit_fee_description;
        public static int digital_credit_fee_message_prefix =  com.evridor.wepod.R.string.digital_credit_fee_message_prefix;
        public static int digital_credit_fee_message_suffix =  com.evridor.wepod.R.string.digital_credit_fee_message_suffix;
        public static int digital_expense_credit =  com.evridor.wepod.R.string.digital_expense_credit;
        /**
         * The micro_settlement receipt id and its _desc companion on the next line are separate
         * resources. A screen that shows both the title and the description needs to reference
         * both ids.
         */
        public static int digital_expense_debit_micro_settlement_receipt =  com.evridor.wepod.R.string.digital_expense_debit_micro_settlement_receipt;
        public static int digital_expense_debit_micro_settlement_receipt_desc =  com.evridor.wepod.R.string.digital_expense_debit_micro_settlement_receipt_desc;
        public static int digital_expense_debit_settlement_receipt =  com.evridor.wepod.R.string.digital_expense_debit_settlement_receipt;
        public static int digital_expense_extension_extend_receipt =  com.evridor.wepod.R.string.digital_expense_extension_extend_receipt;
        public static int digital_expense_extension_settlement_receipt =  com.evridor.wepod.R.string.digital_expense_extension_settlement_receipt;
        public static int digital_expense_loan_in_progress =  com.evridor.wepod.R.string.digital_expense_loan_in_progress;
        public static int digital_expense_loan_in_progress_description =  com.evridor.wepod.R.string.digital_expense_loan_in_progress_description;
        public static int digital_expense_remaining_credit =  com.evridor.wepod.R.string.digital_expense_remaining_credit;
        public static int dismiss =  com.evridor.wepod.R.string.dismiss;
        public static int due_date =  com.evridor.wepod.R.string.due_date;
        public static int early_repayment_discount_dots =  com.evridor.wepod.R.string.early_repayment_discount_dots;
        public static int end_date =  com.evridor.wepod.R.string.end_date;
        public static int enter_desired_payment_amount_dots =  com.evridor.wepod.R.string.enter_desired_payment_amount_dots;
        public static int enter_guarantees_terminal =  com.evridor.wepod.R.string.enter_guarantees_terminal;
        public static int exit_process =  com.evridor.wepod.R.string.exit_process;
        public static int extend_installment_receipt =  com.evridor.wepod.R.string.extend_installment_receipt;
        public static int extension_confirmation_title =  com.evridor.wepod.R.string.extension_confirmation_title;
        public static int faq =  com.evridor.wepod.R.string.faq;
        public static int finalTimeToSettlementFullMessage =  com.evridor.wepod.R.string.finalTimeToSettlementFullMessage;
        public static int from =  com.evridor.wepod.R.string.from;
        public static int from_source =  com.evridor.wepod.R.string.from_source;
        public static int full_credit_amount =  com.evridor.wepod.R.string.full_credit_amount;
        public static int general_confirm_button =  com.evridor.wepod.R.string.general_confirm_button;
        public static int general_receipt =  com.evridor.wepod.R.string.general_receipt;
        public static int generateRequest =  com.evridor.wepod.R.string.generateRequest;
        public static int get_facility =  com.evridor.wepod.R.string.get_facility;
        public static int get_score_guide =  com.evridor.wepod.R.string.get_score_guide;
        public static int guide_table =  com.evridor.wepod.R.string.guide_table;
        /**
         * Copies the R field name as it stands, like the rest of the class. Correcting the
         * spelling here without also renaming the resource would leave the right-hand side
         * pointing at a field that does not exist.
         */
        public static int hasPayed =  com.evridor.wepod.R.string.hasPayed;
        public static int how_increase_score =  com.evridor.wepod.R.string.how_increase_score;
        public static int how_much_amount_with_score =  com.evridor.wepod.R.string.how_much_amount_with_score;
        /**
         * The four how_to_use_my_credit ids form two prefix/suffix pairs, one for a description
         * and one for a title. All four are plain ints, so mixing a title piece with a description
         * piece compiles without complaint and only looks wrong on screen.
         */
        public static int how_to_use_my_credit_desc_prefix =  com.evridor.wepod.R.string.how_to_use_my_credit_desc_prefix;
        public static int how_to_use_my_credit_desc_suffix =  com.evridor.wepod.R.string.how_to_use_my_credit_desc_suffix;
        public static int how_to_use_my_credit_title_prefix =  com.evridor.wepod.R.string.how_to_use_my_credit_title_prefix;
        public static int how_to_use_my_credit_title_suffix =  com.evridor.wepod.R.string.how_to_use_my_credit_title_suffix;
        public static int installment_amount =  com.evridor.wepod.R.string.installment_amount;
        public static int installment_payment_btn =  com.evridor.wepod.R.string.installment_payment_btn;
        public static int installment_remaining_amount =  com.evridor.wepod.R.string.installment_remaining_amount;
        public static int installments_list =  com.evridor.wepod.R.string.installments_list;
        public static int installments_repayment_count =  com.evridor.wepod.R.string.installments_repayment_count;
        public static int investigate =  com.evridor.wepod.R.string.investigate;
        public static int later =  com.evridor.wepod.R.string.later;
        public static int loading_invoice =  com.evridor.wepod.R.string.loading_invoice;
        public static int loan =  com.evridor.wepod.R.string.loan;
        public static int loan_amount =  com.evridor.wepod.R.string.loan_amount;
        public static int loan_amount_hint =  com.evridor.wepod.R.string.loan_amount_hint;
        public static int loan_details_text =  com.evridor.wepod.R.string.loan_details_text;
        public static int loan_request =  com.evridor.wepod.R.string.loan_request;
        public static int loan_table =  com.evridor.wepod.R.string.loan_table;
        public static int loan_transaction_list_empty =  com.evridor.wepod.R.string.loan_transaction_list_empty;
        public static int loan_transaction_list_empty_description =  com.evridor.wepod.R.string.loan_transaction_list_empty_description;
        public static int loan_transaction_status =  com.evridor.wepod.R.string.loan_transaction_status;
        public static int max_credit_score =  com.evridor.wepod.R.string.max_credit_score;
        public static int max_offering_credit_amount =  com.evridor.wepod.R.string.max_offering_credit_amount;
        public static int max_receive_amount =  com.evridor.wepod.R.string.max_receive_amount;
        public static int maximum_payable_amount_with_value =  com.evridor.wepod.R.string.maximum_payable_amount_with_value;
        public static int micro_settlement_amount =  com.evridor.wepod.R.string.micro_settlement_amount;
        public static int min_score_required =  com.evridor.wepod.R.string.min_score_required;
        public static int minimum_payable_amount =  com.evridor.wepod.R.string.minimum_payable_amount;
        public static int minimum_payable_amount_with_value =  com.evridor.wepod.R.string.minimum_payable_amount_with_value;
        public static int month =  com.evridor.wepod.R.string.month;
        public static int moravede_calculator_response_default_content =  com.evridor.wepod.R.string.moravede_calculator_response_default_content;
        public static int moravede_landing_default_description =  com.evridor.wepod.R.string.moravede_landing_default_description;
        public static int more_income_more_score =  com.evridor.wepod.R.string.more_income_more_score;
        public static int more_offers_conditions =  com.evridor.wepod.R.string.more_offers_conditions;
        public static int multi_step_credit_repayment =  com.evridor.wepod.R.string.multi_step_credit_repayment;
        public static int multi_step_repayment =  com.evridor.wepod.R.string.multi_step_repayment;
        public static int multi_step_repayment_count =  com.evridor.wepod.R.string.multi_step_repayment_count;
        public static int multi_step_repayment_receipt =  com.evridor.wepod.R.string.multi_step_repayment_receipt;
        public static int next_step_amount_condition =  com.evridor.wepod.R.string.next_step_amount_condition;
        public static int no_item_exist =  com.evridor.wepod.R.string.no_item_exist;
        public static int no_result =  com.evridor.wepod.R.string.no_result;
        public static int not_getting_required_scored =  com.evridor.wepod.R.string.not_getting_required_scored;
        public static int not_settled_amount =  com.evridor.wepod.R.string.not_settled_amount;
        public static int not_used_credit_description =  com.evridor.wepod.R.string.not_used_credit_description;
        public static int not_used_credit_title =  com.evridor.wepod.R.string.not_used_credit_title;
        public static int offers_available_for_you =  com.evridor.wepod.R.string.offers_available_for_you;
        public static int offers_available_for_you_with =  com.evridor.wepod.R.string.offers_available_for_you_with;
        public static int ok =  com.evridor.wepod.R.string.ok;
        public static int paid_installments_list =  com.evridor.wepod.R.string.paid_installments_list;
        public static int partial_payment =  com.evridor.wepod.R.string.partial_payment;
        public static int pay =  com.evridor.wepod.R.string.pay;
        public static int pay_date_dots =  com.evridor.wepod.R.string.pay_date_dots;
        public static int pay_dead_line_date_dots =  com.evridor.wepod.R.string.pay_dead_line_date_dots;
        /**
         * The three pay_invoice_time_finished_notif_ ids are named first, second and third
         * section. This class keeps no order beyond the names themselves, so putting them in
         * sequence is up to whatever code assembles the message.
         */
        public static int pay_invoice_time_finished_notif_first_section =  com.evridor.wepod.R.string.pay_invoice_time_finished_notif_first_section;
        public static int pay_invoice_time_finished_notif_second_section =  com.evridor.wepod.R.string.pay_invoice_time_finished_notif_second_section;
        public static int pay_invoice_time_finished_notif_third_section =  com.evridor.wepod.R.string.pay_invoice_time_finished_notif_third_section;
        public static int paying =  com.evridor.wepod.R.string.paying;
        /**
         * paymentAmount and paymentAmount2 are two distinct resources. The trailing 2 is part of
         * the resource name and does not mark a plural or an index.
         */
        public static int paymentAmount =  com.evridor.wepod.R.string.paymentAmount;
        public static int paymentAmount2 =  com.evridor.wepod.R.string.paymentAmount2;
        public static int payment_done_1 =  com.evridor.wepod.R.string.payment_done_1;
        public static int penalty_amount =  com.evridor.wepod.R.string.penalty_amount;
        public static int penalty_amount_dots =  com.evridor.wepod.R.string.penalty_amount_dots;
        public static int penalty_dots =  com.evridor.wepod.R.string.penalty_dots;
        public static int please_wait =  com.evridor.wepod.R.string.please_wait;
        public static int poshtvaneh_total_amount =  com.evridor.wepod.R.string.poshtvaneh_total_amount;
        public static int poshtvaneh_total_debit =  com.evridor.wepod.R.string.poshtvaneh_total_debit;
        public static int processing =  com.evridor.wepod.R.string.processing;
        public static int purchase_cycle_interest =  com.evridor.wepod.R.string.purchase_cycle_interest;
        public static int purchase_date =  com.evridor.wepod.R.string.purchase_date;
        public static int purchase_time =  com.evridor.wepod.R.string.purchase_time;
        public static int ready_to_pay_installment_dots =  com.evridor.wepod.R.string.ready_to_pay_installment_dots;
        public static int receive_amount =  com.evridor.wepod.R.string.receive_amount;
        public static int received_income_by_score =  com.evridor.wepod.R.string.received_income_by_score;
        public static int remained_cheque_number_value =  com.evridor.wepod.R.string.remained_cheque_number_value;
        public static int remaining_cheque_number =  com.evridor.wepod.R.string.remaining_cheque_number;
        public static int remaining_credit_amount =  com.evridor.wepod.R.string.remaining_credit_amount;
        public static int remaining_debt =  com.evridor.wepod.R.string.remaining_debt;
        /**
         * As with paymentAmount2, the trailing 2 in the next field names a separate resource, not
         * a variant chosen automatically by this class.
         */
        public static int remove_user_from_contract_description =  com.evridor.wepod.R.string.remove_user_from_contract_description;
        public static int remove_user_from_contract_description2 =  com.evridor.wepod.R.string.remove_user_from_contract_description2;
        public static int repayment =  com.evridor.wepod.R.string.repayment;
        public static int repayment_all =  com.evridor.wepod.R.string.repayment_all;
        public static int repayment_amount =  com.evridor.wepod.R.string.repayment_amount;
        public static int repayment_confirmation_title =  com.evridor.wepod.R.string.repayment_confirmation_title;
        public static int repayment_duration_time =  com.evridor.wepod.R.string.repayment_duration_time;
        public static int repayment_extension =  com.evridor.wepod.R.string.repayment_extension;
        public static int repayment_extension_time =  com.evridor.wepod.R.string.repayment_extension_time;
        public static int repayment_period_month =  com.evridor.wepod.R.string.repayment_period_month;
        public static int repayment_range =  com.evridor.wepod.R.string.repayment_range;
        public static int repayment_time =  com.evridor.wepod.R.string.repayment_time;
        public static int request_credit_again =  com.evridor.wepod.R.string.request_credit_again;
        public static int requested_loan =  com.evridor.wepod.R.string.requested_loan;
        public static int required_cheque_number =  com.evridor.wepod.R.string.required_cheque_number;
        public static int required_club_score_dots =  com.evridor.wepod.R.string.required_club_score_dots;
        public static int required_coin =  com.evridor.wepod.R.string.required_coin;
        /**
         * This half uses _postfix while its partner on the next line uses _prefix; elsewhere in
         * the class pairs use _suffix. A search for "_suffix" therefore misses this pair.
         */
        public static int required_coin_desc_postfix =  com.evridor.wepod.R.string.required_coin_desc_postfix;
        public static int required_coin_desc_prefix =  com.evridor.wepod.R.string.required_coin_desc_prefix;
        public static int required_score =  com.evridor.wepod.R.string.required_score;
        public static int retry_validation_inquiry =  com.evridor.wepod.R.string.retry_validation_inquiry;
        public static int return_to_loan_page =  com.evridor.wepod.R.string.return_to_loan_page;
        public static int revoke_btn =  com.evridor.wepod.R.string.revoke_btn;
        public static int revoke_dialog_description =  com.evridor.wepod.R.string.revoke_dialog_description;
        public static int revoke_loan =  com.evridor.wepod.R.string.revoke_loan;
        public static int revoke_loan_description =  com.evridor.wepod.R.string.revoke_loan_description;
        public static int sayadi_cheque_amount_dots =  com.evridor.wepod.R.string.sayadi_cheque_amount_dots;
        public static int sayadi_number =  com.evridor.wepod.R.string.sayadi_number;
        public static int score =  com.evridor.wepod.R.string.score;
        /**
         * Like amount_max_limit and amount_min_limit, these two score limits are unrelated ints
         * here, with no check that one is below the other.
         */
        public static int score_max_limit =  com.evridor.wepod.R.string.score_max_limit;
        public static int score_min_limit =  com.evridor.wepod.R.string.score_min_limit;
        public static int score_to_amount =  com.evridor.wepod.R.string.score_to_amount;
        public static int see_amount =  com.evridor.wepod.R.string.see_amount;
        public static int see_report =  com.evridor.wepod.R.string.see_report;
        public static int select_amount =  com.evridor.wepod.R.string.select_amount;
        public static int select_credit =  com.evridor.wepod.R.string.select_credit;
        public static int selected_credit_detail_dots =  com.evridor.wepod.R.string.selected_credit_detail_dots;
        public static int selected_credit_requirements =  com.evridor.wepod.R.string.selected_credit_requirements;
        public static int seqNumber =  com.evridor.wepod.R.string.seqNumber;
        public static int show_debt_details =  com.evridor.wepod.R.string.show_debt_details;
        public static int success_pay =  com.evridor.wepod.R.string.success_pay;
        public static int successfully_settled =  com.evridor.wepod.R.string.successfully_settled;
        public static int terms_and_conditions =  com.evridor.wepod.R.string.terms_and_conditions;
        public static int the_month =  com.evridor.wepod.R.string.the_month;
        public static int to =  com.evridor.wepod.R.string.to;
        public static int total_debit_ed =  com.evridor.wepod.R.string.total_debit_ed;
        public static int total_debit_item =  com.evridor.wepod.R.string.total_debit_item;
        public static int transaction_report_detail =  com.evridor.wepod.R.string.transaction_report_detail;
        public static int transactions_report_title =  com.evridor.wepod.R.string.transactions_report_title;
        /**
         * The field name follows the R field's spelling exactly, so it must be changed together
         * with the resource if it is ever renamed.
         */
        public static int undrestood =  com.evridor.wepod.R.string.undrestood;
        public static int until_from_date =  com.evridor.wepod.R.string.until_from_date;
        public static int use_credit =  com.evridor.wepod.R.string.use_credit;
        public static int used_credit_amount_detail =  com.evridor.wepod.R.string.used_credit_amount_detail;
        public static int used_credit_amount_dots =  com.evridor.wepod.R.string.used_credit_amount_dots;
        public static int used_credit_fee =  com.evridor.wepod.R.string.used_credit_fee;
        public static int used_credit_fee_dots =  com.evridor.wepod.R.string.used_credit_fee_dots;
        public static int used_credit_services_fee_dots =  com.evridor.wepod.R.string.used_credit_services_fee_dots;
        public static int used_loan_amount =  com.evridor.wepod.R.string.used_loan_amount;
        public static int used_loan_amount_dots =  com.evridor.wepod.R.string.used_loan_amount_dots;
        public static int user_inquiry =  com.evridor.wepod.R.string.user_inquiry;
        public static int validation_inquiry_expired =  com.evridor.wepod.R.string.validation_inquiry_expired;
        public static int validation_inquiry_un_successful =  com.evridor.wepod.R.string.validation_inquiry_un_successful;
        public static int validation_required =  com.evridor.wepod.R.string.validation_required;
        public static int wait_some_minutes =  com.evridor.wepod.R.string.wait_some_minutes;
        public static int we_club_coin =  com.evridor.wepod.R.string.we_club_coin;
        public static int you_can_settle_after_time_passed =  com.evridor.wepod.R.string.you_can_settle_after_time_passed;
        /**
         * your_score and your_score_with_prefix are separate resources. Picking the one with a
         * prefix is the caller's choice; this class does not derive one from the other.
         */
        public static int your_score =  com.evridor.wepod.R.string.your_score;
        public static int your_score_with_prefix =  com.evridor.wepod.R.string.your_score_with_prefix;
    }

    /**
     * Drawable resource identifiers.
     */
    public static final class DrawableIds {
        /**
         * Drawable ids follow the same pattern as StringIds but read from R.drawable, in a nested
         * class that is initialized separately on its own first use. get_score_guide exists in
         * both StringIds and DrawableIds with unrelated values, so callers must name the nested
         * class. On-demand static imports of both classes would make the bare name ambiguous and
         * fail to compile. Because every id is a bare int, passing a drawable id where a string id
         * is expected also compiles, and only fails when the platform looks it up.
         */
        public static int get_score_guide =  com.evridor.wepod.R.drawable.get_score_guide;
        /**
         * _dark variants such as get_score_guide_dark are separate ids with their own values.
         * Nothing in this class picks between the light and dark ones, so callers that support a
         * dark theme must choose from the pair themselves.
         */
        public static int get_score_guide_dark =  com.evridor.wepod.R.drawable.get_score_guide_dark;
        public static int ic_amount_holder =  com.evridor.wepod.R.drawable.ic_amount_holder;
        public static int ic_arrow_back =  com.evridor.wepod.R.drawable.ic_arrow_back;
        public static int ic_attachment_gallery =  com.evridor.wepod.R.drawable.ic_attachment_gallery;
        public static int ic_automatic_withdrawal =  com.evridor.wepod.R.drawable.ic_automatic_withdrawal;
        public static int ic_automatic_withdrawal_dark =  com.evridor.wepod.R.drawable.ic_automatic_withdrawal_dark;
        /**
         * The trailing 24 is part of the resource name. This class holds no size or density
         * information for any drawable.
         */
        public static int ic_baseline_check_circle_24 =  com.evridor.wepod.R.drawable.ic_baseline_check_circle_24;
        public static int ic_calculate_facility =  com.evridor.wepod.R.drawable.ic_calculate_facility;
        public static int ic_calculate_facility_dark =  com.evridor.wepod.R.drawable.ic_calculate_facility_dark;
        public static int ic_calculator =  com.evridor.wepod.R.drawable.ic_calculator;
        public static int ic_calendar =  com.evridor.wepod.R.drawable.ic_calendar;
        public static int ic_calendar_curve =  com.evridor.wepod.R.drawable.ic_calendar_curve;
        public static int ic_calendar_outline =  com.evridor.wepod.R.drawable.ic_calendar_outline;
        public static int ic_calendar_outline_dark =  com.evridor.wepod.R.drawable.ic_calendar_outline_dark;
        public static int ic_cheque =  com.evridor.wepod.R.drawable.ic_cheque;
        public static int ic_cheque_dark =  com.evridor.wepod.R.drawable.ic_cheque_dark;
        public static int ic_circle_warning =  com.evridor.wepod.R.drawable.ic_circle_warning;
        public static int ic_clock_tick =  com.evridor.wepod.R.drawable.ic_clock_tick;
        public static int ic_clock_tick_dark =  com.evridor.wepod.R.drawable.ic_clock_tick_dark;
        public static int ic_coin =  com.evridor.wepod.R.drawable.ic_coin;
        public static int ic_coin_gray =  com.evridor.wepod.R.drawable.ic_coin_gray;
        public static int ic_contract_info_debts =  com.evridor.wepod.R.drawable.ic_contract_info_debts;
        public static int ic_contract_info_faq =  com.evridor.wepod.R.drawable.ic_contract_info_faq;
        public static int ic_contract_info_faq_dark =  com.evridor.wepod.R.drawable.ic_contract_info_faq_dark;
        public static int ic_contract_info_final_payment =  com.evridor.wepod.R.drawable.ic_contract_info_final_payment;
        public static int ic_contract_info_penalties =  com.evridor.wepod.R.drawable.ic_contract_info_penalties;
        public static int ic_contract_info_profits =  com.evridor.wepod.R.drawable.ic_contract_info_profits;
        public static int ic_contract_info_transaction_report =  com.evridor.wepod.R.drawable.ic_contract_info_transaction_report;
        public static int ic_contract_info_transaction_report_dark =  com.evridor.wepod.R.drawable.ic_contract_info_transaction_report_dark;
        public static int ic_cross =  com.evridor.wepod.R.drawable.ic_cross;
        public static int ic_cross_circle =  com.evridor.wepod.R.drawable.ic_cross_circle;
        public static int ic_cross_white =  com.evridor.wepod.R.drawable.ic_cross_white;
        /**
         * ic_cup_dark and ic_cup_light name both variants explicitly, unlike most pairs here,
         * where the light variant has no suffix. Code that builds a dark name by appending _dark
         * to a base name would not find this pair.
         */
        public static int ic_cup_dark =  com.evridor.wepod.R.drawable.ic_cup_dark;
        public static int ic_cup_light =  com.evridor.wepod.R.drawable.ic_cup_light;
        public static int ic_digital =  com.evridor.wepod.R.drawable.ic_digital;
        public static int ic_digital_commission_fee =  com.evridor.wepod.R.drawable.ic_digital_commission_fee;
        public static int ic_digital_commission_fee_dark =  com.evridor.wepod.R.drawable.ic_digital_commission_fee_dark;
        public static int ic_digital_credit =  com.evridor.wepod.R.drawable.ic_digital_credit;
        public static int ic_disable_extension =  com.evridor.wepod.R.drawable.ic_disable_extension;
        public static int ic_document_text =  com.evridor.wepod.R.drawable.ic_document_text;
        public static int ic_down_arrow_gray =  com.evridor.wepod.R.drawable.ic_down_arrow_gray;
        /**
         * The _2 is part of the resource name; this class defines no ic_empty_circle without the
         * suffix.
         */
        public static int ic_empty_circle_2 =  com.evridor.wepod.R.drawable.ic_empty_circle_2;
        public static int ic_empty_transaction =  com.evridor.wepod.R.drawable.ic_empty_transaction;
        public static int ic_error_note =  com.evridor.wepod.R.drawable.ic_error_note;
        public static int ic_error_square =  com.evridor.wepod.R.drawable.ic_error_square;
        public static int ic_filled_lock =  com.evridor.wepod.R.drawable.ic_filled_lock;
        public static int ic_general_destination_confirm =  com.evridor.wepod.R.drawable.ic_general_destination_confirm;
        public static int ic_green_tick =  com.evridor.wepod.R.drawable.ic_green_tick;
        public static int ic_half =  com.evridor.wepod.R.drawable.ic_half;
        public static int ic_half_dark =  com.evridor.wepod.R.drawable.ic_half_dark;
        public static int ic_how_to_use =  com.evridor.wepod.R.drawable.ic_how_to_use;
        public static int ic_info_orange =  com.evridor.wepod.R.drawable.ic_info_orange;
        public static int ic_info_square =  com.evridor.wepod.R.drawable.ic_info_square;
        public static int ic_info_square_red =  com.evridor.wepod.R.drawable.ic_info_square_red;
        public static int ic_loan_list =  com.evridor.wepod.R.drawable.ic_loan_list;
        public static int ic_loan_list_dark =  com.evridor.wepod.R.drawable.ic_loan_list_dark;
        public static int ic_m_info_green =  com.evridor.wepod.R.drawable.ic_m_info_green;
        public static int ic_money =  com.evridor.wepod.R.drawable.ic_money;
        public static int ic_more_circle =  com.evridor.wepod.R.drawable.ic_more_circle;
        public static int ic_note =  com.evridor.wepod.R.drawable.ic_note;
        public static int ic_note_dark =  com.evridor.wepod.R.drawable.ic_note_dark;
        public static int ic_note_rounded =  com.evridor.wepod.R.drawable.ic_note_rounded;
        public static int ic_note_rounded_dark =  com.evridor.wepod.R.drawable.ic_note_rounded_dark;
        public static int ic_refresh_sync =  com.evridor.wepod.R.drawable.ic_refresh_sync;
        public static int ic_remaining_time_clock =  com.evridor.wepod.R.drawable.ic_remaining_time_clock;
        public static int ic_revoke =  com.evridor.wepod.R.drawable.ic_revoke;
        public static int ic_revoke_dark =  com.evridor.wepod.R.drawable.ic_revoke_dark;
        public static int ic_score_holder =  com.evridor.wepod.R.drawable.ic_score_holder;
        public static int ic_switch =  com.evridor.wepod.R.drawable.ic_switch;
        public static int ic_tick =  com.evridor.wepod.R.drawable.ic_tick;
        public static int ic_tick_circle_green_transparent_bg =  com.evridor.wepod.R.drawable.ic_tick_circle_green_transparent_bg;
        public static int ic_transparent =  com.evridor.wepod.R.drawable.ic_transparent;
        public static int ic_unselected_circle =  com.evridor.wepod.R.drawable.ic_unselected_circle;
        public static int ic_verify_filled =  com.evridor.wepod.R.drawable.ic_verify_filled;
        public static int ic_warning =  com.evridor.wepod.R.drawable.ic_warning;
        public static int ic_warning_circle =  com.evridor.wepod.R.drawable.ic_warning_circle;
        public static int ic_warning_circle_fill =  com.evridor.wepod.R.drawable.ic_warning_circle_fill;
        public static int ic_warning_circle_fill_red =  com.evridor.wepod.R.drawable.ic_warning_circle_fill_red;
        public static int ic_warning_dark =  com.evridor.wepod.R.drawable.ic_warning_dark;
        public static int ic_warning_orange =  com.evridor.wepod.R.drawable.ic_warning_orange;
        public static int ic_warning_red =  com.evridor.wepod.R.drawable.ic_warning_red;
        public static int ic_wepod =  com.evridor.wepod.R.drawable.ic_wepod;
        public static int ic_wepod_pure_gray =  com.evridor.wepod.R.drawable.ic_wepod_pure_gray;
        /**
         * Copied with the R field's exact spelling, so a rename has to touch the drawable resource
         * and this line together.
         */
        public static int incomce_received_header =  com.evridor.wepod.R.drawable.incomce_received_header;
        public static int info_circle_red =  com.evridor.wepod.R.drawable.info_circle_red;
        public static int moravede_header_img =  com.evridor.wepod.R.drawable.moravede_header_img;
        public static int moravede_header_img_dark =  com.evridor.wepod.R.drawable.moravede_header_img_dark;
        public static int note_with_dot =  com.evridor.wepod.R.drawable.note_with_dot;
        public static int pasargad_with_bg =  com.evridor.wepod.R.drawable.pasargad_with_bg;
        public static int tick_double =  com.evridor.wepod.R.drawable.tick_double;
        public static int timer_pause =  com.evridor.wepod.R.drawable.timer_pause;
        /**
         * The vector_ prefix is part of the resource name only. These ids are used like any other
         * drawable id, and nothing here treats them differently.
         */
        public static int vector_background_credit_card_amount =  com.evridor.wepod.R.drawable.vector_background_credit_card_amount;
        public static int vector_contract_financial_widget_background =  com.evridor.wepod.R.drawable.vector_contract_financial_widget_background;
    }
}
