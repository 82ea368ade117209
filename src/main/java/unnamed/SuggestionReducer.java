/*
 * Pure functions that derive a new SuggestionState from an old one: recording a local decision,
 * storing a result for the current item, folding in a server response, and failing on error or
 * timeout. Each returns a copy made by SuggestionState.copy, so the input state is never modified
 * here. reduce dispatches on the response status; any status other than done or failed goes to
 * checkTimeout.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

public abstract class SuggestionReducer {
    public static final int defaultFlags;
    /**
     * Ninety seconds; checkTimeout fails a running state that has been running at least this long.
     */
    public static final long timeout;

    static {
        defaultFlags = 0;
        timeout = DurationKt.toDuration(90, DurationUnit.SECONDS);
    }

    /**
     * Adds or replaces the decision for key and leaves every other field of the state as it was.
     */
    public static final SuggestionState withValue(final SuggestionState state, final String key, final SuggestionDecision decision) {
        final Map decisions = state.decisions;
        decisions.getClass();
        final Map singletonMap2;
        // An empty map becomes a one-entry singleton map. Otherwise the entries are copied into a
        // new LinkedHashMap, so the original map is never mutated and insertion order is kept.
        if (decisions.isEmpty()) {
            singletonMap2 = Collections.singletonMap(key, decision);
            singletonMap2.getClass();
        }
        else {
            final AbstractMap singletonMap = new LinkedHashMap(decisions);
            singletonMap.put(key, decision);
            singletonMap2 = singletonMap;
        }
        // The last argument is a bit mask of the fields kept from the original state
        return SuggestionState.copy(state, null, null, null, null, singletonMap2, null, 0, null, null, 495);
    }

    public static final SuggestionState withResult(final SuggestionState state, final SuggestionResult result) {
        final List items = state.items;
        // An index outside the item list yields null, and the state is then returned unchanged.
        final CatalogItem item = (CatalogItem)CollectionUtils.getOrNull(state.currentIndex, items);
        if (item == null) {
            return state;
        }
        final Map results = state.results;
        // The result is keyed by the current item's id and replaces any earlier result for that
        // id.
        final String id = item.id;
        results.getClass();
        final Map map;
        if (results.isEmpty()) {
            final Map singletonMap2 = Collections.singletonMap(id, result);
            singletonMap2.getClass();
            map = singletonMap2;
        }
        else {
            final AbstractMap map2 = new LinkedHashMap(results);
            map2.put(id, result);
            map = map2;
        }
        return SuggestionState.copy(state, null, null, null, null, null, null, 0, map, null, 383);
    }

    public static final SuggestionState reduce(final SuggestionState state, final StatusResult response, final Timestamp now) {
        response.getClass();
        now.getClass();
        final String status = response.status;
        // A failed state that already has results ignores a later done response, so partial
        // results are not overwritten.
        if (Intrinsics.areEqual(status, "done")) {
            if (state.status.equals(FailedStatus.INSTANCE) && !state.results.isEmpty()) {
                return state;
            }
            final Iterable suggestions = response.suggestions;
            final ArrayList list = new ArrayList();
            // Only entries whose state is suggested, confirmed or rejected are kept; all others
            // are dropped from the new item list.
            for (final Object next : suggestions) {
                final String j = ((CatalogItem)next).status;
                if (Intrinsics.areEqual(j, "suggested") || Intrinsics.areEqual(j, "confirmed") || Intrinsics.areEqual(j, "rejected")) {
                    list.add(next);
                }
            }
            final ArrayList list2 = new ArrayList();
            final Iterator iterator2 = list.iterator();
            while (iterator2.hasNext()) {
                final Object next2 = iterator2.next();
                final CatalogItem entry = (CatalogItem)next2;
                final String j2 = entry.status;
                final String id = entry.id;
                Pair element;
                // Suggested entries stay as items but produce no server decision. For example, a
                // confirmed and b suggested give the decision map {a=Confirmed}.
                if (Intrinsics.areEqual(j2, "confirmed")) {
                    element = new Pair(id, SuggestionDecision.Confirmed);
                }
                else if (Intrinsics.areEqual(j2, "rejected")) {
                    element = new Pair(id, SuggestionDecision.Rejected);
                } else {
                    element = null;
                }
                if (element != null) {
                    list2.add(element);
                }
            }
            final Map serverDecisions = MapUtils.toMap(list2);
            final Map decisions = state.decisions;
            // Keep only existing decisions whose suggestion is still present
            final AbstractMap kept = new LinkedHashMap();
            // A decision whose key matches no kept entry id is dropped; when there are no kept
            // entries, every existing decision is dropped.
            for (final Map.Entry entry : (Set<Map.Entry>)decisions.entrySet()) {
                final String key = (String)entry.getKey();
                if (list.isEmpty()) {
                    continue;
                }
                final int size = list.size();
                int k = 0;
                while (k < size) {
                    final Object o = list.get(k);
                    k++;
                    if (Intrinsics.areEqual(((CatalogItem)o).id, key)) {
                        kept.put(entry.getKey(), entry.getValue());
                        break;
                    }
                }
            }
            final LinkedHashMap b0 = MapUtils.plus(serverDecisions, kept);
            final List c = response.details;
            // The status becomes completed, and the filtered entries, the merged decisions and the
            // response details replace the old values.
            return SuggestionState.copy(state, null, CompletedStatus.INSTANCE, null, list, b0, c, 0, null, null, 197);
        }
        else {
            // A failed response uses its error text, or the literal failed when the error is null.
            String b = "failed";
            if (Intrinsics.areEqual(status, "failed")) {
                if (response.error != null) {
                    b = response.error;
                }
                return fail(state, b);
            }
            return checkTimeout(state, now);
        }
    }

    public static final SuggestionState checkTimeout(final SuggestionState state, final Timestamp now) {
        now.getClass();
        final Timestamp c = state.startedAt;
        // Only a running state with a start time can time out. For example, a state started at 0 s
        // and checked at 95 s has run 95 s, which is at least 90 s, so it fails with timeout.
        if (c != null && state.status.equals(RunningStatus.INSTANCE) && DurationValue.compare(now.minus(c), SuggestionReducer.timeout) >= 0) {
            return fail(state, "timeout");
        }
        return state;
    }

    public static final SuggestionState fail(final SuggestionState state, final String message) {
        // A null message keeps the state's current error message.
        final String error = message == null ? state.errorMessage : message;
        final Iterator iterator = state.items.iterator();
        final int fallback = 0;
        // Index of the first item without a result, or -1 when every item has one
        int n = 0;
        while (true) {
            if (!iterator.hasNext()) {
                n = -1;
                break;
            }
            final CatalogItem item = (CatalogItem)iterator.next();
            if (!state.results.containsKey(item.id)) {
                break;
            }
            n++;
        }
        Integer n3 = n;
        if (n < 0) {
            n3 = null;
        }
        // The current index becomes the first item without a result, or 0 when every item has one.
        // For items a, b, c with only a's result stored, it is 1.
        final int n2 = n3 != null ? n3.intValue() : fallback;
        return SuggestionState.copy(state, null, FailedStatus.INSTANCE, null, null, null, null, n2, null, error, 189);
    }
}
