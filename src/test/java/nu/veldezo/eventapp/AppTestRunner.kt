package nu.veldezo.eventapp

import android.content.ContentProvider
import android.content.pm.PackageManager
import com.google.android.gms.maps.internal.CreatorImpl
import org.junit.runners.model.FrameworkMethod
import org.junit.runners.model.Statement
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.internal.bytecode.InstrumentationConfiguration

/**
 * Robolectric's runner, with the app's own classes in `kotlin.*` packages (machine-named pieces) loaded in the
 * sandbox like the rest of the app: Robolectric leaves `kotlin.` to the outer class loader, where those classes
 * would see other copies of the app's and libraries' classes. Before each test it creates the content providers
 * that the manifest declares, as Android does when the app's process starts and Robolectric does not, and installs
 * the device's maps module.
 */
class AppTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    override fun createClassLoaderConfig(method: FrameworkMethod): InstrumentationConfiguration {
        val builder = InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
        builder.packagesToNotAcquire.remove("kotlin.")
        return builder.build()
    }

    override fun getHelperTestRunner(bootstrappedTestClass: Class<*>): HelperTestRunner =
        object : HelperTestRunner(bootstrappedTestClass) {
            override fun methodInvoker(method: FrameworkMethod, test: Any): Statement {
                val invoker = super.methodInvoker(method, test)
                return object : Statement() {
                    override fun evaluate() {
                        test.javaClass.classLoader.loadClass(ProcessStart::class.java.name).getMethod("providers").invoke(null)
                        invoker.evaluate()
                    }
                }
            }
        }
}

/** What the app's process starts before its first screen (called inside the sandbox). */
object ProcessStart {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun providers() {
        val app = RuntimeEnvironment.getApplication()
        val infos = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS or PackageManager.GET_META_DATA).providers
        infos?.forEach { Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it) }
        // The device's maps module (the host stand-in in stubs/), which Play services gives a phone's apps.
        CreatorImpl.install()
    }
}
