/*
 * Mutable record holding a materiel_fid key, count, price, amount and descriptive text fields for
 * one entry. DaoSession registers this class with AddToCarDao, which persists it. The full
 * constructor builds an instance in one step; the empty one leaves it to the setters.
 */
package com.welterel.xiongenclient.db;

public class AddToCar {
    /**
     * Boxed Long so the key can hold null, unlike the int and double fields, which default to 0
     * and 0.0.
     */
    private Long materiel_fid;
    /**
     * count and amount are separate int fields; nothing here ties them together or rejects
     * negative values.
     */
    private int count;
    private double price;
    private String brcode;
    private String name;
    private int amount;
    private String modelName;
    private String originName;
    private String code;
    private String brandName;

    public AddToCar(Long materiel_fid, int count, double price, String brcode, String name, int amount, String modelName, String originName, String code, String brandName) {
        this.materiel_fid = materiel_fid;
        this.count = count;
        this.price = price;
        this.brcode = brcode;
        this.name = name;
        this.amount = amount;
        this.modelName = modelName;
        this.originName = originName;
        this.code = code;
        this.brandName = brandName;
    }

    public int getAmount() {
        return amount;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getBrcode() {
        return brcode;
    }

    public String getCode() {
        return code;
    }

    public int getCount() {
        return count;
    }

    public Long getMateriel_fid() {
        return materiel_fid;
    }

    public String getModelName() {
        return modelName;
    }

    public String getName() {
        return name;
    }

    public String getOriginName() {
        return originName;
    }

    public double getPrice() {
        return price;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setBrcode(String brcode) {
        this.brcode = brcode;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setMateriel_fid(Long materiel_fid) {
        this.materiel_fid = materiel_fid;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOriginName(String originName) {
        this.originName = originName;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    /**
     * Leaves every field at its Java default: null for the key and strings, 0 for count and
     * amount, 0.0 for price.
     */
    public AddToCar() {
    }
}
