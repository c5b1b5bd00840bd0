/*
 * Runs one of thirty operations chosen by routingKey on the untyped payload and returns the result
 * through e(), the single override of the ResultFunction interface. Each branch casts payload to
 * the type it expects, so a key paired with a payload of another type fails with
 * ClassCastException. Several branches read a fragment's arguments bundle, several call
 * s_2.u(fragment).b.f with a navigation id, and the rest compute values from descriptor and type
 * objects. The only state involved lives in payload; branch 2 clears a field on it, so that branch
 * succeeds once per payload.
 */
package app.dispatch3

import com.mylaps.eventapp.tamarackottawaraceweekend.R

import ff.s_2

import jv.v

import kotlin.jvm.internal.z_2
import kotlin.reflect.jvm.internal.impl.builtins.jvm.i_2
import kotlin.reflect.jvm.internal.impl.builtins.jvm.k_2
import kotlin.reflect.jvm.internal.impl.descriptors.Modality
import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation
import kotlin.reflect.jvm.internal.impl.types.Variance
import kotlin.reflect.jvm.internal.impl.types.checker.j_2
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind
import kotlin.reflect.jvm.internal.impl.types.g0_2
import kotlin.reflect.jvm.internal.impl.types.g_2
import kotlin.reflect.jvm.internal.impl.types.n0_2
import kotlin.reflect.jvm.internal.impl.types.t0_2

import ly.w_2

import mw.l0_2
import mw.q0_2

import nu.veldezo.event_core.feature.participant_detail.ParticipantDetailBottomSheetFragment
import nu.veldezo.event_core.feature.participant_detail.after.ParticipantDetailAfterFragment
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupFragment
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupGpsFragment
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupImageFragment
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupLiveTrackingFragment
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupNotificationsFragment
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupPrivacyFragment
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupRoleFragment
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupShareProfileFragment
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupStartNumberFragment
import nu.veldezo.event_core.feature.settings.editprofile.dateofbirth.SettingsEditProfileDateOfBirthFragment
import nu.veldezo.event_core.feature.settings.editprofile.email.SettingsEditProfileEmailFragment
import nu.veldezo.event_core.feature.settings.editprofile.gender.SettingsEditProfileGenderFragment
import nu.veldezo.event_core.feature.settings.editprofile.name.SettingsEditProfileNameFragment
import nu.veldezo.event_core.feature.settings.editprofile.password.SettingsEditProfilePasswordFragment
import nu.veldezo.event_core.feature.weather.WeatherForecastBottomSheet

import nx.m_2
import nx.n_2

import pw.o0_2
import pw.u_2

import ux.o_2

import xv.ResultFunction as a_2

import zx.q_2

/**
 * Both properties are fixed at construction, and every call to e() runs the selected branch again
 * on the same payload.
 */
