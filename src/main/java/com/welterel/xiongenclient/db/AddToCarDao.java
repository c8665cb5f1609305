/*
 * Maps AddToCar entities to the ADD_TO_CAR SQLite table through greenDAO: createTable and
 * dropTable manage the schema, the two bindValues overloads copy an entity into an insert or
 * update statement, and readKey and the readEntity overloads turn a cursor row back into an
 * entity. The column layout lives in four places that must stay in step: Properties, the CREATE
 * TABLE text, the bind indexes and the cursor offsets. The goods id materiel_fid is the _id
 * primary key, so the cart holds at most one row per goods.
 */
package com.welterel.xiongenclient.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "ADD_TO_CAR": the local cart, one {@link AddToCar} row per goods keyed by
 * materiel_fid, in the same form as InstockDao.
 */
public class AddToCarDao extends AbstractDao<AddToCar, Long> {

    /**
     * createTable and dropTable spell the name themselves, so a rename must change all three.
     */
    public static final String TABLENAME = "ADD_TO_CAR";

    /**
     * Each Property's ordinal matches the column position in createTable, the bind index minus
     * one in bindValues, and the cursor offset in readEntity.
     */
    public static class Properties {
        /**
         * Boxed Long so an entity can exist without a key before insert; it is stored in the _id
         * column.
         */
        public final static Property Materiel_fid = new Property(0, Long.class, "materiel_fid", true, "_id");
        /**
         * Primitive int: never null and 0 when unset; the same holds for price and amount.
         */
        public final static Property Count = new Property(1, int.class, "count", false, "COUNT");
        public final static Property Price = new Property(2, double.class, "price", false, "PRICE");
        public final static Property Brcode = new Property(3, String.class, "brcode", false, "BRCODE");
        public final static Property Name = new Property(4, String.class, "name", false, "NAME");
        public final static Property Amount = new Property(5, int.class, "amount", false, "AMOUNT");
        public final static Property ModelName = new Property(6, String.class, "modelName", false, "MODEL_NAME");
        public final static Property OriginName = new Property(7, String.class, "originName", false, "ORIGIN_NAME");
        public final static Property Code = new Property(8, String.class, "code", false, "CODE");
        public final static Property BrandName = new Property(9, String.class, "brandName", false, "BRAND_NAME");
    }


    public AddToCarDao(DaoConfig config) {
        super(config);
    }

    public AddToCarDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the call can run on every start and leaves an existing table as
        // is; with false a second call fails because the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The primitive fields (count, price, amount) can never be null, so their columns are
        // NOT NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"ADD_TO_CAR\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: materiel_fid
                "\"COUNT\" INTEGER NOT NULL ," + // 1: count
                "\"PRICE\" REAL NOT NULL ," + // 2: price
                "\"BRCODE\" TEXT," + // 3: brcode
                "\"NAME\" TEXT," + // 4: name
                "\"AMOUNT\" INTEGER NOT NULL ," + // 5: amount
                "\"MODEL_NAME\" TEXT," + // 6: modelName
                "\"ORIGIN_NAME\" TEXT," + // 7: originName
                "\"CODE\" TEXT," + // 8: code
                "\"BRAND_NAME\" TEXT);"); // 9: brandName
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, SQLite raises an error when the table is missing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ADD_TO_CAR\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, AddToCar entity) {
        // The statement is reused across entities, so it must be cleared first: a null field below
        // is skipped, and without this step it would keep the value bound for the previous entity
        // instead of NULL.
        stmt.clearBindings();

        Long materiel_fid = entity.getMateriel_fid();
        // A null key leaves parameter 1 NULL, so SQLite assigns the next rowid; a set key inserts
        // or updates that exact goods id.
        if (materiel_fid != null) {
            stmt.bindLong(1, materiel_fid);
        }
        // Bind index is the Property ordinal plus one: count is ordinal 1, so index 2; price is
        // ordinal 2, so index 3.
        stmt.bindLong(2, entity.getCount());
        stmt.bindDouble(3, entity.getPrice());
 
        String brcode = entity.getBrcode();
        if (brcode != null) {
            stmt.bindString(4, brcode);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(5, name);
        }
        // amount, ordinal 5, binds at 6 unconditionally because an int cannot be null.
        stmt.bindLong(6, entity.getAmount());
 
        String modelName = entity.getModelName();
        if (modelName != null) {
            stmt.bindString(7, modelName);
        }
 
        String originName = entity.getOriginName();
        if (originName != null) {
            stmt.bindString(8, originName);
        }
 
        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(9, code);
        }
 
        String brandName = entity.getBrandName();
        if (brandName != null) {
            stmt.bindString(10, brandName);
        }
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, AddToCar entity) {
        // Same binding as the SQLiteStatement overload; both must change together.
        stmt.clearBindings();
 
        Long materiel_fid = entity.getMateriel_fid();
        if (materiel_fid != null) {
            stmt.bindLong(1, materiel_fid);
        }
        stmt.bindLong(2, entity.getCount());
        stmt.bindDouble(3, entity.getPrice());
 
        String brcode = entity.getBrcode();
        if (brcode != null) {
            stmt.bindString(4, brcode);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(5, name);
        }
        stmt.bindLong(6, entity.getAmount());
 
        String modelName = entity.getModelName();
        if (modelName != null) {
            stmt.bindString(7, modelName);
        }
 
        String originName = entity.getOriginName();
        if (originName != null) {
            stmt.bindString(8, originName);
        }
 
        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(9, code);
        }
 
        String brandName = entity.getBrandName();
        if (brandName != null) {
            stmt.bindString(10, brandName);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of this table's block, at offset + 0; offset is where that
        // block starts in the cursor row.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public AddToCar readEntity(Cursor cursor, int offset) {
        // Argument order follows the AddToCar constructor and the column order.
        AddToCar entity = new AddToCar(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // materiel_fid
            cursor.getInt(offset + 1), // count
            cursor.getDouble(offset + 2), // price
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // brcode
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // name
            cursor.getInt(offset + 5), // amount
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // modelName
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // originName
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // code
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9) // brandName
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, AddToCar entity, int offset) {
        // Fills an existing instance from the row, key included, with the same offsets as the
        // constructor path; for example, offset 3 reads materiel_fid from column 3 and brandName
        // from column 12.
        entity.setMateriel_fid(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        // count, price and amount come from NOT NULL columns, so no isNull check is made before
        // getInt or getDouble.
        entity.setCount(cursor.getInt(offset + 1));
        entity.setPrice(cursor.getDouble(offset + 2));
        entity.setBrcode(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setAmount(cursor.getInt(offset + 5));
        entity.setModelName(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setOriginName(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setCode(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setBrandName(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(AddToCar entity, long rowId) {
        // For a table with an INTEGER PRIMARY KEY the rowid is that key, so the entity now carries
        // the id SQLite stored, whether it was bound or assigned.
        entity.setMateriel_fid(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(AddToCar entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getMateriel_fid();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(AddToCar entity) {
        // Unlike getKey, a null entity throws NullPointerException here; a key of 0 still counts
        // as present.
        return entity.getMateriel_fid() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    

}
