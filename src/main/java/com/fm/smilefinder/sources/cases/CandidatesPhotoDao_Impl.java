/*
 * Stores and reads CandidatePhoto rows in the CandidatePhotoEntity table of a Room database, keyed
 * by candidateId, for suspend callers. The constructor builds the insert, delete and update
 * adapters and a shared delete statement once, and all calls reuse them. Each write method runs on
 * Room's coroutine executor inside its own transaction. Reads run outside a transaction with a
 * cancellation signal and map each cursor row to a CandidatePhoto, column by column. All four
 * columns are strings; a null field binds SQL NULL, and a NULL column reads back as null.
 */
package com.fm.smilefinder.sources.cases;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fm.smilefinder.sources.cases.data.CandidatePhoto;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class CandidatesPhotoDao_Impl implements CandidatesPhotoDao {
  /**
   * Database shared by every adapter and query here; each operation opens and closes its own
   * transaction on it.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CandidatePhoto> __insertionAdapterOfCandidatePhoto;

  private final EntityDeletionOrUpdateAdapter<CandidatePhoto> __deletionAdapterOfCandidatePhoto;

  private final EntityDeletionOrUpdateAdapter<CandidatePhoto> __updateAdapterOfCandidatePhoto;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByID;

  public CandidatesPhotoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Insert statement reused by each insert call; bind fills placeholders 1 to 4 in the column
    // order candidateId, createdBy, localUrl, remoteUrl.
    this.__insertionAdapterOfCandidatePhoto = new EntityInsertionAdapter<CandidatePhoto>(__db) {
      @Override
      public String createQuery() {
        // With REPLACE, as the DAO declares, a photo whose candidateId row already exists
        // replaces it.
        return "INSERT OR REPLACE INTO `CandidatePhotoEntity` (`candidateId`,`createdBy`,`localUrl`,`remoteUrl`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CandidatePhoto value) {
        // Null fields bind SQL NULL instead of going through bindString, so bindString never
        // receives a null.
        if (value.getCandidateId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCandidateId());
        }
        if (value.getCreatedBy() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCreatedBy());
        }
        if (value.getLocalUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLocalUrl());
        }
        if (value.getRemoteUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRemoteUrl());
        }
      }
    };
    // Deletes by candidateId only, and the other fields of the passed photo are ignored. A photo
    // with just its id set removes the same row as the full object.
    this.__deletionAdapterOfCandidatePhoto = new EntityDeletionOrUpdateAdapter<CandidatePhoto>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `CandidatePhotoEntity` WHERE `candidateId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CandidatePhoto value) {
        // With a null id, candidateId = NULL matches no row in SQL, so nothing is deleted.
        if (value.getCandidateId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCandidateId());
        }
      }
    };
    // Rewrites all four columns of the row whose candidateId matches. OR ABORT makes a constraint
    // conflict fail the statement.
    this.__updateAdapterOfCandidatePhoto = new EntityDeletionOrUpdateAdapter<CandidatePhoto>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `CandidatePhotoEntity` SET `candidateId` = ?,`createdBy` = ?,`localUrl` = ?,`remoteUrl` = ? WHERE `candidateId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CandidatePhoto value) {
        if (value.getCandidateId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCandidateId());
        }
        if (value.getCreatedBy() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCreatedBy());
        }
        if (value.getLocalUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLocalUrl());
        }
        if (value.getRemoteUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRemoteUrl());
        }
        // Placeholder 5 is the WHERE key and placeholder 1 the new key, both from the same getter.
        // The key is therefore rewritten to its own value, and a null id matches no row.
        if (value.getCandidateId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCandidateId());
        }
      }
    };
    // Shared statement for deleteByID. acquire hands out the shared instance or a new one if it is
    // busy, so concurrent calls do not bind over each other.
    this.__preparedStmtOfDeleteByID = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM CandidatePhotoEntity WHERE candidateId=?";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final CandidatePhoto candidatePhoto,
      final Continuation<? super Unit> continuation) {
    // The true flag sends the work to Room's transaction executor. endTransaction in finally rolls
    // back whenever setTransactionSuccessful was not reached, for example when the insert throws.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfCandidatePhoto.insert(candidatePhoto);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final CandidatePhoto candidatePhoto,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The count of removed rows returned by handle is discarded, so deleting a photo that is
          // not stored completes without error.
          __deletionAdapterOfCandidatePhoto.handle(candidatePhoto);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final CandidatePhoto candidatePhoto,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // An update that matches no row finishes normally; the caller gets Unit either way.
          __updateAdapterOfCandidatePhoto.handle(candidatePhoto);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteByID(final String candidateId, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is bound before the transaction starts and released in finally after
        // endTransaction, so it goes back to the shared pool even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByID.acquire();
        int _argIndex = 1;
        if (candidateId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, candidateId);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteByID.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object selectAll(final Continuation<? super List<CandidatePhoto>> continuation) {
    final String _sql = "SELECT * FROM CandidatePhotoEntity";
    // Zero bind arguments; the query object is released in the finally block after the cursor
    // closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false runs the read outside a transaction; the cancellation signal lets the query be stopped
    // when the calling coroutine is cancelled.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CandidatePhoto>>() {
      @Override
      public List<CandidatePhoto> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name, so the mapping does not depend on the column order of
          // SELECT *. A missing column throws.
          final int _cursorIndexOfCandidateId = CursorUtil.getColumnIndexOrThrow(_cursor, "candidateId");
          final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
          final int _cursorIndexOfLocalUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "localUrl");
          final int _cursorIndexOfRemoteUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteUrl");
          // Presized from the row count. An empty table gives an empty list, never null.
          final List<CandidatePhoto> _result = new ArrayList<CandidatePhoto>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CandidatePhoto _item;
            final String _tmpCandidateId;
            if (_cursor.isNull(_cursorIndexOfCandidateId)) {
              _tmpCandidateId = null;
            } else {
              _tmpCandidateId = _cursor.getString(_cursorIndexOfCandidateId);
            }
            final String _tmpCreatedBy;
            if (_cursor.isNull(_cursorIndexOfCreatedBy)) {
              _tmpCreatedBy = null;
            } else {
              _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
            }
            final String _tmpLocalUrl;
            if (_cursor.isNull(_cursorIndexOfLocalUrl)) {
              _tmpLocalUrl = null;
            } else {
              _tmpLocalUrl = _cursor.getString(_cursorIndexOfLocalUrl);
            }
            final String _tmpRemoteUrl;
            if (_cursor.isNull(_cursorIndexOfRemoteUrl)) {
              _tmpRemoteUrl = null;
            } else {
              _tmpRemoteUrl = _cursor.getString(_cursorIndexOfRemoteUrl);
            }
            // Constructor arguments follow the order candidateId, createdBy, localUrl, remoteUrl,
            // matching the insert binding.
            _item = new CandidatePhoto(_tmpCandidateId,_tmpCreatedBy,_tmpLocalUrl,_tmpRemoteUrl);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object selectById(final String candidateId,
      final Continuation<? super CandidatePhoto> continuation) {
    final String _sql = "SELECT * FROM CandidatePhotoEntity WHERE candidateId=?";
    // The id is bound on the calling thread, before the callable runs, so the query is fully
    // prepared when Room executes it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (candidateId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, candidateId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<CandidatePhoto>() {
      @Override
      public CandidatePhoto call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCandidateId = CursorUtil.getColumnIndexOrThrow(_cursor, "candidateId");
          final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
          final int _cursorIndexOfLocalUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "localUrl");
          final int _cursorIndexOfRemoteUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteUrl");
          final CandidatePhoto _result;
          // Only the first matching row is mapped; any later rows are ignored.
          if(_cursor.moveToFirst()) {
            final String _tmpCandidateId;
            if (_cursor.isNull(_cursorIndexOfCandidateId)) {
              _tmpCandidateId = null;
            } else {
              _tmpCandidateId = _cursor.getString(_cursorIndexOfCandidateId);
            }
            final String _tmpCreatedBy;
            if (_cursor.isNull(_cursorIndexOfCreatedBy)) {
              _tmpCreatedBy = null;
            } else {
              _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
            }
            final String _tmpLocalUrl;
            if (_cursor.isNull(_cursorIndexOfLocalUrl)) {
              _tmpLocalUrl = null;
            } else {
              _tmpLocalUrl = _cursor.getString(_cursorIndexOfLocalUrl);
            }
            final String _tmpRemoteUrl;
            if (_cursor.isNull(_cursorIndexOfRemoteUrl)) {
              _tmpRemoteUrl = null;
            } else {
              _tmpRemoteUrl = _cursor.getString(_cursorIndexOfRemoteUrl);
            }
            _result = new CandidatePhoto(_tmpCandidateId,_tmpCreatedBy,_tmpLocalUrl,_tmpRemoteUrl);
          } else {
            // No matching row yields null, so callers of selectById must handle a missing photo.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Returns an empty list because every column maps straight to a String and needs no type
   * converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
