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
  public final View accessoryView;
  public final View button;
  public final View closeButton;
  public final View container;
  public final View description;
  public final View distance;
  public final View divider;
  public final View duration;
  public final View guide;
  public final View icon;
  public final View image;
  public final View infoButton;
  public final View optionsButton;
  public final View overlayImage;
  public final View primaryText;
  public final View progressBar;
  public final View recycler;
  public final View recyclerView;
  public final View secondaryText;
  public final View statDescription;
  public final View statValue;
  public final View switchView;
  public final View ticketViewerViewPager;
  public final View title;
  public final View titleContainer;
  public final View titleTextView;
  public final View videoViewerExoPlayer;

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
    this.optionsButton = pick("optionsButton", names, views);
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

  /**
   * A title row over one content view (kind 7): the grid section of the sponsor list (the content is
   * the sponsor grid) and the filter button row (the content is the options button).
   */
  public ItemZenmeVexBinding(@NonNull View root, @NonNull View content, @NonNull View titleContainer,
      @NonNull View titleTextView, int kind) {
    this(kind, root,
        content instanceof androidx.recyclerview.widget.RecyclerView
            ? new String[] {"recyclerView", "titleContainer", "titleTextView"}
            : new String[] {"optionsButton", "button", "titleContainer", "titleTextView"},
        content instanceof androidx.recyclerview.widget.RecyclerView
            ? new View[] {content, titleContainer, titleTextView}
            : new View[] {content, content, titleContainer, titleTextView});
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
