// View binding for res/layout/ixla_via.xml, in the form that the Android build tools write.
package v00;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.mylaps.eventapp.tamarackottawaraceweekend.R;

/**
 * Typed handles to the ixla_via layout: a close image, a photo, four text views for participant
 * name, race name, description and claim-my-bag, and a view-results button.
 */
public final class IxlaViaBinding implements ViewBinding {
  /**
   * Returned by getRoot(). This binding has no separate inset or content field for the root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final TextView participantName;

  @NonNull
  public final TextView raceName;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView claimMyBag;

  @NonNull
  public final MaterialButton viewResults;

  /**
   * Private, so bind is the only path to an instance, and every field has passed its null check
   * there.
   */
  private IxlaViaBinding(@NonNull LinearLayout rootView, @NonNull ImageView close, @NonNull ImageView photo,
      @NonNull TextView participantName, @NonNull TextView raceName, @NonNull TextView description,
      @NonNull TextView claimMyBag, @NonNull MaterialButton viewResults) {
    // Fields are assigned once and are final, so a binding keeps pointing at the views of the one
    // inflation it came from.
    this.rootView = rootView;
    this.close = close;
    this.photo = photo;
    this.participantName = participantName;
    this.raceName = raceName;
    this.description = description;
    this.claimMyBag = claimMyBag;
    this.viewResults = viewResults;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IxlaViaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IxlaViaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent but not attaching lets the root pick up layout params for that parent. The
    // addView below attaches it only when asked.
    View root = inflater.inflate(R.layout.ixla_via, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IxlaViaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step records its id before the search. A null breaks out with that id, so the thrown
    // message names the first missing view in this order, and the views after it are not searched.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.photo;
      ImageView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.participantName;
      TextView participantName = ViewBindings.findChildViewById(rootView, id);
      if (participantName == null) {
        break missingId;
      }

      id = R.id.raceName;
      TextView raceName = ViewBindings.findChildViewById(rootView, id);
      if (raceName == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // claimMyBag is bound as a TextView, not a button, so any click handling goes on a plain
      // text view.
      id = R.id.claimMyBag;
      TextView claimMyBag = ViewBindings.findChildViewById(rootView, id);
      if (claimMyBag == null) {
        break missingId;
      }

      id = R.id.viewResults;
      MaterialButton viewResults = ViewBindings.findChildViewById(rootView, id);
      if (viewResults == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, which throws ClassCastException for any other root
      // type.
      return new IxlaViaBinding((LinearLayout) rootView, close, photo, participantName, raceName, description,
          claimMyBag, viewResults);
    }
    // Converts the id left by the failed lookup into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
