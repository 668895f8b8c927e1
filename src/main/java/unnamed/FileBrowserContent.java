/*
 * Holds one three-argument method g, whose switchField decides how the first argument is cast: qc2
 * for 0, tb2 for any other value. Both branches then read an r5 from stateHolder, take its b
 * number and c text, check whether the list in itemsHolder has entries, and pass all of that, with
 * 6 and content, to xx5.c. When the flag test fails, composer.Q() is called instead. g always
 * returns z15.a.
 */
package unnamed;

import java.util.List;

public final class FileBrowserContent implements tk1 {

    /**
     * Only 0 is singled out; every other value takes the default branch.
     */
    public final int switchField;
    public final ck1 content;
    public final dk4 stateHolder;
    public final nx2 itemsHolder;

    public FileBrowserContent(ck1 content, dk4 stateHolder, nx2 itemsHolder, int switchField) {
        this.switchField = switchField;
        this.content = content;
        this.stateHolder = stateHolder;
        this.itemsHolder = itemsHolder;
    }

    @Override
    public final Object g(Object scope, Object composerArg, Object flags) {
        int switchField = this.switchField;
        z15 unit = z15.a;
        // The nx2 field is read through a dk4 local; its getValue must return a List, or the cast
        // below throws.
        dk4 itemsHolder = this.itemsHolder;
        dk4 stateHolder = this.stateHolder;
        switch (switchField) {
            case 0: {
                qc2 columnScope = (qc2) scope;
                he0 composer = (he0) composerArg;
                int flag = (Integer) flags;

                // A null scope throws here, before the composer is used.
                columnScope.getClass();

                // Only bits 0x01 and 0x10 of flag count. With just 0x10 set, the masked value is
                // 16, and xx5.c runs only if composer.D() returns false. Flag 0x11 masks to 17 and
                // flag 0 masks to 0, so both go straight to xx5.c.
                if ((flag & 0x11) != 16 || !composer.D()) {
                    // stateHolder.getValue() is called twice, once for b and once for c.
                    int number = ((r5) stateHolder.getValue()).b;
                    String text = ((r5) stateHolder.getValue()).c;
                    boolean hasItems = !((List) itemsHolder.getValue()).isEmpty();
                    xx5.c(number, 6, composer, this.content, text, hasItems);
                } else {
                    composer.Q();
                }

                return unit;
            }
            default: {
                tb2 rowScope = (tb2) scope;
                he0 composer = (he0) composerArg;
                int flag = (Integer) flags;

                // A null row scope throws here, the same check as in the column branch.
                rowScope.getClass();

                if ((flag & 0x11) != 16 || !composer.D()) {
                    int number = ((r5) stateHolder.getValue()).b;
                    String text = ((r5) stateHolder.getValue()).c;
                    boolean hasItems = !((List) itemsHolder.getValue()).isEmpty();
                    xx5.c(number, 6, composer, this.content, text, hasItems);
                } else {
                    composer.Q();
                }

                return unit;
            }
        }
    }
}