class TaskDispatcher(
    val routingKey: Int,
    val payload: Any?,
) : a_2<Any?> {

    /**
     * Keys 0 to 28 each have their own branch; any other key, negatives included, reaches the else
     * branch, which treats payload as n0_2.
     */
    override fun e(): Any? {
        return when (routingKey) {
            // Keys 0, 8, 10, 12 and 15 use this shape with R.id.editProfile, while keys 16 to 22
            // and 24 use it with R.id.profileSetup, each for its own fragment class.
            0 -> s_2.u(payload as SettingsEditProfileDateOfBirthFragment).b.f(R.id.editProfile)
            1 -> {
                // Keys 1, 7, 9 and 23 share this shape: they return the fragment's arguments
                // bundle, and a fragment without one ends in IllegalStateException naming the
                // fragment rather than returning null.
                payload as WeatherForecastBottomSheet
                payload.arguments ?: throw IllegalStateException("Fragment $payload has null arguments")
            }
            2 -> {
                val jvmBuiltIns = payload as k_2
                // f works as a one-shot initializer: its absence raises AssertionError, and
                // because it is cleared after its result is taken, a second call with the same
                // payload also raises AssertionError.
                val initListener = jvmBuiltIns.f
                    ?: throw AssertionError("JvmBuiltins instance has not been initialized properly")
                val built = initListener.e() as i_2
                jvmBuiltIns.f = null
                built
            }
            3 -> {
                // The parameter list from b() is handed straight to f_2, and whatever f_2 produces
                // is the result.
                val parameters = (payload as g_2).b()
                kotlin.reflect.jvm.internal.impl.types.f_2(parameters)
            }
            4 -> {
                val rawSupertype = (payload as g0_2).b
                // b must hold a q0_2; any other value raises ClassCastException before c_2.y runs.
                val forAlias = rawSupertype as q0_2
                kotlin.reflect.jvm.internal.impl.types.c_2.y(forAlias)
            }
            5 -> {
                payload as ge.d_2
                // The payload's toString() becomes the detail text passed alongside
                // CANNOT_COMPUTE_ERASED_BOUND.
                ay.i_2.c(ErrorTypeKind.CANNOT_COMPUTE_ERASED_BOUND, payload.toString())
            }
            6 -> {
                val computation = (payload as j_2).b
                // When b is null the result is null and nothing is computed; otherwise the
                // computed value must be a List or null, or the cast fails.
                computation?.e() as List<*>?
            }
            7 -> {
                payload as ParticipantDetailBottomSheetFragment
                payload.arguments ?: throw IllegalStateException("Fragment $payload has null arguments")
            }
            8 -> s_2.u(payload as SettingsEditProfileEmailFragment).b.f(R.id.editProfile)
            9 -> {
                payload as ParticipantDetailAfterFragment
                payload.arguments ?: throw IllegalStateException("Fragment $payload has null arguments")
            }
            10 -> s_2.u(payload as SettingsEditProfileGenderFragment).b.f(R.id.editProfile)
            11 -> {
                // The function held in b is called with checker.f_2.a, and its result must be an
                // o_2.
                val packageFragment = (payload as l0_2).b.invoke(
                    kotlin.reflect.jvm.internal.impl.types.checker.f_2.a
                ) as o_2
                packageFragment
            }
            12 -> s_2.u(payload as SettingsEditProfileNameFragment).b.f(R.id.editProfile)
            13 -> {
                payload as nw.i_2
                // The object in a is given the payload's own b through j, and p() on that yields
                // the result.
                payload.a.j(payload.b).p()
            }
            14 -> {
                // Copies every delegated, non-static option of the source into a fresh instance
                val classRef = (payload as nx.j_2).a
                val builder = n_2()
                val declaredFields = n_2::class.java.declaredFields
                for (currentField in declaredFields) {
                    // The value 8 is the STATIC bit of java.lang.reflect.Modifier, so static
                    // fields are skipped and only instance fields are copied.
                    val isStatic = (currentField.modifiers and 8) != 0
                    if (isStatic) continue
                    // This lets get and set reach fields that are not public.
                    currentField.isAccessible = true
                    // The fields belong to n_2, so classRef must be an n_2; Field.get raises
                    // IllegalArgumentException for any other object.
                    val fieldValue = currentField.get(classRef)
                    val scanner = if (fieldValue is m_2) fieldValue else null
                    // Only fields holding an m_2 are replaced; every other field keeps the value
                    // the fresh n_2 gave it.
                    if (scanner == null) continue
                    val entityType = currentField.name
                    w_2.p0(entityType, "is", false)
                    val kotlinClass = z_2.a.b(n_2::class.java)
                    currentField.name
                    val methodName = currentField.name
                    if (methodName.isNotEmpty()) {
                        Character.toUpperCase(methodName[0])
                        methodName.substring(1)
                    }
                    val noReceiver = kotlin.jvm.internal.c_2.NO_RECEIVER
                    (kotlinClass as kotlin.jvm.internal.d_2).e()
                    // Each copied field gets a new m_2 carrying the source's a and pointing at the
                    // builder, so no m_2 is shared between source and copy.
                    currentField.set(builder, m_2(scanner.a, builder))
                }
                nx.j_2.c
                // After the copy, the builder's k() value is combined by gd.a_2.y with kw.n_2.p
                // and kw.n_2.q, and the outcome is handed to f.
                builder.f(gd.a_2.y(builder.k(), ew.g0_2.F(kw.n_2.p, kw.n_2.q)))
                builder.a = true
                // The result wraps the builder in a new nx.j_2; the source object is only read.
                nx.j_2(builder)
            }
            15 -> s_2.u(payload as SettingsEditProfilePasswordFragment).b.f(R.id.editProfile)
            16 -> s_2.u(payload as ProfileSetupFragment).b.f(R.id.profileSetup)
            17 -> s_2.u(payload as ProfileSetupGpsFragment).b.f(R.id.profileSetup)
            18 -> s_2.u(payload as ProfileSetupImageFragment).b.f(R.id.profileSetup)
            19 -> s_2.u(payload as ProfileSetupLiveTrackingFragment).b.f(R.id.profileSetup)
            20 -> s_2.u(payload as ProfileSetupNotificationsFragment).b.f(R.id.profileSetup)
            21 -> s_2.u(payload as ProfileSetupPrivacyFragment).b.f(R.id.profileSetup)
            22 -> s_2.u(payload as ProfileSetupRoleFragment).b.f(R.id.profileSetup)
            23 -> {
                payload as ProfileSetupShareProfileFragment
                payload.arguments ?: throw IllegalStateException("Fragment $payload has null arguments")
            }
            24 -> s_2.u(payload as ProfileSetupStartNumberFragment).b.f(R.id.profileSetup)
            25 -> {
                payload as pw.f_2
                // The same object is used both as pw.f_2 and as q_2, so it must implement both
                // types.
                val receiver4 = payload as q_2
                val consts = receiver4.h1()
                // Builds one substituted constructor per constructor of the expanded class
                val removedOverrides = if (consts != null) {
                    (consts.x() as Iterable<pw.i_2>).mapNotNull { removedOverride ->
                        val storageManager = payload.e
                        // The substitutor is rebuilt from i1() for each constructor; when h1() has
                        // become null the constructor is dropped.
                        val substitutor = if (receiver4.h1() == null) null else t0_2.d(receiver4.i1())
                        if (substitutor == null) return@mapNotNull null
                        // A constructor whose substitution gives null is left out of the result.
                        val substituted = removedOverride.f_4(substitutor) ?: return@mapNotNull null
                        val annotations = (removedOverride as a00.c_2).annotations
                        val functionDescriptor = removedOverride as u_2
                        val kind = functionDescriptor.g()
                        val source = payload.d()
                        val created = o0_2(storageManager, payload, substituted, null, annotations, kind, source)
                        val valueParameters = functionDescriptor.T()
                        if (valueParameters == null) {
                            u_2.C0(28)
                            throw NullPointerException()
                        }
                        // Value parameters are substituted against the new descriptor, and a null
                        // outcome drops the constructor.
                        val parameters = u_2.l1(created, valueParameters, substitutor, false, false, null)
                            ?: return@mapNotNull null
                        // The return type is built from the substituted constructor's type by
                        // c_2.n, then combined by c_2.H with the class's p().
                        val returnType = kotlin.reflect.jvm.internal.impl.types.c_2.H(
                            kotlin.reflect.jvm.internal.impl.types.c_2.n((substituted as u_2).g.l0()),
                            receiver4.p()
                        )
                        val dispatchReceiver = functionDescriptor.j
                        val noAnnotations = nw.f_2.a
                        // A dispatch receiver, if present, is carried over with its type
                        // substituted at INVARIANT variance; without one the new descriptor gets
                        // none.
                        val substitutedReceiver = if (dispatchReceiver != null) {
                            ox.l_2.k(
                                created,
                                substitutor.g(dispatchReceiver.type, Variance.INVARIANT),
                                noAnnotations
                            )
                        } else {
                            null
                        }
                        val classDescriptor = receiver4.h1()
                        val contextReceivers = if (classDescriptor != null) {
                            // Context receivers are renamed by position: h_2.b followed by "_0"
                            // for the first, "_1" for the second, and so on.
                            functionDescriptor.k0().mapIndexed { index, parameter ->
                                val receiverParameter = parameter as pw.v
                                val receiverType = substitutor.g(receiverParameter.type, Variance.INVARIANT)
                                val receiverName = (receiverParameter.h1() as vx.a_2).f1()
                                val receiverValue = vx.a_2(classDescriptor, receiverType, receiverName)
                                pw.v(
                                    classDescriptor,
                                    receiverValue,
                                    noAnnotations,
                                    kotlin.reflect.jvm.internal.impl.name.g_2.e(
                                        kotlin.reflect.jvm.internal.impl.name.h_2.b + "_" + index
                                    )
                                )
                            }
                        } else {
                            v.a
                        }
                        // The new descriptor gets the payload's r() and f, and its modality is
                        // always FINAL, whatever the source constructor had.
                        created.m1(
                            substitutedReceiver,
                            null,
                            contextReceivers,
                            payload.r(),
                            parameters,
                            returnType,
                            Modality.FINAL,
                            payload.f
                        )
                        created
                    }
                } else {
                    // A class with no h1() yields the empty list v.a.
                    v.a
                }
                removedOverrides
            }
            26 -> {
                payload as o40.d_2
                // The description text includes the name from c, and the upper bounds come from
                // the type parameter in b.
                s_2.q(
                    "Scope for type parameter ${(payload.c as kotlin.reflect.jvm.internal.impl.name.g_2).b()}",
                    (payload.b as pw.h_2).upperBounds
                )
            }
            27 -> {
                payload as pw.q_2
                val iterator =
                    (payload.e.i.e() as Set<kotlin.reflect.jvm.internal.impl.name.g_2>)
                        .iterator()
                val excluded = HashSet<Any?>()
                // For each name in the set, the results of a and f with FOR_NON_TRACKED_SCOPE are
                // added to a HashSet, so an element returned by both lookups or for several names
                // appears once; an empty name set gives an empty HashSet.
                for (next in iterator) {
                    val u = NoLookupLocation.FOR_NON_TRACKED_SCOPE
                    excluded.addAll(payload.a(next, u))
                    excluded.addAll(payload.f(next, u))
                }
                excluded
            }
            28 -> {
                val variableDescriptor = payload as pw.q0_2
                // The value held by l must be a List, or the cast fails.
                val result = variableDescriptor.l.value
                result as List<*>
            }
            else -> {
                // The value of b() is returned unchanged.
                val collection = (payload as n0_2).b()
                collection
            }
        }
    }
}
