// View binding for res/layout/fragment_event_filter_bottom_sheet.xml, in the form that the Android build tools write.
package nu.veldezo.event_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;
import com.mylaps.eventapp.tamarackottawaraceweekend.R;
import nu.veldezo.event_core.components.EventActionButton;
import nu.veldezo.event_core.components.EventButton;

/**
 * Holds the event filter sheet's views; three fields are second names for the root, the confirm
 * button and the loader, and bind requires seven children.
 */
public final class FragmentEventFilterBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EventButton buttonConfirm;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final RecyclerView recycler;

  /**
   * reset is typed View, so any view class with that id is accepted.
   */
  @NonNull
  public final View reset;

  @NonNull
  public final LinearLayout toolbar;

  /** The sheet's content (its root), whose layout changes animate. */
  @NonNull
  public final LinearLayout content;

  /** The confirm button, under the name that the sheet reads. */
  @NonNull
  public final EventButton applyButton;

  /** The loader, under the name that the sheet reads. */
  @NonNull
  public final ProgressBar progress;

  /**
   * closeButton and pager are either passed in or found by the six-view constructor.
   */
  @NonNull
  public final EventActionButton closeButton;

  @NonNull
  public final ViewPager pager;

  /**
   * Takes eight views already resolved; the three alias fields are filled from rootView,
   * buttonConfirm and loader rather than from arguments.
   */
  public FragmentEventFilterBottomSheetBinding(@NonNull LinearLayout rootView, @NonNull EventButton buttonConfirm, @NonNull ProgressBar loader, @NonNull RecyclerView recycler, @NonNull View reset, @NonNull LinearLayout toolbar, @NonNull EventActionButton closeButton, @NonNull ViewPager pager) {
    this.rootView = rootView;
    this.buttonConfirm = buttonConfirm;
    this.loader = loader;
    this.recycler = recycler;
    this.reset = reset;
    this.toolbar = toolbar;
    // content, applyButton and progress are the same objects as rootView, buttonConfirm and
    // loader, so a change through one name shows through the other.
    this.content = rootView;
    this.applyButton = buttonConfirm;
    this.progress = loader;
    this.closeButton = closeButton;
    this.pager = pager;
  }

  /** The views that the binder passes; the close button and pager are looked up under the root. */
  public FragmentEventFilterBottomSheetBinding(@NonNull LinearLayout rootView, @NonNull EventButton buttonConfirm, @NonNull ProgressBar loader, @NonNull RecyclerView recycler, @NonNull View reset, @NonNull LinearLayout toolbar) {
    // closeButton is looked up before pager; if either is absent requireView throws and no binding
    // is built.
    this(rootView, buttonConfirm, loader, recycler, reset, toolbar, requireView(rootView, R.id.closeButton), requireView(rootView, R.id.pager));
  }

  /**
   * T is inferred from the parameter the result goes to, so a wrong-class view with the id fails
   * with ClassCastException at this call site, not inside.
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
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEventFilterBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller adds getRoot where it wants.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventFilterBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false keeps root as the layout's own root; addView needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_event_filter_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventFilterBottomSheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Seven lookups in fixed order; the first null one breaks out with id naming it.
    missingId: {
      // The id is button_confirm while the field is buttonConfirm; renaming the id in the layout
      // means changing this reference too.
      id = R.id.button_confirm;
      EventButton buttonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirm == null) {
        break missingId;
      }

      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.reset;
      View reset = ViewBindings.findChildViewById(rootView, id);
      if (reset == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // These last two are the same views the six-view constructor finds with requireView, so both
      // paths need them.
      id = R.id.closeButton;
      EventActionButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new FragmentEventFilterBottomSheetBinding((LinearLayout) rootView, buttonConfirm, loader, recycler, reset, toolbar, closeButton, pager);
    }
    // Reached only by break; the message names the resource of the first missing view, e.g. the
    // pager's id if only it is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
