/*
 * Room database for the local book table and chapter cache, kept as one lazily opened instance per
 * process; callers reach the two DAOs through getInstance, which opens the database with the
 * application context on first use.
 */
package com.dz.business.repository.db

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import app.repository.BookDao
import app.repository.ChapterDao
import com.dz.foundation.base.module.AppModule

/**
 * 本地书籍库：书架/阅读进度（book_info）和章节缓存（chapter_cache）。Room 生成的实现是
 * [RepositoryDataBase_Impl]。
 */
abstract class RepositoryDataBase : RoomDatabase() {

    abstract fun bookDao(): BookDao

    abstract fun cacheDao(): ChapterDao

    companion object {
        private const val DB_NAME = "dz_repository.db"

        @Volatile
        private var instance: RepositoryDataBase? = null

        /**
         * Opens the database with the application context; later calls reuse it.
         */
        fun init(context: Context): RepositoryDataBase {
            // The volatile field is checked again inside the lock, so threads racing on first use
            // still build only one database.
            return instance ?: synchronized(this) {
                // When the schema version changes without a migration, Room drops and recreates
                // the tables, losing stored books and chapters.
                instance ?: Room.databaseBuilder(
                    context.applicationContext,
                    RepositoryDataBase::class.java,
                    DB_NAME
                ).fallbackToDestructiveMigration(true).build().also { instance = it }
            }
        }

        fun getInstance(): RepositoryDataBase = instance ?: init(AppModule.getApplication())
    }
}
