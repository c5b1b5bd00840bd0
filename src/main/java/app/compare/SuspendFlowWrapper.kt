/*
 * Implements a Flow whose collect body is chosen by kind and whose upstream and helper objects sit
 * in the untyped arg1 and extra. Nothing runs until collect is called, and each call starts a
 * fresh collection of the upstream. Most kinds collect arg1 through a wrapping collector built
 * from the downstream collector, extra and a fixed index. Kinds 10 to 13 instead combine an array
 * of source flows through xy.b_2.a. The else branch collects another SuspendFlowWrapper, so
 * instances can be chained.
 */
package app.compare

import app.chart.CompareSplitsCollector
import app.chart.ParticipantSuspendLambda
import app.chart.ReplayCompareViewModel
import app.chart.UpstreamFlow
import app.config.MibenixSettingsViewModel
import app.data.DataFlow
import app.errors.ErrorAction
import app.errors.ErrorReporter
import app.flows.FlowArrayFactory
import app.gps.ParticipantRepository2
import app.listing.ListingCombineModel
import onboarding.anonymousname.OnboardingNameViewModel
import app.results.share.ResultsFlowMapper
import app.results.share.ShareResultSource
import app.results.share.ShareResultViewModel
import app.sharing.ShareHandler
import mibenix.MibenixCombineModel
import mibenix.MibenixViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import participant.detail.support.CombineTransformLambda
import participant.detail.support.DetailFlow
import participant.detail.support.ParticipantDetailViewModel

public class SuspendFlowWrapper(
    @JvmField public val kind: Int,
    @JvmField public val arg1: Any?,
    @JvmField public val extra: Any?
) : Flow<Any?> {

    /**
     * Builds kind 10. The transform is kept in extra so that collect can cast it back and wrap it.
     */
    public constructor(sources: Array<Flow<*>>, transform: xv.p_2) : this(10, sources, transform as ov.i_2)

    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Each branch casts arg1 and extra to the types that kind expects; a mismatch throws
        // ClassCastException only when collect runs, not at construction.
        when (this.kind) {
            0 -> (this.arg1 as DataFlow).collect(ItemClickAction(0, collector, this.extra as ParticipantRepository2))
            1 -> (this.arg1 as Flow<*>).collect(CompareSplitsCollector(collector, this.extra as ReplayCompareViewModel, 0))
            2 -> (this.arg1 as DataFlow).collect(CompareSplitsCollector(collector, this.extra as ReplayCompareViewModel, 1))
            3 -> (this.arg1 as wy.t0_2).collect(SuspendStepDispatcher(collector, this.extra as OnboardingNameViewModel, 8))
            4 -> (this.arg1 as DetailFlow).collect(SuspendStepDispatcher(collector, this.extra as ParticipantDetailViewModel, 13))
            5 -> (this.arg1 as Flow<*>).collect(ItemClickAction(9, collector, this.extra as ShareHandler))
            6 -> (this.arg1 as DataFlow).collect(SuspendStepDispatcher(collector, this.extra as MibenixSettingsViewModel, 17))
            7 -> (this.arg1 as DataFlow).collect(ItemClickAction(10, collector, this.extra as MibenixViewModel))
            // When g returns null, collection ends without calling the error action.
            8 -> {
                // Collects the upstream flow and hands a thrown error to the error action
                val error = wy.o_2.g(this.arg1 as UpstreamFlow, collector) as Throwable?
                if (error != null) {
                    (this.extra as ErrorAction).onError(collector, error)
                }
            }
            9 -> (this.arg1 as Flow<*>).collect(ItemClickAction(12, collector, this.extra as ErrorReporter))
            10 -> {
                // Combines the latest values of all sources
                val sources = this.arg1 as Array<Flow<*>>
                // Kinds 10 and 11 pass the same wy.p0_2.a as the second argument and differ only
                // in how the transform is built from extra.
                val transform = wy.o0_2(null, this.extra as xv.p_2)
                xy.b_2.a(collector, wy.p0_2.a, transform, sources)
            }
            11 -> {
                val sources2 = this.arg1 as Array<Flow<*>>
                val transform = ParticipantSuspendLambda(null, this.extra as ShareResultSource, 14)
                xy.b_2.a(collector, wy.p0_2.a, transform, sources2)
            }
            12 -> {
                val sources3 = this.arg1 as Array<Flow<*>>
                // Kinds 12 and 13 use FlowArrayFactory over the same sources with index 0 or 1,
                // paired with CombineTransformLambda index 5 or 6.
                xy.b_2.a(
                    collector, FlowArrayFactory(sources3, 0),
                    CombineTransformLambda(null, this.extra as ListingCombineModel, 5), sources3
                )
            }
            13 -> {
                val sources4 = this.arg1 as Array<Flow<*>>
                xy.b_2.a(
                    collector, FlowArrayFactory(sources4, 1),
                    CombineTransformLambda(null, this.extra as MibenixCombineModel, 6), sources4
                )
            }
            // Kind 14 and the else branch both map through ResultsFlowMapper with index 0 or 1;
            // only the else branch takes its upstream from another wrapper.
            14 -> (this.arg1 as DetailFlow).collect(ResultsFlowMapper(collector, this.extra as ShareResultViewModel, 0))
            else -> (this.arg1 as SuspendFlowWrapper).collect(ResultsFlowMapper(collector, this.extra as ShareResultViewModel, 1))
        }
    }
}
