package r0

import androidx.camera.core.ExperimentalSessionConfig
import androidx.camera.core.featuregroup.GroupableFeature
import androidx.camera.core.featuregroup.impl.feature.FeatureTypeInternal

/** A CameraX groupable feature (dynamic range, FPS range, stabilization, image format). */
@OptIn(ExperimentalSessionConfig::class)
class b_2(val feature: GroupableFeature) {

    /** Which kind of feature it is, as CameraX records it. */
    internal fun a(): FeatureTypeInternal = feature.featureTypeInternal
}
