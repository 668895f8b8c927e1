/*
 * Turns a classifier descriptor into a display name in one of three modes, chosen by the int given
 * to the constructor: 0 is QUALIFIED, 1 is SHORT_NESTED, and any other value acts as
 * CONTAINER_QUALIFIED. renderClassifier switches on that mode, and its default branch falls back
 * to the static qualifiedName, which recurses up the container chain.
 */
package unnamed;

import java.util.ArrayList;

public final class ClassNameRenderer {
    public static final ClassNameRenderer QUALIFIED;
    public static final ClassNameRenderer SHORT_NESTED;
    public static final ClassNameRenderer CONTAINER_QUALIFIED;
    public final int mode;

    static {
        QUALIFIED = new ClassNameRenderer(0);
        SHORT_NESTED = new ClassNameRenderer(1);
        CONTAINER_QUALIFIED = new ClassNameRenderer(2);
    }

    public ClassNameRenderer(int i) {
        this.mode = i;
    }

    /**
     * Builds the name recursively from the container chain. For B whose container is a ru2 named
     * A, whose own container is an i83 with fqName p, the result is p.A.B. A d05 never gets a
     * prefix.
     */
    public static String qualifiedName(m80 classifier) {
        ly2 name = classifier.getName();
        name.getClass();
        String shortName = lw5.d(name);
        if (!(classifier instanceof d05)) {
            hn0 container = classifier.j_2();
            container.getClass();
            String prefix = null;
            // A ru2 container contributes its own qualified name; an i83 container contributes its
            // fqName. Any other container leaves the prefix null.
            if (container instanceof ru2) {
                prefix = qualifiedName((m80) container);
            } else if (container instanceof i83) {
                hj1 fqName = ((j83) (i83) container).o.i();
                fqName.getClass();
                prefix = lw5.e(fqName.e());
            }
            // A null or empty prefix returns the bare short name, so the result never starts with
            // a dot.
            if (prefix != null && !prefix.equals("")) {
                return prefix + "." + shortName;
            }
        }
        return shortName;
    }

    public final String renderClassifier(m80 classifier, rt0 renderer) {
        String result;
        int i = this.mode;
        hn0 descriptor = classifier;
        switch (i) {
            // Mode 0 renders a d05 by its short name through renderer.O. Any other classifier is
            // rendered through renderer.o using the full name from xt0.g.
            case 0:
                if (classifier instanceof d05) {
                    ly2 name = ((d05) classifier).getName();
                    name.getClass();
                    result = renderer.O(name, false);
                } else {
                    hj1 fqName = xt0.g(classifier);
                    fqName.getClass();
                    result = renderer.o(lw5.e(fqName.e()));
                }
                return result;
            case 1:
                if (classifier instanceof d05) {
                    ly2 parameterName = ((d05) classifier).getName();
                    parameterName.getClass();
                    result = renderer.O(parameterName, false);
                } else {
                    ArrayList arrayList = new ArrayList();
                    // Names are collected from the classifier outward for as long as the next
                    // container is a ru2. The first non-ru2 container stops the loop and is not
                    // added, so the list given to cw3 starts with the innermost name.
                    do {
                        arrayList.add(descriptor.getName());
                        descriptor = descriptor.j_2();
                    } while (descriptor instanceof ru2);
                    result = lw5.e(new cw3(arrayList));
                }
                return result;
            // Every mode other than 0 and 1 ends here, and the renderer argument goes unused.
            default:
                return qualifiedName(classifier);
        }
    }
}
