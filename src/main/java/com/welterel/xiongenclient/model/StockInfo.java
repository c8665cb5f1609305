/*
 * Gson-mapped record for one stock entry: a product with its amount, brand, codes, engine, gearbox
 * and model, plus the warehouse and position where it is held. Fields are read and written only
 * through plain getters and setters, and each field name must equal its JSON key. It overlaps
 * ApiResponse.GoodsItem but names several values differently, productName, positionName and
 * wareHouseName against name, posName and wareName, so one JSON shape cannot fill those values in
 * both.
 */
package com.welterel.xiongenclient.model;

public class StockInfo {
    /**
     * Kept as a whole int count; a missing key also reads as 0.
     */
    private int amount;
    private String brandname;
    private String brcode;
    private String code;
    private String engine;
    private String gearbox;
    private String modelname;
    private String originname;
    private String positionName;
    private int productId;
    private String productName;
    /**
     * A missing key leaves 0, which is indistinguishable from a stock id of 0.
     */
    private int productStockId;
    private String wareHouseName;

    public int getAmount() {
        return amount;
    }

    public String getBrandname() {
        return brandname;
    }

    public String getBrcode() {
        return brcode;
    }

    public String getCode() {
        return code;
    }

    public String getEngine() {
        return engine;
    }

    public String getGearbox() {
        return gearbox;
    }

    public String getModelname() {
        return modelname;
    }

    public String getOriginname() {
        return originname;
    }

    public String getPositionName() {
        return positionName;
    }

    public int getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public int getProductStockId() {
        return productStockId;
    }

    public String getWareHouseName() {
        return wareHouseName;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setBrandname(String brandname) {
        this.brandname = brandname;
    }

    public void setBrcode(String brcode) {
        this.brcode = brcode;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setEngine(String engine) {
        this.engine = engine;
    }

    public void setGearbox(String gearbox) {
        this.gearbox = gearbox;
    }

    public void setModelname(String modelname) {
        this.modelname = modelname;
    }

    public void setOriginname(String originname) {
        this.originname = originname;
    }

    public void setPositionName(String positionName) {
        this.positionName = positionName;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductStockId(int productStockId) {
        this.productStockId = productStockId;
    }

    public void setWareHouseName(String wareHouseName) {
        this.wareHouseName = wareHouseName;
    }
}
