/*
 * Opens the local base-data SQLite file and runs queries on it, mapping each row to a
 * BaseDataModel. Every query method goes through getCursor, which calls openDatabase. openDatabase
 * opens the existing file or falls back to createDatabase, which gets its file from
 * CommonUtils.copyBaseDataDb. The open connection is kept in the database field and closed by
 * closeDatabase once a query has read its whole cursor. Methods that build their own SQL return an
 * empty list when no cursor is obtained, while the four methods that take a caller's SQL string
 * return null.
 */
package com.synevia.app.efwapp.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteCantOpenDatabaseException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import com.synevia.app.efwapp.model.base.BaseDataModel;
import com.synevia.app.efwapp.utils.CommonUtils;
import com.synevia.app.efwapp.utils.LogUtils;
import com.synevia.app.efwapp.utils.StoragePaths;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 基础数据数据库的查询管理类
 */
public final class DbManager {
    private Context context;
    /**
     * Holds the connection most recently opened by openDatabase or createDatabase; closeDatabase
     * closes whatever this field holds.
     */
    private SQLiteDatabase database;

    /**
     * The context is kept so that CommonUtils.copyBaseDataDb can be called when the file has to be
     * produced.
     */
    public DbManager(Context context) {
        this.context = context;
    }

    /**
     * 关闭数据库连接
     *
     * @param dbName 数据库名称
     */
    private void closeDatabase(String dbName) {
        // The field stays null until an open succeeds, and in that case nothing is closed.
        if (database != null) {
            database.close();
        }
    }

    /**
     * 获取数据库文件
     */
    private File getDatabaseFile() {
        // Returns null when the directory cannot be ensured, which makes createDatabase return
        // null and every query get no cursor.
        if (StoragePaths.ensureDirectory("newbasedata")) {
            StoragePaths.getSubDirFilePath("newbasedata", "newbasedata.db");
            // The file handed back is whatever CommonUtils.copyBaseDataDb returns for this
            // context.
            return CommonUtils.copyBaseDataDb(context);
        } else {
            return null;
        }
    }

    /**
     * 创建数据库
     */
    private SQLiteDatabase createDatabase() {
        File file = getDatabaseFile();
        if (file != null) {
            // Stores the connection in the field as well, so that closeDatabase can close it after
            // the query.
            database = SQLiteDatabase.openOrCreateDatabase(file, null);
            return database;
        } else {
            return null;
        }
    }

    /**
     * 打开数据库，文件不存在或无法打开时重新创建
     *
     * @param dbName 数据库名称
     */
    private SQLiteDatabase openDatabase(String dbName) {
        String dbPath = StoragePaths.getSubDirFilePath("newbasedata", "newbasedata.db");
        // When the file is missing, it is produced through createDatabase instead of being opened
        // directly at the path.
        if (!StoragePaths.fileExists(dbPath)) {
            return createDatabase();
        } else {
            try {
                // NO_LOCALIZED_COLLATORS opens the file read-write without the locale collator. If
                // the open throws SQLiteCantOpenDatabaseException, createDatabase is tried
                // instead.
                database = SQLiteDatabase.openDatabase(dbPath, null, SQLiteDatabase.NO_LOCALIZED_COLLATORS);
                return database;
            } catch (SQLiteCantOpenDatabaseException e) {
                return createDatabase();
            }
        }
    }

    /**
     * 打开数据库并获取Cursor
     *
     * @param dbName 数据库名称
     * @param sql    执行sql返回Cursor
     */
    private Cursor getCursor(String dbName, String sql) {
        // This local variable and the field refer to the same connection after a successful open.
        SQLiteDatabase database = openDatabase(dbName);
        if (database != null) {
            try {
                return database.rawQuery(sql, null);
            } catch (SQLiteException e) {
                LogUtils.logDebug("DbManager.getCursor: 发生错误" + e.getMessage());
                database.close();
                return null;
            }
        } else {
            return null;
        }
    }


    /**
     * 获取basedata表中的内容
     */
    public List<BaseDataModel> getBaseDataByCode(String code) {
        String dbName = "newbasedata.db";
        // 转义单引号，避免拼接进SQL时被注入
        String sql = String.format("select name , value from basedata where code = '%s' order by sort asc",
                String.valueOf(code).replace("'", "''"));
        Cursor cursor = getCursor(dbName, sql);
        if (cursor != null) {
            List<BaseDataModel> models = new ArrayList<>();
            // Rows arrive in ascending sort order and are appended in that order. Each column
            // index is looked up by name on every row.
            while (cursor.moveToNext()) {
                String name = cursor.getString(cursor.getColumnIndex("name"));
                String value = cursor.getString(cursor.getColumnIndex("value"));
                models.add(new BaseDataModel(name, value));
            }
            // The cursor is read to the end before it and then the connection are closed, since
            // the cursor depends on the open connection.
            cursor.close();
            closeDatabase(dbName);

            return models;
        } else {
            return new ArrayList<>();
        }
    }

