/*
 * Holds 527 named int values sorted into four static nested classes: EmojiCategory (5), Drawable2
 * (88), Raw (3) and String (431). Nothing here computes anything. Callers read a field by its
 * qualified name, such as AppResources4.Raw.bubble_1, and get the number assigned here. Each
 * nested class is its own class and is initialized on its own the first time one of its fields is
 * read. The four groups cover ranges that do not overlap, and values rise in declaration order
 * inside each group, so all 527 values in the file are distinct.
 */
package app.fetch;

/**
 * This class only works as a namespace. It has no fields or methods of its own, so all lookups go
 * one level down into a nested class. Because no constructor is declared, the implicit public one
 * exists, but an instance holds no state and gives no access to anything the static names don't
 * already reach. The nested classes are public, static and final, so they cannot be subclassed.
 * They are reached without an enclosing instance, for example AppResources4.String.cancel.
 */
public final class AppResources4 {

    /**
     * The five values run from 2130903041 to 2130903055, with gaps of 9, 3, 1 and 1 between
     * neighbours. This is the lowest of the four ranges here, below every value in Drawable2, Raw
     * and String.
     */
    public static final class EmojiCategory {

        /**
         * The values are not contiguous, so a loop cannot walk this group by adding one. Starting
         * at city (2130903041) and stepping by 1 gives 2130903042, which no field in the file
         * holds; the next real value is nature at 2130903050. To visit every entry, list the five
         * fields by name.
         */
        public static int city = 2130903041;

        public static int nature = 2130903050;

        public static int people = 2130903053;

        public static int symbol = 2130903054;

        public static int thing = 2130903055;
    }

    /**
     * The 88 values rise from 2131230889 to 2131231908 in the order they are declared. The numeric
     * span of 1019 is far larger than the field count, so most numbers in that span belong to no
     * field here. Several names here (edit, member, pin) also appear in String with different
     * numbers, so the enclosing class name always has to be written to pick the intended value.
     */
    public static final class Drawable2 {

        public static int assistant_history_colored = 2131230889;

        public static int assistant_history_colored_dark = 2131230890;

        public static int channel = 2131230923;

        public static int default_contact = 2131230951;

        public static int default_contact_dark = 2131230952;

        public static int down_arrow = 2131230959;

        /**
         * The same simple name, edit, is declared in String with the value 2131887383. This one is
         * 2131230960. A bare static import of both nested classes' members would make the name
         * ambiguous, so refer to it as Drawable2.edit.
         */
        public static int edit = 2131230960;

        public static int ic_add_user_white = 2131231061;

        public static int ic_admin_key = 2131231064;

        public static int ic_arrow_back = 2131231069;

        public static int ic_arrow_gray = 2131231074;

        public static int ic_arrow_right_big = 2131231075;

        public static int ic_assistant_onboarding = 2131231079;

        public static int ic_assistant_onboarding_dark = 2131231080;

        public static int ic_attach_camera = 2131231081;

        public static int ic_attach_files = 2131231082;

        public static int ic_attach_gallery = 2131231083;

        public static int ic_attachment = 2131231084;

        public static int ic_attachment_camera = 2131231085;

        public static int ic_attachment_file = 2131231086;

        public static int ic_attachment_file_green = 2131231087;

        public static int ic_attachment_gallery = 2131231088;

        public static int ic_bank_inquiry = 2131231100;

        public static int ic_bank_inquiry_dark = 2131231101;

        public static int ic_bell_rotate = 2131231104;

        public static int ic_bot = 2131231116;

        public static int ic_bot_menu = 2131231117;

        public static int ic_bot_menu_dark = 2131231118;

        public static int ic_camera_recorder = 2131231142;

        public static int ic_circle_warning = 2131231183;

        public static int ic_close_group = 2131231192;

        public static int ic_contact = 2131231199;

        public static int ic_copy_disabled = 2131231213;

        public static int ic_cross = 2131231218;

        public static int ic_cross_white = 2131231220;

        public static int ic_delivered = 2131231232;

        public static int ic_download = 2131231264;

        public static int ic_emoji = 2131231272;

        public static int ic_error_circle = 2131231280;

        public static int ic_filled_lock = 2131231295;

