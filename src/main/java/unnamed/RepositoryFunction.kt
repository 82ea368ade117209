/*
 * The view-model factories the two ViewModelStoreLambda screens resolve their view models with, over
 * the app's RemoteSyncRepository: the today list (kind 0) and the check-in of a rental (kind 1).
 */
package unnamed

import com.entrega.staff.ui.nav.CheckinRoute

/** Builds the today list's view model over the app's repositories. */
class RepositoryFunction(private val repository: RemoteSyncRepository, @Suppress("UNUSED_PARAMETER") kind: Int) : Converter {
    override fun convert(value: Any?): Any? =
        InspectionViewModel(repository.session, repository.rentals, repository.repository, repository.sessionSource, repository.monitor)
}

/** Builds the check-in view model of the route's rental. */
class TripleFunction(
    private val route: CheckinRoute,
    private val repository: RemoteSyncRepository,
    private val state: StateHolder?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : Converter {
    override fun convert(value: Any?): Any? = ScreenViewModel(route.rentalId, repository, state)
}
