/* Thin replacement for kotlinx.coroutines' SharingStarted.WhileSubscribed as a class, handing on to it. */
package unnamed

import kotlinx.coroutines.flow.SharingStarted

class WhileSubscribedPolicy(stopTimeoutMillis: Long, replayExpirationMillis: Long) :
    SharingStarted by SharingStarted.WhileSubscribed(stopTimeoutMillis, replayExpirationMillis)
