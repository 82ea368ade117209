/*
 * Runs one of two actions on an argument pair, picked by kind. Kind 0 treats the list as child
 * Actions and, when the scope decides to execute, invokes each one inside its own composition
 * group; otherwise it skips to the group end. Any other kind treats the list as candidate Strings.
 * It finds the earliest position, at or after a start index, where any candidate occurs, and
 * returns (index, matched length), or null when nothing is found.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

public final class StringSearcher implements Action {
    public final int kind;
    /**
     * Shared by both kinds but typed per kind: Actions for kind 0, Strings otherwise. A mismatched
     * element fails with ClassCastException when it is reached.
     */
    public final List candidates;

    public StringSearcher(int kind, List candidates) {
        this.kind = kind;
        this.candidates = candidates;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        List list = candidates;
        switch (i) {
            case 0:
                ComposerScope composerScope = (ComposerScope) obj;
                int intValue = (Integer) obj2;
                // Bit 0 of the flags and whether the low two bits equal 2 decide execution. For
                // example, flags 2 passes (0, false) and flags 3 passes (1, true).
                if (composerScope.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    for (int i3 = 0; i3 < list.size(); i3++) {
                        Action action = (Action) list.get(i3);
                        int hashCode = Long.hashCode(composerScope.key);
                        GroupFactory factory = ComposeKeys.GROUP;
                        // Each child gets its own begin, start-or-skip, end bracket, so begins and
                        // ends pair up one to one. A group is started only while the scope is
                        // inserting; otherwise the existing one is skipped.
                        composerScope.begin();
                        if (composerScope.inserting) {
                            composerScope.startGroup(factory);
                        } else {
                            composerScope.useNode();
                        }
                        Integer boxedHash = hashCode;
                        // Writes the hash of the scope's key through ValueUpdater before the child
                        // is invoked with flags 0.
                        ValueUpdater.set(ComposeKeys.VALUE, composerScope, boxedHash);
                        action.invoke(composerScope, 0);
                        composerScope.end(true);
                    }
                } else {
                    // When the scope does not execute, the whole group is skipped and no child
                    // runs.
                    composerScope.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                // Finds the first candidate at or after the start index; yields (index, length)
                CharSequence charSequence = (CharSequence) obj;
                int intValue2 = (Integer) obj2;
                int size = list.size();
                ValuePair result = null;
                ValuePair match;
                found: {
                    // A single candidate goes straight to TextSearch.indexOf. The negative-start
                    // clamp applied in the other branch is not used here.
                    if (size == 1) {
                        String single = (String) CollectionsKt.single(list);
                        int index = TextSearch.indexOf(charSequence, single, intValue2, false, 4);
                        if (index >= 0) {
                            Integer boxedIndex = index;
                            match = new ValuePair(boxedIndex, single);
                        } else {
                            match = null;
                        }
                    } else {
                        // A negative start is clamped to 0, and positions are then scanned with
                        // step 1 up to a bound taken from the text length.
                        Progression range = new BoundedRange(intValue2 = intValue2 < 0 ? 0 : intValue2, charSequence.length(), 1);
                        boolean isString = charSequence instanceof String;
                        int step = range.step;
                        int last = range.last;
                        // Strings are compared with String.regionMatches, which is case-sensitive.
                        // Other CharSequences go through TextSearch.regionMatches with false as
                        // its last flag.
                        if (isString) {
                            if (step > 0 && intValue2 <= last || step < 0 && last <= intValue2) {
                                while (true) {
                                    Iterator iterator = list.iterator();
                                    Object candidate;
                                    String s;
                                    // At each position the candidates are tried in list order and
                                    // the first match wins, not the longest. For candidates ["ab",
                                    // "abc"] in "xabc" from 0, position 1 matches "ab", giving (1,
                                    // 2).
                                    do {
                                        if (!iterator.hasNext()) {
                                            candidate = null;
                                            break;
                                        }
                                        candidate = iterator.next();
                                        s = (String) candidate;
                                    } while (!s.regionMatches(0, (String) charSequence, intValue2, s.length()));
                                    String matched = (String) candidate;
                                    if (matched != null) {
                                        Integer boxedStart = intValue2;
                                        match = new ValuePair(boxedStart, matched);
                                        // Leaves the labelled block with match set, so the null
                                        // assignments below are skipped.
                                        break found;
                                    }
                                    // Stops after the last position has been checked. With an
                                    // empty candidate list every position misses, so the result is
                                    // null.
                                    if (intValue2 == last) {
                                        break;
                                    }
                                    intValue2 += step;
                                }
                                match = null;
                            } else {
                                match = null;
                            }
                        } else if (step > 0 && intValue2 <= last || step < 0 && last <= intValue2) {
                            while (true) {
                                Iterator iterator = list.iterator();
                                Object candidate;
                                String s;
                                do {
                                    if (!iterator.hasNext()) {
                                        candidate = null;
                                        break;
                                    }
                                    candidate = iterator.next();
                                    s = (String) candidate;
                                } while (!TextSearch.regionMatches(s, 0, charSequence, intValue2, s.length(), false));
                                String matched = (String) candidate;
                                if (matched != null) {
                                    Integer boxedStart = intValue2;
                                    match = new ValuePair(boxedStart, matched);
                                    break found;
                                }
                                if (intValue2 == last) {
                                    break;
                                }
                                intValue2 += step;
                            }
                            match = null;
                        } else {
                            match = null;
                        }
                    }
                }
                // Turns the (index, string) match into (index, length). When there is no match,
                // null is returned.
                if (match != null) {
                    Object first = match.first;
                    Integer length = ((String) match.second).length();
                    result = new ValuePair(first, length);
                }
                return result;
        }
    }
}
