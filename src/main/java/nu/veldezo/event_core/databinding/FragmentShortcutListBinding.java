// View binding for res/layout/fragment_shortcut_list.xml, in the form that the Android build tools write.
package nu.veldezo.event_core.databinding;

import com.google.android.material.button.MaterialButton;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mylaps.eventapp.tamarackottawaraceweekend.R;

/**
 * Typed references to the shortcut list screen's views; bind looks up seven child views under the
 * root, stopping at the first one missing, and hands them with the cast root to the constructor.
 */
public final class FragmentShortcutListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Typed as plain View, so any view class with id close satisfies bind.
   */
  @NonNull
  public final View close;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final LinearLayout refreshContent;

  @NonNull
  public final ImageView refresh;

  @NonNull
  public final MaterialButton addShortcut;

  @NonNull
  public final RecyclerView list;

  /**
   * Stores the references without checks; callers outside bind must pass views from the same
   * layout.
   */
  public FragmentShortcutListBinding(@NonNull LinearLayout rootView, @NonNull NestedScrollView scrollView, @NonNull View close, @NonNull ProgressBar progress, @NonNull LinearLayout refreshContent, @NonNull ImageView refresh, @NonNull MaterialButton addShortcut, @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.close = close;
    this.progress = progress;
    this.refreshContent = refreshContent;
    this.refresh = refresh;
    this.addShortcut = addShortcut;
    this.list = list;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShortcutListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a root with no parent layout params that is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShortcutListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With attachToRoot false inflate returns the layout root rather than parent; it is attached
    // next only on request, so bind always sees the layout root.
    View root = inflater.inflate(R.layout.fragment_shortcut_list, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShortcutListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is updated before each lookup so the error path can name the missing view; the order is
    // scrollView, close, progress, refreshContent, refresh, addShortcut, list.
    missingId: {
      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.close;
      View close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.refreshContent;
      LinearLayout refreshContent = ViewBindings.findChildViewById(rootView, id);
      if (refreshContent == null) {
        break missingId;
      }

      id = R.id.refresh;
      ImageView refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.addShortcut;
      MaterialButton addShortcut = ViewBindings.findChildViewById(rootView, id);
      if (addShortcut == null) {
        break missingId;
      }

      id = R.id.list;
      // list is checked last, so it is reported only when the six views before it were all found.
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root, else ClassCastException after all seven lookups.
      return new FragmentShortcutListBinding((LinearLayout) rootView, scrollView, close, progress, refreshContent, refresh, addShortcut, list);
    }
    // Reached only through a break; the numeric id becomes its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
