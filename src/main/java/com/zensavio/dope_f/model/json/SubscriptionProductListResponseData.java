/*
 * Holds a list of subscription products that Moshi parses from the subscription_product_list key
 * into the static nested SubscriptionProductResponseData. The field name subscriptionProducts
 * differs from the key, so the @Json annotation alone decides the mapping. An absent key leaves
 * the list null rather than empty. Each product's fields are passed through with no checks or
 * defaults.
 */
package com.zensavio.dope_f.model.json;

import androidx.compose.runtime.internal.StabilityInferred;

import com.squareup.moshi.Json;

import java.util.List;

@StabilityInferred(parameters = 0)
public final class SubscriptionProductListResponseData extends BaseResponseData {
    public static final int $stable = 8;
    @Json(name = "subscription_product_list")
    private List<SubscriptionProductResponseData> subscriptionProducts;

    /**
     * Static nested class, because Moshi's reflective adapter does not build non-static inner
     * classes.
     */
    @StabilityInferred(parameters = 0)
    public static final class SubscriptionProductResponseData {
        public static final int $stable = 8;
        @Json(name = "description")
        private String description;
        @Json(name = "platform_type")
        private String platformType;
        /**
         * Integer price with no unit or currency defined in this class; Moshi fails on a
         * fractional value rather than rounding it, and null means the key was absent.
         */
        @Json(name = "price")
        private Integer price;
        /**
         * Strings read as received; nothing here links productGroupId, productId or
         * subscriptionPlan to one another.
         */
        @Json(name = "product_group_id")
        private String productGroupId;
        @Json(name = "product_id")
        private String productId;
        @Json(name = "product_name")
        private String productName;
        @Json(name = "subscription_plan")
        private String subscriptionPlan;

        public final String getDescription() {
            return this.description;
        }

        public final String getPlatformType() {
            return this.platformType;
        }

        public final Integer getPrice() {
            return this.price;
        }

        public final String getProductGroupId() {
            return this.productGroupId;
        }

        public final String getProductId() {
            return this.productId;
        }

        public final String getProductName() {
            return this.productName;
        }

        public final String getSubscriptionPlan() {
            return this.subscriptionPlan;
        }

        public final void setDescription(String description) {
            this.description = description;
        }

        public final void setPlatformType(String platformType) {
            this.platformType = platformType;
        }

        public final void setPrice(Integer price) {
            this.price = price;
        }

        public final void setProductGroupId(String productGroupId) {
            this.productGroupId = productGroupId;
        }

        public final void setProductId(String productId) {
            this.productId = productId;
        }

        public final void setProductName(String productName) {
            this.productName = productName;
        }

        public final void setSubscriptionPlan(String subscriptionPlan) {
            this.subscriptionPlan = subscriptionPlan;
        }
    }

    public final List<SubscriptionProductResponseData> getSubscriptionProducts() {
        return this.subscriptionProducts;
    }

    public final void setSubscriptionProducts(List<SubscriptionProductResponseData> subscriptionProducts) {
        this.subscriptionProducts = subscriptionProducts;
    }
}
