/*
 * Looks up the element at a numeric index in a captured list and returns null. The kind value
 * chooses a switch branch, yet every branch performs the same lookup.
 */
package app.compare;

import functions.OneArgFunction;

import java.util.List;

public final class ListIndexAction implements OneArgFunction {
    public final int kind;
    public final List list;


    @Override
    public final Object invoke(Object index) {
        int i = this.kind;

        // The index may be any Number and is truncated by intValue, so 2.7 reads element 2. An
        // index outside [0, size) makes get throw IndexOutOfBoundsException.
        int idx0 = ((Number) index).intValue();
        switch (i) {
            case 0:
                list.get(idx0);
                break;
            case 1:
                list.get(idx0);
                break;
            case 2:
                list.get(idx0);
                break;
            case 3:
                list.get(idx0);
                break;
            case 4:
                list.get(idx0);
                break;
            case 5:
                list.get(idx0);
                break;
            case 6:
                list.get(idx0);
                break;
            case 7:
                list.get(idx0);
                break;
            case 8:
                list.get(idx0);
                break;
            default:
                list.get(idx0);
        }
        return null;
    }

    public ListIndexAction(List list, int kind) {
        this.kind = kind;
        this.list = list;
    }
}
