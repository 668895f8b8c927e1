package unnamed

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

/**
 * The app's schema migrations, one kind each. Kind 10 is ai_index.db 1 -> 2: version 1 had no
 * user tags, so the tag list and the tags-edited flag are added with empty defaults. (The exact
 * version-1 schema is not recorded anywhere; this is inferred from the fields that only the tag
 * editing writes.)
 */
class SchemaMigration(startVersion: Int, endVersion: Int, private val kind: Int) : Migration(startVersion, endVersion) {

    override fun migrate(connection: SQLiteConnection) {
        when (kind) {
            10 -> {
                connection.execSQL("ALTER TABLE `ai_media_index` ADD COLUMN `tagsJson` TEXT NOT NULL DEFAULT '[]'")
                connection.execSQL("ALTER TABLE `ai_media_index` ADD COLUMN `indexed` INTEGER NOT NULL DEFAULT 0")
            }
            else -> throw IllegalStateException("Unknown migration kind $kind ($startVersion -> $endVersion)")
        }
    }
}
