package databinding;

import android.view.View;
import androidx.annotation.NonNull;
import app.databinding.ItemZenmeVexBinding;

/**
 * An item with three views and a kind: kind 1 the ticket viewer (close, info, pager), kind 10 an
 * overlay image item (loader, image, container), kind 16 a sponsor category (description, grid, title;
 * the grid is also recyclerView),
 * any other kind a selfie action row (divider, icon, title).
 */
public class ItemSelfieActionBinding extends ItemZenmeVexBinding {
  public ItemSelfieActionBinding(@NonNull View root, @NonNull View first, @NonNull View second,
      @NonNull View third, int kind) {
    super(kind, root, names(kind), first, second, third, second);
  }

  protected ItemSelfieActionBinding(int kind, @NonNull View root, @NonNull String[] names, @NonNull View... views) {
    super(kind, root, names, views);
  }

  /** The ticket viewer's pager (kind 1), under the name its click listener reads; null for other kinds. */
  public View getPager() {
    return ticketViewerViewPager;
  }

  private static String[] names(int kind) {
    switch (kind) {
      case 1:
        return new String[] {"closeButton", "infoButton", "ticketViewerViewPager"};
      case 10:
        return new String[] {"progressBar", "overlayImage", "container"};
      case 16:
        return new String[] {"description", "recycler", "title", "recyclerView"};
      default:
        return new String[] {"divider", "icon", "title"};
    }
  }
}
