/*
 * Decides whether a text's layout should be measured ahead of time on a background executor and,
 * if so, schedules that from composition. scheduleBackgroundMeasure reads the executor from
 * executorLocal and calls canMeasureInBackground. It then remembers a BackgroundMeasureTask in the
 * composer and rebuilds it only when an input has changed. canMeasureInBackground checks the
 * platform level, the text length and a processor count that is cached in multiCoreResult.
 */
package app.ui.support

import android.os.Build
import androidx.compose.ui.text.h_2
import androidx.compose.ui.text.s0_2
import androidx.compose.ui.unit.LayoutDirection
import app.dao.Composer
import app.dao.ComposerImpl
import app.dao.Sentinels
import app.dao.StaticLocal
import app.density.Density
import font.FontResolver
import json.ValueProvider
import measure.BackgroundMeasureTask
import platform.CompositionLocals
import java.util.concurrent.Executor
import java.util.concurrent.RejectedExecutionException

object TextLayoutSupport {

    /**
     * Null until canMeasureInBackground first reaches the processor check. After that it keeps
     * that answer for the rest of the process.
     */
    @JvmField
    var multiCoreResult: Boolean? = null

    /**
     * Lengths from 8 up to 999 qualify; 1000 or more does not.
     */
    private const val MAX_TEXT_LENGTH_FOR_BG = 1000
    private const val MIN_TEXT_LENGTH_FOR_BG = 8
    private const val MIN_PROCESSOR_COUNT_FOR_BG = 4

    @JvmField
    val executorLocal = StaticLocal(ValueProvider(5))

    @JvmStatic
    fun scheduleBackgroundMeasure(text: h_2, textLayoutInput: s0_2, callback: FontResolver, spans: List<*>, composer: Composer, changed: Int) {
        val composerImpl = composer as ComposerImpl
        val executor = composerImpl.consume(executorLocal) as Executor?

        if (executor == null || !canMeasureInBackground(text.b.length)) {
            // Both paths open one replace group and close it with end, so the composer's groups
            // stay balanced whichever branch runs.
            composerImpl.startReplaceGroup(-523310345)
            composerImpl.end(false)
            return
        }
        composerImpl.startReplaceGroup(-518761746)

        val layoutDirection = composerImpl.consume(CompositionLocals.LocalLayoutDirection) as LayoutDirection
        val density = composerImpl.consume(CompositionLocals.LocalDensity) as Density

        try {
            // Covers the 0x70 bits of changed. A value of 0x00 gives styleBits 48, so
            // textLayoutInput is compared. 0x20 marks it as changed directly. 0x10 and 0x30 skip
            // the comparison.
            val styleBits = (changed and 0x70) xor 48

            // Every check runs, so the composer records each input.
            val invalid = ((styleBits > 32 && composerImpl.changed(textLayoutInput)) || (changed and 0x30) == 32) or
                composerImpl.changedInt(layoutDirection.ordinal) or
                composerImpl.changedInstance(spans) or
                // The text term works the same way on the low bits: 0x4 forces invalid, 0x2 skips
                // comparing the text, and 0 compares it.
                !((((changed and 0xe) xor 6) <= 4 || !composerImpl.changed(text)) && (changed and 6) != 4) or
                composerImpl.changed(density) or
                composerImpl.changedInstance(callback)
            var task = composerImpl.rememberedValue()

            // The task is rebuilt on the first composition or when any input changes. Whichever
            // task is remembered is handed to the executor on every call.
            if (invalid || task === Sentinels.EMPTY) {
                task = BackgroundMeasureTask(textLayoutInput, layoutDirection, spans, text, density, callback, 1)
                composerImpl.updateRememberedValue(task)
            }

            executor.execute(task as Runnable)
        } catch (ignored: RejectedExecutionException) {
            // Host rejected the work. Continue without background measurement.
        }

        composerImpl.end(false)
    }

    @JvmStatic
    fun canMeasureInBackground(textLength: Int): Boolean {
        // Because of short-circuiting, the processor count is read only after the API 28 and
        // length checks pass. For example, a length of 8 on API 28 with 4 cores gives true, and a
        // length of 1000 gives false regardless of cores.
        return Build.VERSION.SDK_INT >= 28 && (textLength >= MIN_TEXT_LENGTH_FOR_BG && textLength < MAX_TEXT_LENGTH_FOR_BG) && multiCoreResult ?: run {
            multiCoreResult = Runtime.getRuntime().availableProcessors() >= MIN_PROCESSOR_COUNT_FOR_BG
            multiCoreResult
        } == true
    }
}
