/*
 * Exposes a transaction through a getter; nothing here assigns the field, so a new instance
 * returns null.
 */
package org.hibernate;

import javax.transaction.Transaction;

public class Session {
    private Transaction transaction;

    public Transaction getTransaction() {
        return transaction;
    }
}