        public static int ic_floppy_disk = 2131231300;

        /**
         * Like every field in this file, this one is public static and not final. An assignment
         * anywhere, such as Drawable2.ic_general_destination_confirm = 0, changes the value that
         * every later read sees. Because the field is not final, it is also not a compile-time
         * constant, so it cannot be a case label in a switch statement.
         */
        public static int ic_general_destination_confirm = 2131231308;

        public static int ic_go_to_pinn_message = 2131231313;

        public static int ic_m_info_green = 2131231360;

        public static int ic_m_message = 2131231361;

        public static int ic_mic = 2131231368;

        public static int ic_mic_padding = 2131231369;

        public static int ic_mic_padding_dark = 2131231370;

        public static int ic_mute = 2131231393;

        public static int ic_navigate_up_arrow = 2131231395;

        public static int ic_next = 2131231402;

        public static int ic_pasargad = 2131231417;

        public static int ic_pause_pure = 2131231424;

        public static int ic_permission_required = 2131231425;

        public static int ic_play_pure = 2131231445;

        public static int ic_plus = 2131231446;

        public static int ic_record = 2131231463;

        public static int ic_recycler = 2131231465;

        public static int ic_refresh_sync = 2131231469;

        public static int ic_reply_black_24dp = 2131231471;

        public static int ic_retry_green = 2131231495;

        public static int ic_round_play = 2131231502;

        public static int ic_search = 2131231517;

        public static int ic_search_gray = 2131231520;

        public static int ic_seen = 2131231527;

        public static int ic_send_message = 2131231531;

        public static int ic_sent = 2131231532;

        public static int ic_share_white = 2131231555;

        public static int ic_stop_round = 2131231577;

        public static int ic_support_answer = 2131231580;

        public static int ic_trash_filled = 2131231607;

        public static int ic_two_arrows = 2131231609;

        public static int ic_unmute = 2131231618;

        public static int ic_warning_orange = 2131231646;

        public static int ic_wepod = 2131231652;

        public static int ic_wepod_default_placeholder = 2131231654;

        public static int ic_wepod_new = 2131231656;

        public static int ic_wepod_pure_gray = 2131231658;

        public static int info = 2131231679;

        public static int info_circle = 2131231680;

        /**
         * String.member is 2131888545, while this field is 2131231771. The two share a simple name
         * but have no numeric relation to each other, so code that switches from one class to the
         * other changes the value it gets.
         */
        public static int member = 2131231771;

        public static int mute_sign = 2131231812;

        /**
         * String.pin (2131889019) is distinct from this value (2131231842), and un_pin below
         * likewise differs from String.unPin. The spellings differ too, with an underscore here
         * and camel case there.
         */
        public static int pin = 2131231842;

        public static int red_trash = 2131231866;

        public static int request_green = 2131231868;

        public static int tick_round_green = 2131231895;

        public static int tick_round_green_dark = 2131231896;

        /**
         * This is the largest value in Drawable2 at 2131231908. It stays below the smallest Raw
         * value (2131820544), so the two ranges never collide.
         */
        public static int un_pin = 2131231908;
    }

    /**
     * The three values are 2131820544, 2131820545 and 2131820551. The first two are adjacent, and
     * the third is 6 past the second. The whole group sits between Drawable2 and String in numeric
     * order.
     */
    public static final class Raw {

        public static int bubble_1 = 2131820544;

        public static int bubble_2 = 2131820545;

        /**
         * A value must be read through Raw.notification_sound. A copy taken into a local variable
         * or another field keeps the old number if this static field is later reassigned.
         */
        public static int notification_sound = 2131820551;
    }

    /**
     * Inside AppResources4, and in any file that imports this nested class, the simple name String
     * refers to this class and not to java.lang.String. Code added to this file that needs text
     * values must therefore write java.lang.String in full. Outside, the name stays qualified as
     * AppResources4.String unless the nested class is imported.
     */
    public static final class String {

        /**
         * With 431 fields, this is the largest group. Values rise from 2131886098 here to
         * 2131890414 on the last field, in declaration order with no decrease. The two names that
         * start with an upper-case letter come first, and their values are the two lowest in the
         * group.
         */
        public static int SimpleAdjustment = 2131886098;

