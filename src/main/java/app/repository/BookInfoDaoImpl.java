/*
 * Stores and reads rows of the SQLite table book_info as BookEntity objects through Room's
 * connection-based API. Each suspending method passes the shared database and a lambda to
 * DBUtil.performSuspending. Except in insertBooks, which delegates to the insert adapter, that
 * lambda prepares a statement, binds arguments, steps it and closes it in a finally block. The
 * three delete methods and the insert run as writes inside a transaction, the plain reads run
 * read-only without one, and rawQuery runs read-only inside a transaction. Readers rebuild each
 * BookEntity from the row, by fixed column positions when the SQL lists every column, or by column
 * names looked up before stepping when it uses select *.
 */
package app.repository;

import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomRawQuery;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteConnectionUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.db.SupportSQLiteQuery;

import com.dz.business.repository.entity.BookEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.coroutines.Continuation;
import app.relation.BookRowId;

/**
 * The methods return Object because they have Kotlin suspend signatures. The value is either the
 * result itself or the coroutine-suspended marker, and the result reaches the caller through the
 * Continuation. The instance keeps no state besides its two final fields, and each call prepares
 * and closes its own statement, so no statement outlives a call.
 */
public final class BookInfoDaoImpl
  implements BookDao
{
  /**
   * Passed to every DBUtil.performSuspending call. That call picks a connection according to the
   * read-only and transaction flags given beside it and runs the lambda on it.
   */
  public final RoomDatabase database;
  
  /**
   * Built once in the constructor and used only by insertAllInternal. It holds the insert SQL and
   * the mapping from BookEntity fields to bind positions.
   */
  public final EntityInsertAdapter<BookEntity> insertionAdapter;
  
  /**
   * Only stores the database and builds the insert adapter. No SQL is run until one of the
   * suspending methods is called.
   */
  public BookInfoDaoImpl(RoomDatabase roomDatabase)
  {
    database = roomDatabase;
    // A rowid of 0 is turned into NULL by the query, so SQLite assigns a new one
    insertionAdapter = new EntityInsertAdapter<BookEntity>()
    {
      // Lists 35 columns and 35 placeholders, and the nth column pairs with bind index n in bind
      // below. With OR REPLACE, a row that clashes with an existing one on a unique or primary key
      // makes SQLite delete the old row and insert the new one, so inserting a bid that is already
      // stored overwrites that row instead of failing.
      @Override
      public String createQuery()
      {
        return "INSERT OR REPLACE INTO `book_info` (`bid`,`rowid`,`book_name`,`uid`,`author`,`introduction`,`coverurl`,`source`,`ctime`,`utime`,`cur_cid`,`cur_pos`,`cur_index`,`add_to_shelf`,`marketing_ext`,`log_ext`,`need_upload_record`,`shelf_index`,`server_cid`,`role_name`,`read_to_end`,`unit`,`total_chapter_num`,`last_cid`,`status`,`short_tag`,`can_read_num`,`book_tag`,`read_progress`,`avatar_url`,`reading_num`,`score`,`ext1`,`ext2`,`ext3`) VALUES (?,nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
      
      // Bind indices are 1-based and must follow the column order in createQuery exactly. A shift
      // of one position would store every later value in the wrong column without any error.
      // Nullable getters are checked first and bound as NULL. Getters bound without a check return
      // primitives.
      @Override
      public void bind(SQLiteStatement statement, BookEntity entity)
      {
        // Text columns all follow this pattern. A null String is bound as SQL NULL, never as the
        // text "null", and the readers below turn NULL back into a null field.
        if (entity.getBid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getBid());
        }
        // The rowid is a primitive, so it is always bound as a number. Because of the nullif in
        // the SQL, only the value 0 requests a fresh rowid, and any other value names the rowid to
        // write.
        statement.bindLong(2, entity.getRowid());
        if (entity.getBook_name() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getBook_name());
        }
        if (entity.getUid() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getUid());
        }
        if (entity.getAuthor() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getAuthor());
        }
        if (entity.getIntroduction() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getIntroduction());
        }
        if (entity.getCoverurl() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getCoverurl());
        }
        if (entity.getSource() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getSource());
        }
        // ctime and utime are primitive longs bound unchecked, so these columns always receive a
        // number and never NULL from this adapter. queryAllBooks sorts on utime.
        statement.bindLong(9, entity.getCtime());
        statement.bindLong(10, entity.getUtime());
        if (entity.getCur_cid() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getCur_cid());
        }
        statement.bindLong(12, entity.getCur_pos());
        statement.bindLong(13, entity.getCur_index());
        // Integer-typed fields are unboxed with intValue only after the null check, which avoids a
        // NullPointerException. For example, add_to_shelf 1 is stored as 1, and null is stored as
        // NULL, which the readers' add_to_shelf = 1 filters never match.
        if (entity.getAdd_to_shelf() == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, entity.getAdd_to_shelf().intValue());
        }
        if (entity.getMarketing_ext() == null) {
          statement.bindNull(15);
        } else {
          statement.bindText(15, entity.getMarketing_ext());
        }
        if (entity.getLog_ext() == null) {
          statement.bindNull(16);
        } else {
          statement.bindText(16, entity.getLog_ext());
        }
        // Primitive int, so the column always gets a number. queryAllBooks returns a row only when
        // this value is 1 and add_to_shelf is also 1.
        statement.bindLong(17, entity.getNeed_upload_record());
        // A null shelf_index is stored as NULL. In SQLite's ascending order NULL sorts before any
        // number, so such books come first in queryBookList and can be the row queryLatestBook
        // picks.
        if (entity.getShelf_index() == null) {
          statement.bindNull(18);
        } else {
          statement.bindLong(18, entity.getShelf_index().intValue());
        }
        if (entity.getServer_cid() == null) {
          statement.bindNull(19);
        } else {
          statement.bindText(19, entity.getServer_cid());
        }
        if (entity.getRole_name() == null) {
          statement.bindNull(20);
        } else {
          statement.bindText(20, entity.getRole_name());
        }
        // read_to_end is a primitive int and is bound unchecked, like cur_pos and cur_index at
        // indices 12 and 13.
        statement.bindLong(21, entity.getRead_to_end());
        if (entity.getUnit() == null) {
          statement.bindNull(22);
        } else {
          statement.bindLong(22, entity.getUnit().intValue());
        }
        if (entity.getTotal_chapter_num() == null) {
          statement.bindNull(23);
        } else {
          statement.bindLong(23, entity.getTotal_chapter_num().intValue());
        }
        if (entity.getLast_cid() == null) {
          statement.bindNull(24);
        } else {
          statement.bindText(24, entity.getLast_cid());
        }
        if (entity.getStatus() == null) {
          statement.bindNull(25);
        } else {
          statement.bindLong(25, entity.getStatus().intValue());
        }
        if (entity.getShort_tag() == null) {
          statement.bindNull(26);
        } else {
          statement.bindLong(26, entity.getShort_tag().intValue());
        }
        if (entity.getCan_read_num() == null) {
          statement.bindNull(27);
        } else {
          statement.bindLong(27, entity.getCan_read_num().intValue());
        }
        if (entity.getBook_tag() == null) {
          statement.bindNull(28);
        } else {
          statement.bindText(28, entity.getBook_tag());
        }
        if (entity.getRead_progress() == null) {
          statement.bindNull(29);
        } else {
          statement.bindText(29, entity.getRead_progress());
        }
        if (entity.getAvatar_url() == null) {
          statement.bindNull(30);
        } else {
          statement.bindText(30, entity.getAvatar_url());
        }
        if (entity.getReading_num() == null) {
          statement.bindNull(31);
        } else {
          statement.bindText(31, entity.getReading_num());
        }
        if (entity.getScore() == null) {
          statement.bindNull(32);
        } else {
          statement.bindText(32, entity.getScore());
        }
        if (entity.getExt1() == null) {
          statement.bindNull(33);
        } else {
          statement.bindText(33, entity.getExt1());
        }
        if (entity.getExt2() == null) {
          statement.bindNull(34);
        } else {
          statement.bindText(34, entity.getExt2());
        }
        // ext3 fills the last placeholder, 35. Adding a column means changing createQuery, this
        // method, the three position-based readers and the name lookups in queryBook together.
        if (entity.getExt3() == null) {
          statement.bindNull(35);
        } else {
          statement.bindText(35, entity.getExt3());
        }
      }
    };
  }
  
  /**
   * Must run on a connection supplied by performSuspending, as insertBooks does. The returned
   * array holds one rowid per entity, in the same order as the input array. Under OR REPLACE each
   * id is the rowid of the row just written, not of any row it replaced.
   */
  public final long[] insertAllInternal(BookEntity[] entities, SQLiteConnection connection)
  {
    long[] ids = insertionAdapter.insertAndReturnIdsArray(connection, entities);
    return ids;
  }
  
  /**
   * Returns Collections.emptyList(), which is immutable, so callers that try to add to it get an
   * UnsupportedOperationException.
   */
  public static List<Class<?>> getEmptyClassList()
  {
    return Collections.emptyList();
  }
  
  /**
   * Despite its name, this method deletes every book_info row whose add_to_shelf is not 1 and
   * returns how many rows were removed, boxed as an Integer. It runs as a write inside a
   * transaction.
   */
  @Override
  public Object countBooks(Continuation<? super Integer> continuation)
  {
    return DBUtil.performSuspending(this.database, false, true, connection -> {
      // In SQL, NULL != 1 evaluates to NULL rather than true, so rows whose add_to_shelf is NULL
      // are kept. Only rows holding a non-null value other than 1 are deleted.
      SQLiteStatement statement = connection.prepare("delete  from book_info where add_to_shelf != 1 ");
      try
      {
        statement.step();
        // The change count is read right after step on the same connection, before the statement
        // closes, so it counts the rows this delete removed. For example, 4 rows that are not on
        // the shelf give a result of 4.
        int changedRows = SQLiteConnectionUtil.getTotalChangedRows(connection);
        Integer result = Integer.valueOf(changedRows);
        return result;
      }
      finally
      {
        // Closing in finally releases the prepared statement even when step or the change count
        // throws, and the exception then travels on to the caller through performSuspending.
        statement.close();
      }
    }, continuation);
  }
  
  /**
   * Deletes the single row whose rowid equals the argument and returns the number of rows deleted.
   * That is 1 when the row exists and 0 when it does not. The status in the name plays no part in
   * the SQL.
   */
  @Override
  public Object countByStatus(final int rowId, Continuation<? super Integer> continuation)
  {
    return DBUtil.performSuspending(this.database, false, true, connection -> {
      SQLiteStatement statement = connection.prepare("delete  from book_info where rowid in (?)");
      // The int is widened to long for bindLong. A negative value such as -1 is bound unchanged
      // and matches no row, so the result is 0.
      long rowIdValue = rowId;
      try
      {
        statement.bindLong(1, rowIdValue);
        statement.step();
        int changedRows = SQLiteConnectionUtil.getTotalChangedRows(connection);
        Integer result = Integer.valueOf(changedRows);
        return result;
      }
      finally
      {
        statement.close();
      }
    }, continuation);
  }
  
  /**
   * Deletes every row whose bid appears in bookIds and returns the count of deleted rows. A
   * duplicate id only repeats a placeholder and does not inflate the count.
   */
  @Override
  public Object deleteBooks(final String[] bookIds, Continuation<? super Integer> continuation)
  {
    final StringBuilder builder = new StringBuilder();
    builder.append("delete  from book_info where bid in (");
    // Adds one placeholder per id. For example, three ids give "delete  from book_info where bid
    // in (?,?,?)". The SQL text and the array length are fixed here, before the lambda runs.
    StringUtil.appendPlaceholders(builder, bookIds.length);
    builder.append(")");
    String sql = builder.toString();
    // The lambda captures both sql and bookIds. If a slot of the array were replaced before the
    // lambda runs, the new value would be bound, but the placeholder count would still match the
    // old length only as long as the array is the same object.
    return DBUtil.performSuspending(this.database, false, true, connection -> {
      SQLiteStatement statement = connection.prepare(sql);
      try
      {
        String[] ids = bookIds;
        int count = ids.length;
        int argIndex = 1;
        // argIndex starts at 1 and rises once per element, so array slot i fills placeholder i +
        // 1. Binding every slot before step is required, because an unbound placeholder would be
        // treated as NULL.
        for (int i = 0; i < count; i++)
        {
          String id = ids[i];
          // A null id is bound as NULL. Since bid IN (NULL) is never true in SQL, a null entry
          // deletes nothing and adds nothing to the count.
          if (id == null) {
            statement.bindNull(argIndex);
          } else {
            statement.bindText(argIndex, id);
          }
          argIndex++;
        }
        statement.step();
        int changedRows = SQLiteConnectionUtil.getTotalChangedRows(connection);
        Integer result = Integer.valueOf(changedRows);
        return result;
      }
      finally
      {
        statement.close();
      }
    }, continuation);
  }
  
  /**
   * Inserts or replaces every entity and returns their rowids through the continuation, in the
   * same order as the array. It delegates to insertAllInternal on a write connection.
   */
  @Override
  public Object insertBooks(final BookEntity[] entities, Continuation<? super long[]> continuation)
  {
    // Calling getClass() is a null check: a null array throws NullPointerException here, before
    // any database work starts.
    entities.getClass();
    RoomDatabase roomDatabase = this.database;
    final BookInfoDaoImpl dao = this;
    // Read-only false and in-transaction true let the whole array be written in one transaction,
    // so a failure partway through rolls back the rows written so far rather than leaving part of
    // the batch stored.
    return DBUtil.performSuspending(roomDatabase, false, true, connection -> dao.insertAllInternal(entities, connection), continuation);
  }
  
  /**
   * Returns the books that are on the shelf and still marked for record upload, which means
   * add_to_shelf = 1 and need_upload_record = 1. The newest utime comes first.
   */
  @Override
  public Object queryAllBooks(Continuation<? super List<BookEntity>> continuation)
  {
    // The aliases fix the column order used by the positional reads below: position 0 is bid, 1 is
    // rowid, 2 is book_name and so on up to 34, ext3. The trailing book_info.rowid becomes
    // position 35 and is never read. Reordering this list without changing the indices would put
    // values into the wrong setters.
    String sql = "select `book_info`.`bid` AS `bid`, `book_info`.`rowid` AS `rowid`, `book_info`.`book_name` AS `book_name`, `book_info`.`uid` AS `uid`, `book_info`.`author` AS `author`, `book_info`.`introduction` AS `introduction`, `book_info`.`coverurl` AS `coverurl`, `book_info`.`source` AS `source`, `book_info`.`ctime` AS `ctime`, `book_info`.`utime` AS `utime`, `book_info`.`cur_cid` AS `cur_cid`, `book_info`.`cur_pos` AS `cur_pos`, `book_info`.`cur_index` AS `cur_index`, `book_info`.`add_to_shelf` AS `add_to_shelf`, `book_info`.`marketing_ext` AS `marketing_ext`, `book_info`.`log_ext` AS `log_ext`, `book_info`.`need_upload_record` AS `need_upload_record`, `book_info`.`shelf_index` AS `shelf_index`, `book_info`.`server_cid` AS `server_cid`, `book_info`.`role_name` AS `role_name`, `book_info`.`read_to_end` AS `read_to_end`, `book_info`.`unit` AS `unit`, `book_info`.`total_chapter_num` AS `total_chapter_num`, `book_info`.`last_cid` AS `last_cid`, `book_info`.`status` AS `status`, `book_info`.`short_tag` AS `short_tag`, `book_info`.`can_read_num` AS `can_read_num`, `book_info`.`book_tag` AS `book_tag`, `book_info`.`read_progress` AS `read_progress`, `book_info`.`avatar_url` AS `avatar_url`, `book_info`.`reading_num` AS `reading_num`, `book_info`.`score` AS `score`, `book_info`.`ext1` AS `ext1`, `book_info`.`ext2` AS `ext2`, `book_info`.`ext3` AS `ext3`,book_info.rowid  from book_info where add_to_shelf = 1 and need_upload_record=1 order by utime desc";
    // Read-only true and in-transaction false: the query runs on a reader connection and starts no
    // transaction of its own.
    return DBUtil.performSuspending(this.database, true, false, connection -> {
      SQLiteStatement statement = connection.prepare(sql);
      try
      {
        List<BookEntity> books = new ArrayList<>();
        // step returns false once the rows run out. When no row matches, the loop body never runs
        // and the caller receives an empty list, never null.
        while (statement.step())
        {
          String text;
          if (statement.isNull(0)) {
            text = null;
          } else {
            text = statement.getText(0);
          }
          // The entity is constructed with bid, which may be null, and every other field is set
          // afterwards from its fixed position.
          BookEntity entity = new BookEntity(text);
          // The rowid is read as a long and narrowed to int, so only its low 32 bits reach the
          // entity.
          entity.setRowid((int)statement.getLong(1));
          if (statement.isNull(2)) {
            text = null;
          } else {
            text = statement.getText(2);
          }
          entity.setBook_name(text);
          if (statement.isNull(3)) {
            text = null;
          } else {
            text = statement.getText(3);
          }
          entity.setUid(text);
          if (statement.isNull(4)) {
            text = null;
          } else {
            text = statement.getText(4);
          }
          entity.setAuthor(text);
          if (statement.isNull(5)) {
            text = null;
          } else {
            text = statement.getText(5);
          }
          entity.setIntroduction(text);
          if (statement.isNull(6)) {
            text = null;
          } else {
            text = statement.getText(6);
          }
          entity.setCoverurl(text);
          if (statement.isNull(7)) {
            text = null;
          } else {
            text = statement.getText(7);
          }
          entity.setSource(text);
          // Primitive columns are read without a NULL check. SQLite's integer getter yields 0 for
          // NULL, so a NULL ctime or utime becomes 0 here.
          entity.setCtime(statement.getLong(8));
          entity.setUtime(statement.getLong(9));
          if (statement.isNull(10)) {
            text = null;
          } else {
            text = statement.getText(10);
          }
          entity.setCur_cid(text);
          entity.setCur_pos((int)statement.getLong(11));
          entity.setCur_index((int)statement.getLong(12));
          // One Object variable is reused for the remaining nullable columns and cast back to
          // Integer or String at each setter. The cast matches only because each branch stores an
          // Integer or a String that fits the next setter.
          Object value;
          if (statement.isNull(13)) {
            value = null;
          } else {
            // Nullable integer columns are boxed only when the value is not NULL. For example,
            // add_to_shelf 1 becomes Integer 1, and NULL stays a null field rather than 0.
            value = Integer.valueOf((int)statement.getLong(13));
          }
          entity.setAdd_to_shelf((Integer)value);
          if (statement.isNull(14)) {
            value = null;
          } else {
            value = statement.getText(14);
          }
          entity.setMarketing_ext((String)value);
          if (statement.isNull(15)) {
            value = null;
          } else {
            value = statement.getText(15);
          }
          entity.setLog_ext((String)value);
          entity.setNeed_upload_record((int)statement.getLong(16));
          if (statement.isNull(17)) {
            value = null;
          } else {
            value = Integer.valueOf((int)statement.getLong(17));
          }
          entity.setShelf_index((Integer)value);
          if (statement.isNull(18)) {
            value = null;
          } else {
            value = statement.getText(18);
          }
          entity.setServer_cid((String)value);
          if (statement.isNull(19)) {
            value = null;
          } else {
            value = statement.getText(19);
          }
          entity.setRole_name((String)value);
          entity.setRead_to_end((int)statement.getLong(20));
          if (statement.isNull(21)) {
            value = null;
          } else {
            value = Integer.valueOf((int)statement.getLong(21));
          }
          entity.setUnit((Integer)value);
          if (statement.isNull(22)) {
            value = null;
          } else {
            value = Integer.valueOf((int)statement.getLong(22));
          }
          entity.setTotal_chapter_num((Integer)value);
          if (statement.isNull(23)) {
            value = null;
          } else {
            value = statement.getText(23);
          }
          entity.setLast_cid((String)value);
          if (statement.isNull(24)) {
            value = null;
          } else {
            value = Integer.valueOf((int)statement.getLong(24));
          }
          entity.setStatus((Integer)value);
          if (statement.isNull(25)) {
            value = null;
          } else {
            value = Integer.valueOf((int)statement.getLong(25));
          }
          entity.setShort_tag((Integer)value);
          if (statement.isNull(26)) {
            value = null;
          } else {
            value = Integer.valueOf((int)statement.getLong(26));
          }
          entity.setCan_read_num((Integer)value);
          if (statement.isNull(27)) {
            value = null;
          } else {
            value = statement.getText(27);
          }
          entity.setBook_tag((String)value);
          if (statement.isNull(28)) {
            value = null;
          } else {
            value = statement.getText(28);
          }
          entity.setRead_progress((String)value);
          if (statement.isNull(29)) {
            value = null;
          } else {
            value = statement.getText(29);
          }
          entity.setAvatar_url((String)value);
          if (statement.isNull(30)) {
            value = null;
          } else {
            value = statement.getText(30);
          }
          entity.setReading_num((String)value);
          if (statement.isNull(31)) {
            value = null;
          } else {
            value = statement.getText(31);
          }
          entity.setScore((String)value);
          if (statement.isNull(32)) {
            value = null;
          } else {
            value = statement.getText(32);
          }
          entity.setExt1((String)value);
          if (statement.isNull(33)) {
            value = null;
          } else {
            value = statement.getText(33);
          }
          entity.setExt2((String)value);
          if (statement.isNull(34)) {
            value = null;
          } else {
            value = statement.getText(34);
          }
          entity.setExt3((String)value);
          // The entity is added only after all 35 positions are read, so a read that throws
          // mid-row leaves the list without a partly filled entity, and the exception ends the
          // query.
          books.add(entity);
        }
        return books;
      }
      finally
      {
        statement.close();
      }
    }, continuation);
  }
  
  /**
   * Looks up one book by bid and returns it, or null when no row matches.
   */
  @Override
  public Object queryBook(String bookId, Continuation<? super BookEntity> continuation)
  {
    // select * takes the table's own column order, which the code cannot know ahead of time. The
    // appended book_info.rowid ensures that a column named rowid is present for the lookup below.
    final String sql = "select *,book_info.rowid  from book_info where bid in (?)";
    return DBUtil.performSuspending(this.database, true, false, connection -> {
      SQLiteStatement statement = connection.prepare(sql);
      try
      {
        // A null bookId is bound as NULL. Because bid IN (NULL) is never true, the query then
        // returns no row and the method yields null.
        if (bookId == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, bookId);
        }
        // The indices are looked up by name on the prepared statement before the first step. This
        // keeps the mapping right whatever position select * gives each column, and a missing name
        // makes the lookup throw rather than read the wrong column.
        int bidIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "bid");
        int bookNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "book_name");
        int uidIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "uid");
        int authorIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "author");
        int introductionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "introduction");
        int coverurlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "coverurl");
        int sourceIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "source");
        int ctimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "ctime");
        int utimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "utime");
        int curCidIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "cur_cid");
        int curPosIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "cur_pos");
        int curIndexIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "cur_index");
        int addToShelfIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "add_to_shelf");
        int marketingExtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "marketing_ext");
        int logExtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "log_ext");
        int needUploadRecordIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "need_upload_record");
        int shelfIndexIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "shelf_index");
        int serverCidIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "server_cid");
        int roleNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "role_name");
        int readToEndIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "read_to_end");
        int unitIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "unit");
        int totalChapterNumIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "total_chapter_num");
        int lastCidIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "last_cid");
        int statusIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "status");
        int shortTagIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "short_tag");
        int canReadNumIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "can_read_num");
        int bookTagIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "book_tag");
        int readProgressIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "read_progress");
        int avatarUrlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "avatar_url");
        int readingNumIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "reading_num");
        int scoreIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "score");
        int ext1Index = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "ext1");
        int ext2Index = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "ext2");
        int ext3Index = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "ext3");
        // Resolved by name like the others, so the rowid comes from whichever column the lookup
        // finds under that name.
        int rowidIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "rowid");
        BookEntity entity;
        // Only the first row is read. The SQL has no ORDER BY, so if several rows shared a bid,
        // SQLite would decide which one is returned.
        if (statement.step())
        {
          Object value;
          if (statement.isNull(bidIndex)) {
            value = null;
          } else {
            value = statement.getText(bidIndex);
          }
          // As in the positional readers, the entity is built from bid and then filled field by
          // field. Only the source of each column index differs.
          entity = new BookEntity((String)value);
          entity.setRowid((int)statement.getLong(rowidIndex));
          if (statement.isNull(bookNameIndex)) {
            value = null;
          } else {
            value = statement.getText(bookNameIndex);
          }
          entity.setBook_name((String)value);
          if (statement.isNull(uidIndex)) {
            value = null;
          } else {
            value = statement.getText(uidIndex);
          }
          entity.setUid((String)value);
          if (statement.isNull(authorIndex)) {
            value = null;
          } else {
            value = statement.getText(authorIndex);
          }
          entity.setAuthor((String)value);
          if (statement.isNull(introductionIndex)) {
            value = null;
          } else {
            value = statement.getText(introductionIndex);
          }
          entity.setIntroduction((String)value);
          if (statement.isNull(coverurlIndex)) {
            value = null;
          } else {
            value = statement.getText(coverurlIndex);
          }
          entity.setCoverurl((String)value);
          if (statement.isNull(sourceIndex)) {
            value = null;
          } else {
            value = statement.getText(sourceIndex);
          }
          entity.setSource((String)value);
          entity.setCtime(statement.getLong(ctimeIndex));
          entity.setUtime(statement.getLong(utimeIndex));
          if (statement.isNull(curCidIndex)) {
            value = null;
          } else {
            value = statement.getText(curCidIndex);
          }
          entity.setCur_cid((String)value);
          entity.setCur_pos((int)statement.getLong(curPosIndex));
          entity.setCur_index((int)statement.getLong(curIndexIndex));
          if (statement.isNull(addToShelfIndex)) {
            value = null;
          } else {
            value = Integer.valueOf((int)statement.getLong(addToShelfIndex));
          }
          entity.setAdd_to_shelf((Integer)value);
          if (statement.isNull(marketingExtIndex)) {
            value = null;
          } else {
            value = statement.getText(marketingExtIndex);
          }
          entity.setMarketing_ext((String)value);
          if (statement.isNull(logExtIndex)) {
            value = null;
          } else {
            value = statement.getText(logExtIndex);
          }
          entity.setLog_ext((String)value);
          entity.setNeed_upload_record((int)statement.getLong(needUploadRecordIndex));
          if (statement.isNull(shelfIndexIndex)) {
            value = null;
          } else {
            value = Integer.valueOf((int)statement.getLong(shelfIndexIndex));
          }
          entity.setShelf_index((Integer)value);
          if (statement.isNull(serverCidIndex)) {
            value = null;
          } else {
            value = statement.getText(serverCidIndex);
          }
          entity.setServer_cid((String)value);
          if (statement.isNull(roleNameIndex)) {
            value = null;
          } else {
            value = statement.getText(roleNameIndex);
          }
          entity.setRole_name((String)value);
          entity.setRead_to_end((int)statement.getLong(readToEndIndex));
          if (statement.isNull(unitIndex)) {
            value = null;
          } else {
            value = Integer.valueOf((int)statement.getLong(unitIndex));
          }
          entity.setUnit((Integer)value);
          if (statement.isNull(totalChapterNumIndex)) {
            value = null;
          } else {
            value = Integer.valueOf((int)statement.getLong(totalChapterNumIndex));
          }
          entity.setTotal_chapter_num((Integer)value);
          if (statement.isNull(lastCidIndex)) {
            value = null;
          } else {
            value = statement.getText(lastCidIndex);
          }
          entity.setLast_cid((String)value);
          if (statement.isNull(statusIndex)) {
            value = null;
          } else {
            value = Integer.valueOf((int)statement.getLong(statusIndex));
          }
          entity.setStatus((Integer)value);
          if (statement.isNull(shortTagIndex)) {
            value = null;
          } else {
            value = Integer.valueOf((int)statement.getLong(shortTagIndex));
          }
          entity.setShort_tag((Integer)value);
          if (statement.isNull(canReadNumIndex)) {
            value = null;
          } else {
            value = Integer.valueOf((int)statement.getLong(canReadNumIndex));
          }
          entity.setCan_read_num((Integer)value);
          if (statement.isNull(bookTagIndex)) {
            value = null;
          } else {
            value = statement.getText(bookTagIndex);
          }
          entity.setBook_tag((String)value);
          if (statement.isNull(readProgressIndex)) {
            value = null;
          } else {
            value = statement.getText(readProgressIndex);
          }
          entity.setRead_progress((String)value);
          if (statement.isNull(avatarUrlIndex)) {
            value = null;
          } else {
            value = statement.getText(avatarUrlIndex);
          }
          entity.setAvatar_url((String)value);
          if (statement.isNull(readingNumIndex)) {
            value = null;
          } else {
            value = statement.getText(readingNumIndex);
          }
          entity.setReading_num((String)value);
          if (statement.isNull(scoreIndex)) {
            value = null;
          } else {
            value = statement.getText(scoreIndex);
          }
          entity.setScore((String)value);
          if (statement.isNull(ext1Index)) {
            value = null;
          } else {
            value = statement.getText(ext1Index);
          }
          entity.setExt1((String)value);
          if (statement.isNull(ext2Index)) {
            value = null;
          } else {
            value = statement.getText(ext2Index);
          }
          entity.setExt2((String)value);
          if (statement.isNull(ext3Index)) {
            value = null;
          } else {
            value = statement.getText(ext3Index);
          }
          entity.setExt3((String)value);
        }
        else
        {
          // With no matching row the entity stays null, and that null is what the continuation
          // receives.
          entity = null;
        }
        return entity;
      }
      finally
      {
        statement.close();
      }
    }, continuation);
  }
  
  /**
   * Returns every book with add_to_shelf = 1, ordered by shelf_index from lowest to highest.
   */
  @Override
  public Object queryBookList(Continuation<? super List<BookEntity>> continuation)
  {
    // This uses the same aliased column order as queryAllBooks, so positions 0 to 34 mean the same
    // fields. In ascending order, rows with a NULL shelf_index come first, and the order among
    // equal values is up to SQLite.
    String sql = "select `book_info`.`bid` AS `bid`, `book_info`.`rowid` AS `rowid`, `book_info`.`book_name` AS `book_name`, `book_info`.`uid` AS `uid`, `book_info`.`author` AS `author`, `book_info`.`introduction` AS `introduction`, `book_info`.`coverurl` AS `coverurl`, `book_info`.`source` AS `source`, `book_info`.`ctime` AS `ctime`, `book_info`.`utime` AS `utime`, `book_info`.`cur_cid` AS `cur_cid`, `book_info`.`cur_pos` AS `cur_pos`, `book_info`.`cur_index` AS `cur_index`, `book_info`.`add_to_shelf` AS `add_to_shelf`, `book_info`.`marketing_ext` AS `marketing_ext`, `book_info`.`log_ext` AS `log_ext`, `book_info`.`need_upload_record` AS `need_upload_record`, `book_info`.`shelf_index` AS `shelf_index`, `book_info`.`server_cid` AS `server_cid`, `book_info`.`role_name` AS `role_name`, `book_info`.`read_to_end` AS `read_to_end`, `book_info`.`unit` AS `unit`, `book_info`.`total_chapter_num` AS `total_chapter_num`, `book_info`.`last_cid` AS `last_cid`, `book_info`.`status` AS `status`, `book_info`.`short_tag` AS `short_tag`, `book_info`.`can_read_num` AS `can_read_num`, `book_info`.`book_tag` AS `book_tag`, `book_info`.`read_progress` AS `read_progress`, `book_info`.`avatar_url` AS `avatar_url`, `book_info`.`reading_num` AS `reading_num`, `book_info`.`score` AS `score`, `book_info`.`ext1` AS `ext1`, `book_info`.`ext2` AS `ext2`, `book_info`.`ext3` AS `ext3`,book_info.rowid  from book_info where add_to_shelf = 1 order by shelf_index asc";
    return DBUtil.performSuspending(this.database, true, false, connection -> {
      SQLiteStatement statement = connection.prepare(sql);
      try
      {
        List<BookEntity> books = new ArrayList<>();
        // The same row-to-entity mapping as queryAllBooks. Any change to a column's handling has
        // to be made in both copies and in queryLatestBook.
        while (statement.step())
        {
          String text;
          if (statement.isNull(0)) {
            text = null;
          } else {
            text = statement.getText(0);
          }
          BookEntity entity = new BookEntity(text);
          entity.setRowid((int)statement.getLong(1));
          if (statement.isNull(2)) {
            text = null;
          } else {
            text = statement.getText(2);
          }
          entity.setBook_name(text);
          if (statement.isNull(3)) {
            text = null;
          } else {
            text = statement.getText(3);
          }
          entity.setUid(text);
          if (statement.isNull(4)) {
            text = null;
          } else {
            text = statement.getText(4);
          }
          entity.setAuthor(text);
          if (statement.isNull(5)) {
            text = null;
          } else {
            text = statement.getText(5);
          }
          entity.setIntroduction(text);
          if (statement.isNull(6)) {
            text = null;
          } else {
            text = statement.getText(6);
          }
          entity.setCoverurl(text);
          if (statement.isNull(7)) {
            text = null;
          } else {
            text = statement.getText(7);
          }
          entity.setSource(text);
          entity.setCtime(statement.getLong(8));
          entity.setUtime(statement.getLong(9));
          if (statement.isNull(10)) {
            text = null;
          } else {
            text = statement.getText(10);
          }
          entity.setCur_cid(text);
          entity.setCur_pos((int)statement.getLong(11));
          entity.setCur_index((int)statement.getLong(12));
          Object value;
          if (statement.isNull(13)) {
            value = null;
          } else {
            value = Integer.valueOf((int)statement.getLong(13));
          }
          entity.setAdd_to_shelf((Integer)value);
          if (statement.isNull(14)) {
            value = null;
          } else {
            value = statement.getText(14);
          }
          entity.setMarketing_ext((String)value);
          if (statement.isNull(15)) {
            value = null;
          } else {
            value = statement.getText(15);
          }
          entity.setLog_ext((String)value);
          entity.setNeed_upload_record((int)statement.getLong(16));
          if (statement.isNull(17)) {
            value = null;
          } else {
            value = Integer.valueOf((int)statement.getLong(17));
          }
          entity.setShelf_index((Integer)value);
          if (statement.isNull(18)) {
            value = null;
          } else {
            value = statement.getText(18);
          }
          entity.setServer_cid((String)value);
          if (statement.isNull(19)) {
            value = null;
          } else {
            value = statement.getText(19);
          }
          entity.setRole_name((String)value);
          entity.setRead_to_end((int)statement.getLong(20));
          if (statement.isNull(21)) {
            value = null;
          } else {
            value = Integer.valueOf((int)statement.getLong(21));
          }
          entity.setUnit((Integer)value);
          if (statement.isNull(22)) {
            value = null;
          } else {
            value = Integer.valueOf((int)statement.getLong(22));
          }
          entity.setTotal_chapter_num((Integer)value);
          if (statement.isNull(23)) {
            value = null;
          } else {
            value = statement.getText(23);
          }
          entity.setLast_cid((String)value);
          if (statement.isNull(24)) {
            value = null;
          } else {
            value = Integer.valueOf((int)statement.getLong(24));
          }
          entity.setStatus((Integer)value);
          if (statement.isNull(25)) {
            value = null;
          } else {
            value = Integer.valueOf((int)statement.getLong(25));
          }
          entity.setShort_tag((Integer)value);
          if (statement.isNull(26)) {
            value = null;
          } else {
            value = Integer.valueOf((int)statement.getLong(26));
          }
          entity.setCan_read_num((Integer)value);
          if (statement.isNull(27)) {
            value = null;
          } else {
            value = statement.getText(27);
          }
          entity.setBook_tag((String)value);
          if (statement.isNull(28)) {
            value = null;
          } else {
            value = statement.getText(28);
          }
          entity.setRead_progress((String)value);
          if (statement.isNull(29)) {
            value = null;
          } else {
            value = statement.getText(29);
          }
          entity.setAvatar_url((String)value);
          if (statement.isNull(30)) {
            value = null;
          } else {
            value = statement.getText(30);
          }
          entity.setReading_num((String)value);
          if (statement.isNull(31)) {
            value = null;
          } else {
            value = statement.getText(31);
          }
          entity.setScore((String)value);
          if (statement.isNull(32)) {
            value = null;
          } else {
            value = statement.getText(32);
          }
          entity.setExt1((String)value);
          if (statement.isNull(33)) {
            value = null;
          } else {
            value = statement.getText(33);
          }
          entity.setExt2((String)value);
          if (statement.isNull(34)) {
            value = null;
          } else {
            value = statement.getText(34);
          }
          entity.setExt3((String)value);
          books.add(entity);
        }
        return books;
      }
      finally
      {
        statement.close();
      }
    }, continuation);
  }
  
  /**
   * Fetches only the rowid for a bid and wraps it in a BookRowId, or returns null when the bid is
   * absent or null.
   */
  @Override
  public Object queryBookRelation(String bookId, Continuation<? super BookRowId> continuation)
  {
    // The single selected column is read at position 0. No other field is loaded, so this is
    // cheaper than queryBook when only the rowid is needed.
    final String sql = "select book_info.rowid  from book_info where bid in (?)";
    return DBUtil.performSuspending(this.database, true, false, connection -> {
      SQLiteStatement statement = connection.prepare(sql);
      BookRowId bookRowId;
      try
      {
        if (bookId == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, bookId);
        }
        // Only the first matching row is used, and its rowid is narrowed to int before it is
        // stored.
        if (statement.step())
        {
          bookRowId = new BookRowId();
          bookRowId.setRowid((int)statement.getLong(0));
        }
        else
        {
          bookRowId = null;
        }
      }
      finally
      {
        statement.close();
      }
      // The result is returned after the finally block has closed the statement, so the statement
      // is released on both the found path and the not-found path.
      return bookRowId;
    }, continuation);
  }
  
  /**
   * Despite its name, this method returns the shelf book with the lowest shelf_index, not the one
   * with the latest time. That is the same book that would head queryBookList, or null when the
   * shelf is empty.
   */
  @Override
  public Object queryLatestBook(Continuation<? super BookEntity> continuation)
  {
    // limit 1 stops SQLite after the first row in shelf_index order. The trailing rowid at
    // position 35 is unused here too.
    String sql = "select `book_info`.`bid` AS `bid`, `book_info`.`rowid` AS `rowid`, `book_info`.`book_name` AS `book_name`, `book_info`.`uid` AS `uid`, `book_info`.`author` AS `author`, `book_info`.`introduction` AS `introduction`, `book_info`.`coverurl` AS `coverurl`, `book_info`.`source` AS `source`, `book_info`.`ctime` AS `ctime`, `book_info`.`utime` AS `utime`, `book_info`.`cur_cid` AS `cur_cid`, `book_info`.`cur_pos` AS `cur_pos`, `book_info`.`cur_index` AS `cur_index`, `book_info`.`add_to_shelf` AS `add_to_shelf`, `book_info`.`marketing_ext` AS `marketing_ext`, `book_info`.`log_ext` AS `log_ext`, `book_info`.`need_upload_record` AS `need_upload_record`, `book_info`.`shelf_index` AS `shelf_index`, `book_info`.`server_cid` AS `server_cid`, `book_info`.`role_name` AS `role_name`, `book_info`.`read_to_end` AS `read_to_end`, `book_info`.`unit` AS `unit`, `book_info`.`total_chapter_num` AS `total_chapter_num`, `book_info`.`last_cid` AS `last_cid`, `book_info`.`status` AS `status`, `book_info`.`short_tag` AS `short_tag`, `book_info`.`can_read_num` AS `can_read_num`, `book_info`.`book_tag` AS `book_tag`, `book_info`.`read_progress` AS `read_progress`, `book_info`.`avatar_url` AS `avatar_url`, `book_info`.`reading_num` AS `reading_num`, `book_info`.`score` AS `score`, `book_info`.`ext1` AS `ext1`, `book_info`.`ext2` AS `ext2`, `book_info`.`ext3` AS `ext3`,book_info.rowid  from book_info where add_to_shelf = 1  order by shelf_index asc limit 1";
    return DBUtil.performSuspending(this.database, true, false, connection -> {
      SQLiteStatement statement = connection.prepare(sql);
      try
      {
        BookEntity entity;
        // A single step decides the result: a row gives a filled entity read by the same positions
        // as queryBookList, and no row gives null.
        if (statement.step())
        {
          Object value;
          if (statement.isNull(0)) {
            value = null;
          } else {
            value = statement.getText(0);
          }
          entity = new BookEntity((String)value);
          entity.setRowid((int)statement.getLong(1));
          if (statement.isNull(2)) {
            value = null;
          } else {
            value = statement.getText(2);
          }
          entity.setBook_name((String)value);
          if (statement.isNull(3)) {
            value = null;
          } else {
            value = statement.getText(3);
          }
          entity.setUid((String)value);
          if (statement.isNull(4)) {
            value = null;
          } else {
            value = statement.getText(4);
          }
          entity.setAuthor((String)value);
          if (statement.isNull(5)) {
            value = null;
          } else {
            value = statement.getText(5);
          }
          entity.setIntroduction((String)value);
          if (statement.isNull(6)) {
            value = null;
          } else {
            value = statement.getText(6);
          }
          entity.setCoverurl((String)value);
          if (statement.isNull(7)) {
            value = null;
          } else {
            value = statement.getText(7);
          }
          entity.setSource((String)value);
          entity.setCtime(statement.getLong(8));
          entity.setUtime(statement.getLong(9));
          if (statement.isNull(10)) {
            value = null;
          } else {
            value = statement.getText(10);
          }
          entity.setCur_cid((String)value);
          entity.setCur_pos((int)statement.getLong(11));
          entity.setCur_index((int)statement.getLong(12));
          if (statement.isNull(13)) {
            value = null;
          } else {
            value = Integer.valueOf((int)statement.getLong(13));
          }
          entity.setAdd_to_shelf((Integer)value);
          if (statement.isNull(14)) {
            value = null;
          } else {
            value = statement.getText(14);
          }
          entity.setMarketing_ext((String)value);
          if (statement.isNull(15)) {
            value = null;
          } else {
            value = statement.getText(15);
          }
          entity.setLog_ext((String)value);
          entity.setNeed_upload_record((int)statement.getLong(16));
          if (statement.isNull(17)) {
            value = null;
          } else {
            value = Integer.valueOf((int)statement.getLong(17));
          }
          entity.setShelf_index((Integer)value);
          if (statement.isNull(18)) {
            value = null;
          } else {
            value = statement.getText(18);
          }
          entity.setServer_cid((String)value);
          if (statement.isNull(19)) {
            value = null;
          } else {
            value = statement.getText(19);
          }
          entity.setRole_name((String)value);
          entity.setRead_to_end((int)statement.getLong(20));
          if (statement.isNull(21)) {
            value = null;
          } else {
            value = Integer.valueOf((int)statement.getLong(21));
          }
          entity.setUnit((Integer)value);
          if (statement.isNull(22)) {
            value = null;
          } else {
            value = Integer.valueOf((int)statement.getLong(22));
          }
          entity.setTotal_chapter_num((Integer)value);
          if (statement.isNull(23)) {
            value = null;
          } else {
            value = statement.getText(23);
          }
          entity.setLast_cid((String)value);
          if (statement.isNull(24)) {
            value = null;
          } else {
            value = Integer.valueOf((int)statement.getLong(24));
          }
          entity.setStatus((Integer)value);
          if (statement.isNull(25)) {
            value = null;
          } else {
            value = Integer.valueOf((int)statement.getLong(25));
          }
          entity.setShort_tag((Integer)value);
          if (statement.isNull(26)) {
            value = null;
          } else {
            value = Integer.valueOf((int)statement.getLong(26));
          }
          entity.setCan_read_num((Integer)value);
          if (statement.isNull(27)) {
            value = null;
          } else {
            value = statement.getText(27);
          }
          entity.setBook_tag((String)value);
          if (statement.isNull(28)) {
            value = null;
          } else {
            value = statement.getText(28);
          }
          entity.setRead_progress((String)value);
          if (statement.isNull(29)) {
            value = null;
          } else {
            value = statement.getText(29);
          }
          entity.setAvatar_url((String)value);
          if (statement.isNull(30)) {
            value = null;
          } else {
            value = statement.getText(30);
          }
          entity.setReading_num((String)value);
          if (statement.isNull(31)) {
            value = null;
          } else {
            value = statement.getText(31);
          }
          entity.setScore((String)value);
          if (statement.isNull(32)) {
            value = null;
          } else {
            value = statement.getText(32);
          }
          entity.setExt1((String)value);
          if (statement.isNull(33)) {
            value = null;
          } else {
            value = statement.getText(33);
          }
          entity.setExt2((String)value);
          if (statement.isNull(34)) {
            value = null;
          } else {
            value = statement.getText(34);
          }
          entity.setExt3((String)value);
        }
        else
        {
          entity = null;
        }
        return entity;
      }
      finally
      {
        statement.close();
      }
    }, continuation);
  }
  
  /**
   * Runs a caller-supplied query and reports its first row's first column as a Boolean. It returns
   * null when the query produces no row.
   */
  @Override
  public Object rawQuery(SupportSQLiteQuery query, Continuation<? super Object> continuation)
  {
    // The SupportSQLiteQuery is copied into Room's own query type and then converted, which yields
    // both the SQL text and a function that applies the caller's arguments.
    RoomRawQuery rawQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery();
    String sql = rawQuery.getSql();
    // Read-only true and in-transaction true: the query runs on a reader connection inside a
    // transaction.
    return DBUtil.performSuspending(this.database, true, true, connection -> {
      SQLiteStatement statement = connection.prepare(sql);
      try
      {
        // The caller's arguments must be bound before step. Skipping this would run the SQL with
        // every placeholder treated as NULL.
        rawQuery.getBindingFunction().invoke(statement);
        Boolean result;
        if (statement.step())
        {
          // The value is narrowed from long to int before the zero test. For example, 1 or 5 gives
          // true and 0 gives false, while a NULL first column reads as 0 and so gives false.
          int firstColumn = (int)statement.getLong(0);
          boolean flag;
          if (firstColumn != 0) {
            flag = true;
          } else {
            flag = false;
          }
          result = Boolean.valueOf(flag);
        }
        else
        {
          // null here means the query returned no row, which callers can tell apart from false,
          // the result for a row whose first column is zero.
          result = null;
        }
        return result;
      }
      finally
      {
        statement.close();
      }
    }, continuation);
  }
}
