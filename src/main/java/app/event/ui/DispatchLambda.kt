/*
 * Runs one of thirty branches, chosen by caseId, each time it is invoked with one argument. Each
 * branch casts the captured arg1 and arg2 to the types it needs. Branches 15 onward take a kb.a_2
 * as p1 and do one of three things: write one entity or a list through a DAO's insertAdapter, read
 * message rows into MessageEntity objects, or insert each item and fall back to an update on
 * SQLException. Earlier branches wire UI actions, build a player from a bundled raw video, create
 * a MapView tied to its Context and copy packed Long values into state holders. The object holds
 * only its three constructor values, so calls share nothing except what branches write into the
 * captured objects.
 */
package app.event.ui

import android.content.Context
import android.database.SQLException
import android.net.Uri

import androidx.appcompat.widget.AppCompatButton
import androidx.compose.material.a2_2
import androidx.compose.material3.t1_2
import androidx.lifecycle.w0_2

import com.google.android.gms.maps.MapView
import com.google.common.collect.g2_2
import com.google.common.collect.k0_2
import com.mylaps.eventapp.tamarackottawaraceweekend.R

import f2.q2_2

import app.dao.c1_2
import app.dao.d1_2
import app.dao.j0_2
import app.dao.v2_2
import app.dao.x0_2

import app.tracking.ParticipantItem

import app.navigation.g0_2
import app.navigation.q0_2

import java.nio.ByteBuffer
import java.time.ZonedDateTime
import java.util.Collections
import java.util.UUID

import jo.m0_2

import entities.DetailEntity
import model.ParticipantPassings as EntryEntity
import entities.MessageEntity
import dao.ParticipantSearchEntry as RecordEntity
import entities.SnapshotEntity
import dao.LogEntry as ItemEntity

import dao.ArticleDao
import dao.BatchDao
import dao.BatchInsertAdapter
import dao.BatchUpdateAdapter
import dao.CollectionDao
import dao.ContactInfoDao
import dao.DetailDao
import dao.ReplayDao as EntryDao
import dao.AppDao as EventsOverviewDao
import dao.LogDao as ItemDao
import dao.LivePassingDao
import dao.MessageDao
import dao.ParticipantSearchDao as RecordDao
import dao.SnapshotDao

import nu.veldezo.event_core.data.model.Article
import nu.veldezo.event_core.data.model.ContactInfo
import nu.veldezo.event_core.data.model.EventsOverview
import nu.veldezo.event_core.data.model.LivePassing
import nu.veldezo.event_core.data.model.MessageVisibility
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.Sponsor

import o8.r0_2
import o8.s0_2

import ty.i1_2

import formatting.DurationFormatter
import app.timeline.ItemClickHandler
import observers.LiveDataObserver
import actions.PlaceablesAction

/**
 * Several merged lambda bodies; [caseId] selects the one that runs on [invoke].
 */
