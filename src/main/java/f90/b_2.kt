package f90

import android.app.Application
import android.content.Context
import org.koin.core.module.Module
import org.koin.dsl.bind

/**
 * Declares the Android [context] in a module. Kind 0: the context is the [Application], declared
 * as the application and as a [Context]; kind 1: any other context, declared as a [Context].
 */
class b_2(val context: Context, val kind: Int) : (Module) -> Unit {
    override fun invoke(module: Module) {
        when (kind) {
            0 -> {
                val application = context as Application
                module.single<Application> { application } bind Context::class
            }
            1 -> module.single<Context> { context }
            else -> throw IllegalArgumentException("Unknown context declaration kind $kind")
        }
    }
}