    /**
     * 通过父类id查询shbasedata中的参数
     * <p>
     * 返回的list中以BaseDataModel的形式出现，value中存取的是typeid
     *
     * @param pid 父类id
     */
    public List<BaseDataModel> getTypesByParentId(int pid) {
        String dbName = "newbasedata.db";
        // %d writes pid as a decimal integer, so pid 5 gives parentid = 5. An int cannot carry
        // quotes, so no escaping is needed.
        String sql = String.format("select typename , typeid from shbasedata where parentid = %d", pid);
        Cursor cursor = getCursor(dbName, sql);
        if (cursor != null) {
            List<BaseDataModel> models = new ArrayList<>();
            while (cursor.moveToNext()) {
                String name = cursor.getString(cursor.getColumnIndex("typename"));
                // getString returns the typeid as text, so a stored 12 becomes "12".
                String value = cursor.getString(cursor.getColumnIndex("typeid"));
                models.add(new BaseDataModel(name, value));
            }
            cursor.close();
            closeDatabase(dbName);

            return models;
        } else {
            return new ArrayList<>();
        }
    }

    /**
     * 通过父类id查询space1中的数值
     * <p>
     * 返回的list中以BaseDataModel的形式出现
     *
     * @param pid 父类id
     */
    public List<BaseDataModel> getSpace1ByParentId(int pid) {
        String dbName = "newbasedata.db";
        // The same query shape as getTypesByParentId, but value carries space1 instead of typeid.
        String sql = String.format("select typename , space1 from shbasedata where parentid = %d", pid);
        Cursor cursor = getCursor(dbName, sql);
        if (cursor != null) {
            List<BaseDataModel> models = new ArrayList<>();
            while (cursor.moveToNext()) {
                String name = cursor.getString(cursor.getColumnIndex("typename"));
                String value = cursor.getString(cursor.getColumnIndex("space1"));
                models.add(new BaseDataModel(name, value));
            }
            cursor.close();
            closeDatabase(dbName);

            return models;
        } else {
            return new ArrayList<>();
        }
    }

    /**
     * 共同的查询方法：通过数据库名称及sql语句
     */
    public List<BaseDataModel> getModelsFromQuery(String dbName, String sql) {
        // The SQL must select columns named id, name and parent_id. For a missing column
        // getColumnIndex returns -1, and reading that index fails.
        Cursor cursor = getCursor(dbName, sql);
        if (cursor != null) {
            List<BaseDataModel> models = new ArrayList<>();
            while (cursor.moveToNext()) {
                BaseDataModel model = new BaseDataModel();
                model.setValue(cursor.getString(cursor.getColumnIndex("id")));
                model.setName(cursor.getString(cursor.getColumnIndex("name")));
                model.setPid(cursor.getString(cursor.getColumnIndex("parent_id")));
                models.add(model);
            }
            cursor.close();
            closeDatabase(dbName);

            return models;
        } else {
            // Unlike the fixed-table methods this returns null, so callers must check for it.
            return null;
        }
    }

    /**
     * 按两项空间获取某个父类下的参数，value为"space1-space2"
     */
    public List<BaseDataModel> getTypesWithSpaces(int pid) {
        String dbName = "newbasedata.db";
        String sql = String.format("select typename , typeid, space1, space2 from shbasedata where parentid = %d", pid);
        Cursor cursor = getCursor(dbName, sql);
        if (cursor != null) {
            List<BaseDataModel> models = new ArrayList<>();
            while (cursor.moveToNext()) {
                String name = cursor.getString(cursor.getColumnIndex("typename"));
                String value;
                String space1 = cursor.getString(cursor.getColumnIndex("space1"));
                String space2 = cursor.getString(cursor.getColumnIndex("space2"));
                // Example: space1 3 and space2 7 give "3-7". A NULL column is read as null and
                // concatenates as the text null, as in "3-null".
                value = space1 + "-" + space2;
                BaseDataModel model = new BaseDataModel();
                model.setValue(value);
                model.setName(name);
                models.add(model);
            }
            cursor.close();
            closeDatabase(dbName);

            return models;
        } else {
            return new ArrayList<>();
        }
    }

