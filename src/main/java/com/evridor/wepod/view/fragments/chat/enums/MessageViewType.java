/*
 * Integer codes for each kind of chat message row, combining the content family with direction,
 * reply or forward state, and whether a header is shown. Every code is distinct, and together they
 * cover -3 to -1 and 1 to 62.
 */
package com.evridor.wepod.view.fragments.chat.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum MessageViewType {
    /**
     * The three negative codes sit apart from all positive message codes.
     */
    TEMPORARY(-1),
    TEMPORARY_FILE(-2),
    UNREAD_MESSAGE_TITLE(-3),
    PARTICIPANTS_ADDED(61),
    PARTICIPANTS_REMOVED(62),
    /**
     * Each content family takes a block of nine codes in this order: received with header,
     * received, and sent, then the same three for replied and for forwarded. Text uses 1 to 9.
     */
    TEXT_RECEIVED_WITH_HEADER(1),
    TEXT_RECEIVED(2),
    TEXT_SENT(3),
    TEXT_RECEIVED_REPLIED_WITH_HEADER(4),
    TEXT_RECEIVED_REPLIED(5),
    TEXT_SENT_REPLIED(6),
    TEXT_RECEIVED_FORWARDED_WITH_HEADER(7),
    TEXT_RECEIVED_FORWARDED(8),
    TEXT_SENT_FORWARDED(9),
    /**
     * The bot, transfer and gift rows use 28 to 33 and have no replied or forwarded variants.
     */
    TEXT_RECEIVED_BOT_MESSAGE(28),
    TEXT_RECEIVED_BOT_ERROR(29),
    TRANSFER_TO_CONTACT_RECEIVED(30),
    TRANSFER_TO_CONTACT_SENT(31),
    GIFT_CREDIT_RECEIVED(32),
    GIFT_CREDIT_SENT(33),
    /**
     * Default files take 10 to 18 and images take 19 to 27; for example, FILE_IMAGE_SENT_REPLIED
     * is sixth in its block, so its code is 19 + 5 = 24.
     */
    FILE_DEFAULT_RECEIVED_WITH_HEADER(10),
    FILE_DEFAULT_RECEIVED(11),
    FILE_DEFAULT_SENT(12),
    FILE_DEFAULT_RECEIVED_REPLIED_WITH_HEADER(13),
    FILE_DEFAULT_RECEIVED_REPLIED(14),
    FILE_DEFAULT_SENT_REPLIED(15),
    FILE_DEFAULT_RECEIVED_FORWARDED_WITH_HEADER(16),
    FILE_DEFAULT_RECEIVED_FORWARDED(17),
    FILE_DEFAULT_SENT_FORWARDED(18),
    FILE_IMAGE_RECEIVED_WITH_HEADER(19),
    FILE_IMAGE_RECEIVED(20),
    FILE_IMAGE_SENT(21),
    FILE_IMAGE_RECEIVED_REPLIED_WITH_HEADER(22),
    FILE_IMAGE_RECEIVED_REPLIED(23),
    FILE_IMAGE_SENT_REPLIED(24),
    FILE_IMAGE_RECEIVED_FORWARDED_WITH_HEADER(25),
    FILE_IMAGE_RECEIVED_FORWARDED(26),
    FILE_IMAGE_SENT_FORWARDED(27),
    /**
     * The voice, video and gif blocks resume after the bot range, starting at 34, 43 and 52.
     */
    FILE_VOICE_RECEIVED_WITH_HEADER(34),
    FILE_VOICE_RECEIVED(35),
    FILE_VOICE_SENT(36),
    FILE_VOICE_RECEIVED_REPLIED_WITH_HEADER(37),
    FILE_VOICE_RECEIVED_REPLIED(38),
    FILE_VOICE_SENT_REPLIED(39),
    FILE_VOICE_RECEIVED_FORWARDED_WITH_HEADER(40),
    FILE_VOICE_RECEIVED_FORWARDED(41),
    FILE_VOICE_SENT_FORWARDED(42),
    FILE_VIDEO_RECEIVED_WITH_HEADER(43),
    FILE_VIDEO_RECEIVED(44),
    FILE_VIDEO_SENT(45),
    FILE_VIDEO_RECEIVED_REPLIED_WITH_HEADER(46),
    FILE_VIDEO_RECEIVED_REPLIED(47),
    FILE_VIDEO_SENT_REPLIED(48),
    FILE_VIDEO_RECEIVED_FORWARDED_WITH_HEADER(49),
    FILE_VIDEO_RECEIVED_FORWARDED(50),
    FILE_VIDEO_SENT_FORWARDED(51),
    FILE_GIF_RECEIVED_WITH_HEADER(52),
    FILE_GIF_RECEIVED(53),
    FILE_GIF_SENT(54),
    FILE_GIF_RECEIVED_REPLIED_WITH_HEADER(55),
    FILE_GIF_RECEIVED_REPLIED(56),
    FILE_GIF_SENT_REPLIED(57),
    FILE_GIF_RECEIVED_FORWARDED_WITH_HEADER(58),
    FILE_GIF_RECEIVED_FORWARDED(59),
    FILE_GIF_SENT_FORWARDED(60);

    private static final EnumEntries<MessageViewType> $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Declaration order does not follow code order, so ordinals cannot stand in for codes;
     * TEXT_RECEIVED_WITH_HEADER is ordinal 5 but code 1.
     */
    private final int intValue;

    MessageViewType(int i) {
        this.intValue = i;
    }

    public int get() {
        return this.intValue;
    }

    public static EnumEntries<MessageViewType> getEntries() {
        return $ENTRIES;
    }
}
