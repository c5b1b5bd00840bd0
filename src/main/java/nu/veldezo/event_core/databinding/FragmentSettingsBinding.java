// View binding for res/layout/fragment_settings.xml, in the form that the Android build tools write.
package nu.veldezo.event_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.mylaps.eventapp.tamarackottawaraceweekend.R;
import nu.veldezo.event_core.components.EventActionButton;

/**
 * Binds the settings layout under a FrameLayout root. The layout pairs back with backButton,
 * recycler with recyclerView and loadingIndicator with progressBar under distinct IDs. bind checks
 * all ten views, while the six-view constructor looks up the other five itself.
 */
public final class FragmentSettingsBinding implements ViewBinding {
  /**
   * The root bind received, cast to FrameLayout. requireView searches the subtree under it.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Must be an EventActionButton, or the typed lookup fails with ClassCastException.
   */
  @NonNull
  public final EventActionButton back;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ProgressBar loadingIndicator;

  /**
   * loadingOverlay is a FrameLayout here, so code that expects another container class would not
   * match.
   */
  @NonNull
  public final FrameLayout loadingOverlay;

  @NonNull
  public final RecyclerView recycler;

  /**
   * A separate button from back, found under its own ID. Handlers set on one do not reach the
   * other.
   */
  @NonNull
  public final MaterialButton backButton;

  /**
   * A list separate from recycler; each needs its own adapter.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A separate view from loadingIndicator, even though both are ProgressBars.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView profileName;

  @NonNull
  public final ImageView profileImage;

  /**
   * The full constructor, which bind calls. It stores the ten views without checks.
   */
  public FragmentSettingsBinding(@NonNull FrameLayout rootView, @NonNull EventActionButton back, @NonNull LinearLayout content, @NonNull ProgressBar loadingIndicator, @NonNull FrameLayout loadingOverlay, @NonNull RecyclerView recycler, @NonNull MaterialButton backButton, @NonNull RecyclerView recyclerView, @NonNull ProgressBar progressBar, @NonNull TextView profileName, @NonNull ImageView profileImage) {
    this.rootView = rootView;
    this.back = back;
    this.content = content;
    this.loadingIndicator = loadingIndicator;
    this.loadingOverlay = loadingOverlay;
    this.recycler = recycler;
    this.backButton = backButton;
    this.recyclerView = recyclerView;
    this.progressBar = progressBar;
    this.profileName = profileName;
    this.profileImage = profileImage;
  }

  /** The views that the binder passes; the layout's other views are looked up under the root. */
  public FragmentSettingsBinding(@NonNull FrameLayout rootView, @NonNull EventActionButton back, @NonNull LinearLayout content, @NonNull ProgressBar loadingIndicator, @NonNull FrameLayout loadingOverlay, @NonNull RecyclerView recycler) {
    // The five lookups are arguments and run left to right before the full constructor starts, so
    // the first ID missing among them throws. For example, with no progressBar, backButton and
    // recyclerView are found and then progressBar throws.
    this(rootView, back, content, loadingIndicator, loadingOverlay, recycler, requireView(rootView, R.id.backButton), requireView(rootView, R.id.recyclerView), requireView(rootView, R.id.progressBar), requireView(rootView, R.id.profileName), requireView(rootView, R.id.profileImage));
  }

  @NonNull
  private static <T extends View> T requireView(@NonNull View rootView, int id) {
    // Returns null when no view has the ID. T is inferred from the full constructor's parameter
    // type at each call.
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      // Names the missing resource, so the message shows which of the five lookups failed.
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    return view;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the FrameLayout root is returned. parent only shapes its layout
    // params.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    // Needs a non-null parent when attachToParent is true. The root is attached before bind, so a
    // bind failure leaves it in place.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks all ten IDs in parameter order, so it can call the full constructor. The six-view
   * constructor's lookups are not used on this path.
   */
  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A break out of this block skips the return and leads to the throw. id then still holds the
    // ID that was missing.
    missingId: {
      id = R.id.back;
      EventActionButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.loadingIndicator;
      ProgressBar loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.loadingOverlay;
      FrameLayout loadingOverlay = ViewBindings.findChildViewById(rootView, id);
      if (loadingOverlay == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // From here on are the five IDs that the six-view constructor would otherwise find with
      // requireView.
      id = R.id.backButton;
      MaterialButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.profileName;
      TextView profileName = ViewBindings.findChildViewById(rootView, id);
      if (profileName == null) {
        break missingId;
      }

      id = R.id.profileImage;
      ImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root throws
      // ClassCastException.
      return new FragmentSettingsBinding((FrameLayout) rootView, back, content, loadingIndicator, loadingOverlay, recycler, backButton, recyclerView, progressBar, profileName, profileImage);
    }
    // Reached only by a break. For example, if profileImage is absent, id is R.id.profileImage and
    // the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