        public static int SmartAdjustment = 2131886099;

        public static int accountDate = 2131886142;

        public static int accountOwner = 2131886143;

        public static int activate_notifications = 2131886166;

        public static int addCost = 2131886194;

        public static int addNewContact = 2131886200;

        public static int address = 2131886230;

        public static int adjustmentHint = 2131886266;

        public static int adjustment_status = 2131886267;

        public static int adjustment_status_msg = 2131886268;

        public static int admin_user = 2131886271;

        public static int all = 2131886276;

        public static int allCosts = 2131886277;

        public static int amount = 2131886290;

        public static int answer = 2131886305;

        public static int answer_to = 2131886306;

        public static int are_you_sure_want_forward_message = 2131886325;

        public static int are_you_sure_want_share_message = 2131886326;

        public static int assurance_number = 2131886332;

        public static int attachment = 2131886339;

        public static int attachment_camera = 2131886341;

        public static int attachment_file = 2131886343;

        public static int attachment_gallery = 2131886344;

        public static int attachment_send_file = 2131886346;

        public static int attachment_send_gif = 2131886347;

        public static int attachment_send_image = 2131886348;

        public static int attachment_send_voice = 2131886349;

        public static int audio = 2131886350;

        public static int audio_file = 2131886351;

        public static int audio_text = 2131886352;

        public static int bad_audio_file = 2131886396;

        public static int base_data = 2131886412;

        public static int basic_information = 2131886414;

        public static int birthDate = 2131886440;

        public static int block = 2131886447;

        public static int blockContactMessage = 2131886448;

        public static int blockList = 2131886449;

        public static int blocked = 2131886455;

        public static int borrow_date_title = 2131886466;

        public static int borrow_debt_detail_title = 2131886467;

        public static int bot_expired_message = 2131886482;

        public static int bot_expired_transfer_message = 2131886483;

        public static int bot_no_message_sent = 2131886484;

        public static int bot_profile_permission = 2131886485;

        public static int bot_profile_permission_description = 2131886487;

        public static int bot_transfer_amount = 2131886490;

        public static int bot_transfer_failed_message = 2131886491;

        public static int bot_transfer_success_message = 2131886492;

        public static int call_support_faq = 2131886536;

        public static int camera = 2131886539;

        public static int camera_record_configuration_changed = 2131886542;

        public static int can_not_forward_to_bot_thread = 2131886551;

        public static int can_not_forward_to_channel_thread = 2131886552;

        public static int can_not_leave_channel_until_you_are_only_admin = 2131886553;

        public static int can_not_leave_group_until_you_are_only_admin = 2131886554;

        /**
         * Because the field is not final, AppResources4.String.cancel is not a constant
         * expression. It cannot appear as a case label, and the compiler does not copy it into
         * other classes. Each read goes to this static field at run time. Compare with if/else
         * chains or a map lookup instead of a switch.
         */
        public static int cancel = 2131886556;

        public static int cancelEvent = 2131886557;

        public static int cancel_all = 2131886560;

        public static int cancel_record = 2131886572;

        public static int cancel_start_over = 2131886576;

        public static int cancel_voice_recording = 2131886578;

        public static int cancel_voice_recording_description = 2131886579;

        public static int cancel_voice_recording_title = 2131886580;

        public static int cardNumber = 2131886593;

        public static int card_serial = 2131886614;

        public static int card_to_card_inquiry = 2131886619;

        public static int card_to_card_unknown_transfer_description = 2131886624;

        public static int chat_with_contact = 2131886676;

        public static int check_status = 2131886683;

        public static int close = 2131886718;

        public static int closeGroupMessage = 2131886720;

        public static int closeGroupQuestion = 2131886721;

        public static int confirm = 2131886775;

        public static int confirmCashDrawal = 2131886776;

        public static int confirm_and_transfer = 2131886787;

        public static int confirm_payment = 2131886804;

        public static int confirm_permission_request = 2131886805;

        public static int confirmation_payment = 2131886814;

        public static int contactList = 2131886825;

        public static int continueStr = 2131886831;

        public static int continue_recording = 2131886832;

        public static int conversation = 2131886885;

        public static int conversations = 2131886886;

