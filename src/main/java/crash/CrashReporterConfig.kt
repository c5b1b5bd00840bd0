package crash

import com.bugsnag.android.t_2

/** The crash reporter's setup: the Bugsnag configuration ([reporter]) it starts with. */
class CrashReporterConfig(val reporter: t_2)
