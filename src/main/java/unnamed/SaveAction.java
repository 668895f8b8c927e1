package unnamed;

/**
 * kind 0 reports ExportMode.SaveCopy to onDone and any other kind reports
 * ExportMode.OverwriteOriginal. The two paths are otherwise identical.
 */
public final class SaveAction implements ck1 {
    public final int kind;
    public final sc3 request;
    public final nx2 saving;
    public final ek1 onDone;
    public final s41 scope;
    public final sk1 launcher;
    public final nx2 progress;
    public final nx2 error;
    public final nx2 result;

    public SaveAction(sc3 request, nx2 saving, ek1 onDone, s41 scope, sk1 launcher, nx2 progress, nx2 error, nx2 result, int i) {
        this.kind = i;
        this.request = request;
        this.saving = saving;
        this.onDone = onDone;
        this.scope = scope;
        this.launcher = launcher;
        this.progress = progress;
        this.error = error;
        this.result = result;
    }

    @Override
    public final Object d() {
        int i = this.kind;
        z15 unit = z15.a;
        ek1 onDone = this.onDone;
        nx2 saving = this.saving;
        switch (i) {
            case 0:
                // The saving flag is cleared first, so it is already false when the reset and
                // onDone run.
                saving.setValue(Boolean.FALSE);
                sc3 request = this.request;
                // With no request the crop reset is skipped, but onDone still runs.
                if (request != null) {
                    EditorComposables.resetCropState(this.scope, this.launcher, this.progress, this.error, this.result, request);
                }
                onDone.a(ExportMode.SaveCopy);
                return unit;
            default:
                saving.setValue(Boolean.FALSE);
                sc3 request2 = this.request;
                if (request2 != null) {
                    EditorComposables.resetCropState(this.scope, this.launcher, this.progress, this.error, this.result, request2);
                }
                onDone.a(ExportMode.OverwriteOriginal);
                return unit;
        }
    }
}
