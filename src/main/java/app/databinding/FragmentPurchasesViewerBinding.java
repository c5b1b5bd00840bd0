// View binding for res/layout/fragment_purchases_viewer.xml, in the form that the Android build tools write.
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;
import com.mylaps.eventapp.tamarackottawaraceweekend.R;

/**
 * Holds the views of the purchases viewer layout: a linear root with two separate pagers, a close
 * button and a horizontal strip of pager indicators, each found by its own id.
 */
public final class FragmentPurchasesViewerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager purchasesViewPager;

  @NonNull
  public final ImageButton purchasesCloseButton;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final HorizontalScrollView pagerIndicators;

  /**
   * Public, so a caller can also build it from views it already holds; bind checks its views for
   * null before calling it, but this constructor itself checks nothing.
   */
  public FragmentPurchasesViewerBinding(@NonNull LinearLayout rootView, @NonNull ViewPager purchasesViewPager, @NonNull ImageButton purchasesCloseButton, @NonNull ViewPager pager, @NonNull HorizontalScrollView pagerIndicators) {
    this.rootView = rootView;
    this.purchasesViewPager = purchasesViewPager;
    this.purchasesCloseButton = purchasesCloseButton;
    this.pager = pager;
    this.pagerIndicators = pagerIndicators;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPurchasesViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPurchasesViewerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflation never attaches, so the returned view is the layout's own root; it is added to
    // parent only when asked, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_purchases_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPurchasesViewerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Any missing view jumps past the return to the error below, with id left at the identifier
    // that failed; views after it are not looked up.
    missingId: {
      id = R.id.purchasesViewPager;
      ViewPager purchasesViewPager = ViewBindings.findChildViewById(rootView, id);
      if (purchasesViewPager == null) {
        break missingId;
      }

      id = R.id.purchasesCloseButton;
      ImageButton purchasesCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (purchasesCloseButton == null) {
        break missingId;
      }

      // pager and purchasesViewPager are both ViewPagers under different ids, and each one is
      // required on its own.
      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.pagerIndicators;
      HorizontalScrollView pagerIndicators = ViewBindings.findChildViewById(rootView, id);
      if (pagerIndicators == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new FragmentPurchasesViewerBinding((LinearLayout) rootView, purchasesViewPager, purchasesCloseButton, pager, pagerIndicators);
    }
    // The failing id becomes its resource name for the message, thrown as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
