// Stand-in for Room's AutoMigrationSpec (androidx.room:room-runtime; not served here).
package androidx.room.migration

interface AutoMigrationSpec