        public static int copied = 2131886890;

        public static int copy = 2131886892;

        public static int correct_mobile_is_required = 2131886897;

        public static int costAmountLabel = 2131886898;

        public static int costAmountTitle = 2131886899;

        public static int costCreatedyMeForOthers = 2131886900;

        public static int costDateLabel = 2131886901;

        public static int costDateTitle = 2131886902;

        public static int costDescriptionTitle = 2131886903;

        public static int costDetail = 2131886904;

        public static int costPayerLabel = 2131886905;

        public static int costTitle = 2131886907;

        public static int costTotalPayment = 2131886908;

        public static int costTypEqual = 2131886909;

        public static int costTypeByAmount = 2131886910;

        public static int costTypeByPercent = 2131886911;

        public static int costTypeByShare = 2131886912;

        public static int costTypeMethod = 2131886913;

        public static int cost_myDebt = 2131886918;

        public static int costs = 2131886922;

        public static int costsPayment = 2131886923;

        public static int costsType = 2131886924;

        public static int count = 2131886925;

        public static int createCost = 2131886928;

        public static int credit = 2131886934;

        public static int creditAmountInSplitGroup = 2131886935;

        public static int credit_date_title = 2131886941;

        public static int credit_title = 2131886975;

        public static int danger = 2131887031;

        public static int danger_dots = 2131887032;

        public static int dateAndTime = 2131887037;

        public static int date_picker = 2131887042;

        public static int deactivate_notifications = 2131887048;

        public static int deactive = 2131887053;

        public static int debt = 2131887057;

        public static int debt_date_title = 2131887060;

        public static int debt_title = 2131887064;

        public static int default_file = 2131887075;

        public static int delete = 2131887087;

        public static int deleteContactMessage = 2131887089;

        public static int deleteConversation = 2131887090;

        public static int deleteConversationMessage = 2131887091;

        public static int deleteGroupMessageByAdmin = 2131887094;

        public static int deleteGroupMessageByUser = 2131887095;

        public static int delete_message_failed = 2131887110;

        public static int delete_message_for_everyone = 2131887111;

        public static int delete_only_for_me = 2131887112;

        public static int description = 2131887144;

        public static int descriptionLabel = 2131887145;

        public static int destination = 2131887152;

        public static int destinationAccount = 2131887153;

        public static int destination_description = 2131887164;

        public static int destination_name = 2131887165;

        public static int destination_shaba = 2131887166;

        public static int digitalAccountTitle = 2131887205;

        public static int digital_account = 2131887206;

        public static int discount = 2131887342;

        public static int dismiss = 2131887347;

        public static int do_you_want_to_delete_voice_message = 2131887354;

        public static int do_you_want_to_exit = 2131887356;

        public static int do_you_want_to_start_over = 2131887357;

        public static int download_failed_try_again = 2131887368;

        public static int download_started = 2131887370;

        public static int downloading_file = 2131887375;

        public static int drafted = 2131887376;

        public static int edit = 2131887383;

        public static int editAmount = 2131887384;

        public static int editCardTitle = 2131887386;

        public static int editContact = 2131887387;

        public static int editDepositTitle = 2131887388;

        public static int editShebaTitle = 2131887392;

        public static int edit_message = 2131887402;

        public static int edit_message_failed = 2131887403;

        /**
         * The six emoji_ names here include five whose suffixes match the EmojiCategory fields
         * (city, nature, people, symbol, thing), plus emoji_most_used, which has no EmojiCategory
         * counterpart. Nothing in this file links the two sets; their numbers come from unrelated
         * ranges.
         */
        public static int emoji_city = 2131887413;

        public static int emoji_most_used = 2131887414;

        public static int emoji_nature = 2131887415;

        public static int emoji_people = 2131887416;

        public static int emoji_symbol = 2131887417;

        public static int emoji_thing = 2131887418;

        public static int errorInsertCostAmount = 2131887528;

        public static int errorInsertCostKey = 2131887529;

        public static int errorInsertCostPayer = 2131887530;

        public static int errorInsertCostTitle = 2131887531;

        public static int error_download = 2131887557;

        public static int error_happened_try_again = 2131887563;

        public static int error_upload = 2131887570;

