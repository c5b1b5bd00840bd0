/*
 * Hands a settings row's root, title and switch views to the parent binding, naming each view.
 */
package app.viewbinding;

import android.view.View;
import androidx.annotation.NonNull;
import app.databinding.ItemZenmeVexBinding;

/** A settings row with a switch. */
public class SwitchRowBinding extends ItemZenmeVexBinding {
  public SwitchRowBinding(int kind, @NonNull View root, @NonNull View title, @NonNull View switchView) {
    // Names are listed in the same order as the views.
    super(kind, root, new String[] {"title", "switchView"}, title, switchView);
  }
}
