/*
 * Holds two small composable bodies that take a Composer and an Integer of change flags; type
 * chooses the body and one int value drives both. Type 0 passes value through b5_2.x and draws the
 * result with n2_2.a and b4.x_2.e. Any other type draws ResultComposables.LoadingDots with value
 * and a color from EventSelection.primaryColor(). Both bodies call skipToGroupEnd when
 * shouldExecute reports nothing to run. ContentLambda creates type 0 instances inside its own type
 * 0 body.
 */
package app.timeline;

import androidx.compose.material.n2_2;

import app.results.share.ResultComposables;

import com.google.android.gms.internal.measurement.b5_2;

import selection.EventSelection;

import nu.veldezo.event_core.feature.share_result.ShareResultFragment;

import xv.n_2;

public final class ResultContentLambda implements n_2 {

    public final int type;
    public final int value;

    public ResultContentLambda(int value, int type) {
        this.type = type;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlin.y_2 unit = kotlin.y_2.a;
        int i = this.type;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        Integer num = (Integer) obj2;
        switch (i) {
            case 0:
                int intValue = num.intValue();
                // Flags whose lowest two bits equal 2 let the composer skip this group; for
                // example 6 & 3 is 2, while 7 & 3 is 3.
                if (((androidx.compose.runtime.Composer) composer).shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    n2_2.a(b5_2.x(this.value, 0, (androidx.compose.runtime.Composer) composer), null, null, b4.x_2.e, (androidx.compose.runtime.Composer) composer, g4.c_2.$stable | 0xc30, 4);
                } else {
                    ((androidx.compose.runtime.Composer) composer).skipToGroupEnd();
                }
                break;
            default:
                int intValue2 = num.intValue();
                kotlin.reflect.KProperty[] properties = ShareResultFragment.bindingDelegates;
                if (((androidx.compose.runtime.Composer) composer).shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    ResultComposables.INSTANCE.LoadingDots(this.value, b4.h0_2.c(EventSelection.primaryColor()), (androidx.compose.runtime.Composer) composer, 0);
                } else {
                    ((androidx.compose.runtime.Composer) composer).skipToGroupEnd();
                }
                break;
        }
        return unit;
    }
}
