/*
 * Performs one of many unrelated, argument-free actions on a receiver, picked by the taskId fixed
 * at construction. The actions include content capture setup for a view, server URL lookup,
 * focus-change dispatch, closing a database runtime, sending a signal, and state updates or
 * coroutine launches for several view models. Most state changes follow one pattern: read a
 * StateCell, build a copy of its value, and retry compareAndSet until no concurrent writer has
 * intervened. run returns the unit value when an action has no other result.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

import java.io.Closeable;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class DispatchTask extends BoundReference implements ResourceProvider2 {

    /**
     * Fixed at construction, so an instance always performs the same action; 29 and above, and
     * negative values, fall to the default branch.
     */
    public final int taskId;

    /**
     * taskId is set right after the superclass constructor runs, and the other arguments go to
     * BoundReference unchanged. run reads the inherited receiver and casts it to the type its
     * branch expects, so a receiver of the wrong type fails with ClassCastException.
     */
    public DispatchTask(int i, Object obj, Class cls, String str, String str2, int i2, int i3) {
        super(i, i2, cls, obj, str, str2);
        this.taskId = i3;
    }

    @Override
    public final Object create() {
        try {
            int taskId = this.taskId;
            kotlin.Unit unit = Unit.INSTANCE;
            Object receiver = this.receiver;
            switch (taskId) {
                // Returns a DispatchPair for the view's content capture session. It returns null
                // below API 29 or when the view has no session, and on API 30 and up the view is
                // configured first whatever the session result.
                case 0:
                    View view = (View) receiver;
                    int i = Build.VERSION.SDK_INT;
                    if (i >= 30) {
                        Api30ViewHelper.configure(view);
                    }
                    if (i >= 29) {
                        ContentCaptureSession session = ContentCaptureHelper.sessionOf(view);
                        if (session != null) {
                            return new DispatchPair(23, session, view);
                        }
                    }
                    return null;
                // Reads the current config snapshot; both a missing config and a config whose url
                // is null yield the same default address.
                case 1:
                    ServerConfig config = (ServerConfig) ((ServerSettings) receiver).configStore.flow.getValue();
                    if (config == null) {
                        return "https://server.example";
                    }
                    String str = config.url;
                    if (str != null) {
                        return str;
                    }
                    return "https://server.example";
                // Returns the config's secondary value, or null when no config is loaded.
                case 2:
                    ServerConfig config2 = (ServerConfig) ((ServerSettings) receiver).configStore.flow.getValue();
                    if (config2 == null) {
                        return null;
                    }
                    return config2.secondary;
                // Launches the coroutine in the task's own scope and returns without waiting for
                // it.
                case 3:
                    ScopedTask scopedTask = (ScopedTask) receiver;
                    CoroutineLauncher.launchCoroutineDefault(
                        scopedTask.scope,
                        null,
                        null,
                        new TaskCoroutine(scopedTask, null, 1),
                        3
                    );
                    return unit;
                // Launches a job only when the controller has a handle and its current state value
                // has a target; otherwise nothing happens and the unit value is returned.
                case 4:
                    StateController controller = (StateController) receiver;
                    ControllerHandle handle = controller.handle;
                    if (handle != null) {
                        ControllerTarget controllerTarget = ((ControllerState) controller.state.flow.getValue()).target;
                        if (controllerTarget != null) {
                            controller.launchJob(new HandleJob(handle, controllerTarget, controller, null, 1));
                            return unit;
                        }
                    }
                    return unit;
                case 5:
                    return ((ValueSource) receiver).getValue();
                // Flushes pending focus invalidations. With an attached active target, listeners
                // on its ancestor path get their level and the rest get Inactive. With an
                // unattached active target, nobody is notified. Afterwards the coordinator may be
                // reset, and both pending sets and the scheduled flag are cleared.
                case 6:
                    FocusInvalidator invalidator = (FocusInvalidator) receiver;
                    NodeSet targets = invalidator.targets;
                    NodeSet listeners = invalidator.listeners;
                    FocusCoordinator coordinator = invalidator.coordinator;
                    FocusableNode activeTarget = coordinator.activeTarget();
                    FocusLevel inactive = FocusLevel.Inactive;
                    if (activeTarget == null) {
                        // Nothing is focused: every pending listener becomes inactive.
                        Object[] elements = listeners.elements;
                        long[] metadata = listeners.metadata;
                        // length is the index of the last metadata group scanned, and a metadata
                        // array shorter than 2 words skips the scan. With 4 words, length is 2:
                        // groups 0 and 1 scan 8 slots each and group 2 scans 7.
                        int length = metadata.length - 2;
                        if (length >= 0) {
                            int group = 0;
                            while (true) {
                                long word = metadata[group];
                                // Only groups whose word fails this mask comparison are scanned
                                // slot by slot; the rest are skipped whole.
                                if ((((~word) << 7) & word & -9187201950435737472L) != -9187201950435737472L) {
                                    // Gives 8 while group is below length and 7 on the last group:
                                    // for group 2 with length 2, ~0 is -1 and -1 >>> 31 is 1.
                                    int slots = 8 - ((~(group - length)) >>> 31);
                                    for (int slot = 0; slot < slots; slot++) {
                                        // A low byte below 128 marks an occupied slot, whose
                                        // element sits at index group * 8 + slot; shifting by 8
                                        // moves to the next slot's byte.
                                        if ((255 & word) < 128) {
                                            ((FocusListenerNode) elements[(group << 3) + slot]).onFocusChanged(inactive);
                                        }
                                        word >>= 8;
                                    }
                                    // Only the last group scans fewer than 8 slots, so the scan
                                    // ends after it.
                                    if (slots != 8) {
                                        break;
                                    }
                                }
                                if (group == length) {
                                    break;
                                }
                                group++;
                            }
                        }
                    } else if (activeTarget.attached) {
                        // The target's own focus is invalidated only when it was queued as a
                        // pending target.
                        if (targets.contains(activeTarget)) {
                            activeTarget.invalidateFocus();
                        }
                        // Read after any invalidation above; listeners at focusDepth 1 or less
                        // receive this level.
                        FocusLevel level = activeTarget.focusLevel();
                        if (!activeTarget.node.attached) {
                            Checks.fail("visitAncestors called on an unattached node");
                        }
                        TreeNode node = activeTarget.node;
                        LayoutTreeNode layoutNode = NodeUtils.requireLayoutNode(activeTarget);
                        TreeNode current = node;
                        // The first pass starts at the target's own node. Later passes start at
                        // the tail of each parent layout node's chain and follow parent links
                        // upward.
                        int focusDepth = 0;
                        // Walks up the ancestors and tells each pending listener its new focus level.
                        while (layoutNode != null) {
                            // Layout nodes whose head node has none of the 5120 bits in childKinds
                            // are skipped without visiting their nodes.
                            if ((((TreeNode) layoutNode.chain.head).childKinds & 5120) != 0) {
                                while (current != null) {
                                    int kinds = current.kinds;
                                    if ((kinds & 5120) != 0) {
                                        // A node with the 1024 bit raises focusDepth before its
                                        // own listener check. A listener on the first such node
                                        // still gets level, while one on or above a second such
                                        // node gets ActiveParent.
                                        if ((kinds & 1024) != 0) {
                                            focusDepth++;
                                        }
                                        if (current instanceof FocusListenerNode) {
                                            FocusListenerNode listener = (FocusListenerNode) current;
                                            if (listeners.contains(listener)) {
                                                if (focusDepth > 1) {
                                                    listener.onFocusChanged(FocusLevel.ActiveParent);
                                                } else {
                                                    listener.onFocusChanged(level);
                                                }
                                                // Removing the listener keeps the final pass from
                                                // also marking it Inactive, and it stops a second
                                                // callback if the same listener is reached again.
                                                listeners.remove(listener);
                                            }
                                        }
                                    }
                                    current = current.parent;
                                }
                            }
                            // At the root, parentNode yields null, current becomes null and the
                            // outer loop ends.
                            layoutNode = layoutNode.parentNode();
                            ModifierChain chain = layoutNode == null ? null : layoutNode.chain;
                            current = chain != null ? (TailNode) chain.tail : null;
                        }
                        // Listeners not reached above become inactive.
                        Object[] elements2 = listeners.elements;
                        long[] metadata2 = listeners.metadata;
                        int length2 = metadata2.length - 2;
                        if (length2 >= 0) {
                            int group2 = 0;
                            while (true) {
                                long word2 = metadata2[group2];
                                if ((((~word2) << 7) & word2 & -9187201950435737472L) != -9187201950435737472L) {
                                    int slots2 = 8 - ((~(group2 - length2)) >>> 31);
                                    for (int slot2 = 0; slot2 < slots2; slot2++) {
                                        if ((255 & word2) < 128) {
                                            ((FocusListenerNode) elements2[(group2 << 3) + slot2]).onFocusChanged(inactive);
                                        }
                                        word2 >>= 8;
                                    }
                                    if (slots2 != 8) {
                                        break;
                                    }
                                }
                                if (group2 == length2) {
                                    break;
                                }
                                group2++;
                            }
                        }
                    }
                    // Resets the coordinator when focus is gone or the root target reports
                    // Inactive after the callbacks above.
                    if (coordinator.activeTarget() == null || coordinator.rootTarget.focusLevel() == inactive) {
                        coordinator.resetFocus();
                    }
                    // The sets are emptied in every branch, so each pending target and listener is
                    // handled once per flush, and scheduled is cleared only after that.
                    targets.clear();
                    listeners.clear();
                    invalidator.scheduled = false;
                    return unit;
                case 7:
                    return FocusableNode.resolve(((FocusHolderNode) receiver).focusTarget);
                // Cases 8 and 9 launch the same DetailJob for the selected item and differ only in
                // its last argument; without a selected item nothing is launched.
                case 8:
                    DetailViewModel detailViewModel = (DetailViewModel) receiver;
                    SelectedItem selectedItem = ((DetailState) detailViewModel.uiState.getValue()).selectedItem;
                    if (selectedItem != null) {
                        CoroutineLauncher.launchCoroutineDefault(
                            ScopeProvider.scopeOf(detailViewModel),
                            null,
                            null,
                            new DetailJob(detailViewModel, selectedItem, null, 1),
                            3
                        );
                    }
                    return unit;
                case 9:
                    DetailViewModel detailViewModel2 = (DetailViewModel) receiver;
                    SelectedItem selectedItem2 = ((DetailState) detailViewModel2.uiState.getValue()).selectedItem;
                    if (selectedItem2 != null) {
                        CoroutineLauncher.launchCoroutineDefault(
                            ScopeProvider.scopeOf(detailViewModel2),
                            null,
                            null,
                            new DetailJob(detailViewModel2, selectedItem2, null, 0),
                            3
                        );
                    }
                    return unit;
                // compareAndSet fails if another writer replaced the value after getValue, so the
                // loop rebuilds the copy from the fresh value and retries until it succeeds.
                case 10:
                    StateCell detailState = ((DetailViewModel) receiver).uiState;
                    boolean updated;
                    do {
                        Object expected = detailState.getValue();
                        updated = detailState.compareAndSet(expected, DetailState.copy(
                            (DetailState) expected,
                            null,
                            null,
                            0,
                            null,
                            null,
                            23
                        ));
                    } while (!updated);
                    return unit;
                // The toggle is computed from the value being replaced on each attempt, so a retry
                // still flips passwordVisible exactly once relative to the stored state.
                case 11:
                    StateCell loginState = ((LoginViewModel) receiver).uiState;
                    boolean updated1;
                    do {
                        Object expected1 = loginState.getValue();
                        LoginUiState loginUiState = (LoginUiState) expected1;
                        updated1 =
                            loginState.compareAndSet(
                                expected1,
                                LoginUiState.copy(
                                    loginUiState,
                                    !loginUiState.passwordVisible,
                                    false,
                                    false,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    254
                                )
                            );
                    } while (!updated1);
                    return unit;
                // Does nothing while submitting is set. The texts are read from snapshots of the
                // three fields at call time, and the host is never checked. On valid input the
                // state is updated before LoginJob is launched with host, user and password;
                // otherwise the state gets FieldError.Missing and no job starts.
                case 12:
                    LoginViewModel loginViewModel = (LoginViewModel) receiver;
                    StateCell loginState2 = loginViewModel.uiState;
                    if (!((LoginUiState) loginState2.getValue()).submitting) {
                        String user = loginViewModel.userField.snapshot().text.toString();
                        String password = loginViewModel.passwordField.snapshot().text.toString();
                        String host = loginViewModel.hostField.snapshot().text.toString();
                        // isBlank rejects a user name made only of spaces, but the password is
                        // checked only for length, so a one-space password passes.
                        if (!RegionMatcher.isBlank(user) && password.length() != 0) {
                            boolean updated2;
                            do {
                                Object expected2 = loginState2.getValue();
                                updated2 =
                                    loginState2.compareAndSet(
                                        expected2,
                                        LoginUiState.copy(
                                            (LoginUiState) expected2,
                                            false,
                                            true,
                                            false,
                                            null,
                                            null,
                                            null,
                                            null,
                                            null,
                                            229
                                        )
                                    );
                            } while (!updated2);
                            CoroutineLauncher.launchCoroutineDefault(
                                ScopeProvider.scopeOf(loginViewModel),
                                null,
                                null,
                                new LoginJob(loginViewModel, host, user, password, null),
                                3
                            );
                            return unit;
                        }
                        boolean updated3;
                        do {
                            Object expected3 = loginState2.getValue();
                            updated3 =
                                loginState2.compareAndSet(
                                    expected3,
                                    LoginUiState.copy(
                                        (LoginUiState) expected3,
                                        false,
                                        false,
                                        false,
                                        FieldError.Missing,
                                        null,
                                        null,
                                        null,
                                        null,
                                        247
                                    )
                                );
                        } while (!updated3);
                    }
                    return unit;
                case 13:
                    LoginViewModel loginViewModel2 = (LoginViewModel) receiver;
                    StateCell loginState3 = loginViewModel2.uiState;
                    // Does nothing while submitting or requesting is set. Otherwise the state is
                    // updated first and RequestJob is launched afterwards.
                    if (!((LoginUiState) loginState3.getValue()).submitting && !((LoginUiState) loginState3.getValue()).requesting) {
                        boolean updated4;
                        do {
                            Object expected4 = loginState3.getValue();
                            updated4 =
                                loginState3.compareAndSet(
                                    expected4,
                                    LoginUiState.copy(
                                        (LoginUiState) expected4,
                                        false,
                                        false,
                                        true,
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        227
                                    )
                                );
                        } while (!updated4);
                        CoroutineLauncher.launchCoroutineDefault(
                            ScopeProvider.scopeOf(loginViewModel2),
                            null,
                            null,
                            new RequestJob(loginViewModel2, null, 1),
                            3
                        );
                    }
                    return unit;
                case 14:
                    // Launches a ScopedJob carrying the pending text only when the state holds
                    // one.
                    LoginViewModel loginViewModel3 = (LoginViewModel) receiver;
                    String pendingText = ((LoginUiState) loginViewModel3.uiState.getValue()).pendingText;
                    if (pendingText != null) {
                        CoroutineLauncher.launchCoroutineDefault(
                            ScopeProvider.scopeOf(loginViewModel3),
                            null,
                            null,
                            new ScopedJob(loginViewModel3, pendingText, null, 6),
                            3
                        );
                    }
                    return unit;
                // Without a target nothing happens. An Idle or Failed status updates the state and
                // starts the same ScopedJob with the target, but only when running is false. A
                // Ready status starts a different ScopedJob with the whole state snapshot, with no
                // running check or state update. Any other status is ignored.
                case 15:
                    ProcessViewModel processViewModel = (ProcessViewModel) receiver;
                    StateCell processState = processViewModel.state;
                    ProcessState currentState = (ProcessState) processState.getValue();
                    ProcessTarget processTarget = currentState.target;
                    if (processTarget == null) {
                        return unit;
                    }
                    ProcessStatus status = currentState.status();
                    if (status instanceof IdleStatus) {
                        // running is read again from the cell rather than from currentState, so a
                        // change made since the first read is taken into account.
                        if (!((ProcessState) processState.getValue()).running) {
                            boolean updated5;
                            do {
                                Object expected5 = processState.getValue();
                                updated5 = processState.compareAndSet(expected5, ProcessState.copy(
                                    (ProcessState) expected5,
                                    null,
                                    null,
                                    null,
                                    false,
                                    null,
                                    false,
                                    false,
                                    true,
                                    null,
                                    null,
                                    895
                                ));
                            } while (!updated5);
                            CoroutineLauncher.launchCoroutineDefault(
                                ScopeProvider.scopeOf(processViewModel),
                                null,
                                null,
                                new ScopedJob(processViewModel, processTarget, null, 19),
                                3
                            );
                        }
                        return unit;
                    } else if (status instanceof FailedStatus) {
                        if (!((ProcessState) processState.getValue()).running) {
                            boolean updated6;
                            do {
                                Object expected6 = processState.getValue();
                                updated6 = processState.compareAndSet(expected6, ProcessState.copy(
                                    (ProcessState) expected6,
                                    null,
                                    null,
                                    null,
                                    false,
                                    null,
                                    false,
                                    false,
                                    true,
                                    null,
                                    null,
                                    895
                                ));
                            } while (!updated6);
                            CoroutineLauncher.launchCoroutineDefault(
                                ScopeProvider.scopeOf(processViewModel),
                                null,
                                null,
                                new ScopedJob(processViewModel, processTarget, null, 19),
                                3
                            );
                        }
                        return unit;
                    } else if (Intrinsics.areEqual(status, ReadyStatus.INSTANCE)) {
                        CoroutineLauncher.launchCoroutineDefault(
                            ScopeProvider.scopeOf(processViewModel),
                            null,
                            null,
                            new ScopedJob(processViewModel, currentState, null, 18),
                            3
                        );
                        return unit;
                    } else {
                        return unit;
                    }
                // Cases 16 to 18 pass different StateTransform codes to applyTransform, and only
                // case 16 passes true.
                case 16:
                    ProcessViewModel processViewModel2 = (ProcessViewModel) receiver;
                    processViewModel2.applyTransform(new StateTransform(0x15), true);
                    return unit;
                case 17:
                    ProcessViewModel processViewModel3 = (ProcessViewModel) receiver;
                    processViewModel3.applyTransform(new StateTransform(0x14), false);
                    return unit;
                case 18:
                    ProcessViewModel processViewModel4 = (ProcessViewModel) receiver;
                    processViewModel4.applyTransform(new StateTransform(0x13), false);
                    return unit;
                // Launches a ViewModelJob in the view model's scope and returns at once.
                case 19:
                    ProcessViewModel processViewModel5 = (ProcessViewModel) receiver;
                    CoroutineLauncher.launchCoroutineDefault(
                        ScopeProvider.scopeOf(processViewModel5),
                        null,
                        null,
                        new ViewModelJob(processViewModel5, null, 26),
                        3
                    );
                    return unit;
                // Replaces the suggestion set with the result of SuggestionReducer.fail in one
                // compare-and-set loop.
                case 20:
                    OrderSyncViewModel orderSyncViewModel = (OrderSyncViewModel) receiver;
                    StateCell reviewState = orderSyncViewModel.state;
                    boolean updated7;
                    do {
                        Object expected7 = reviewState.getValue();
                        ReviewUiState reviewUiState = (ReviewUiState) expected7;
                        updated7 = reviewState.compareAndSet(
                            expected7,
                            ReviewUiState.copy(
                                reviewUiState,
                                SuggestionReducer.fail(reviewUiState.review, null),
                                null,
                                null,
                                null,
                                null,
                                null,
                                false,
                                false,
                                0xfe
                            )
                        );
                    } while (!updated7);
                    // The state is read again after the update, so a refresh starts only if the
                    // stored value still has an active item.
                    if (((ReviewUiState) reviewState.getValue()).review.getActiveItem() != null) {
                        orderSyncViewModel.startRefresh();
                    }
                    return unit;
                // Stores the suggestion set with EmptyValue as its result, retrying like the other
                // state updates.
                case 21:
                    StateCell reviewState2 = ((OrderSyncViewModel) receiver).state;
                    boolean updated8;
                    do {
                        Object expected8 = reviewState2.getValue();
                        ReviewUiState reviewUiState2 = (ReviewUiState) expected8;
                        updated8 = reviewState2.compareAndSet(
                            expected8,
                            ReviewUiState.copy(
                                reviewUiState2,
                                SuggestionReducer.withResult(reviewUiState2.review, EmptyValue.INSTANCE),
                                null,
                                null,
                                null,
                                null,
                                null,
                                false,
                                false,
                                0xfe
                            )
                        );
                    } while (!updated8);
                    return unit;
                // Cases 22 and 24 build the same copy of the review state and differ only in the
                // flag argument: true here, false in case 24.
                case 22:
                    StateCell reviewState3 = ((OrderSyncViewModel) receiver).state;
                    boolean updated9;
                    do {
                        Object expected9 = reviewState3.getValue();
                        updated9 = reviewState3.compareAndSet(
                            expected9,
                            ReviewUiState.copy(
                                (ReviewUiState) expected9,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                true,
                                false,
                                0xbf
                            )
                        );
                    } while (!updated9);
                    return unit;
                // The search wraps around the list and tests the current item last. With 4 items,
                // currentIndex 2 and only item 3 handled, the candidates are 3 and then 0, so the
                // index becomes 0. If every item is handled or the list is empty, the index stays
                // 2.
                case 23:
                    StateCell reviewState4 = ((OrderSyncViewModel) receiver).state;
                    boolean updated10;
                    do {
                        Object expected10 = reviewState4.getValue();
                        ReviewUiState reviewUiState3 = (ReviewUiState) expected10;
                        SuggestionState suggestionSet = reviewUiState3.review;
                        List list = suggestionSet.items;
                        int currentIndex = suggestionSet.currentIndex;
                        int size = list.size();
                        int step = 1;
                        Integer nextIndex = null;
                        // Looks for the next item after the current one that is not handled yet.
                        if (1 <= size) {
                            while (true) {
                                int candidate = (currentIndex + step) % size;
                                if (!suggestionSet.results.containsKey(((CatalogItem) list.get(candidate)).id)) {
                                    nextIndex = candidate;
                                    break;
                                }
                                // When step equals size, the candidate has wrapped back to
                                // currentIndex itself, so the search stops.
                                if (step == size) {
                                    break;
                                }
                                step++;
                            }
                        }
                        if (nextIndex == null) {
                            nextIndex = currentIndex;
                        }
                        int intValue = nextIndex.intValue();
                        SuggestionState updatedSet = SuggestionState.copy(
                            suggestionSet,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            intValue,
                            null,
                            null,
                            0x1bf
                        );
                        updated10 = reviewState4.compareAndSet(
                            expected10,
                            ReviewUiState.copy(
                                reviewUiState3,
                                updatedSet,
                                null,
                                null,
                                null,
                                null,
                                null,
                                false,
                                false,
                                0xfe
                            )
                        );
                    } while (!updated10);
                    return unit;
                case 24:
                    StateCell reviewState5 = ((OrderSyncViewModel) receiver).state;
                    boolean updated11;
                    do {
                        Object expected11 = reviewState5.getValue();
                        updated11 = reviewState5.compareAndSet(
                            expected11,
                            ReviewUiState.copy(
                                (ReviewUiState) expected11,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                false,
                                false,
                                0xbf
                            )
                        );
                    } while (!updated11);
                    return unit;
                // Cancels the coroutine scope, calls onClose, then closes the pool and then the
                // optional resource. Both coroutineScope and connectionManager must be set; when
                // either is null, throwUninitialized is called with that field's name. A null
                // connectionManager is detected only after the scope has been cancelled and
                // onClose has run.
                case 25:
                    DatabaseRuntime runtime = (DatabaseRuntime) receiver;
                    ScopeHandle scope = runtime.coroutineScope;
                    if (scope != null) {
                        CommonUtils.cancelScope(scope, null);
                        runtime.onClose();
                        DbConnectionManager manager = runtime.connectionManager;
                        if (manager != null) {
                            ((ConnectionPoolHandle) manager.pool).close();
                            Closeable resource = (CloseableResource) manager.resource;
                            // The resource is optional; a null one is skipped.
                            if (resource != null) {
                                resource.close();
                            }
                            return unit;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("connectionManager");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("coroutineScope");
                    throw null;
                case 26:
                    // The counter is decreased by one only when trySend returns a SendFailure; a
                    // successful send leaves it unchanged.
                    SignalSender sender = (SignalSender) receiver;
                    if (!(sender.channel.trySend(unit) instanceof SendFailure)) {
                        return unit;
                    }
                    sender.counter.add(-1);
                    return unit;
                // Sets the flag argument of ChargeUiState.copy to true, retrying until
                // compareAndSet succeeds.
                case 27:
                    StateCell paymentState = ((ChargeViewModel) receiver).state;
                    boolean updated12;
                    do {
                        Object expected12 = paymentState.getValue();
                        updated12 = paymentState.compareAndSet(
                            expected12,
                            ChargeUiState.copy(
                                (ChargeUiState) expected12,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                true,
                                63
                            )
                        );
                    } while (!updated12);
                    return unit;
                // Case 28 confirms with false; every taskId not matched above confirms with true.
                case 28:
                    ((ChargeViewModel) receiver).confirm(false);
                    return unit;
                default:
                    ((ChargeViewModel) receiver).confirm(true);
                    return unit;
            }
        } catch (Throwable th) {
            // Rethrows unchanged, so a checked exception such as an IOException from
            // resource.close in case 25 escapes run without wrapping.
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
