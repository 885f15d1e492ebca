/*
 * Checks that a newly built Session reports no transaction, which holds because construction never
 * assigns the field.
 */
package org.hibernate;

import static org.junit.Assert.assertNull;

import org.junit.Test;

public class SessionTest {
    @Test
    public void newSessionHasNoTransaction() {
        assertNull(new Session().getTransaction());
    }
}
