package network

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/** The app-lifetime scope for background HTTP work. */
object PostScope : CoroutineScope {
    override val coroutineContext = SupervisorJob() + Dispatchers.IO
}
