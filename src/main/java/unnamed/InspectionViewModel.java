/*
 * View model that combines six sources into one shared UI state: its own pending remote state and
 * retry counter, the session, the inspection table, the session source, and the outbox counts with the
 * connection. The combined value is computed by UiStateCombiner and stays alive while it has
 * subscribers. refresh marks the pending state and starts a load. buildOrder turns one order and its inspection entries into a display
 * summary with badges chosen from the status and the inspection kind.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class InspectionViewModel extends BaseViewModel {
    public final SessionStore repository;
    public final RentalRepository session;
    public final SessionSource sessionSource;
    public final MutableStateCell pendingState;
    public final MutableStateCell retryCount;
    public final StateHolder uiState;

    public InspectionViewModel(final SessionStore repository, final RentalRepository session, final InspectionRepository inspectionRepository, final SessionSource sessionSource, final ConnectivityMonitor monitor) {
        super();
        repository.getClass();
        session.getClass();
        inspectionRepository.getClass();
        sessionSource.getClass();
        this.repository = repository;
        this.session = session;
        this.sessionSource = sessionSource;
        // Both cells are themselves among the combined flows, so updating either one recomputes
        // the UI state.
        this.pendingState = StateCells.of(new RemoteState(null, null, 31));
        this.retryCount = StateCells.of(0);
        final StateHolder sessionState = repository.session;
        final StateFlowAdapter sessionFlow = new StateFlowAdapter(sessionState, 1);
        // Inspection rows come from a Room flow that emits again whenever the inspection table
        // changes.
        final FlowSource inspectionFlow = RoomFlows.createFlow(inspectionRepository.database.room, new String[] { "inspection" }, new InspectionQuery(6));
        final FlowOperator inspections = new FlowOperator(4, inspectionFlow);
        final StateHolder sourceState = sessionSource.state;
        final UiStateCombiner combiner = new UiStateCombiner(this, null);
        final OutboxCounts outbox = new OutboxCounts(inspectionRepository.database, monitor);
        final DataFlow[] flows = { this.pendingState, sessionFlow, inspections, sourceState, this.retryCount, outbox };
        final CombinedFlow combined = new CombinedFlow(6, flows, combiner);
        final ScopeHandle scope = ViewModelScopes.scopeOf(this);
        // Sharing stops five seconds after the last subscriber leaves, and the replay cache never
        // expires.
        final WhileSubscribedPolicy started = new WhileSubscribedPolicy(5000L, Long.MAX_VALUE);
        final QuotaInfo quota = QuotaInfo.DEFAULT;
        final EmptyItems empty = EmptyItems.INSTANCE;
        // Until the combiner first emits, subscribers see this initial state with empty lists, a
        // zero count and the default quota.
        this.uiState = FlowSharing.stateIn(combined, scope, started, new InspectionUiState(null, null, empty, empty, empty, 0, true, false, null, null, quota, false));
        // A background task starts as soon as the view model is built.
        CoroutineLauncher.launchCoroutineDefault(ViewModelScopes.scopeOf(this), null, null, new ViewModelTask(this, null, 5), 3);
    }

    /**
     * Picks the completed entry of the given kind for the order, then builds the badge list, the
     * title and the asset line.
     */
    public static OrderSummary buildOrder(final OrderRecord order, final InspectionKind kind, final String defaultLabel, final Map entriesByOrder, final QuotaInfo quota, final String note) {
        final String id = order.id;
        final String status = order.status;
        final Iterable list = (List)entriesByOrder.get(id);
        final Iterator iterator = (list == null ? EmptyItems.INSTANCE : list).iterator();
        String noDetail;
        Object next;
        InspectionEntry entry;
        // Find the completed inspection entry of the requested kind
        do {
            final boolean hasNext = iterator.hasNext();
            noDetail = null;
            if (!hasNext) {
                next = null;
                break;
            }
            next = iterator.next();
            entry = (InspectionEntry)next;
        } while (entry.kind != kind || !entry.completed);
        final InspectionEntry done = (InspectionEntry)next;
        final List badges = CollectionsKt.createListBuilder();
        final boolean cancelled = Intrinsics.areEqual(status, "cancelled");
        final InspectionKind pickup = InspectionKind.Pickup;
        Label_0144: {
            // A cancelled order gets only the cancelled badge, whatever its inspections.
            if (cancelled) {
                badges.add(CancelledBadge.INSTANCE);
            }
            else {
                if (done == null) {
                    final int ordinal = kind.ordinal();
                    boolean contains;
                    // Without a completed entry, ordinal 0 accepts the statuses active, returned or
                    // closed, and ordinal 1 accepts only returned or closed. Any other status gets
                    // a start action, enabled only when quota.count is above 0.
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            Branches.unreachable();
                            return null;
                        }
                        contains = ArrayUtils.listOf(new String[] { "returned", "closed" }).contains(status);
                    }
                    else {
                        contains = ArrayUtils.listOf(new String[] { "active", "returned", "closed" }).contains(status);
                    }
                    if (!contains) {
                        badges.add(new StartInspectionAction(kind, quota.count > 0));
                        break Label_0144;
                    }
                }
                Object o = ActiveBadge.INSTANCE;
                final ClosedBadge closed = ClosedBadge.INSTANCE;
                // For pickup, returned or active gives the active badge and closed gives the
                // closed badge. Other statuses get a completed or pending badge, plus an amount
                // badge when payment is authorized and the amount is known.
                if (kind == pickup) {
                    switch (status) {
                        case "returned":
                        case "active":
                            badges.add(o);
                            break Label_0144;
                        case "closed":
                            badges.add(closed);
                            break Label_0144;
                        default:
                            break;
                    }
                    badges.add(Intrinsics.areEqual(order.inspectionStatus, "completed") ? CompletedBadge.INSTANCE : PendingBadge.INSTANCE);
                    if (Intrinsics.areEqual(order.paymentStatus, "authorized")) {
                        final Integer amount = order.amount;
                        if (amount != null) {
                            badges.add(new AmountBadge(amount.intValue()));
                        }
                    }
                }
                else {
                    // For other kinds, returned and closed get their own badges, and every other
                    // status falls back to the active badge.
                    if (Intrinsics.areEqual(status, "returned")) {
                        o = ReturnedBadge.INSTANCE;
                    }
                    else if (Intrinsics.areEqual(status, "closed")) {
                        o = closed;
                    }
                    badges.add(o);
                }
            }
        }
        final List built = CollectionsKt.build(badges);
        // The title falls back from title to subtitle to reference, and stays null if all three
        // are null.
        String title = order.title;
        if (title == null) {
            title = order.subtitle;
            if (title == null) {
                title = order.reference;
            }
        }
        final AssetInfo asset = order.asset;
        // The asset line joins primary and secondary with a space and adds the detail after a
        // middle dot; it is null when there is no asset.
        return new OrderSummary(order.id, TextFormat.combine(((kind == pickup) ? order.pickupLabel : order.returnLabel), defaultLabel), title, (asset != null) ? (asset.primary + " " + asset.secondary + " \u00b7 " + asset.detail) : noDetail, note, built, order.status);
    }

    /**
     * Does nothing unless the current session has an account with an id.
     */
    public final void refresh(final boolean userInitiated) {
        final UserSession value = (UserSession)this.repository.session.getValue();
        if (value != null) {
            final AccountInfo account = value.account;
            if (account != null) {
                final String a = account.id;
                if (a != null) {
                    MutableStateCell cell;
                    Object current;
                    RemoteState state;
                    // The compare-and-set is retried until no other writer has changed the cell in
                    // between, so a concurrent update is never lost. The new state records whether
                    // content was still null and whether the user asked for the refresh.
                    do {
                        cell = this.pendingState;
                        final Object value2 = cell.getValue();
                        current = value2;
                        state = (RemoteState)value2;
                    } while (!cell.compareAndSet(current, RemoteState.copy$default(state, state.today == null, userInitiated, null, 19)));
                    // The load runs in the view model's scope for the account id read above.
                    CoroutineLauncher.launchCoroutineDefault(ViewModelScopes.scopeOf(this), null, null, new LoadTask(this, a, null, 25), 3);
                }
            }
        }
    }
}
