package database

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase

/**
 * Describes a Room database file ([name]) of the database class [klass] and builds it with
 * Room. Fill in [typeConverters] and the migration flags before [build].
 */
class RoomDatabaseBuilder(val context: Context, val klass: Class<*>, val name: String) {

    /** Type converter instances (classes annotated @ProvidedTypeConverter) for the database. */
    val typeConverters: MutableList<Any> = ArrayList()

    /**
     * Whether a version change needs a migration. When false, a missing migration recreates the
     * database (its rows are lost) instead of failing.
     */
    var requireMigration: Boolean = true

    /** Whether a downgrade (an older app on a newer file) may recreate the database. */
    var allowDestructiveMigrationOnDowngrade: Boolean = false

    fun build(): RoomDatabase {
        @Suppress("UNCHECKED_CAST")
        val builder = Room.databaseBuilder(context, klass as Class<RoomDatabase>, name)
        for (converter in typeConverters) builder.addTypeConverter(converter)
        if (!requireMigration) builder.fallbackToDestructiveMigration(true)
        if (allowDestructiveMigrationOnDowngrade) builder.fallbackToDestructiveMigrationOnDowngrade(true)
        return builder.build()
    }
}
