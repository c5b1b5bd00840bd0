package zg

import com.fasterxml.jackson.databind.util.ClassUtil

/** Jackson's [ClassUtil] helpers under short names. */
object f_2 {

    /** New instance of [cls] (null for bogus classes), [canFixAccess] allows private constructors. */
    @JvmStatic
    fun h(cls: Class<*>?, canFixAccess: Boolean): Any? = ClassUtil.createInstance(cls, canFixAccess)

    /** True for marker classes standing for "no class" (Void, NoClass and the like). */
    @JvmStatic
    fun t(cls: Class<*>?): Boolean = ClassUtil.isBogusClass(cls)
}
