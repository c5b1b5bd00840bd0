package androidx.compose.ui.contentcapture

import android.view.ViewStructure
import android.view.autofill.AutofillId
import androidx.core.view.ViewStructureCompat

/**
 * A content capture session for one host view, under its short member names: [a] reports the
 * host's virtual child as gone, [b] makes an autofill id for a virtual child, [c] a view structure
 * for it, [d] reports a structure as appeared, [e] an id as disappeared, [f] text changed.
 * Below API 29 the calls do nothing ([b] and [c] give null).
 */
interface j_2 {
    fun a()

    fun b(virtualId: Long): AutofillId?

    fun c(id: AutofillId, virtualId: Long): ViewStructureCompat?

    fun d(structure: ViewStructure)

    fun e(id: AutofillId)

    fun f(id: AutofillId, text: String)
}
