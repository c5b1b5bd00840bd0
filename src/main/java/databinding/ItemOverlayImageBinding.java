package databinding;

import android.view.View;
import androidx.annotation.NonNull;

/** An overlay image item: its loader, the image and the container (kind 10). */
public class ItemOverlayImageBinding extends ItemSelfieActionBinding {
  public ItemOverlayImageBinding(@NonNull View root, @NonNull View loader, @NonNull View overlayImage,
      @NonNull View container, int kind) {
    super(root, loader, overlayImage, container, kind);
  }
}