public class DispatchLambda(
    public val caseId: Int,
    public val arg1: Any?,
    public val arg2: Any?,
) : xv.k_2 {
    /**
     * Each branch returns Unit, a built object or null. A cast that doesn't match throws
     * ClassCastException before the branch uses any value. Any caseId outside 0 to 28, for example
     * 29 or -1, reaches the else branch, which treats arg1 as a LivePassingDao and arg2 as a list.
     */
    public override fun invoke(p1: Any?): Any? {
        when (caseId) {
            0 -> {
                val localLiveTrackingHolder: LiveTrackingHolder = this.arg1 as LiveTrackingHolder
                val localClick_handler: ItemClickHandler = this.arg2 as ItemClickHandler
                val act: AppCompatButton = p1 as AppCompatButton
                DurationFormatter.bindLiveTrackingButton(localLiveTrackingHolder, act, localClick_handler)
                return Unit
            }
            1 -> {
                val localTracxPlusViewHolder: TracxPlusViewHolder = this.arg1 as TracxPlusViewHolder
                val playerState: x0_2 = this.arg2 as x0_2
                // p1 is cast only to check its type, and its value isn't used in this branch.
                p1 as j0_2
                val context: Context = localTracxPlusViewHolder.context
                // The data spec points at the raw resource race_recap_background_video, and
                // q(dataSpec) runs on the raw source before its o() is read below.
                val dataSpec = d8.h_2(d8.s_2.buildRawResourceUri(R.raw.race_recap_background_video))
                val rawDataSource = d8.s_2(context)
                rawDataSource.q(dataSpec)
                val extractorsFactory = v8.k_2()
                // The flag is written while holding the extractorsFactory monitor, the same lock
                // any other synchronized access to that object takes.
                synchronized(extractorsFactory) {
                    extractorsFactory.a = true
                }
                val dataSourceFactory = im.y_2(4, rawDataSource)
                val clippingBuilder = di.n_2()
                val emptyMap = k0_2.b
                val emptyHeaders = g2_2.e
                val emptyList = Collections.EMPTY_LIST
                val emptyImages = g2_2.e
                val liveBuilder = x7.t_2()
                val requestMetadata = x7.w_2.a
                // When o() returns null, localConfiguration stays null and the media item is built
                // without it.
                val uri: Uri? = rawDataSource.o()
                val localConfiguration: x7.v? =
                    if (uri != null) x7.v(uri, null, null, emptyList, emptyImages, -9223372036854775807L) else null
                val mediaItem = x7.y_2(
                    "",
                    x7.s_2(clippingBuilder),
                    localConfiguration,
                    x7.u_2(liveBuilder),
                    x7.b0_2.B,
                    requestMetadata
                )
                // The source is built from the factory wrapping rawDataSource and the configured
                // extractorsFactory, and it exists before player.B receives it.
                val mediaSource: s0_2 = r0_2(dataSourceFactory, extractorsFactory).a(mediaItem)
                val player = h8.m_2(context).a()
                player.B(mediaSource)
                player.x()
                player.G()
                player.D(true)
                player.E()
                // The player is stored in playerState before the return, so the returned t1_2
                // wraps a state that already holds it.
                playerState.value = player
                return t1_2(2, playerState)
            }
            2 -> {
                val p012: SponsorHolder = this.arg1 as SponsorHolder
                val p13: Sponsor = this.arg2 as Sponsor
                // The Int argument is ignored, and every call passes the same captured sponsor to
                // onSponsorClicked.
                p1 as Int
                p012.onSponsorClicked.invoke(p13)
                return Unit
            }
            3 -> {
                val p014: ew.d_2 = this.arg1 as ew.d_2
                val p16: vy.w_2<*> = this.arg2 as vy.w_2<*>
                val p25: gt.l_2 = p1 as gt.l_2
                // p25 goes to p16 only when p014.r(p25) returns true; otherwise the call has no
                // effect.
                if (p014.r(p25)) {
                    (p16 as vy.n_2<Any?>).i(p25)
                }
                return Unit
            }
            4 -> {
                val p015: j.a_2 = this.arg1 as j.a_2
                val u2: h.d_2 = this.arg2 as h.d_2
                p1 as j0_2
                val tabs: un.q_2? = p015.a
                // When p015.a is set, only u2.b is passed on, and the dispatcher path below runs
                // only when a is null.
                if (tabs != null) {
                    un.q_2.j(tabs, u2.b)
                } else {
                    // If both p015.a and p015.b are null, this branch throws
                    // IllegalStateException.
                    val dispatcher: g.z_2 = p015.b ?: throw IllegalStateException("Unreachable")
                    val callback: g.v = u2.a
                    val wrapper = g.w_2(null, callback)
                    val cancellable = g.u_2(callback, wrapper)
                    // The cancellable wrapper is added to the callback's own list a before it is
                    // passed on together with dispatcher.b.
                    callback.a.add(cancellable)
                    un.q_2.j(dispatcher.b, cancellable)
                }
                return q2_2(1, p015, u2)
            }
            5 -> {
                val p017: d1_2 = this.arg1 as d1_2
                val floatState: c1_2 = this.arg2 as c1_2
                val p18: androidx.compose.ui.layout.u_2 = p1 as androidx.compose.ui.layout.u_2
                // Takes the upper 32 bits of the Long from n(); for 0x0000006400000032 the shift
                // gives 100.
                p017.i((p18.n() shr 32).toInt())
                // The upper 32 bits of d(0L) are reused as a Float bit pattern rather than
                // converted numerically, so bits 0x3F800000 give 1.0f.
                floatState.i(Float.fromBits((p18.d(0L) shr 32).toInt()))
                return Unit
            }
            6 -> {
                val p019: i2.d_2 = this.arg1 as i2.d_2
                val p111: i2.e_2 = this.arg2 as i2.e_2
                p1 as a5.d_2
                val tmp1_safe_receiver: a5.e_2? = p019.o
                if (tmp1_safe_receiver != null) {
                    tmp1_safe_receiver.b()
                }
                // Both fields are nulled after their call, so a second invocation finds them null
                // and skips both calls.
                p019.o = null
                val tmp1_safe_receiver2: i1_2? = p111.c
                if (tmp1_safe_receiver2 != null) {
                    tmp1_safe_receiver2.T(Unit)
                }
                p111.c = null
                return Unit
            }
            7 -> {
                val p0111: i2.x0_2 = this.arg1 as i2.x0_2
                val value: Any? = this.arg2
                p1 as j0_2
                p0111.c.i(value)
                // The value goes to p0111.c.i first and is then returned wrapped with p0111 in
                // q2_2(2, ...).
                return q2_2(2, p0111, value)
            }
            8 -> {
                val p0112: s3.f_2 = this.arg1 as s3.f_2
                val p112: s3.d_2 = this.arg2 as s3.d_2
                val p26: Map<String, List<Any?>> = p1 as Map<String, List<Any?>>
                // Builds a new i2.x0_2 from the incoming map of string keys to lists, together
                // with the captured p0112 and p112.
                return i2.x0_2(p0112, p26, p112)
            }
            9 -> {
                val p3: xv.k_2 = this.arg1 as xv.k_2
                val participantItem: ParticipantItem = this.arg2 as ParticipantItem
                p1 as Participant
                // The Participant argument is only type-checked; the value passed to p3 comes from
                // the captured item's state.
                p3.invoke(participantItem.state.content.value())
                return Unit
            }
            10 -> {
                LiveDataObserver.dispatch(this.arg1 as w0_2<*>, this.arg2 as LiveDataObserver, p1)
                return Unit
            }
            11 -> {
                val p2: v2_2<*> = this.arg1 as x0_2
                val p110: ArrayList<*> = this.arg2 as ArrayList<*>
                val p0113: androidx.compose.ui.layout.f1_2 = p1 as androidx.compose.ui.layout.f1_2
                val q0 = PlaceablesAction(3, p110)
                // p0113.a is true only while PlaceablesAction(3, p110) runs over p0113.
                p0113.a = true
                q0.invoke(p0113)
                p0113.a = false
                p2.value
                return Unit
            }
            12 -> {
                val a0_22: ja.a0_2 = this.arg1 as ja.a0_2
                val controller: ma.e_2 = (this.arg2 as ja.e0_2).b
                val h03: ja.h0_2 = p1 as ja.h0_2
                val xLayer: a2_2 = h03.a
                // Both fields of h03.a are reset to 0 on every call, whether or not the search
                // below runs.
                xLayer.b = 0
                xLayer.c = 0
                // Only a ja.c0_2 is searched; for any other ja.a0_2 nothing happens beyond the
                // reset.
                if (a0_22 is ja.c0_2) {
                    ja.a0_2.f
                    val iterator = ky.l_2.N(a0_22, hz.e_2(24)).iterator()
                    while (true) {
                        // Reaching the end means no element equaled controller.g()?.c, and only
                        // then are h03.d and h03.e set.
                        if (!iterator.hasNext()) {
                            ja.c0_2.h
                            h03.d = vk.e_2.o(controller.h()).b.c
                            h03.e = true
                            break
                        }
                        val item = iterator.next() as ja.a0_2
                        val tmp4_safe_receiver = controller.g()
                        // A match ends the search early and leaves h03.d and h03.e unchanged. When
                        // controller.g() is null, each element is compared with null.
                        if (item == tmp4_safe_receiver?.c) {
                            break
                        }
                    }
                }
                return Unit
            }
            13 -> {
                val p2: q0_2 = this.arg1 as q0_2
                val p111: g0_2 = this.arg2 as g0_2
                val defaultContent: ja.l_2 = p1 as ja.l_2
                val p0114: ma.c_2 = defaultContent.h
                val tmp2_safe_receiver: ja.a0_2? = defaultContent.b
                if (tmp2_safe_receiver != null) {
                    // p2.c receives the current b, p0114.a() and p111. A null result, like a null
                    // b, makes this branch return null.
                    val tmp6_safe_receiver: ja.a0_2? = p2.c(tmp2_safe_receiver, p0114.a(), p111)
                    if (tmp6_safe_receiver != null) {
                        // If p2.c returns an equal object, the existing defaultContent is reused;
                        // otherwise p2.b() builds new content for the returned value.
                        return if (tmp6_safe_receiver == tmp2_safe_receiver) defaultContent else p2.b().b(
                            tmp6_safe_receiver,
                            tmp6_safe_receiver.a(p0114.a())
                        )
                    }
                }
                return null
            }
            14 -> {
                val p0115: xv.n_2 = this.arg1 as xv.n_2
                val s03: xv.a_2 = this.arg2 as xv.a_2
                val localContext2: Context = p1 as Context
                // The view comes from p0115, called with the incoming Context and s03.e().
                val view: MapView = p0115.invoke(localContext2, s03.e()) as MapView
                val e_3 = b4.e_2(2, view)
                // The callbacks are registered on the same Context that created the view.
                localContext2.registerComponentCallbacks(e_3)
                val lifecycleObserver = androidx.lifecycle.n_2(view)
                // The tag keeps the callbacks and the lifecycle observer together, and the
                // attach-state listener wraps the same observer.
                view.setTag(m0_2(e_3, lifecycleObserver))
                view.addOnAttachStateChangeListener(c60.e_2(lifecycleObserver))
                return view
            }
            15 -> {
                val p018: RecordDao = this.arg1 as RecordDao
                val p113: RecordEntity = this.arg2 as RecordEntity
                val kjl: kb.a_2 = p1 as kb.a_2
                // This branch sets the shape for 15 to 28 and the fallback: arg2 goes to the DAO's
                // insertAdapter with p1, through z for one entity or y for a collection.
                p018.insertAdapter.z(kjl, p113)
                return Unit
            }
            16 -> {
                val p019: ArticleDao = this.arg1 as ArticleDao
                val p114: Article = this.arg2 as Article
                val p0119: kb.a_2 = p1 as kb.a_2
                p019.insertAdapter.z(p0119, p114)
                return Unit
            }
            17 -> {
                val p0120: MessageDao = this.arg1 as MessageDao
                val p115: MessageEntity = this.arg2 as MessageEntity
                val p0121: kb.a_2 = p1 as kb.a_2
                p0120.insertAdapter.z(p0121, p115)
                return Unit
            }
            18 -> {
                val p0122: MessageDao = this.arg1 as MessageDao
                val p116: ArrayList<MessageEntity> = this.arg2 as ArrayList<MessageEntity>
                val p0123: kb.a_2 = p1 as kb.a_2
                p0122.insertAdapter.y(p0123, p116)
                return Unit
            }
            19 -> {
                val query: za.b0_2 = this.arg1 as za.b0_2
                val messageDao: MessageDao = this.arg2 as MessageDao
                val p0124: kb.a_2 = p1 as kb.a_2
                // The statement is built from query.a and handed to query.b before any column is
                // read.
                val statement: kb.c_2 = p0124.G0(query.a)
                query.b.invoke(statement)
                try {
                    // Column positions are looked up by name once, before the loop, and reused for
                    // every row.
                    val idIndex: Int = kk.f_2.x(statement, "id")
                    val authorIndex: Int = kk.f_2.x(statement, "author")
                    val avatarUrlIndex: Int = kk.f_2.x(statement, "avatarUrl")
                    val publicationDateIndex: Int = kk.f_2.x(statement, "publicationDate")
                    val messageIndex: Int = kk.f_2.x(statement, "message")
                    val visibilityIndex: Int = kk.f_2.x(statement, "visibility")
                    val reactionsIndex: Int = kk.f_2.x(statement, "reactions")
                    val participantIdIndex: Int = kk.f_2.x(statement, "participantId")
                    val list = ArrayList<MessageEntity>()
                    // Each pass adds one MessageEntity while statement.B0() returns true; if it is
                    // false at once, an empty list is returned.
                    while (statement.B0()) {
                        val blob: ByteArray = statement.getBlob(idIndex)
                        // The id blob is read as two big-endian Longs, ByteBuffer's default order:
                        // bytes 0 to 7 give the most significant half and bytes 8 to 15 the least.
                        // A blob shorter than 16 bytes throws BufferUnderflowException.
                        val header: ByteBuffer = ByteBuffer.wrap(blob)
                        val mostSignificant: Long = header.getLong()
                        val leastSignificant: Long = header.getLong()
                        val id = UUID(mostSignificant, leastSignificant)
                        val author: String = statement.k0(authorIndex)
                        val avatarUrl: String? =
                            if (statement.isNull(avatarUrlIndex)) null else statement.k0(avatarUrlIndex)
                        val publicationDateText: String? =
                            if (statement.isNull(publicationDateIndex)) null else statement.k0(publicationDateIndex)
                        // A null publicationDate column gives null text, which is passed to the
                        // converter unchanged.
                        val publicationDate: ZonedDateTime? =
                            messageDao.converters.value.toZonedDateTime(publicationDateText)
                        val message: String = statement.k0(messageIndex)
                        val visibilityText: String = statement.k0(visibilityIndex)
                        // Matching is exact and case-sensitive: "PUBLIC" maps to PUBLIC, while any
                        // other text, such as lowercase public, throws.
                        val visibility: MessageVisibility = when (visibilityText) {
                            "PRIVATE" -> MessageVisibility.PRIVATE
                            "PUBLIC" -> MessageVisibility.PUBLIC
                            else -> throw IllegalArgumentException(
                                "Can't convert value to enum, unknown value: $visibilityText"
                            )
                        }
                        val reactionsText: String? =
                            if (statement.isNull(reactionsIndex)) null else statement.k0(reactionsIndex)
                        // A null reactions column is passed to the converter, and if the converter
                        // returns null the row fails with IllegalStateException.
                        val reactions: List<String> = messageDao.converters.value.toStringList(reactionsText)
                            ?: throw IllegalStateException("Expected NON-NULL 'kotlin.collections.List<kotlin.String>', but it was NULL.")
                        val participantId: Long = statement.getLong(participantIdIndex)
                        list.add(
                            MessageEntity(id, author, avatarUrl, publicationDate, message, visibility, reactions, participantId)
                        )
                    }
                    return list
                } finally {
                    // The finally block closes the statement on a normal return and on any
                    // exception thrown while reading rows.
                    statement.close()
                }
            }
            20 -> {
                val p3: ContactInfoDao = this.arg1 as ContactInfoDao
                val p2: ContactInfo = this.arg2 as ContactInfo
                val connection: kb.a_2 = p1 as kb.a_2
                p3.insertAdapter.z(connection, p2)
                return Unit
            }
            21 -> {
                val batchDao: BatchDao = this.arg1 as BatchDao
                val p18: List<*>? = this.arg2 as List<*>?
                val p13: kb.a_2 = p1 as kb.a_2
                val upsertAdapter: za.e_2<*> = batchDao.upsertAdapter
                // A null list writes nothing and still returns Unit.
                if (p18 != null) {
                    for (item in p18) {
                        try {
                            (upsertAdapter.c as BatchInsertAdapter).z(p13, item)
                        } catch (throwable: SQLException) {
                            // Only android.database.SQLException starts the update path. The
                            // exception is passed to za.e_2.a, and then the same item is written
                            // with p13 through the update adapter. Other exceptions propagate and
                            // skip the remaining items.
                            za.e_2.a(throwable)
                            (upsertAdapter.d as BatchUpdateAdapter).x(p13, item)
                        }
                    }
                }
                return Unit
            }
            22 -> {
                val p0125: EntryDao = this.arg1 as EntryDao
                val p117: EntryEntity = this.arg2 as EntryEntity
                val p0126: kb.a_2 = p1 as kb.a_2
                p0125.insertAdapter.z(p0126, p117)
                return Unit
            }
            23 -> {
                val p0127: EventsOverviewDao = this.arg1 as EventsOverviewDao
                val p118: EventsOverview = this.arg2 as EventsOverview
                val p0128: kb.a_2 = p1 as kb.a_2
                p0127.insertAdapter.z(p0128, p118)
                return Unit
            }
            24 -> {
                val p0129: SnapshotDao = this.arg1 as SnapshotDao
                val p119: SnapshotEntity = this.arg2 as SnapshotEntity
                val p0130: kb.a_2 = p1 as kb.a_2
                p0129.insertAdapter.z(p0130, p119)
                return Unit
            }
            25 -> {
                val p0131: ItemDao = this.arg1 as ItemDao
                val p120: ItemEntity = this.arg2 as ItemEntity
                val p0132: kb.a_2 = p1 as kb.a_2
                p0131.insertAdapter.z(p0132, p120)
                return Unit
            }
            26 -> {
                val p0133: CollectionDao = this.arg1 as CollectionDao
                val p121: ArrayList<*> = this.arg2 as ArrayList<*>
                val p0134: kb.a_2 = p1 as kb.a_2
                p0133.insertAdapter.y(p0134, p121)
                return Unit
            }
            27 -> {
                val p0135: DetailDao = this.arg1 as DetailDao
                val p122: DetailEntity = this.arg2 as DetailEntity
                val p0136: kb.a_2 = p1 as kb.a_2
                p0135.insertAdapter.z(p0136, p122)
                return Unit
            }
            28 -> {
                val p0137: LivePassingDao = this.arg1 as LivePassingDao
                val p123: LivePassing = this.arg2 as LivePassing
                val p0138: kb.a_2 = p1 as kb.a_2
                p0137.insertAdapter.z(p0138, p123)
                return Unit
            }
            else -> {
                // Reached for every caseId other than 0 to 28; the whole list is passed to
                // insertAdapter.y in one call.
                val p0139: LivePassingDao = this.arg1 as LivePassingDao
                val p124: List<LivePassing> = this.arg2 as List<LivePassing>
                val p0140: kb.a_2 = p1 as kb.a_2
                p0139.insertAdapter.y(p0140, p124)
                return Unit
            }
        }
    }
}
