/*
 * Runs one of fifteen unrelated jobs, chosen by caseIndex when the block is invoked. Each job
 * casts the captured value, the captured argument or the invocation input to the type it needs, so
 * a mismatched capture fails with a ClassCastException. Cases 2 and 3 run a database statement and
 * make their closing calls in finally blocks, then switch to Dispatchers.Main to run a callback.
 * The other cases forward flow collection, emit values, append a fetched page, update filters or
 * view state, or add list items.
 */
package app.sharing

import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import nu.veldezo.event_core.data.model.RankingFilter
import nu.veldezo.event_core.feature.share_result.ScreenSlideShareResultSelfieFragment
import nu.veldezo.shared.data.model.PagedCollection
import app.dispatch2.DispatchFunction
import app.compare.DispatchFunction as CompareDispatchFunction
import app.data.converter.DateConverters
import app.data.db.DaoOperation
import app.list.Item
import app.list.ListWrapper
import app.list.OtherItem
import app.net.ssl.CoroutineHelpers
import app.product.ProductRepository
import app.queue.QueuePreparationWorker
import app.results.ResultsViewModel
import app.results.share.SelfieFragmentObserver
import app.results.share.ShareResultViewModel
import app.util.CollectionExtensions
import filter.FilterViewModel

/**
 * Suspend block whose work is chosen by [caseIndex]; [value] and [argument] are the values it captured.
 */
