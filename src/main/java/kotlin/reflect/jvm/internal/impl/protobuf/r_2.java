package kotlin.reflect.jvm.internal.impl.protobuf;

/**
 * A marker that the app's multi-purpose handler carries; it declares no members that the code
 * calls.
 */
public interface r_2 {
}
