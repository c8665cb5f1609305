/*
 * Product-detail answer: data pairs a basePath with a Product whose image fields are names
 * relative to it.
 */
package com.welterel.xiongenclient.model;

/**
 * Answer of the product detail query: the product and the base address of its images.
 */
public class ProductDetailResult extends BaseResponse {
    private ProductDetailData data;

    public ProductDetailData getData() { return data; }

    /**
     * basePath + product.img (img2, img3) is each image's full address.
     */
    public static class ProductDetailData {
        /**
         * Joined to each image name by plain concatenation, so any separator must already be in
         * one of the two strings.
         */
        private String basePath;
        private Product product;

        public String getBasePath() { return basePath; }
        public Product getProduct() { return product; }

        /**
         * The product's three image names, size (volume) and remark.
         */
        public static class Product {
            private String img;
            /**
             * img2 and img3 stay null unless sent.
             */
            private String img2;
            private String img3;
            private String remark;
            /**
             * Held as text, not a number, so it is shown as sent.
             */
            private String volume;

            public String getImg() { return img; }
            public String getImg2() { return img2; }
            public String getImg3() { return img3; }
            public String getRemark() { return remark; }
            public String getVolume() { return volume; }
        }
    }
}
