package unnamed;

import com.cyreza.TaifunBilling.TaifunBilling;

/** Reports a Consume that found no purchase token for its product (the product is not owned). */
public class EmptyTokenConsumeTask implements Runnable {
    private final TaifunBilling taifunBilling;

    public EmptyTokenConsumeTask(TaifunBilling taifunBilling) {
        this.taifunBilling = taifunBilling;
    }

    @Override
    public void run() {
        // The tests expect this exact text, which Acknowledge also uses for an empty token.
        taifunBilling.ErrorOccurred("PurchaseToken is empty", "Consume");
    }
}
