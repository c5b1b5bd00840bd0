package app.ui;

/** The toString pieces of the generated navigation Args and Directions classes. */
public final class ArgsToStringBuilder {
  private ArgsToStringBuilder() {}

  /** Appends label and the separator: "label:". */
  public static String build(StringBuilder builder, String label, char separator) {
    builder.append(label);
    builder.append(separator);
    return builder.toString();
  }

  /** prefix + value + suffix, for example "Action(participantId=12)". */
  public static String wrap(Object value, String prefix, String suffix) {
    return prefix + value + suffix;
  }

  /** Appends the last value and the suffix and returns the whole text. */
  public static String finish(Object value, String suffix, StringBuilder builder) {
    builder.append(value);
    builder.append(suffix);
    return builder.toString();
  }

  public static String finishToString(Object value, String suffix, StringBuilder builder) {
    return finish(value, suffix, builder);
  }

  /**
   * Sets the composite key hash on the layout node being emitted into composer through
   * setKeyHash, then, when reuseComposer reuses the node, runs onReuse on it.
   */
  public static void updateKeyHash(int keyHash, androidx.compose.runtime.Composer composer,
      kotlin.jvm.functions.Function2 setKeyHash, androidx.compose.runtime.Composer reuseComposer,
      kotlin.jvm.functions.Function1 onReuse) {
    runtime.RuntimeFunctions.setCompositeKeyHash(composer, keyHash, setKeyHash);
    runtime.RuntimeFunctions.reconcile(reuseComposer, onReuse);
  }

  public static String appendAndClose(Object value, String suffix, StringBuilder builder) {
    return finish(value, suffix, builder);
  }
}
