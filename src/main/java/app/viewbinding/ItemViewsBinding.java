package app.viewbinding;

import android.view.View;
import androidx.annotation.NonNull;

/** A multisport stats row: distance, duration and the sport icon. */
public class ItemViewsBinding extends databinding.ItemSelfieActionBinding {
  public ItemViewsBinding(@NonNull View root, @NonNull View distance, @NonNull View duration, @NonNull View icon) {
    super(0, root, new String[] {"distance", "duration", "icon"}, distance, duration, icon);
  }
}
