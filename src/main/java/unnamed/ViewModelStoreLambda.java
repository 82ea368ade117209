/*
 * A composable body that resolves a view model from the current ViewModelStoreOwner and passes it
 * to a screen, in one of two variants chosen by kind. Kind 0 builds an InspectionViewModel from a
 * factory remembered against the repository, then hands it to ViewModelScreens.bind with
 * remembered message callbacks, a close action and a sync-now action. Kind 1 looks up a CheckinRoute from the
 * context, builds a ScreenViewModel from a factory remembered against service, repository and
 * state, and hands it to ScreenHosts.render. Each remembered object is rebuilt only when one of
 * its keys changed or its slot is still empty, so stable inputs keep the same instances across
 * recompositions.
 */
package unnamed;

import com.entrega.staff.ui.nav.CheckinRoute;
import kotlin.Unit;
import kotlin.reflect.KClass;

public final class ViewModelStoreLambda implements ComposableSupplier {
   public final int kind;
   public final RemoteSyncRepository repository;
   public final MessageSink sink;
   /**
    * Holds the Scope for kind 0 or the StateHolder for kind 1, and invoke casts it to match kind.
    */
   public final Object owner;

   public ViewModelStoreLambda(RemoteSyncRepository repository, MessageSink sink, Scope scope) {
      this.kind = 0;
      this.repository = repository;
      this.sink = sink;
      this.owner = scope;
   }

   public ViewModelStoreLambda(RemoteSyncRepository repository, StateHolder state, MessageSink sink) {
      this.kind = 1;
      this.repository = repository;
      this.owner = state;
      this.sink = sink;
   }

   @Override
   public final Object invoke(Object first, Object second, Object third, Object fourth) {
      int kind = this.kind;
      Unit result = null;
      Unit unit = Unit.INSTANCE;
      EmptyMarker empty = ComposerEmpty.EMPTY;
      MessageSink sink = this.sink;
      Object owner = this.owner;
      RemoteSyncRepository repository = this.repository;
      switch (kind) {
         case 0: {
            Scope scope = (Scope)owner;
            UiComposer composer = (UiComposer)third;
            // Each changed and rememberedValue pair uses the composer's next slot, so these calls
            // must run in the same order on every recomposition or remembered values land in the
            // wrong slots.
            boolean repositoryChanged = composer.changed(repository);
            Object factoryValue = composer.rememberedValue();
            if (repositoryChanged || factoryValue == empty) {
               factoryValue = new RepositoryFunction(repository, 0);
               composer.updateRememberedValue(factoryValue);
            }

            Converter factory = (Converter)factoryValue;
            StoreOwner storeOwner = LocalOwners.current(composer);
            if (storeOwner != null) {
               KClass type = ClassRefs.kclass(InspectionViewModel.class);
               ParametersBuilder parameters = new ParametersBuilder(2);
               parameters.add(ClassRefs.kclass(InspectionViewModel.class), factory);
               // Resolution uses a key derived from the store owner and a parameter list that maps
               // the InspectionViewModel class to the remembered factory.
               InspectionViewModel viewModel = (InspectionViewModel)ViewModelResolver.resolve(
                  type, storeOwner, parameters.build(), Keys.keyOf(storeOwner), composer
               );
               boolean sinkChanged = composer.changed(sink);
               Object messageHandlerValue = composer.rememberedValue();
               if (sinkChanged || messageHandlerValue == empty) {
                  messageHandlerValue = new SinkFunction(sink, 2);
                  composer.updateRememberedValue(messageHandlerValue);
               }

               Converter messageHandler = (Converter)messageHandlerValue;
               // The sink is checked again because each remembered callback has its own slot and
               // its own change check.
               boolean sinkChangedAgain = composer.changed(sink);
               Object messageActionValue = composer.rememberedValue();
               if (sinkChangedAgain || messageActionValue == empty) {
                  messageActionValue = new PayloadDispatcher(sink, 1);
                  composer.updateRememberedValue(messageActionValue);
               }

               Action messageAction = (Action)messageActionValue;
               // The non-short-circuit | makes both changed calls always run, which keeps the slot
               // sequence fixed even when the first key changed.
               boolean changed = composer.changed(scope) | composer.changed(repository);
               Object closeActionValue = composer.rememberedValue();
               if (changed || closeActionValue == empty) {
                  closeActionValue = new PairSupplier(7, scope, repository);
                  composer.updateRememberedValue(closeActionValue);
               }

               boolean syncChanged = composer.changed(scope) | composer.changed(repository);
               Object syncActionValue = composer.rememberedValue();
               if (syncChanged || syncActionValue == empty) {
                  syncActionValue = new PairSupplier(8, scope, repository);
                  composer.updateRememberedValue(syncActionValue);
               }

               ViewModelScreens.bind(viewModel, messageHandler, messageAction, (ResourceProvider2)closeActionValue, (ResourceProvider2)syncActionValue, composer, 8);
               result = unit;
            } else {
               Errors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }

            return result;
         }
         default: {
            StateHolder state = (StateHolder)owner;
            LocalContext context = (LocalContext)second;
            UiComposer composer = (UiComposer)third;
            // The service is fetched from the context on every invocation; a different instance
            // causes the factory and close action to be rebuilt.
            CheckinRoute service = (CheckinRoute)Dependencies.get(context, ClassRefs.kclass(CheckinRoute.class));
            boolean changed = composer.changed(service) | composer.changed(repository) | composer.changedInstance(state);
            Object factoryValue = composer.rememberedValue();
            // A change in any of service, repository or state replaces the remembered factory with
            // one that captures the new values.
            if (changed || factoryValue == empty) {
               factoryValue = new TripleFunction(service, repository, state, 1);
               composer.updateRememberedValue(factoryValue);
            }

            Converter factory = (Converter)factoryValue;
            StoreOwner storeOwner = LocalOwners.current(composer);
            if (storeOwner != null) {
               KClass type = ClassRefs.kclass(ScreenViewModel.class);
               ParametersBuilder parameters = new ParametersBuilder(2);
               parameters.add(ClassRefs.kclass(ScreenViewModel.class), factory);
               ScreenViewModel viewModel = (ScreenViewModel)ViewModelResolver.resolve(
                  type, storeOwner, parameters.build(), Keys.keyOf(storeOwner), composer
               );
               boolean sinkChanged = composer.changed(sink);
               Object messageSupplierValue = composer.rememberedValue();
               if (sinkChanged || messageSupplierValue == empty) {
                  messageSupplierValue = new ActionRunner(sink, 4);
                  composer.updateRememberedValue(messageSupplierValue);
               }

               ResourceProvider2 messageSupplier = (ResourceProvider2)messageSupplierValue;
               // The close action captures both service and sink, so it is rebuilt when either
               // changes.
               boolean bothChanged = composer.changed(service) | composer.changed(sink);
               Object closeActionValue = composer.rememberedValue();
               if (bothChanged || closeActionValue == empty) {
                  closeActionValue = new PairSupplier(6, service, sink);
                  composer.updateRememberedValue(closeActionValue);
               }

               ScreenHosts.render(viewModel, messageSupplier, (ResourceProvider2)closeActionValue, composer, 8);
               result = unit;
            } else {
               Errors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }

            return result;
         }
      }
   }
}
