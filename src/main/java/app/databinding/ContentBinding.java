package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;

/**
 * A participant statistic cell (kind 10): divider, guide, description and value. The divider is the
 * accessory view that only cells after the first column show; the description and the value are the
 * primary and secondary texts.
 */
public class ContentBinding extends ItemZenmeVexBinding {
  public ContentBinding(@NonNull View root, @NonNull View divider, @NonNull View guide,
      @NonNull View statDescription, @NonNull View statValue, int kind) {
    super(kind, root,
        new String[] {"divider", "guide", "statDescription", "statValue", "accessoryView", "primaryText", "secondaryText"},
        divider, guide, statDescription, statValue, divider, statDescription, statValue);
  }
}
