// App lambda: a crop ratio button of CropRatioPanel: kind 0 Free, 1 3:4, 2 2:3. It reports the
// transform with the largest centred frame of that ratio, and the ratio, to the crop setter.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RatioSelectLambda implements Function0 {
    public final Function2 setter;
    public final ImageTransform transform;
    public final int kind;

    public RatioSelectLambda(Function2 setter, ImageTransform transform, int kind) {
        this.setter = setter;
        this.transform = transform;
        this.kind = kind;
    }

    static CropRatio ratioOf(int kind) {
        switch (kind) {
            case 0: return CropRatio.Free;
            case 1: return CropRatio.Ratio3x4;
            case 2: return CropRatio.Ratio2x3;
            default: throw new IllegalStateException("kind " + kind);
        }
    }

    @Override
    public Object invoke() {
        CropRatio ratio = ratioOf(kind);
        // The frame is fitted to the current output size (the image's own shape when not resized).
        int width = transform.outputWidth > 0 ? transform.outputWidth : 1;
        int height = transform.outputHeight > 0 ? transform.outputHeight : 1;
        setter.invoke(transform.withRatio(ratio, width, height), ratio);
        return Unit.INSTANCE;
    }
}
