/*
 * Gson-mapped record for a single part: its amount, brand, car, code, name, origin and price, plus
 * an integer fid. It shares its field names with ApiResponse.GoodsItem but lacks engine, gearbox,
 * model, position, product and warehouse data, so the same JSON can be read into either; absent
 * keys stay null or zero.
 */
package com.welterel.xiongenclient.model;

/**
 * 配件信息JavaBean
 */
public class PartInfo {
    /**
     * A missing amount key leaves 0, which cannot be told apart from a real amount of zero.
     */
    private int amount;
    private String brandname;
    private String brcode;
    private String car;
    private String code;
    private int fid;
    private String name;
    private String originname;
    private double price;

    public int getAmount() {
        return amount;
    }

    public String getBrandname() {
        return brandname;
    }

    public String getBrcode() {
        return brcode;
    }

    public String getCar() {
        return car;
    }

    public String getCode() {
        return code;
    }

    public int getFid() {
        return fid;
    }

    public String getName() {
        return name;
    }

    public String getOriginname() {
        return originname;
    }

    public double getPrice() {
        return price;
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

    public void setCar(String car) {
        this.car = car;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setFid(int fid) {
        this.fid = fid;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOriginname(String originname) {
        this.originname = originname;
    }

    public void setPrice(double price) {
        this.price = price;
    }
}
