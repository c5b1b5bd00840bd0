package coroutines

/** kotlinx.coroutines' builders under the name some compiled-form callers import (see [CoroutineLauncher]). */
typealias Builders = CoroutineLauncher
