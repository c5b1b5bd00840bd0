package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;

/** A card item: a sponsor card (kind 12, its image) or the video viewer (kind 3, its player). */
public class CardBinding extends ItemZenmeVexBinding {
  public CardBinding(int kind, @NonNull View root, @NonNull View view) {
    super(kind, root, new String[] {kind == 3 ? "videoViewerExoPlayer" : "image"}, view);
  }

  protected CardBinding(int kind, @NonNull View root, @NonNull String[] names, @NonNull View... views) {
    super(kind, root, names, views);
  }
}
