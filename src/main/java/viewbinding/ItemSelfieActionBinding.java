package viewbinding;

import android.view.View;
import androidx.annotation.NonNull;

/** The selfie action row (divider, icon, title) under the name that the selfie sheet imports. */
public class ItemSelfieActionBinding extends databinding.ItemSelfieActionBinding {
  public ItemSelfieActionBinding(@NonNull View root, @NonNull View divider, @NonNull View icon,
      @NonNull View title, int kind) {
    super(root, divider, icon, title, kind);
  }
}
