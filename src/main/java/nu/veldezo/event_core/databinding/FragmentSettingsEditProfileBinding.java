// View binding for res/layout/fragment_settings_edit_profile.xml, in the form that the Android build tools write.
package nu.veldezo.event_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.mylaps.eventapp.tamarackottawaraceweekend.R;
import nu.veldezo.event_core.components.EventActionButton;

/**
 * Holds direct references to the views of the edit-profile layout so callers reach them without
 * repeated lookups; an instance comes from inflate or bind, and every field is set once in a
 * constructor and never reassigned.
 */
public final class FragmentSettingsEditProfileBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EventActionButton back;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ProgressBar loadingIndicator;

  @NonNull
  public final FrameLayout loadingOverlay;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialButton backButton;

  @NonNull
  public final ProgressBar progressIndicator;

  /**
   * Stores the views as given, with no checks of its own; bind calls it only after each of the
   * eight lookups has returned a non-null view.
   */
  public FragmentSettingsEditProfileBinding(@NonNull FrameLayout rootView, @NonNull EventActionButton back, @NonNull LinearLayout content, @NonNull ProgressBar loadingIndicator, @NonNull FrameLayout loadingOverlay, @NonNull RecyclerView recycler, @NonNull RecyclerView recyclerView, @NonNull MaterialButton backButton, @NonNull ProgressBar progressIndicator) {
    this.rootView = rootView;
    this.back = back;
    this.content = content;
    this.loadingIndicator = loadingIndicator;
    this.loadingOverlay = loadingOverlay;
    this.recycler = recycler;
    this.recyclerView = recyclerView;
    this.backButton = backButton;
    this.progressIndicator = progressIndicator;
  }

  /** The views that the binder passes; the layout's other views are looked up under the root. */
  public FragmentSettingsEditProfileBinding(@NonNull FrameLayout rootView, @NonNull EventActionButton back, @NonNull LinearLayout content, @NonNull ProgressBar loadingIndicator, @NonNull FrameLayout loadingOverlay, @NonNull RecyclerView recycler) {
    // The three extra views are found by id under rootView in the order recyclerView, backButton,
    // progressIndicator, and the first one absent stops the chain with the exception from
    // requireView, so no binding is built.
    this(rootView, back, content, loadingIndicator, loadingOverlay, recycler, requireView(rootView, R.id.recyclerView), requireView(rootView, R.id.backButton), requireView(rootView, R.id.progressIndicator));
  }

  @NonNull
  private static <T extends View> T requireView(@NonNull View rootView, int id) {
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      // The message carries the full resource name of the id, in the form package:id/backButton,
      // so the missing view can be traced to the layout file.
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
  public static FragmentSettingsEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the XML root gets no container to resolve its layout params against, and
    // the view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsEditProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attachment is always off here, so the parent only lends layout params during inflation and
    // addView does any attaching; attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_settings_edit_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsEditProfileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup first stores its id in id, so a break leaves the block with id naming the view
    // that was not found; for example, if back and content are found but loadingIndicator is not,
    // id is R.id.loadingIndicator at the break and the later views are never looked up.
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

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.backButton;
      MaterialButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.progressIndicator;
      ProgressBar progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      // Reached only when all eight views were found; the cast requires the layout's root to be a
      // FrameLayout, or a ClassCastException follows.
      return new FragmentSettingsEditProfileBinding((FrameLayout) rootView, back, content, loadingIndicator, loadingOverlay, recycler, recyclerView, backButton, progressIndicator);
    }
    // Only reachable through a break, so id is the first missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
