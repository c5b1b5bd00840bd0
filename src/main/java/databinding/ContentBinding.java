package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBindings;
import app.databinding.ItemZenmeVexBinding;
import com.mylaps.eventapp.tamarackottawaraceweekend.R;

/**
 * One binding shared by several small layouts; {@link #kind} tells which layout it holds, and the
 * fields of views that a kind does not have stay null (the fields carry no nullness annotation, as in the
 * generated bindings, so that callers read them as platform types).
 * <ul>
 *   <li>5: filter range slider row (item_filter_range_slider): slider, titleContainer, titleTextView, valueTextView</li>
 *   <li>6: filter slider row (item_filter_slider): slider, titleContainer, titleTextView, valueTextView</li>
 *   <li>7: filter text input row (item_filter_text_input): clearIconImageView, editText, titleContainer, titleTextView</li>
 *   <li>8: settings toggle row (item_toggle_row): rowIcon, rowTitle, rowToggle, rowToggleAddition</li>
 *   <li>9: notification toggles (toggleContainer): the general updates row and the live tracking updates row, both kind 8</li>
 *   <li>10: participant statistic cell: divider, guide, statDescription, statValue</li>
 *   <li>11: social link row (item_contact_social_link): container (the root), divider, icon, title</li>
 * </ul>
 * The names under which the callers read a view (auxiliaryView, inputView, titleLayout, valueText,
 * accessoryView, primaryText, secondaryText ...) are filled for the kinds that have that view.
 */
public class ContentBinding extends ItemZenmeVexBinding {
  public static final int KIND_RANGE_SLIDER = 5;
  public static final int KIND_SLIDER = 6;
  public static final int KIND_TEXT_INPUT = 7;
  public static final int KIND_TOGGLE_ROW = 8;
  public static final int KIND_NOTIFICATION_TOGGLES = 9;
  public static final int KIND_STAT = 10;
  public static final int KIND_SOCIAL_LINK = 11;

  // Filter rows (kinds 5, 6, 7).
  /** Kinds 5 and 6: the title row; kind 7: the clear icon. */
  public final View auxiliaryView;
  /** Kinds 5 and 6: the slider; kind 7: the edit text. */
  public final View inputView;
  /** The title row (titleContainer). */
  public final View titleLayout;
  public final View slider;
  public final View valueTextView;
  /** The value text of the slider rows, under the name the slider listener reads. */
  public final View valueText;
  public final View editText;
  public final View clearIconImageView;

  // Toggle row (kind 8).
  public final ImageView rowIcon;
  public final TextView rowTitle;
  public final SwitchCompat rowToggle;
  public final View rowToggleAddition;

  // Notification toggles (kind 9).
  public final ContentBinding generalRow;
  public final ContentBinding liveTrackingRow;
  /** The live tracking updates row again, as the section's row that follows the live tracking feature. */
  public final ContentBinding row;

  /** Kinds 5, 6, 7, 8, 10 and 11: the root and the layout's four views, in the layout's id order. */
  public ContentBinding(@NonNull View root, @NonNull View a, @NonNull View b, @NonNull View c,
      @NonNull View d, int kind) {
    super(kind, root, namesOf(kind), viewsOf(kind, a, b, c, d));
    boolean slider = kind == KIND_RANGE_SLIDER || kind == KIND_SLIDER;
    boolean text = kind == KIND_TEXT_INPUT;
    boolean toggle = kind == KIND_TOGGLE_ROW;
    this.auxiliaryView = slider ? b : text ? a : null;
    this.inputView = slider ? a : text ? b : null;
    this.titleLayout = slider ? b : text ? c : null;
    this.slider = slider ? a : null;
    this.valueTextView = slider ? d : null;
    this.valueText = slider ? d : null;
    this.editText = text ? b : null;
    this.clearIconImageView = text ? a : null;
    this.rowIcon = toggle ? (ImageView) a : null;
    this.rowTitle = toggle ? (TextView) b : null;
    this.rowToggle = toggle ? (SwitchCompat) c : null;
    this.rowToggleAddition = toggle ? d : null;
    this.generalRow = null;
    this.liveTrackingRow = null;
    this.row = null;
  }

  /** Kind 9: the toggle container and its two toggle rows. */
  public ContentBinding(@NonNull View root, @NonNull ContentBinding generalRow,
      @NonNull ContentBinding liveTrackingRow, int kind) {
    super(kind, root, new String[0]);
    this.auxiliaryView = null;
    this.inputView = null;
    this.titleLayout = null;
    this.slider = null;
    this.valueTextView = null;
    this.valueText = null;
    this.editText = null;
    this.clearIconImageView = null;
    this.rowIcon = null;
    this.rowTitle = null;
    this.rowToggle = null;
    this.rowToggleAddition = null;
    this.generalRow = generalRow;
    this.liveTrackingRow = liveTrackingRow;
    this.row = liveTrackingRow;
  }

