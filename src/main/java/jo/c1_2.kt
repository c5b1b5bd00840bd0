package jo

import androidx.room.Room
import nu.veldezo.sportid.data.db.SportIdDatabase
import org.koin.android.ext.koin.androidContext
import org.koin.core.scope.Scope

/**
 * Koin definitions chosen by [kind], called with the scope and the request's parameters:
 * - 26: the account database ([SportIdDatabase], file [SportIdDatabase.NAME]).
 * - 27: the store of the signed-in user, from the account database of the scope.
 */
class c1_2(@JvmField val kind: Int) : xv.n_2 {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as Scope
        return when (kind) {
            26 -> Room.databaseBuilder(scope.androidContext(), SportIdDatabase::class.java, SportIdDatabase.NAME).build()
            27 -> scope.get<SportIdDatabase>(SportIdDatabase::class).userStore()
            else -> throw IllegalStateException("No definition of kind $kind")
        }
    }
}
