// View binding for res/layout/fragment_settings_fanhub.xml, in the form that the Android build tools write.
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mylaps.eventapp.tamarackottawaraceweekend.R;
import nu.veldezo.event_core.components.EventActionButton;

/**
 * Binds the fanhub settings screen: a back button, a content layout and two lists under a
 * FrameLayout root. Both constructors end in the five-view one, so each path sets every field
 * exactly once.
 */
public final class FragmentSettingsFanhubBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EventActionButton back;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView filterRecycler;

  public FragmentSettingsFanhubBinding(@NonNull FrameLayout rootView, @NonNull EventActionButton back, @NonNull LinearLayout content, @NonNull RecyclerView recycler, @NonNull RecyclerView filterRecycler) {
    this.rootView = rootView;
    this.back = back;
    this.content = content;
    this.recycler = recycler;
    this.filterRecycler = filterRecycler;
  }

  /** The views that the binder passes; the layout's other views are looked up under the root. */
  public FragmentSettingsFanhubBinding(@NonNull FrameLayout rootView, @NonNull EventActionButton back, @NonNull LinearLayout content, @NonNull RecyclerView recycler) {
    // requireView is static, so it can run in the argument list before this(...) completes; it
    // finds filterRecycler under the root and throws before any field is set if that view is
    // absent.
    this(rootView, back, content, recycler, requireView(rootView, R.id.filterRecycler));
  }

  /**
   * Turns a null lookup into a NullPointerException whose message is "Missing required view with
   * ID: " plus the full resource name. T comes from the target parameter, so a view of another
   * class under that id fails with ClassCastException at the call.
   */
  @NonNull
  private static <T extends View> T requireView(@NonNull View rootView, int id) {
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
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
  public static FragmentSettingsFanhubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsFanhubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only lends layout params; attaching happens below, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_settings_fanhub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsFanhubBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The first null lookup breaks out with id still holding that view's id; with back and
    // recycler both absent, back is tried first, so the message names back.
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

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // Checked here as in the four-view constructor, so neither path yields a binding without
      // filterRecycler.
      id = R.id.filterRecycler;
      RecyclerView filterRecycler = ViewBindings.findChildViewById(rootView, id);
      if (filterRecycler == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the layout's top element is a FrameLayout.
      return new FragmentSettingsFanhubBinding((FrameLayout) rootView, back, content, recycler, filterRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
