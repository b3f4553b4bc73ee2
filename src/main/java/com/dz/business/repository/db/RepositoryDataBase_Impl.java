/*
 * Defines a Room database made of three FTS4 virtual tables (book_info, chapter_cache and
 * data_cache) and the callbacks Room uses to create, migrate and open it. createOpenDelegate
 * supplies the create and drop hooks plus onValidateSchema, which compares each table's expected
 * FTS definition with what is on disk and fails the open at the first mismatch.
 * createInvalidationTracker tells Room which tables to watch and maps each one to its FTS content
 * shadow table. The two DAO getters each build their DAO lazily, once per database instance, using
 * double-checked locking over volatile fields.
 */
package com.dz.business.repository.db;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.SQLiteConnection;
import androidx.room.util.FtsTableInfo;
import kotlin.reflect.KClass;

import app.repository.BookDao;
import app.repository.BookInfoDaoImpl;
import app.repository.ChapterCacheConverters;
import app.repository.ChapterCacheDao;
import app.repository.ChapterDao;
import app.repository.Marker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RepositoryDataBase_Impl extends RepositoryDataBase {
  // This field is written once, under the lock, in bookDao. Being volatile lets threads that read
  // it without locking see the fully built object.
  public volatile BookDao bookDao;

  // Uses the same lazy, lock-guarded setup as bookDao and is filled in by cacheDao.
  public volatile ChapterDao cacheDao;

  @Override
  protected RoomOpenDelegate createOpenDelegate() {
    // Version 2 and the first hash identify this schema. The same hash is written into
    // room_master_table in createAllTables, and Room compares the stored value on open, so a
    // schema change must update both places.
    final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(2, "17c9fc7a50ca1c511e6e3c7f68a9dbe0", "8abdd3c7056c006ad4e07c87ec07b7c8") {
      @Override
      public void createAllTables(final SQLiteConnection _db) {
        // The same CREATE text appears again in onValidateSchema as the expected schema. Edit both copies
        // together or validation reports a mismatch.
        androidx.sqlite.SQLite.execSQL(_db, "CREATE VIRTUAL TABLE IF NOT EXISTS `book_info` USING FTS4(`bid` TEXT NOT NULL, `book_name` TEXT, `uid` TEXT, `author` TEXT, `introduction` TEXT, `coverurl` TEXT, `source` TEXT, `ctime` INTEGER NOT NULL, `utime` INTEGER NOT NULL, `cur_cid` TEXT, `cur_pos` INTEGER NOT NULL, `cur_index` INTEGER NOT NULL, `add_to_shelf` INTEGER, `marketing_ext` TEXT, `log_ext` TEXT, `need_upload_record` INTEGER NOT NULL, `shelf_index` INTEGER, `server_cid` TEXT, `role_name` TEXT, `read_to_end` INTEGER NOT NULL, `unit` INTEGER, `total_chapter_num` INTEGER, `last_cid` TEXT, `status` INTEGER, `short_tag` INTEGER, `can_read_num` INTEGER, `book_tag` TEXT, `read_progress` TEXT, `avatar_url` TEXT, `reading_num` TEXT, `score` TEXT, `ext1` TEXT, `ext2` TEXT, `ext3` TEXT)");
        androidx.sqlite.SQLite.execSQL(_db, "CREATE VIRTUAL TABLE IF NOT EXISTS `chapter_cache` USING FTS4(`bid` TEXT NOT NULL, `cid` TEXT NOT NULL, `uid` TEXT, `chapter_num` INTEGER, `book_name` TEXT, `chapter_name` TEXT, `download` INTEGER NOT NULL, `content` TEXT, `next_cid` TEXT, `pre_cid` TEXT, `ctime` INTEGER NOT NULL, `utime` INTEGER NOT NULL, `etime` INTEGER NOT NULL, `ver` TEXT, `secret_key` TEXT, `buy_way` TEXT, `word_num` INTEGER, `charge` INTEGER, `pre_total_num` INTEGER, `ext1` TEXT, `ext2` TEXT, `ext3` TEXT)");
        androidx.sqlite.SQLite.execSQL(_db, "CREATE VIRTUAL TABLE IF NOT EXISTS `data_cache` USING FTS4(`did` TEXT, `uid` TEXT, `content` TEXT, `utime` INTEGER NOT NULL, `etime` INTEGER NOT NULL)");
        // room_master_table holds a single fixed-id row that stores the identity hash. INSERT OR
        // REPLACE keeps it at one row when the tables are created again.
        androidx.sqlite.SQLite.execSQL(_db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        androidx.sqlite.SQLite.execSQL(_db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '17c9fc7a50ca1c511e6e3c7f68a9dbe0')");
      }

      @Override
      public void dropAllTables(final SQLiteConnection _db) {
        // Only the three FTS tables are dropped; room_master_table is left in place. Dropping an
        // FTS4 virtual table also removes its shadow tables.
        androidx.sqlite.SQLite.execSQL(_db, "DROP TABLE IF EXISTS `book_info`");
        androidx.sqlite.SQLite.execSQL(_db, "DROP TABLE IF EXISTS `chapter_cache`");
        androidx.sqlite.SQLite.execSQL(_db, "DROP TABLE IF EXISTS `data_cache`");
      }

      @Override
      public void onCreate(final SQLiteConnection _db) {
      }

      @Override
      public void onOpen(final SQLiteConnection _db) {
        // Connects the tracker built by createInvalidationTracker to this connection, so that
        // writes to the tracked tables can be reported to observers.
        internalInitInvalidationTracker(_db);
      }

      @Override
      public void onPreMigrate(final SQLiteConnection _db) {
        // Removes any FTS sync triggers before migrations touch the tables.
        androidx.room.util.DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(final SQLiteConnection _db) {
      }

      @Override
      public RoomOpenDelegate.ValidationResult onValidateSchema(final SQLiteConnection _db) {
        // Each expected column set must name every column in the matching CREATE text.
        // FtsTableInfo equality covers the table name, these columns and the options in the SQL.
        final HashSet<String> _columnsBookInfo = new HashSet<String>(35);
        _columnsBookInfo.add("bid");
        _columnsBookInfo.add("book_name");
        _columnsBookInfo.add("uid");
        _columnsBookInfo.add("author");
        _columnsBookInfo.add("introduction");
        _columnsBookInfo.add("coverurl");
        _columnsBookInfo.add("source");
        _columnsBookInfo.add("ctime");
        _columnsBookInfo.add("utime");
        _columnsBookInfo.add("cur_cid");
        _columnsBookInfo.add("cur_pos");
        _columnsBookInfo.add("cur_index");
        _columnsBookInfo.add("add_to_shelf");
        _columnsBookInfo.add("marketing_ext");
        _columnsBookInfo.add("log_ext");
        _columnsBookInfo.add("need_upload_record");
        _columnsBookInfo.add("shelf_index");
        _columnsBookInfo.add("server_cid");
        _columnsBookInfo.add("role_name");
        _columnsBookInfo.add("read_to_end");
        _columnsBookInfo.add("unit");
        _columnsBookInfo.add("total_chapter_num");
        _columnsBookInfo.add("last_cid");
        _columnsBookInfo.add("status");
        _columnsBookInfo.add("short_tag");
        _columnsBookInfo.add("can_read_num");
        _columnsBookInfo.add("book_tag");
        _columnsBookInfo.add("read_progress");
        _columnsBookInfo.add("avatar_url");
        _columnsBookInfo.add("reading_num");
        _columnsBookInfo.add("score");
        _columnsBookInfo.add("ext1");
        _columnsBookInfo.add("ext2");
        _columnsBookInfo.add("ext3");
        // The expected schema is compared with what FtsTableInfo.read reads from the open database for
        // the same table name.
        final FtsTableInfo _infoBookInfo = new FtsTableInfo("book_info", _columnsBookInfo, "CREATE VIRTUAL TABLE IF NOT EXISTS `book_info` USING FTS4(`bid` TEXT NOT NULL, `book_name` TEXT, `uid` TEXT, `author` TEXT, `introduction` TEXT, `coverurl` TEXT, `source` TEXT, `ctime` INTEGER NOT NULL, `utime` INTEGER NOT NULL, `cur_cid` TEXT, `cur_pos` INTEGER NOT NULL, `cur_index` INTEGER NOT NULL, `add_to_shelf` INTEGER, `marketing_ext` TEXT, `log_ext` TEXT, `need_upload_record` INTEGER NOT NULL, `shelf_index` INTEGER, `server_cid` TEXT, `role_name` TEXT, `read_to_end` INTEGER NOT NULL, `unit` INTEGER, `total_chapter_num` INTEGER, `last_cid` TEXT, `status` INTEGER, `short_tag` INTEGER, `can_read_num` INTEGER, `book_tag` TEXT, `read_progress` TEXT, `avatar_url` TEXT, `reading_num` TEXT, `score` TEXT, `ext1` TEXT, `ext2` TEXT, `ext3` TEXT)");
        final FtsTableInfo _existingBookInfo = FtsTableInfo.read(_db, "book_info");
        // Suppose a database was created before a column such as score existed. It reads back
        // without that column, so equals is false and the open fails with both the Expected and
        // Found forms printed. The later tables are not checked because this returns first.
        if (!_infoBookInfo.equals(_existingBookInfo)) {
          return new RoomOpenDelegate.ValidationResult(false, "book_info(com.dz.business.repository.entity.BookEntity).\n"
                  + " Expected:\n" + _infoBookInfo + "\n"
                  + " Found:\n" + _existingBookInfo);
        }
        // chapter_cache is reached only after book_info has passed, and it goes through the same
        // comparison.
        final HashSet<String> _columnsChapterCache = new HashSet<String>(23);
        _columnsChapterCache.add("bid");
        _columnsChapterCache.add("cid");
        _columnsChapterCache.add("uid");
        _columnsChapterCache.add("chapter_num");
        _columnsChapterCache.add("book_name");
        _columnsChapterCache.add("chapter_name");
        _columnsChapterCache.add("download");
        _columnsChapterCache.add("content");
        _columnsChapterCache.add("next_cid");
        _columnsChapterCache.add("pre_cid");
        _columnsChapterCache.add("ctime");
        _columnsChapterCache.add("utime");
        _columnsChapterCache.add("etime");
        _columnsChapterCache.add("ver");
        _columnsChapterCache.add("secret_key");
        _columnsChapterCache.add("buy_way");
        _columnsChapterCache.add("word_num");
        _columnsChapterCache.add("charge");
        _columnsChapterCache.add("pre_total_num");
        _columnsChapterCache.add("ext1");
        _columnsChapterCache.add("ext2");
        _columnsChapterCache.add("ext3");
        final FtsTableInfo _infoChapterCache = new FtsTableInfo("chapter_cache", _columnsChapterCache, "CREATE VIRTUAL TABLE IF NOT EXISTS `chapter_cache` USING FTS4(`bid` TEXT NOT NULL, `cid` TEXT NOT NULL, `uid` TEXT, `chapter_num` INTEGER, `book_name` TEXT, `chapter_name` TEXT, `download` INTEGER NOT NULL, `content` TEXT, `next_cid` TEXT, `pre_cid` TEXT, `ctime` INTEGER NOT NULL, `utime` INTEGER NOT NULL, `etime` INTEGER NOT NULL, `ver` TEXT, `secret_key` TEXT, `buy_way` TEXT, `word_num` INTEGER, `charge` INTEGER, `pre_total_num` INTEGER, `ext1` TEXT, `ext2` TEXT, `ext3` TEXT)");
        final FtsTableInfo _existingChapterCache = FtsTableInfo.read(_db, "chapter_cache");
        if (!_infoChapterCache.equals(_existingChapterCache)) {
          return new RoomOpenDelegate.ValidationResult(false, "chapter_cache(com.dz.business.repository.entity.ChapterEntity).\n"
                  + " Expected:\n" + _infoChapterCache + "\n"
                  + " Found:\n" + _existingChapterCache);
        }
        // data_cache is checked last, with the same read-and-compare steps.
        final HashSet<String> _columnsDataCache = new HashSet<String>(5);
        _columnsDataCache.add("did");
        _columnsDataCache.add("uid");
        _columnsDataCache.add("content");
        _columnsDataCache.add("utime");
        _columnsDataCache.add("etime");
        final FtsTableInfo _infoDataCache = new FtsTableInfo("data_cache", _columnsDataCache, "CREATE VIRTUAL TABLE IF NOT EXISTS `data_cache` USING FTS4(`did` TEXT, `uid` TEXT, `content` TEXT, `utime` INTEGER NOT NULL, `etime` INTEGER NOT NULL)");
        final FtsTableInfo _existingDataCache = FtsTableInfo.read(_db, "data_cache");
        if (!_infoDataCache.equals(_existingDataCache)) {
          return new RoomOpenDelegate.ValidationResult(false, "data_cache(com.dz.business.repository.entity.CacheEntity).\n"
                  + " Expected:\n" + _infoDataCache + "\n"
                  + " Found:\n" + _existingDataCache);
        }
        // This point is reached only when all three tables match, so a passing result means every
        // table was checked.
        return new RoomOpenDelegate.ValidationResult(true, null);
      }
    };
    return _openDelegate;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // FTS4 stores each virtual table's rows in a shadow table whose name ends in _content. The
    // tracker watches that shadow table instead, because SQLite does not allow triggers on virtual
    // tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(3);
    _shadowTablesMap.put("book_info", "book_info_content");
    _shadowTablesMap.put("chapter_cache", "chapter_cache_content");
    _shadowTablesMap.put("data_cache", "data_cache_content");
    // There are no views, so the map from views to tables is empty.
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The trailing names are the tables the tracker observes. Each one matches a key above, so its
    // shadow mapping applies.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "book_info","chapter_cache","data_cache");
  }

  @Override
  public void clearAllTables() {
    // Clears the three tables by name. A new table would need to be added here as well as in
    // dropAllTables and the tracker.
    super.performClear(false, "book_info","chapter_cache","data_cache");
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Room checks that every converter class listed for a key was given to the database builder,
    // and building fails if one is missing.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(BookDao.class, BookInfoDaoImpl.getEmptyClassList());
    _typeConvertersMap.put(ChapterDao.class, ChapterCacheDao.getRequiredConverters());
    _typeConvertersMap.put(Marker.class, ChapterCacheConverters.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs are used, so the set is empty.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> createAutoMigrations(
      final Map<KClass<? extends AutoMigrationSpec>, ? extends AutoMigrationSpec> autoMigrationSpecs) {
    // No auto-migrations are declared, so createAutoMigrations returns an empty list whatever map it is given.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public BookDao bookDao() {
    // The fast path reads the volatile field without taking the lock. This method never replaces
    // the DAO once it is set, so later calls return the same instance.
    if (bookDao != null) {
      return bookDao;
    } else {
      synchronized(this) {
        // The field is checked again inside the lock because another thread may have created the
        // DAO between the first check and taking the lock. Without this second check, two
        // instances could be built.
        if(bookDao == null) {
          bookDao = new BookInfoDaoImpl(this);
        }
        return bookDao;
      }
    }
  }

  @Override
  public ChapterDao cacheDao() {
    if (cacheDao != null) {
      return cacheDao;
    } else {
      synchronized(this) {
        // This second check under the lock ensures only one ChapterCacheDao is ever assigned, even
        // when several threads pass the fast path at once.
        if(cacheDao == null) {
          cacheDao = new ChapterCacheDao(this);
        }
        return cacheDao;
      }
    }
  }
}