        public static int expired = 2131887643;

        /**
         * The field names file, to and from are ordinary Java identifiers here. Because they live
         * inside a nested class named String, a reference such as String.file in this file means
         * this field and not any member of java.lang.String.
         */
        public static int file = 2131887701;

        public static int file_is_downloading = 2131887703;

        public static int file_saved_to_downloads = 2131887704;

        public static int files_uploading = 2131887706;

        public static int fillFields = 2131887707;

        public static int finalAmount = 2131887745;

        public static int finance_cost_remain_negative = 2131887750;

        public static int finance_reportCosts = 2131887751;

        public static int financial_cost_remain = 2131887755;

        public static int finnace_cost_remain_positive = 2131887784;

        public static int forward_error_title = 2131887803;

        public static int forward_message_question_prefix = 2131887804;

        public static int forward_message_question_suffix = 2131887805;

        public static int forward_to = 2131887806;

        public static int forwarded_from = 2131887807;

        public static int free = 2131887808;

        public static int friends = 2131887811;

        public static int from = 2131887813;

        public static int from_name = 2131887825;

        public static int from_source = 2131887826;

        public static int full_credit_amount = 2131887828;

        public static int gallery = 2131887832;

        public static int gender = 2131887835;

        public static int general_confirm_button = 2131887836;

        public static int generateRequest = 2131887840;

        public static int get_thread_details_failed = 2131887859;

        public static int going_to_thread_description = 2131887936;

        public static int groupCostList = 2131887944;

        public static int groupIsAlreadyClosed = 2131887949;

        public static int groupIsDeleted = 2131887950;

        public static int group_credit_detail_title = 2131887961;

        public static int group_credit_successful_payment = 2131887963;

        public static int group_debt_detail_title = 2131887965;

        public static int hasPartialPaid = 2131888012;

        public static int have_read = 2131888020;

        public static int hold_touch_to_record = 2131888028;

        public static int how_can_i_help_you = 2131888033;

        public static int how_delete_message = 2131888034;

        public static int how_do_you_want_to_delete_messages = 2131888035;

        public static int identification_number = 2131888047;

        public static int image = 2131888048;

        public static int image_file = 2131888051;

        public static int information = 2131888077;

        public static int internal_storage = 2131888155;

        public static int invoice_cancelled = 2131888207;

        public static int invoice_closed = 2131888208;

        public static int invoice_paid = 2131888211;

        public static int isParticipantInCost = 2131888215;

        public static int isTyping = 2131888216;

        public static int is_typing_message = 2131888220;

        public static int kick_question = 2131888234;

        public static int last_visit = 2131888246;

        public static int leaveChannelMessageByUser = 2131888249;

        public static int leaveGroup = 2131888250;

        public static int leaveGroupMessageByUser = 2131888251;

        public static int leave_group_failed = 2131888252;

        public static int lessButton = 2131888254;

        public static int loading_invoice = 2131888334;

        public static int location = 2131888355;

        public static int lock_screen = 2131888358;

        public static int mandatory_mobile = 2131888462;

        public static int max_selection_selected = 2131888506;

        public static int me = 2131888534;

        public static int me_setting = 2131888541;

        public static int member = 2131888545;

        public static int members = 2131888551;

        public static int message_deleted = 2131888558;

        public static int message_edited = 2131888559;

        public static int message_info = 2131888560;

        public static int message_seen_list = 2131888561;

        public static int messages_selected = 2131888562;

        public static int mobile_phone_title = 2131888593;

        public static int mobile_str = 2131888594;

        public static int moneyToGet = 2131888601;

        public static int moneyToPay = 2131888602;

        public static int moreButton = 2131888615;

        public static int more_items = 2131888620;

        public static int msg_closeGroup = 2131888626;

        public static int msg_leaveGroup = 2131888627;

        public static int music = 2131888705;

        public static int mute = 2131888706;

        public static int mutual_groups = 2131888707;

        public static int myAccount = 2131888708;

        public static int myCost = 2131888711;

        public static int my_mobile_number = 2131888720;

        public static int mycosts = 2131888731;

        public static int name = 2131888732;

        public static int nationalCode = 2131888733;

        public static int new_message = 2131888761;

