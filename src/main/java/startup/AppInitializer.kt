package startup

import android.content.Context
import com.dz.business.repository.db.RepositoryDataBase

/**
 * Start-up work of the migrate module: opens the local book database that the migrated data and
 * the reader use.
 */
object AppInitializer {
    fun init(context: Context) {
        RepositoryDataBase.init(context)
    }
}
