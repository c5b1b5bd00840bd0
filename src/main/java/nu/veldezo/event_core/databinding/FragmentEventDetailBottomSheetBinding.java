// View binding for res/layout/fragment_event_detail_bottom_sheet.xml, in the form that the Android build tools write.
package nu.veldezo.event_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.mylaps.eventapp.tamarackottawaraceweekend.R;

/**
 * Holds the event detail sheet's views, twenty-seven children under a LinearLayout root; bind
 * finds them all and the constructor stores them.
 */
public final class FragmentEventDetailBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A separate LinearLayout found under the root, not the root itself.
   */
  @NonNull
  public final LinearLayout eventDetailContainer;

  @NonNull
  public final TextView expandEventName;

  @NonNull
  public final TextView sessionsTitle;

  /**
   * eventInfoRv and raceRv are only stored; the binding sets no adapter or layout manager on them.
   */
  @NonNull
  public final RecyclerView eventInfoRv;

  @NonNull
  public final RecyclerView raceRv;

  @NonNull
  public final MaterialButton registerBtn;

  @NonNull
  public final TextView eventName;

  @NonNull
  public final TextView eventSummary;

  /**
   * Typed as plain View, so any view class with this id passes; bind checks only that it exists.
   */
  @NonNull
  public final View eventBackdrop;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ImageView favoriteIcon;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView location;

  /**
   * Like the other View-typed fields (eventBackdrop, websiteDivider, infoDivider), any view class
   * is accepted here.
   */
  @NonNull
  public final View dateLocationSeparator;

  @NonNull
  public final TextView description;

  @NonNull
  public final MaterialButton readMoreButton;

  @NonNull
  public final ImageView sportIcon;

  @NonNull
  public final MaterialButton websiteButton;

  @NonNull
  public final View websiteDivider;

  @NonNull
  public final MaterialButton infoButton;

  @NonNull
  public final View infoDivider;

  @NonNull
  public final TextView participantCount;

  @NonNull
  public final ImageView finishedIcon;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final MaterialButton footerButton;

  /**
   * Public and check-free: it stores the twenty-eight arguments in the order bind passes them, so
   * a caller must keep that order exactly, since many neighbours share a type (name and date are
   * both TextView) and a swap still compiles.
   */
  public FragmentEventDetailBottomSheetBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout eventDetailContainer, @NonNull TextView expandEventName, @NonNull TextView sessionsTitle, @NonNull RecyclerView eventInfoRv, @NonNull RecyclerView raceRv, @NonNull MaterialButton registerBtn, @NonNull TextView eventName, @NonNull TextView eventSummary, @NonNull View eventBackdrop, @NonNull ImageView headerImage, @NonNull ImageView logo, @NonNull ImageView favoriteIcon, @NonNull TextView name, @NonNull TextView date, @NonNull TextView location, @NonNull View dateLocationSeparator, @NonNull TextView description, @NonNull MaterialButton readMoreButton, @NonNull ImageView sportIcon, @NonNull MaterialButton websiteButton, @NonNull View websiteDivider, @NonNull MaterialButton infoButton, @NonNull View infoDivider, @NonNull TextView participantCount, @NonNull ImageView finishedIcon, @NonNull TextView footerText, @NonNull MaterialButton footerButton) {
    this.rootView = rootView;
    this.eventDetailContainer = eventDetailContainer;
    this.expandEventName = expandEventName;
    this.sessionsTitle = sessionsTitle;
    this.eventInfoRv = eventInfoRv;
    this.raceRv = raceRv;
    this.registerBtn = registerBtn;
    this.eventName = eventName;
    this.eventSummary = eventSummary;
    this.eventBackdrop = eventBackdrop;
    this.headerImage = headerImage;
    this.logo = logo;
    this.favoriteIcon = favoriteIcon;
    this.name = name;
    this.date = date;
    this.location = location;
    this.dateLocationSeparator = dateLocationSeparator;
    this.description = description;
    this.readMoreButton = readMoreButton;
    this.sportIcon = sportIcon;
    this.websiteButton = websiteButton;
    this.websiteDivider = websiteDivider;
    this.infoButton = infoButton;
    this.infoDivider = infoDivider;
    this.participantCount = participantCount;
    this.finishedIcon = finishedIcon;
    this.footerText = footerText;
    this.footerButton = footerButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEventDetailBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller places getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventDetailBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false keeps root as the layout's own root; addView attaches it afterwards, and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_event_detail_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventDetailBottomSheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in field order; the first null one breaks out with id still set to it, so later
    // views are never searched.
    missingId: {
      id = R.id.eventDetailContainer;
      // findChildViewById walks the root's children in order and returns the first match, so if an
      // id occurs twice, the view under the earliest child wins; it returns null when rootView is
      // not a ViewGroup.
      LinearLayout eventDetailContainer = ViewBindings.findChildViewById(rootView, id);
      if (eventDetailContainer == null) {
        break missingId;
      }

      id = R.id.expandEventName;
      TextView expandEventName = ViewBindings.findChildViewById(rootView, id);
      if (expandEventName == null) {
        break missingId;
      }

      id = R.id.sessionsTitle;
      TextView sessionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (sessionsTitle == null) {
        break missingId;
      }

      id = R.id.eventInfoRv;
      RecyclerView eventInfoRv = ViewBindings.findChildViewById(rootView, id);
      if (eventInfoRv == null) {
        break missingId;
      }

      id = R.id.raceRv;
      RecyclerView raceRv = ViewBindings.findChildViewById(rootView, id);
      if (raceRv == null) {
        break missingId;
      }

      id = R.id.registerBtn;
      // A view with this id but of another class is not a null result: the assignment throws
      // ClassCastException instead of breaking out.
      MaterialButton registerBtn = ViewBindings.findChildViewById(rootView, id);
      if (registerBtn == null) {
        break missingId;
      }

      id = R.id.eventName;
      TextView eventName = ViewBindings.findChildViewById(rootView, id);
      if (eventName == null) {
        break missingId;
      }

      id = R.id.eventSummary;
      TextView eventSummary = ViewBindings.findChildViewById(rootView, id);
      if (eventSummary == null) {
        break missingId;
      }

      id = R.id.eventBackdrop;
      // The View type means no cast can fail for this lookup; only absence ends bind.
      View eventBackdrop = ViewBindings.findChildViewById(rootView, id);
      if (eventBackdrop == null) {
        break missingId;
      }

      id = R.id.headerImage;
      ImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.favoriteIcon;
      ImageView favoriteIcon = ViewBindings.findChildViewById(rootView, id);
      if (favoriteIcon == null) {
        break missingId;
      }

      // name, date and location are separate ids from eventName and eventSummary; each must exist
      // in the layout for bind to succeed.
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.location;
      TextView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.dateLocationSeparator;
      View dateLocationSeparator = ViewBindings.findChildViewById(rootView, id);
      if (dateLocationSeparator == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.readMoreButton;
      MaterialButton readMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (readMoreButton == null) {
        break missingId;
      }

      id = R.id.sportIcon;
      ImageView sportIcon = ViewBindings.findChildViewById(rootView, id);
      if (sportIcon == null) {
        break missingId;
      }

      // websiteButton and websiteDivider, like infoButton and infoDivider, are looked up
      // independently; a layout lacking either one of a pair still fails bind.
      id = R.id.websiteButton;
      MaterialButton websiteButton = ViewBindings.findChildViewById(rootView, id);
      if (websiteButton == null) {
        break missingId;
      }

      id = R.id.websiteDivider;
      View websiteDivider = ViewBindings.findChildViewById(rootView, id);
      if (websiteDivider == null) {
        break missingId;
      }

      id = R.id.infoButton;
      MaterialButton infoButton = ViewBindings.findChildViewById(rootView, id);
      if (infoButton == null) {
        break missingId;
      }

      id = R.id.infoDivider;
      View infoDivider = ViewBindings.findChildViewById(rootView, id);
      if (infoDivider == null) {
        break missingId;
      }

      id = R.id.participantCount;
      // The binding sets no text here, so the view shows what the layout gives it until a caller
      // changes it.
      TextView participantCount = ViewBindings.findChildViewById(rootView, id);
      if (participantCount == null) {
        break missingId;
      }

      id = R.id.finishedIcon;
      ImageView finishedIcon = ViewBindings.findChildViewById(rootView, id);
      if (finishedIcon == null) {
        break missingId;
      }

      id = R.id.footerText;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // Last of the twenty-seven lookups; reaching the return below means every field will be
      // non-null.
      id = R.id.footerButton;
      MaterialButton footerButton = ViewBindings.findChildViewById(rootView, id);
      if (footerButton == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's root is another
      // class, after all lookups succeeded.
      return new FragmentEventDetailBottomSheetBinding((LinearLayout) rootView, eventDetailContainer, expandEventName, sessionsTitle, eventInfoRv, raceRv, registerBtn, eventName, eventSummary, eventBackdrop, headerImage, logo, favoriteIcon, name, date, location, dateLocationSeparator, description, readMoreButton, sportIcon, websiteButton, websiteDivider, infoButton, infoDivider, participantCount, finishedIcon, footerText, footerButton);
    }
    // Reached only by break; e.g. a layout lacking footerText gives a message with footerText's
    // resource name, since id was set just before that lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