class SuspendedBlock(
    val caseIndex: Int,
    val value: Any?,
    val argument: Any?,
) : suspend (Any?) -> Any? {

    /**
     * Leaves value null, and takes argument before caseIndex, the reverse of the primary
     * constructor's order.
     */
    constructor(argument: Any?, caseIndex: Int) : this(caseIndex, null, argument)

    /**
     * Most branches return Unit. Case 13 returns the result of its suspend block, and case 0
     * returns the result of its call.
     */
    override suspend fun invoke(input: Any?): Any? {
        return when (this.caseIndex) {
            0 -> {
                val flowCollector0 = input as FlowCollector<Any?>
                val state = kotlin.jvm.internal.u_2()
                wy.y0_2.n(argument as xy.u_2, a30.d0_2(state, flowCollector0))
            }

            1 -> {
                ig.l_2.D(value as x7.k0_2, argument as Function2<Any?, Any?, Any?>)
            }

            2 -> {
                val queuePreparationWorker = (value as QueuePreparationWorker)

                // Stays 0 when the cursor has no first row, so an empty result reports zero steps.
                var numberOfSteps = 0
                val queueItemDao = queuePreparationWorker.queueItemDao
                val statement = za.c0_2.c(
                    0,
                    "SELECT count(*) FROM queue_item WHERE status = 'PREPARE' OR status = 'READY' or status = 'PROCESSING'"
                )
                val database = queueItemDao.preparationDatabase
                database.b()
                database.c()
                try {
                    val cursorWindow = hf.e_2.C(database, statement, false)
                    try {
                        if (cursorWindow.moveToFirst()) {
                            numberOfSteps = cursorWindow.getInt(0)
                        }
                        // Is reached only after the count is read. If reading throws, this call is
                        // skipped, but the cursor and statement are still closed and database.h()
                        // still runs.
                        database.w()
                    } finally {
                        cursorWindow.close()
                        statement.j()
                    }
                } finally {
                    database.h()
                }

                val dispatchFunction = argument as DispatchFunction
                // A val copy of the count, captured by the Main-thread lambda.
                val steps = numberOfSteps
                // The callback receives the count on the main dispatcher, and only after the
                // database work has finished.
                withContext(Dispatchers.Main) { dispatchFunction.invoke(steps) }
                Unit
            }

            3 -> {
                // Computes a cutoff one minute before now. For example, a run at 10:05 binds
                // 10:04.
                val timeStamp = Calendar.getInstance().apply {
                    add(Calendar.MINUTE, -1)
                }.time

                (value as QueuePreparationWorker).queueItemDao.run {
                    val database = preparationDatabase
                    database.b()
                    val statementHolder = setQueueItemResourceStatusStatement
                    val statement = statementHolder.a()
                    val timestampMillis = DateConverters.toTimestamp(timeStamp)
                    // When the converter yields null, parameter 1 goes through k instead of g with
                    // the millis.
                    if (timestampMillis == null) {
                        statement.k(1)
                    } else {
                        statement.g(1, timestampMillis)
                    }
                    try {
                        database.c()
                        try {
                            statement.j()
                            database.w()
                        } finally {
                            database.h()
                        }
                    } finally {
                        // Runs whether or not the statement or the inner finally throws, so the
                        // statement is always passed back to its holder.
                        statementHolder.x(statement)
                    }
                }

                // Is reached only if the update block completes without throwing.
                withContext(Dispatchers.Main) {
                    (argument as CompareDispatchFunction).invoke()
                }
                Unit
            }

            4 -> {
                val producerScope = input as vy.w_2
                val channelFlow = argument as xy.d_2

                channelFlow.e(producerScope)
                Unit
            }

            5 -> {
                val flowCollector0 = input as FlowCollector<Any?>
                val objects = argument as xy.e_2
                objects.k(flowCollector0)
                Unit
            }

            6 -> {
                val objects = (argument as FlowCollector<Any?>)
                objects.emit(input)
                Unit
            }

            7 -> {
                val productRepository = value as ProductRepository
                val eventRemoteRepository = productRepository.productRemoteRepository
                val id = argument as String

                // When dataOrNull yields null, pagination and the adapter are left untouched.
                val response = CoroutineHelpers.dataOrNull(
                    CoroutineHelpers.safeCall(
                        androidx.compose.material.k_2(11, eventRemoteRepository, id, null) as suspend () -> Any?
                    )
                ) as PagedCollection<*>?
                response?.let { body ->
                    productRepository.pagination = body.pagination
                    // Pagination is updated before the page's data is appended.
                    CollectionExtensions.append(productRepository.downloadItemAdapter, body.data)
                }
                Unit
            }

            8 -> {
                val userRemoteRepository = (value as FilterViewModel).filterRemoteRepository
                val result = argument as RankingFilter
                val filterDao = userRemoteRepository.filterDao

                hf.e_2.B(DaoOperation(14, filterDao, result), filterDao.database, false, true)
                Unit
            }

            9 -> {
                with(value as ResultsViewModel) {
                    // Animates by the negative of the current offset. For example, an offset of
                    // 120 gives animateBy(-120).
                    filterViewModel.animateBy(0.0f - filterViewModel.offset)
                    (activeRemoteRepository.state as g3.g1_2).setValue(false)
                    (argument as Runnable).run()
                }
                Unit
            }

            10 -> {
                val screenSlideShareResultSelfieFragment = argument as ScreenSlideShareResultSelfieFragment
                val scope = input as CoroutineScope

                // Loads the selfie before the scope call and before the observer is registered.
                ScreenSlideShareResultSelfieFragment.loadSelfie(screenSlideShareResultSelfieFragment)
                ty.a0_2.p(scope)

                val shareResultViewModel =
                    (screenSlideShareResultSelfieFragment.viewModelDelegate.value as ShareResultViewModel).selfie
                // Observation is tied to the fragment's view lifecycle owner, not to the fragment
                // itself.
                shareResultViewModel.observe(
                    screenSlideShareResultSelfieFragment.viewLifecycleOwner,
                    SelfieFragmentObserver(screenSlideShareResultSelfieFragment, 0),
                )
                Unit
            }

            11 -> {
                // Cases 11 and 12 differ only in the argument type, which selects the add(Item) or
                // add(OtherItem) overload.
                val listWrapper0 = value as ListWrapper
                val listWrapper = argument as Item

                listWrapper0.add(listWrapper)
                Unit
            }

            12 -> {
                val listWrapper0 = value as ListWrapper
                val listWrapper = argument as OtherItem

                listWrapper0.add(listWrapper)
                Unit
            }

            13 -> {
                val scope = input as CoroutineScope
                // Precondition: the caller's context must contain the element keyed by za.h0_2.b,
                // or this throws before the block runs. The block's result becomes this branch's
                // return value.
                if (scope.coroutineContext[za.h0_2.b] == null) {
                    throw IllegalStateException("Expected a TransactionElement in the CoroutineContext but none was found.")
                }

                (argument as suspend () -> Any?).invoke()
            }

            else -> {
                // Default branch for any caseIndex outside 0 to 13. closeContext runs even if d()
                // throws, and that exception then propagates after it.
                val closeContext = argument as () -> Any?
                try {
                    (value as za.u0_2).d()
                } finally {
                    closeContext()
                }
                Unit
            }
        }
    }
}
