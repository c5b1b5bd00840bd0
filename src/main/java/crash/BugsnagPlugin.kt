package crash

/** The crash reporter's OkHttp plugin, as the component's network bindings name it. */
typealias BugsnagPlugin = plugins.OkHttpPlugin
