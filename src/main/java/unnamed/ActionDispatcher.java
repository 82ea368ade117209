/*
 * Packs many small one-argument callbacks into one class: the type fixed at construction selects
 * which branch of invoke runs. The branches build enter and exit transitions, configure validation,
 * parser, timeout and charset settings, install pipeline interceptors and plugin hooks, map
 * values, log camera events, and pass an event to registered listeners. Most branches cast obj to
 * the type they expect and return Unit.INSTANCE. Any Throwable thrown inside, checked ones
 * included, leaves invoke unchanged through rethrow.
 */
package unnamed;

import android.util.Log;

import java.io.File;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

public final class ActionDispatcher implements Function1 {
    /**
     * Fixed for the object's lifetime; any value other than 0 to 28 runs the default branch.
     */
    public final int type;

    public ActionDispatcher(int i) {
        this.type = i;
    }

    /**
     * The extra argument is ignored; only the type is kept.
     */
    public ActionDispatcher(int i, Object obj) {
        this.type = i;
    }

    @Override
    public final Object invoke(final Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        try {
            int i = this.type;
            int i2 = 0;
            switch (i) {
                case 0:
                    // Cases 0 and 1 differ only in calling enter versus exit; both use the same
                    // animationSpec arguments.
                    return Empty.enter(AnimationSpecs.animationSpec(700, 6, null), 2);
                case 1:
                    return Empty.exit(AnimationSpecs.animationSpec(700, 6, null), 2);
                case 2:
                    final ValidationConfig validationConfig = (ValidationConfig) obj;
                    validationConfig.getClass();
                    // Each call turns expectSuccess off and appends another DefaultValidator, so
                    // running this branch twice on one config leaves two validators.
                    validationConfig.expectSuccess = false;
                    final DefaultValidator validator = new DefaultValidator(2, null);
                    validationConfig.validators.add(validator);
                    return unit;
                case 3:
                    final ItemGroup itemGroup = (ItemGroup) obj;
                    itemGroup.getClass();
                    // Returns the group's items field itself, so callers see the same collection
                    // the group holds.
                    return itemGroup.items;
                case 4:
                    // True only when the entry's mode equals "manual"; a null
                    // entry throws when mode is read.
                    final boolean isManual = Intrinsics.areEqual(((SourceEntry) obj).mode, "manual");
                    return Boolean.valueOf(isManual);
                case 5:
                    return ValueMapper.map(obj);
                case 6:
                    PluginSetup setup = (PluginSetup) obj;
                    setup.getClass();
                    // Adds a PluginHandler to the client's request pipeline at Phases.request.
                    setup.client.requestPipeline.intercept(Phases.request, new PluginHandler(3, null));
                    return unit;
                case 7:
                    final SignalEvent signal = (SignalEvent) obj;
                    // Accepts every signal; case 8 and cases 15 to 18 likewise ignore their event
                    // and return unit.
                    return Boolean.TRUE;
                case 8:
                    final StateEvent stateEvent = (StateEvent) obj;
                    return unit;
                case 9:
                    final ParserSettings settings = (ParserSettings) obj;
                    settings.getClass();
                    // Unknown keys are ignored, nulls are not written, and lenient parsing is on.
                    settings.ignoreUnknown = true;
                    settings.writeNulls = false;
                    settings.lenient = true;
                    return unit;
                case 10:
                    final TimeoutSettings timeouts = (TimeoutSettings) obj;
                    timeouts.getClass();
                    // Each value goes through checkTimeout before it is stored: connect 10000,
                    // socket 30000, request 90000 milliseconds going by the field names.
                    TimeoutSettings.checkTimeout(10000L);
                    timeouts.connectTimeoutMillis = 10000L;
                    TimeoutSettings.checkTimeout(30000L);
                    timeouts.socketTimeoutMillis = 30000L;
                    TimeoutSettings.checkTimeout(90000L);
                    timeouts.requestTimeoutMillis = 90000L;
                    return unit;
                case 11:
                    final File file = (File) obj;
                    file.getClass();
                    // getCanonicalFile can throw IOException; it leaves invoke through the catch and
                    // rethrow below.
                    final String absolutePath = file.getCanonicalFile().getAbsolutePath();
                    absolutePath.getClass();
                    final FilePath filePath = new FilePath(absolutePath);
                    return filePath;
                case 12:
                    final Throwable torchError = (Throwable) obj;
                    // The Throwable argument is ignored; the message is logged only when CameraLog
                    // enables the tag at level 3, which is Log.DEBUG's value.
                    if (CameraLog.isEnabled("CXCP", 3)) {
                        Log.d("CXCP", "setTorchIfRequired: torch control completed");
                    }
                    return unit;
                case 13:
                    final Throwable flashError = (Throwable) obj;
                    if (CameraLog.isEnabled("CXCP", 3)) {
                        Log.d("CXCP", "setExternalFlashAeModeAsync: state3AControl.updateSignal completed");
                    }
                    return unit;
                case 14:
                    // Identity: returns its argument unchanged.
                    return obj;
                case 15:
                    final StateEvent stateEvent2 = (StateEvent) obj;
                    return unit;
                case 16:
                    final StateEvent stateEvent3 = (StateEvent) obj;
                    return unit;
                case 17:
                    final ResultEvent resultEvent = (ResultEvent) obj;
                    return unit;
                case 18:
                    final ResultEvent resultEvent2 = (ResultEvent) obj;
                    return unit;
                case 19:
                    // Listeners are called in index order while the lock is held. The size is read
                    // once, so a listener added to the list during this loop is not called in this
                    // round.
                    synchronized (ListenerRegistry.lock) {
                        List listeners = ListenerRegistry.listeners;
                        int size = listeners.size();
                        while (i2 < size) {
                            ((Function1) listeners.get(i2)).invoke(obj);
                            i2++;
                        }
                    }
                    return unit;
                case 20:
                    final StatusItem statusItem = (StatusItem) obj;
                    statusItem.getClass();
                    // Any non-null item passes; a null item throws.
                    return Boolean.TRUE;
                case 21:
                    final PluginSetup action = (PluginSetup) obj;
                    action.getClass();
                    // Reads the validation config and registers four hooks: the expectSuccess flag
                    // at setup, the validators before send, and the handlers for response
                    // validation and for exceptions.
                    final ValidationConfig state = (ValidationConfig) action.config;
                    final List validators = CollectionsKt.reversed(state.validators);
                    final List handlers = CollectionsKt.reversed(state.handlers);
                    final boolean expectSuccess = state.expectSuccess;
                    action.on(RequestHooks.setup, new ExpectSuccessHandler(expectSuccess, null));
                    action.on(SendHooks.beforeSend, new HookHandler(validators, null, 4));
                    // i2 is still 0 here because only case 19 changes it, so this handler gets 0
                    // and the exception handler gets 1.
                    action.on(RequestHooks.error, new ValidationHandler(handlers, null, i2));
                    action.on(ResponseHooks.exception, new ValidationHandler(handlers, null, 1));
                    return unit;
                case 22:
                    final ClientInstance store = (ClientInstance) obj;
                    store.getClass();
                    SharedValue sharedValue = ClientShared.value;
                    // One interceptor goes on the send pipeline at Phases.send, and two go on the
                    // receive pipeline, both at the same receive phase.
                    store.sendPipeline.intercept(Phases.send, new InterceptBlock(3, null, 1));
                    InterceptPipeline scopeFlow = store.receivePipeline;
                    Phase phase = Phases.receive;
                    scopeFlow.intercept(phase, new ReceiveInterceptor(store, null));
                    scopeFlow.intercept(phase, new InterceptBlock(3, null, 2));
                    return unit;
                case 23:
                    Completion completion = (Completion) obj;
                    completion.getClass();
                    return unit;
                case 24:
                    // Only rejects null; the value itself is not used.
                    obj.getClass();
                    return unit;
                case 25:
                    final ToastEvent showToast = (ToastEvent) obj;
                    showToast.getClass();
                    // Cases 25 and 26 are identical: both build a toast from the event through
                    // ToastFactory.
                    return ToastFactory.create(showToast);
                case 26:
                    final ToastEvent showToast2 = (ToastEvent) obj;
                    showToast2.getClass();
                    return ToastFactory.create(showToast2);
                case 27:
                    final PluginSetup action2 = (PluginSetup) obj;
                    action2.getClass();
                    final CharsetConfig state2 = (CharsetConfig) action2.config;
                    // Builds a q-weighted charset list from the charset config. A fallback charset
                    // is also chosen, and both are registered as response hooks.
                    final LinkedHashMap linkedHashMap = state2.weightedCharsets;
                    final LinkedHashMap linkedHashMap2 = state2.weightedCharsets;
                    final LinkedHashSet linkedHashSet = state2.acceptedCharsets;
                    Iterable iterable = EmptyIterable.instance;
                    // Turns the weighted map into KeyValue pairs in insertion order: EmptyIterable
                    // for an empty map, a SingletonList for one entry, otherwise an ArrayList
                    // sized to the map.
                    if (linkedHashMap.size() != 0) {
                        Iterator it = linkedHashMap.entrySet().iterator();
                        if (it.hasNext()) {
                            Map.Entry entry = (Map.Entry) it.next();
                            if (!it.hasNext()) {
                                final Object key = entry.getKey();
                                Object value = entry.getValue();
                                iterable = CollectionsKt.listOf(new KeyValue(key, value));
                            } else {
                                final ArrayList arrayList = new ArrayList(linkedHashMap.size());
                                Object key2 = entry.getKey();
                                Object value2 = entry.getValue();
                                arrayList.add(new KeyValue(key2, value2));
                                do {
                                    Map.Entry entry2 = (Map.Entry) it.next();
                                    Object key3 = entry2.getKey();
                                    Object value3 = entry2.getValue();
                                    arrayList.add(new KeyValue(key3, value3));
                                } while (it.hasNext());
                                iterable = arrayList;
                            }
                        }
                    }
                    final List<KeyValue> weighted = CollectionsKt.sortedWith(iterable, new SortComparator(14));
                    final Charset charset = state2.responseCharset;
                    final ArrayList arrayList2 = new ArrayList();
                    Iterator it2 = linkedHashSet.iterator();
                    // Unweighted charsets are the accepted ones that are not also keys of the
                    // weighted map. Example: accepted {UTF-8, ISO-8859-1} with weights
                    // {ISO-8859-1: 0.5} leaves only UTF-8 here.
                    while (it2.hasNext()) {
                        Object next = it2.next();
                        if (!linkedHashMap2.containsKey((Charset) next)) {
                            arrayList2.add(next);
                        }
                    }
                    final List<Charset> unweighted = CollectionsKt.sortedWith(arrayList2, new SortComparator(13));
                    String str = null;
                    // The header is only built when some charset differs from the default one
                    boolean hasOtherCharset = false;
                    // Checks the accepted set first and the weighted keys only if needed. If both
                    // are empty or hold only Charsets.UTF_8, str stays null.
                    Iterator it3 = linkedHashSet.iterator();
                    while (it3.hasNext()) {
                        if (!Intrinsics.areEqual((Charset) it3.next(), Charsets.UTF_8)) {
                            hasOtherCharset = true;
                            break;
                        }
                    }
                    if (!hasOtherCharset) {
                        Iterator it4 = ((Iterable) linkedHashMap2.keySet()).iterator();
                        while (it4.hasNext()) {
                            if (!Intrinsics.areEqual((Charset) it4.next(), Charsets.UTF_8)) {
                                hasOtherCharset = true;
                                break;
                            }
                        }
                    }
                    if (hasOtherCharset) {
                        final StringBuilder sb = new StringBuilder();
                        // Unweighted names come first, comma-separated, followed by each weighted
                        // name with a ";q=" suffix.
                        for (Charset charset2 : unweighted) {
                            if (sb.length() > 0) {
                                sb.append(",");
                            }
                            charset2.getClass();
                            final String name = charset2.name();
                            name.getClass();
                            sb.append(name);
                        }
                        for (KeyValue pair : weighted) {
                            final Charset charset3 = (Charset) pair.first;
                            final float floatValue = ((Number) pair.second).floatValue();
                            if (sb.length() > 0) {
                                sb.append(",");
                            }
                            // A weight outside 0 to 1, or NaN, since every comparison with NaN is
                            // false, goes to Failures.illegalState. The branch then returns null
                            // without registering any hook.
                            final boolean inRange = 0.0d <= floatValue;
                            if (inRange && floatValue <= 1.0d) {
                                // The weight is scaled by 100, passed to
                                // AnimationSpecs.round, and divided by 100.0 before it is
                                // written as q.
                                final double rounded = AnimationSpecs.round(floatValue * 100.0f) / 100.0d;
                                charset3.getClass();
                                final String name2 = charset3.name();
                                sb.append(new StringBuilder(Objects.requireNonNull(name2)).append(";q=").append(rounded).toString());
                            } else {
                                Failures.illegalState("Check failed.");
                                return null;
                            }
                        }
                        str = sb.toString();
                    }
                    // Fallback charset: the first unweighted one, else the charset of the first
                    // weighted pair, else Charsets.UTF_8. firstOrNull's result is tested for
                    // null as the sign that a list has no first element.
                    Charset charset4 = (Charset) CollectionsKt.firstOrNull(unweighted);
                    if (charset4 == null) {
                        final KeyValue firstWeighted = (KeyValue) CollectionsKt.firstOrNull(weighted);
                        charset4 = firstWeighted != null ? (Charset) firstWeighted.first : null;
                        if (charset4 == null) {
                            charset4 = Charsets.UTF_8;
                        }
                    }
                    // str may be null here when only the default charset is involved; it is passed
                    // on as is alongside the chosen fallback.
                    action2.on(ResponseHooks.transform, new AcceptCharsetHandler(str, charset4, null));
                    final ResponseCharsetHandler responseCharsetHandler = new ResponseCharsetHandler(charset, null);
                    action2.on(RequestHooks.receive, responseCharsetHandler);
                    return unit;
                case 28:
                    final PluginSetup action3 = (PluginSetup) obj;
                    action3.getClass();
                    final PluginConfig state3 = (PluginConfig) action3.config;
                    state3.getClass();
                    // The config is only null-checked; the hook receives the whole setup object.
                    action3.on(SendHooks.beforeSend, new PluginHandler(action3, null, 3));
                    return unit;
                default:
                    // Runs for every type not matched above.
                    final PluginSetup action4 = (PluginSetup) obj;
                    action4.getClass();
                    action4.on(SendHooks.onSend, new HookHandler(action4, null, 5));
                    return unit;
            }
        } catch (Throwable thrown) {
            // Wraps the whole switch, so checked exceptions such as IOException from case 11 leave
            // invoke even though invoke declares none.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions unchanged from a method that cannot declare them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets the original Throwable propagate unchanged; the declared
        // RuntimeException is never actually returned.
        throw (T) thrown;
    }
}
