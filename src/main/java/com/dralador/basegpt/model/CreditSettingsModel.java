/*
 * Plain holder for credit settings; the plan price is kept as a string.
 */
package com.dralador.basegpt.model;

/** The CreditSettings document. */
public class CreditSettingsModel {
    public int creditsPerMonth;
    public int totalCreditsFree;
    public String basicPlanPrice;

    public CreditSettingsModel() {
    }
}
