package classfinders

/** The serialized data of one class as a package fragment stores it. */
class ClassData(val nameResolver: Any?, val classProto: Any?, val metadataVersion: Any?, val sourceElement: Any?)
