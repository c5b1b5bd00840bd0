// View binding for res/layout/fragment_faq_article_bottom_sheet.xml, in the form that the Android build tools write.
package nu.veldezo.event_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mylaps.eventapp.tamarackottawaraceweekend.R;

/**
 * Holds the views of fragment_faq_article_bottom_sheet: the root, exposed again as layoutRoot, and
 * one ProgressBar.
 */
public final class FragmentFaqArticleBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind takes it by casting the root, not by looking up an id.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  /**
   * The only view bind looks up by id, so it is the only possible cause of the missing-view error.
   */
  @NonNull
  public final ProgressBar length;

  /**
   * Private, unlike the constructors of the other bindings here, so instances come only from bind
   * or inflate.
   */
  private FragmentFaqArticleBottomSheetBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutRoot,
      @NonNull ProgressBar length) {
    this.rootView = rootView;
    this.layoutRoot = layoutRoot;
    this.length = length;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFaqArticleBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFaqArticleBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attaching happens below and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_faq_article_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFaqArticleBottomSheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Cast before any lookup, so a root of another class throws ClassCastException rather than
      // the missing-view error.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.length;
      ProgressBar length = ViewBindings.findChildViewById(rootView, id);
      if (length == null) {
        break missingId;
      }

      // rootView goes in twice, so getRoot() and layoutRoot return the same instance.
      return new FragmentFaqArticleBottomSheetBinding((LinearLayout) rootView, layoutRoot, length);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
