/*
 * Builds two pack folders in a temporary folder, starts the local bot server over them and points
 * the app's API calls at it, then runs EditorController.importStickerPack under runBlocking. The
 * tests check the returned pack, the progress state the controller publishes, what a freshly built
 * repository reads back from disk, the requests the server received and, in one case, the pixels
 * of an exported edited photo. Editors use an unconfined dispatcher, so work they launch starts
 * right away on the calling thread.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Path;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import me.alterix.gallery.host.TelegramBotServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Telegram sticker-pack import against the local Bot API stand-in: pack "cats" holds two static
 * PNG stickers (64x32 and 32x32), an animated and a video one; pack "moving" only animated ones.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StickerImportTest {
    /**
     * JUnit creates a new folder for each test and deletes it afterwards, so packs never leak
     * between tests.
     */
    @Rule public TemporaryFolder folder = new TemporaryFolder();
    private final Context context = RuntimeEnvironment.getApplication();
    private TelegramBotServer server;
    private EditorController editor;

    /**
     * One solid colour, the same value the export test later expects at the sticker's position.
     */
    private static void png(Path file, int width, int height) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF33AA55);
        try (FileOutputStream out = new FileOutputStream(file.toFile())) {
            assertTrue(bitmap.compress(Bitmap.CompressFormat.PNG, 100, out));
        }
    }

    @Before
    public void setUp() throws Exception {
        Path root = folder.getRoot().toPath();
        Path cats = Files.createDirectories(root.resolve("cats"));
        // The pack title comes from this file, which the first test reads back as "Cats".
        Files.writeString(cats.resolve("title.txt"), "Cats");
        // 64x32 makes a width-to-height ratio of 2, which is checked later.
        png(cats.resolve("a.png"), 64, 32);
        png(cats.resolve("b.png"), 32, 32);
        // Three bytes are enough: only the extension matters, since these stickers are skipped and
        // the pack ends up with the two PNGs.
        Files.write(cats.resolve("c.tgs"), new byte[] {1, 2, 3});
        Files.write(cats.resolve("d.webm"), new byte[] {4, 5, 6});
        Path moving = Files.createDirectories(root.resolve("moving"));
        Files.write(moving.resolve("a.tgs"), new byte[] {1, 2, 3});
        // Must run before newEditor so the editor's requests reach this server.
        server = TelegramBotServer.start(root).useAsApiUrl();
        editor = newEditor();
    }

    @After
    public void tearDown() {
        // Closed after each test so the next setUp can start a fresh server.
        server.close();
    }

    /**
     * The lookup returns null for every id, which is enough for imports that never open a photo.
     */
    private EditorController newEditor() {
        return new EditorController(context, new MediaRepository(context), id -> null,
                CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined()));
    }

    private StickerPack importPack(String input) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> editor.importStickerPack(input, cont));
    }

    @Test
    public void importsStaticStickersByLinkAndSavesPack() throws Exception {
        StickerPack pack = importPack("https://t.me/addstickers/cats");
        assertEquals("cats", pack.name);
        assertEquals("Cats", pack.title);
        assertEquals(2, pack.stickers.size());
        // The first sticker is a.png, the 64x32 one.
        Sticker wide = pack.stickers.get(0);
        assertTrue(new File(wide.path).length() > 0);
        // 64 / 32 = 2.
        assertEquals(2f, wide.ratio, 0.01f);
        StickerInstallProgress done = editor.stickerProgress.getValue();
        assertEquals("Sticker pack ready", done.message);
        // Counts only the two static stickers that were fetched.
        assertEquals(2, done.downloaded);
        assertNull(done.error);
        // Saved and selected: a new repository reads them back from disk.
        StickerRepository reloaded = newEditor().stickers;
        assertEquals("cats", reloaded.packs.getValue().get(0).name);
        assertEquals(2, reloaded.packs.getValue().get(0).stickers.size());
        assertEquals("cats", reloaded.selectedPack.getValue());
    }

    @Test
    public void importedStickerIsPlacedOnThePhotoAndSaved() throws Exception {
        File photo = new File(android.os.Environment.getExternalStorageDirectory(), "Pictures/white.png");
        photo.getParentFile().mkdirs();
        Bitmap white = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        white.eraseColor(0xFFFFFFFF);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            assertTrue(white.compress(Bitmap.CompressFormat.PNG, 100, out));
        }
        // Installed after white.png is written so the repository's date groups include it.
        me.alterix.gallery.host.MediaStoreProvider.install(context);
        MediaItem2 item = null;
        for (DateGroup group : new MediaRepository(context).groupByDate()) {
            for (MediaItem2 media : group.items) {
                if (media.name.equals("white.png")) {
                    item = media;
                }
            }
        }
        // An effectively final copy, so the lookup lambda can capture it.
        MediaItem2 picked = item;
        editor = new EditorController(context, new MediaRepository(context), id -> picked,
                CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined()));
        // The bare pack name works as well as the link.
        StickerPack pack = importPack("cats");
        editor.openEditor(picked.mediaId);
        // Index 1 is b.png, the 32x32 square.
        editor.addEditorSticker(pack.stickers.get(1));
        PhotoEdit edit = editor.session.getValue().photoEdit;
        android.net.Uri saved = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> editor.export(picked, edit, ExportMode.SaveCopy, cont));
        Bitmap result = android.graphics.BitmapFactory.decodeFile(saved.getPath());
        // SaveCopy leaves the original alone and writes a new file with "-edited" added to the
        // name.
        assertEquals("white-edited.png", new File(saved.getPath()).getName());
        // The square sticker sits in the middle, 18% of the side: green there, white at the corner.
        assertEquals(0xFF33AA55, result.getPixel(100, 100));
        assertEquals(0xFFFFFFFF, result.getPixel(5, 5));
    }

    @Test
    public void blankInputShowsEnterMessage() throws Exception {
        assertNull(importPack("   "));
        StickerInstallProgress failed = editor.stickerProgress.getValue();
        assertEquals("Sticker pack failed", failed.message);
        assertEquals("Enter a Telegram sticker pack link or name.", failed.error);
        // No request reached the server, so blank input is rejected before any network call.
        assertTrue(server.requests().isEmpty());
    }

    @Test
    public void packWithoutStaticStickersShowsNoStaticMessage() throws Exception {
        // Both the return value and the stored pack list stay empty when nothing static can be
        // imported.
        assertNull(importPack("moving"));
        assertEquals("No static stickers found in this pack.", editor.stickerProgress.getValue().error);
        assertTrue(editor.stickers.packs.getValue().isEmpty());
    }
}
