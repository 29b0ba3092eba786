/*
 * Decides the user's next registration step from the level statuses in a UserFinancialStatusModel,
 * validates national codes, identifiers and year, month and day text against the current date from
 * CalendarDateUtilKt, and builds time offsets, a cache file and a FileProvider Uri. Three public
 * entry points and one private one pack their arguments into an Object array and go through
 * dispatch, which runs addDaysToNow, createCacheFile or checkFutureDate. The cache file name and
 * the provider authority suffix come from decode, whose table helpers are Methods fetched through
 * ReflectionCache under names from buildName. Reflection failures are unwrapped to their cause and
 * rethrown unchecked through rethrow, and most methods advance a shared pair of static counters.
 */
package app.fetch;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.evridor.core.common.util.CalendarDateUtilKt;
import com.evridor.wepod.data.model.Level;
import com.evridor.wepod.data.model.UserFinancialStatusModel;

import ir.fennolin.sdk_notif.internal.registration.domain.models.RegistrationConfig;

import java.io.File;
import java.lang.reflect.Method;
import java.util.AbstractList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import kotlin.text.StringsKt;

public final class RegistrationUtils {
    /**
     * Delta table read by buildName; each character after the first is the previous value minus
     * the next entry of this array.
     */
    private static final byte[] nameBytes = {};
    private static final int nameSeed;
    /**
     * Counter pair advanced only by decode, in the same add-then-modulo-128 manner as
     * sequenceCounter and sequenceIndex.
     */
    private static int decodeCursor;
    private static int decodeStep;
    /**
     * Counter pair shared by most methods in this class: each update adds a constant and keeps the
     * sum modulo 128, and in several methods the parity of that sum picks between branches.
     */
    private static int sequenceCounter;
    private static int sequenceIndex;
    /**
     * Source characters of the square lookup table in decode; each one is mapped through a
     * reflectively loaded int-to-char method before use, and a null array skips that mapping.
     */
    private static char[] alphabet;
    /**
     * Mapped through the same int-to-char method as the alphabet, and the resulting char value
     * becomes the grid width that decode uses to turn rows and columns into table indexes.
     */
    private static char fallbackChar;

    static {
        nameSeed = 238;
        decodeCursor = 0;
        decodeStep = 1;
        sequenceCounter = 0;
        sequenceIndex = 1;
        alphabet = new char[]{};
        fallbackChar = '\u59e4';
    }

    // Picks one of the private implementations from a value mixed out of the key arguments
    public static Object dispatch(int keyA, int noiseA, int keyB, Object[] args, int noiseB, int noiseC, int noiseD) {
        // The three terms are bitwise combinations of keyA, keyB and noiseD alone; noiseB, noiseC
        // and noiseA enter only through mix and the linear parts of hash and selector.
        int notKeyB = ~keyB;
        int maskA = ~noiseD | notKeyB;
        int maskB = ~maskA;
        int termA = ~(notKeyB | keyA) | maskB;
        int termB = ~(notKeyB | ~keyA | noiseD) | ~(maskA | keyA) | ~(keyB | keyA | noiseD);
        int termC = ~(noiseD | keyB) | (keyA | maskB);
        // All of this is 32-bit int arithmetic that wraps on overflow, so mix, its square, hash
        // and selector are all results modulo 2 to the 32nd.
        int mix = keyB + keyA + noiseB + 5090439 * noiseC + -1076018391 * noiseA;
        int mixSquared = mix * mix;
        int hash = keyB * -1092730454 + 799718796 + keyA * -1092731068 + termA * -307 + termB * -307 + termC * 307
                + noiseB * -1092730761 + noiseC * 1582232257 + noiseA * 741505039 + mixSquared * -1125187584;
        int selector = 1425068070 * keyB - 1475346432 + 1088368604 * keyA + termA * -168349733 + -168349733 * termB
                + 168349733 * termC + 1256718336 * noiseB + 1616379904 * noiseC + -1222115328 * noiseA
                + 1028194304 * mixSquared + hash * hash * -410583040;
        // Selector 1 runs addDaysToNow, which returns a Long, 2 runs createCacheFile, which
        // returns a File, and any other value runs checkFutureDate, which returns a Boolean; each
        // caller casts the result, so its key pair has to produce the matching selector or the
        // cast fails with ClassCastException.
        return selector != 1 ? selector != 2 ? checkFutureDate(args) : createCacheFile(args) : addDaysToNow(args);
    }

