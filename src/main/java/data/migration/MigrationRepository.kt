/*
 * Gives migration code access to the repository database and its DAO wrappers. clearCache wipes
 * every table through Room's clearAllTables, and each getter builds a new wrapper per call.
 */
package data.migration

import com.dz.business.repository.dao.wrapper.BookDaoWrapper
import com.dz.business.repository.dao.wrapper.ChapterDaoWrapper
import com.dz.business.repository.db.RepositoryDataBase

object MigrationRepository {
    
    suspend fun clearCache() {
        RepositoryDataBase.getInstance().clearAllTables()
    }
    
    fun getBookDao(): BookDaoWrapper {
        return BookDaoWrapper()
    }
    
    fun getChapterDao(): ChapterDaoWrapper {
        return ChapterDaoWrapper()
    }
}
