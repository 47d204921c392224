package com.rentenor.googleplaybilling.repacked;

import com.rentenor.googleplaybilling.GooglePlayBilling;

/** Hears how ConsumeWith's request ended, as {@link ConsumeResponseListener} does for Consume. */
public final class ConsumeWithListener extends ConsumeResponseListener {
    public ConsumeWithListener(GooglePlayBilling billing) {
        // Nothing is overridden, so results are handled exactly as for Consume.
        super(billing);
    }
}
