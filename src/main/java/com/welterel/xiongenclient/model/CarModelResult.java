package com.welterel.xiongenclient.model;

import java.util.List;

/**
 * Answer of the filter query: the distinct values of each goods field the search drawer can
 * filter on.
 */
public class CarModelResult {
    private CarModelData data;
    private int errcode;
    private String message;

    public CarModelData getData() { return data; }
    public int getErrcode() { return errcode; }
    public String getMessage() { return message; }
    public void setData(CarModelData data) { this.data = data; }
    public void setErrcode(int errcode) { this.errcode = errcode; }
    public void setMessage(String message) { this.message = message; }

    /**
     * One list of values per filter group. The names are the JSON keys the filter search sends
     * back.
     */
    public static class CarModelData {
        private List<String> brandname;
        private List<String> car;
        private List<String> displacement;
        private List<String> engine;
        private List<String> gearbox;
        private List<String> modelname;
        private List<String> years;

        public List<String> getBrandname() { return brandname; }
        public List<String> getCar() { return car; }
        public List<String> getDisplacement() { return displacement; }
        public List<String> getEngine() { return engine; }
        public List<String> getGearbox() { return gearbox; }
        public List<String> getModelname() { return modelname; }
        public List<String> getYears() { return years; }

        public void setBrandname(List<String> brandname) { this.brandname = brandname; }
        public void setCar(List<String> car) { this.car = car; }
        public void setDisplacement(List<String> displacement) { this.displacement = displacement; }
        public void setEngine(List<String> engine) { this.engine = engine; }
        public void setGearbox(List<String> gearbox) { this.gearbox = gearbox; }
        public void setModelname(List<String> modelname) { this.modelname = modelname; }
        public void setYears(List<String> years) { this.years = years; }
    }
}
