package com.zensavio.dope_f.model.dao;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.zensavio.dope_f.model.entity.MasterData;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import javax.annotation.processing.Generated;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class MasterDataDao_Impl implements MasterDataDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MasterData> __insertionAdapterOfMasterData;

  private final EntityInsertionAdapter<MasterData> __insertionAdapterOfMasterData_1;

  private final EntityDeletionOrUpdateAdapter<MasterData> __deletionAdapterOfMasterData;

  public MasterDataDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMasterData = new EntityInsertionAdapter<MasterData>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR ABORT INTO `dopef_master` (`primaryIndex`,`master_name`,`id`,`name`,`artist_name`,`full_name`,`short_name`,`mc_name`,`order_no`,`team_id`,`tag_id`,`tab_label`,`color_code`,`cell_label`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final MasterData entity) {
        statement.bindLong(1, entity.getPrimaryIndex());
        if (entity.getMasterName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getMasterName());
        }
        if (entity.getId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getId());
        }
        if (entity.getName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getName());
        }
        if (entity.getArtistName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getArtistName());
        }
        if (entity.getFullName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getFullName());
        }
        if (entity.getShortName() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getShortName());
        }
        if (entity.getMcName() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getMcName());
        }
        if (entity.getOrderNo() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getOrderNo());
        }
        if (entity.getTeamId() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getTeamId());
        }
        if (entity.getTagId() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getTagId());
        }
        if (entity.getTabLabel() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getTabLabel());
        }
        if (entity.getColorCode() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getColorCode());
        }
        if (entity.getCellLabel() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getCellLabel());
        }
      }
    };
    this.__insertionAdapterOfMasterData_1 = new EntityInsertionAdapter<MasterData>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `dopef_master` (`primaryIndex`,`master_name`,`id`,`name`,`artist_name`,`full_name`,`short_name`,`mc_name`,`order_no`,`team_id`,`tag_id`,`tab_label`,`color_code`,`cell_label`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final MasterData entity) {
        statement.bindLong(1, entity.getPrimaryIndex());
        if (entity.getMasterName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getMasterName());
        }
        if (entity.getId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getId());
        }
        if (entity.getName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getName());
        }
        if (entity.getArtistName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getArtistName());
        }
        if (entity.getFullName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getFullName());
        }
        if (entity.getShortName() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getShortName());
        }
        if (entity.getMcName() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getMcName());
        }
        if (entity.getOrderNo() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getOrderNo());
        }
        if (entity.getTeamId() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getTeamId());
        }
        if (entity.getTagId() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getTagId());
        }
        if (entity.getTabLabel() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getTabLabel());
        }
        if (entity.getColorCode() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getColorCode());
        }
        if (entity.getCellLabel() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getCellLabel());
        }
      }
    };
    this.__deletionAdapterOfMasterData = new EntityDeletionOrUpdateAdapter<MasterData>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `dopef_master` WHERE `primaryIndex` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final MasterData entity) {
        statement.bindLong(1, entity.getPrimaryIndex());
      }
    };
  }

  @Override
  public void insertAll(final MasterData... data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMasterData.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(final MasterData data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfMasterData_1.insertAndReturnId(data);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final MasterData data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfMasterData.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<MasterData>> findByMasterName(final String masterName) {
    final String _sql = "select * from dopef_master where master_name = ? order by order_no asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (masterName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, masterName);
    }
    return __db.getInvalidationTracker().createLiveData(new String[] {"dopef_master"}, false, new Callable<List<MasterData>>() {
      @Override
      @Nullable
      public List<MasterData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPrimaryIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryIndex");
          final int _cursorIndexOfMasterName = CursorUtil.getColumnIndexOrThrow(_cursor, "master_name");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfArtistName = CursorUtil.getColumnIndexOrThrow(_cursor, "artist_name");
          final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "full_name");
          final int _cursorIndexOfShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "short_name");
          final int _cursorIndexOfMcName = CursorUtil.getColumnIndexOrThrow(_cursor, "mc_name");
          final int _cursorIndexOfOrderNo = CursorUtil.getColumnIndexOrThrow(_cursor, "order_no");
          final int _cursorIndexOfTeamId = CursorUtil.getColumnIndexOrThrow(_cursor, "team_id");
          final int _cursorIndexOfTagId = CursorUtil.getColumnIndexOrThrow(_cursor, "tag_id");
          final int _cursorIndexOfTabLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "tab_label");
          final int _cursorIndexOfColorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "color_code");
          final int _cursorIndexOfCellLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "cell_label");
          final List<MasterData> _result = new ArrayList<MasterData>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MasterData _item;
            final long _tmpPrimaryIndex;
            _tmpPrimaryIndex = _cursor.getLong(_cursorIndexOfPrimaryIndex);
            final String _tmpMasterName;
            if (_cursor.isNull(_cursorIndexOfMasterName)) {
              _tmpMasterName = null;
            } else {
              _tmpMasterName = _cursor.getString(_cursorIndexOfMasterName);
            }
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpArtistName;
            if (_cursor.isNull(_cursorIndexOfArtistName)) {
              _tmpArtistName = null;
            } else {
              _tmpArtistName = _cursor.getString(_cursorIndexOfArtistName);
            }
            final String _tmpFullName;
            if (_cursor.isNull(_cursorIndexOfFullName)) {
              _tmpFullName = null;
            } else {
              _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
            }
            final String _tmpShortName;
            if (_cursor.isNull(_cursorIndexOfShortName)) {
              _tmpShortName = null;
            } else {
              _tmpShortName = _cursor.getString(_cursorIndexOfShortName);
            }
            final String _tmpMcName;
            if (_cursor.isNull(_cursorIndexOfMcName)) {
              _tmpMcName = null;
            } else {
              _tmpMcName = _cursor.getString(_cursorIndexOfMcName);
            }
            final String _tmpOrderNo;
            if (_cursor.isNull(_cursorIndexOfOrderNo)) {
              _tmpOrderNo = null;
            } else {
              _tmpOrderNo = _cursor.getString(_cursorIndexOfOrderNo);
            }
            final String _tmpTeamId;
            if (_cursor.isNull(_cursorIndexOfTeamId)) {
              _tmpTeamId = null;
            } else {
              _tmpTeamId = _cursor.getString(_cursorIndexOfTeamId);
            }
            final String _tmpTagId;
            if (_cursor.isNull(_cursorIndexOfTagId)) {
              _tmpTagId = null;
            } else {
              _tmpTagId = _cursor.getString(_cursorIndexOfTagId);
            }
            final String _tmpTabLabel;
            if (_cursor.isNull(_cursorIndexOfTabLabel)) {
              _tmpTabLabel = null;
            } else {
              _tmpTabLabel = _cursor.getString(_cursorIndexOfTabLabel);
            }
            final String _tmpColorCode;
            if (_cursor.isNull(_cursorIndexOfColorCode)) {
              _tmpColorCode = null;
            } else {
              _tmpColorCode = _cursor.getString(_cursorIndexOfColorCode);
            }
            final String _tmpCellLabel;
            if (_cursor.isNull(_cursorIndexOfCellLabel)) {
              _tmpCellLabel = null;
            } else {
              _tmpCellLabel = _cursor.getString(_cursorIndexOfCellLabel);
            }
            _item = new MasterData(_tmpPrimaryIndex,_tmpMasterName,_tmpId,_tmpName,_tmpArtistName,_tmpFullName,_tmpShortName,_tmpMcName,_tmpOrderNo,_tmpTeamId,_tmpTagId,_tmpTabLabel,_tmpColorCode,_tmpCellLabel);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<MasterData>> findByFavArtistId(final String favArtistId) {
    final String _sql = "select * from dopef_master where master_name = 'artist_info' and id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (favArtistId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, favArtistId);
    }
    return __db.getInvalidationTracker().createLiveData(new String[] {"dopef_master"}, false, new Callable<List<MasterData>>() {
      @Override
      @Nullable
      public List<MasterData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPrimaryIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryIndex");
          final int _cursorIndexOfMasterName = CursorUtil.getColumnIndexOrThrow(_cursor, "master_name");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfArtistName = CursorUtil.getColumnIndexOrThrow(_cursor, "artist_name");
          final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "full_name");
          final int _cursorIndexOfShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "short_name");
          final int _cursorIndexOfMcName = CursorUtil.getColumnIndexOrThrow(_cursor, "mc_name");
          final int _cursorIndexOfOrderNo = CursorUtil.getColumnIndexOrThrow(_cursor, "order_no");
          final int _cursorIndexOfTeamId = CursorUtil.getColumnIndexOrThrow(_cursor, "team_id");
          final int _cursorIndexOfTagId = CursorUtil.getColumnIndexOrThrow(_cursor, "tag_id");
          final int _cursorIndexOfTabLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "tab_label");
          final int _cursorIndexOfColorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "color_code");
          final int _cursorIndexOfCellLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "cell_label");
          final List<MasterData> _result = new ArrayList<MasterData>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MasterData _item;
            final long _tmpPrimaryIndex;
            _tmpPrimaryIndex = _cursor.getLong(_cursorIndexOfPrimaryIndex);
            final String _tmpMasterName;
            if (_cursor.isNull(_cursorIndexOfMasterName)) {
              _tmpMasterName = null;
            } else {
              _tmpMasterName = _cursor.getString(_cursorIndexOfMasterName);
            }
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpArtistName;
            if (_cursor.isNull(_cursorIndexOfArtistName)) {
              _tmpArtistName = null;
            } else {
              _tmpArtistName = _cursor.getString(_cursorIndexOfArtistName);
            }
            final String _tmpFullName;
            if (_cursor.isNull(_cursorIndexOfFullName)) {
              _tmpFullName = null;
            } else {
              _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
            }
            final String _tmpShortName;
            if (_cursor.isNull(_cursorIndexOfShortName)) {
              _tmpShortName = null;
            } else {
              _tmpShortName = _cursor.getString(_cursorIndexOfShortName);
            }
            final String _tmpMcName;
            if (_cursor.isNull(_cursorIndexOfMcName)) {
              _tmpMcName = null;
            } else {
              _tmpMcName = _cursor.getString(_cursorIndexOfMcName);
            }
            final String _tmpOrderNo;
            if (_cursor.isNull(_cursorIndexOfOrderNo)) {
              _tmpOrderNo = null;
            } else {
              _tmpOrderNo = _cursor.getString(_cursorIndexOfOrderNo);
            }
            final String _tmpTeamId;
            if (_cursor.isNull(_cursorIndexOfTeamId)) {
              _tmpTeamId = null;
            } else {
              _tmpTeamId = _cursor.getString(_cursorIndexOfTeamId);
            }
            final String _tmpTagId;
            if (_cursor.isNull(_cursorIndexOfTagId)) {
              _tmpTagId = null;
            } else {
              _tmpTagId = _cursor.getString(_cursorIndexOfTagId);
            }
            final String _tmpTabLabel;
            if (_cursor.isNull(_cursorIndexOfTabLabel)) {
              _tmpTabLabel = null;
            } else {
              _tmpTabLabel = _cursor.getString(_cursorIndexOfTabLabel);
            }
            final String _tmpColorCode;
            if (_cursor.isNull(_cursorIndexOfColorCode)) {
              _tmpColorCode = null;
            } else {
              _tmpColorCode = _cursor.getString(_cursorIndexOfColorCode);
            }
            final String _tmpCellLabel;
            if (_cursor.isNull(_cursorIndexOfCellLabel)) {
              _tmpCellLabel = null;
            } else {
              _tmpCellLabel = _cursor.getString(_cursorIndexOfCellLabel);
            }
            _item = new MasterData(_tmpPrimaryIndex,_tmpMasterName,_tmpId,_tmpName,_tmpArtistName,_tmpFullName,_tmpShortName,_tmpMcName,_tmpOrderNo,_tmpTeamId,_tmpTagId,_tmpTabLabel,_tmpColorCode,_tmpCellLabel);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<MasterData> getAll() {
    final String _sql = "SELECT * FROM dopef_master";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPrimaryIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryIndex");
      final int _cursorIndexOfMasterName = CursorUtil.getColumnIndexOrThrow(_cursor, "master_name");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfArtistName = CursorUtil.getColumnIndexOrThrow(_cursor, "artist_name");
      final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "full_name");
      final int _cursorIndexOfShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "short_name");
      final int _cursorIndexOfMcName = CursorUtil.getColumnIndexOrThrow(_cursor, "mc_name");
      final int _cursorIndexOfOrderNo = CursorUtil.getColumnIndexOrThrow(_cursor, "order_no");
      final int _cursorIndexOfTeamId = CursorUtil.getColumnIndexOrThrow(_cursor, "team_id");
      final int _cursorIndexOfTagId = CursorUtil.getColumnIndexOrThrow(_cursor, "tag_id");
      final int _cursorIndexOfTabLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "tab_label");
      final int _cursorIndexOfColorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "color_code");
      final int _cursorIndexOfCellLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "cell_label");
      final List<MasterData> _result = new ArrayList<MasterData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MasterData _item;
        final long _tmpPrimaryIndex;
        _tmpPrimaryIndex = _cursor.getLong(_cursorIndexOfPrimaryIndex);
        final String _tmpMasterName;
        if (_cursor.isNull(_cursorIndexOfMasterName)) {
          _tmpMasterName = null;
        } else {
          _tmpMasterName = _cursor.getString(_cursorIndexOfMasterName);
        }
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpArtistName;
        if (_cursor.isNull(_cursorIndexOfArtistName)) {
          _tmpArtistName = null;
        } else {
          _tmpArtistName = _cursor.getString(_cursorIndexOfArtistName);
        }
        final String _tmpFullName;
        if (_cursor.isNull(_cursorIndexOfFullName)) {
          _tmpFullName = null;
        } else {
          _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
        }
        final String _tmpShortName;
        if (_cursor.isNull(_cursorIndexOfShortName)) {
          _tmpShortName = null;
        } else {
          _tmpShortName = _cursor.getString(_cursorIndexOfShortName);
        }
        final String _tmpMcName;
        if (_cursor.isNull(_cursorIndexOfMcName)) {
          _tmpMcName = null;
        } else {
          _tmpMcName = _cursor.getString(_cursorIndexOfMcName);
        }
        final String _tmpOrderNo;
        if (_cursor.isNull(_cursorIndexOfOrderNo)) {
          _tmpOrderNo = null;
        } else {
          _tmpOrderNo = _cursor.getString(_cursorIndexOfOrderNo);
        }
        final String _tmpTeamId;
        if (_cursor.isNull(_cursorIndexOfTeamId)) {
          _tmpTeamId = null;
        } else {
          _tmpTeamId = _cursor.getString(_cursorIndexOfTeamId);
        }
        final String _tmpTagId;
        if (_cursor.isNull(_cursorIndexOfTagId)) {
          _tmpTagId = null;
        } else {
          _tmpTagId = _cursor.getString(_cursorIndexOfTagId);
        }
        final String _tmpTabLabel;
        if (_cursor.isNull(_cursorIndexOfTabLabel)) {
          _tmpTabLabel = null;
        } else {
          _tmpTabLabel = _cursor.getString(_cursorIndexOfTabLabel);
        }
        final String _tmpColorCode;
        if (_cursor.isNull(_cursorIndexOfColorCode)) {
          _tmpColorCode = null;
        } else {
          _tmpColorCode = _cursor.getString(_cursorIndexOfColorCode);
        }
        final String _tmpCellLabel;
        if (_cursor.isNull(_cursorIndexOfCellLabel)) {
          _tmpCellLabel = null;
        } else {
          _tmpCellLabel = _cursor.getString(_cursorIndexOfCellLabel);
        }
        _item = new MasterData(_tmpPrimaryIndex,_tmpMasterName,_tmpId,_tmpName,_tmpArtistName,_tmpFullName,_tmpShortName,_tmpMcName,_tmpOrderNo,_tmpTeamId,_tmpTagId,_tmpTabLabel,_tmpColorCode,_tmpCellLabel);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
