/*
 * Formats a card number into groups of four characters with a separator after each group, reading
 * it by position with substring. Static counters cycleSeeds and cycleTick are stepped modulo 128
 * throughout, and several branches depend on their parity, including which index counts as the
 * final group of a 19-character value. A 16-character value ends in a group whose end position is
 * computed from an external value. A null value yields an empty string.
 */
package com.evridor.core.common.util;

import com.evridor.feature.chat.core.presentation.graphs.GraphThreadDetailsKt$$ExternalSyntheticLambda61;

/**
 * Utility class for handling card-related operations.
 */
public class CardUtil {
    /**
     * Both counters are static and persist across calls, so a branch taken in one call depends on
     * earlier calls.
     */
    private static int cycleSeeds;
    private static int cycleTick = 1;

    /**
     * Splits a card number into groups of 4 digits for better readability.
     * A 16-digit number gets no separator after its last group, and a 19-digit
     * number ends with a group of 3 digits. Splitting stops at the first failure.
     *
     * @param value     The card number to be split
     * @param separator The delimiter to use between digit groups
     * @return The formatted card number with separators
     */
    public static String panSplitter(String value, String separator) {
        int clockA = 2 % 2;
        StringBuilder resultBuilder = new StringBuilder();
        // A null value skips the loop, so the result is the empty string.
        if (value != null) {
            clockA = cycleSeeds + 55;
            cycleTick = clockA % 128;
            clockA = clockA % 2;
            clockA = cycleTick + 93;
            cycleSeeds = clockA % 128;
            clockA = clockA % 2;
            int index = 0;
            // index advances by 4 per full group; 19- and 16-character values leave the loop
            // through their own final-group branches.
            while (index < value.length()) {
                clockA = cycleTick + 111;
                cycleSeeds = clockA % 128;
                clockA = clockA % 2;
                int groupSize = 4;
                if (value.length() == 19) {
                    clockA = cycleSeeds;
                    clockA = (clockA ^ 0x23) + ((clockA & 0x23) << 1);
                    cycleTick = clockA % 128;
                    // When the parity is odd, this matches index 16 of a 19-character value.
                    if (clockA % 2 == 0 ? index == 108 : index == 16) {
                        // A 19-digit number ends with a group of 3 digits
                        try {
                            // (index & 3) + (index | 3) equals index + 3, so at index 16 this
                            // takes characters 16 to 18, the last three, and no separator follows.
                            resultBuilder.append(value.substring(index, (index & 3) + (index | 3)));
                        } catch (Exception e) {
                            break;
                        }
                        clockA = cycleSeeds;
                        clockA = ((clockA | 0x31) << 1) - (clockA ^ 0x31);
                        cycleTick = clockA % 128;
                        if (clockA % 2 == 0) {
                            clockA = 4 % 5;
                        }
                        break;
                    }
                }
                // For a 16-character value, indexes 0, 4 and 8 take this four-character path, and
                // index 12 falls through to the final-group code below.
                if (value.length() != 16 || index != 12) {
                    int nextIndex = index + 4;
                    try {
                        // substring throws when index + 4 passes the end, e.g. substring(8, 12) on
                        // a 10-character value; the loop then stops, and the groups and separators
                        // already appended are returned.
                        resultBuilder.append(value.substring(index, nextIndex));
                    } catch (Exception e) {
                        break;
                    }
                    clockA = cycleSeeds + 71;
                    cycleTick = clockA % 128;
                    if (clockA % 2 != 0) {
                        // The separator follows every full group on this path, including the group
                        // before a substring that then fails.
                        resultBuilder.append(separator);
                        index = nextIndex;
                        continue;
                    }
                    resultBuilder.append(separator);
                    ((Object) null).hashCode();
                    throw null;
                }

                // The last group of a 16-digit number takes no separator
                clockA = cycleTick + 23;
                cycleSeeds = clockA % 128;
                // noise comes from an external helper and, together with groupSize and index, sets
                // the end position of the final substring.
                int noise;
                try {
                    if (clockA % 2 != 0) {
                        noise = GraphThreadDetailsKt$$ExternalSyntheticLambda61.opaqueValue();
                        // groupSize becomes 5 only on the odd-parity branch.
                        groupSize = 5;
                    } else {
                        noise = GraphThreadDetailsKt$$ExternalSyntheticLambda61.opaqueValue();
                    }
                } catch (Exception e) {
                    break;
                }
                int scaledGroup = 193 * groupSize;
                int scaledIndex = -(-(index * 193));
                // (a & b) + (a | b) equals a + b, so scaledSum is 193 * (groupSize + index); e.g.
                // groupSize 4 and index 12 give 3088.
                int scaledSum = (scaledGroup & scaledIndex) + (scaledGroup | scaledIndex);
                int notNoise = ~noise;
                int tick = cycleSeeds;
                int nextTick = tick + 1;
                cycleTick = nextTick % 128;
                clockA = nextTick % 2;
                int notGroup = ~groupSize;
                int groupNotIndex = ~(notGroup ^ index | notGroup & index);
                int groupTerm = -192 * (groupNotIndex & notNoise | notNoise ^ groupNotIndex);
                int notIndex = ~index;
                int groupAndIndex = ~(notGroup & notIndex | notGroup ^ notIndex);
                int notIndexAgain = ~index;
                int noiseAndIndex = ~(~noise | notIndexAgain);
                int partialEnd = (scaledSum & groupTerm) + (scaledSum | groupTerm)
                        - ~-(-((groupAndIndex & noiseAndIndex | groupAndIndex ^ noiseAndIndex) * -384)) - 1;
                int notGroupAgain = ~groupSize;
                int groupIndexNotNoise = ~(notGroupAgain & notIndexAgain | notGroupAgain ^ notIndexAgain | noise);
                int notNoiseOrIndex = notNoise & notIndex | notIndex ^ notNoise;
                nextTick = ((tick | 0x29) << 1) - (tick ^ 0x29);
                cycleTick = nextTick % 128;
                clockA = nextTick % 2;
                int noiseIndexNotGroup = ~(notNoiseOrIndex ^ groupSize | notNoiseOrIndex & groupSize);
                int pairTerm = noiseIndexNotGroup & groupIndexNotNoise | groupIndexNotNoise ^ noiseIndexNotGroup;
                int groupOrIndex = groupSize | index;
                int noneSet = ~(noise & groupOrIndex | groupOrIndex ^ noise);
                // If the computed end falls outside the value, the exception ends the loop;
                // otherwise the last group is appended and the loop stops.
                try {
                    resultBuilder.append(value.substring(index,
                            partialEnd - ~((noneSet & pairTerm | pairTerm ^ noneSet) * 192) - 1));
                } catch (Exception e) {
                    break;
                }
                break;
            }
        }
        // Returns the text built so far, which covers the whole value only when every substring
        // succeeded.
        return resultBuilder.toString();
    }
}
