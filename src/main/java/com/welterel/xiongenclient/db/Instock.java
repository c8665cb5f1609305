/*
 * Mutable record for one stock entry of a material in a depot, keyed by materiel_fid, with every
 * other value held as a String. InstockDao maps each field to one TEXT column of the INSTOCK
 * table, in the order the constructor takes them.
 */
package com.welterel.xiongenclient.db;

public class Instock {
    /**
     * Null until inserted: InstockDao leaves the key unbound, SQLite assigns a rowid, and
     * updateKeyAfterInsert writes it back here.
     */
    private Long materiel_fid;  //id
    private String materiel_code;  //code
    private String materiel_name;
    private String originname;  //产地
    private String brandname;
    /**
     * Kept as text, so any arithmetic or numeric comparison needs parsing by the caller, and a
     * value that is not a number is stored as given.
     */
    private String number;      //数量
    private String depot;       //仓库
    /**
     * depotId and depotChildId are separate strings; nothing here checks that the child id belongs
     * to the depot id.
     */
    private String depotId;
    private String depotChildId;

    public Instock(Long materiel_fid, String materiel_code, String materiel_name, String originname, String brandname, String number, String depot, String depotId, String depotChildId) {
        this.materiel_fid = materiel_fid;
        this.materiel_code = materiel_code;
        this.materiel_name = materiel_name;
        this.originname = originname;
        this.brandname = brandname;
        this.number = number;
        this.depot = depot;
        this.depotId = depotId;
        this.depotChildId = depotChildId;
    }

    public String getBrandname() {
        return brandname;
    }

    public String getDepot() {
        return depot;
    }

    public String getDepotChildId() {
        return depotChildId;
    }

    public String getDepotId() {
        return depotId;
    }

    public String getMateriel_code() {
        return materiel_code;
    }

    public Long getMateriel_fid() {
        return materiel_fid;
    }

    public String getMateriel_name() {
        return materiel_name;
    }

    public String getNumber() {
        return number;
    }

    public String getOriginname() {
        return originname;
    }

    public void setBrandname(String brandname) {
        this.brandname = brandname;
    }

    public void setDepot(String depot) {
        this.depot = depot;
    }

    public void setDepotChildId(String depotChildId) {
        this.depotChildId = depotChildId;
    }

    public void setDepotId(String depotId) {
        this.depotId = depotId;
    }

    public void setMateriel_code(String materiel_code) {
        this.materiel_code = materiel_code;
    }

    public void setMateriel_fid(Long materiel_fid) {
        this.materiel_fid = materiel_fid;
    }

    public void setMateriel_name(String materiel_name) {
        this.materiel_name = materiel_name;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setOriginname(String originname) {
        this.originname = originname;
    }

    public Instock() {
    }
}
