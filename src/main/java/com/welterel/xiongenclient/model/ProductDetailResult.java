package com.welterel.xiongenclient.model;

/**
 * Answer of the product detail query: the product and the base address of its images.
 */
public class ProductDetailResult {
    private ProductDetailData data;
    private int errcode;
    private String message;

    public ProductDetailData getData() { return data; }
    public int getErrcode() { return errcode; }
    public String getMessage() { return message; }
    public void setData(ProductDetailData data) { this.data = data; }
    public void setErrcode(int errcode) { this.errcode = errcode; }
    public void setMessage(String message) { this.message = message; }

    /**
     * basePath + product.img (img2, img3) is each image's full address.
     */
    public static class ProductDetailData {
        private String basePath;
        private Product product;

        public String getBasePath() { return basePath; }
        public Product getProduct() { return product; }
        public void setBasePath(String basePath) { this.basePath = basePath; }
        public void setProduct(Product product) { this.product = product; }

        /**
         * The product's three image names, size (volume) and remark.
         */
        public static class Product {
            private String img;
            private String img2;
            private String img3;
            private String remark;
            private String volume;

            public String getImg() { return img; }
            public String getImg2() { return img2; }
            public String getImg3() { return img3; }
            public String getRemark() { return remark; }
            public String getVolume() { return volume; }

            public void setImg(String img) { this.img = img; }
            public void setImg2(String img2) { this.img2 = img2; }
            public void setImg3(String img3) { this.img3 = img3; }
            public void setRemark(String remark) { this.remark = remark; }
            public void setVolume(String volume) { this.volume = volume; }
        }
    }
}
