/*
 * Runs one of thirty bodies on each call, chosen by kind with target as the value that body works
 * on. The bodies cover UI callbacks that pass clicks and selections from list holders and
 * adapters, a recomposer shutdown handler, a drag step for a list scroll state, a pager drag that
 * picks a target page, serial descriptor setup, string rendering for collections and maps that
 * contain themselves, and five database reads. The constructor fixes kind and target once. On each
 * call, invoke casts target and arg to the types that kind expects, so a wrong pair throws a
 * ClassCastException only when the call happens. Kinds 23 to 27 take a DbConnection as arg,
 * prepare one SELECT, map its columns into model objects through the DAO held as target, and close
 * the statement in a finally block.
 */
package app.dao

import analytics.TrackedEvent
import analyticsparams.EventContext
import android.view.View
import android.widget.ImageView
import androidx.compose.runtime.Recomposer.State
import animation.LayerOffsets
import com.google.android.gms.maps.model.Marker
import conditions.ValueFilter
import converters.JsonConverters
import coroutines.Cancellations
import countries.CountryCodes
import daos.EventFilterDao
import daos.EventsOverviewDao
import daos.FollowedParticipantDao
import daos.SponsorCategoryDao
import daos.TimelineDao
import db.DbConnection
import db.DbStatement
import dbutil.StatementColumns
import descriptorbuilders.DescriptorBuilders
import descriptors.ClassDescriptorBuilder
import descriptors.Descriptor
import descriptors.SerialKinds
import diagnostics.Diagnostics
import entities.EventFilterEntity
import entries.StateEntry
import eventfilter.ChoiceAdapter
import eventfilter.ChoiceCallback
import app.filter.binding.DateRangeAdapter
import flags.FlaggedValue
import forwarding.ValueForwarder
import genders.GenderCodes
import graphics.LayerScope
import imageloading.LoadState
import imageloading.LoadSuccess
import imaging.ImageSource
import jsontypes.TypeFactory
import jsonutil.AnnotationSets
import layout.DragContext
import listitems.ShortcutItemHolder
import listitems.SponsorItemHolder
import maps.MapNodeRegistry
import maps.MarkerElement
import nu.veldezo.event_core.components.EventProfileStateButton
import nu.veldezo.event_core.components.RoleToggle
import nu.veldezo.event_core.data.model.AppAppearance
import nu.veldezo.event_core.data.model.CountryCount
import nu.veldezo.event_core.data.model.EventCategoryCollection
import nu.veldezo.event_core.data.model.EventFilterRadius
import nu.veldezo.event_core.data.model.EventsOverview
import nu.veldezo.event_core.data.model.ListShortcut
import nu.veldezo.event_core.data.model.ListUpdate
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.ProfileRole
import nu.veldezo.event_core.data.model.RaceState
import nu.veldezo.event_core.data.model.Sponsor
import nu.veldezo.event_core.data.model.SponsorCategory
import nu.veldezo.event_core.data.model.SportCount
import nu.veldezo.event_core.data.model.Timeline
import nu.veldezo.event_core.data.model.TimelineHeaderComponent
import nu.veldezo.event_core.feature.events_filter_map.filter.DateRange
import nu.veldezo.event_core.feature.onboarding.role.OnboardingRoleFragment
import nu.veldezo.event_core.feature.settings.appearance.SettingsAppearanceFragment
import nu.veldezo.shared.data.model.Pagination
import pager.PagerDragHandler
import paging.IndexedSource
import primitives.StringDescriptor
import rounding.Rounding
import scrolling.ListScrollState
import scrolling.MeasuredLayout
import search.SearchFieldHolder
import selection.OptionItem
import selection.OptionsAdapter
import serialization.PolymorphicBase
import transitions.TransitionHandle
import transitions.TransitionPair

/**
 * One function object shared by several callbacks; [kind] selects the body that runs and
 * [target] holds the value that body works on.
 */
