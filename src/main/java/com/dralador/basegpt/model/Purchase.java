package com.dralador.basegpt.model;

import java.util.Date;

/** A subscription purchase record: the store's purchase JSON plus who bought it, when and at what price. */
public class Purchase {
    public String orderId;
    public String packageName;
    public String productId;
    public long purchaseTime;
    public int purchaseState;
    public String purchaseToken;
    public int quantity;
    public boolean autoRenewing;
    public boolean acknowledged;
    public Date purchaseDate;
    public String userEmail;
    public String userId;
    public String price;

    public Purchase() {
    }
}
