/*
 * Runs one of thirty small callbacks through a single function object. Each secondary constructor,
 * or the caller of the primary one, fixes instanceCount. invoke then casts the three stored values
 * and its one argument to the types that branch expects, and runs that branch. The branches cover
 * pointer and key handling for text fields with undo and redo, context-menu building, layout
 * placement, animation and scroll steps, observer wiring, lazy-list content, wave drawing, request
 * setup, and database reads and writes. Branches share nothing except the three stored values,
 * which several of them mutate (flags, last-seen values, history stacks), so repeated calls on one
 * instance depend on earlier calls. If instanceCount does not match the types of the stored
 * values, the first cast throws ClassCastException.
 */
package androidx.compose.foundation.text.selection

import android.content.Context
import android.os.Build

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.text.KeyCommand
import androidx.compose.foundation.text.TextContextMenuItems
import androidx.compose.material.b3_2
import androidx.compose.material3.b4_2
import androidx.compose.material3.w3_2
import androidx.compose.material3.y2
import androidx.lifecycle.Lifecycle

import b2.g3_2
import b2.n2_2
import b2.p2_2

import com.google.android.gms.internal.measurement.y3_2

import app.cache.GpsPingDao
import dao.ReplayDao

import explore.ExploreUiState

import f2.q2_2

import app.dao.v2_2

import java.time.ZonedDateTime
import java.util.UUID

import model.ItemFormatter
import model.ParticipantPassings

import nu.veldezo.event_core.data.model.GpsPingEntity
import nu.veldezo.event_core.data.model.MessageVisibility
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.ReplayPassing
import nu.veldezo.event_core.feature.explore.ExploreFragment

import waves.Wave

/**
 * Several lambda bodies merged into one class; [instanceCount] selects the body that [invoke] runs.
 */
