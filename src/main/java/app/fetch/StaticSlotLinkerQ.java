/*
 * Copies CounterFields.members[0] into SecondaryCounterFields.members[0], taking the value current
 * at call time.
 */
package app.fetch;

public final class StaticSlotLinkerQ {

    public static void linkFirstSlot() {
        SecondaryCounterFields.members[0] = CounterFields.members[0];
    }
}