    /**
     * 查询parentid为172的分类及其space2
     */
    public List<BaseDataModel> getDefaultTypes() {
        String dbName = "newbasedata.db";
        String sql = String.format("select typename , space2 from shbasedata where parentid = %d", 172);
        Cursor cursor = getCursor(dbName, sql);
        if (cursor != null) {
            List<BaseDataModel> models = new ArrayList<>();
            while (cursor.moveToNext()) {
                String name = cursor.getString(cursor.getColumnIndex("typename"));
                // Here value carries space2, not a type id.
                String value = cursor.getString(cursor.getColumnIndex("space2"));
                models.add(new BaseDataModel(name, value));
            }
            cursor.close();
            closeDatabase(dbName);

            return models;
        } else {
            return new ArrayList<>();
        }
    }

    /**
     * 查询新房的分类信息
     *
     * @param pid 父类id
     */
    public List<BaseDataModel> getNewHouseClasses(String pid) {
        // Only rows whose isDel column equals 0 are returned for the given Parent value.
        String dbName = "newbasedata.db";
        // 转义单引号，避免拼接进SQL时被注入
        String sql = String.format("select Child , Label , Parent from NewHouse_Class where Parent = '%s' and isDel = 0",
                String.valueOf(pid).replace("'", "''"));
        Cursor cursor = getCursor(dbName, sql);
        if (cursor != null) {
            List<BaseDataModel> models = new ArrayList<>();
            while (cursor.moveToNext()) {
                BaseDataModel model = new BaseDataModel();
                model.setValue(cursor.getString(cursor.getColumnIndex("Child")));
                model.setName(cursor.getString(cursor.getColumnIndex("Label")));
                model.setPid(cursor.getString(cursor.getColumnIndex("Parent")));
                models.add(model);
            }
            cursor.close();
            closeDatabase(dbName);

            return models;
        } else {
            return new ArrayList<>();
        }
    }

    /**
     * Expects the caller's SQL to select Child, Label and Parent. The mapping matches
     * getNewHouseClasses, but both the database name and the query come from the caller.
     */
    public List<BaseDataModel> queryNewHouseClasses(String dbName, String sql) {
        Cursor cursor = getCursor(dbName, sql);
        if (cursor != null) {
            List<BaseDataModel> models = new ArrayList<>();
            while (cursor.moveToNext()) {
                BaseDataModel model = new BaseDataModel();
                model.setValue(cursor.getString(cursor.getColumnIndex("Child")));
                model.setName(cursor.getString(cursor.getColumnIndex("Label")));
                model.setPid(cursor.getString(cursor.getColumnIndex("Parent")));
                models.add(model);
            }
            cursor.close();
            closeDatabase(dbName);

            return models;
        } else {
            return null;
        }
    }

    /**
     * Same mapping with the database name fixed; returns null rather than an empty list when no
     * cursor is obtained.
     */
    public List<BaseDataModel> queryNewHouseClassesRaw(String sql) {
        String dbName = "newbasedata.db";
        Cursor cursor = getCursor(dbName, sql);
        if (cursor != null) {
            List<BaseDataModel> models = new ArrayList<>();
            while (cursor.moveToNext()) {
                BaseDataModel model = new BaseDataModel();
                model.setValue(cursor.getString(cursor.getColumnIndex("Child")));
                model.setName(cursor.getString(cursor.getColumnIndex("Label")));
                model.setPid(cursor.getString(cursor.getColumnIndex("Parent")));
                models.add(model);
            }
            cursor.close();
            closeDatabase(dbName);

            return models;
        } else {
            return null;
        }
    }

    /**
     * Like getModelsFromQuery, but the parent value is read from a column named pid instead of
     * parent_id.
     */
    public List<BaseDataModel> queryPidModels(String dbName, String sql) {
        Cursor cursor = getCursor(dbName, sql);
        if (cursor != null) {
            List<BaseDataModel> models = new ArrayList<>();
            while (cursor.moveToNext()) {
                BaseDataModel model = new BaseDataModel();
                model.setValue(cursor.getString(cursor.getColumnIndex("id")));
                model.setName(cursor.getString(cursor.getColumnIndex("name")));
                model.setPid(cursor.getString(cursor.getColumnIndex("pid")));
                models.add(model);
            }
            cursor.close();
            closeDatabase(dbName);

            return models;
        } else {
            return null;
        }
    }
}
