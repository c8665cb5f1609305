/*
 * Filter-value answer: data holds seven lists of strings, one per filter group, read through plain
 * getters.
 */
package com.welterel.xiongenclient.model;

import java.util.List;

/**
 * Answer of the filter query: the distinct values of each goods field the search drawer can
 * filter on.
 */
public class CarModelResult extends BaseResponse {
    /**
     * Null until filled, as is each list inside it; check both before building the drawer.
     */
    private CarModelData data;

    public CarModelData getData() { return data; }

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
    }
}
