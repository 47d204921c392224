package com.rentenor.googleplaybilling.repacked;

import java.util.ArrayList;
import java.util.List;

/** The in-app message categories a ShowInAppMessages request shows. */
public final class InAppMessageParams {
    final List<Integer> categoryIds;

    public InAppMessageParams(List<Integer> categoryIds) {
        // The list is copied, so later changes to the caller's list leave the request alone. A
        // null list throws here.
        this.categoryIds = new ArrayList<>(categoryIds);
    }
}
