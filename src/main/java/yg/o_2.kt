package yg

import com.fasterxml.jackson.databind.JavaType
import com.fasterxml.jackson.databind.type.TypeFactory
import java.lang.reflect.Type

/** Jackson's type [factory]. */
class o_2(val factory: TypeFactory) {

    /** The [JavaType] for a reflection [type]. */
    fun j(type: Type): JavaType = factory.constructType(type)
}
