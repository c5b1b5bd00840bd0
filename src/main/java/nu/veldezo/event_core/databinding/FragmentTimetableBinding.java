// View binding for res/layout/fragment_timetable.xml, in the form that the Android build tools write.
package nu.veldezo.event_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.mylaps.eventapp.tamarackottawaraceweekend.R;

/**
 * Binds the timetable layout: a LinearLayout root with thirteen required views found by id, each
 * kept in a final field; instances come from bind, directly or through inflate.
 */
public final class FragmentTimetableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Held as a plain View, so callers need a cast to use anything more specific; bind checks only
   * that some view carries this id.
   */
  @NonNull
  public final View toolbar;

  @NonNull
  public final MaterialButton backButton;

  @NonNull
  public final MaterialButton liveTrackingButton;

  @NonNull
  public final MaterialButton showMapButton;

  @NonNull
  public final ComposeView headerComposeView;

  @NonNull
  public final ComposeView footerComposeView;

  @NonNull
  public final FragmentContainerView mapContainer;

  @NonNull
  public final TextView raceName;

  @NonNull
  public final TextView raceDate;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final ImageView icon;

  public FragmentTimetableBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container, @NonNull RecyclerView recyclerView, @NonNull View toolbar, @NonNull MaterialButton backButton, @NonNull MaterialButton liveTrackingButton, @NonNull MaterialButton showMapButton, @NonNull ComposeView headerComposeView, @NonNull ComposeView footerComposeView, @NonNull FragmentContainerView mapContainer, @NonNull TextView raceName, @NonNull TextView raceDate, @NonNull ComposeView composeView, @NonNull ImageView icon) {
    this.rootView = rootView;
    this.container = container;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.backButton = backButton;
    this.liveTrackingButton = liveTrackingButton;
    this.showMapButton = showMapButton;
    this.headerComposeView = headerComposeView;
    this.footerComposeView = footerComposeView;
    this.mapContainer = mapContainer;
    this.raceName = raceName;
    this.raceDate = raceDate;
    this.composeView = composeView;
    this.icon = icon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTimetableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTimetableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // False keeps the returned view the inflated root rather than parent, and a non-null parent
    // still supplies layout params; the addView below attaches it, and throws NullPointerException
    // if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.fragment_timetable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTimetableBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks to the throw below with id still holding the id that was tried, so
    // one shared path names the failing view; only a full pass reaches the return inside the
    // block.
    missingId: {
      id = R.id.container;
      // findChildViewById searches rootView's descendants; its generic result is cast to the
      // variable's type, so a view of another class under this id throws ClassCastException here
      // instead of reaching the missing-id path.
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Typed as View, so any view with this id passes; only its absence stops the lookup.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.backButton;
      MaterialButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.liveTrackingButton;
      MaterialButton liveTrackingButton = ViewBindings.findChildViewById(rootView, id);
      if (liveTrackingButton == null) {
        break missingId;
      }

      id = R.id.showMapButton;
      MaterialButton showMapButton = ViewBindings.findChildViewById(rootView, id);
      if (showMapButton == null) {
        break missingId;
      }

      id = R.id.headerComposeView;
      ComposeView headerComposeView = ViewBindings.findChildViewById(rootView, id);
      if (headerComposeView == null) {
        break missingId;
      }

      id = R.id.footerComposeView;
      ComposeView footerComposeView = ViewBindings.findChildViewById(rootView, id);
      if (footerComposeView == null) {
        break missingId;
      }

      id = R.id.mapContainer;
      FragmentContainerView mapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      id = R.id.raceName;
      TextView raceName = ViewBindings.findChildViewById(rootView, id);
      if (raceName == null) {
        break missingId;
      }

      id = R.id.raceDate;
      TextView raceDate = ViewBindings.findChildViewById(rootView, id);
      if (raceDate == null) {
        break missingId;
      }

      id = R.id.composeView;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      // Lookups run in field order and stop at the first null: with both raceName and icon absent,
      // the message names raceName and icon is never searched.
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root class throws
      // ClassCastException after all thirteen lookups have succeeded.
      return new FragmentTimetableBinding((LinearLayout) rootView, container, recyclerView, toolbar, backButton, liveTrackingButton, showMapButton, headerComposeView, footerComposeView, mapContainer, raceName, raceDate, composeView, icon);
    }
    // getResourceName gives the full package:type/entry form, so the message carries the entry
    // name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
