/*
 * Supplies one of five composable bodies as an object whose invoke takes a Composer and an Integer
 * of change flags, with the int type fixed at construction picking the branch. Type 0 draws its
 * own content through k2_2.a, using a cached b3_2 built from the action and a nested
 * ResultContentLambda. Cases 1, 2 and 3 and the default hand the stored action to ActionRow,
 * ActionCard, Prompt or Banner. The value field is used in two ways: in type 0 it goes into the
 * nested ResultContentLambda, and in the other branches it is ORed with 1 and passed through
 * g3.u_2.J.
 */
package app.timeline;

import androidx.compose.material.b3_2;

import androidx.compose.material.k2_2;

import banners.BannerComposables;

import components.ActionComposables;

import prompts.PromptComposables;

import xv.a_2;

import xv.n_2;

public final class ContentLambda implements n_2 {

    public final int type;
    public final a_2 action;
    public final int value;

    public ContentLambda(int value, int type, a_2 action) {
        this.type = type;
        this.action = action;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.type;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        Integer num = (Integer) obj2;
        switch (i) {
            case 0:
                int intValue = num.intValue();
                // The lowest two bits of the flags go into shouldExecute: flags 2 gives false for
                // its first argument and flags 3 gives true, so only the first can let the
                // composer skip the group.
                if (((androidx.compose.runtime.Composer) composer).shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    a_2 action = this.action;
                    boolean changed = ((androidx.compose.runtime.Composer) composer).changed(action);
                    Object cached = ((androidx.compose.runtime.Composer) composer).rememberedValue();
                    // The cached object is rebuilt only when the action changed or the remembered
                    // slot still holds g3.n_2.a, so a stable action keeps the same b3_2 across
                    // recompositions.
                    if (changed || cached == g3.n_2.a) {
                        cached = new b3_2(8, action);
                        ((androidx.compose.runtime.Composer) composer).updateRememberedValue(cached);
                    }
                    k2_2.a(24576, 14, (androidx.compose.runtime.Composer) composer, null, (a_2) cached, o3.d_2.d(-768661315, new ResultContentLambda(this.value, 0), (androidx.compose.runtime.Composer) composer), false);
                } else {
                    ((androidx.compose.runtime.Composer) composer).skipToGroupEnd();
                }
                return kotlin.y_2.a;
            // These branches do not check the flags before calling their target, so any skipping
            // is left to the callee; value | 1 forces the lowest bit on, so value 6 becomes 7.
            case 1:
                num.intValue();
                ActionComposables.ActionRow(this.action, composer, g3.u_2.J(this.value | 1));
                break;
            case 2:
                num.intValue();
                ActionComposables.ActionCard(this.action, composer, g3.u_2.J(this.value | 1));
                break;
            case 3:
                num.intValue();
                PromptComposables.Prompt(this.action, composer, g3.u_2.J(this.value | 1));
                break;
            default:
                num.intValue();
                BannerComposables.Banner(this.action, composer, g3.u_2.J(this.value | 1));
                break;
        }
        return kotlin.y_2.a;
    }
}
