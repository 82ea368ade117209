/*
 * Orders items for sorting by a chain of tests: high priority outweighs everything, then a larger
 * rank, then present and larger extras bundles, then sticky. compareTo casts its argument, so
 * comparing with any other type throws ClassCastException.
 */
package unnamed;

import android.os.Bundle;

public final class PrioritizedItem implements Comparable {
    public PrioritizedItem(NavDestination key, Bundle extras, boolean highPriority, int rank, boolean sticky) {
        super();
        this.key = key;
        this.extras = extras;
        this.highPriority = highPriority;
        this.rank = rank;
        this.sticky = sticky;
    }

    public final int compareWith(PrioritizedItem other) {
        // Throws NullPointerException at once when other is null.
        other.getClass();
        if(this.highPriority && !other.highPriority) {
            return 1;
        }
        if(!this.highPriority && other.highPriority) {
            return -1;
        }
        // Example: ranks 5 and 2 give 3, so the first item compares greater.
        int rankDiff = this.rank - other.rank;
        if(rankDiff > 0) {
            return 1;
        }
        if(rankDiff < 0) {
            return -1;
        }
        boolean otherSticky = other.sticky;
        // Null extras compare lower than non-null ones. This null against other non-null gives -1,
        // and the reverse reaches the final return 1. Two null bundles skip straight to the sticky
        // test.
        if(this.extras == null || other.extras != null) {
            if(this.extras == null && other.extras != null) {
                return -1;
            }
            if(this.extras != null) {
                int sizeDiff = this.extras.size() - other.extras.size();
                if(sizeDiff > 0) {
                    return 1;
                }
                if(sizeDiff < 0) {
                    return -1;
                }
            }
            if(this.sticky && !otherSticky) {
                return 1;
            }
            if(this.sticky || !otherSticky) {
                return 0;
            }
            return -1;
        }
        return 1;
    }

    @Override
    public final int compareTo(Object object) {
        return this.compareWith(((PrioritizedItem)object));
    }

    public final NavDestination key;
    public final Bundle extras;
    public final boolean highPriority;
    public final int rank;
    public final boolean sticky;
}
