/*
 * Gson-mapped envelope for a server reply whose data is a list of goods records, together with an
 * error code, a message and a success flag. Gson fills fields by name, so each field name must
 * equal its JSON key; the getters and setters only read and write those fields.
 */
package com.welterel.xiongenclient.model;

import java.util.List;

public class ApiResponse {
    /**
     * Null when the reply has no data key; otherwise one entry per goods record, in reply order.
     */
    private List<GoodsItem> data;
    /**
     * Left at 0 when the key is absent, as Gson leaves missing primitives at their defaults.
     */
    private int errcode;
    private String message;
    /**
     * Reads as false when the key is missing.
     */
    private boolean success;

    public List<GoodsItem> getData() { return data; }
    public int getErrcode() { return errcode; }
    public String getMessage() { return message; }
    public boolean isSuccess() { return success; }
    public void setData(List<GoodsItem> data) { this.data = data; }
    public void setErrcode(int errcode) { this.errcode = errcode; }
    public void setMessage(String message) { this.message = message; }
    public void setSuccess(boolean success) { this.success = success; }

    /**
     * One goods record with amount, brand, car, engine, gearbox, model, position, price, product
     * id and warehouse name. Declared static, so Gson can create instances without an enclosing
     * ApiResponse.
     */
    public static class GoodsItem {
        private int amount;
        private String brandname;
        private String brcode;
        private String car;
        private String code;
        private String engine;
        private int fid;
        private String gearbox;
        private String modelname;
        private String name;
        private String originname;
        private String posName;
        /**
         * Parsed as a double, so prices carry binary floating-point rounding; 0.1, for example, is
         * not stored exactly.
         */
        private double price;
        private int productId;
        /**
         * The JSON key must be exactly wareName; a reply using any other key leaves this null.
         */
        private String wareName;

        // 获取方法
        public int getAmount() { return amount; }
        public String getBrandname() { return brandname; }
        public String getBrcode() { return brcode; }
        public String getCar() { return car; }
        public String getCode() { return code; }
        public String getEngine() { return engine; }
        public int getFid() { return fid; }
        public String getGearbox() { return gearbox; }
        public String getModelname() { return modelname; }
        public String getName() { return name; }
        public String getOriginname() { return originname; }
        public String getPosName() { return posName; }
        public double getPrice() { return price; }
        public int getProductId() { return productId; }
        public String getWareName() { return wareName; }

        // 设置方法
        public void setAmount(int amount) { this.amount = amount; }
        public void setBrandname(String brandname) { this.brandname = brandname; }
        public void setBrcode(String brcode) { this.brcode = brcode; }
        public void setCar(String car) { this.car = car; }
        public void setCode(String code) { this.code = code; }
        public void setEngine(String engine) { this.engine = engine; }
        public void setFid(int fid) { this.fid = fid; }
        public void setGearbox(String gearbox) { this.gearbox = gearbox; }
        public void setModelname(String modelname) { this.modelname = modelname; }
        public void setName(String name) { this.name = name; }
        public void setOriginname(String originname) { this.originname = originname; }
        public void setPosName(String posName) { this.posName = posName; }
        public void setPrice(double price) { this.price = price; }
        public void setProductId(int productId) { this.productId = productId; }
        public void setWareName(String wareName) { this.wareName = wareName; }
    }
}
