/*
 * Holds a filter date-range row's check mark, range text and an int kind tag. It has no inflate or
 * bind, so the caller finds the views and passes them in, and nothing checks them or the kind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** A date range row of the filter: the check mark and the range text (kind 0). */
public final class DateRangeItemBinding implements ViewBinding {
  public final int kind;
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final ImageView checkbox;
  @NonNull
  public final TextView rangeText;

  public DateRangeItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView checkbox,
      @NonNull TextView rangeText, int kind) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.rangeText = rangeText;
    this.kind = kind;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
