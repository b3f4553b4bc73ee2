package reader.xo.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/** The scope of a reader's layout jobs: main thread, failures go to its ErrorHandler. */
fun DocManager.createScope(): CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main + errorHandler)
