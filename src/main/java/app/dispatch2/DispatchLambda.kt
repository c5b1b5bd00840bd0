/*
 * Implements a one-argument function whose caseIndex picks one of 29 numbered branches (0 to 28)
 * or the fallback else branch, each working on the captured target and argument plus the value
 * passed to invoke. Every branch casts those three values to the types it expects, so each
 * caseIndex must be built with matching objects or the cast throws ClassCastException. The
 * branches do unrelated jobs: handing an image across a latch, failing queued data-store updates,
 * grouping channel items, building chat contact lists, updating paging load state, registering
 * component callbacks, binding a composition to a lifecycle, completing a future, and forwarding
 * login activity results.
 */
package app.dispatch2

import android.app.Activity
import android.content.Context
import android.view.Choreographer
import androidx.activity.result.ActivityResult
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.f1_2
import androidx.compose.ui.layout.g1_2
import androidx.compose.ui.node.g0_2
import androidx.compose.ui.node.g2_2
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.paging.AccessorState.BlockState
import androidx.paging.LoadType
import b4.y0_2
import app.io.files.j0_2
import chatmodel.ChatContact
import chatmodel.ChatContactsResult
import chatmodel.MessageFilter
import chatmodel.MessageItem
import chatscreen.ChatScreenModel
import com.facebook.internal.CallbackManagerImpl.RequestCodeOffset
import com.facebook.login.LoginFragment
import com.starlightideas.close.model.transfer.HomeSpace
import com.starlightideas.close.model.transfer.PhoneContact
import com.starlightideas.close.ui.chat.ChatFragment
import entity.ChannelItem
import entity.Chat
import entity.ImageData
import f2.q2_2
import flags.FeatureFlags
import app.dao.x0_2
import grouping.GroupWithChannels
import groups.GroupItemsStore
import handler.ChatHandler
import handler.HomeSpaceHandler
import highlight.HighlightConfig
import highlight.HighlightState
import highlight.HighlightTarget
import image.ImageKey
import java.util.concurrent.CancellationException
import java.util.concurrent.CountDownLatch
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import members.ChatMembers
import app.actions.h2_2
import app.actions.i2_2
import app.actions.j2_2
import app.actions.p2_2
import app.actions.u_2
import app.compose3.k0_2
import app.compose3.m0_2
import app.compose3.p0_2
import app.compose3.q0_2
import app.compose3.q1_2
import app.compose3.w2_2
import app.compose3.x2_2
import session.ChatStore
import session.SessionStore
import usertype.ChatContactType

/**
 * Single-argument function whose behaviour is selected by [caseIndex],
 * working on the two captured values [target] and [argument].
 */
