/*
 * Maps Goods entities to the GOODS SQLite table through greenDAO, with the same layout as the cart
 * table minus its count column. The schema methods create or drop the table, the bindValues
 * overloads write an entity into a statement, and the readEntity overloads rebuild it from a
 * cursor row. Properties, the CREATE TABLE text, the bind indexes and the cursor offsets all
 * encode one column order and must change together. materiel_fid is the _id key, so each goods id
 * appears at most once.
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
 * DAO for table "GOODS": stores {@link Goods} rows keyed by materiel_fid, in the same form as
 * InstockDao.
 */
public class GoodsDao extends AbstractDao<Goods, Long> {

    /**
     * The SQL strings below repeat this name instead of using the constant, so a rename must touch
     * them too.
     */
    public static final String TABLENAME = "GOODS";

    /**
     * Each Property's ordinal matches the column position in createTable, the bind index minus
     * one in bindValues, and the cursor offset in readEntity.
     */
    public static class Properties {
        /**
         * Boxed so a Goods can be built without a key; null means the row is not yet stored.
         */
        public final static Property Materiel_fid = new Property(0, Long.class, "materiel_fid", true, "_id");
        /**
         * Ordinal 1 here, where the cart table has count; every later column sits one position
         * earlier than in that table.
         */
        public final static Property Price = new Property(1, double.class, "price", false, "PRICE");
        public final static Property Brcode = new Property(2, String.class, "brcode", false, "BRCODE");
        public final static Property Name = new Property(3, String.class, "name", false, "NAME");
        public final static Property Amount = new Property(4, int.class, "amount", false, "AMOUNT");
        public final static Property ModelName = new Property(5, String.class, "modelName", false, "MODEL_NAME");
        public final static Property OriginName = new Property(6, String.class, "originName", false, "ORIGIN_NAME");
        public final static Property Code = new Property(7, String.class, "code", false, "CODE");
        public final static Property BrandName = new Property(8, String.class, "brandName", false, "BRAND_NAME");
    }


    public GoodsDao(DaoConfig config) {
        super(config);
    }

    public GoodsDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // ifNotExists true makes repeated calls harmless; false makes a second call fail on the
        // existing table.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The primitive fields (price, amount) can never be null, so their columns are NOT NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"GOODS\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: materiel_fid
                "\"PRICE\" REAL NOT NULL ," + // 1: price
                "\"BRCODE\" TEXT," + // 2: brcode
                "\"NAME\" TEXT," + // 3: name
                "\"AMOUNT\" INTEGER NOT NULL ," + // 4: amount
                "\"MODEL_NAME\" TEXT," + // 5: modelName
                "\"ORIGIN_NAME\" TEXT," + // 6: originName
                "\"CODE\" TEXT," + // 7: code
                "\"BRAND_NAME\" TEXT);"); // 8: brandName
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without IF EXISTS, dropping a missing table is an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"GOODS\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Goods entity) {
        // Cleared first because the statement is reused: the null fields skipped below must end up
        // NULL, not keep the previous entity's values.
        stmt.clearBindings();

        Long materiel_fid = entity.getMateriel_fid();
        // Leaving parameter 1 NULL lets SQLite pick the rowid; a set key writes that goods id.
        if (materiel_fid != null) {
            stmt.bindLong(1, materiel_fid);
        }
        // price is ordinal 1, so it binds at index 2; amount, ordinal 4, binds at index 5.
        stmt.bindDouble(2, entity.getPrice());
 
        String brcode = entity.getBrcode();
        if (brcode != null) {
            stmt.bindString(3, brcode);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }
        stmt.bindLong(5, entity.getAmount());
 
        String modelName = entity.getModelName();
        if (modelName != null) {
            stmt.bindString(6, modelName);
        }
 
        String originName = entity.getOriginName();
        if (originName != null) {
            stmt.bindString(7, originName);
        }
 
        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(8, code);
        }
 
        String brandName = entity.getBrandName();
        if (brandName != null) {
            stmt.bindString(9, brandName);
        }
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Goods entity) {
        // Same binding as the SQLiteStatement overload; both must change together.
        stmt.clearBindings();
 
        Long materiel_fid = entity.getMateriel_fid();
        if (materiel_fid != null) {
            stmt.bindLong(1, materiel_fid);
        }
        stmt.bindDouble(2, entity.getPrice());
 
        String brcode = entity.getBrcode();
        if (brcode != null) {
            stmt.bindString(3, brcode);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }
        stmt.bindLong(5, entity.getAmount());
 
        String modelName = entity.getModelName();
        if (modelName != null) {
            stmt.bindString(6, modelName);
        }
 
        String originName = entity.getOriginName();
        if (originName != null) {
            stmt.bindString(7, originName);
        }
 
        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(8, code);
        }
 
        String brandName = entity.getBrandName();
        if (brandName != null) {
            stmt.bindString(9, brandName);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the key from the first column of this table's block; a NULL there gives a null
        // key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public Goods readEntity(Cursor cursor, int offset) {
        // Argument order follows the Goods constructor and the column order.
        Goods entity = new Goods(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // materiel_fid
            cursor.getDouble(offset + 1), // price
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // brcode
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // name
            cursor.getInt(offset + 4), // amount
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // modelName
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // originName
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // code
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8) // brandName
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Goods entity, int offset) {
        // Refreshes an existing instance in place; with offset 0, brandName comes from column 8,
        // and with offset 2 it would come from column 10.
        entity.setMateriel_fid(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        // price and amount come from NOT NULL columns, so they are read without an isNull check.
        entity.setPrice(cursor.getDouble(offset + 1));
        entity.setBrcode(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setAmount(cursor.getInt(offset + 4));
        entity.setModelName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setOriginName(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setCode(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setBrandName(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(Goods entity, long rowId) {
        // The rowid equals the INTEGER PRIMARY KEY value, so the entity now holds the key SQLite
        // stored.
        entity.setMateriel_fid(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(Goods entity) {
        // A null entity returns null instead of throwing.
        if(entity != null) {
            return entity.getMateriel_fid();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Goods entity) {
        // Throws NullPointerException on a null entity, unlike getKey; a key of 0 counts as
        // present.
        return entity.getMateriel_fid() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    

}
