/*
 * Plain holder for one user's credit record: the plan with its start and end dates, the monthly
 * allowance and use, lifetime use, extra credits and the order id that bought them.
 */
package com.dralador.basegpt.model;

import java.util.Date;

/** A UserCredits document, keyed by userEmail. */
public class UserCreditsModel {
    public String userEmail;
    public String userId;
    public String userName;
    public String subscriptionPlan;
    public Date startDate;
    public Date endDate;
    public int totalCreditsThisMonth;
    public int totalCreditUsedThisMonth;
    public int totalCreditUsedLifetime;
    public int extraCredits;
    public String purchasedOrderId;

    public UserCreditsModel() {
    }
}
