/*
 * Immutable progress record for a sticker pack install, with value-based equals, hashCode and
 * toString. The constructor takes a bit mask: each set bit replaces an argument with its default
 * before the fields are assigned.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class StickerInstallProgress {
    public final String error;
    public final int downloaded;
    public final String message;
    public final String title;
    public final int total;
    public final String packName;
    public final boolean running;

    public StickerInstallProgress(String packName, String title, int downloaded, int total, String message, String error, int mask) {
        // Mask bits: 2 copies packName into title, 4 zeroes downloaded, 8 zeroes total and 64 sets
        // error to null, while message has no default bit; e.g. mask 14 with packName p gives
        // title p and 0 of 0.
        title = (mask & 2) != 0 ? packName : title;
        downloaded = (mask & 4) != 0 ? 0 : downloaded;
        total = (mask & 8) != 0 ? 0 : total;
        // running has no parameter of its own: it is true only when bit 32 is set.
        boolean running = (mask & 32) != 0;
        error = (mask & 64) != 0 ? null : error;
        // Throws NullPointerException if packName or title is null, so a defaulted title still
        // needs a non-null packName.
        packName.getClass();
        title.getClass();
        this.packName = packName;
        this.title = title;
        this.downloaded = downloaded;
        this.total = total;
        this.message = message;
        this.running = running;
        this.error = error;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof StickerInstallProgress) || !Intrinsics.areEqual(this.packName, ((StickerInstallProgress) obj).packName) || !this.title.equals(((StickerInstallProgress) obj).title) || this.downloaded != ((StickerInstallProgress) obj).downloaded || this.total != ((StickerInstallProgress) obj).total || !this.message.equals(((StickerInstallProgress) obj).message) || this.running != ((StickerInstallProgress) obj).running || !Intrinsics.areEqual(this.error, ((StickerInstallProgress) obj).error)) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Multiply-by-31 chaining over packName, title, downloaded, total, message, running and
        // error in that order; a null error contributes 0.
        int titleHash = HashCombiner.mixObject(this.packName.hashCode() * 31, 31, this.title);
        int hash = HashCombiner.mixBoolean(HashCombiner.mixObject(FloatHashing.mixInt(this.total, FloatHashing.mixInt(this.downloaded, titleHash, 31), 31), 31, this.message), 31, this.running);
        String str = this.error;
        return hash + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder builder = HashCombiner.start("StickerInstallProgress(packName=", this.packName, ", title=", this.title, ", downloaded=");
        builder.append(this.downloaded);
        builder.append(", total=");
        builder.append(this.total);
        builder.append(", message=");
        builder.append(this.message);
        builder.append(", running=");
        builder.append(this.running);
        builder.append(", error=");
        return HashCombiner.finish(builder, this.error, ")");
    }
}
