// Stand-in data for Play Billing: the products the stand-in offers, read from billing-products.json (system property billing.products names another file).
package com.android.billingclient.api;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Unlike Play Billing, which asks Google Play for product details, products come from a local JSON
 * file loaded on the first find; a missing or malformed file keeps only the entries read before
 * the failure, and unknown ids give null.
 */
public final class ProductCatalog {
    private static Map<String, ProductDetails> products;

    public static synchronized ProductDetails find(String productId) {
        if (products == null) products = load();
        return products.get(productId);
    }

    private static Map<String, ProductDetails> load() {
        Map<String, ProductDetails> map = new LinkedHashMap<>();
        try (Reader r = open()) {
            if (r == null) return map;
            JsonObject root = JsonParser.parseReader(r).getAsJsonObject();
            String currency = root.get("currency").getAsString();
            for (JsonElement el : root.getAsJsonArray("products")) {
                JsonObject p = el.getAsJsonObject();
                String id = p.get("productId").getAsString();
                map.put(id, new ProductDetails(id, p.get("type").getAsString(), p.get("title").getAsString(),
                        p.get("priceMicros").getAsLong(), currency,
                        p.has("billingPeriod") ? p.get("billingPeriod").getAsString() : null,
                        p.has("trialDays") ? p.get("trialDays").getAsInt() : 0));
            }
        } catch (Exception e) {
            android.util.Log.w("BillingStandIn", "No product data: " + e);
        }
        return map;
    }

    private static Reader open() throws Exception {
        String path = System.getProperty("billing.products");
        if (path == null) {
            InputStream in = ProductCatalog.class.getResourceAsStream("/billing-products.json");
            if (in != null) return new InputStreamReader(in, StandardCharsets.UTF_8);
            path = "stubs/billing-products.json";
        }
        File f = new File(path);
        return f.exists() ? Files.newBufferedReader(f.toPath(), StandardCharsets.UTF_8) : null;
    }
}
