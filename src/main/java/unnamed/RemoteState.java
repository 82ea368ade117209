/*
 * Immutable snapshot of a remote load: today's data, a cached copy, loading and refreshing flags
 * and an error, with value equality over all five.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class RemoteState {
    public final StaffTodayDto today;
    public final CachedSnapshot fromCache;
    public final boolean loading;
    public final boolean refreshing;
    public final LoadError error;

    public RemoteState(StaffTodayDto today, CachedSnapshot fromCache, int mask) {
        // Mask bit 1 drops today, bit 2 drops fromCache and bit 4 sets loading; refreshing starts
        // false and error null. E.g. mask 5 gives no today data and loading true.
        this((mask & 1) != 0 ? null : today, (mask & 2) != 0 ? null : fromCache, (mask & 4) != 0, false, null);
    }

    public RemoteState(StaffTodayDto today, CachedSnapshot fromCache, boolean loading, boolean refreshing, LoadError error) {
        this.today = today;
        this.fromCache = fromCache;
        this.loading = loading;
        this.refreshing = refreshing;
        this.error = error;
    }

    /**
     * Always keeps today and fromCache and takes loading and refreshing from the arguments. The
     * error comes from state only when mask bit 16 is set; otherwise the argument is used, even
     * when it is null.
     */
    public static RemoteState copy$default(RemoteState state, boolean loading, boolean refreshing, LoadError error, int mask) {
        StaffTodayDto today = state.today;
        CachedSnapshot fromCache = state.fromCache;
        if ((mask & 16) != 0) {
            error = state.error;
        }
        state.getClass();
        return new RemoteState(today, fromCache, loading, refreshing, error);
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof RemoteState) {
                RemoteState other = (RemoteState) obj;
                // The error is compared by reference, not by equals.
                if (Intrinsics.areEqual(this.today, other.today) && Intrinsics.areEqual(this.fromCache, other.fromCache) && this.loading == other.loading && this.refreshing == other.refreshing && this.error == other.error) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        StaffTodayDto today = this.today;
        int hashCode = (today == null ? 0 : today.hashCode()) * 31;
        CachedSnapshot cached = this.fromCache;
        int c = BoolHash.combine(BoolHash.combine((hashCode + (cached == null ? 0 : cached.hashCode())) * 31, 31, this.loading), 31, this.refreshing);
        LoadError loadError = this.error;
        return c + (loadError != null ? loadError.hashCode() : 0);
    }

    public final String toString() {
        return "Remote(today=" + this.today + ", fromCache=" + this.fromCache + ", loading=" + this.loading + ", refreshing=" + this.refreshing + ", error=" + this.error + ")";
    }
}