  /** Kind 8: a toggle row. */
  public ContentBinding(@NonNull View root, @NonNull ImageView rowIcon, @NonNull TextView rowTitle,
      @NonNull SwitchCompat rowToggle, @NonNull View rowToggleAddition) {
    this(root, rowIcon, rowTitle, rowToggle, rowToggleAddition, KIND_TOGGLE_ROW);
  }

  @NonNull
  private static String[] namesOf(int kind) {
    switch (kind) {
      case KIND_RANGE_SLIDER:
      case KIND_SLIDER:
        return new String[] {"titleContainer", "titleTextView"};
      case KIND_TEXT_INPUT:
        return new String[] {"titleContainer", "titleTextView"};
      case KIND_TOGGLE_ROW:
        return new String[] {"icon", "title", "switchView"};
      case KIND_SOCIAL_LINK:
        return new String[] {"container", "divider", "icon", "title"};
      case KIND_STAT:
        return new String[] {"divider", "guide", "statDescription", "statValue", "accessoryView",
            "primaryText", "secondaryText"};
      default:
        return new String[0];
    }
  }

  @NonNull
  private static View[] viewsOf(int kind, View a, View b, View c, View d) {
    switch (kind) {
      case KIND_RANGE_SLIDER:
      case KIND_SLIDER:
        return new View[] {b, c};
      case KIND_TEXT_INPUT:
        return new View[] {c, d};
      case KIND_TOGGLE_ROW:
        return new View[] {a, b, c};
      case KIND_SOCIAL_LINK:
        return new View[] {a, b, c, d};
      case KIND_STAT:
        // The divider is the accessory view that only cells after the first column show; the
        // description and the value are the primary and secondary texts.
        return new View[] {a, b, c, d, a, c, d};
      default:
        return new View[0];
    }
  }

  /** Inflates a toggle row (kind 8). */
  @NonNull
  public static ContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /** Inflates a toggle row (kind 8). */
  @NonNull
  public static ContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_toggle_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Inflates one social link row (kind 11) and appends it to parent. */
  @NonNull
  public static ContentBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    View root = inflater.inflate(R.layout.item_contact_social_link, parent, false);
    parent.addView(root);
    return bindSocialLink(root);
  }

  /** Binds a social link row (kind 11): the root RelativeLayout is the container. */
  @NonNull
  public static ContentBinding bindSocialLink(@NonNull View rootView) {
    int id;
    missingId: {
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ContentBinding(rootView, container, divider, icon, title, KIND_SOCIAL_LINK);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** Binds a toggle row (kind 8): rowIcon, rowTitle, rowToggle and rowToggleAddition. */
  @NonNull
  public static ContentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.rowIcon;
      ImageView rowIcon = ViewBindings.findChildViewById(rootView, id);
      if (rowIcon == null) {
        break missingId;
      }

      id = R.id.rowTitle;
      TextView rowTitle = ViewBindings.findChildViewById(rootView, id);
      if (rowTitle == null) {
        break missingId;
      }

      id = R.id.rowToggle;
      SwitchCompat rowToggle = ViewBindings.findChildViewById(rootView, id);
      if (rowToggle == null) {
        break missingId;
      }

      id = R.id.rowToggleAddition;
      View rowToggleAddition = ViewBindings.findChildViewById(rootView, id);
      if (rowToggleAddition == null) {
        break missingId;
      }

      return new ContentBinding(rootView, rowIcon, rowTitle, rowToggle, rowToggleAddition);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** Binds the notification toggles (kind 9): the container with generalUpdates and liveTrackingUpdates. */
  @NonNull
  public static ContentBinding bindNotificationToggles(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.generalUpdates;
      View generalUpdates = ViewBindings.findChildViewById(rootView, id);
      if (generalUpdates == null) {
        break missingId;
      }
      ContentBinding generalRow = bind(generalUpdates);

      id = R.id.liveTrackingUpdates;
      View liveTrackingUpdates = ViewBindings.findChildViewById(rootView, id);
      if (liveTrackingUpdates == null) {
        break missingId;
      }
      ContentBinding liveTrackingRow = bind(liveTrackingUpdates);

      return new ContentBinding((LinearLayout) rootView, generalRow, liveTrackingRow, KIND_NOTIFICATION_TOGGLES);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