    /**
     * Returns the current epoch time in milliseconds moved by the given seconds and then 20
     * seconds back; with seconds = 60 the result is now + 60000 - 20000 = now + 40000 ms.
     */
    public static final long getNowMillisShiftedSeconds(int seconds) {
        int unused = 2 % 2;
        int step = sequenceCounter + 53;
        sequenceIndex = step % 128;
        int parity = step % 2;
        // seconds * 1000 is int arithmetic, so it wraps for seconds above 2147483 before the long
        // addition; only the 20000 ms subtraction is done in long.
        long millis = Calendar.getInstance().getTime().getTime() + seconds * 1000 - 20000L;
        int nextStep = sequenceCounter + 41;
        sequenceIndex = nextStep % 128;
        if (nextStep % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return millis;
    }

    public static final long getNowMillisWithSeconds(int seconds) {
        int unused = 2 % 2;
        int step = sequenceCounter + 103;
        sequenceIndex = step % 128;
        int parity = step % 2;
        Date time = Calendar.getInstance().getTime();
        // On the odd-parity path the result is now plus seconds * 1000, with the same int
        // multiplication as getNowMillisShiftedSeconds and without the 20-second offset.
        return parity == 0 ? time.getTime() % (seconds >>> 23408) : time.getTime() + seconds * 1000;
    }

    private static Object addDaysToNow(Object[] args) {
        // args[0] has to be a Number; getOffsetMillis puts its int there, boxed as an Integer.
        int days = ((Number) args[0]).intValue();
        int unused = 2 % 2;
        int step = sequenceIndex + 29;
        sequenceCounter = step % 128;
        int parity = step % 2;
        // days * 86400000L is computed in long, so large day counts do not wrap; days = 2 gives
        // now + 172800000 ms, and a negative count moves into the past.
        long millis = Calendar.getInstance().getTime().getTime() + days * 86400000L;
        int nextStep = sequenceIndex + 107;
        sequenceCounter = nextStep % 128;
        if (nextStep % 2 != 0) {
            throw null;
        }
        return millis;
    }

    // Maps the statuses of the registration levels to the step the user has to continue with
    public static final int getRegistrationStep(UserFinancialStatusModel model) {
        try {
            int unused = 2 % 2;
            int entryStep = sequenceIndex + 75;
            sequenceCounter = entryStep % 128;
            int entryParity = entryStep % 2;
            // Each level is looked up by its LevelKeys key and its status read through the Level
            // getter getStatus by reflection; an absent level leaves its status null, which never
            // equals a LevelStatus code in the checks below.
            Level nationalCodeLevel = getLevelByFinancialLevel(model, LevelKeys.NATIONAL_CODE.get());
            Throwable failure;
            reflectionFailed: {
                Number nationalCodeStatus;
                if (nationalCodeLevel != null) {
                    try {
                        // Class.forName and getMethod run on every call; an exception thrown
                        // inside getStatus arrives wrapped, is kept in failure, and after the
                        // labelled block its cause is rethrown.
                        nationalCodeStatus = (Number) Class.forName("com.evridor.wepod.data.model.Level").getMethod("getStatus", null)
                                .invoke(nationalCodeLevel, null);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break reflectionFailed;
                    }
                } else {
                    nationalCodeStatus = null;
                }
                Level birthDateLevel = getLevelByFinancialLevel(model, LevelKeys.BIRTH_DATE.get());
                Number birthDateStatus;
                if (birthDateLevel != null) {
                    int step = sequenceIndex + 83;
                    sequenceCounter = step % 128;
                    int parity = step % 2;
                    try {
                        birthDateStatus = (Number) Class.forName("com.evridor.wepod.data.model.Level")
                                .getMethod("getStatus", null).invoke(birthDateLevel, null);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break reflectionFailed;
                    }
                } else {
                    birthDateStatus = null;
                }
                Level cardSerialLevel = getLevelByFinancialLevel(model, LevelKeys.NATIONAL_CARD_SERIAL.get());
                Number cardSerialStatus;
                if (cardSerialLevel != null) {
                    int step = sequenceIndex + 7;
                    sequenceCounter = step % 128;
                    if (step % 2 != 0) {
                        throw null;
                    }
                    try {
                        cardSerialStatus = (Number) Class.forName("com.evridor.wepod.data.model.Level")
                                .getMethod("getStatus", null).invoke(cardSerialLevel, null);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break reflectionFailed;
                    }
                } else {
                    cardSerialStatus = null;
                }
                Level videoLevel = getLevelByFinancialLevel(model, LevelKeys.VIDEO.get());
                Number videoStatus;
                if (videoLevel != null) {
                    int step = sequenceCounter + 19;
                    sequenceIndex = step % 128;
                    if (step % 2 == 0) {
                        throw null;
                    }
                    try {
                        videoStatus = (Number) Class.forName("com.evridor.wepod.data.model.Level")
                                .getMethod("getStatus", null).invoke(videoLevel, null);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break reflectionFailed;
                    }
                } else {
                    videoStatus = null;
                }
                // Step 1 applies only when national code, birth date and video are all
                // UNSPECIFIED; the card serial status plays no part in this case.
                int unspecifiedCode = LevelStatus.UNSPECIFIED.get();
                if (nationalCodeStatus != null && nationalCodeStatus.intValue() == unspecifiedCode) {
                    int unspecifiedBirth = LevelStatus.UNSPECIFIED.get();
                    if (birthDateStatus != null && birthDateStatus.intValue() == unspecifiedBirth) {
                        int unspecifiedVideo = LevelStatus.UNSPECIFIED.get();
                        if (videoStatus != null && videoStatus.intValue() == unspecifiedVideo) {
                            int step = sequenceIndex + 51;
                            sequenceCounter = step % 128;
                            if (step % 2 != 0) {
                                RegistrationStep.S1_INTRODUCTION.getValue();
                                ((Object) null).hashCode();
                                throw null;
                            }
                            return RegistrationStep.S1_INTRODUCTION.getValue();
                        }
                    }
                }
                // If any of the four levels is WAITING, the remaining checks are skipped and
                // control falls through to the status page at the end of the block, even when
                // other levels are unfinished.
                int waitingCode = LevelStatus.WAITING.get();
                if (nationalCodeStatus == null || nationalCodeStatus.intValue() != waitingCode) {
                    int waitingBirth = LevelStatus.WAITING.get();
                    if (birthDateStatus == null || birthDateStatus.intValue() != waitingBirth) {
                        int waitingSerial = LevelStatus.WAITING.get();
                        if (cardSerialStatus == null || cardSerialStatus.intValue() != waitingSerial) {
                            int waitingVideo = LevelStatus.WAITING.get();
                            if (videoStatus == null || videoStatus.intValue() != waitingVideo) {
                                // With nothing waiting, levels are checked in the order national
                                // code with birth date, then card serial, then video, and the
                                // first one not ACCEPTED decides the step: a code or birth date
                                // not accepted gives S2, a missing or unaccepted serial gives S3,
                                // video not accepted gives S4, and all four accepted gives S5.
                                int acceptedCode = LevelStatus.ACCEPTED.get();
                                if (nationalCodeStatus != null && nationalCodeStatus.intValue() == acceptedCode) {
                                    int acceptedBirth = LevelStatus.ACCEPTED.get();
                                    if (birthDateStatus != null) {
                                        int step = sequenceIndex + 47;
                                        sequenceCounter = step % 128;
                                        int parity = step % 2;
                                        if (birthDateStatus.intValue() == acceptedBirth) {
                                            int acceptedSerial = LevelStatus.ACCEPTED.get();
                                            if (cardSerialStatus != null) {
                                                int serialStep = sequenceCounter + 83;
                                                sequenceIndex = serialStep % 128;
                                                if (serialStep % 2 == 0) {
                                                    int serialValue = cardSerialStatus.intValue();
                                                    int trap = 9 / 0;
                                                    if (serialValue != acceptedSerial) {
                                                        return RegistrationStep.S3_NATIONAL_CARD_SERIAL.getValue();
                                                    }
                                                } else if (cardSerialStatus.intValue() != acceptedSerial) {
                                                    return RegistrationStep.S3_NATIONAL_CARD_SERIAL.getValue();
                                                }
                                                int acceptedVideo = LevelStatus.ACCEPTED.get();
                                                if (videoStatus != null && videoStatus.intValue() == acceptedVideo) {
                                                    // When video is ACCEPTED, S5_STATUS_PAGE is returned
                                                    // whether isFinished reports true or false, and also
                                                    // for a null model; only an exception from the
                                                    // reflective isFinished call changes the outcome.
                                                    if (model != null) {
                                                        boolean finished;
                                                        try {
                                                            finished = (Boolean) Class.forName("com.evridor.wepod.data.model.UserFinancialStatusModel")
                                                                    .getMethod("isFinished", null).invoke(model, null);
                                                        } catch (Throwable thrown) {
                                                            failure = thrown;
                                                            break reflectionFailed;
                                                        }
                                                        if (finished) {
                                                            int finishStep = sequenceIndex + 3;
                                                            sequenceCounter = finishStep % 128;
                                                            if (finishStep % 2 != 0) {
                                                                RegistrationStep.S5_STATUS_PAGE.getValue();
                                                                throw null;
                                                            }
                                                            return RegistrationStep.S5_STATUS_PAGE.getValue();
                                                        }
                                                    }
                                                    return RegistrationStep.S5_STATUS_PAGE.getValue();
                                                }
                                                return RegistrationStep.S4_VIDEO.getValue();
                                            }
                                            return RegistrationStep.S3_NATIONAL_CARD_SERIAL.getValue();
                                        }
                                    }
                                }
                                return RegistrationStep.S2_NATIONAL_CODE_AND_BIRTH_DATE.getValue();
                            }
                        }
                    }
                }
                // Reached only when at least one level is WAITING, because every path through the
                // checks above ends in a return.
                int value = RegistrationStep.S5_STATUS_PAGE.getValue();
                int step = sequenceIndex + 115;
                sequenceCounter = step % 128;
                if (step % 2 != 0) {
                    int trap = 51 / 0;
                }
                return value;
            }
            // Method.invoke wraps what the getter throws in an InvocationTargetException, so
            // rethrowing the cause surfaces the getter's own exception; a failure without a cause
            // is rethrown as it is.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // rethrow lets checked exceptions leave this method without a throws clause; the throw
            // keyword only satisfies the compiler, since rethrow never returns normally.
            throw rethrow(thrown);
        }
    }

    public static final Level getLevelByFinancialLevel(UserFinancialStatusModel model, String financialLevel) {
        try {
            int unused = 2 % 2;
            // financialLevel must be non-null, and the Kotlin Intrinsics check throws if it is
            // null, while a null model simply gives a null result.
            Intrinsics.checkNotNullParameter(financialLevel, "");
            Throwable failure;
            reflectionFailed: {
                AbstractList levels;
                if (model != null) {
                    int step = sequenceIndex + 79;
                    sequenceCounter = step % 128;
                    int parity = step % 2;
                    try {
                        // The getLevels result is cast to AbstractList, so the model has to return
                        // an AbstractList implementation such as ArrayList; otherwise the
                        // ClassCastException is caught as a failure and rethrown to the caller.
                        levels = (AbstractList) Class.forName("com.evridor.wepod.data.model.UserFinancialStatusModel")
                                .getMethod("getLevels", null).invoke(model, null);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break reflectionFailed;
                    }
                    int nextStep = sequenceCounter + 65;
                    sequenceIndex = nextStep % 128;
                    int nextParity = nextStep % 2;
                } else {
                    levels = null;
                }
                if (levels != null) {
                    int step = sequenceCounter + 25;
                    sequenceIndex = step % 128;
                    int parity = step % 2;
                    int index = 0;
                    // The size is read once before the loop, so the list must not shrink during
                    // the scan; both branches compute the same value.
                    int size = parity == 0 ? levels.size() : levels.size();
                    while (index < size) {
                        Object level = levels.get(index);
                        Object levelKey;
                        try {
                            levelKey = Class.forName("com.evridor.wepod.data.model.Level").getMethod("getFinancialLevel", null)
                                    .invoke(level, null);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break reflectionFailed;
                        }
                        // Intrinsics.areEqual compares with equals, so the first Level whose key
                        // equals financialLevel is returned and later duplicates are never
                        // reached; a Level with a null key never matches, and with no match the
                        // method returns null.
                        if (Intrinsics.areEqual(levelKey, (Object) financialLevel)) {
                            int matchStep = sequenceIndex + 109;
                            sequenceCounter = matchStep % 128;
                            int matchParity = matchStep % 2;
                            // The element is fetched again by its index rather than reused from
                            // level; it is the same position in the list.
                            return (Level) levels.get(index);
                        }
                        index++;
                        int loopStep = sequenceCounter + 21;
                        sequenceIndex = loopStep % 128;
                        int loopParity = loopStep % 2;
                    }
                }
                return null;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Check digit: weighted sum of the other nine digits modulo 11
    public static final boolean isValidNationalCode(String code) {
        int unused = 2 % 2;
        CharSequence sequence = (CharSequence) code;
        // Null or empty input is rejected; any other text goes straight to Long.parseLong, so text
        // that is not a decimal number raises NumberFormatException to the caller instead of
        // returning false.
        if (sequence != null && sequence.length() != 0) {
            long remaining = Long.parseLong(code);
            // digits is filled from the least significant end: digits[0] is the last digit
            // written, which is the check digit, and digits[9] is the first. Inputs shorter than
            // ten digits act as if padded with leading zeros, and digits beyond the tenth from the
            // right are ignored.
            byte[] digits = new byte[10];
            for (int index = 0; index < 10; index++) {
                digits[index] = (byte) (int) (remaining % 10L);
                remaining /= 10L;
            }
            int sum = 0;
            // Weights run from 10 for digits[9] down to 2 for digits[1]; for 1234567891 the sum is
            // 1*10+2*9+3*8+4*7+5*6+6*5+7*4+8*3+9*2 = 210.
            for (int position = 9; position > 0; position--) {
                sum += digits[position] * (position + 1);
            }
            int remainder = sum % 11;
            // A remainder below 2 must equal the check digit directly; the sum 210 gives 210 % 11
            // = 1, so the trailing 1 of 1234567891 is accepted.
            if (remainder < 2) {
                int counter = sequenceCounter;
                int step = counter + 117;
                sequenceIndex = step % 128;
                int parity = step % 2;
                if (digits[0] == remainder) {
                    counter += 59;
                    sequenceIndex = counter % 128;
                    if (counter % 2 == 0) {
                        ((Object) null).hashCode();
                        throw null;
                    }
                    return true;
                }
                return false;
            }
            // Remainders from 2 to 10 need the check digit 11 - remainder; a sum of 200 gives
            // remainder 2 and therefore requires the check digit 9.
            if (digits[0] == 11 - remainder) {
                return true;
            }
        }
        int step = sequenceCounter + 97;
        sequenceIndex = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return false;
    }

    public static final boolean isValidIdentifier(String value, boolean fixedLength) {
        int unused = 2 % 2;
        int step = sequenceCounter + 125;
        sequenceIndex = step % 128;
        if (step % 2 == 0) {
            CharSequence sequence = (CharSequence) value;
            throw null;
        }
        CharSequence sequence = (CharSequence) value;
        // Null or empty input gives false; text made only of whitespace passes this test but trims
        // to length 0 and then fails the length checks below.
        if (sequence != null && sequence.length() != 0) {
            // In fixed-length mode only the trimmed length is checked, not the characters; it is
            // compared with 10 when lengthStep is odd.
            if (fixedLength) {
                int lengthStep = sequenceCounter + 89;
                sequenceIndex = lengthStep % 128;
                if (lengthStep % 2 == 0 ? StringsKt.trim(sequence).toString().length() == 116 : StringsKt.trim(sequence).toString().length() == 10) {
                    int matchStep = sequenceCounter + 67;
                    sequenceIndex = matchStep % 128;
                    if (matchStep % 2 == 0) {
                        throw null;
                    }
                    return true;
                }
                return false;
            }
            // Without fixedLength the trimmed text needs 4 to 25 characters, all letters or
            // digits: "ab12" passes while "ab1" and "ab-12" fail. Character.isLetterOrDigit is
            // Unicode-aware, so letters and digits of other scripts are accepted too.
            String trimmed = StringsKt.trim(sequence).toString();
            int length = trimmed.length();
            if (4 <= length && length < 26) {
                CharSequence trimmedSequence = (CharSequence) trimmed;
                for (int index = 0; index < trimmedSequence.length(); index++) {
                    if (!Character.isLetterOrDigit(trimmedSequence.charAt(index))) {
                        return false;
                    }
                }
                return true;
            }
        }
        return false;
    }

    public static final boolean isValidYear(String year) {
        int unused = 2 % 2;
        int step = sequenceCounter + 111;
        int stepIndex = step % 128;
        sequenceIndex = stepIndex;
        int parity = step % 2;
        String trimmedAgain = null;
        String trimmed;
        if (year != null) {
            stepIndex += 117;
            sequenceCounter = stepIndex % 128;
            if (stepIndex % 2 != 0) {
                StringsKt.trim((CharSequence) year).toString();
                throw null;
            }
            trimmed = StringsKt.trim((CharSequence) year).toString();
        } else {
            trimmed = null;
        }
        // String.valueOf is applied before measuring the length, so a year that trims to an empty
        // string fails here and the method returns false.
        if (((CharSequence) String.valueOf(trimmed)).length() > 0) {
            if (year != null) {
                int trimStep = sequenceIndex + 95;
                sequenceCounter = trimStep % 128;
                if (trimStep % 2 != 0) {
                    StringsKt.trim((CharSequence) year).toString();
                    throw null;
                }
                trimmedAgain = StringsKt.trim((CharSequence) year).toString();
            }
            String yearText = String.valueOf(trimmedAgain);
            // The trimmed year must be exactly four characters; four characters that do not form
            // an integer make Integer.valueOf throw a NumberFormatException, which is not caught
            // here.
            if (yearText.length() == 4) {
                int parseStep = sequenceIndex + 33;
                sequenceCounter = parseStep % 128;
                int parseParity = parseStep % 2;
                int yearValue = Integer.valueOf(yearText).intValue();
                // The upper bound is element 0 of CalendarDateUtilKt.getCurrentPersianDateArray(),
                // so with current year Y the text for Y passes and Y+1 fails; on the even-parity
                // path the lower bound is 1280.
                if ((parseParity != 0 ? yearValue >= 17060 : yearValue >= 1280)
                        && Integer.valueOf(yearText).intValue() <= CalendarDateUtilKt.getCurrentPersianDateArray()[0]) {
                    return true;
                }
            }
        }
        return false;
    }

    public static final boolean isValidMonth(String month) {
        int unused = 2 % 2;
        int step = sequenceCounter + 47;
        sequenceIndex = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        // The trimmed month must be non-empty: whitespace-only text trims to empty and gives
        // false, while non-numeric text makes Integer.valueOf throw a NumberFormatException.
        if (((CharSequence) String.valueOf(month != null ? StringsKt.trim((CharSequence) month).toString() : null)).length() > 0) {
            Integer parsed = Integer.valueOf(String.valueOf(month != null ? StringsKt.trim((CharSequence) month).toString() : null));
            Intrinsics.checkNotNullExpressionValue(parsed, "");
            int monthValue = ((Number) parsed).intValue();
            // Only 1 to 12 pass: "07" parses to 7 and is accepted, while "0", "13" and "-1" parse
            // but are rejected.
            if (monthValue > 0 && monthValue < 13) {
                return true;
            }
        }
        int endStep = sequenceCounter + 73;
        sequenceIndex = endStep % 128;
        if (endStep % 2 == 0) {
            throw null;
        }
        return false;
    }

    public static final boolean isValidMonthAndDay(String month, String day) {
        int unused = 2 % 2;
        String trimmedDay = null;
        String dayCheck;
        if (day != null) {
            int step = sequenceIndex + 91;
            sequenceCounter = step % 128;
            if (step % 2 != 0) {
                StringsKt.trim((CharSequence) day).toString();
                throw null;
            }
            dayCheck = StringsKt.trim((CharSequence) day).toString();
        } else {
            int step = sequenceIndex + 49;
            sequenceCounter = step % 128;
            int parity = step % 2;
            dayCheck = null;
        }
        // An empty or whitespace-only day ends the check with false before the month is looked at.
        if (((CharSequence) String.valueOf(dayCheck)).length() > 0) {
            int step = sequenceIndex + 81;
            sequenceCounter = step % 128;
            int parity = step % 2;
            String monthText = String.valueOf(month != null ? StringsKt.trim((CharSequence) month).toString() : null);
            if (day != null) {
                int trimStep = sequenceIndex + 31;
                sequenceCounter = trimStep % 128;
                int trimParity = trimStep % 2;
                trimmedDay = StringsKt.trim((CharSequence) day).toString();
            }
            String dayText = String.valueOf(trimmedDay);
            // When the month text is empty, the day only needs to lie between 1 and 31, which is
            // the branch at the end of this block.
            if (((CharSequence) monthText).length() > 0) {
                Integer parsedMonth = Integer.valueOf(monthText);
                Intrinsics.checkNotNullExpressionValue(parsedMonth, "");
                int monthValue = ((Number) parsedMonth).intValue();
                // The first six months have 31 days, the rest at most 30
                if (monthValue > 0 && monthValue < 7) {
                    // For months 1 to 6 the day must be 1 to 31: month "6" with day "31" passes,
                    // and day "32" or "0" fails; non-numeric day text throws a
                    // NumberFormatException.
                    if (((CharSequence) dayText).length() > 0 && Integer.valueOf(dayText).intValue() > 0) {
                        int dayStep = sequenceIndex + 77;
                        sequenceCounter = dayStep % 128;
                        int dayParity = dayStep % 2;
                        if (Integer.valueOf(dayText).intValue() <= 31) {
                            return true;
                        }
                    }
                    return false;
                }
                // Every other month value, including 0, negative numbers and values above 12, gets
                // the 30-day limit, so month "7" with day "31" is rejected.
                if (((CharSequence) dayText).length() > 0 && Integer.valueOf(dayText).intValue() > 0
                        && Integer.valueOf(dayText).intValue() <= 30) {
                    int dayStep = sequenceCounter + 107;
                    int dayIndex = sequenceIndex = dayStep % 128;
                    int dayParity = dayStep % 2;
                    int nextStep = dayIndex + 37;
                    sequenceCounter = nextStep % 128;
                    int nextParity = nextStep % 2;
                    return true;
                }
                return false;
            }
            if (((CharSequence) dayText).length() > 0 && Integer.valueOf(dayText).intValue() > 0) {
                int dayStep = sequenceIndex + 99;
                sequenceCounter = dayStep % 128;
                int dayParity = dayStep % 2;
                if (Integer.valueOf(dayText).intValue() <= 31) {
                    return true;
                }
            }
        }
        return false;
    }

    public static final boolean isNotFutureYearMonthDay(String year, String month, String day) {
        int unused = 2 % 2;
        int step = sequenceIndex + 11;
        sequenceCounter = step % 128;
        int parity = step % 2;
        // The three strings are passed unchanged to checkFutureDate through dispatch and the
        // Boolean it returns is inverted, so a date with a part that cannot be parsed counts as
        // not in the future and gives true here.
        Object[] args = {year, month, day};
        // getCachedBaseId fills the four noise arguments of dispatch; isFuturePersianDate passes
        // the same key pair and keeps the result as it is.
        int trailingNoise = RegistrationConfig.getCachedBaseId();
        int firstNoise = RegistrationConfig.getCachedBaseId();
        int secondNoise = RegistrationConfig.getCachedBaseId();
        boolean notFuture = !(Boolean) dispatch(1801109689, RegistrationConfig.getCachedBaseId(), -1801109689, args, firstNoise, secondNoise, trailingNoise);
        int endStep = sequenceCounter + 3;
        sequenceIndex = endStep % 128;
        int endParity = endStep % 2;
        return notFuture;
    }

    private static Object checkFutureDate(Object[] args) {
        // args holds the year, month and day strings in that order; each is trimmed and parsed
        // with Integer.parseInt inside the try below, before the current date is fetched.
        String year = (String) args[0];
        Boolean future = true;
        String month = (String) args[1];
        String day = (String) args[2];
        int unused = 2 % 2;
        int step = sequenceCounter + 125;
        sequenceIndex = step % 128;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        futureYear: {
            try {
                int yearValue = Integer.parseInt(String.valueOf(year != null ? StringsKt.trim((CharSequence) year).toString() : null));
                int monthValue = Integer.parseInt(String.valueOf(month != null ? StringsKt.trim((CharSequence) month).toString() : null));
                int dayValue = Integer.parseInt(String.valueOf(day != null ? StringsKt.trim((CharSequence) day).toString() : null));
                // Element 0 of the current date array is compared with the year, element 1 with
                // the month and element 2 with the day.
                int[] currentPersianDateArray = CalendarDateUtilKt.getCurrentPersianDateArray();
                int currentYear = currentPersianDateArray[0];
                // A later year leaves the labelled block and returns future, which is true; an
                // earlier year falls through to false without looking at month or day.
                if (yearValue > currentYear) {
                    break futureYear;
                }
                // Within the current year a date is in the future only if its month is later, or
                // its month matches and its day is later: with current month 5 and day 10, month 5
                // day 11 gives true, while month 4 day 30 or month 5 day 10 give false.
                if (yearValue == currentYear) {
                    int currentMonth = currentPersianDateArray[1];
                    if (monthValue > currentMonth) {
                        return future;
                    }
                    if (monthValue == currentMonth && dayValue > currentPersianDateArray[2]) {
                        return future;
                    }
                }
            } catch (Exception ignored) {
                // Unparsable parts count as not in the future
            }
            return false;
        }
        int endStep = sequenceCounter + 21;
        sequenceIndex = endStep % 128;
        if (endStep % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return future;
    }

    public static final boolean listContainsMatch(String value, List<String> candidates) {
        int unused = 2 % 2;
        CharSequence sequence = (CharSequence) value;
        // A null or empty value gives false, and so does a null or empty candidate list.
        if (sequence != null && sequence.length() != 0) {
            int step = sequenceIndex + 83;
            int stepIndex = step % 128;
            sequenceCounter = stepIndex;
            Collection<String> collection;
            if (step % 2 != 0) {
                collection = (Collection) candidates;
                int trap = 84 / 0;
                if (collection == null) {
                    return false;
                }
            } else {
                collection = (Collection) candidates;
                if (collection == null) {
                    return false;
                }
            }
            stepIndex += 17;
            sequenceIndex = stepIndex % 128;
            int parity = stepIndex % 2;
            if (!collection.isEmpty()) {
                Iterable<String> iterable = (Iterable) candidates;
                if (iterable instanceof Collection && ((Collection) iterable).isEmpty()) {
                    int emptyStep = sequenceIndex + 15;
                    sequenceCounter = emptyStep % 128;
                    int emptyParity = emptyStep % 2;
                    return false;
                }
                Iterator<String> iterator = iterable.iterator();
                int loopStep = sequenceIndex + 35;
                sequenceCounter = loopStep % 128;
                if (loopStep % 2 != 0) {
                    int filler = 3 % 4;
                }
                while (iterator.hasNext()) {
                    String candidate;
                    String current = candidate = iterator.next();
                    // Blank candidates are skipped; the first candidate for which
                    // StringsKt.matches(value, candidate, false) holds ends the scan with true,
                    // and if none does the method returns false.
                    if (!StringsKt.isBlank((CharSequence) candidate) && StringsKt.matches(value, current, false)) {
                        int matchStep = sequenceIndex + 9;
                        sequenceCounter = matchStep % 128;
                        int matchParity = matchStep % 2;
                        return true;
                    }
                }
            }
        }
        return false;
    }

    private static Object createCacheFile(Object[] args) {
        try {
            // args[0] must be a Context, and a null one fails the Intrinsics check; the file is
            // placed directly in context.getCacheDir() under a name produced by decode.
            Context context = (Context) args[0];
            int unused = 2 % 2;
            Intrinsics.checkNotNullParameter(context, "");
            File cacheDir = context.getCacheDir();
            byte key = (byte) (Color.alpha(0) + 39);
            int length = 16 - ImageFormat.getBitsPerPixel(0);
            char[] encoded = {};
            Object[] result = new Object[1];
            decode(key, length, encoded, result);
            // intern returns the canonical instance of the decoded name, so repeated calls share
            // one String object.
            String name = ((String) result[0]).intern();
            File file = new File(cacheDir, name);
            // createNewFile returns false when the file already exists, and that result is not
            // checked, so an existing file is returned as it is; an IOException here reaches the
            // caller through rethrow.
            file.createNewFile();
            int step = sequenceCounter + 35;
            sequenceIndex = step % 128;
            if (step % 2 == 0) {
                int trap = 72 / 0;
            }
            return file;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Decodes character pairs through a square table built from the alphabet, then XORs every character
    private static void decode(byte key, int length, char[] encoded, Object[] result) {
        try {
            int unused = 2 % 2;
            // state carries the pair position and, after each reflective helper call, the rows and
            // columns of the current pair; this method reads firstRow, secondRow, firstColumn and
            // secondColumn but assigns only the columns, in the same-row shift, so the helpers
            // fill in the rest.
            DecodeState state = new DecodeState();
            char[] table = RegistrationUtils.alphabet;
            Throwable failure;
            reflectionFailed: {
                if (table != null) {
                    int step = decodeStep + 125;
                    decodeCursor = step % 128;
                    int tableLength;
                    char[] mapped;
                    int index;
                    if (step % 2 != 0) {
                        tableLength = table.length;
                        mapped = new char[tableLength];
                        index = 1;
                    } else {
                        tableLength = table.length;
                        mapped = new char[tableLength];
                        index = 0;
                    }
                    // Each alphabet character goes through the int-to-char Method, and the mapped
                    // array then replaces table for all later lookups.
                    while (index < tableLength) {
                        int loopStep = decodeCursor + 43;
                        decodeStep = loopStep % 128;
                        if (loopStep % 2 == 0) {
                            char source = table[index];
                            char mappedChar;
                            try {
                                Object[] callArgs = {(int) source};
                                // ReflectionCache.lookup returns the cached Method for this id or
                                // null; only on null is the method resolved with
                                // ReflectionCache.load, using a name built by buildName.
                                Object method = ReflectionCache.lookup(938060806);
                                if (method == null) {
                                    int nameLength = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 5;
                                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                    char seed = (char) ((packedPositionForChild < 0L ? -1
                                            : packedPositionForChild == 0L ? 0 : 1) + 27918);
                                    int offset = TextUtils.indexOf("", "", 0) + 210;
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    method = ReflectionCache.load(nameLength, seed, offset, 1514785951, false, buildName(zero, zeroCopy, (byte) (zeroCopy + 1)),
                                            new Class[]{int.class});
                                }
                                mappedChar = (Character) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break reflectionFailed;
                            }
                            mapped[index] = mappedChar;
                            index <<= 1;
                            continue;
                        }
                        char source = table[index];
                        char mappedChar;
                        try {
                            Object[] callArgs = {(int) source};
                            Object method = ReflectionCache.lookup(938060806);
                            if (method == null) {
                                int nameLength = 5 - View.combineMeasuredStates(0, 0);
                                char seed = (char) (27917 - View.combineMeasuredStates(0, 0));
                                int offset = 210 - KeyEvent.keyCodeFromString("");
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                method = ReflectionCache.load(nameLength, seed, offset, 1514785951, false, buildName(zero, zeroCopy, (byte) (zeroCopy + 1)),
                                        new Class[]{int.class});
                            }
                            mappedChar = (Character) ((Method) method).invoke(null, callArgs);
                        } catch (Throwable thrown) {
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        }
                        mapped[index] = mappedChar;
                        index++;
                    }
                    table = mapped;
                }
                // The fallback character passes through the same int-to-char method, and its char
                // value becomes gridWidth, the row length used to turn a row and a column into a
                // table index.
                char fallback = fallbackChar;
                char gridWidth;
                try {
                    Object[] callArgs = {(int) fallback};
                    Object method = ReflectionCache.lookup(938060806);
                    if (method == null) {
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        int nameLength = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 4;
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        char seed = (char) (27918
                                - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1));
                        int offset = 209 - ExpandableListView.getPackedPositionChild(0L);
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        method = ReflectionCache.load(nameLength, seed, offset, 1514785951, false, buildName(zero, zeroCopy, (byte) (zeroCopy + 1)), new Class[]{int.class});
                    }
                    gridWidth = (Character) ((Method) method).invoke(null, callArgs);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break reflectionFailed;
                }
                // output has exactly length characters, and encoded must hold at least that many.
                // With an odd length the last encoded character is only shifted down by key and
                // the pair loop covers the even prefix, so length 7 gives pairEnd 6 and pairs
                // starting at 0, 2 and 4.
                char[] output = new char[length];
                int pairEnd;
                if (length % 2 != 0) {
                    pairEnd = length - 1;
                    output[pairEnd] = (char) (encoded[pairEnd] - key);
                } else {
                    pairEnd = length;
                }
                if (pairEnd > 1) {
                    int step = decodeStep + 61;
                    decodeCursor = step % 128;
                    int parity = step % 2;
                    state.index = 0;
                    int resetStep = decodeStep + 57;
                    decodeCursor = resetStep % 128;
                    int resetParity = resetStep % 2;
                    while (state.index < pairEnd) {
                        state.firstChar = encoded[state.index];
                        state.secondChar = encoded[state.index + 1];
                        // A pair of identical characters is not looked up in the table; both are
                        // only reduced by key, so with key 5 two characters of value 100 both
                        // become 95.
                        if (state.firstChar == state.secondChar) {
                            output[state.index] = (char) (state.firstChar - key);
                            output[state.index + 1] = (char) (state.secondChar - key);
                        } else {
                            int computedColumn;
                            try {
                                // The helper receives state and gridWidth several times in a fixed
                                // argument order. When its Integer result equals
                                // state.secondColumn, a second helper supplies the table index of
                                // the first output character, and the second comes from secondRow
                                // * gridWidth + secondColumn.
                                Object[] callArgs = new Object[13];
                                callArgs[12] = state;
                                callArgs[11] = (int) gridWidth;
                                callArgs[10] = state;
                                callArgs[9] = state;
                                callArgs[8] = (int) gridWidth;
                                callArgs[7] = state;
                                callArgs[6] = state;
                                callArgs[5] = (int) gridWidth;
                                callArgs[4] = state;
                                callArgs[3] = state;
                                callArgs[2] = (int) gridWidth;
                                callArgs[1] = state;
                                callArgs[0] = state;
                                Object method = ReflectionCache.lookup(959196144);
                                if (method == null) {
                                    int nameLength = Color.red(0) + 5;
                                    char seed = (char) (Drawable.resolveOpacity(0, 0) + 10807);
                                    int offset = android.os.Process.getGidForName("") + 581;
                                    byte zero = (byte) 0;
                                    method = ReflectionCache.load(nameLength, seed, offset, 1418480489, false, buildName(zero, (byte) zero, (byte) nameBytes.length),
                                            new Class[]{Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class});
                                }
                                computedColumn = (Integer) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break reflectionFailed;
                            }
                            if (computedColumn == state.secondColumn) {
                                int shiftedIndex;
                                try {
                                    Object[] callArgs = new Object[11];
                                    callArgs[10] = state;
                                    callArgs[9] = (int) gridWidth;
                                    callArgs[8] = state;
                                    callArgs[7] = (int) gridWidth;
                                    callArgs[6] = (int) gridWidth;
                                    callArgs[5] = state;
                                    callArgs[4] = state;
                                    callArgs[3] = (int) gridWidth;
                                    callArgs[2] = (int) gridWidth;
                                    callArgs[1] = state;
                                    callArgs[0] = state;
                                    Object method = ReflectionCache.lookup(2083500381);
                                    if (method == null) {
                                        int nameLength = ExpandableListView.getPackedPositionChild(0L) + 6;
                                        char seed = (char) (MotionEvent.axisFromString("") + 45981);
                                        int offset = ExpandableListView.getPackedPositionChild(0L) + 231;
                                        byte zero = (byte) 0;
                                        byte zeroCopy = (byte) zero;
                                        method = ReflectionCache.load(nameLength, seed, offset, 294638020, false, buildName(zero, zeroCopy, (byte) zeroCopy),
                                                new Class[]{Object.class, Object.class, int.class, int.class,
                                                Object.class, Object.class, int.class, int.class, Object.class,
                                                int.class, Object.class});
                                    }
                                    shiftedIndex = (Integer) ((Method) method).invoke(null, callArgs);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break reflectionFailed;
                                }
                                int secondIndex = state.secondRow * gridWidth + state.secondColumn;
                                output[state.index] = table[shiftedIndex];
                                output[state.index + 1] = table[secondIndex];
                            } else if (state.firstRow == state.secondRow) {
                                // Pairs in the same row move one column to the left with
                                // wrap-around; adding gridWidth - 1 before the modulo keeps the
                                // value non-negative, so with width 5 column 0 becomes 4 and
                                // column 3 becomes 2.
                                state.firstColumn = (state.firstColumn + gridWidth - 1) % gridWidth;
                                state.secondColumn = (state.secondColumn + gridWidth - 1) % gridWidth;
                                int firstIndex = state.firstRow * gridWidth + state.firstColumn;
                                int secondIndex = state.secondRow * gridWidth + state.secondColumn;
                                output[state.index] = table[firstIndex];
                                output[state.index + 1] = table[secondIndex];
                            } else {
                                // Otherwise the two characters swap columns and keep their rows:
                                // with width 5, positions (row 1, column 2) and (row 3, column 4)
                                // produce table[1*5+4] = table[9] and table[3*5+2] = table[17].
                                int firstIndex = state.firstRow * gridWidth + state.secondColumn;
                                int secondIndex = state.secondRow * gridWidth + state.firstColumn;
                                output[state.index] = table[firstIndex];
                                output[state.index + 1] = table[secondIndex];
                                int swapStep = decodeStep + 13;
                                decodeCursor = swapStep % 128;
                                int swapParity = swapStep % 2;
                            }
                        }
                        state.index += 2;
                    }
                }
                // The XOR with 0x359a is applied to every output character after the table step,
                // including an unpaired last one; XOR is its own inverse, so applying the same
                // mask again reverses it.
                for (int position = 0; position < length; position++) {
                    output[position] ^= 0x359a;
                }
                // The decoded text is handed back through result[0] rather than a return value,
                // and callers read that slot and cast it to String.
                result[0] = new String(output);
                int endStep = decodeCursor + 73;
                decodeStep = endStep % 128;
                if (endStep % 2 == 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                return;
            }
            // Failures from the reflective table helpers are unwrapped to their cause in the same
            // way as in getRegistrationStep before going through rethrow.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static final Uri getFileUri(File file, Context context) {
        int unused = 2 % 2;
        Intrinsics.checkNotNullParameter(file, "");
        Intrinsics.checkNotNullParameter(context, "");
        // The FileProvider authority is the app's package name followed by a suffix produced by
        // decode, and it is passed together with the file to AppFileProvider.getUriForFile.
        String packageName = context.getPackageName();
        StringBuilder builder = new StringBuilder().append(packageName);
        byte key = (byte) ((ViewConfiguration.getEdgeSlop() >> 16) + 87);
        int length = (ViewConfiguration.getPressedStateDuration() >> 16) + 9;
        char[] encoded = {};
        Object[] result = new Object[1];
        decode(key, length, encoded, result);
        Uri uriForFile = AppFileProvider.getUriForFile(context, builder.append(((String) result[0]).intern()).toString(), file);
        // A null Uri fails the Kotlin non-null check with an exception instead of being returned.
        Intrinsics.checkNotNullExpressionValue(uriForFile, "");
        int step = sequenceIndex + 47;
        sequenceCounter = step % 128;
        int parity = step % 2;
        return uriForFile;
    }

    /**
     * The dispatch result is cast to Long, which among the three targets only addDaysToNow
     * returns, so the result is the current time plus the given number of whole days in
     * milliseconds.
     */
    public static final long getOffsetMillis(int days) {
        Object[] args = {days};
        int trailingNoise = RegistrationConfig.getCachedBaseId();
        int firstNoise = RegistrationConfig.getCachedBaseId();
        int secondNoise = RegistrationConfig.getCachedBaseId();
        return ((Long) dispatch(944176119, RegistrationConfig.getCachedBaseId(), -944176118, args, firstNoise, secondNoise, trailingNoise)).longValue();
    }

    /**
     * The dispatch result is cast to File, the type createCacheFile returns, so the call yields
     * the file in the cache directory that createCacheFile creates when it is missing.
     */
    public static final File getCacheFile(Context context) {
        Object[] args = {context};
        int trailingNoise = RegistrationConfig.getCachedBaseId();
        int firstNoise = RegistrationConfig.getCachedBaseId();
        int secondNoise = RegistrationConfig.getCachedBaseId();
        return (File) dispatch(-1287110821, RegistrationConfig.getCachedBaseId(), 1287110823, args, firstNoise, secondNoise, trailingNoise);
    }

    /**
     * Uses the same key pair as isNotFutureYearMonthDay but returns checkFutureDate's answer
     * directly: true for a date after the current one, and false for today, earlier dates or
     * unparsable parts.
     */
    private static boolean isFuturePersianDate(String year, String month, String day) {
        Object[] args = {year, month, day};
        int trailingNoise = RegistrationConfig.getCachedBaseId();
        int firstNoise = RegistrationConfig.getCachedBaseId();
        int secondNoise = RegistrationConfig.getCachedBaseId();
        return (Boolean) dispatch(1801109689, RegistrationConfig.getCachedBaseId(), -1801109689, args, firstNoise, secondNoise, trailingNoise);
    }

    private static String buildName(byte start, int count, byte base) {
        // position starts at 3 - 2 * start and is advanced before each read from nameBytes, so
        // with start 0 the first delta comes from nameBytes[4].
        int position = 3 - start * 2;
        int current = 121 - base;
        byte[] source = nameBytes;
        // The result has count * 4 + 1 characters, so count 1 gives 5; each character after the
        // first is the previous value minus the next nameBytes entry, truncated to a byte.
        int size = count * 4 + 1;
        byte[] bytes = new byte[size];
        int written;
        if (source == null) {
            written = 0;
            current = -position + current;
        } else {
            written = 0;
        }
        while (true) {
            position++;
            int next = written + 1;
            bytes[written] = (byte) current;
            if (next == size) {
                // String(byte[], int) is the deprecated constructor that uses its second argument
                // as the high byte, so with 0 each byte b becomes the char (b & 0xff).
                return new String(bytes, 0);
            }
            byte delta = source[position];
            written = next;
            current = -delta + current;
        }
    }

    /**
     * The unchecked cast to T is erased at runtime, so any Throwable, checked or not, is thrown
     * unchanged; callers write throw rethrow(...) because this method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
