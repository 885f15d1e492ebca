/*
 * Answers every call with the same fixed cache name, "entity", and holds no state of its own.
 */
package org.hibernate.cache.infinispan;

public class InfinispanRegionFactory {
    public String getCacheName() {
        return "entity";
    }
}
