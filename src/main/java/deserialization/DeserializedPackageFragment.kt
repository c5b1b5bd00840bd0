package deserialization

import classfinders.ClassDataFinder

/** A package fragment read from serialized metadata; its [classDataFinder] finds its classes. */
interface DeserializedPackageFragment {
    val classDataFinder: ClassDataFinder
}
