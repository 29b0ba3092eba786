/*
 * Collects filter outcomes for one key, index by index, and turns them into a
 * RequestConfigMessage. It starts either empty, marked dirty, or from a stored record with its
 * bitsets, timestamp map and per-index sequence values. apply is called once per outcome. It
 * updates the two bitsets, keeps the latest second-resolution timestamp per index, and appends
 * sequence times, optionally deduplicated by a per-key config flag. toProto then writes the
 * current state as the primary target and any stored base record as the fallback.
 */
package app.fetch;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

final class StateAccumulator {
    final StateAccumulatorContext context;
    private String key;
    /**
     * One bit per index, holding the active value from the last outcome that carried one.
     */
    private BitSet activeBits;
    /**
     * A bit is set once any outcome at that index carried a non-null seen value.
     */
    private BitSet seenBits;
    /**
     * Maps an index to the largest timestamp seen, in seconds.
     */
    private Map timestamps;
    /**
     * Maps an index to a list of sequence times in seconds.
     */
    private Map sequences;
    private ProtoMessage baseRecord;
    private boolean dirty;

    StateAccumulator(StateAccumulatorContext context, String key, byte[] bytes) {
        Objects.requireNonNull(context);
        this.context = context;
        this.key = key;
        // A fresh accumulator has no base record. toProto sends this flag through setEnabled.
        this.dirty = true;
        this.activeBits = new BitSet();
        this.seenBits = new BitSet();
        this.timestamps = new CallbackMap();
        this.sequences = new CallbackMap();
    }

    StateAccumulator(StateAccumulatorContext context, String key, ProtoMessage baseRecord, BitSet activeBits, BitSet seenBits, Map timestamps, Map sequences, byte[] bytes) {
        Objects.requireNonNull(context);
        this.context = context;
        this.key = key;
        // The bitsets and the timestamp map are kept by reference, so later apply calls write into
        // the objects the caller passed in.
        this.activeBits = activeBits;
        this.seenBits = seenBits;
        this.timestamps = timestamps;
        this.sequences = new CallbackMap();
        // Stored sequences hold one Long per index. Each is wrapped in a new mutable list so apply
        // can append to it, for example {3: 120} becomes {3: [120]}.
        for (Integer num : (Set<Integer>) sequences.keySet()) {
            ArrayList arrayList = new ArrayList();
            arrayList.add((Long) sequences.get(num));
            this.sequences.put(num, arrayList);
        }
        this.dirty = false;
        this.baseRecord = baseRecord;
    }

    final void apply(FilterOutcome outcome) {
        int index = outcome.index();
        Boolean sequence = outcome.seen;
        // Only the presence of seen matters, so even Boolean.FALSE sets the bit.
        if (sequence != null) {
            this.seenBits.set(index, true);
        }
        Boolean active = outcome.active;
        if (active != null) {
            // Each outcome overwrites the bit, so the last one wins and false clears it.
            this.activeBits.set(index, active.booleanValue());
        }
        if (outcome.timestampMillis != null) {
            Integer num = index;
            Long l = (Long) this.timestamps.get(num);
            // Milliseconds become seconds by integer division, so 1999 ms gives 1.
            long longValue = outcome.timestampMillis.longValue() / 1000;
            // Keeps the maximum. With 5 stored and 4 arriving, 5 stays.
            if (l == null || longValue > l.longValue()) {
                this.timestamps.put(num, Long.valueOf(longValue));
            }
        }
        if (outcome.sequenceTimestampMillis != null) {
            Integer num2 = index;
            List list = (List) this.sequences.get(num2);
            if (list == null) {
                list = new ArrayList();
                this.sequences.put(num2, list);
            }
            // Clearing before the add below leaves the list holding only this outcome's value.
            if (outcome.shouldClear()) {
                list.clear();
            }
            FeatureFlags.ensureInitialized();
            MeasurementContext measurementContext = this.context.measurementContext;
            String str = this.key;
            ConfigFlag flag = ConfigFlags.DEDUPE_SEQUENCES;
            // A second clear condition applies only when DEDUPE_SEQUENCES is enabled for this key.
            if (measurementContext.config().isEnabled(str, flag) && outcome.shouldClearWhenEnabled()) {
                list.clear();
            }
            FeatureFlags.ensureInitialized();
            MeasurementContext measurementContext2 = this.context.measurementContext;
            String other = this.key;
            // With the flag on, the value is added only if absent: a list of [10] receiving 10500
            // ms stays [10]. The early returns skip the unconditional add below, which is the
            // flag-off path and allows duplicates.
            if (measurementContext2.config().isEnabled(other, flag)) {
                Long valueOf = Long.valueOf(outcome.sequenceTimestampMillis.longValue() / 1000);
                if (!list.contains(valueOf)) {
                    list.add(valueOf);
                    return;
                }
                return;
            }
            list.add(Long.valueOf(outcome.sequenceTimestampMillis.longValue() / 1000));
        }
    }

    final RequestConfigMessage toProto(int retryCount) {
        RequestConfigBuilder requestConfig = RequestConfigMessage.newBuilder();
        requestConfig.setRetryCount(retryCount);
        requestConfig.setEnabled(this.dirty);
        // A restored accumulator also sends the record it was built from as the fallback target.
        if (this.baseRecord != null) {
            requestConfig.setFallbackTarget(this.baseRecord);
        }
        RouteListBuilder recordBuilder = ProtoMessage.newBuilder();
        recordBuilder.addAllEntries(BitSetUtils.toLongList(this.activeBits));
        recordBuilder.setItems(BitSetUtils.toLongList(this.seenBits));
        List<FieldOption> fieldOptions = null;
        Map map = this.timestamps;
        // Entries whose value is null are skipped.
        if (map != null) {
            fieldOptions = new ArrayList(map.size());
            for (Integer next : (Set<Integer>) this.timestamps.keySet()) {
                Long l = (Long) this.timestamps.get(next);
                if (l != null) {
                    FieldOptionBuilder optionBuilder = FieldOption.newBuilder();
                    optionBuilder.setIndex(next.intValue());
                    optionBuilder.setTimestamp(l.longValue());
                    fieldOptions.add((FieldOption) optionBuilder.build());
                }
            }
        }
        if (fieldOptions != null) {
            recordBuilder.addAllLabels(fieldOptions);
        }
        Map map2 = this.sequences;
        // Without a sequence map an empty list is used and nothing is added to it.
        List<Timestamps> protos = map2 == null ? Collections.emptyList() : new ArrayList(map2.size());
        Map map3 = this.sequences;
        if (map3 != null) {
            Iterator<Integer> it = ((Set<Integer>) map3.keySet()).iterator();
            while (it.hasNext()) {
                Integer version = it.next();
                TimestampsBuilder timestampsBuilder = Timestamps.newBuilder();
                timestampsBuilder.setVersion(version.intValue());
                List sequence = (List) this.sequences.get(version);
                if (sequence != null) {
                    // The sort is done in place, so after toProto the accumulator's own lists are
                    // in ascending order.
                    Collections.sort(sequence);
                    timestampsBuilder.addAllValues(sequence);
                }
                protos.add((Timestamps) timestampsBuilder.build());
            }
        }
        recordBuilder.addAllItems(protos);
        requestConfig.setPrimaryTarget(recordBuilder);
        return (RequestConfigMessage) requestConfig.build();
    }

    /**
     * Returns the field itself, so changes made by the caller show up in later toProto output.
     */
    final BitSet getActiveBits() {
        return this.activeBits;
    }
}
