/*
 * The today screen: the demo and offline banners, the pickups and returns tabs with their rows (a LazyColumn
 * whose content is `rows`) or the tab's empty text, the load error, the sync entry with its sheet (the outbox counts
 * and sync now), a try-again after a failed or cached load, and sign out.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class TodayScreen {
    private TodayScreen() {
    }

    /** `rows` fills the list of the tab: given the pickups when `pickups` is true, else the returns. */
    public static void content(InspectionUiState state, boolean pickups, Converter rows, Function0 onPickups, Function0 onReturns,
            Function0 onSignOut, boolean syncSheet, ResourceProvider2 onSyncSheet, Function0 onSyncNow, Function0 onRefresh, Composer composer,
            int changed) {
        // Only state, pickups and syncSheet feed the skip decision; the other arguments set no
        // dirty bits.
        composer.startRestartGroup(1553311021);
        int dirty = changed;
        // Each tracked argument gets two bits, set only when the caller sent none: state 4 or 2,
        // pickups 32 or 16, syncSheet 0x100000 or 0x80000, each pair meaning changed or same.
        if ((changed & 6) == 0) {
            dirty |= composer.changed(state) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedFlag(pickups) ? 32 : 16;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.changedFlag(syncSheet) ? 0x100000 : 0x80000;
        }
        // 0x80013 masks the forced bit and the three "same" bits. The body is skipped only when
        // exactly those three "same" bits are set; for example, changed 0 with nothing different
        // gives dirty 0x80012.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x80013) != 0x80012)) {
            Widgets.column(null, (Function2<Object, Object, Object>) (c, ch) -> {
                Composer col = (Composer) c;
                // today_title (at the location), today_title_plain
                Widgets.text(state.locationName == null ? ScreenTexts.text(new StringResourceFactory3(15), col)
                        : ScreenTexts.format(new StringResourceFactory3(14), new Object[] {state.locationName}, col), null, null, col);
                col.startReplaceGroup(1553311022);
                if (state.demo) {
                    String banner = ScreenTexts.text(new StringResourceFactory3(2), col); // today_demo_banner
                    // The banner string is read once here and handed to ComposeLambda 5 through a
                    // MessageState supplier.
                    new ComposeLambda(5, new MessageState(() -> banner)).invoke(ContentScope.INSTANCE, col, 0);
                    // Leaving demo mode reuses onSignOut.
                    Widgets.button(ScreenTexts.text(new StringResourceFactory3(3), col), true, onSignOut, null, null, col); // today_demo_exit
                }
                col.endGroup(false);
                col.startReplaceGroup(1553311023);
                // A cached result or a network error shows the offline title, and the fetched time
                // only when cached. Any other non-null error falls to the plain error text.
                if (state.fromCache != null || state.error == LoadError.Network) {
                    Widgets.text(ScreenTexts.text(new StringResourceFactory3(9), col), null, null, col); // today_offline_title
                    if (state.fromCache != null) {
                        Widgets.text(ScreenTexts.format(new StringResourceFactory3(8), new Object[] {state.fromCache.fetchedAt.toString()}, col), null, null, col); // today_offline_text
                    }
                } else if (state.error != null) {
                    Widgets.text(ScreenTexts.text(new StringResourceFactory3(7), col), null, null, col); // today_error_network
                }
                // Try again appears for a cached result or any error, and is disabled while a
                // refresh is running.
                if (state.fromCache != null || state.error != null) {
                    // action_try_again: loads today again (InspectionViewModel.refresh(true))
                    Widgets.button(ScreenTexts.text(new StringResourceFactory4(4), col), !state.refreshing, onRefresh, null, null, col);
                }
                col.endGroup(false);
                // sync_failed, sync_offline, sync_offline_empty, sync_pending or sync_ok: opens the sync sheet
                Widgets.button(ScreenTexts.text(new StringResourceFactory2(state.failed > 0 ? 22 : !state.online ? (state.pending > 0 ? 23 : 24)
                        : state.pending > 0 ? 27 : 26), col), true, onSyncSheet, null, null, col);
                col.startReplaceGroup(1553311025);
                // The sheet is drawn only while syncSheet is true, and onSyncSheet is also handed
                // to the dialog.
                if (syncSheet) {
                    Dialogs.titledDialog(ScreenTexts.text(new StringResourceFactory3(1), col), onSyncSheet, (Function2<Object, Object, Object>) (d, dh) -> {
                        Composer sheet = (Composer) d;
                        sheet.startReplaceGroup(1553311026);
                        if (state.failed > 0) {
                            Widgets.text(ScreenTexts.plural(new ResourceProvider(3), state.failed, sheet), null, null, sheet); // sync_sheet_failed
                        }
                        // Online, pending rows show the fixed pending text with no count; offline,
                        // they show a plural with the count.
                        if (state.pending > 0) {
                            // sync_pending, or sync_sheet_offline while offline
                            Widgets.text(state.online ? ScreenTexts.text(new StringResourceFactory2(27), sheet)
                                    : ScreenTexts.plural(new ResourceProvider(4), state.pending, sheet), null, null, sheet);
                        }
                        // With nothing failed or pending the sheet shows the ok text, otherwise
                        // the sync-now button. For example, failed 1 and pending 0 show the failed
                        // line, then the button.
                        if (state.failed + state.pending == 0) {
                            Widgets.text(ScreenTexts.text(new StringResourceFactory2(29), sheet), null, null, sheet); // sync_sheet_ok
                        } else {
                            Widgets.button(ScreenTexts.text(new StringResourceFactory2(28), sheet), true, onSyncNow, null, null, sheet); // sync_retry_now
                        }
                        sheet.endGroup(false);
                        return Unit.INSTANCE;
                    }, col, 0);
                }
                col.endGroup(false);
                Widgets.row(null, (Function2<Object, Object, Object>) (r, rh) -> {
                    Composer row = (Composer) r;
                    // today_tab_pickups, today_tab_returns with their counts
                    Widgets.chip(ScreenTexts.format(new StringResourceFactory3(11), new Object[] {String.valueOf(state.pickups.size())}, row), pickups, onPickups, null, row);
                    Widgets.chip(ScreenTexts.format(new StringResourceFactory3(13), new Object[] {String.valueOf(state.returns.size())}, row), !pickups, onReturns, null, row);
                    return Unit.INSTANCE;
                }, col);
                List list = pickups ? state.pickups : state.returns;
                col.startReplaceGroup(1553311024);
                // The empty text needs an empty list and no load in progress; while loading, an
                // empty list still goes to the lazy column.
                if (list.isEmpty() && !state.loading) {
                    // today_empty_pickups, today_empty_returns
                    Widgets.text(ScreenTexts.text(new StringResourceFactory3(pickups ? 4 : 5), col), null, null, col);
                } else {
                    LazyItemsScope items = new LazyItemsScope();
                    // rows registers its item intervals in the scope, and each global index is
                    // then resolved back to its interval.
                    rows.convert(items);
                    List<Integer> indexes = new ArrayList<>();
                    // One index per item counted by intervals.size.
                    for (int i = 0; i < items.intervals.size; i++) {
                        indexes.add(i);
                    }
                    Widgets.lazyColumn(indexes, (Function4<Object, Object, Object, Object, Object>) (scope, index, ic, ich) -> {
                        int i = (Integer) index;
                        ItemInterval interval = (ItemInterval) items.intervals.intervalOf(i);
                        // The item receives its offset inside its own interval, the global index
                        // minus the interval's start; for example, an interval starting at 2
                        // receives 1 for index 3.
                        return interval.item.invoke(scope, i - items.intervals.bounds.get(items.intervals.values.indexOf(interval))[0], ic, 0);
                    }, null, col);
                }
                col.endGroup(false);
                // Sign out is always enabled.
                Widgets.button(ScreenTexts.text(new StringResourceFactory3(10), col), true, onSignOut, null, null, col); // today_sign_out
                return Unit.INSTANCE;
            }, composer);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = (c, ch) -> {
                // Replays every argument with bit 1 set so the body runs.
                content(state, pickups, rows, onPickups, onReturns, onSignOut, syncSheet, onSyncSheet, onSyncNow, onRefresh, (Composer) c,
                        changed | 1);
                return Unit.INSTANCE;
            };
        }
    }
}
