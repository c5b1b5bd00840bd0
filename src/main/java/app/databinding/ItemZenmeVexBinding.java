package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * A binding that several small item layouts share. The layout is told by {@link #kind}; each kind
 * hands over its own views by name, and the fields of views that a kind does not have stay null.
 * The per-layout names (CardBinding, ItemSelfieActionBinding, ItemViewsBinding ...) extend it.
 */
public class ItemZenmeVexBinding implements ViewBinding {
  public final int kind;
  @NonNull
  public final View root;
  /** The root again, under the name that the Java holders read. */
  @NonNull
  public final View rootView;
  @Nullable public final View accessoryView;
  @Nullable public final View button;
  @Nullable public final View closeButton;
  @Nullable public final View container;
  @Nullable public final View description;
  @Nullable public final View distance;
  @Nullable public final View divider;
  @Nullable public final View duration;
  @Nullable public final View guide;
  @Nullable public final View icon;
  @Nullable public final View image;
  @Nullable public final View infoButton;
  @Nullable public final View overlayImage;
  @Nullable public final View primaryText;
  @Nullable public final View progressBar;
  @Nullable public final View recycler;
  @Nullable public final View recyclerView;
  @Nullable public final View secondaryText;
  @Nullable public final View statDescription;
  @Nullable public final View statValue;
  @Nullable public final View switchView;
  @Nullable public final View ticketViewerViewPager;
  @Nullable public final View title;
  @Nullable public final View titleContainer;
  @Nullable public final View titleTextView;
  @Nullable public final View videoViewerExoPlayer;

  /** names[i] is the field that views[i] fills. */
  protected ItemZenmeVexBinding(int kind, @NonNull View root, @NonNull String[] names, @NonNull View... views) {
    this.kind = kind;
    this.root = root;
    this.rootView = root;
    this.accessoryView = pick("accessoryView", names, views);
    this.button = pick("button", names, views);
    this.closeButton = pick("closeButton", names, views);
    this.container = pick("container", names, views);
    this.description = pick("description", names, views);
    this.distance = pick("distance", names, views);
    this.divider = pick("divider", names, views);
    this.duration = pick("duration", names, views);
    this.guide = pick("guide", names, views);
    this.icon = pick("icon", names, views);
    this.image = pick("image", names, views);
    this.infoButton = pick("infoButton", names, views);
    this.overlayImage = pick("overlayImage", names, views);
    this.primaryText = pick("primaryText", names, views);
    this.progressBar = pick("progressBar", names, views);
    this.recycler = pick("recycler", names, views);
    this.recyclerView = pick("recyclerView", names, views);
    this.secondaryText = pick("secondaryText", names, views);
    this.statDescription = pick("statDescription", names, views);
    this.statValue = pick("statValue", names, views);
    this.switchView = pick("switchView", names, views);
    this.ticketViewerViewPager = pick("ticketViewerViewPager", names, views);
    this.title = pick("title", names, views);
    this.titleContainer = pick("titleContainer", names, views);
    this.titleTextView = pick("titleTextView", names, views);
    this.videoViewerExoPlayer = pick("videoViewerExoPlayer", names, views);
  }

  /** The grid section of the sponsor list (kind 7): its title row and the sponsor grid. */
  public ItemZenmeVexBinding(@NonNull View root, @NonNull View recyclerView, @NonNull View titleContainer,
      @NonNull View titleTextView, int kind) {
    this(kind, root, new String[] {"recyclerView", "titleContainer", "titleTextView"},
        recyclerView, titleContainer, titleTextView);
  }

  @Nullable
  private static View pick(String name, String[] names, View[] views) {
    for (int i = 0; i < names.length && i < views.length; i++) {
      if (names[i].equals(name)) {
        return views[i];
      }
    }
    return null;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
