package com.rentenor.googleplaybilling.repacked;

import org.json.JSONObject;

import java.util.Collections;
import java.util.List;

/** A purchase as the store describes it: its JSON and the package it was made in. */
public final class PurchaseInfo {
    public final JSONObject json;
    public final String packageName;

    PurchaseInfo(JSONObject json) {
        this.json = json;
        this.packageName = json.optString("packageName");
    }

    public List<String> getProducts() {
        // Always exactly one entry: the productId field, or empty text when it is missing.
        return Collections.singletonList(json.optString("productId"));
    }
}
