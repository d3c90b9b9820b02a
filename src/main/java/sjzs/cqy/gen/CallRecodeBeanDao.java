/*
 * Maps CallRecodeBean objects to rows of a six-column text table with no primary key, using
 * greenDAO's AbstractDao. createTable and dropTable manage the schema. The column order fixed in
 * Properties drives both bindValues overloads (statement parameters 1 to 6) and both readEntity
 * overloads (cursor columns offset to offset+5), so all of them must change together. Because the
 * key type is Void, the key methods report no key: they return null or false.
 */
package sjzs.cqy.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.lorvetix.cqycrm.recode.bean.CallRecodeBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "CALL_RECODE_BEAN".
*/
public class CallRecodeBeanDao extends AbstractDao<CallRecodeBean, Void> {

    /**
     * Table name, repeated literally inside the CREATE and DROP statements below.
     */
    public static final String TABLENAME = "CALL_RECODE_BEAN";

    /**
     * Properties of entity CallRecodeBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column position that readEntity adds to offset, and the last
         * is the SQL column name. The fourth argument is false for every property, so no column is
         * a primary key.
         */
        public final static Property Mobile = new Property(0, String.class, "mobile", false, "MOBILE");
        public final static Property MDate = new Property(1, String.class, "mDate", false, "M_DATE");
        public final static Property CallTime = new Property(2, String.class, "callTime", false, "CALL_TIME");
        public final static Property Tag1 = new Property(3, String.class, "tag1", false, "TAG1");
        public final static Property Tag2 = new Property(4, String.class, "tag2", false, "TAG2");
        public final static Property Tag3 = new Property(5, String.class, "tag3", false, "TAG3");
    }


    public CallRecodeBeanDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Constructor used by DaoSession, which passes itself so the DAO is tied to that session.
     */
    public CallRecodeBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS
        // "CALL_RECODE_BEAN" (...), so calling it when the table already exists does not fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Every column is plain TEXT with no key or constraint, so SQLite accepts identical
        // duplicate rows and NULL in any column.
        db.execSQL("CREATE TABLE " + constraint + "\"CALL_RECODE_BEAN\" (" + //
                "\"MOBILE\" TEXT," + // 0: mobile
                "\"M_DATE\" TEXT," + // 1: mDate
                "\"CALL_TIME\" TEXT," + // 2: callTime
                "\"TAG1\" TEXT," + // 3: tag1
                "\"TAG2\" TEXT," + // 4: tag2
                "\"TAG3\" TEXT);"); // 5: tag3
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CALL_RECODE_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CallRecodeBean entity) {
        // Clearing first matters when a statement is reused: a null field in this entity is simply
        // not bound, so without the clear it would keep the previous entity's value instead of
        // becoming NULL.
        stmt.clearBindings();
 
        // Parameter indices are 1-based, one higher than the Properties ordinals. For example,
        // mobile has ordinal 0 and binds to parameter 1.
        String mobile = entity.getMobile();
        if (mobile != null) {
            stmt.bindString(1, mobile);
        }
 
        String mDate = entity.getMDate();
        if (mDate != null) {
            stmt.bindString(2, mDate);
        }
 
        String callTime = entity.getCallTime();
        if (callTime != null) {
            stmt.bindString(3, callTime);
        }
 
        String tag1 = entity.getTag1();
        if (tag1 != null) {
            stmt.bindString(4, tag1);
        }
 
        String tag2 = entity.getTag2();
        if (tag2 != null) {
            stmt.bindString(5, tag2);
        }
 
        String tag3 = entity.getTag3();
        if (tag3 != null) {
            stmt.bindString(6, tag3);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, CallRecodeBean entity) {
        // Same binding as the DatabaseStatement overload, but for the platform SQLiteStatement.
        // Any column change must be made in both overloads.
        stmt.clearBindings();
 
        String mobile = entity.getMobile();
        if (mobile != null) {
            stmt.bindString(1, mobile);
        }
 
        String mDate = entity.getMDate();
        if (mDate != null) {
            stmt.bindString(2, mDate);
        }
 
        String callTime = entity.getCallTime();
        if (callTime != null) {
            stmt.bindString(3, callTime);
        }
 
        String tag1 = entity.getTag1();
        if (tag1 != null) {
            stmt.bindString(4, tag1);
        }
 
        String tag2 = entity.getTag2();
        if (tag2 != null) {
            stmt.bindString(5, tag2);
        }
 
        String tag3 = entity.getTag3();
        if (tag3 != null) {
            stmt.bindString(6, tag3);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // There is no key column, so there is nothing to read.
        return null;
    }    

    /** @inheritdoc */
    @Override
    public CallRecodeBean readEntity(Cursor cursor, int offset) {
        // Reads columns offset through offset+5 in Properties order and turns SQL NULL into null.
        // The constructor arguments must follow that same order.
        CallRecodeBean entity = new CallRecodeBean( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // mobile
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // mDate
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // callTime
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // tag1
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // tag2
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // tag3
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, CallRecodeBean entity, int offset) {
        // Fills an existing entity in place instead of creating a new one, using the same
        // column-to-field mapping as the method above.
        entity.setMobile(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setMDate(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCallTime(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTag1(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setTag2(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setTag3(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
     }
    
    /** @inheritdoc */
    @Override
    protected final Void updateKeyAfterInsert(CallRecodeBean entity, long rowId) {
        // The SQLite rowid is discarded because the entity has no key field to hold it.
        return null;
    }
    
    /** @inheritdoc */
    @Override
    public Void getKey(CallRecodeBean entity) {
        // With no key, there is no identity to return for any entity.
        return null;
    }

    @Override
    public boolean hasKey(CallRecodeBean entity) {
        return false;
    }
    
    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Marks the entity as writable to greenDAO, not read-only.
        return true;
    }
    
}