class DaoQueryDispatcher(
    val kind: Int,
    val target: Any?,
) : (Any?) -> Any? {

  /**
   * Builds a dispatcher fixed to kind 18, so every call runs the pager drag branch with the given
   * handler as target.
   */
  constructor(handler: PagerDragHandler, context: DragContext) : this(18, handler)

  /**
   * Callback branches return Unit and the others return the value they compute. Every cast on
   * target or arg requires the caller to pass exactly the type that kind expects, otherwise the
   * call throws before any work is done.
   */
  override operator fun invoke(arg: Any?): Any? {
    return when (kind) {
      // Hands arg to the sink held as target without checking or changing it.
      0 -> {
        (target as ValueSink).accept(arg)
        Unit
      }
      1 -> {
        val recomposer = target as RecomposerCore
        // A null cause is allowed, and the cancellation built from it then carries no cause.
        val cause = arg as Throwable?
        val cancellation = Cancellations.create("Recomposer effect job completed", cause)
        // The runner job, the state flow and the close cause are read and written under stateLock,
        // so they change together and other holders of the lock never see them half updated.
        synchronized(recomposer.stateLock) {
          val job = recomposer.runnerJob
          // With a live runner job, shutdown goes through ShuttingDown: the job is cancelled,
          // pending work is dropped, and a completion handler is attached to the job for the
          // remaining steps.
          if (job != null) {
            recomposer.stateFlow.setState(State.ShuttingDown)
            job.cancelWith(cancellation)
            recomposer.pendingWork = null
            job.onCompletion(androidx.compose.foundation.text.selection.w1_2(29, recomposer, cause))
          } else {
            // Without a runner job there is nothing to wait for, so the cancellation is kept as
            // the close cause and the state goes straight to ShutDown.
            recomposer.closeCause = cancellation
            recomposer.stateFlow.setState(State.ShutDown)
          }
        }
        Unit
      }
      2 -> {
        val forwarder = target as ValueForwarder
        // Only FlaggedValue instances get flag value 4 added before forwarding. Any other value,
        // including null, is forwarded unchanged.
        if (arg is FlaggedValue) {
          arg.addFlags(4)
        }
        forwarder.forward(arg)
        Unit
      }
      3 -> {
        val holder = target as SponsorItemHolder
        val sponsor = arg as Sponsor
        // Passes the tapped sponsor to the holder's click callback. arg must be a Sponsor or the
        // cast throws.
        holder.onSponsorClick.invoke(sponsor)
        Unit
      }
      4 -> {
        val holder = target as ShortcutItemHolder
        val shortcut = arg as ListShortcut
        // Passes the tapped shortcut to the holder's click callback. arg must be a ListShortcut.
        holder.onShortcutClick.invoke(shortcut)
        Unit
      }
      5 -> {
        val update = target as ListUpdate.ParticipantFinished
        val button = arg as EventProfileStateButton
        // The finished update's profile state is applied first and the loading indicator is
        // cleared after, so the button shows the final state once loading ends.
        button.setProfileState(update.profileState)
        button.setLoading(false)
        Unit
      }
      6 -> {
        val pair = target as TransitionPair
        val entry = arg as StateEntry
        // The primary element is made active and the secondary enabled before the handle that
        // pairs the entry with this pair is returned as the result.
        pair.primary.setActive(true)
        pair.secondary.setEnabled(true)
        TransitionHandle(entry, pair)
      }
      7 -> {
        val source = target as IndexedSource
        // Looks up the item for a possibly null index in the source's own item list and returns
        // it.
        source.itemAt(arg as Int?, source.items)
      }
      8 -> {
        val state = target as ListScrollState
        // The incoming drag is negated into a scroll delta. The branch returns the consumed amount
        // negated back, so the caller gets it in the sign of its own drag.
        var delta = -(arg as Float)
        var consumed = 0f
        // Scrolling is refused, and 0 is returned, when the delta points forward but the list
        // cannot scroll forward, or points backward but it cannot scroll backward. A delta of
        // exactly 0 passes this check.
        if ((!(delta < 0f) || state.canScrollForward()) && (!(delta > 0f) || state.canScrollBackward())) {
          // Pending scroll of more than half a pixel at the start of a drag is reported as a
          // diagnostic, but the drag still goes on.
          if (!(Math.abs(state.scrollToBeConsumed) <= 0.5f)) {
            Diagnostics.reportError("entered drag with non-zero pending scroll")
          }
          state.scrollStarted = true
          // Sub-pixel amounts build up here across calls. For example, 0.3 and then 0.3 reaches
          // 0.6, which crosses the 0.5 threshold and leads to a layout shift.
          state.scrollToBeConsumed += delta
          if (Math.abs(state.scrollToBeConsumed) > 0.5f) {
            val pending = state.scrollToBeConsumed
            // The pending amount is rounded to whole pixels for the shift. A pending value of 2.6
            // shifts the layout by 3.
            val rounded = Math.round(pending)
            // First tries to shift the current measured layout by the rounded amount. A null
            // result means a shift is not possible and the remeasure path below runs instead. The
            // second argument is the negation of isLookahead.
            var shifted: MeasuredLayout? =
                (state.layoutInfoState.value as MeasuredLayout).shiftedBy(rounded, !state.isLookahead)
            if (shifted != null) {
              val approach = state.approachLayoutInfo
              // When an approach layout exists, it must shift by the same amount. If it cannot,
              // the main shift is dropped as well, so the two layouts never go out of step.
              if (approach != null) {
                val shiftedApproach = approach.shiftedBy(rounded, true)
                if (shiftedApproach != null) {
                  state.approachLayoutInfo = shiftedApproach
                } else {
                  shifted = null
                }
              }
            }
            if (shifted != null) {
              // Applies the shifted layout and then sets the measurement trigger, so readers of
              // that value see that a new measurement was applied.
              state.applyMeasureResult(shifted, state.isLookahead, true)
              state.measurementTrigger.value = Unit
              // Reports as scrolled the pending amount from before the apply minus what still
              // remains after it.
              state.notifyScrolled(pending - state.scrollToBeConsumed, shifted)
            } else {
              // When no shift was possible, the remeasurement object is used, if there is one, and
              // the report uses the current layout info.
              state.remeasurement?.l()
              state.notifyScrolled(pending - state.scrollToBeConsumed, state.currentLayoutInfo())
            }
          }
          // A remainder of more than half a pixel is taken out of the delta and cleared. Only the
          // applied part then counts as consumed: a delta of 10 with 1 left over gives 9.
          if (!(Math.abs(state.scrollToBeConsumed) <= 0.5f)) {
            delta -= state.scrollToBeConsumed
            state.scrollToBeConsumed = 0f
          }
          consumed = delta
        }
        -consumed
      }
      9 -> {
        val fragment = target as SettingsAppearanceFragment
        val appearance = arg as AppAppearance
        // Shows the name resource of the chosen appearance in the settings value text.
        fragment.binding.appearanceValueText.setText(appearance.nameRes)
        Unit
      }
      10 -> {
        val offsets = target as LayerOffsets
        val scope = arg as LayerScope
        // Copies the alpha of the offsets onto the layer scope.
        scope.applyAlpha(offsets.alpha)
        // The layer is moved up by 20 density-scaled units from the stored translation. At density
        // 2 with a stored translation of 0, the layer sits at -40.
        scope.applyTranslationY(offsets.translationY - scope.densityValue() * 20)
        Unit
      }
      11 -> {
        val serializer = target as PolymorphicBase
        val builder = arg as ClassDescriptorBuilder
        // The descriptor gets two elements in this order: a string named type, then a contextual
        // descriptor named value whose name includes the display name of the serializer's base
        // class.
        ClassDescriptorBuilder.addElement(builder, "type", StringDescriptor.descriptor)
        ClassDescriptorBuilder.addElement(builder, "value",
            DescriptorBuilders.build("kotlinx.serialization.Polymorphic<" + serializer.baseClass.displayName() + ">",
                SerialKinds.contextual, emptyArray<Descriptor>()))
        Unit
      }
      12 -> {
        val adapter = target as OptionsAdapter
        val index = arg as Int
        // Resolves the selected position to its OptionItem and passes only that item's value to
        // the selection callback.
        adapter.onItemSelected.invoke((adapter.itemAt(index) as OptionItem).value)
        Unit
      }
      // Kinds 13 and 14 ignore arg and pass target to the same helper with a different first
      // argument.
      13 -> androidx.compose.material3.t1_2(3, target)
      14 -> androidx.compose.material3.t1_2(5, target)
      15 -> {
        // A null filter accepts everything, so this branch returns true for any arg when target is
        // null.
        val filter = target as ValueFilter?
        if (filter != null) filter.accepts(arg) else true
      }
      16 -> {
        val adapter = target as DateRangeAdapter
        val index = arg as Int
        // Tapping the range that is already selected sends null, which clears the selection. Any
        // other range, including a null entry in the list, is sent as it is.
        val range = adapter.ranges[index] as DateRange?
        adapter.onRangeSelected.invoke(if (range == adapter.selectedRange) null else range)
        Unit
      }
      17 -> {
        val adapter = target as ChoiceAdapter
        val index = arg as Int
        (adapter.onChoiceSelected as ChoiceCallback).invoke(adapter.choices[index])
        Unit
      }
      18 -> {
        val handler = target as PagerDragHandler
        val dragged = arg as Float
        val state = handler.pagerState
        // Turns the drag distance into whole pages. With a page size of 1000 px, a 1600 px drag
        // rounds to 2 pages. A page size of 0 gives 0 pages instead of dividing.
        val pageDelta = Rounding.roundToInt(if (state.pageSizePx() != 0) dragged / state.pageSizePx() else 0f)
        // The new page is the current page plus the page delta, passed through coercePage before
        // it becomes the target page.
        val page = state.coercePage((state.scrollPosition.currentPageHolder as PageIndexHolder).currentPage() + pageDelta)
        state.targetPage.setPage(page)
        Unit
      }
      19 -> {
        val source = target as ImageSource?
        var state = arg as LoadState
        // Only successful loads are rebuilt, with their content replaced by the target source.
        // Other states, or any state when the source is null, are returned unchanged.
        if (state is LoadSuccess) {
          if (source != null) {
            state = LoadSuccess(source)
          }
        }
        state
      }
      20 -> {
        val registry = target as MapNodeRegistry
        val marker = arg as Marker
        // Returns the first registered node that is a MarkerElement wrapping an equal marker, or
        // null when none matches.
        registry.nodes.firstOrNull { it is MarkerElement && it.marker.equals(marker) } as MarkerElement?
      }
      // Renders one collection element. When the collection contains itself, a placeholder is
      // written instead of calling toString on itself again.
      21 -> if (arg === target) "(this Collection)" else arg.toString()
      22 -> {
        val map = target
        val entry = arg as Map.Entry<*, *>
        val builder = StringBuilder()
        val key = entry.key
        // Key and value are each compared by identity with the map itself, so a map that contains
        // itself prints a placeholder instead of calling toString on itself. An entry from a to
        // the map prints as a=(this Map).
        val withKey = builder.append(if (key === map) "(this Map)" else key.toString()).append('=')
        val value = entry.value
        withKey.append(if (value !== map) value.toString() else "(this Map)").toString()
      }
      // Kinds 23 to 27 read from the database on the connection passed as arg, with target as the
      // DAO whose converters decode the stored values.
      23 -> queryEventFilter(arg)
      24 -> queryEventsOverview(arg)
      25 -> queryFollowingParticipants(arg)
      26 -> querySponsorCategories(arg)
      27 -> queryTimeline(arg)
      28 -> {
        val holder = target as SearchFieldHolder
        val text = arg as String
        val iconImageView: View = holder.binding.iconImageView as ImageView
        // The search icon is visible only while the text is empty and the clear icon only while it
        // is not, so exactly one of the two is shown at any time.
        iconImageView.setVisibility(if (text.length == 0) View.VISIBLE else View.GONE)
        val clearIconImageView: View = holder.binding.clearIconImageView
        clearIconImageView.setVisibility(if (text.length > 0) View.VISIBLE else View.GONE)
        Unit
      }
      else -> {
        // Every kind not matched above, including any value over 28, lands here. It expects an
        // onboarding fragment as target and a nullable role as arg.
        val fragment = target as OnboardingRoleFragment
        val role = arg as ProfileRole?
        when (role) {
          ProfileRole.PARTICIPANT -> {
            val participantToggle = fragment.binding.roleToggles.participantToggle as RoleToggle
            // All roles are unchecked before the chosen toggle is checked, so at most one role
            // toggle stays selected.
            fragment.uncheckRoles()
            participantToggle.setChecked(true)
          }
          ProfileRole.SUPPORTER -> {
            val supporterToggle = fragment.binding.roleToggles.supporterToggle as RoleToggle
            fragment.uncheckRoles()
            supporterToggle.setChecked(true)
          }
          ProfileRole.VOLUNTEER -> {
            val volunteerToggle = fragment.binding.roleToggles.volunteerToggle as RoleToggle
            fragment.uncheckRoles()
            volunteerToggle.setChecked(true)
          }
          // A null role only clears every toggle and checks none.
          null -> fragment.uncheckRoles()
        }
        // Continue is enabled only while a role is selected.
        fragment.binding.continueButton.setEnabled(role != null)
        if (role != null) {
          val analytics = fragment.viewModel.analytics
          val eventName = when (role) {
            ProfileRole.PARTICIPANT -> "role_selection_click_role_participant"
            ProfileRole.SUPPORTER -> "role_selection_click_role_supporter"
            // The volunteer role is tracked under the organizer event name.
            ProfileRole.VOLUNTEER -> "role_selection_click_role_organizer"
          }
          // Analytics are sent only for a non-null role, with an event context of a null Long and
          // 3.
          analytics.tracker.track(TrackedEvent(eventName, EventContext(null as Long?, 3)))
        }
        Unit
      }
    }
  }

  /**
   * Reads the one saved event filter row, or returns null when the table is empty. Every column
   * index is looked up by name before stepping, so a missing column throws before any row is read.
   * Nullable columns are decoded through the DAO's converters or its JSON parser, and a null
   * column gives a null field without parsing.
   */
  private fun queryEventFilter(arg: Any?): Any? {
    val dao = target as EventFilterDao
    val _connection: DbConnection = arg as DbConnection
    val _sql: String = "SELECT * FROM event_filter LIMIT 1"
    val _stmt: DbStatement = _connection.prepare(_sql)
    // The finally block closes the statement on a normal return and when decoding throws.
    try {
      val _columnIndexOfId: Int = StatementColumns.indexOrThrow(_stmt, "id")
      val _columnIndexOfQuery: Int = StatementColumns.indexOrThrow(_stmt, "query")
      val _columnIndexOfSport: Int = StatementColumns.indexOrThrow(_stmt, "sport")
      val _columnIndexOfDate: Int = StatementColumns.indexOrThrow(_stmt, "date")
      val _columnIndexOfDateAfter: Int = StatementColumns.indexOrThrow(_stmt, "date_after")
      val _columnIndexOfCountry: Int = StatementColumns.indexOrThrow(_stmt, "country")
      val _columnIndexOfDistance: Int = StatementColumns.indexOrThrow(_stmt, "distance")
      val _columnIndexOfState: Int = StatementColumns.indexOrThrow(_stmt, "state")
      val _columnIndexOfRadius: Int = StatementColumns.indexOrThrow(_stmt, "radius")
      val _columnIndexOfSortBy: Int = StatementColumns.indexOrThrow(_stmt, "sort_by")
      val _columnIndexOfSortDesc: Int = StatementColumns.indexOrThrow(_stmt, "sort_desc")
      val _result: EventFilterEntity?
      if (_stmt.step()) {
        // The id is stored as a long and narrowed to Int. Values outside the Int range keep only
        // their low 32 bits.
        val _tmpId: Int = _stmt.getLong(_columnIndexOfId).toInt()
        val _tmpQuery: String? = if (_stmt.isNull(_columnIndexOfQuery)) null else _stmt.getText(_columnIndexOfQuery)
        val _tmp: String? = if (_stmt.isNull(_columnIndexOfSport)) null else _stmt.getText(_columnIndexOfSport)
        val _tmpSport = dao.converters().toSports(_tmp)
        val _tmp_1: String?
        if (_stmt.isNull(_columnIndexOfDate)) {
          _tmp_1 = null
        } else {
          _tmp_1 = _stmt.getText(_columnIndexOfDate)
        }
        val _dateConverters: JsonConverters = dao.converters()
        val _tmpDate: DateRange?
        if (_tmp_1 != null) {
          // The date column holds JSON for a DateRange. Null text skips parsing and gives a null
          // date.
          _tmpDate = _dateConverters.jsonParser.adapter(DateRange::class.java).parse(_tmp_1) as DateRange?
        } else {
          _tmpDate = null
        }
        val _tmp_2: String? = if (_stmt.isNull(_columnIndexOfDateAfter)) null else _stmt.getText(_columnIndexOfDateAfter)
        // date_after goes through the converters' date-time conversion, and a null column is
        // passed to it as null.
        val _tmpDateAfter = dao.converters().toZonedDateTime(_tmp_2)
        val _tmp_3: String?
        if (_stmt.isNull(_columnIndexOfCountry)) {
          _tmp_3 = null
        } else {
          _tmp_3 = _stmt.getText(_columnIndexOfCountry)
        }
        // Reading the lazy value initialises the country parser before it is used.
        dao.countryParser.value
        // The country is looked up by its stored code. A null column gives a null country without
        // a lookup.
        val _tmpCountry = if (_tmp_3 != null) CountryCodes.fromCode(_tmp_3) else null
        val _tmp_4: String?
        if (_stmt.isNull(_columnIndexOfDistance)) {
          _tmp_4 = null
        } else {
          _tmp_4 = _stmt.getText(_columnIndexOfDistance)
        }
        val _distanceConverters: JsonConverters = dao.converters()
        // Builds the List of boxed Integer type so the JSON parser can decode the distance array,
        // which is stored as JSON text.
        val _distanceType = TypeFactory.parameterized(List::class.java, Int::class.javaObjectType)
        val _tmpDistance: List<Int>? = if (_tmp_4 != null) _distanceConverters.jsonParser.adapterForType(_distanceType, AnnotationSets.none, null).parse(_tmp_4) as List<Int>? else null
        val _tmp_5: String?
        if (_stmt.isNull(_columnIndexOfState)) {
          _tmp_5 = null
        } else {
          _tmp_5 = _stmt.getText(_columnIndexOfState)
        }
        val _stateConverters: JsonConverters = dao.converters()
        val _stateType = TypeFactory.parameterized(List::class.java, RaceState::class.java)
        // The state column decodes as a JSON list of RaceState values, and a null column gives a
        // null list.
        val _tmpState: List<RaceState>? = if (_tmp_5 != null) _stateConverters.jsonParser.adapterForType(_stateType, AnnotationSets.none, null).parse(_tmp_5) as List<RaceState>? else null
        val _tmp_6: String?
        if (_stmt.isNull(_columnIndexOfRadius)) {
          _tmp_6 = null
        } else {
          _tmp_6 = _stmt.getText(_columnIndexOfRadius)
        }
        val _radiusConverters: JsonConverters = dao.converters()
        val _tmpRadius: EventFilterRadius?
        if (_tmp_6 != null) {
          // Radius is one JSON object decoded as EventFilterRadius.
          _tmpRadius = _radiusConverters.jsonParser.adapter(EventFilterRadius::class.java).parse(_tmp_6) as EventFilterRadius?
        } else {
          _tmpRadius = null
        }
        val _tmp_7: String? = if (_stmt.isNull(_columnIndexOfSortBy)) null else _stmt.getText(_columnIndexOfSortBy)
        // sort_by is decoded by the converters' sort option conversion, and a null column is
        // passed to it as null.
        val _tmpSortBy = dao.converters().toSortOptions(_tmp_7)
        val _tmp_8: Int?
        if (_stmt.isNull(_columnIndexOfSortDesc)) {
          _tmp_8 = null
        } else {
          _tmp_8 = _stmt.getLong(_columnIndexOfSortDesc).toInt()
        }
        // sort_desc is stored as an integer. 0 gives false, any other value such as 1 or 2 gives
        // true, and a null column stays null.
        val _tmpSortDesc: Boolean? = _tmp_8?.let { it != 0 }
        _result = EventFilterEntity(_tmpId,_tmpQuery,_tmpSport,_tmpDate,_tmpDateAfter,_tmpCountry,_tmpDistance,_tmpState,_tmpRadius,_tmpSortBy,_tmpSortDesc)
      } else {
        _result = null
      }
      return _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Reads the events overview row whose id is -1, or returns null when that row is absent. Every
   * decoded column is required here: when a column is null, or its JSON decodes to null, error
   * throws an IllegalStateException that names the expected type.
   */
  private fun queryEventsOverview(arg: Any?): Any? {
    val dao = target as EventsOverviewDao
    val _connection: DbConnection = arg as DbConnection
    val _sql: String = "SELECT * FROM events_overview WHERE id=-1 LIMIT 1"
    val _stmt: DbStatement = _connection.prepare(_sql)
    try {
      val _columnIndexOfId: Int = StatementColumns.indexOrThrow(_stmt, "id")
      val _columnIndexOfSports: Int = StatementColumns.indexOrThrow(_stmt, "sports")
      val _columnIndexOfToday: Int = StatementColumns.indexOrThrow(_stmt, "today")
      val _columnIndexOfUpcoming: Int = StatementColumns.indexOrThrow(_stmt, "upcoming")
      val _columnIndexOfFinished: Int = StatementColumns.indexOrThrow(_stmt, "finished")
      val _columnIndexOfCountries: Int = StatementColumns.indexOrThrow(_stmt, "countries")
      val _result: EventsOverview?
      if (_stmt.step()) {
        val _tmpId: Int = _stmt.getLong(_columnIndexOfId).toInt()
        val _tmp: String?
        if (_stmt.isNull(_columnIndexOfSports)) {
          _tmp = null
        } else {
          _tmp = _stmt.getText(_columnIndexOfSports)
        }
        val _sportsConverters: JsonConverters = dao.converters()
        val _sportsType = TypeFactory.parameterized(List::class.java, SportCount::class.java)
        val _tmpSportsList: List<SportCount>? = if (_tmp != null) _sportsConverters.jsonParser.adapterForType(_sportsType, AnnotationSets.none, null).parse(_tmp) as List<SportCount>? else null
        // Throws when the sports column was null or its JSON decoded to null, so an EventsOverview
        // never holds a null sports list.
        val _tmpSports: List<SportCount> = _tmpSportsList ?: error("Expected NON-NULL 'kotlin.collections.List<nu.veldezo.event_core.`data`.model.SportCount>', but it was NULL.")
        val _tmp_1: String?
        if (_stmt.isNull(_columnIndexOfToday)) {
          _tmp_1 = null
        } else {
          _tmp_1 = _stmt.getText(_columnIndexOfToday)
        }
        val _todayConverters: JsonConverters = dao.converters()
        val _tmpTodayValue: EventCategoryCollection? = if (_tmp_1 != null) _todayConverters.jsonParser.adapter(EventCategoryCollection::class.java).parse(_tmp_1) as EventCategoryCollection? else null
        val _tmpToday: EventCategoryCollection = _tmpTodayValue ?: error("Expected NON-NULL 'nu.veldezo.event_core.`data`.model.EventCategoryCollection', but it was NULL.")
        val _tmp_2: String?
        if (_stmt.isNull(_columnIndexOfUpcoming)) {
          _tmp_2 = null
        } else {
          _tmp_2 = _stmt.getText(_columnIndexOfUpcoming)
        }
        val _upcomingConverters: JsonConverters = dao.converters()
        // Today, upcoming and finished use the same EventCategoryCollection adapter and the same
        // non-null rule.
        val _tmpUpcomingValue: EventCategoryCollection? = if (_tmp_2 != null) _upcomingConverters.jsonParser.adapter(EventCategoryCollection::class.java).parse(_tmp_2) as EventCategoryCollection? else null
        val _tmpUpcoming: EventCategoryCollection = _tmpUpcomingValue ?: error("Expected NON-NULL 'nu.veldezo.event_core.`data`.model.EventCategoryCollection', but it was NULL.")
        val _tmp_3: String?
        if (_stmt.isNull(_columnIndexOfFinished)) {
          _tmp_3 = null
        } else {
          _tmp_3 = _stmt.getText(_columnIndexOfFinished)
        }
        val _finishedConverters: JsonConverters = dao.converters()
        val _tmpFinishedValue: EventCategoryCollection? = if (_tmp_3 != null) _finishedConverters.jsonParser.adapter(EventCategoryCollection::class.java).parse(_tmp_3) as EventCategoryCollection? else null
        val _tmpFinished: EventCategoryCollection = _tmpFinishedValue ?: error("Expected NON-NULL 'nu.veldezo.event_core.`data`.model.EventCategoryCollection', but it was NULL.")
        val _tmp_4: String?
        if (_stmt.isNull(_columnIndexOfCountries)) {
          _tmp_4 = null
        } else {
          _tmp_4 = _stmt.getText(_columnIndexOfCountries)
        }
        val _countriesConverters: JsonConverters = dao.converters()
        val _countriesType = TypeFactory.parameterized(List::class.java, CountryCount::class.java)
        val _tmpCountriesList: List<CountryCount>? = if (_tmp_4 != null) _countriesConverters.jsonParser.adapterForType(_countriesType, AnnotationSets.none, null).parse(_tmp_4) as List<CountryCount>? else null
        // Countries must decode to a non-null list of CountryCount, just like sports.
        val _tmpCountries: List<CountryCount> = _tmpCountriesList ?: error("Expected NON-NULL 'kotlin.collections.List<nu.veldezo.event_core.`data`.model.CountryCount>', but it was NULL.")
        _result = EventsOverview(_tmpId,_tmpSports,_tmpToday,_tmpUpcoming,_tmpFinished,_tmpCountries)
      } else {
        _result = null
      }
      return _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Returns every sponsor category row in the order the database gives them, or an empty list when
   * the table is empty. Title and description may be null. A row whose items column does not
   * decode to a non-null list of sponsors makes the whole read throw, and the categories read
   * before it are discarded.
   */
  private fun querySponsorCategories(arg: Any?): Any {
    val dao = target as SponsorCategoryDao
    val _connection: DbConnection = arg as DbConnection
    val _sql: String = "SELECT * FROM sponsor_category"
    val _stmt: DbStatement = _connection.prepare(_sql)
    try {
      val _columnIndexOfId: Int = StatementColumns.indexOrThrow(_stmt, "id")
      val _columnIndexOfTitle: Int = StatementColumns.indexOrThrow(_stmt, "title")
      val _columnIndexOfItems: Int = StatementColumns.indexOrThrow(_stmt, "items")
      val _columnIndexOfDescription: Int = StatementColumns.indexOrThrow(_stmt, "description")
      val _result: MutableList<SponsorCategory> = mutableListOf<SponsorCategory>()
      while (_stmt.step()) {
        val _tmpId: Long = _stmt.getLong(_columnIndexOfId)
        val _tmpTitle: String? = if (_stmt.isNull(_columnIndexOfTitle)) null else _stmt.getText(_columnIndexOfTitle)
        val _tmp: String?
        if (_stmt.isNull(_columnIndexOfItems)) {
          _tmp = null
        } else {
          _tmp = _stmt.getText(_columnIndexOfItems)
        }
        // The converters are taken from the DAO's converters holder through value, once for each
        // row.
        val _converters: JsonConverters = dao.converters.value as JsonConverters
        val _itemsType = TypeFactory.parameterized(List::class.java, Sponsor::class.java)
        val _tmpItemsList: List<Sponsor>? = if (_tmp != null) _converters.jsonParser.adapterForType(_itemsType, AnnotationSets.none, null).parse(_tmp) as List<Sponsor>? else null
        val _tmpItems: List<Sponsor> = _tmpItemsList ?: error("Expected NON-NULL 'kotlin.collections.List<nu.veldezo.event_core.`data`.model.Sponsor>', but it was NULL.")
        val _tmpDescription: String? = if (_stmt.isNull(_columnIndexOfDescription)) null else _stmt.getText(_columnIndexOfDescription)
        _result.add(SponsorCategory(_tmpId,_tmpTitle,_tmpItems,_tmpDescription))
      }
      return _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Returns all followed participants ordered by start number. The is_following column is used
   * directly as the WHERE condition, so only rows where it is non-zero match. A row that breaks a
   * non-null rule below makes the whole list read throw.
   */
  private fun queryFollowingParticipants(arg: Any?): Any {
    val dao = target as FollowedParticipantDao
    val _connection: DbConnection = arg as DbConnection
    val _sql: String = "SELECT * FROM participant WHERE is_following ORDER BY start_number"
    val _stmt: DbStatement = _connection.prepare(_sql)
    try {
      val _columnIndexOfId: Int = StatementColumns.indexOrThrow(_stmt, "id")
      val _columnIndexOfFirstName: Int = StatementColumns.indexOrThrow(_stmt, "first_name")
      val _columnIndexOfLastName: Int = StatementColumns.indexOrThrow(_stmt, "last_name")
      val _columnIndexOfChipCode: Int = StatementColumns.indexOrThrow(_stmt, "chip_code")
      val _columnIndexOfStartNumber: Int = StatementColumns.indexOrThrow(_stmt, "start_number")
      val _columnIndexOfStart: Int = StatementColumns.indexOrThrow(_stmt, "start")
      val _columnIndexOfRankingStart: Int = StatementColumns.indexOrThrow(_stmt, "ranking_start")
      val _columnIndexOfFinishTime: Int = StatementColumns.indexOrThrow(_stmt, "finish_time")
      val _columnIndexOfRaceId: Int = StatementColumns.indexOrThrow(_stmt, "race_id")
      val _columnIndexOfRaceDistance: Int = StatementColumns.indexOrThrow(_stmt, "race_distance")
      val _columnIndexOfCurrentPosition: Int = StatementColumns.indexOrThrow(_stmt, "current_position")
      val _columnIndexOfGender: Int = StatementColumns.indexOrThrow(_stmt, "gender")
      val _columnIndexOfState: Int = StatementColumns.indexOrThrow(_stmt, "state")
      val _columnIndexOfPositions: Int = StatementColumns.indexOrThrow(_stmt, "positions")
      val _columnIndexOfSpeed: Int = StatementColumns.indexOrThrow(_stmt, "speed")
      val _columnIndexOfIsFollowing: Int = StatementColumns.indexOrThrow(_stmt, "is_following")
      val _columnIndexOfIsLinkedParticipant: Int = StatementColumns.indexOrThrow(_stmt, "is_linked_participant")
      val _columnIndexOfProfile: Int = StatementColumns.indexOrThrow(_stmt, "profile")
      val _columnIndexOfEvent: Int = StatementColumns.indexOrThrow(_stmt, "event")
      val _columnIndexOfRace: Int = StatementColumns.indexOrThrow(_stmt, "race")
      val _columnIndexOfLastPassing: Int = StatementColumns.indexOrThrow(_stmt, "last_passing")
      val _columnIndexOfPausedAt: Int = StatementColumns.indexOrThrow(_stmt, "paused_at")
      val _columnIndexOfOrder: Int = StatementColumns.indexOrThrow(_stmt, "order")
      val _columnIndexOfGpsEnabled: Int = StatementColumns.indexOrThrow(_stmt, "gps_enabled")
      val _columnIndexOfCanBeFollowed: Int = StatementColumns.indexOrThrow(_stmt, "can_be_followed")
      val _columnIndexOfTracxPlus: Int = StatementColumns.indexOrThrow(_stmt, "tracx_plus")
      val _columnIndexOfMibenixEnabled: Int = StatementColumns.indexOrThrow(_stmt, "mibenixEnabled")
      val _columnIndexOfPersonalUrl: Int = StatementColumns.indexOrThrow(_stmt, "personalUrl")
      val _columnIndexOfLastGpsPing: Int = StatementColumns.indexOrThrow(_stmt, "lastGpsPing")
      val _result: MutableList<Participant> = mutableListOf<Participant>()
      while (_stmt.step()) {
        val _item: Participant
        val _tmpId: Long
        _tmpId = _stmt.getLong(_columnIndexOfId)
        val _tmpFirstName: String
        // first_name and last_name are read without a null check, so these columns are expected to
        // always hold text.
        _tmpFirstName = _stmt.getText(_columnIndexOfFirstName)
        val _tmpLastName: String
        _tmpLastName = _stmt.getText(_columnIndexOfLastName)
        val _tmpChipCode: String?
        if (_stmt.isNull(_columnIndexOfChipCode)) {
          _tmpChipCode = null
        } else {
          _tmpChipCode = _stmt.getText(_columnIndexOfChipCode)
        }
        val _tmpStartNumber: String?
        if (_stmt.isNull(_columnIndexOfStartNumber)) {
          _tmpStartNumber = null
        } else {
          _tmpStartNumber = _stmt.getText(_columnIndexOfStartNumber)
        }
        val _tmpStart: java.time.ZonedDateTime
        val _tmp: String?
        if (_stmt.isNull(_columnIndexOfStart)) {
          _tmp = null
        } else {
          _tmp = _stmt.getText(_columnIndexOfStart)
        }
        // start must convert to a non-null date-time, otherwise the read fails with an
        // IllegalStateException.
        _tmpStart = dao.converters().toZonedDateTime(_tmp) ?: error("Expected NON-NULL 'java.time.ZonedDateTime', but it was NULL.")
        val _tmpRankingStart: java.time.ZonedDateTime?
        val _tmp_1: String?
        if (_stmt.isNull(_columnIndexOfRankingStart)) {
          _tmp_1 = null
        } else {
          _tmp_1 = _stmt.getText(_columnIndexOfRankingStart)
        }
        _tmpRankingStart = dao.converters().toZonedDateTime(_tmp_1)
        val _tmpFinishTime: java.time.ZonedDateTime?
        val _tmp_2: String?
        if (_stmt.isNull(_columnIndexOfFinishTime)) {
          _tmp_2 = null
        } else {
          _tmp_2 = _stmt.getText(_columnIndexOfFinishTime)
        }
        _tmpFinishTime = dao.converters().toZonedDateTime(_tmp_2)
        val _tmpRaceId: Long
        _tmpRaceId = _stmt.getLong(_columnIndexOfRaceId)
        val _tmpRaceDistance: Double
        // race_distance and speed are read as raw doubles with no null check.
        _tmpRaceDistance = _stmt.getDouble(_columnIndexOfRaceDistance)
        val _tmpCurrentPosition: Int?
        if (_stmt.isNull(_columnIndexOfCurrentPosition)) {
          _tmpCurrentPosition = null
        } else {
          // current_position is narrowed from long to Int, and a null column stays null.
          _tmpCurrentPosition = _stmt.getLong(_columnIndexOfCurrentPosition).toInt()
        }
        val _tmpGender: nu.veldezo.shared.data.model.Gender?
        val _tmp_3: String?
        if (_stmt.isNull(_columnIndexOfGender)) {
          _tmp_3 = null
        } else {
          _tmp_3 = _stmt.getText(_columnIndexOfGender)
        }
        dao.genderConverters()
        // The gender text, which may be null, is passed straight to GenderCodes.fromValue without
        // a null guard.
        _tmpGender = GenderCodes.fromValue(_tmp_3)
        val _tmpState: nu.veldezo.event_core.data.model.ParticipantState
        val _tmp_4: String
        _tmp_4 = _stmt.getText(_columnIndexOfState)
        // state is required text and is decoded by a static helper on the DAO.
        _tmpState = FollowedParticipantDao.toParticipantState(_tmp_4)
        val _tmpPositions: nu.veldezo.event_core.data.model.Positions
        val _tmp_5: String?
        if (_stmt.isNull(_columnIndexOfPositions)) {
          _tmp_5 = null
        } else {
          _tmp_5 = _stmt.getText(_columnIndexOfPositions)
        }
        // positions must convert to a non-null value, or the read throws.
        _tmpPositions = dao.converters().toPositions(_tmp_5) ?: error("Expected NON-NULL 'nu.veldezo.event_core.`data`.model.Positions', but it was NULL.")
        val _tmpSpeed: Double
        _tmpSpeed = _stmt.getDouble(_columnIndexOfSpeed)
        val _tmpIsFollowing: Boolean
        val _tmp_6: Int
        _tmp_6 = _stmt.getLong(_columnIndexOfIsFollowing).toInt()
        // Required flags treat 0 as false and any other value as true.
        _tmpIsFollowing = _tmp_6 != 0
        val _tmpIsLinkedParticipant: Boolean
        val _tmp_7: Int
        _tmp_7 = _stmt.getLong(_columnIndexOfIsLinkedParticipant).toInt()
        _tmpIsLinkedParticipant = _tmp_7 != 0
        val _tmpProfile: nu.veldezo.event_core.data.model.ParticipantProfile?
        val _tmp_8: String?
        if (_stmt.isNull(_columnIndexOfProfile)) {
          _tmp_8 = null
        } else {
          _tmp_8 = _stmt.getText(_columnIndexOfProfile)
        }
        _tmpProfile = dao.converters().toParticipantProfile(_tmp_8)
        val _tmpEvent: nu.veldezo.event_core.data.model.ParticipantEvent?
        val _tmp_9: String?
        if (_stmt.isNull(_columnIndexOfEvent)) {
          _tmp_9 = null
        } else {
          _tmp_9 = _stmt.getText(_columnIndexOfEvent)
        }
        _tmpEvent = dao.converters().toParticipantEvent(_tmp_9)
        val _tmpRace: nu.veldezo.event_core.data.model.Race?
        val _tmp_10: String?
        if (_stmt.isNull(_columnIndexOfRace)) {
          _tmp_10 = null
        } else {
          _tmp_10 = _stmt.getText(_columnIndexOfRace)
        }
        _tmpRace = dao.converters().toRace(_tmp_10)
        val _tmpLastPassing: nu.veldezo.event_core.data.model.LastPassing?
        val _tmp_11: String?
        if (_stmt.isNull(_columnIndexOfLastPassing)) {
          _tmp_11 = null
        } else {
          _tmp_11 = _stmt.getText(_columnIndexOfLastPassing)
        }
        _tmpLastPassing = dao.converters().toLastPassing(_tmp_11)
        val _tmpPausedAt: java.time.ZonedDateTime?
        val _tmp_12: String?
        if (_stmt.isNull(_columnIndexOfPausedAt)) {
          _tmp_12 = null
        } else {
          _tmp_12 = _stmt.getText(_columnIndexOfPausedAt)
        }
        _tmpPausedAt = dao.converters().toZonedDateTime(_tmp_12)
        val _tmpOrder: Int?
        if (_stmt.isNull(_columnIndexOfOrder)) {
          _tmpOrder = null
        } else {
          _tmpOrder = _stmt.getLong(_columnIndexOfOrder).toInt()
        }
        val _tmpGpsEnabled: Boolean?
        val _tmp_13: Int?
        if (_stmt.isNull(_columnIndexOfGpsEnabled)) {
          _tmp_13 = null
        } else {
          _tmp_13 = _stmt.getLong(_columnIndexOfGpsEnabled).toInt()
        }
        // Nullable integer flags stay null when the column is null. Otherwise 0 maps to false and
        // any other value to true, so 2 gives true.
        _tmpGpsEnabled = _tmp_13?.let { it != 0 }
        val _tmpCanBeFollowed: Boolean?
        val _tmp_14: Int?
        if (_stmt.isNull(_columnIndexOfCanBeFollowed)) {
          _tmp_14 = null
        } else {
          _tmp_14 = _stmt.getLong(_columnIndexOfCanBeFollowed).toInt()
        }
        _tmpCanBeFollowed = _tmp_14?.let { it != 0 }
        val _tmpTracxPlus: Boolean?
        val _tmp_15: Int?
        if (_stmt.isNull(_columnIndexOfTracxPlus)) {
          _tmp_15 = null
        } else {
          _tmp_15 = _stmt.getLong(_columnIndexOfTracxPlus).toInt()
        }
        _tmpTracxPlus = _tmp_15?.let { it != 0 }
        val _tmpMibenixEnabled: Boolean?
        val _tmp_16: Int?
        if (_stmt.isNull(_columnIndexOfMibenixEnabled)) {
          _tmp_16 = null
        } else {
          _tmp_16 = _stmt.getLong(_columnIndexOfMibenixEnabled).toInt()
        }
        _tmpMibenixEnabled = _tmp_16?.let { it != 0 }
        val _tmpPersonalUrl: List<ListShortcut>?
        val _tmp_17: String?
        if (_stmt.isNull(_columnIndexOfPersonalUrl)) {
          _tmp_17 = null
        } else {
          _tmp_17 = _stmt.getText(_columnIndexOfPersonalUrl)
        }
        // personalUrl decodes into a list of shortcuts and must not be null, even though the field
        // type allows null.
        _tmpPersonalUrl = dao.converters().toListShortcuts(_tmp_17) ?: error("Expected NON-NULL 'kotlin.collections.List<nu.veldezo.event_core.`data`.model.ListShortcut>', but it was NULL.")
        val _tmpLastGpsPing: nu.veldezo.event_core.data.model.GpsPingEntity?
        val _tmp_18: String?
        if (_stmt.isNull(_columnIndexOfLastGpsPing)) {
          _tmp_18 = null
        } else {
          _tmp_18 = _stmt.getText(_columnIndexOfLastGpsPing)
        }
        _tmpLastGpsPing = dao.converters().toGpsPingEntity(_tmp_18)
        // The arguments must follow the Participant constructor's parameter order exactly. Many
        // neighbouring fields share a type, so swapping two of them can still compile while
        // putting a value in the wrong field.
        _item = Participant(_tmpId,_tmpFirstName,_tmpLastName,_tmpChipCode,_tmpStartNumber,_tmpStart,_tmpRankingStart,_tmpFinishTime,_tmpRaceId,_tmpRaceDistance,_tmpCurrentPosition,_tmpGender,_tmpState,_tmpPositions,_tmpSpeed,_tmpIsFollowing,_tmpIsLinkedParticipant,_tmpProfile,_tmpEvent,_tmpRace,_tmpLastPassing,_tmpPausedAt,_tmpOrder,_tmpGpsEnabled,_tmpCanBeFollowed,_tmpTracxPlus,_tmpMibenixEnabled,_tmpPersonalUrl,_tmpLastGpsPing)
        _result.add(_item)
      }
      return _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Reads the first timeline row, or returns null when there is none. Pagination may be null,
   * while header, shortcuts and updates must each decode to non-null lists or the read throws an
   * IllegalStateException.
   */
  private fun queryTimeline(arg: Any?): Any? {
    val dao = target as TimelineDao
    val _connection: DbConnection = arg as DbConnection
    val _sql: String = "SELECT * FROM timeline LIMIT 1"
    val _stmt: DbStatement = _connection.prepare(_sql)
    try {
      val _columnIndexOfId: Int = StatementColumns.indexOrThrow(_stmt, "id")
      val _columnIndexOfPagination: Int = StatementColumns.indexOrThrow(_stmt, "pagination")
      val _columnIndexOfHeader: Int = StatementColumns.indexOrThrow(_stmt, "header")
      val _columnIndexOfShortcuts: Int = StatementColumns.indexOrThrow(_stmt, "shortcuts")
      val _columnIndexOfUpdates: Int = StatementColumns.indexOrThrow(_stmt, "updates")
      val _result: Timeline?
      if (_stmt.step()) {
        val _tmpId: Long
        _tmpId = _stmt.getLong(_columnIndexOfId)
        val _tmpPagination: Pagination?
        val _tmp: String?
        if (_stmt.isNull(_columnIndexOfPagination)) {
          _tmp = null
        } else {
          _tmp = _stmt.getText(_columnIndexOfPagination)
        }
        val _paginationConverters: JsonConverters = dao.converters()
        // Pagination is parsed only when the column has text. A null column gives a null
        // pagination instead of an error.
        if (_tmp != null) {
          _tmpPagination = _paginationConverters.jsonParser.adapter(Pagination::class.java).parse(_tmp) as Pagination?
        } else {
          _tmpPagination = null
        }
        val _tmpHeader: List<TimelineHeaderComponent>
        val _tmp_1: String?
        if (_stmt.isNull(_columnIndexOfHeader)) {
          _tmp_1 = null
        } else {
          _tmp_1 = _stmt.getText(_columnIndexOfHeader)
        }
        val _headerConverters: JsonConverters = dao.converters()
        val _headerType = TypeFactory.parameterized(List::class.java, TimelineHeaderComponent::class.java)
        val _tmpHeaderList: List<TimelineHeaderComponent>? = if (_tmp_1 != null) _headerConverters.jsonParser.adapterForType(_headerType, AnnotationSets.none, null).parse(_tmp_1) as List<TimelineHeaderComponent>? else null
        // Throws when the header column was null or its JSON decoded to null.
        _tmpHeader = _tmpHeaderList ?: error("Expected NON-NULL 'kotlin.collections.List<nu.veldezo.event_core.`data`.model.TimelineHeaderComponent>', but it was NULL.")
        val _tmpShortcuts: List<ListShortcut>
        val _tmp_2: String?
        if (_stmt.isNull(_columnIndexOfShortcuts)) {
          _tmp_2 = null
        } else {
          _tmp_2 = _stmt.getText(_columnIndexOfShortcuts)
        }
        // Shortcuts are decoded by the converters' shortcut list conversion, not by the raw JSON
        // parser, and must not come back null.
        _tmpShortcuts = dao.converters().toListShortcuts(_tmp_2) ?: error("Expected NON-NULL 'kotlin.collections.List<nu.veldezo.event_core.`data`.model.ListShortcut>', but it was NULL.")
        val _tmpUpdates: List<ListUpdate>
        val _tmp_3: String?
        if (_stmt.isNull(_columnIndexOfUpdates)) {
          _tmp_3 = null
        } else {
          _tmp_3 = _stmt.getText(_columnIndexOfUpdates)
        }
        val _updatesConverters: JsonConverters = dao.converters()
        val _updatesType = TypeFactory.parameterized(List::class.java, ListUpdate::class.java)
        // Updates decode as a JSON list of ListUpdate, using the same parameterized type pattern
        // as the header.
        val _tmpUpdatesList: List<ListUpdate>? = if (_tmp_3 != null) _updatesConverters.jsonParser.adapterForType(_updatesType, AnnotationSets.none, null).parse(_tmp_3) as List<ListUpdate>? else null
        _tmpUpdates = _tmpUpdatesList ?: error("Expected NON-NULL 'kotlin.collections.List<nu.veldezo.event_core.`data`.model.ListUpdate>', but it was NULL.")
        _result = Timeline(_tmpId,_tmpPagination,_tmpHeader,_tmpShortcuts,_tmpUpdates)
      } else {
        _result = null
      }
      return _result
    } finally {
      _stmt.close()
    }
  }
}
