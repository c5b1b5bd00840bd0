// View binding for res/layout/fragment_ranking.xml, in the form that the Android build tools write.
package v00;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.AppBarLayout;
import com.mylaps.eventapp.tamarackottawaraceweekend.R;
import nu.veldezo.event_core.components.EventSwipeRefreshLayout;
import v00.RankingErrorBinding;
import v00.RankingParticipantHeaderBinding;

/**
 * Typed handles to the ranking screen: the app bar with back, search, filter and list-toggle
 * icons, a swipe-to-refresh list, a header list, a go-to-top card and a url text. The error view
 * and the participant header are themselves bindings.
 */
public final class RankingBinding implements ViewBinding {
  /**
   * A FrameLayout here, unlike the LinearLayout roots of the other bindings. getRoot() returns it
   * with that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView back;

  /**
   * Unlike bindings that expose their root as content, this content is a CoordinatorLayout found
   * by its own id inside the root.
   */
  @NonNull
  public final CoordinatorLayout content;

  /**
   * A nested binding, not a view. Its root is the view found under R.id.error, and its own fields
   * reach the views inside it.
   */
  @NonNull
  public final RankingErrorBinding error;

  @NonNull
  public final ImageView filters;

  @NonNull
  public final CardView goToTop;

  @NonNull
  public final ImageView goToTopIcon;

  @NonNull
  public final RecyclerView header;

  @NonNull
  public final LinearLayout headerContainer;

  @NonNull
  public final FrameLayout listContainer;

  @NonNull
  public final ImageView listToggle;

  /**
   * Also a nested binding, built from the view found under R.id.participantHeader.
   */
  @NonNull
  public final RankingParticipantHeaderBinding participantHeader;

  /**
   * Filled from the id ranking_list. The snake-case id becomes this camel-case field name.
   */
  @NonNull
  public final RecyclerView rankingList;

  @NonNull
  public final ImageView search;

  @NonNull
  public final EventSwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView url;

  /**
   * Private, so only bind builds an instance, and each of the sixteen views and bindings has
   * passed its null check there.
   */
  private RankingBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout appBarLayout, @NonNull ImageView back, @NonNull CoordinatorLayout content, @NonNull RankingErrorBinding error, @NonNull ImageView filters, @NonNull CardView goToTop, @NonNull ImageView goToTopIcon, @NonNull RecyclerView header, @NonNull LinearLayout headerContainer, @NonNull FrameLayout listContainer, @NonNull ImageView listToggle, @NonNull RankingParticipantHeaderBinding participantHeader, @NonNull RecyclerView rankingList, @NonNull ImageView search, @NonNull EventSwipeRefreshLayout swipeRefresh, @NonNull TextView url) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.back = back;
    this.content = content;
    this.error = error;
    this.filters = filters;
    this.goToTop = goToTop;
    this.goToTopIcon = goToTopIcon;
    this.header = header;
    this.headerContainer = headerContainer;
    this.listContainer = listContainer;
    this.listToggle = listToggle;
    this.participantHeader = participantHeader;
    this.rankingList = rankingList;
    this.search = search;
    this.swipeRefresh = swipeRefresh;
    this.url = url;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RankingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so the root gets fitting layout params. Attaching is left to the
    // flag below.
    View root = inflater.inflate(R.layout.fragment_ranking, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RankingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Sixteen lookups run in this order, each setting id before its search. The first null breaks
    // out so that the code after the block reports that id, and no later view is searched.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.content;
      CoordinatorLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.error;
      // Looked up as a plain View because it is the root of another layout. Its typed fields come
      // from the nested bind below.
      View error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }
      // If the nested layout lacks a view, RankingErrorBinding.bind throws its own exception
      // naming that inner view. That exception leaves this method directly, without the message
      // below.
      RankingErrorBinding binding_error = RankingErrorBinding.bind(error);

      id = R.id.filters;
      ImageView filters = ViewBindings.findChildViewById(rootView, id);
      if (filters == null) {
        break missingId;
      }

      id = R.id.goToTop;
      CardView goToTop = ViewBindings.findChildViewById(rootView, id);
      if (goToTop == null) {
        break missingId;
      }

      id = R.id.goToTopIcon;
      ImageView goToTopIcon = ViewBindings.findChildViewById(rootView, id);
      if (goToTopIcon == null) {
        break missingId;
      }

      id = R.id.header;
      RecyclerView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.headerContainer;
      LinearLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.listContainer;
      FrameLayout listContainer = ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }

      id = R.id.listToggle;
      ImageView listToggle = ViewBindings.findChildViewById(rootView, id);
      if (listToggle == null) {
        break missingId;
      }

      id = R.id.participantHeader;
      // A plain View as well, since it is handed whole to the participant header binding.
      View participantHeader = ViewBindings.findChildViewById(rootView, id);
      if (participantHeader == null) {
        break missingId;
      }
      // As with the error view, a view missing inside the participant header raises that binding's
      // exception, not this method's.
      RankingParticipantHeaderBinding binding_participantHeader = RankingParticipantHeaderBinding.bind(participantHeader);

      // The id here is ranking_list, while the field is rankingList. The message below would show
      // the snake-case name.
      id = R.id.ranking_list;
      RecyclerView rankingList = ViewBindings.findChildViewById(rootView, id);
      if (rankingList == null) {
        break missingId;
      }

      id = R.id.search;
      ImageView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      EventSwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.url;
      TextView url = ViewBindings.findChildViewById(rootView, id);
      if (url == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException instead of the
      // missing-view exception.
      return new RankingBinding((FrameLayout) rootView, appBarLayout, back, content, binding_error, filters, goToTop, goToTopIcon, header, headerContainer, listContainer, listToggle, binding_participantHeader, rankingList, search, swipeRefresh, url);
    }
    // Only reached through a break, so id is always the view whose lookup just returned null, and
    // getResourceName gives its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
