/*
 * Callback that fills a lazy list or grid scope from a stored list, registering one item per
 * element. Each item gets key, content-type and content lambdas built around the list and the
 * stored ActionSlot. Variants 0, 3, 4 and the default cast the argument to ListScope and call its
 * four-argument p. Variants 1, 2 and 5 cast to qb2 and call the five-argument p with a null third
 * slot. Every branch returns z15.a.
 */
package unnamed;

import java.util.List;

public final class SubmitListLambda implements ActionSlot {
    public final int variant;
    public final ActionSlot callback;
    public final List items;

    /**
     * The list is kept by reference; its size and contents are read each time a() runs.
     */
    public SubmitListLambda(int variant, ActionSlot actionSlot, List list) {
        this.variant = variant;
        this.items = list;
        this.callback = actionSlot;
    }

    @Override
    public final Object a(Object obj) {
        z15 unit = z15.a;
        ActionSlot actionSlot = this.callback;
        List list = this.items;
        switch (this.variant) {
            case 0:
                // A scope of the wrong type for the variant throws ClassCastException. The
                // getClass() call throws NullPointerException for a null scope.
                ListScope listScope = (ListScope) obj;
                listScope.getClass();
                // The key lambdas pair a selector with the list. The branches differ only in which
                // selector is used and in the variant numbers passed to the lambdas.
                TransformFunction keyFn = new TransformFunction(5);
                int size = list.size();
                KeyLambda keyLambda = new KeyLambda(2, keyFn, list);
                ContentTypeLambda contentType = new ContentTypeLambda(0, list);
                // Each content lambda holds the same ActionSlot, so the items it renders can call
                // it.
                ItemContentLambda content = new ItemContentLambda(0, actionSlot, list);
                // The item count is list.size() at this moment. The ContentWrapper int differs
                // only between the list branches and the grid branches.
                listScope.p(size, keyLambda, contentType, new ContentWrapper(-632812321, content, true));
                return unit;
            case 1:
                qb2 gridScope = (qb2) obj;
                gridScope.getClass();
                TransformFunction keyFn2 = new TransformFunction(14);
                int size2 = list.size();
                ItemKeyLambda itemKey = new ItemKeyLambda(10, keyFn2, list);
                ContentTypeLambda contentType2 = new ContentTypeLambda(15, list);
                ItemContentLambda content2 = new ItemContentLambda(1, actionSlot, list);
                gridScope.p(size2, itemKey, null, contentType2, new ContentWrapper(699646206, content2, true));
                return unit;
            case 2:
                qb2 gridScope2 = (qb2) obj;
                gridScope2.getClass();
                TransformFunction keyFn3 = new TransformFunction(24);
                int size3 = list.size();
                ItemKeyLambda itemKey2 = new ItemKeyLambda(11, keyFn3, list);
                ContentTypeLambda contentType3 = new ContentTypeLambda(17, list);
                ItemContentLambda content3 = new ItemContentLambda(3, actionSlot, list);
                gridScope2.p(size3, itemKey2, null, contentType3, new ContentWrapper(699646206, content3, true));
                return unit;
            case 3:
                ListScope listScope2 = (ListScope) obj;
                listScope2.getClass();
                IdSelectorLambda typeFn = new IdSelectorLambda(4);
                int size4 = list.size();
                ItemKeyLambda itemKey3 = new ItemKeyLambda(15, typeFn, list);
                ContentTypeLambda contentType4 = new ContentTypeLambda(20, list);
                ItemContentLambda content4 = new ItemContentLambda(4, actionSlot, list);
                listScope2.p(size4, itemKey3, contentType4, new ContentWrapper(-632812321, content4, true));
                return unit;
            case 4:
                ListScope listScope3 = (ListScope) obj;
                listScope3.getClass();
                int size5 = list.size();
                ContentTypeLambda contentType5 = new ContentTypeLambda(22, list);
                ItemContentLambda content5 = new ItemContentLambda(5, actionSlot, list);
                // Variant 4 passes null for the key lambda and supplies only a content type and
                // content.
                listScope3.p(size5, null, contentType5, new ContentWrapper(-632812321, content5, true));
                return unit;
            case 5:
                qb2 gridScope3 = (qb2) obj;
                gridScope3.getClass();
                KeySelectorLambda typeFn2 = new KeySelectorLambda(28);
                int size6 = list.size();
                ItemKeyLambda itemKey4 = new ItemKeyLambda(23, typeFn2, list);
                ContentTypeLambda contentType6 = new ContentTypeLambda(23, list);
                ItemContentLambda content6 = new ItemContentLambda(6, actionSlot, list);
                gridScope3.p(size6, itemKey4, null, contentType6, new ContentWrapper(699646206, content6, true));
                return unit;
            default:
                ListScope listScope4 = (ListScope) obj;
                listScope4.getClass();
                // The default variant works on the result of CollectionUtilsKt.e0(list, 8) rather
                // than the full list. The count, key, content type and content all use that same
                // result, so they stay consistent with one another.
                List sliced = CollectionUtilsKt.e0(list, 8);
                SlicedKeyLambda slicedKey = new SlicedKeyLambda(5, new ListState(16), sliced);
                int size7 = sliced.size();
                SlicedContentTypeLambda slicedContentType = new SlicedContentTypeLambda(0, sliced);
                ItemContentLambda content7 = new ItemContentLambda(7, actionSlot, sliced);
                listScope4.p(size7, slicedKey, slicedContentType, new ContentWrapper(-632812321, content7, true));
                return unit;
        }
    }
}
