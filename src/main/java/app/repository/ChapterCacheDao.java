/*
 * Stores and reads chapter records in the chapter_cache SQLite table through Room. Each suspending
 * method prepares one SQL statement, binds its arguments by position and runs it through
 * DBUtil.performSuspending, which suspends the calling coroutine and delivers the result through
 * the Continuation. Inserts and deletes run on a writable connection inside a transaction, while
 * the two lookups run read-only. Inserts go through one adapter built in the constructor that maps
 * 23 entity fields to positional parameters, and reads map columns back into ChapterEntity or
 * ChapterRow objects. Deletes report how many rows their statement removed.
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

import com.dz.business.repository.entity.ChapterEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.relation.ChapterRow;
import kotlin.coroutines.Continuation;

public final class ChapterCacheDao implements ChapterDao {
  /**
   * The database every suspending method runs against; it supplies the connection passed into each
   * block.
   */
  public final RoomDatabase __db;

  /**
   * Built once in the constructor and reused by insertChapters; its bind positions must stay
   * aligned with the column list in its createQuery.
   */
  public final EntityInsertAdapter<ChapterEntity> __insertionAdapterOfChapterEntity;

  public ChapterCacheDao(final RoomDatabase __db) {
    this.__db = __db;
    // Parameter positions 1 to 23 follow the column order of the INSERT statement below, so adding
    // or moving a column means changing both bind and createQuery together.
    this.__insertionAdapterOfChapterEntity = new EntityInsertAdapter<ChapterEntity>() {
      @Override
      public void bind(final SQLiteStatement statement,
          final ChapterEntity entity) {
        // rowid is bound as a plain long; the nullif in the SQL turns a 0 into NULL so SQLite
        // assigns a fresh rowid, e.g. rowid 0 gets the next free id while rowid 7 targets row 7.
        statement.bindLong(1, entity.getRowid());
        // Nullable fields bind SQL NULL when absent instead of passing null to bindText; the same
        // pattern repeats for every wrapper or String field below.
        if (entity.getBid() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getBid());
        }
        if (entity.getCid() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getCid());
        }
        if (entity.getUid() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getUid());
        }
        if (entity.getChapter_num() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getChapter_num());
        }
        if (entity.getBook_name() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getBook_name());
        }
        if (entity.getChapter_name() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getChapter_name());
        }
        // download, and ctime, utime and etime further down, are bound without a null check, so
        // they always go in as numbers.
        statement.bindLong(8, entity.getDownload());
        if (entity.getContent() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getContent());
        }
        if (entity.getNext_cid() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getNext_cid());
        }
        if (entity.getPre_cid() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getPre_cid());
        }
        statement.bindLong(12, entity.getCtime());
        statement.bindLong(13, entity.getUtime());
        statement.bindLong(14, entity.getEtime());
        if (entity.getVer() == null) {
          statement.bindNull(15);
        } else {
          statement.bindText(15, entity.getVer());
        }
        if (entity.getSecret_key() == null) {
          statement.bindNull(16);
        } else {
          statement.bindText(16, entity.getSecret_key());
        }
        if (entity.getBuy_way() == null) {
          statement.bindNull(17);
        } else {
          statement.bindText(17, entity.getBuy_way());
        }
        if (entity.getWord_num() == null) {
          statement.bindNull(18);
        } else {
          statement.bindLong(18, entity.getWord_num());
        }
        if (entity.getCharge() == null) {
          statement.bindNull(19);
        } else {
          statement.bindLong(19, entity.getCharge());
        }
        if (entity.getPre_total_num() == null) {
          statement.bindNull(20);
        } else {
          statement.bindLong(20, entity.getPre_total_num());
        }
        if (entity.getExt1() == null) {
          statement.bindNull(21);
        } else {
          statement.bindText(21, entity.getExt1());
        }
        if (entity.getExt2() == null) {
          statement.bindNull(22);
        } else {
          statement.bindText(22, entity.getExt2());
        }
        if (entity.getExt3() == null) {
          statement.bindNull(23);
        } else {
          statement.bindText(23, entity.getExt3());
        }
      }

      @Override
      public String createQuery() {
        // INSERT OR REPLACE deletes any existing row that clashes on rowid or another unique
        // constraint and then writes the new one, so inserting a chapter already cached overwrites
        // it rather than failing.
        return "INSERT OR REPLACE INTO `chapter_cache` (`rowid`,`bid`,`cid`,`uid`,`chapter_num`,`book_name`,`chapter_name`,`download`,`content`,`next_cid`,`pre_cid`,`ctime`,`utime`,`etime`,`ver`,`secret_key`,`buy_way`,`word_num`,`charge`,`pre_total_num`,`ext1`,`ext2`,`ext3`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
  }

  @Override
  public Object insert(final ChapterEntity[] entitys,
      final Continuation<? super long[]> $completion) {
    // A null array is rejected here, before any database work is scheduled.
    if (entitys == null) throw new NullPointerException();
    // Arguments false and true request a writable connection inside a transaction, so all entities
    // in the array are committed together or, if one throws, none are. The returned Object is
    // either the long[] of row ids or the coroutine suspension marker.
    return DBUtil.performSuspending(__db, false, true, (connection) -> {
      return ChapterCacheDao.this.insertChapters(entitys, connection);
    }, $completion);
  }

  @Override
  public Object deleteChapter(final String bid, final String cid,
      final Continuation<? super Integer> $completion) {
    return DBUtil.performSuspending(__db, false, true, (connection) -> {
      // Both columns are compared with =, so a null bid or cid binds NULL and matches no row,
      // giving a count of 0.
      final String _sql = "delete  from chapter_cache where bid = ? and cid = ?";
      final SQLiteStatement _stmt = connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (bid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, bid);
        }
        _argIndex = 2;
        if (cid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, cid);
        }
        _stmt.step();
        // changes() for this connection reflects the delete just stepped, so the value is the
        // number of rows removed.
        return SQLiteConnectionUtil.getTotalChangedRows(connection);
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object queryChapters(final String bid, final int startNum, final int endNum,
      final Continuation<? super List<ChapterRow>> $completion) {
    // Read-only and outside a transaction, since this only selects.
    return DBUtil.performSuspending(__db, true, false, (connection) -> {
      // Rows need download equal to 1 and chapter_num inside the inclusive range; e.g. startNum 3
      // and endNum 5 returns the downloaded chapters 3, 4 and 5. A null bid matches nothing, and
      // if startNum exceeds endNum the result is an empty list, never null.
      final String _sql = "Select chapter_cache.cid,chapter_cache.chapter_num from chapter_cache where bid in(?) and chapter_num >= ? and chapter_num<=? and download==1";
      final SQLiteStatement _stmt = connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (bid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, bid);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, startNum);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, endNum);
        final List<ChapterRow> _result = new ArrayList<ChapterRow>();
        // Each step yields one row; columns are read by positions 0 and 1, matching the SELECT
        // list order.
        while (_stmt.step()) {
          final ChapterRow _item;
          _item = new ChapterRow();
          final String _tmpCid;
          if (_stmt.isNull(0)) {
            _tmpCid = null;
          } else {
            _tmpCid = _stmt.getText(0);
          }
          _item.setCid(_tmpCid);
          final int _tmpChapterNum;
          // No null check is needed: a NULL chapter_num fails both range comparisons, so such rows
          // never reach this read.
          _tmpChapterNum = (int) (_stmt.getLong(1));
          _item.setChapterNum(_tmpChapterNum);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object queryChapter(final String cid, final Continuation<? super ChapterEntity> $completion) {
    return DBUtil.performSuspending(__db, true, false, (connection) -> {
      // Only the first matching row is mapped even if several rows share the cid; row order is
      // whatever SQLite returns.
      final String _sql = "select *,chapter_cache.rowid  from chapter_cache where cid in (?)";
      final SQLiteStatement _stmt = connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (cid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, cid);
        }
        // Column positions are looked up by name once before stepping, so the mapping does not
        // depend on the order the star expands to; a missing column throws here.
        final int _columnIndexOfBid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bid");
        final int _columnIndexOfCid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cid");
        final int _columnIndexOfUid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uid");
        final int _columnIndexOfChapterNum = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chapter_num");
        final int _columnIndexOfBookName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "book_name");
        final int _columnIndexOfChapterName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chapter_name");
        final int _columnIndexOfDownload = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "download");
        final int _columnIndexOfContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "content");
        final int _columnIndexOfNextCid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "next_cid");
        final int _columnIndexOfPreCid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pre_cid");
        final int _columnIndexOfCtime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ctime");
        final int _columnIndexOfUtime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "utime");
        final int _columnIndexOfEtime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "etime");
        final int _columnIndexOfVer = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ver");
        final int _columnIndexOfSecretKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "secret_key");
        final int _columnIndexOfBuyWay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "buy_way");
        final int _columnIndexOfWordNum = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "word_num");
        final int _columnIndexOfCharge = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "charge");
        final int _columnIndexOfPreTotalNum = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pre_total_num");
        final int _columnIndexOfExt1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ext1");
        final int _columnIndexOfExt2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ext2");
        final int _columnIndexOfExt3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ext3");
        final int _columnIndexOfRowid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rowid");
        final ChapterEntity _result;
        // No matching row gives a null result rather than an empty entity.
        if (_stmt.step()) {
          _result = new ChapterEntity();
          final String _tmpBid;
          if (_stmt.isNull(_columnIndexOfBid)) {
            _tmpBid = null;
          } else {
            _tmpBid = _stmt.getText(_columnIndexOfBid);
          }
          _result.setBid(_tmpBid);
          final String _tmpCid;
          if (_stmt.isNull(_columnIndexOfCid)) {
            _tmpCid = null;
          } else {
            _tmpCid = _stmt.getText(_columnIndexOfCid);
          }
          _result.setCid(_tmpCid);
          final String _tmpUid;
          if (_stmt.isNull(_columnIndexOfUid)) {
            _tmpUid = null;
          } else {
            _tmpUid = _stmt.getText(_columnIndexOfUid);
          }
          _result.setUid(_tmpUid);
          final Integer _tmpChapter_num;
          if (_stmt.isNull(_columnIndexOfChapterNum)) {
            _tmpChapter_num = null;
          } else {
            // Integer columns are read as long and cast to int, which keeps only the low 32 bits
            // of the stored value.
            _tmpChapter_num = (int) (_stmt.getLong(_columnIndexOfChapterNum));
          }
          _result.setChapter_num(_tmpChapter_num);
          final String _tmpBook_name;
          if (_stmt.isNull(_columnIndexOfBookName)) {
            _tmpBook_name = null;
          } else {
            _tmpBook_name = _stmt.getText(_columnIndexOfBookName);
          }
          _result.setBook_name(_tmpBook_name);
          final String _tmpChapter_name;
          if (_stmt.isNull(_columnIndexOfChapterName)) {
            _tmpChapter_name = null;
          } else {
            _tmpChapter_name = _stmt.getText(_columnIndexOfChapterName);
          }
          _result.setChapter_name(_tmpChapter_name);
          final int _tmpDownload;
          // download and the three time columns are read without isNull checks; SQLite returns 0
          // for a NULL read as a long.
          _tmpDownload = (int) (_stmt.getLong(_columnIndexOfDownload));
          _result.setDownload(_tmpDownload);
          final String _tmpContent;
          if (_stmt.isNull(_columnIndexOfContent)) {
            _tmpContent = null;
          } else {
            _tmpContent = _stmt.getText(_columnIndexOfContent);
          }
          _result.setContent(_tmpContent);
          final String _tmpNext_cid;
          if (_stmt.isNull(_columnIndexOfNextCid)) {
            _tmpNext_cid = null;
          } else {
            _tmpNext_cid = _stmt.getText(_columnIndexOfNextCid);
          }
          _result.setNext_cid(_tmpNext_cid);
          final String _tmpPre_cid;
          if (_stmt.isNull(_columnIndexOfPreCid)) {
            _tmpPre_cid = null;
          } else {
            _tmpPre_cid = _stmt.getText(_columnIndexOfPreCid);
          }
          _result.setPre_cid(_tmpPre_cid);
          final long _tmpCtime;
          _tmpCtime = _stmt.getLong(_columnIndexOfCtime);
          _result.setCtime(_tmpCtime);
          final long _tmpUtime;
          _tmpUtime = _stmt.getLong(_columnIndexOfUtime);
          _result.setUtime(_tmpUtime);
          final long _tmpEtime;
          _tmpEtime = _stmt.getLong(_columnIndexOfEtime);
          _result.setEtime(_tmpEtime);
          final String _tmpVer;
          if (_stmt.isNull(_columnIndexOfVer)) {
            _tmpVer = null;
          } else {
            _tmpVer = _stmt.getText(_columnIndexOfVer);
          }
          _result.setVer(_tmpVer);
          final String _tmpSecret_key;
          if (_stmt.isNull(_columnIndexOfSecretKey)) {
            _tmpSecret_key = null;
          } else {
            _tmpSecret_key = _stmt.getText(_columnIndexOfSecretKey);
          }
          _result.setSecret_key(_tmpSecret_key);
          final String _tmpBuy_way;
          if (_stmt.isNull(_columnIndexOfBuyWay)) {
            _tmpBuy_way = null;
          } else {
            _tmpBuy_way = _stmt.getText(_columnIndexOfBuyWay);
          }
          _result.setBuy_way(_tmpBuy_way);
          final Integer _tmpWord_num;
          if (_stmt.isNull(_columnIndexOfWordNum)) {
            _tmpWord_num = null;
          } else {
            _tmpWord_num = (int) (_stmt.getLong(_columnIndexOfWordNum));
          }
          _result.setWord_num(_tmpWord_num);
          final Integer _tmpCharge;
          if (_stmt.isNull(_columnIndexOfCharge)) {
            _tmpCharge = null;
          } else {
            _tmpCharge = (int) (_stmt.getLong(_columnIndexOfCharge));
          }
          _result.setCharge(_tmpCharge);
          final Integer _tmpPre_total_num;
          if (_stmt.isNull(_columnIndexOfPreTotalNum)) {
            _tmpPre_total_num = null;
          } else {
            _tmpPre_total_num = (int) (_stmt.getLong(_columnIndexOfPreTotalNum));
          }
          _result.setPre_total_num(_tmpPre_total_num);
          final String _tmpExt1;
          if (_stmt.isNull(_columnIndexOfExt1)) {
            _tmpExt1 = null;
          } else {
            _tmpExt1 = _stmt.getText(_columnIndexOfExt1);
          }
          _result.setExt1(_tmpExt1);
          final String _tmpExt2;
          if (_stmt.isNull(_columnIndexOfExt2)) {
            _tmpExt2 = null;
          } else {
            _tmpExt2 = _stmt.getText(_columnIndexOfExt2);
          }
          _result.setExt2(_tmpExt2);
          final String _tmpExt3;
          if (_stmt.isNull(_columnIndexOfExt3)) {
            _tmpExt3 = null;
          } else {
            _tmpExt3 = _stmt.getText(_columnIndexOfExt3);
          }
          _result.setExt3(_tmpExt3);
          final int _tmpRowid;
          // rowid is read last, from its own looked-up index, and narrowed to int like the other
          // integer columns.
          _tmpRowid = (int) (_stmt.getLong(_columnIndexOfRowid));
          _result.setRowid(_tmpRowid);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object deleteChaptersFrom(final String bid, final int chapterNum,
      final Continuation<? super Integer> $completion) {
    return DBUtil.performSuspending(__db, false, true, (connection) -> {
      // Removes the chapter at chapterNum and every later one for that book; e.g. chapterNum 10
      // deletes 10, 11 and up, keeps 9, and leaves rows whose chapter_num is NULL.
      final String _sql = "delete  from chapter_cache where bid = ? and chapter_num >= ?";
      final SQLiteStatement _stmt = connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (bid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, bid);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, chapterNum);
        _stmt.step();
        return SQLiteConnectionUtil.getTotalChangedRows(connection);
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object deleteAll(final Continuation<? super Integer> $completion) {
    return DBUtil.performSuspending(__db, false, true, (connection) -> {
      // No WHERE clause: every cached chapter for all books is removed and the count is returned.
      final String _sql = "delete  from chapter_cache";
      final SQLiteStatement _stmt = connection.prepare(_sql);
      try {
        _stmt.step();
        return SQLiteConnectionUtil.getTotalChangedRows(connection);
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object deleteChapters(final String[] bids, final Continuation<? super Integer> $completion) {
    // The SQL is built before scheduling because the placeholder count depends on the array
    // length; e.g. three bids produce in (?,?,?). A null array throws at bids.length.
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("delete  from chapter_cache where bid in (");
    final int _inputSize = bids.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    return DBUtil.performSuspending(__db, false, true, (connection) -> {
      final SQLiteStatement _stmt = connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // Binds each id in array order starting at index 1, matching the placeholders appended
        // above; a null element binds NULL and matches nothing.
        for (String _item : bids) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          _argIndex++;
        }
        _stmt.step();
        return SQLiteConnectionUtil.getTotalChangedRows(connection);
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object update(final SupportSQLiteQuery entity, final Continuation<? super Object> $completion) {
    // The caller's query text and arguments are copied into a RoomRawQuery before scheduling, and
    // its stored binding function applies those arguments to the prepared statement inside the
    // block.
    final RoomRawQuery _spec = RoomSQLiteQuery.copyFrom(entity).toRoomRawQuery();
    final String _sql = _spec.getSql();
    // Runs on a read-only connection but inside a transaction.
    return DBUtil.performSuspending(__db, true, true, (connection) -> {
      final SQLiteStatement _stmt = connection.prepare(_sql);
      try {
        _spec.getBindingFunction().invoke(_stmt);
        // The first column of the first row is read as a boolean; no row gives null.
        final Object _result;
        if (_stmt.step()) {
          final boolean _tmp;
          // The cast to int comes before the comparison, so only the low 32 bits decide the
          // result; e.g. 2 gives true and 0 gives false.
          _tmp = (int) (_stmt.getLong(0)) != 0;
          _result = _tmp;
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  /**
   * Must run on a connection obtained within performSuspending, as insert does; it returns one row
   * id per element, in the same order as items.
   */
  public final long[] insertChapters(final ChapterEntity[] items, final SQLiteConnection _connection) {
    return __insertionAdapterOfChapterEntity.insertAndReturnIdsArray(_connection, items);
  }

  /**
   * Returns an empty list: this DAO needs no type converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
