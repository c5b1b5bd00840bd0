// View binding for res/layout/fragment_share_result.xml, in the form that the Android build tools write.
package nu.veldezo.event_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.button.MaterialButton;
import com.mylaps.eventapp.tamarackottawaraceweekend.R;

/**
 * References to the share-result screen's views plus a nested binding for the entry wrapper; bind
 * finds eight views under the root, hands the entryWrapper view to
 * FragmentShareResultEntryWrapperBinding.bind, and passes everything to the constructor.
 */
public final class FragmentShareResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ViewPager2 viewListPager;

  @NonNull
  public final MaterialButton btnBack;

  /**
   * Typed as plain View, so any view class with id topbar satisfies bind, and callers get only
   * View methods without a cast.
   */
  @NonNull
  public final View topbar;

  @NonNull
  public final MaterialButton btnShare;

  @NonNull
  public final ComposeView compose;

  @NonNull
  public final View cardwrapper;

  /**
   * Nested binding whose root is the view found by id entryWrapper, not a separate inflation; its
   * getRoot returns that same view.
   */
  @NonNull
  public final FragmentShareResultEntryWrapperBinding entryWrapper;

  /**
   * Only stores the references; bind calls it after every lookup and the nested bind have
   * succeeded.
   */
  public FragmentShareResultBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container, @NonNull ViewPager2 viewListPager, @NonNull MaterialButton btnBack, @NonNull View topbar, @NonNull MaterialButton btnShare, @NonNull ComposeView compose, @NonNull View cardwrapper, @NonNull FragmentShareResultEntryWrapperBinding entryWrapper) {
    this.rootView = rootView;
    this.container = container;
    this.viewListPager = viewListPager;
    this.btnBack = btnBack;
    this.topbar = topbar;
    this.btnShare = btnShare;
    this.compose = compose;
    this.cardwrapper = cardwrapper;
    this.entryWrapper = entryWrapper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShareResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a root with no parent layout params that is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShareResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root rather than parent, which is what
    // bind expects; attaching happens next only on request.
    View root = inflater.inflate(R.layout.fragment_share_result, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShareResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Any missing view breaks out to the single error path with id still set to it; lookups go
    // container, viewListPager, btnBack, topbar, btnShare, compose, cardwrapper, entryWrapper.
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.viewListPager;
      ViewPager2 viewListPager = ViewBindings.findChildViewById(rootView, id);
      if (viewListPager == null) {
        break missingId;
      }

      id = R.id.btnBack;
      MaterialButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.topbar;
      View topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.btnShare;
      MaterialButton btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.compose;
      ComposeView compose = ViewBindings.findChildViewById(rootView, id);
      if (compose == null) {
        break missingId;
      }

      id = R.id.cardwrapper;
      View cardwrapper = ViewBindings.findChildViewById(rootView, id);
      if (cardwrapper == null) {
        break missingId;
      }

      id = R.id.entryWrapper;
      // Looked up as a plain View because the nested binding does its own cast.
      View entryWrapper = ViewBindings.findChildViewById(rootView, id);
      if (entryWrapper == null) {
        break missingId;
      }
      // The nested bind casts entryWrapper to LinearLayout, so that view must be one or
      // ClassCastException is thrown; it runs only after all eight lookups succeeded.
      FragmentShareResultEntryWrapperBinding binding_entryWrapper = FragmentShareResultEntryWrapperBinding.bind(entryWrapper);

      // The outer root must also be a LinearLayout for this cast.
      return new FragmentShareResultBinding((LinearLayout) rootView, container, viewListPager, btnBack, topbar, btnShare, compose, cardwrapper, binding_entryWrapper);
    }
    // Reached only through a break; the message names the first view in lookup order that was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
