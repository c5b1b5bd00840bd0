package app.viewbinding;

import android.view.View;
import androidx.annotation.NonNull;
import app.databinding.ItemZenmeVexBinding;

/** An item with one view, the duration of a multisport transition (kind 11). */
public class SingleViewBinding extends ItemZenmeVexBinding {
  public SingleViewBinding(int kind, @NonNull View root, @NonNull View duration) {
    super(kind, root, new String[] {"duration"}, duration);
  }
}
