package com.rentenor.googleplaybilling.repacked;

import java.util.ArrayList;
import java.util.List;

/** The in-app message categories to show, gathered before the params are made. */
public final class InAppMessageRequest {
    /**
     * The reference is final but the list is mutable, and callers add categories to it.
     */
    public final List<Integer> categoryIds = new ArrayList<>();
}
