/*
 * The content of six destinations of the nav graph (CoroutineBlock 1), by kind, each in ViewModelStoreLambda's
 * shape: a view-model factory remembered against its inputs, the view model resolved from the back-stack entry's
 * store, the nav callbacks remembered against the controller, then the screen. 0 sign, 1 settle, 2 sign in,
 * 3 rental, 4 inspect, 5 review.
 */
package unnamed;

import android.content.Context;
import com.entrega.staff.data.db.AppDatabase;
import com.entrega.staff.ui.nav.CheckinRoute;
import com.entrega.staff.ui.nav.InspectRoute;
import com.entrega.staff.ui.nav.RentalRoute;
import com.entrega.staff.ui.nav.ReviewRoute;
import com.entrega.staff.ui.nav.SettleRoute;
import com.entrega.staff.ui.nav.SignRoute;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;

/**
 * One instance per destination, chosen by kind. The repository and nav are shared by every case.
 */
public final class ScreenEntry implements ComposableSupplier {
    public final RemoteSyncRepository repository;
    public final MessageSink nav;
    public final int kind;

    public ScreenEntry(RemoteSyncRepository repository, MessageSink nav, int kind) {
        this.repository = repository;
        this.nav = nav;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object entryArg, Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        LocalContext entry = (LocalContext) entryArg;
        RemoteSyncRepository repository = this.repository;
        MessageSink nav = this.nav;
        // This is the typed route of the back-stack entry. Each case casts it to its own route
        // class, so a kind must be paired with the matching destination.
        Object route = Dependencies.get(entry, null);
        // Kind 5 and any kind above it fall into the default review case.
        switch (this.kind) {
            case 0: {
                SignRoute sign = (SignRoute) route;
                // Pickup only when the route's type code equals the pickup code; any other code is
                // treated as a return here.
                boolean pickup = sign.getType().equals(InspectionType.Pickup.getCode());
                // A pickup gets a null rental id and a return gets the route's. The factory is
                // remembered against the route.
                ProcessViewModel viewModel = (ProcessViewModel) resolve(ProcessViewModel.class, sign, composer,
                        () -> new ProcessViewModel(repository, sign.getInspectionId(), pickup ? null : sign.getRentalId()));
                // A signed pickup goes back to today, a signed return on to its review.
                Converter onFinished = (Converter) remember(nav, composer, () -> (Converter) rentalId -> {
                    // A null rental id takes the today action (ActionRunner 6). Any other id posts
                    // the review route for that rental and the signed inspection.
                    if (rentalId == null) {
                        return new ActionRunner(nav, 6).create();
                    }
                    MessageSink.post(nav, new ReviewRoute((String) rentalId, sign.getInspectionId()));
                    return Unit.INSTANCE;
                });
                // pickup tells the sign screen which leg it is signing.
                SignScreen.bind(viewModel, pickup, onFinished, composer, 0);
                return Unit.INSTANCE;
            }
            case 1: {
                SettleRoute settle = (SettleRoute) route;
                ChargeViewModel viewModel = (ChargeViewModel) resolve(ChargeViewModel.class, settle, composer,
                        () -> new ChargeViewModel(repository, settle.getRentalId()));
                // Back and finished are ActionRunner 1 and 3. All three callbacks are remembered
                // against nav in this fixed order.
                ResourceProvider2 onBack = (ResourceProvider2) remember(nav, composer, () -> new ActionRunner(nav, 1));
                ResourceProvider2 onFinished = (ResourceProvider2) remember(nav, composer, () -> new ActionRunner(nav, 3));
                UnaryCallback onMessage = (UnaryCallback) remember(nav, composer, () -> (UnaryCallback) text -> {
                    // The context is looked up each time a message is shown, and the toast text is
                    // the callback's argument.
                    Context context = OkHttpPlatform.platform.getApplicationContext();
                    return new ActionDispatcher(25).invoke(new ToastEvent(context, (String) text));
                });
                AppUiHelpers.chargeRoute(viewModel, onBack, onMessage, onFinished, composer, 0);
                return Unit.INSTANCE;
            }
            case 2: {
                // With a null key, the factory is remembered against the repository alone.
                LoginViewModel viewModel = (LoginViewModel) resolve(LoginViewModel.class, null, composer, () -> new LoginViewModel(repository));
                LoginUiState state = (LoginUiState) FlowStates.collectAsState(viewModel.uiState, composer).getValue();
                // The effect is keyed on a constant, so recompositions while signed in do not
                // relaunch it. It starts again only if signedIn turns false and then true again.
                if (state.signedIn) {
                    // Today replaces the sign-in screen once.
                    Effects.launchedEffect((s, continuation) -> new ActionRunner(nav, 7).create(), composer, Boolean.TRUE);
                }
                // The three tasks are built anew on each composition.
                SignInScreen.content(state, viewModel.userField, viewModel.passwordField, viewModel.hostField,
                        task(viewModel, "togglePassword", 11), task(viewModel, "submit", 12), task(viewModel, "tryDemo", 13), composer, 0);
                return Unit.INSTANCE;
            }
            case 3: {
                RentalRoute rental = (RentalRoute) route;
                DetailViewModel viewModel = (DetailViewModel) resolve(DetailViewModel.class, rental, composer,
                        () -> new DetailViewModel(repository, rental.getRentalId()));
                // onOpen takes a route and posts it through SinkFunction kind 2. rental() uses it
                // both for check-in and for the inspect screen.
                Converter onOpen = (Converter) remember(nav, composer, () -> new SinkFunction(nav, 2));
                ResourceProvider2 onBack = (ResourceProvider2) remember(nav, composer, () -> new ActionRunner(nav, 2));
                rental(viewModel, onOpen, onBack, composer);
                return Unit.INSTANCE;
            }
            case 4: {
                InspectRoute inspect = (InspectRoute) route;
                // Only the exact return code selects Return, and any other code becomes Pickup.
                // This is the opposite fallback from case 0, where an unknown code counts as a
                // return.
                InspectionType type = inspect.getType().equals(InspectionType.Return.getCode()) ? InspectionType.Return : InspectionType.Pickup;
                InspectViewModel viewModel = (InspectViewModel) resolve(InspectViewModel.class, inspect, composer,
                        () -> new InspectViewModel(repository, inspect.getRentalId(), type));
                Action onCamera = (Action) remember(nav, composer, () -> new PayloadDispatcher(nav, 0));
                // The sign route carries the rental id, the new inspection's id and this route's
                // type code.
                Converter onSignature = (Converter) remember(nav, composer, () -> (Converter) inspectionId -> {
                    MessageSink.post(nav, new SignRoute(inspect.getRentalId(), (String) inspectionId, type.getCode()));
                    return Unit.INSTANCE;
                });
                InspectScreen.bind(viewModel, onCamera, onSignature, composer, 0);
                return Unit.INSTANCE;
            }
            default: {
                ReviewRoute review = (ReviewRoute) route;
                // Each time the factory runs, it takes the database from the repository and wraps
                // its outbox DAO in a new SyncJobRepository.
                OrderSyncViewModel viewModel = (OrderSyncViewModel) resolve(OrderSyncViewModel.class, review, composer, () -> {
                    AppDatabase database = repository.getRepository().database;
                    return new OrderSyncViewModel(review.getRentalId(), review.getInspectionId(), repository.getRentals(), repository.getRepository(),
                            new SyncJobRepository(database.outboxDao(), database), repository.getSession().configStore, repository.getApiClient());
                });
                // The inspection id passed in is not used; settling goes by the route's rental id.
                Converter onContinue = (Converter) remember(nav, composer, () -> (Converter) inspectionId -> {
                    MessageSink.post(nav, new SettleRoute(review.getRentalId()));
                    return Unit.INSTANCE;
                });
                ResourceProvider2 onBack = (ResourceProvider2) remember(nav, composer, () -> new ActionRunner(nav, 5));
                // The monitor lets the review choose the offline wording for waiting uploads.
                ReviewScreen.bind(viewModel, repository.getMonitor(), onContinue, onBack, composer, 0);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Around the rental card: back, the renter's check-in, and the start of the pickup inspection, which opens the
     * inspect screen once the inspection exists.
     */
    private static void rental(DetailViewModel viewModel, Converter onOpen, ResourceProvider2 onBack, UiComposer composer) {
        // Collects the same uiState that RentalScreen.render collects for the card.
        DetailState state = (DetailState) FlowStates.collectAsState(viewModel.uiState, composer).getValue();
        String inspectionId = state.inspectionId;
        // The effect is keyed on the inspection id, so it fires once for each new id. It always
        // opens the inspect route as a pickup.
        if (inspectionId != null) {
            Effects.launchedEffect((s, continuation) -> onOpen.convert(new InspectRoute(viewModel.rentalId, InspectionType.Pickup.getCode())), composer, inspectionId);
        }
        Widgets.column(null, (Function2<Object, Object, Object>) (c, ch) -> {
            UiComposer col = (UiComposer) c;
            Widgets.iconButton(null, ScreenTexts.text(new StringResourceFactory4(2), col), true, onBack, null, col); // action_back
            Widgets.text(ScreenTexts.text(new StringResourceFactory6(8), col), null, null, col); // rental_title_pickup_plain
            // Passing 0 as the change flags makes render check the view model instance itself.
            RentalScreen.render(viewModel, col, 0);
            col.startReplaceGroup(1283350230);
            // The check-in and review buttons appear only once the rental is loaded. Review is
            // disabled whenever busy is above 0.
            if (state.rental != null) {
                Widgets.button(ScreenTexts.text(new StringResourceFactory4(22), col), true, // checkin_renter
                        () -> onOpen.convert(new CheckinRoute(viewModel.rentalId)), null, null, col);
                Widgets.button(ScreenTexts.text(new StringResourceFactory6(0), col), state.busy == 0, () -> { // rental_review
                    // select runs before start, as in the card's request action, and start is
                    // DispatchTask 9.
                    viewModel.select();
                    return new DispatchTask(0, viewModel, DetailViewModel.class, "start", "start()V", 0, 9).create();
                }, null, null, col);
            }
            // This error text shows whenever the state holds an error, whether or not a rental is
            // loaded, while the card shows its own error text only when no rental is loaded.
            if (state.error != null) {
                Widgets.text(ScreenTexts.text(new StringResourceFactory6(4), col), null, null, col); // rental_start_failed
            }
            col.endGroup(false);
            return Unit.INSTANCE;
        }, composer);
    }

    /** The view model of `type` in the entry's store, made by `factory` on a miss; the factory is remembered against `key`. */
    private Object resolve(Class type, Object key, UiComposer composer, kotlin.jvm.functions.Function0 factory) {
        // The bitwise or makes both changed calls run every time. A short-circuit would skip a
        // slot and shift every remembered value that follows.
        boolean keyChanged = composer.changed(key) | composer.changed(this.repository);
        Object factoryValue = composer.rememberedValue();
        // A new factory is made on first composition or when the key or the repository changes.
        // The factory ignores the creation extras and just calls the supplier.
        if (keyChanged || factoryValue == ComposerEmpty.EMPTY) {
            factoryValue = (Converter) extras -> factory.invoke();
            composer.updateRememberedValue(factoryValue);
        }
        StoreOwner storeOwner = LocalOwners.current(composer);
        // Without a store owner in the composition there is no store to resolve from, so this
        // throws at once.
        if (storeOwner == null) {
            throw Errors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
        KClass kclass = ClassRefs.kclass(type);
        // The single parameter entry maps the view model's class to its factory, and the store
        // owner's key is passed along with it.
        ParametersBuilder parameters = new ParametersBuilder(2);
        parameters.add(kclass, (Converter) factoryValue);
        return ViewModelResolver.resolve(kclass, storeOwner, parameters.build(), Keys.keyOf(storeOwner), composer);
    }

    /** A nav callback remembered against the controller. */
    private static Object remember(MessageSink nav, UiComposer composer, kotlin.jvm.functions.Function0 make) {
        // The callback is recreated only on first composition or when the nav instance changes.
        // Values captured from the route are not part of the key.
        boolean navChanged = composer.changed(nav);
        Object value = composer.rememberedValue();
        if (navChanged || value == ComposerEmpty.EMPTY) {
            value = make.invoke();
            composer.updateRememberedValue(value);
        }
        return value;
    }

    /**
     * Same as ReviewScreen's helper, but bound to the login view model's class.
     */
    private static DispatchTask task(LoginViewModel viewModel, String name, int id) {
        return new DispatchTask(0, viewModel, LoginViewModel.class, name, name + "()V", 0, id);
    }
}
