// View binding for res/layout/fragment_sponsor_list_bottom_sheet.xml, in the form that the Android build tools write.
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
import com.mylaps.eventapp.tamarackottawaraceweekend.R;

/**
 * Typed references to the sponsor list sheet's views; bind looks up five child views, and the
 * four-argument constructor takes four references and looks up content, progress and sponsorList
 * itself.
 */
public final class FragmentSponsorListBottomSheetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * From bind this is the root itself, passed twice, so layout and getRoot return the same
   * FrameLayout.
   */
  @NonNull
  public final FrameLayout layout;

  @NonNull
  public final ProgressBar loader;

  /**
   * Also stored as recyclerView, so both fields refer to one view.
   */
  @NonNull
  public final RecyclerView sponsorRecycler;

  /** The sponsor list, under the name that the sheet's release callback reads. */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView sponsorList;

  /**
   * Only stores references; the same RecyclerView goes into sponsorRecycler and recyclerView, so
   * setting an adapter through either changes what both show.
   */
  public FragmentSponsorListBottomSheetBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout layout, @NonNull ProgressBar loader, @NonNull RecyclerView sponsorRecycler, @NonNull LinearLayout content, @NonNull ProgressBar progress, @NonNull RecyclerView sponsorList) {
    this.rootView = rootView;
    this.layout = layout;
    this.loader = loader;
    this.sponsorRecycler = sponsorRecycler;
    this.recyclerView = sponsorRecycler;
    this.content = content;
    this.progress = progress;
    this.sponsorList = sponsorList;
  }

  /** The views that the binder passes; the layout's other views are looked up under the root. */
  public FragmentSponsorListBottomSheetBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout layout, @NonNull ProgressBar loader, @NonNull RecyclerView sponsorRecycler) {
    // The three lookups run before delegating, in order content, progress, sponsorList, and the
    // first missing one throws; unlike bind, layout here may be a different FrameLayout from
    // rootView.
    this(rootView, layout, loader, sponsorRecycler, requireView(rootView, R.id.content), requireView(rootView, R.id.progress), requireView(rootView, R.id.sponsorList));
  }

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
  public static FragmentSponsorListBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a root with no parent layout params that is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSponsorListBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false makes inflate return the sheet's root, not parent, which is what bind
    // expects.
    View root = inflater.inflate(R.layout.fragment_sponsor_list_bottom_sheet, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSponsorListBottomSheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // No lookup is made for layout since it is the root; lookups go loader, sponsorRecycler,
    // content, progress, sponsorList, and id names the first missing one.
    missingId: {
      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.sponsorRecycler;
      RecyclerView sponsorRecycler = ViewBindings.findChildViewById(rootView, id);
      if (sponsorRecycler == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.sponsorList;
      RecyclerView sponsorList = ViewBindings.findChildViewById(rootView, id);
      if (sponsorList == null) {
        break missingId;
      }

      // One root is cast twice and fills both rootView and layout; it must be a FrameLayout or
      // ClassCastException is thrown.
      return new FragmentSponsorListBottomSheetBinding((FrameLayout) rootView, (FrameLayout) rootView, loader, sponsorRecycler, content, progress, sponsorList);
    }
    // Reached only through a break; the id is resolved to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