        public static int noBlockExist = 2131888774;

        public static int noEventItem = 2131888778;

        public static int noRequestsExist = 2131888779;

        public static int no_item_exist = 2131888794;

        public static int no_member_found = 2131888795;

        public static int no_message_sent = 2131888796;

        public static int no_mutual_groups_found = 2131888797;

        public static int no_one_seen = 2131888798;

        public static int no_reaction_exist = 2131888802;

        public static int no_result = 2131888804;

        public static int no_text = 2131888806;

        public static int no_text_message = 2131888807;

        public static int notifications = 2131888836;

        public static int oepning_link = 2131888841;

        public static int operation_error = 2131888858;

        public static int paidByMe = 2131888889;

        public static int participantInCost = 2131888897;

        public static int pasargadCustomerNumber = 2131888901;

        public static int pay = 2131888923;

        public static int payAll = 2131888925;

        public static int paya_confirm_title = 2131888949;

        public static int payableAmountInSplitGroup = 2131888952;

        public static int payerTitle = 2131888955;

        public static int payment = 2131888959;

        public static int paymentAmount = 2131888960;

        public static int payment_id = 2131888966;

        public static int percent = 2131888976;

        public static int percentText = 2131888977;

        public static int permission_audio_record_needed = 2131888979;

        public static int permission_camera_and_storage_needed = 2131888980;

        public static int permission_camera_needed = 2131888981;

        public static int permission_contacts_needed = 2131888982;

        public static int permission_denied_title = 2131888983;

        public static int permission_external_storage_needed = 2131888984;

        public static int permission_fine_location_needed = 2131888985;

        public static int permission_needed_error = 2131888986;

        public static int permission_notification_needed = 2131888987;

        public static int permission_record_audio_needed = 2131888988;

        public static int permission_storage_needed = 2131888989;

        /**
         * This field and Drawable2.pin have the same simple name but different values. Qualify the
         * name every time to keep the choice explicit.
         */
        public static int pin = 2131889019;

        public static int pinned_message = 2131889022;

        public static int please_wait = 2131889038;

        public static int please_wait_for_long_loading = 2131889041;

        public static int postal_code = 2131889065;

        public static int profile_wizard_permission_camera_and_storage_needed = 2131889091;

        public static int profile_wizard_permission_storage_needed = 2131889093;

        public static int pullToRefresh = 2131889106;

        public static int reactions = 2131889124;

        public static int receipt_type_withdrawal = 2131889143;

        public static int refresh_contacts = 2131889185;

        public static int rejectEvent = 2131889194;

        public static int removeMember = 2131889221;

        public static int removedFromGroup = 2131889228;

        public static int requestSplitType = 2131889280;

        public static int retry = 2131889351;

        public static int return_to_bot = 2131889360;

        public static int return_to_search_list = 2131889362;

        public static int save = 2131889390;

        public static int scanQRCode = 2131889485;

        public static int score = 2131889488;

        public static int search_result_text = 2131889515;

        public static int selectAccount = 2131889537;

        public static int selectDestinationBank = 2131889544;

        public static int selectPayer = 2131889549;

        public static int send = 2131889586;

        public static int sendInvitation = 2131889589;

        public static int send_message = 2131889600;

        public static int send_to = 2131889605;

        public static int seqNumber = 2131889621;

        public static int set_rate_error_message = 2131889646;

        public static int settle = 2131889655;

        public static int share = 2131889678;

        public static int share_content = 2131889683;

        public static int share_file = 2131889684;

        public static int share_photo = 2131889690;

        public static int share_receipt_in_progress_message = 2131889706;

        public static int share_receipt_success_message = 2131889718;

        public static int share_text = 2131889721;

        public static int shebaNumber = 2131889724;

        public static int showDetail = 2131889731;

        public static int show_events_as_toast = 2131889743;

        public static int show_members = 2131889745;

        public static int smart_assistant_max_length_message = 2131889759;

        public static int smart_transfer_dest_account = 2131889770;

        public static int smart_transfer_dest_sheba = 2131889772;

        public static int smart_transfer_reason = 2131889775;

        public static int source_account = 2131889795;

        public static int source_account_type = 2131889796;

        public static int source_description = 2131889804;

