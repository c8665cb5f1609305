/*
 * Maps Instock objects to rows of the INSTOCK table through greenDAO. Properties fixes each
 * field's column index, and that same order drives the CREATE TABLE statement, the 1-based
 * statement bindings and the 0-based cursor reads, so all four must change together. On insert,
 * bindValues fills the statement, SQLite picks the key when materiel_fid is null, and
 * updateKeyAfterInsert copies it back. On query, readKey and readEntity rebuild objects from a
 * cursor starting at a given column offset.
 */
package com.welterel.xiongenclient.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class InstockDao extends AbstractDao<Instock, Long> {

    public static final String TABLENAME = "INSTOCK";

    public static class Properties {
        /**
         * Each Property gives its ordinal, Java type, field name, primary-key flag and column
         * name; only materiel_fid is the key, stored in the _id column.
         */
        public final static Property Materiel_fid = new Property(0, Long.class, "materiel_fid", true, "_id");
        public final static Property Materiel_code = new Property(1, String.class, "materiel_code", false, "MATERIEL_CODE");
        public final static Property Materiel_name = new Property(2, String.class, "materiel_name", false, "MATERIEL_NAME");
        public final static Property Originname = new Property(3, String.class, "originname", false, "ORIGINNAME");
        public final static Property Brandname = new Property(4, String.class, "brandname", false, "BRANDNAME");
        public final static Property Number = new Property(5, String.class, "number", false, "NUMBER");
        public final static Property Depot = new Property(6, String.class, "depot", false, "DEPOT");
        public final static Property DepotId = new Property(7, String.class, "depotId", false, "DEPOT_ID");
        public final static Property DepotChildId = new Property(8, String.class, "depotChildId", false, "DEPOT_CHILD_ID");
    }


    public InstockDao(DaoConfig config) {
        super(config);
    }

    public InstockDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists false the statement fails if INSTOCK already exists; with true it does
        // nothing then, and an existing table keeps its old columns.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is INTEGER PRIMARY KEY, so SQLite treats it as the rowid and assigns one when the
        // bound value is NULL; all other columns are nullable TEXT, number included.
        db.execSQL("CREATE TABLE " + constraint + "\"INSTOCK\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: materiel_fid
                "\"MATERIEL_CODE\" TEXT," + // 1: materiel_code
                "\"MATERIEL_NAME\" TEXT," + // 2: materiel_name
                "\"ORIGINNAME\" TEXT," + // 3: originname
                "\"BRANDNAME\" TEXT," + // 4: brandname
                "\"NUMBER\" TEXT," + // 5: number
                "\"DEPOT\" TEXT," + // 6: depot
                "\"DEPOT_ID\" TEXT," + // 7: depotId
                "\"DEPOT_CHILD_ID\" TEXT);"); // 8: depotChildId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"INSTOCK\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Instock entity) {
        // The statement is reused between entities and null fields are skipped below, so without
        // this clear a skipped index would keep the previous entity's value; after it, such an
        // index binds as NULL.
        stmt.clearBindings();

        Long materiel_fid = entity.getMateriel_fid();
        if (materiel_fid != null) {
            // Index 1 is the _id column; leaving it unbound for a null key lets SQLite choose the
            // next rowid, while a non-null key targets that exact row.
            stmt.bindLong(1, materiel_fid);
        }
 
        String materiel_code = entity.getMateriel_code();
        if (materiel_code != null) {
            stmt.bindString(2, materiel_code);
        }
 
        String materiel_name = entity.getMateriel_name();
        if (materiel_name != null) {
            stmt.bindString(3, materiel_name);
        }
 
        String originname = entity.getOriginname();
        if (originname != null) {
            stmt.bindString(4, originname);
        }
 
        String brandname = entity.getBrandname();
        if (brandname != null) {
            stmt.bindString(5, brandname);
        }
 
        String number = entity.getNumber();
        if (number != null) {
            stmt.bindString(6, number);
        }
 
        String depot = entity.getDepot();
        if (depot != null) {
            stmt.bindString(7, depot);
        }
 
        String depotId = entity.getDepotId();
        if (depotId != null) {
            stmt.bindString(8, depotId);
        }
 
        String depotChildId = entity.getDepotChildId();
        if (depotChildId != null) {
            stmt.bindString(9, depotChildId);
        }
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Instock entity) {
        stmt.clearBindings();
 
        Long materiel_fid = entity.getMateriel_fid();
        if (materiel_fid != null) {
            stmt.bindLong(1, materiel_fid);
        }
 
        String materiel_code = entity.getMateriel_code();
        if (materiel_code != null) {
            stmt.bindString(2, materiel_code);
        }
 
        String materiel_name = entity.getMateriel_name();
        if (materiel_name != null) {
            stmt.bindString(3, materiel_name);
        }
 
        String originname = entity.getOriginname();
        if (originname != null) {
            stmt.bindString(4, originname);
        }
 
        String brandname = entity.getBrandname();
        if (brandname != null) {
            stmt.bindString(5, brandname);
        }
 
        String number = entity.getNumber();
        if (number != null) {
            stmt.bindString(6, number);
        }
 
        String depot = entity.getDepot();
        if (depot != null) {
            stmt.bindString(7, depot);
        }
 
        String depotId = entity.getDepotId();
        if (depotId != null) {
            stmt.bindString(8, depotId);
        }
 
        String depotChildId = entity.getDepotChildId();
        if (depotChildId != null) {
            stmt.bindString(9, depotChildId);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the index of this entity's first column in the cursor; with offset 3, as in a
        // joined query, the key is read from column 3.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public Instock readEntity(Cursor cursor, int offset) {
        // Arguments follow the constructor order, which matches the column order, so offset + 8 is
        // depotChildId; with offset 3 that is column 11. A SQL NULL becomes Java null for every
        // field.
        Instock entity = new Instock(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // materiel_fid
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // materiel_code
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // materiel_name
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // originname
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // brandname
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // number
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // depot
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // depotId
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8) // depotChildId
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Instock entity, int offset) {
        // Overwrites every field of an existing object, the key included, so no stale value
        // survives a refresh.
        entity.setMateriel_fid(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setMateriel_code(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setMateriel_name(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setOriginname(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setBrandname(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setNumber(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setDepot(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setDepotId(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setDepotChildId(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(Instock entity, long rowId) {
        // rowId equals _id because that column is INTEGER PRIMARY KEY; an insert that got rowid 42
        // sets materiel_fid to 42 and returns 42.
        entity.setMateriel_fid(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(Instock entity) {
        // Accepts null and returns null, whereas hasKey below calls a getter on its argument and
        // so needs a non-null entity.
        if(entity != null) {
            return entity.getMateriel_fid();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Instock entity) {
        return entity.getMateriel_fid() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // True because Instock has setters, so greenDAO can write the generated key back into the
        // object after insert.
        return true;
    }
    

}
