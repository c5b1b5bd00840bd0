/*
 * Builds the event detail sheet's binding from a root view that is already inflated. Each child is
 * fetched by its resource ID through ViewFinder.findChildViewById, checked for null and, where a
 * concrete type is needed, cast. A missing view stops the build with a NullPointerException that
 * names the resource. Some IDs are only checked, while the rest are passed, along with the root as
 * a FrameLayout, to the EventDetailBinding constructor. As an object of function type, it can be
 * passed wherever a (View) -> EventDetailBinding is expected, and it keeps no state between calls.
 */
package app.eventdetail

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentContainerView
import androidx.recyclerview.widget.RecyclerView
import app.databinding.EventDetailBinding
import app.view.ViewFinder
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import nu.veldezo.event_core.components.EventButton

/**
 * Holds no fields, so one instance can be shared by every caller.
 */
object BindEventDetailSheet : (View) -> EventDetailBinding {
  /**
   * Lookups run in the order of their ID names, so when several views are missing, the first one
   * in that order is the one reported; nothing is returned unless every lookup succeeds.
   */
  override fun invoke(view: View): EventDetailBinding {
    // There is no cast here: the bullet is kept as a plain View, so a view of any type with this
    // ID is accepted.
    val bullet = ViewFinder.findChildViewById(R.id.bullet, view) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.bullet)}")
    // Views that are only required to exist, not kept in the binding
    ViewFinder.findChildViewById(R.id.content, view) as ConstraintLayout? ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.content)}")
    // Casting to a nullable type lets a missing view fall through to the elvis and its
    // NullPointerException, while a view of another type makes the cast itself throw a
    // ClassCastException. For example, if R.id.date is absent, the message ends with the name that
    // getResourceName returns, in the form package:id/date.
    val date = ViewFinder.findChildViewById(R.id.date, view) as TextView? ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.date)}")
    val description = ViewFinder.findChildViewById(R.id.description, view) as TextView? ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.description)}")
    val favorite = ViewFinder.findChildViewById(R.id.favorite, view) as ImageView? ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.favorite)}")
    val flag = ViewFinder.findChildViewById(R.id.flag, view) as ImageView? ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.flag)}")
    // The divider is kept untyped, so the binding receives it as a View, whatever widget the
    // layout uses for it.
    val followingDivider = ViewFinder.findChildViewById(R.id.followingDivider, view) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.followingDivider)}")
    val followingHeader = ViewFinder.findChildViewById(R.id.followingHeader, view) as TextView? ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.followingHeader)}")
    // Both recycler views, this one and raceRecycler, are only looked up here; this code sets no
    // adapter or layout manager on them.
    val followingRecycler = ViewFinder.findChildViewById(R.id.followingRecycler, view) as RecyclerView? ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.followingRecycler)}")
    // footerButton must be the EventButton component from event_core, not a plain button, or the
    // cast fails.
    val footerButton = ViewFinder.findChildViewById(R.id.footerButton, view) as EventButton? ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.footerButton)}")
    val footerIcon = ViewFinder.findChildViewById(R.id.footerIcon, view) as ImageView? ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.footerIcon)}")
    // footerParticipantsAmount and footerText are both kept as TextViews, while the barrier before
    // footerText is only checked for presence and type.
    val footerParticipantsAmount = ViewFinder.findChildViewById(R.id.footerParticipantsAmount, view) as TextView? ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.footerParticipantsAmount)}")
    val footerText = ViewFinder.findChildViewById(R.id.footerText, view) as TextView? ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.footerText)}")
    ViewFinder.findChildViewById(R.id.footerTextStartBarrier, view) as Barrier? ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.footerTextStartBarrier)}")
    val image = ViewFinder.findChildViewById(R.id.image, view) as ImageView? ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.image)}")
    val location = ViewFinder.findChildViewById(R.id.location, view) as TextView? ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.location)}")
    val logo = ViewFinder.findChildViewById(R.id.logo, view) as ImageView? ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.logo)}")
    ViewFinder.findChildViewById(R.id.logoGuideEnd, view) as Guideline? ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.logoGuideEnd)}")
    ViewFinder.findChildViewById(R.id.mapCard, view) as CardView? ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.mapCard)}")
    // The map sits in a FragmentContainerView, and the binding holds only this container view.
    val mapContainer = ViewFinder.findChildViewById(R.id.mapContainer, view) as FragmentContainerView? ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.mapContainer)}")
    ViewFinder.findChildViewById(R.id.mapHeader, view) as TextView? ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.mapHeader)}")
    val raceDivider = ViewFinder.findChildViewById(R.id.raceDivider, view) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.raceDivider)}")
    val raceHeader = ViewFinder.findChildViewById(R.id.raceHeader, view) as TextView? ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.raceHeader)}")
    val raceRecycler = ViewFinder.findChildViewById(R.id.raceRecycler, view) as RecyclerView? ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.raceRecycler)}")
    val readMore = ViewFinder.findChildViewById(R.id.readMore, view) as TextView? ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.readMore)}")
    // registerButton and websiteButton are LinearLayouts rather than Button widgets, so the cast
    // is to LinearLayout.
    val registerButton = ViewFinder.findChildViewById(R.id.registerButton, view) as LinearLayout? ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.registerButton)}")
    val registerDivider = ViewFinder.findChildViewById(R.id.registerDivider, view) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.registerDivider)}")
    ViewFinder.findChildViewById(R.id.scrollView, view) as NestedScrollView? ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.scrollView)}")
    val share = ViewFinder.findChildViewById(R.id.share, view) as ImageView? ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.share)}")
    // showOnMapButton is typed as a TextView, so a Button or any other TextView subclass with this
    // ID also passes the cast.
    val showOnMapButton = ViewFinder.findChildViewById(R.id.showOnMapButton, view) as TextView? ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.showOnMapButton)}")
    // sportsContainer is kept together with sportsFlow, a ConstraintLayout Flow helper that
    // arranges the views it references inside its ConstraintLayout parent.
    val sportsContainer = ViewFinder.findChildViewById(R.id.sportsContainer, view) as ConstraintLayout? ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.sportsContainer)}")
    val sportsFlow = ViewFinder.findChildViewById(R.id.sportsFlow, view) as Flow? ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.sportsFlow)}")
    val title = ViewFinder.findChildViewById(R.id.title, view) as TextView? ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.title)}")
    val topDivider = ViewFinder.findChildViewById(R.id.topDivider, view) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.topDivider)}")
    val websiteButton = ViewFinder.findChildViewById(R.id.websiteButton, view) as LinearLayout? ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.websiteButton)}")
    val websiteDivider = ViewFinder.findChildViewById(R.id.websiteDivider, view) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.websiteDivider)}")
    // The arguments are positional, so their order must match the EventDetailBinding constructor.
    // The root cast throws a ClassCastException if the root is not a FrameLayout, and it is
    // checked only after every child was found.
    return EventDetailBinding(
      view as FrameLayout,
      bullet,
      date,
      description,
      favorite,
      flag,
      followingDivider,
      followingHeader,
      followingRecycler,
      footerButton,
      footerIcon,
      footerParticipantsAmount,
      footerText,
      image,
      location,
      logo,
      mapContainer,
      raceDivider,
      raceHeader,
      raceRecycler,
      readMore,
      registerButton,
      registerDivider,
      share,
      showOnMapButton,
      sportsContainer,
      sportsFlow,
      title,
      topDivider,
      websiteButton,
      websiteDivider,
    )
  }
}
