/*
 * Holds up to four captured objects and a kind number, and on convert runs one of twelve unrelated
 * callbacks chosen by kind, casting the fields back to the types that branch expects. The
 * constructors decide which object lands in which field, so a kind and its field layout must agree
 * or the casts fail with ClassCastException. The branches cover animation frame steps, navigation
 * graph setup, lazy list items, a channel read, binding and host setup, sync error handling and
 * session cleanup. Any Throwable from a branch leaves convert unchecked through sneakyThrow.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.entrega.staff.ui.nav.CameraRoute;
import com.entrega.staff.ui.nav.CheckinRoute;
import com.entrega.staff.ui.nav.InspectRoute;
import com.entrega.staff.ui.nav.LoginRoute;
import com.entrega.staff.ui.nav.RentalRoute;
import com.entrega.staff.ui.nav.ReviewRoute;
import com.entrega.staff.ui.nav.SettleRoute;
import com.entrega.staff.ui.nav.SignRoute;
import com.entrega.staff.ui.nav.TodayRoute;

import java.net.SocketTimeoutException;
import java.nio.ByteBuffer;
import java.nio.channels.ReadableByteChannel;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class CoroutineBlock implements Converter {
    /**
     * Values 0 to 10 each have their own case; any other value falls to the session cleanup
     * branch.
     */
    public final int kind;
    public final Object first;
    public final Object third;
    public final Object second;
    public final Object fourth;

    /**
     * Fixes kind 8 with the count box in first, the channel in second, the request in third and
     * the context in fourth, which is the layout case 8 reads back.
     */
    public CoroutineBlock(IntBox bytesRead, SourceChannel channel, ReadConfig config, RequestInfo request, CoroutineContext context) {
        this.kind = 8;
        this.first = bytesRead;
        this.second = channel;
        this.third = request;
        this.fourth = context;
    }

    @Override
    public final Object convert(Object obj) {
        // Wrapping the whole switch lets branches call methods that throw checked exceptions, such
        // as the channel read, while convert declares none.
        try {
            switch (this.kind) {
                case 0: {
                    AnimValue animValue = (AnimValue) this.first;
                    AnimState animState = (AnimState) this.second;
                    Converter listener = (Converter) this.third;
                    BoolRef clamped = (BoolRef) this.fourth;
                    AnimScope scope = (AnimScope) obj;
                    // Copies the scope's current animation state into animValue.state before
                    // clamping, so the value read next is the latest frame.
                    AnimationSupport.syncState(scope, animValue.state);
                    MutableValueState valueState = scope.valueState;
                    Object clampedValue = animValue.clamp(valueState.getValue());
                    // When clamping changes the value, both state holders take the clamped value,
                    // the listener is told, the animation stops and the caller's flag records it.
                    // For example, if clamp maps 1.2 to 1.0, this path runs.
                    if (!Intrinsics.areEqual(clampedValue, valueState.getValue())) {
                        animValue.state.valueState.setValue(clampedValue);
                        animState.valueState.setValue(clampedValue);
                        if (listener != null) {
                            listener.convert(animValue);
                        }
                        scope.cancel();
                        clamped.flag = true;
                    } else if (listener != null) {
                        listener.convert(animValue);
                    }
                    return Unit.INSTANCE;
                }
                case 1: {
                    RemoteSyncRepository setup = (RemoteSyncRepository) this.first;
                    MessageSink nav = (MessageSink) this.second;
                    Scope scope = (Scope) this.third;
                    StateHolder source = (StateHolder) this.fourth;
                    GraphBuilder builder = (GraphBuilder) obj;
                    // Registers nine destinations on the graph builder, each in a ComposableBlock
                    // with its own fixed key. The ScreenEntry instances differ only in their
                    // trailing number.
                    ComposableBlock firstScreen = new ComposableBlock(-374584453, new ScreenEntry(setup, nav, 2), true);
                    NavGraphs.addDestination(builder, Reflection.getOrCreateKotlinClass(LoginRoute.class), firstScreen);
                    // The second and fourth destinations use ViewModelStoreLambda, which also
                    // captures the task scope or the value source.
                    ComposableBlock secondScreen = new ComposableBlock(1319811300, new ViewModelStoreLambda(setup, nav, scope), true);
                    NavGraphs.addDestination(builder, Reflection.getOrCreateKotlinClass(TodayRoute.class), secondScreen);
                    ComposableBlock thirdScreen = new ComposableBlock(1488955075, new ScreenEntry(setup, nav, 3), true);
                    NavGraphs.addDestination(builder, Reflection.getOrCreateKotlinClass(RentalRoute.class), thirdScreen);
                    ComposableBlock fourthScreen = new ComposableBlock(1658098850, new ViewModelStoreLambda(setup, source, nav), true);
                    NavGraphs.addDestination(builder, Reflection.getOrCreateKotlinClass(CheckinRoute.class), fourthScreen);
                    ComposableBlock fifthScreen = new ComposableBlock(1827242625, new ScreenEntry(setup, nav, 4), true);
                    NavGraphs.addDestination(builder, Reflection.getOrCreateKotlinClass(InspectRoute.class), fifthScreen);
                    ComposableBlock sixthScreen = new ComposableBlock(1996386400, new ScreenEntry(setup, nav, 5), true);
                    NavGraphs.addDestination(builder, Reflection.getOrCreateKotlinClass(ReviewRoute.class), sixthScreen);
                    ComposableBlock seventhScreen = new ComposableBlock(-2129437121, new ScreenEntry(setup, nav, 0), true);
                    NavGraphs.addDestination(builder, Reflection.getOrCreateKotlinClass(SignRoute.class), seventhScreen);
                    ComposableBlock eighthScreen = new ComposableBlock(-1960293346, new ScreenEntry(setup, nav, 1), true);
                    NavGraphs.addDestination(builder, Reflection.getOrCreateKotlinClass(SettleRoute.class), eighthScreen);
                    // The ninth destination uses a NavAction that captures only the nav handle,
                    // not the setup.
                    ComposableBlock ninthScreen = new ComposableBlock(-1791149571, new NavAction(1, nav), true);
                    NavGraphs.addDestination(builder, Reflection.getOrCreateKotlinClass(CameraRoute.class), ninthScreen);
                    return Unit.INSTANCE;
                }
                case 2: {
                    List list = (List) this.first;
                    ItemParams params = (ItemParams) this.second;
                    ItemExtras extras = (ItemExtras) this.fourth;
                    Converter onItem = (Converter) this.third;
                    LazyItemsScope scope = (LazyItemsScope) obj;
                    int size = list.size();
                    // Adds one interval of list.size() items to the lazy scope, so an empty list
                    // adds an interval of zero items. Keys come from an ItemKeyFactory over the
                    // same list, and each item's content comes from ItemContent, which captures
                    // params, extras and onItem.
                    ItemKeyFactory keys = new ItemKeyFactory(0, list);
                    ItemContent content = new ItemContent(list, params, extras, onItem);
                    ComposableBlock block = new ComposableBlock(2039820996, content, true);
                    scope.intervals.add(size, new ItemInterval(null, keys, block));
                    return Unit.INSTANCE;
                }
                case 3: {
                    FloatBox previous = (FloatBox) this.first;
                    Scroller scroller = (Scroller) this.second;
                    FloatBox velocity = (FloatBox) this.third;
                    AnimScope scope = (AnimScope) obj;
                    // Delta is the distance moved since the last frame. For example, previous 10.0
                    // and a new value of 14.5 give 4.5 to scroll.
                    float delta = ((Number) scope.valueState.getValue()).floatValue() - previous.value;
                    float consumed = scroller.scrollBy(delta);
                    // Previous follows the animated value even when the scroller took less, so the
                    // next delta is measured from the animation's position.
                    previous.value = ((Number) scope.valueState.getValue()).floatValue();
                    // Turns the scope's velocity vector back into a float through the converter's
                    // fromVector function and keeps it for the caller.
                    velocity.value = ((Number) ((Converter) scope.converter.fromVector).convert(scope.velocityVector)).floatValue();
                    // If more than half a unit of the step goes unconsumed, the scroller could not
                    // take the whole step, so the animation stops. For example, a delta of 4.5
                    // with 3.0 consumed leaves 1.5 and cancels.
                    if (Math.abs(delta - consumed) > 0.5F) {
                        scope.cancel();
                    }
                    return Unit.INSTANCE;
                }
                case 4: {
                    ValueSource frameTime = (ValueCell) this.first;
                    LoopTransition transition = (LoopTransition) this.second;
                    FloatBox scale = (FloatBox) this.third;
                    TaskScope scope = (TaskScope) this.fourth;
                    // obj is the frame time in nanoseconds. A non-null source held by frameTime
                    // replaces it as the play time, but restarts still take startTime from
                    // frameNanos.
                    long frameNanos = (Long) obj;
                    ValueSource override = (ValueSource) frameTime.getValue();
                    long playTime = override != null ? ((Number) override.getValue()).longValue() : frameNanos;
                    long startTime = transition.startTime;
                    EntryVector entries = transition.entries;
                    // Restart every entry on the first frame or when the duration scale changed
                    if (startTime == Long.MIN_VALUE || scale.value != AnimationSupport.durationScale(scope.context())) {
                        // Each entry re-bases its own offset on its next active frame because
                        // restartPending is set below.
                        transition.startTime = frameNanos;
                        Object[] items = entries.items;
                        int count = entries.size;
                        for (int i = 0; i < count; i++) {
                            ((TransitionEntry) items[i]).restartPending = true;
                        }
                        // Stores the scale in use, so a later change in the context's duration
                        // scale triggers another restart.
                        scale.value = AnimationSupport.durationScale(scope.context());
                    }
                    float durationScale = scale.value;
                    if (durationScale == 0.0F) {
                        // Animations are disabled: jump straight to the target values
                        Object[] items = entries.items;
                        int count = entries.size;
                        for (int i = 0; i < count; i++) {
                            TransitionEntry entry = (TransitionEntry) items[i];
                            Object target = entry.animation.targetValue;
                            entry.valueState.setValue(target);
                            // RestartPending stays true, so entries re-base their timing once a
                            // non-zero scale returns.
                            entry.restartPending = true;
                        }
                    } else {
                        // Elapsed play time is divided by the scale. A scale of 2.0 makes
                        // 1,000,000 ns of play count as 500,000 ns, and the cast truncates toward
                        // zero.
                        long scaledTime = (long) ((playTime - transition.startTime) / durationScale);
                        Object[] items = entries.items;
                        int count = entries.size;
                        boolean allFinished = true;
                        for (int i = 0; i < count; i++) {
                            TransitionEntry entry = (TransitionEntry) items[i];
                            boolean finished = entry.finished;
                            // Finished entries are skipped. The restart branch sets only
                            // restartPending and never clears finished, so a restart does not
                            // resume them.
                            if (!finished) {
                                entry.owner.refreshState.setValue(Boolean.FALSE);
                                if (entry.restartPending) {
                                    entry.restartPending = false;
                                    // An entry that starts or restarts takes the current scaled
                                    // time as its zero point, so its elapsed time begins at 0.
                                    entry.startOffset = scaledTime;
                                }
                                long elapsed = scaledTime - entry.startOffset;
                                Object value = entry.animation.valueAt(elapsed);
                                entry.valueState.setValue(value);
                                finished = entry.animation.isFinishedAt(elapsed);
                                entry.finished = finished;
                            }
                            if (!finished) {
                                allFinished = false;
                            }
                        }
                        // Set true while any entry is unfinished. With no entries, allFinished
                        // stays true and the state is set false.
                        transition.runningState.setValue(!allFinished);
                    }
                    return Unit.INSTANCE;
                }
                case 5: {
                    BindingHost host = (BindingHost) this.first;
                    BindSource bindSource = (BindSource) this.second;
                    BindTarget bindTarget = (BindTarget) this.third;
                    BindOptions bindOptions = (BindOptions) this.fourth;
                    // Installs a new active Binding on the host and returns a CleanupAction of
                    // kind 9 over that host instead of the unit value.
                    Binding binding = new Binding();
                    binding.source = bindSource;
                    binding.target = bindTarget;
                    binding.options = bindOptions;
                    binding.active = true;
                    host.binding = binding;
                    return new CleanupAction(9, host);
                }
                case 6: {
                    FloatBox previous = (FloatBox) this.first;
                    FlingHandler handler = (FlingHandler) this.second;
                    ScrollTarget target = (ScrollTarget) this.third;
                    StopCheck stopCheck = (StopCheck) this.fourth;
                    AnimScope scope = (AnimScope) obj;
                    // A near-zero delta skips consumption. Otherwise, if the handler leaves a
                    // non-negligible part unused, the animation stops at once without asking
                    // stopCheck.
                    float delta = ((Number) scope.valueState.getValue()).floatValue() - previous.value;
                    if (!FloatChecks.nearZero(delta)) {
                        if (!FloatChecks.nearZero(delta - handler.consume(target, delta))) {
                            scope.cancel();
                            return Unit.INSTANCE;
                        }
                        // Previous advances by the full delta only when the handler took it all,
                        // which keeps it in step with the animated value.
                        previous.value += delta;
                    }
                    // stopCheck receives the accumulated position and returns a Boolean; true ends
                    // the animation.
                    if ((Boolean) stopCheck.convert(previous.value)) {
                        scope.cancel();
                    }
                    return Unit.INSTANCE;
                }
                case 7: {
                    BoolRef navigated = (BoolRef) this.fourth;
                    NavRouter router = (NavRouter) this.first;
                    RouteNode node = (RouteNode) this.second;
                    Bundle args = (Bundle) this.third;
                    NavOptionsSpec options = (NavOptionsSpec) obj;
                    // The flag is set before navigate runs, so it is true even if navigate throws.
                    navigated.flag = true;
                    router.navigate(node, args, options, EmptyArgs.INSTANCE);
                    return Unit.INSTANCE;
                }
                case 8: {
                    IntBox bytesRead = (IntBox) this.first;
                    ReadableByteChannel channel = (SourceChannel) this.second;
                    RequestInfo request = (RequestInfo) this.third;
                    CoroutineContext context = (CoroutineContext) this.fourth;
                    ByteBuffer buffer = (ByteBuffer) obj;
                    int read;
                    try {
                        // The read count, including -1 at end of stream, is stored only when the
                        // read succeeds.
                        read = channel.read(buffer);
                    } catch (Throwable th) {
                        // A cancelled job's cause takes precedence over the read error
                        Object cause;
                        try {
                            // If the job lookup itself fails, that failure is boxed in
                            // FailureResult and so treated as no cancellation cause.
                            cause = JobLookup.jobOf(context).cancellationCause();
                        } catch (Throwable th2) {
                            cause = new FailureResult(th2);
                        }
                        Throwable error = cause instanceof Throwable ? (Throwable) cause : th;
                        // A SocketTimeoutException, whether from the read or from the cause, is
                        // wrapped with the request through TimeoutErrors; any other error is
                        // thrown as is.
                        throw error instanceof SocketTimeoutException ? TimeoutErrors.wrap(request, error) : error;
                    }
                    bytesRead.value = read;
                    return Unit.INSTANCE;
                }
                case 9: {
                    HostView host = (HostView) this.first;
                    HostListener listener = (HostListener) this.second;
                    Converter onAttach = (Converter) this.third;
                    Context context = (Context) this.fourth;
                    // The main-thread check runs before any host state changes.
                    MainThreadCheck.ensure();
                    host.listener = listener;
                    // The listener is set before update(null), so the update already sees it.
                    // onAttach then receives the host and context, and the returned DetachAction
                    // keeps both onAttach and host.
                    host.update(null);
                    onAttach.convert(new HostContext(host, context));
                    return new DetachAction(4, onAttach, host);
                }
                case 10: {
                    SyncWorker worker = (SyncWorker) this.first;
                    ErrorSink sink = (ErrorSink) this.second;
                    SyncTask task = (SyncTask) this.third;
                    RetryPolicy policy = (RetryPolicy) this.fourth;
                    Throwable error = (Throwable) obj;
                    // Only a RequestFailure with reason 3 is retried, by launching a RetryBlock on
                    // the worker's runtime scope. Every other error, including other reasons, goes
                    // to the sink under the task key.
                    if (error instanceof RequestFailure && ((RequestFailure) error).reason == 3) {
                        CoroutineLauncher.launch(worker.runtime.scope, null, null, new RetryBlock(worker, policy, task, null, 5), 3);
                    } else {
                        ErrorReporter.report(sink, task.key, error);
                    }
                    return Unit.INSTANCE;
                }
                default: {
                    ResourceProvider2 action = (ResourceProvider2) this.first;
                    ResourceProvider2 shouldClose = (ResourceProvider2) this.second;
                    EntryRegistry registry = (EntryRegistry) this.third;
                    RegistryEntry entry = (RegistryEntry) this.fourth;
                    Session session = (Session) obj;
                    action.provide();
                    // Runs action first, then closes the session unless shouldClose exists and
                    // returns false; a null shouldClose means always close. The entry is removed
                    // from the registry whenever neither step throws.
                    if (shouldClose != null ? ((Boolean) shouldClose.provide()).booleanValue() : true) {
                        session.close();
                    }
                    registry.remove(entry);
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // Rethrows the original Throwable unchanged. The generic cast is erased, so checked
            // exceptions pass through without being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Fixes kind 7 with the flag in fourth, the router in first, the node in second and the
     * arguments in third, as case 7 reads them.
     */
    public CoroutineBlock(BoolRef navigated, NavRouter router, RouteNode node, Bundle args) {
        this.kind = 7;
        this.fourth = navigated;
        this.first = router;
        this.second = node;
        this.third = args;
    }

    /**
     * General constructor. The caller supplies kind and must place each object where that kind's
     * branch casts it.
     */
    public CoroutineBlock(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Fixes kind 2 with extras in fourth and the converter in third, matching what case 2 reads.
     */
    public CoroutineBlock(List list, ItemParams params, ItemExtras extras, Converter converter) {
        this.kind = 2;
        this.first = list;
        this.second = params;
        this.fourth = extras;
        this.third = converter;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }
}