        public static int split_memberCosts_debt = 2131889807;

        public static int split_memberCosts_debtMsg = 2131889808;

        public static int split_memberCosts_get = 2131889809;

        public static int split_memberCosts_paid = 2131889810;

        public static int split_memberCosts_title = 2131889811;

        public static int split_myAccount = 2131889812;

        public static int start = 2131889821;

        public static int start_conversation = 2131889825;

        public static int start_over = 2131889828;

        public static int status_description = 2131889836;

        public static int submit_in_app_rating = 2131889847;

        public static int successful_payment = 2131889867;

        public static int sumOfMembersPercentIsNotHundred = 2131889875;

        public static int support_call = 2131889882;

        public static int support_chat = 2131889883;

        public static int support_loading = 2131889884;

        public static int swipe_right_to_cancel = 2131889890;

        public static int sync_contacts = 2131889892;

        public static int syncing_contacts = 2131889894;

        public static int tagTitle = 2131889901;

        public static int tagsReport = 2131889902;

        public static int tax = 2131889907;

        public static int tax_extra = 2131889908;

        public static int text_result = 2131889928;

        public static int this_is_not_your_contact = 2131889933;

        public static int this_is_your_contact = 2131889934;

        public static int thread_bot = 2131889936;

        public static int thread_channel = 2131889937;

        public static int thread_group = 2131889938;

        public static int thread_members = 2131889941;

        public static int thread_support = 2131889942;

        public static int thread_type = 2131889943;

        public static int thread_type_bot = 2131889944;

        public static int thread_type_direct = 2131889945;

        public static int thread_type_group = 2131889946;

        public static int thread_type_wepod_channel = 2131889947;

        public static int thread_type_wepod_support = 2131889948;

        public static int to = 2131889976;

        public static int toDestinationAccount = 2131889978;

        public static int to_name = 2131889987;

        /**
         * Zero and negative numbers appear nowhere among the 527 values. The smallest is
         * 2130903041 and the largest is 2131890414, which is still 15593233 below
         * Integer.MAX_VALUE (2147483647). So a comparison against 0 or -1 can never match a field
         * here, and every value fits in a positive int.
         */
        public static int toman = 2131889992;

        public static int total_loan_amount = 2131890015;

        public static int transactionState = 2131890042;

        public static int transaction_date = 2131890049;

        public static int transaction_id = 2131890063;

        public static int transaction_receipt_type = 2131890068;

        public static int transaction_report = 2131890070;

        public static int transaction_type = 2131890096;

        public static int transferSucceeded = 2131890110;

        public static int transfer_description = 2131890114;

        public static int unMute = 2131890152;

        public static int unPin = 2131890154;

        public static int unblock = 2131890158;

        public static int unblockContactMessage = 2131890159;

        public static int unknown_contact = 2131890170;

        public static int unknown_file = 2131890171;

        public static int unknown_message = 2131890172;

        public static int unknown_transfer = 2131890174;

        public static int unread_message_title = 2131890178;

        public static int updating = 2131890187;

        public static int uploadReceipt = 2131890190;

        public static int uploadReceiptLabel = 2131890191;

        public static int upload_finish_success = 2131890210;

        public static int upload_text = 2131890214;

        public static int uri_error_description = 2131890239;

        public static int uri_error_title = 2131890240;

        public static int user_is_blocked = 2131890277;

        public static int user_is_not_in_contact_list = 2131890278;

        public static int username = 2131890282;

        public static int video = 2131890304;

        public static int video_file = 2131890312;

        public static int viewDetail = 2131890315;

        public static int voice = 2131890317;

        public static int waitForChatServer = 2131890321;

        public static int waitForChatServerNoDots = 2131890322;

        public static int watch_now = 2131890348;

        public static int wepod_contact = 2131890364;

        public static int wepod_service_provider = 2131890380;

        public static int without_text = 2131890402;

        public static int write_here = 2131890404;

        public static int write_your_message = 2131890405;

        /**
         * This is the last and largest value in the file. Adding a field with a smaller number
         * here would break the ascending order that holds through every group, so any code that
         * searches these values assuming sorted order would stop finding entries correctly.
         */
        public static int you_have_new_message = 2131890414;
    }
}
