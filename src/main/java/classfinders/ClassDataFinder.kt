package classfinders

/** Finds the serialized data of a class by its id, or null when it has none. */
interface ClassDataFinder {
    fun findClassData(classId: kotlin.reflect.jvm.internal.impl.name.b_2): ClassData?
}