class DispatchLambda(val caseIndex: Int, val target: Any?, val argument: Any?) :
    Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Most branches return Unit. Branches 5, 6, 13 and 17 return a computed value, and branches 9,
     * 10, 18, 19 and 20 return whatever their last call or constructor yields.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?): Any? = when (caseIndex) {
        0 -> {
            // The image may be null. It is written into the shared ref before the latch is counted
            // down, so a thread blocked in await reads the stored value once it is released.
            val image = input as ImageData?
            (target as Ref.ObjectRef<Any?>).element = image
            (argument as CountDownLatch).countDown()
            Unit
        }
        1 -> {
            // Branches 1 and 2 make the same call with zero offsets and differ only in where the
            // last value comes from.
            f1_2.n(input as f1_2, target as g1_2, 0, 0, (argument as b4.r_2).o, 4)
            Unit
        }
        2 -> {
            f1_2.n(input as f1_2, target as g1_2, 0, 0, (argument as y0_2).A, 4)
            Unit
        }
        3 -> {
            // The error may be null. It goes to the target callback first, then to queue.m, and
            // only after that are pending entries drained.
            val error = input as Throwable?
            (target as (Throwable?) -> Any?).invoke(error)
            val queue = (argument as un.q_2).d as vy.i_2
            queue.m(error, false)
            // Fail every update still waiting in the queue
            do {
                // The loop repeats until vy.q_2.a yields null. Each entry it returns is failed
                // with the error, or with a CancellationException when the error is null.
                val message = vy.q_2.a(queue.f())
                val delivered = if (message != null) {
                    (message as j0_2).b.o0(
                        error ?: CancellationException("DataStore scope was cancelled before updateData could complete")
                    )
                    Unit
                } else {
                    null
                }
            } while (delivered != null)
            Unit
        }
        4 -> {
            // A null or empty list leaves the store untouched and sends no change notification.
            val store = argument as GroupItemsStore
            val entry = target as GroupWithChannels
            val items = input as List<ChannelItem>?
            if (items != null && items.isNotEmpty()) {
                // Example: channels A and B with items [a1, b1, a2] gives {A: [a1, a2], B: [b1]}.
                // A channel with no items gets an empty list, and items matching no channel are
                // dropped. LinkedHashMap keeps the channels in their original order.
                val itemsByChannel = LinkedHashMap<Any?, Any?>()
                for (channelEntry in entry.channels) {
                    val matching = items.filter { it.channelId == channelEntry.channel.id }
                    itemsByChannel[channelEntry.channel.id] = matching.toMutableList()
                }
                // put replaces any earlier map stored for the same group.
                store.itemsByGroup.put(entry.group.id, itemsByChannel)
                store.notifyChanged()
            }
            Unit
        }
        5 -> {
            val item = input as MessageItem
            (target as ChatFragment).isRemovedMessage(item, (argument as MessageFilter).removed)
        }
        6 -> {
            val pair = input as Pair<*, *>
            val holder = target as androidx.compose.ui.text.q_2
            val members = pair.first as ChatMembers
            val phoneNumbers = (argument as Chat).phoneNumbers as Iterable<String>
            val phoneContacts = pair.second as Map<*, *>
            // When there is no account, the id is null and every member gets type CHAT_USER.
            val currentUserId = (holder.c as SessionStore).account?.userId
            val images = members.images
            // Only the member whose id equals the signed-in user's id is typed APP_USER.
            val users = members.users.map { user ->
                val type = if (currentUserId == null || currentUserId != user.id) {
                    ChatContactType.CHAT_USER
                } else {
                    ChatContactType.APP_USER
                }
                val chatContact = ChatContact(user, type)
                // The picture is looked up by the "USER_PROFILE" key plus the user id. A missing
                // image leaves the picture null.
                chatContact.picture = images[ImageKey("USER_PROFILE", user.id)] as ImageData?
                val phone = user.phone
                // Members without a phone keep their contact unset.
                if (phone != null) {
                    chatContact.contact = phoneContacts[phone] as PhoneContact?
                }
                chatContact
            }
            val invitations = members.invitations.map { invite ->
                val chatContact = ChatContact(invite, ChatContactType.INVITATION_USER)
                chatContact.picture = images[ImageKey("USER_PROFILE", invite.id)] as ImageData?
                val phone = invite.phone
                if (phone != null) {
                    chatContact.contact = phoneContacts[phone] as PhoneContact?
                }
                chatContact
            }
            // Every chat phone number gets a key here, and its value is null when no phone contact
            // matches.
            val contactsByPhone = HashMap<String, PhoneContact?>()
            for (phone in phoneNumbers) {
                contactsByPhone[phone] = phoneContacts[phone] as PhoneContact?
            }
            // Users come before invitations in the combined list.
            ChatContactsResult(users + invitations, contactsByPhone)
        }
        7 -> {
            val item = argument as MessageItem
            val index = (input as Number).toInt()
            val model = target as ChatScreenModel
            // The feature flag decides which viewer opens. The index passed in is forwarded
            // unchanged to either one.
            if ((model.featureFlags as FeatureFlags).isEnabled("displayNewFullScreenTicketAndroid")) {
                model.navigator.goToTicketViewer(item.message, index)
            } else {
                model.navigator.goToPurchasesViewer(item.message, index)
            }
            Unit
        }
        8 -> {
            (target as g0_2).h0((input as v3.r_2).j(argument as v3.r_2))
            Unit
        }
        9 -> {
            val layout = target as p5.o_2
            layout.setPositionProvider(argument as p5.r_2)
            layout.m()
            p5.d_2()
        }
        10 -> {
            val states = input as qa.h_2?
            val loadType = target as LoadType
            // With null states, the default source is used and the mediator is null.
            val source = states?.d ?: qa.y_2.d
            val mediator = states?.e
            // The when covers all three LoadType values, so it needs no else branch.
            val updated = when (loadType) {
                LoadType.APPEND -> qa.y_2.a(source, 3)
                LoadType.PREPEND -> qa.y_2.a(source, 5)
                LoadType.REFRESH -> qa.y_2.a(source, 6)
            }
            kq.c_2.u(argument as kq.c_2, states, updated, mediator)
        }
        11 -> {
            val state = input as qa.c_2
            val loadType = target as LoadType
            // The load type is always passed to state.a. It is marked COMPLETED only when the flag
            // on the argument is set.
            state.a(loadType)
            if ((argument as j2_2).a) {
                state.d(loadType, BlockState.COMPLETED)
            }
            Unit
        }
        12 -> {
            val state = input as qa.c_2
            val loadType = target as LoadType
            state.a(loadType)
            val error = (argument as i2_2).a
            // The error is stored wrapped in u_2 under this load type.
            state.e(loadType, u_2(error))
            Unit
        }
        13 -> {
            val state = input as qa.c_2
            val loadType = target as LoadType
            val pagingState = argument as h2_2
            val pending = state.c
            // When a request for the same load type is already pending, only its paging state is
            // replaced, so the queue holds at most one entry per type.
            val existing = pending.firstOrNull { (it as qa.a_2).a == loadType } as qa.a_2?
            // Reports whether a new request was queued that may start loading now
            var added = false
            if (existing != null) {
                existing.b = pagingState
            } else {
                val blockState = state.a[loadType.ordinal]
                // Example: APPEND while the state is REQUIRES_REFRESH is queued, but added stays
                // false, so it waits for a refresh.
                if (blockState == BlockState.REQUIRES_REFRESH && loadType != LoadType.REFRESH) {
                    pending.addLast(qa.a_2(loadType, pagingState))
                } else if (blockState == BlockState.UNBLOCKED || loadType == LoadType.REFRESH) {
                    val refresh = LoadType.REFRESH
                    if (loadType == refresh) {
                        state.e(refresh, null)
                    }
                    // A request is queued only when nothing is recorded for this load type in
                    // state.b.
                    if (state.b[loadType.ordinal] == null) {
                        pending.addLast(qa.a_2(loadType, pagingState))
                        added = true
                    }
                }
            }
            added
        }
        14 -> {
            val state = input as qa.c_2
            // The flag is cleared before the refresh call, so each time it is set, at most one
            // refresh is triggered.
            if (state.d) {
                state.d = false
                val mediator = target as p2_2
                mediator.c(mediator.c, LoadType.REFRESH, argument as h2_2)
            }
            Unit
        }
        15 -> {
            val coordinates = input as LayoutCoordinates
            (target as HighlightState).targets.put(0, HighlightTarget(coordinates, argument as HighlightConfig))
            Unit
        }
        16 -> {
            val position = (input as a4.b_2).a
            // The value is set to true only when the check passes. This branch never sets it back
            // to false.
            if ((target as a4.c_2).a(position)) {
                (argument as x0_2).setValue(true)
            }
            Unit
        }
        17 -> {
            val index = (input as Number).toInt()
            val key = target as (Any?) -> Any?
            val item = ((argument as ra.b_2).c.getValue() as qa.t_2).get(index)
            // A missing item yields ra.f_2 built from the index, and the key function is not
            // called.
            if (item == null) ra.f_2(index) else key.invoke(item)
        }
        18 -> {
            val context = target as Context
            val applicationContext = context.applicationContext
            val callbacks = argument as s4.j0_2
            // The callbacks are registered on the application context, not on the context that was
            // passed in.
            applicationContext.registerComponentCallbacks(callbacks)
            q2_2(6, context, callbacks)
        }
        19 -> {
            val context = target as Context
            val applicationContext = context.applicationContext
            val callbacks = argument as k0_2
            applicationContext.registerComponentCallbacks(callbacks)
            q2_2(7, context, callbacks)
        }
        20 -> {
            val service = argument as m0_2
            q1_2(target as w2.t_2, p30.j0_2(23, service))
        }
        21 -> {
            val session = target as q1_2
            // Flagging the session, flushing pending requests and clearing the list all happen
            // under session.c, so they are one step for other code that takes that lock.
            synchronized(session.c) {
                session.e = true
                val requests = session.d
                val entries = requests.a
                val size = requests.c
                for (i in 0 until size) {
                    // Only the first requests.c slots are read. A slot whose get returns null is
                    // skipped.
                    val request = (entries[i] as g2_2).get() as androidx.compose.ui.text.input.m_2?
                    if (request != null) {
                        val pending = request.b
                        if (pending != null) {
                            request.a(pending)
                            // Clearing b after running it means the pending value cannot be
                            // applied a second time.
                            request.b = null
                        }
                    }
                }
                session.d.h()
            }
            val textInput = (argument as m0_2).b
            textInput.b.set(null)
            textInput.a.c()
            Unit
        }
        22 -> {
            val clock = target as p0_2
            val callback = argument as q0_2
            // The callback is removed while holding clock.e.
            synchronized(clock.e) {
                clock.g.remove(callback)
            }
            Unit
        }
        23 -> {
            ((target as g3.g_2).b as Choreographer).removeFrameCallback(argument as q0_2)
            Unit
        }
        24 -> {
            val owners = input as s4.l_2
            val content = argument as (Any?, Any?) -> Any?
            val composition = target as x2_2
            // Once composition.c is set, later calls do nothing.
            if (!composition.c) {
                val lifecycle = owners.a.lifecycle
                // The content is stored on every call, so the lifecycle observer always sees the
                // latest content.
                composition.e = content
                // The first call records the lifecycle and registers the composition as its
                // observer. Later calls apply the content right away, but only when the lifecycle
                // is at least CREATED.
                if (composition.d == null) {
                    composition.d = lifecycle
                    lifecycle.addObserver(composition)
                } else if (lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
                    composition.b.B(o3.c_2(w2_2(composition, content, 1), true, 1330788943))
                }
            }
            Unit
        }
        25 -> {
            val error = input as Throwable?
            val completer = target as q5.h_2
            // A null error completes the completer with argument.F(). A CancellationException
            // marks it with d and cancels the future. Any other error goes to completer.b.
            if (error != null) {
                if (error is CancellationException) {
                    completer.d = true
                    val future = completer.b
                    // The fields are cleared only when cancel succeeds.
                    if (future != null && future.b.cancel(true)) {
                        completer.a = null
                        completer.b = null
                        completer.c = null
                    }
                } else {
                    completer.b(error)
                }
            } else {
                completer.a((argument as ty.e0_2).F())
            }
            Unit
        }
        26 -> {
            val scope = input as f1_2
            val placeable = target as g1_2
            val zIndex = (argument as v3.v).o
            // Packing zero into both 32-bit halves gives offset (0, 0), so the placeable is placed
            // at the origin with the z-index read from the argument.
            val origin = 0L
            // f1_2.b is called with the placeable before l0 is called on it.
            f1_2.b(scope, placeable)
            // Packed offset (0, 0)
            placeable.l0(l5.j_2.c((origin and 0xffffffffL) or (origin shl 32), placeable.e), zIndex, null)
            Unit
        }
        27 -> {
            val result = input as ActivityResult
            val resultCode = result.resultCode
            // Only RESULT_OK is forwarded to the login client, using the login request code. Any
            // other result code, including a cancelled one, finishes the activity.
            if (resultCode == Activity.RESULT_OK) {
                (target as LoginFragment).loginClient.onActivityResult(
                    RequestCodeOffset.Login.toRequestCode(),
                    resultCode,
                    result.data
                )
            } else {
                (argument as FragmentActivity).finish()
            }
            Unit
        }
        28 -> {
            val space = input as HomeSpace
            val store = target as SessionStore
            val spaceHandler = argument as HomeSpaceHandler
            // The store, the space and its handler are wrapped in qa.m0_2 and handed to ty.a0_2.C.
            ty.a0_2.C(ty.x0_2.a, ty.k0_2.a, null, qa.m0_2(store, space, spaceHandler, null, 22), 2)
            Unit
        }
        else -> {
            // Any caseIndex not matched above, including negative values, lands here and expects a
            // Chat as input.
            val chat = input as Chat
            val store = target as ChatStore
            val chatHandler = argument as ChatHandler
            ty.a0_2.C(ty.x0_2.a, ty.k0_2.a, null, qa.m0_2(store, chat, chatHandler, null, 24), 2)
            Unit
        }
    }
}