class e0_2(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val instanceCount: Int,
) : (Any?) -> Any? {

    /**
     * Builds the branch-9 instance. marker only selects this overload and is dropped. node,
     * continuation and scrollState are stored in the order branch 9 reads them.
     */
    constructor(node: b2.j_2, marker: g3_2, continuation: ty.c1_2, scrollState: p2_2) :
        this(node, continuation, scrollState, 9)

    /**
     * Builds the branch-12 instance. The Boolean only tells this overload apart from the primary
     * constructor and is not stored.
     */
    constructor(state: g3.x0_2, placeables: ArrayList<*>, others: List<*>, marker: Boolean) :
        this(state, placeables, others, 12)

    /**
     * Builds the branch-24 instance and reorders its arguments so that first holds the range,
     * second the optional style and third the flag box, which matches the casts in branch 24.
     */
    constructor(
        matched: kotlin.jvm.internal.u_2,
        range: androidx.compose.ui.text.f_2<*>,
        style: androidx.compose.ui.text.j0_2?,
    ) : this(range, style, matched, 24)

    /**
     * Builds the branch-10 instance. marker only picks this overload and is discarded. The two
     * float boxes and n2_2 are stored so branch 10 can update them from frame to frame.
     */
    constructor(last: kotlin.jvm.internal.v, dragLogic: n2_2, velocity: kotlin.jvm.internal.v, marker: b2.m_2) :
        this(last, dragLogic, velocity, 10)

    /**
     * Each branch reads first, second and third with its own casts and treats param as one
     * argument type. Most branches return Unit. Branches 11, 15, 16, 24 and 28 return what they
     * build, and branch 23 returns what drawSelection returns.
     */
    override fun invoke(param: Any?): Any? {
        return when (instanceCount) {

            // Handles one pointer event. The event is consumed and tm.a set only when manager.k()
            // holds, the current text is non-empty and the state has a non-null d(). Otherwise the
            // event is left unconsumed and tm keeps its value.
            0 -> {
                val cc = this.first as ee.u_2
                val d = this.second as a50.b_2
                val tm = this.third as kotlin.jvm.internal.u_2
                val p = param as androidx.compose.ui.input.pointer.v
                val o = p.c
                var consumed = false
                val manager = cc.d as n1_2
                // With empty text the branch does nothing, even when k() is true, so cc.m is never
                // reached for a blank field.
                if (manager.k() && manager.n().a.b.length != 0) {
                    val state = manager.d
                    if (state != null && state.d() != null) {
                        cc.m(manager.n(), o, false, d)
                        consumed = true
                    }
                }
                // tm.a is only ever set to true here and never reset, so after several calls it
                // shows whether any of them consumed an event.
                if (consumed) {
                    p.a()
                    tm.a = true
                }
                Unit
            }

            // Fills a context menu in a fixed order: separator, Cut, Copy, Paste, Select All, then
            // Autofill on API 26 and above, then a closing separator. Each item's action object is
            // created whether or not the item is shown. Only the can-flags decide which entries
            // reach the builder.
            1 -> {
                val wm = this.first as n1_2
                val ch = this.second as ty.y_2
                val cx = this.third as Context
                val m = param as p2.a_2
                val builder = m.a
                // The same separator object is added first and last, so the shown items always sit
                // between two separators, even when none of them qualifies.
                val separator = q2.f_2.b
                builder.a(separator)

                val cut = TextContextMenuItems.Cut
                // Cut shows when r0_2.c is false for the range b, j() holds and g is non-null.
                // Copy below drops the j() test, so Copy can appear where Cut does not.
                val canCut = !androidx.compose.ui.text.r0_2.c(wm.n().b) && wm.j() && wm.g != null
                // The trailing 1, 2 and 3 passed to g1_2 for Cut, Copy and Paste are the only
                // difference between the three task objects. Each one is then paired with ch
                // through s1_2 and wrapped in w1_2.
                val cutTask = g1_2(wm, null, 1)
                val cutClick = s1_2(ch, cutTask)
                val cutResources = cx.resources
                val cutAction = w1_2(0, cutClick, null)
                if (canCut) {
                    builder.a(
                        q2.d_2(
                            cut.key,
                            cutResources.getString(cut.stringId.value),
                            cut.drawableId.value,
                            cutAction
                        )
                    )
                }

                val copy = TextContextMenuItems.Copy
                val canCopy = !androidx.compose.ui.text.r0_2.c(wm.n().b) && wm.g != null
                val copyTask = g1_2(wm, null, 2)
                val copyClick = s1_2(ch, copyTask)
                val copyResources = cx.resources
                val copyAction = w1_2(0, copyClick, null)
                if (canCopy) {
                    builder.a(
                        q2.d_2(
                            copy.key,
                            copyResources.getString(copy.stringId.value),
                            copy.drawableId.value,
                            copyAction
                        )
                    )
                }

                val paste = TextContextMenuItems.Paste
                // Paste also needs w.value, read as a Boolean, together with j() and a non-null g.
                // A non-Boolean value there fails the cast, whatever the other conditions are.
                val canPaste = wm.j() && (wm.w.value as Boolean) && wm.g != null
                val pasteTask = g1_2(wm, null, 3)
                val pasteClick = s1_2(ch, pasteTask)
                val pasteResources = cx.resources
                val pasteAction = w1_2(0, pasteClick, null)
                if (canPaste) {
                    builder.a(
                        q2.d_2(
                            paste.key,
                            pasteResources.getString(paste.stringId.value),
                            paste.drawableId.value,
                            pasteAction
                        )
                    )
                }

                val selectAll = TextContextMenuItems.SelectAll
                // Select All shows only when r0_2.d of the selection differs from the text length.
                // For "hello" (length 5), d giving 5 hides the item and d giving 2 shows it.
                val canSelectAll = androidx.compose.ui.text.r0_2.d(wm.n().b) != wm.n().a.b.length
                // Select All is built from two u1_2 objects, tagged 0 and 1. It is the only item
                // whose w1_2 receives a non-null third argument.
                val selectAllClose = u1_2(wm, 0)
                val selectAllClick = u1_2(wm, 1)
                val selectAllResources = cx.resources
                val selectAllAction = w1_2(0, selectAllClick, selectAllClose)
                if (canSelectAll) {
                    builder.a(
                        q2.d_2(
                            selectAll.key,
                            selectAllResources.getString(selectAll.stringId.value),
                            selectAll.drawableId.value,
                            selectAllAction
                        )
                    )
                }

                // Autofill exists only from API level 26, so older devices never see it. It shows
                // when j() holds and r0_2.c is true for the selection, which is the opposite
                // selection test from Cut and Copy.
                if (Build.VERSION.SDK_INT >= 26) {
                    val autofill = TextContextMenuItems.Autofill
                    val canAutofill = wm.j() && androidx.compose.ui.text.r0_2.c(wm.n().b)
                    val autofillClick = u1_2(wm, 2)
                    val autofillResources = cx.resources
                    val autofillAction = w1_2(0, autofillClick, null)
                    if (canAutofill) {
                        builder.a(
                            q2.d_2(
                                autofill.key,
                                autofillResources.getString(autofill.stringId.value),
                                autofill.drawableId.value,
                                autofillAction
                            )
                        )
                    }
                }
                builder.a(separator)
                Unit
            }

            // Places cr in the layout scope, shifted along the axis given by sn.q. When s.f0() is
            // true, the shift is computed from o.e.value through o.f().c. Otherwise sn.o.j()
            // supplies it directly.
            2 -> {
                val s = this.first as androidx.compose.ui.layout.v0_2
                val sn = this.second as androidx.compose.material.r1_2
                val cr = this.third as androidx.compose.ui.layout.g1_2
                val scope = param as androidx.compose.ui.layout.f1_2
                val diff = if(s.f0()) {
                    sn.run {
                        o.f().c(o.e.value)
                    }
                } else {
                    sn.o.j()
                }
                val orientation = sn.q
                // Only one axis receives the shift. With diff 12.5 and a vertical orientation, x
                // is 0 and y is 12.5 before both pass through zv.a_2.c0 on their way to f1_2.f.
                val x = if (orientation == Orientation.Horizontal) diff else 0.0f
                val y = if (orientation == Orientation.Vertical) diff else 0.0f
                androidx.compose.ui.layout.f1_2.f(scope, cr, zv.a_2.c0(x), zv.a_2.c0(y))
                Unit
            }

            // Applies animated values to the layer. sc.value feeds both l and m, so the two always
            // get the same number; rot feeds c; and the a field of s.value goes to v. Values are
            // read as Number, so Int or Float sources both work.
            3 -> {
                val s = this.first as g3.x0_2
                val sc = this.second as v2_2<*>
                val rot = this.third as v2_2<*>
                val layer = param as b4.u0_2
                layer.l((sc.value as Number).toFloat())
                layer.m((sc.value as Number).toFloat())
                layer.c((rot.value as Number).toFloat())
                layer.v((s.value as b4.a1_2).a)
                Unit
            }

            // Runs one animation frame. delta is the change in anim.e since the value saved in nv,
            // cb.b receives the old position plus delta, and ab measures how far cb.c.h() actually
            // moved.
            4 -> {
                val nv = this.first as kotlin.jvm.internal.v
                val cb = this.second as b4_2
                val tl = this.third as kotlin.jvm.internal.v
                val anim = param as x1.h_2
                // Example: nv.a of 40 and a current value of 55 give delta 15. If cb moves only
                // 10, the gap of 5 exceeds 0.5 and anim.a() is called.
                val delta = (anim.e.value as Number).toFloat() - nv.a
                val before = cb.c.h()
                cb.b(before + delta)
                val ab = Math.abs(before - cb.c.h())
                // nv.a is refreshed on every frame, so the next delta is measured from this
                // frame's value rather than from the starting one.
                nv.a = (anim.e.value as Number).toFloat()
                // tl.a receives anim.a.b invoked with anim.f, read as a Float, so the caller holds
                // the last such reading after the frames end.
                tl.a = (anim.a.b.invoke(anim.f) as Number).toFloat()
                if (Math.abs(delta - ab) > 0.5f) {
                    anim.a()
                }
                Unit
            }

            // Starts work on ch through ty.a0_2.C with a block carrying s and the new float value.
            // It then attaches, through t, a second block holding s and st.
            5 -> {
                val ch = this.first as ty.y_2
                val s = this.second as y2
                val st = this.third as () -> Any?
                val value = param as Float
                ty.a0_2.C(ch, null, null, androidx.compose.material.a_2(s, value, null, 1), 3)
                    .t(androidx.compose.material3.e1_2(s, st, 1))
                Unit
            }

            // Adds one semantics action under z4.m_2.c, labelled with s. The action object built
            // by s1_2 holds both ch and db, so invoking it reaches both.
            6 -> {
                val s = this.first as String
                val ch = this.second as ty.y_2
                val db = this.third as w3_2
                val semantics = param as z4.b0_2
                val action = s1_2(4, ch, db)
                semantics.a(z4.m_2.c, z4.a_2(s, action))
                Unit
            }

            // Same placement as branch 2, but the shift is read through o.g().d, and the placement
            // runs with scope.a set to true.
            7 -> {
                val s = this.first as androidx.compose.ui.layout.v0_2
                val sn = this.second as androidx.compose.material3.internal.v
                val cr = this.third as androidx.compose.ui.layout.g1_2
                val scope = param as androidx.compose.ui.layout.f1_2
                val diff = if(s.f0()) {
                    sn.run {
                        o.g().d(o.e.value)
                    }
                } else {
                    sn.o.j()
                }
                val orientation = sn.q
                val x = if (orientation == Orientation.Horizontal) diff else 0.0f
                val y = if (orientation == Orientation.Vertical) diff else 0.0f
                // scope.a is turned on only for this one placement and put back to false right
                // after, so later placements in the same scope run with it off.
                scope.a = true
                androidx.compose.ui.layout.f1_2.f(scope, cr, zv.a_2.c0(x), zv.a_2.c0(y))
                scope.a = false
                Unit
            }

            // Keeps one registration in step with key(param). When key(param) returns a different
            // instance, the entry for the old one is looked up in lifecycleOwner.l and its a() is
            // called. The new instance is then recorded and registered with a fresh observer.
            8 -> {
                val key = this.first as (Any?) -> Any?
                val activeLifecycle = this.second as kotlin.jvm.internal.y_2
                val lifecycleOwner = this.third as androidx.lifecycle.u0_2<*>
                val next = key.invoke(param) as androidx.lifecycle.r0_2<*>?
                val previous = activeLifecycle.a
                // The comparison is by identity, so equal but distinct instances still cause a
                // switch, while the same instance returned twice does nothing.
                if (previous !== next) {
                    if (previous != null) {
                        val source = lifecycleOwner.l.c(previous as androidx.lifecycle.r0_2<*>) as androidx.lifecycle.t0_2?
                        if (source != null) {
                            source.a()
                        }
                    }
                    // activeLifecycle.a is updated even when next is null, so a later non-null key
                    // registers again rather than being compared with the old instance.
                    activeLifecycle.a = next
                    if (next != null) {
                        val observer = androidx.lifecycle.i_2(lifecycleOwner, 1)
                        lifecycleOwner.l(next, androidx.lifecycle.k_2(observer, 1))
                    }
                }
                Unit
            }

            // Applies one scroll step. delta is negated when node.q is false and converted through
            // node.p's h and e. It is then fed to scrollState.a.c, and the amount returned is
            // converted back and negated again, so consumed uses the same sign rules as delta.
            9 -> {
                val node = this.first as b2.j_2
                val continuation = this.second as ty.c1_2
                val scrollState = this.third as p2_2
                val delta = param as Float
                val sign = if (node.q) 1.0f else -1.0f
                val scaled = sign * delta
                val logic = node.p
                val offset = logic.e(logic.h(scaled))
                val scrollLogic = scrollState.a
                val consumed = logic.g(logic.e(scrollLogic.c(scrollLogic.k, offset, 1))) * sign
                // If less than the full delta was used, continuation.o receives an exception built
                // from the message. For delta 30 and consumed 18 the text reads "18.0 < 30.0".
                // Equal magnitudes leave the continuation untouched.
                if (Math.abs(consumed) < Math.abs(delta)) {
                    continuation.o(
                        ty.a0_2.a(
                            "Scroll animation cancelled because scroll was not consumed ($consumed < $delta)",
                            null
                        )
                    )
                }
                Unit
            }

            // Same frame step as branch 4, except the delta goes straight to dw.a, whose return
            // value is taken as the amount actually applied.
            10 -> {
                val nv = this.first as kotlin.jvm.internal.v
                val dw = this.second as n2_2
                val tl = this.third as kotlin.jvm.internal.v
                val anim = param as x1.h_2
                val delta = (anim.e.value as Number).toFloat() - nv.a
                val ab = dw.a(delta)
                nv.a = (anim.e.value as Number).toFloat()
                tl.a = (anim.a.b.invoke(anim.f) as Number).toFloat()
                // A shortfall above 0.5 calls anim.a(). For delta 8 and ab 7.6, the gap of 0.4 is
                // below that limit and nothing is called.
                if (Math.abs(delta - ab) > 0.5f) {
                    anim.a()
                }
                Unit
            }

            // Returns the result of z1.o_2.o on the modifier rather than Unit. server and comp are
            // paired in one s1_2 tagged 6, and indi goes into a b3_2 tagged 3.
            11 -> {
                val server = this.first as j4.a_2
                val comp = this.second as () -> Any?
                val indi = this.third as () -> Any?
                val modifier = param as v3.r_2
                z1.o_2.o(modifier, s1_2(6, server, comp), b3_2(3, indi))
            }

            // Places every child with scope.a set to true: first all of vls in index order, then
            // all of ils. tf.value is read afterwards and its result dropped.
            12 -> {
                val tf = this.first as g3.x0_2
                val vls = this.second as ArrayList<h2.n_2>
                val ils = this.third as List<h2.n_2>
                val scope = param as androidx.compose.ui.layout.f1_2
                scope.a = true
                repeat(vls.size) { i ->
                    vls[i].h(scope)
                }
                repeat(ils.size) { i ->
                    ils[i].h(scope)
                }
                scope.a = false
                tf.value
                Unit
            }

            // Emits one lazy item per element of data. size sets the count, a30.g_2 with tag 1
            // gives each item's content type, and no key function is passed. The content built by
            // j30.o_2 from data, formatter and onClick is wrapped by o3.c_2 with a fixed integer.
            13 -> {
                val data = this.first as List<*>
                val formatter = this.second as ItemFormatter
                val onClick = this.third as (Any?) -> Any?
                val scope = param as h2.h_2
                val size = data.size
                val contentType = a30.g_2(data, 1)
                val content = j30.o_2(data, formatter, onClick, data, 0)
                scope.o(size, null, contentType, o3.c_2(content, true, 2039820996))
                Unit
            }

            // Writes one row's visibility. Placeholders are numbered from 1: the enum goes in as
            // its name text and the UUID goes through ve.i_2.p. The finally block closes the
            // statement even when binding or B0 throws.
            14 -> {
                val value = this.second as MessageVisibility
                val id = this.third as UUID
                val _connection = param as kb.a_2
                val statement = _connection.G0("UPDATE cheer_message SET visibility = ? WHERE id = ?")
                try {
                    // The when covers both constants with no else, so adding a constant to
                    // MessageVisibility stops this code compiling until the new constant is
                    // mapped.
                    val visibility = when (value) {
                        MessageVisibility.PRIVATE -> "PRIVATE"
                        MessageVisibility.PUBLIC -> "PUBLIC"
                    }
                    statement.P(1, visibility)
                    statement.h(2, ve.i_2.p(id))
                    statement.B0()
                } finally {
                    statement.close()
                }
                Unit
            }

            // Runs the query in s with each element of ls bound as a Long, then maps every row to
            // a GpsPingEntity. A participant or timestamp that converts to null stops the read
            // with IllegalStateException. The finally block closes the statement either way.
            15 -> {
                val s = this.first as String
                val ls = this.second as List<*>
                val gps = this.third as GpsPingDao
                (param as kb.a_2).let { _connection ->

                    s.let { str -> _connection.G0(str) }.let {

                        try {

                            // Every element of ls must be a Number. For ls = [7, 9], placeholder 1
                            // gets 7 and placeholder 2 gets 9, so values match the query's
                            // placeholders by position.
                            ls.forEachIndexed { i, l ->
                                it.g(i + 1, (l as Number).toLong())
                            }

                            // Each column index is looked up by name once, before the loop, and
                            // reused for every row, so the query may return the columns in any
                            // order.
                            val _columnIndexOfId = kk.f_2.x(it, "id")
                            val _columnIndexOfUserId = kk.f_2.x(it, "userId")
                            val _columnIndexOfParticipant = kk.f_2.x(it, "participant")
                            val _columnIndexOfLatitude = kk.f_2.x(it, "latitude")
                            val _columnIndexOfLongitude = kk.f_2.x(it, "longitude")
                            val _columnIndexOfSpeed = kk.f_2.x(it, "speed")
                            val _columnIndexOfTimestamp = kk.f_2.x(it, "timestamp")
                            val _columnIndexOfDistanceFromStart = kk.f_2.x(it, "distanceFromStart")
                            val _result = mutableListOf<GpsPingEntity>()
                            while (it.B0()) {
                                val _item: GpsPingEntity
                                val _tmpId: Long
                                _tmpId = it.getLong(_columnIndexOfId)
                                val _tmpUserId: String
                                _tmpUserId = it.k0(_columnIndexOfUserId)
                                val _tmpParticipant: Participant?
                                val _tmpParticipantText: String?
                                if (it.isNull(_columnIndexOfParticipant)) {
                                    _tmpParticipantText = null
                                } else {
                                    _tmpParticipantText = it.k0(_columnIndexOfParticipant)
                                }
                                // The participant text may be null here. The converter decides
                                // what null text means, and only a null result from the converter
                                // is rejected.
                                _tmpParticipant = gps.converters.value.toParticipant(_tmpParticipantText)
                                if (_tmpParticipant == null) {
                                    error("Expected NON-NULL 'nu.veldezo.event_core.`data`.model.Participant', but it was NULL.")
                                }
                                val _tmpLatitude: Double
                                _tmpLatitude = it.getDouble(_columnIndexOfLatitude)
                                val _tmpLongitude: Double
                                _tmpLongitude = it.getDouble(_columnIndexOfLongitude)
                                val _tmpSpeed: Float
                                // speed is read as a double and narrowed to Float, so the entity
                                // holds float precision even if the column stores more.
                                _tmpSpeed = it.getDouble(_columnIndexOfSpeed).toFloat()
                                val _tmpTimestamp: ZonedDateTime
                                val _tmpTimestampText: String?
                                if (it.isNull(_columnIndexOfTimestamp)) {
                                    _tmpTimestampText = null
                                } else {
                                    _tmpTimestampText = it.k0(_columnIndexOfTimestamp)
                                }
                                // Same rule as for the participant: missing timestamp text still
                                // goes to toZonedDateTime, and only a null result from it aborts
                                // the read.
                                val _tmpTimestampValue: ZonedDateTime? = gps.converters.value.toZonedDateTime(_tmpTimestampText)
                                if (_tmpTimestampValue == null) {
                                    error("Expected NON-NULL 'java.time.ZonedDateTime', but it was NULL.")
                                } else {
                                    _tmpTimestamp = _tmpTimestampValue
                                }
                                val _tmpDistanceFromStart: Double
                                _tmpDistanceFromStart = it.getDouble(_columnIndexOfDistanceFromStart)
                                _item =
                                    GpsPingEntity(_tmpId, _tmpUserId, _tmpParticipant, _tmpLatitude, _tmpLongitude, _tmpSpeed, _tmpTimestamp, _tmpDistanceFromStart)
                                _result.add(_item)
                            }
                            // The finished list is the value of both let blocks and so of the
                            // branch. It is complete before the finally block closes the
                            // statement.
                            _result
                        } finally {
                            it.close()
                        }

                    }

                }
            }

            // Like branch 15, but binds the elements of a Set in its iteration order and returns
            // ParticipantPassings. The passings column is decoded from JSON text into a List of
            // ReplayPassing.
            16 -> {

                val s = this.first as String
                val ls = this.second as Set<*>
                val gps = this.third as ReplayDao

                (param as kb.a_2).let { _connection ->

                    s.let { str -> _connection.G0(str) }.let {

                        try {

                            ls.forEachIndexed { i, l ->
                                it.g(i + 1, (l as Number).toLong())
                            }

                            val _columnIndexOfParticipantId = kk.f_2.x(it, "participantId")
                            val _columnIndexOfPassings = kk.f_2.x(it, "passings")
                            val _result = mutableListOf<ParticipantPassings>()
                            while (it.B0()) {
                                val _item: ParticipantPassings
                                val _tmpParticipantId: Long
                                _tmpParticipantId = it.getLong(_columnIndexOfParticipantId)
                                val _tmpPassings: List<ReplayPassing>
                                val _tmpPassingsText: String?
                                if (it.isNull(_columnIndexOfPassings)) {
                                    _tmpPassingsText = null
                                } else {
                                    _tmpPassingsText = it.k0(_columnIndexOfPassings)
                                }
                                val converters = gps.converters.value
                                val type = ar.o0_2.g(List::class.java, ReplayPassing::class.java)
                                val _tmpPassingsValue: List<ReplayPassing>?
                                if (_tmpPassingsText != null) {
                                    // Decoding goes through converters.json using the list type
                                    // built just above. Null text skips decoding, and it ends the
                                    // read with IllegalStateException exactly as a decoder result
                                    // of null would.
                                    _tmpPassingsValue =
                                        converters.json.c(type, cr.f_2.a, null).b(_tmpPassingsText) as List<ReplayPassing>?
                                } else {
                                    _tmpPassingsValue = null
                                }
                                if (_tmpPassingsValue == null) {
                                    error("Expected NON-NULL 'kotlin.collections.List<nu.veldezo.event_core.`data`.model.ReplayPassing>', but it was NULL.")
                                } else {
                                    _tmpPassings = _tmpPassingsValue
                                }
                                _item = ParticipantPassings(_tmpParticipantId, _tmpPassings)
                                _result.add(_item)
                            }
                            _result

                        } finally {
                            it.close()
                        }

                    }

                }

            }

            // Draws one stroked path per wave across the full horizontal extent of the scope, with
            // 13 sample points each. The vertical position comes from the wave's baseline plus a
            // sine scaled by its amplitude.
            17 -> {
                val ls = this.first as List<Wave>
                val data = this.second as List<List<Number>>
                val rp = this.third as v2_2<*>
                val scope = param as d4.d_2
                // Horizontal distance between the 13 points of each wave
                val step = Float.fromBits((scope.g() shr 32).toInt()) / 12
                // data needs one entry per wave in ls, each with at least 13 numbers. Otherwise
                // data[waveIndex][i] throws IndexOutOfBoundsException.
                ls.forEachIndexed { waveIndex, wave ->
                    val path = b4.n_2.a()
                    for (i in 0 until 13) {
                        // Example: a horizontal extent of 240 gives step 20, so x runs 0, 20, …
                        // 240 and the last of the 13 points lands on the far edge.
                        val x = i * step
                        val offset = data[waveIndex][i].toDouble()
                        // The sine phase mixes the point index (0.7 per point), the wave index
                        // (0.5 per wave), the wave's offset from data (times 2) and rp.value.
                        // Point 2 of wave 1 with offset 0.1 and rp 0 uses 1.4 + 0.5 + 0.2 = 2.1.
                        // The sum then goes to ye.i_2.T with 0 and the low 32 bits of scope.g()
                        // read as a float.
                        val y = ye.i_2.T(
                            wave.baseline + (Math.sin(
                                i * 0.7 + (waveIndex * 0.5 + (offset * 2 + (rp.value as Number).toFloat()))
                            ) * wave.amplitude).toFloat(),
                            0.0f,
                            Float.fromBits((scope.g() and 0xffffffffL).toInt())
                        )
                        // The first point starts the path through f, and every later point extends
                        // it through e, so each wave forms one connected line.
                        if (i == 0) {
                            path.f(x, y)
                        } else {
                            path.e(x, y)
                        }
                    }
                    // Each wave is drawn in its own color with a style built by d4.g_2 from 3.0f.
                    // The trailing 52 is passed to d4.d_2.q unchanged.
                    d4.d_2.q(scope, path, wave.color, 0.0f, d4.g_2(3.0f, 0.0f, 0, 0, 26), 52)
                }
                Unit
            }

            // Same shape as branch 13, but content types use tag 2 and the content is built by
            // k50.g_2 from items, time and callback.
            18 -> {
                val items = this.first as List<*>
                val time = this.second as ZonedDateTime
                val callback = this.third as (Any?) -> Any?
                val scope = param as h2.h_2
                val size = items.size
                val contentType = a30.g_2(items, 2)
                val content = k50.g_2(items, time, callback)
                scope.o(size, null, contentType, o3.c_2(content, true, 802480018))
                Unit
            }

            // Tracks whether an interaction is active. An interaction counts only when the
            // registry holds entries for its id and it is an m_2, n_2 or l_2. An n_2 clears active
            // and lastInteraction; an m_2 or l_2 sets active and stores the interaction.
            19 -> {
                val registry = this.first as sp.f_2
                val active = this.second as g3.x0_2
                val lastInteraction = this.third as g3.x0_2
                val interaction = param as xp.q_2
                val id = interaction.a()
                if (!(registry.d(yp.f_2(id)) as Collection<*>).isEmpty()
                    && (interaction is xp.m_2 || interaction is xp.n_2 || interaction is xp.l_2)
                ) {
                    val isResumed = interaction is xp.n_2
                    active.value = !isResumed
                    lastInteraction.value = if (!isResumed) interaction else null
                }
                Unit
            }

            // Adds an observer to the fragment's view lifecycle once an owner arrives. It does not
            // add one when navigator.g already holds an entry whose a equals the fragment's tag.
            20 -> {
                val navigator = this.first as la.g_2
                val fragment = this.second as androidx.fragment.app.i0_2
                val entry = this.third as ja.l_2
                val owner = param as androidx.lifecycle.i0_2?
                val pending = navigator.g.any { (it as kotlin.i_2).a == fragment.tag }
                if (owner != null && !pending) {
                    val lifecycle = fragment.viewLifecycleOwner.lifecycle
                    // isAtLeast follows Lifecycle.State order, so this excludes DESTROYED and
                    // INITIALIZED and admits CREATED, STARTED and RESUMED.
                    if ((lifecycle as androidx.lifecycle.k0_2).d.isAtLeast(Lifecycle.State.CREATED)) {
                        lifecycle.a(navigator.i.invoke(entry) as androidx.lifecycle.h0_2)
                    }
                }
                Unit
            }

            // Prepares a request for a stored object. The path is placed under bucket client.a and
            // resolved through host.b. The request's b is set to cu.t_2.b, the URL is written
            // through cu.c0_2.b, and every block in payload.b then runs on the request in list
            // order.
            21 -> {
                val client = this.first as mt.b_2
                val path = this.second as String
                val payload = this.third as mt.c_2
                val request = param as yt.c_2
                val bucketId = client.a
                val host = client.b
                val options = mt.d_2()
                val transform = payload.a
                transform.invoke(options)
                // When mt.d_2.a() passes ly.p_2.G0, the plain object path is used; with bucket b
                // and path x.png that is object/authenticated/b/x.png. Otherwise the render path
                // is used, followed by "?" and the query text whenever that text fails G0.
                val url = if (ly.p_2.G0(mt.d_2.a())) {
                    host.b("object/authenticated/$bucketId/$path")
                } else {
                    transform.invoke(mt.d_2())
                    val query = mt.d_2.a()
                    host.b("render/image/authenticated/$bucketId/$path" + if (!ly.p_2.G0(query)) "?$query" else "")
                }
                request.b = cu.t_2.b
                cu.c0_2.b(request.a, url)
                // The payload blocks run after the URL and the b field are set, so each block sees
                // the request in its final form.
                for (block in payload.b as List<(Any?) -> Any?>) {
                    block.invoke(request)
                }
                Unit
            }

            // Stores every new value in g but calls cb only when the text differs from the text
            // saved in lastValue. For two values in a row with the same text "ab" that differ in
            // other fields, g changes twice and cb runs once.
            22 -> {
                val cb = this.first as (Any?) -> Any?
                val g = this.second as g3.x0_2
                val lastValue = this.third as g3.x0_2
                val value = param as androidx.compose.ui.text.input.w_2
                g.value = value
                val unchanged = (lastValue.value as String?) == value.a.b
                val text = value.a
                // lastValue is updated before cb runs, so a call that cb makes back into this
                // branch is compared against the new text.
                lastValue.value = text.b
                if (!unchanged) {
                    cb.invoke(text.b)
                }
                Unit
            }

            // Hands drawing to drawSelection, passing only the b part of wo, which drawSelection
            // uses as the last-resort range to highlight.
            23 -> {
                val cs = this.first as n2.k0_2
                val wo = this.second as androidx.compose.ui.text.input.w_2
                val vt = this.third as androidx.compose.ui.text.input.p_2
                drawSelection(
                    cs = cs,
                    wo = wo.b,
                    on = vt,
                    param = param as d4.d_2
                )
            }

            // Rewrites the style of one range in a sequence. callbaci.a remembers whether the
            // previous element equalled lm. If so, and the current element is a j0_2 spanning
            // exactly lm's b and c, a new f_2 is returned carrying af, or a j0_2 built from
            // default arguments when af is null.
            24 -> {
                val lm = this.first as androidx.compose.ui.text.f_2<*>
                val af = this.second as androidx.compose.ui.text.j0_2?
                val callbaci = this.third as kotlin.jvm.internal.u_2
                val em = param as androidx.compose.ui.text.f_2<*>
                val result = if (callbaci.a) {
                    val item = em.a
                    val end = em.c
                    val start = em.b
                    if (item is androidx.compose.ui.text.j0_2 && start == lm.b && end == lm.c) {
                        androidx.compose.ui.text.f_2(
                            start,
                            end,
                            af ?: androidx.compose.ui.text.j0_2(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65535)
                        )
                    } else {
                        em
                    }
                } else {
                    em
                }
                // The flag is set after the decision, so it describes this element for the next
                // call. For elements [lm, X], with X a j0_2 over the same b and c, the first call
                // returns lm and sets the flag, and the second returns X rebuilt with af.
                callbaci.a = lm == em
                result
            }

            // Applies a list of commands. ld.n produces the new value, which goes first to the
            // object held in rf.a when one is set, then to atl. atl runs even when rf.a is null.
            25 -> {
                val ld = this.first as w2.m_2
                val atl = this.second as (Any?) -> Any?
                val rf = this.third as kotlin.jvm.internal.y_2
                val commands = param as List<*>
                val fv = rf.a as androidx.compose.ui.text.input.d0_2?
                val nv = ld.n(commands)
                if (fv != null) {
                    fv.a(null, nv)
                }
                atl.invoke(nv)
                Unit
            }

            // Maps each key command onto the selection helper or the editing state sl. Caret-only
            // moves end in q(start, end). Each SELECT_ variant repeats the matching plain move and
            // then calls p().
            26 -> {
                val ef = this.first as KeyCommand
                val sl = this.second as n2.w0_2
                val sc = this.third as kotlin.jvm.internal.u_2
                val selection = param as c1_2
                when (ef) {
                    KeyCommand.COPY -> {
                        sl.b.d(false)
                    }

                    KeyCommand.PASTE -> {
                        sl.b.p()
                    }

                    KeyCommand.CUT -> {
                        sl.b.f()
                    }

                    // e.a is cleared before horizontal, line, home, end and select-all moves. UP,
                    // DOWN, PAGE_UP and PAGE_DOWN, and their select forms, leave it as it is.
                    KeyCommand.LEFT_CHAR -> {
                        selection.e.a = null
                        if (selection.g.b.length > 0) {
                            // When r0_2.c is true for f, the caret steps one character through
                            // i(). Otherwise it collapses onto the start or end of f, chosen by
                            // f(). RIGHT_CHAR below swaps both the step and the chosen end.
                            if (androidx.compose.ui.text.r0_2.c(selection.f)) {
                                selection.i()
                            } else if (selection.f()) {
                                val start = androidx.compose.ui.text.r0_2.f(selection.f)
                                selection.q(start, start)
                            } else {
                                val end = androidx.compose.ui.text.r0_2.e(selection.f)
                                selection.q(end, end)
                            }
                        }
                    }

                    KeyCommand.RIGHT_CHAR -> {
                        selection.e.a = null
                        if (selection.g.b.length > 0) {
                            if (androidx.compose.ui.text.r0_2.c(selection.f)) {
                                selection.m()
                            } else if (selection.f()) {
                                val end = androidx.compose.ui.text.r0_2.e(selection.f)
                                selection.q(end, end)
                            } else {
                                val start = androidx.compose.ui.text.r0_2.f(selection.f)
                                selection.q(start, start)
                            }
                        }
                    }

                    KeyCommand.LEFT_WORD -> {
                        // Word moves choose e() or d() by f(), in the opposite pairing to
                        // RIGHT_WORD, and leave the caret where it is when the chosen call returns
                        // null. The inner repeat of the length check and of clearing cache.a gives
                        // the same result as the outer one.
                        val cache = selection.e
                        cache.a = null
                        val text = selection.g.b
                        if (text.length > 0) {
                            if (selection.f()) {
                                cache.a = null
                                if (text.length > 0) {
                                    val offset = selection.e()
                                    if (offset != null) {
                                        val intValue = offset.toInt()
                                        selection.q(intValue, intValue)
                                    }
                                }
                            } else {
                                cache.a = null
                                if (text.length > 0) {
                                    val offset = selection.d()
                                    if (offset != null) {
                                        val intValue = offset.toInt()
                                        selection.q(intValue, intValue)
                                    }
                                }
                            }
                        }
                    }

                    KeyCommand.RIGHT_WORD -> {
                        val cache = selection.e
                        cache.a = null
                        val text = selection.g.b
                        if (text.length > 0) {
                            if (selection.f()) {
                                cache.a = null
                                if (text.length > 0) {
                                    val offset = selection.d()
                                    if (offset != null) {
                                        val intValue = offset.toInt()
                                        selection.q(intValue, intValue)
                                    }
                                }
                            } else {
                                cache.a = null
                                if (text.length > 0) {
                                    val offset = selection.e()
                                    if (offset != null) {
                                        val intValue = offset.toInt()
                                        selection.q(intValue, intValue)
                                    }
                                }
                            }
                        }
                    }

                    KeyCommand.PREV_PARAGRAPH -> {
                        selection.l()
                    }

                    KeyCommand.NEXT_PARAGRAPH -> {
                        selection.j()
                    }

                    // Vertical moves need a non-null layout: c for UP and DOWN through g, and i
                    // for PAGE_UP and PAGE_DOWN through h, with -1 and 1 choosing the direction.
                    // Without a layout the caret stays put.
                    KeyCommand.UP -> {
                        if (selection.g.b.length > 0) {
                            val layout = selection.c
                            if (layout != null) {
                                val offset = selection.g(layout, -1)
                                selection.q(offset, offset)
                            }
                        }
                    }

                    KeyCommand.DOWN -> {
                        if (selection.g.b.length > 0) {
                            val layout = selection.c
                            if (layout != null) {
                                val offset = selection.g(layout, 1)
                                selection.q(offset, offset)
                            }
                        }
                    }

                    KeyCommand.PAGE_UP -> {
                        if (selection.g.b.length > 0) {
                            val layout = selection.i
                            if (layout != null) {
                                val offset = selection.h(layout, -1)
                                selection.q(offset, offset)
                            }
                        }
                    }

                    KeyCommand.PAGE_DOWN -> {
                        if (selection.g.b.length > 0) {
                            val layout = selection.i
                            if (layout != null) {
                                val offset = selection.h(layout, 1)
                                selection.q(offset, offset)
                            }
                        }
                    }

                    KeyCommand.LINE_START -> {
                        selection.o()
                    }

                    KeyCommand.LINE_END -> {
                        selection.n()
                    }

                    // LINE_LEFT and LINE_RIGHT both choose between o() and n() by f(), with the
                    // choice swapped between the two commands. On empty text neither moves.
                    KeyCommand.LINE_LEFT -> {
                        selection.e.a = null
                        if (selection.g.b.length > 0) {
                            if (selection.f()) {
                                selection.o()
                            } else {
                                selection.n()
                            }
                        }
                    }

                    KeyCommand.LINE_RIGHT -> {
                        selection.e.a = null
                        if (selection.g.b.length > 0) {
                            if (selection.f()) {
                                selection.n()
                            } else {
                                selection.o()
                            }
                        }
                    }

                    // HOME puts the caret at 0 and END at the text length. Both clear e.a first,
                    // and on empty text neither moves.
                    KeyCommand.HOME -> {
                        selection.e.a = null
                        if (selection.g.b.length > 0) {
                            selection.q(0, 0)
                        }
                    }

                    KeyCommand.END -> {
                        selection.e.a = null
                        val text = selection.g
                        if (text.b.length > 0) {
                            val length = text.b.length
                            selection.q(length, length)
                        }
                    }

                    // Each delete builds its edit list through selection.a with its own command
                    // object. A null list leaves sl untouched; otherwise sl.a applies the list.
                    KeyCommand.DELETE_PREV_CHAR -> {
                        val list = selection.a(ky.n_2(29))
                        if (list != null) {
                            sl.a(list)
                        }
                    }

                    KeyCommand.DELETE_NEXT_CHAR -> {
                        val list = selection.a(n2.u0_2(0))
                        if (list != null) {
                            sl.a(list)
                        }
                    }

                    KeyCommand.DELETE_PREV_WORD -> {
                        val list = selection.a(n2.u0_2(1))
                        if (list != null) {
                            sl.a(list)
                        }
                    }

                    KeyCommand.DELETE_NEXT_WORD -> {
                        val list = selection.a(n2.u0_2(2))
                        if (list != null) {
                            sl.a(list)
                        }
                    }

                    KeyCommand.DELETE_FROM_LINE_START -> {
                        val list = selection.a(n2.u0_2(3))
                        if (list != null) {
                            sl.a(list)
                        }
                    }

                    KeyCommand.DELETE_TO_LINE_END -> {
                        val list = selection.a(n2.u0_2(4))
                        if (list != null) {
                            sl.a(list)
                        }
                    }

                    // When sl.e is false, an edit inserting a newline is applied through sl.a.
                    // When it is true, nothing is inserted and sc.a takes the layout lookup for
                    // line l.
                    KeyCommand.NEW_LINE -> {
                        if (!sl.e) {
                            sl.a(ew.g0_2.E(androidx.compose.ui.text.input.a_2("\n", 1)))
                        } else {
                            val layoutState = sl.a.x
                            val line = sl.l
                            sc.a = layoutState.b.r.b(line)
                        }
                    }

                    // TAB inserts a tab character the same way when sl.e is false. Otherwise only
                    // sc.a is set to false.
                    KeyCommand.TAB -> {
                        if (!sl.e) {
                            sl.a(ew.g0_2.E(androidx.compose.ui.text.input.a_2("\t", 1)))
                        } else {
                            sc.a = false
                        }
                    }

                    // SELECT_ALL selects from 0 to the text length; for "hello" that is q(0, 5).
                    // Empty text leaves the selection unchanged.
                    KeyCommand.SELECT_ALL -> {
                        selection.e.a = null
                        val text = selection.g
                        if (text.b.length > 0) {
                            selection.q(0, text.b.length)
                        }
                    }

                    KeyCommand.SELECT_LEFT_CHAR -> {
                        selection.i()
                        selection.p()
                    }

                    KeyCommand.SELECT_RIGHT_CHAR -> {
                        selection.m()
                        selection.p()
                    }

                    KeyCommand.SELECT_LEFT_WORD -> {
                        val cache = selection.e
                        cache.a = null
                        val text = selection.g.b
                        if (text.length > 0) {
                            if (selection.f()) {
                                cache.a = null
                                if (text.length > 0) {
                                    val offset = selection.e()
                                    if (offset != null) {
                                        val intValue = offset.toInt()
                                        selection.q(intValue, intValue)
                                    }
                                }
                            } else {
                                cache.a = null
                                if (text.length > 0) {
                                    val offset = selection.d()
                                    if (offset != null) {
                                        val intValue = offset.toInt()
                                        selection.q(intValue, intValue)
                                    }
                                }
                            }
                        }
                        selection.p()
                    }

                    KeyCommand.SELECT_RIGHT_WORD -> {
                        val cache = selection.e
                        cache.a = null
                        val text = selection.g.b
                        if (text.length > 0) {
                            if (selection.f()) {
                                cache.a = null
                                if (text.length > 0) {
                                    val offset = selection.d()
                                    if (offset != null) {
                                        val intValue = offset.toInt()
                                        selection.q(intValue, intValue)
                                    }
                                }
                            } else {
                                cache.a = null
                                if (text.length > 0) {
                                    val offset = selection.e()
                                    if (offset != null) {
                                        val intValue = offset.toInt()
                                        selection.q(intValue, intValue)
                                    }
                                }
                            }
                        }
                        selection.p()
                    }

                    KeyCommand.SELECT_PREV_PARAGRAPH -> {
                        selection.l()
                        selection.p()
                    }

                    KeyCommand.SELECT_NEXT_PARAGRAPH -> {
                        selection.j()
                        selection.p()
                    }

                    KeyCommand.SELECT_LINE_START -> {
                        selection.o()
                        selection.p()
                    }

                    KeyCommand.SELECT_LINE_END -> {
                        selection.n()
                        selection.p()
                    }

                    KeyCommand.SELECT_LINE_LEFT -> {
                        selection.e.a = null
                        if (selection.g.b.length > 0) {
                            if (selection.f()) {
                                selection.o()
                            } else {
                                selection.n()
                            }
                        }
                        selection.p()
                    }

                    KeyCommand.SELECT_LINE_RIGHT -> {
                        selection.e.a = null
                        if (selection.g.b.length > 0) {
                            if (selection.f()) {
                                selection.n()
                            } else {
                                selection.o()
                            }
                        }
                        selection.p()
                    }

                    KeyCommand.SELECT_UP -> {
                        if (selection.g.b.length > 0) {
                            val layout = selection.c
                            if (layout != null) {
                                val offset = selection.g(layout, -1)
                                selection.q(offset, offset)
                            }
                        }
                        selection.p()
                    }

                    KeyCommand.SELECT_DOWN -> {
                        if (selection.g.b.length > 0) {
                            val layout = selection.c
                            if (layout != null) {
                                val offset = selection.g(layout, 1)
                                selection.q(offset, offset)
                            }
                        }
                        selection.p()
                    }

                    KeyCommand.SELECT_PAGE_UP -> {
                        if (selection.g.b.length > 0) {
                            val layout = selection.i
                            if (layout != null) {
                                val offset = selection.h(layout, -1)
                                selection.q(offset, offset)
                            }
                        }
                        selection.p()
                    }

                    KeyCommand.SELECT_PAGE_DOWN -> {
                        if (selection.g.b.length > 0) {
                            val layout = selection.i
                            if (layout != null) {
                                val offset = selection.h(layout, 1)
                                selection.q(offset, offset)
                            }
                        }
                        selection.p()
                    }

                    KeyCommand.SELECT_HOME -> {
                        selection.e.a = null
                        if (selection.g.b.length > 0) {
                            selection.q(0, 0)
                        }
                        selection.p()
                    }

                    KeyCommand.SELECT_END -> {
                        selection.e.a = null
                        val text = selection.g
                        if (text.b.length > 0) {
                            val length = text.b.length
                            selection.q(length, length)
                        }
                        selection.p()
                    }

                    KeyCommand.DESELECT -> {
                        selection.e.a = null
                        if (selection.g.b.length > 0) {
                            // Collapse onto the end of the current selection
                            val end = (selection.f and 0xffffffffL).toInt()
                            // When the low 32 bits of f hold 7, the result is q(7, 7), whatever
                            // the other half of f holds.
                            selection.q(end, end)
                        }
                    }

                    // Undo first pushes a snapshot of the current state through history.a, then
                    // pops. The top node moves onto the redo stack b, c drops by that node's text
                    // length, and the node below becomes the top and is handed to sl.k. When no
                    // node lies below, nothing is popped and sl.k is not called.
                    KeyCommand.UNDO -> {
                        var restored: androidx.compose.ui.text.input.w_2? = null
                        val history = sl.h
                        if (history != null) {
                            history.a(androidx.compose.ui.text.input.w_2.a(selection.h, selection.g, selection.f, 4))
                        }
                        val manager = sl.h
                        if (manager != null) {
                            val current = manager.a
                            if (current != null) {
                                val previous = current.b as l0.h_2?
                                if (previous != null) {
                                    manager.a = previous
                                    // Example: with c at 12 and a top snapshot whose text is
                                    // "hello", c drops to 7 while that snapshot moves onto the
                                    // redo stack.
                                    manager.c -= (current.a_3 as androidx.compose.ui.text.input.w_2).a.b.length
                                    val value = current.a_3 as androidx.compose.ui.text.input.w_2
                                    val redoStack = manager.b
                                    manager.b = l0.h_2(redoStack, value)
                                    restored = previous.a_3 as androidx.compose.ui.text.input.w_2
                                }
                            }
                            if (restored != null) {
                                sl.k.invoke(restored)
                            }
                        }
                    }

                    // Redo pops the top of b, pushes its value back onto a, adds its text length
                    // to c and hands it to sl.k. With b empty nothing changes.
                    KeyCommand.REDO -> {
                        var restored: androidx.compose.ui.text.input.w_2? = null
                        val manager = sl.h
                        if (manager != null) {
                            val next = manager.b
                            if (next != null) {
                                manager.b = next.b as l0.h_2?
                                val value = next.a_3 as androidx.compose.ui.text.input.w_2
                                val undoStack = manager.a
                                manager.a = l0.h_2(undoStack, value)
                                val count = manager.c
                                manager.c = value.a.b.length + count
                                restored = next.a_3 as androidx.compose.ui.text.input.w_2
                            }
                            if (restored != null) {
                                sl.k.invoke(restored)
                            }
                        }
                    }

                    // CHARACTER_PALETTE and CENTER are matched so that the when covers them, but
                    // they change nothing.
                    KeyCommand.CHARACTER_PALETTE -> {
                    }

                    KeyCommand.CENTER -> {
                    }
                }
                Unit
            }

            // Sets the Authorization header to "Bearer " followed by token before block and then
            // config.g run, so both run on a request that already carries the header.
            27 -> {
                val token = this.first as String
                val block = this.second as (Any?) -> Any?
                val config = this.third as os.q_2
                val request = param as yt.c_2
                vk.e_2.x(request, "Authorization", "Bearer " + token)
                block.invoke(request)
                val extra = config.g
                if (extra != null) {
                    extra.invoke(request)
                }
                Unit
            }

            // Registers observer on liveData with owner, where observer is built around state.
            // Returns a q2_2 built from the same liveData and observer.
            28 -> {
                val liveData = this.first as androidx.lifecycle.r0_2<*>
                val owner = this.second as androidx.lifecycle.i0_2
                val state = this.third as g3.x0_2
                val observer = androidx.lifecycle.s_2(13, state)
                liveData.e(owner, observer)
                q2_2(5, liveData, observer)
            }

            else -> {
                // Default branch, reached for any instanceCount not listed above. While
                // state.isLoading it emits placeholder items built from dw.j_2(1, 6, 1) with
                // content-type tag 5. Otherwise it emits one item per list element, with keys from
                // a30.f_2 and tag 6.
                val state = this.first as ExploreUiState
                val list = this.second as List<*>
                val fragment = this.third as ExploreFragment
                val scope = param as h2.h_2
                if (state.isLoading) {
                    val placeholders = jv.q_2.g1(dw.j_2(1, 6, 1))
                    val size = placeholders.size
                    val contentType = a30.g_2(placeholders, 5)
                    val content = a30.h_2(placeholders, 2)
                    scope.o(size, null, contentType, o3.c_2(content, true, 802480018))
                } else {
                    val keySelector = n2.u0_2(24)
                    val size = list.size
                    val key = a30.f_2(12, keySelector, list)
                    val contentType = a30.g_2(list, 6)
                    val content = l50.c_2(list, fragment, 3)
                    scope.o(size, key, contentType, o3.c_2(content, true, 802480018))
                }
                Unit
            }
        }
    }

    /**
     * Draws the highlighted ranges and the text of the field, clipped to its bounds when it overflows.
     */
    private fun drawSelection(
        cs: n2.k0_2,
        wo: Long,
        on: androidx.compose.ui.text.input.p_2,
        param: d4.d_2,
    ): Any? {
        // Nothing is drawn until cs.d() returns a layout holder. Either way the method returns
        // Unit.
        val layoutResultHolder = cs.d()
        if (layoutResultHolder != null) {
            val canvas = param.j0().u()
            val highlightRange = (cs.A.value as androidx.compose.ui.text.r0_2).a
            val fadedRange = (cs.B.value as androidx.compose.ui.text.r0_2).a
            val layout = layoutResultHolder.a
            val size = layout.c
            val input = layout.a
            val paragraph = layout.b
            val paint = cs.y
            val highlightColor = cs.z
            // Only one range is painted per call, in priority order: highlightRange in the
            // highlight color, else fadedRange tinted from the text color, else the selection wo
            // in the highlight color.
            if (!androidx.compose.ui.text.r0_2.c(highlightRange)) {
                paint.e(highlightColor)
                // Offsets pass through on.b before the layout lookup. When the mapped ends are
                // equal, drawing is skipped, so a range that collapses after mapping paints
                // nothing.
                val start = on.b(androidx.compose.ui.text.r0_2.f(highlightRange))
                val end = on.b(androidx.compose.ui.text.r0_2.e(highlightRange))
                if (start != end) {
                    canvas.d(layout.i(start, end), paint)
                }
            } else if (!androidx.compose.ui.text.r0_2.c(fadedRange)) {
                val textColor = input.b.b()
                var colorBox: b4.x_2? = b4.x_2(textColor)
                // 16L marks an unset color; fall back to the default
                if (textColor == 16L) {
                    colorBox = null
                }
                val color = if (colorBox != null) colorBox.a else b4.x_2.b
                // The faded tint keeps the color but scales d(color) by 0.2, so a value of 1.0
                // becomes 0.2 before being set on paint.
                paint.e(b4.x_2.b(color, b4.x_2.d(color) * 0.2f, 14))
                val start = on.b(androidx.compose.ui.text.r0_2.f(fadedRange))
                val end = on.b(androidx.compose.ui.text.r0_2.e(fadedRange))
                if (start != end) {
                    canvas.d(layout.i(start, end), paint)
                }
            } else if (!androidx.compose.ui.text.r0_2.c(wo)) {
                paint.e(highlightColor)
                val start = on.b(androidx.compose.ui.text.r0_2.f(wo))
                val end = on.b(androidx.compose.ui.text.r0_2.e(wo))
                if (start != end) {
                    canvas.d(layout.i(start, end), paint)
                }
            }
            val overflows = layout.d()
            // Clip to the layout bounds when the text exceeds them
            val clip = (overflows || paragraph.c || (size and 0xffffffffL).toInt() < paragraph.e) && input.f != 3
            if (clip) {
                // size holds the width in its high 32 bits and the height in its low 32 bits as
                // integers. bounds repacks both as float bits, so 300 by 80 becomes a rectangle
                // from the origin to (300f, 80f).
                val width = (size shr 32).toInt().toFloat().toRawBits().toLong()
                val bounds = y3_2.e(
                    0L,
                    ((size and 0xffffffffL).toInt().toFloat().toRawBits().toLong() and 0xffffffffL) or (width shl 32)
                )
                // canvas.g() is paired with canvas.o() in the finally block, so the clip is undone
                // even if drawing the text throws.
                canvas.g()
                b4.v.r(canvas, bounds)
            }
            val spanStyle = input.b.a
            val decorationValue = spanStyle.m
            val foreground = spanStyle.a
            // A null decoration, shadow or draw style falls back to k5.k_2.b, b4.w0_2.d or
            // d4.f_2.b respectively, so the paragraph calls below never receive null for them.
            val textDecoration = decorationValue ?: k5.k_2.b
            val shadowValue = spanStyle.n
            val shadow = shadowValue ?: b4.w0_2.d
            val drawStyleValue = spanStyle.o
            val drawStyle: d4.c_2 = drawStyleValue ?: d4.f_2.b
            try {
                val brush = foreground.c()
                val unspecified = k5.m_2.a
                // A non-null brush from foreground takes the brush path, with foreground.a(), or
                // 1.0f when foreground is k5.m_2.a. Otherwise the paragraph is drawn with the
                // single color from foreground.b(), or b4.x_2.b in that same case.
                if (brush != null) {
                    androidx.compose.ui.text.o_2.j(
                        paragraph,
                        canvas,
                        brush,
                        if (foreground !== unspecified) foreground.a() else 1.0f,
                        shadow,
                        textDecoration,
                        drawStyle
                    )
                } else {
                    androidx.compose.ui.text.o_2.i(
                        paragraph,
                        canvas,
                        if (foreground !== unspecified) foreground.b() else b4.x_2.b,
                        shadow,
                        textDecoration,
                        drawStyle
                    )
                }
            } finally {
                if (clip) {
                    canvas.o()
                }
            }
            return Unit
        }
        return Unit
    }
}
