/*
 * Holds a GoogleBillingUtil and two strings so that processPurchase(first, second) runs later on
 * whichever thread executes this Runnable. The fields are final and set at construction.
 */
package com.branonex.gina.utils.google;

public final class BillingRunnable implements Runnable {
    public final GoogleBillingUtil billingUtil;
    public final String first;
    public final String second;

    public BillingRunnable(GoogleBillingUtil billingUtil, String first, String second) {
        this.billingUtil = billingUtil;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        this.billingUtil.processPurchase(this.first, this.second);
    }
}
