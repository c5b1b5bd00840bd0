// View binding for res/layout/fragment_settings_units.xml, in the form that the Android build tools write.
package nu.veldezo.event_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.mylaps.eventapp.tamarackottawaraceweekend.R;
import nu.veldezo.event_core.components.EventActionButton;

/**
 * Typed references to the units settings views; bind looks up all five child views itself, while
 * the four-argument constructor takes four references and finds btnBack and recyclerview through
 * requireView.
 */
public final class FragmentSettingsUnitsBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EventActionButton back;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final MaterialButton btnBack;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Stores all six references without checking them; bind reaches this constructor only after
   * every lookup succeeded.
   */
  public FragmentSettingsUnitsBinding(@NonNull LinearLayout rootView, @NonNull EventActionButton back, @NonNull LinearLayout content, @NonNull RecyclerView recycler, @NonNull MaterialButton btnBack, @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.back = back;
    this.content = content;
    this.recycler = recycler;
    this.btnBack = btnBack;
    this.recyclerview = recyclerview;
  }

  /** The views that the binder passes; the layout's other views are looked up under the root. */
  public FragmentSettingsUnitsBinding(@NonNull LinearLayout rootView, @NonNull EventActionButton back, @NonNull LinearLayout content, @NonNull RecyclerView recycler) {
    // Both requireView calls run before delegating, so a missing btnBack or recyclerview throws
    // before any field is set; btnBack is checked first and is the one reported when both are
    // absent.
    this(rootView, back, content, recycler, requireView(rootView, R.id.btnBack), requireView(rootView, R.id.recyclerview));
  }

  @NonNull
  private static <T extends View> T requireView(@NonNull View rootView, int id) {
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      // Same message form as bind, so a missing view reads alike whichever path looked it up.
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    return view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsUnitsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a root with no parent layout params that is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsUnitsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root itself instead of parent; attaching
    // is done next by hand so bind gets that root.
    View root = inflater.inflate(R.layout.fragment_settings_units, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsUnitsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, so after a break it holds the first missing view in this
    // order: back, content, recycler, btnBack, recyclerview.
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

      id = R.id.btnBack;
      MaterialButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws ClassCastException.
      return new FragmentSettingsUnitsBinding((LinearLayout) rootView, back, content, recycler, btnBack, recyclerview);
    }
    // The id is resolved to a resource name only on failure, so a successful bind never reads
    // Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
