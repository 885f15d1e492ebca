/*
 * OSGi activator: the framework calls start and stop as the bundle starts and stops, and neither
 * callback touches the context it is given.
 */
package org.hibernate.osgi;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;

public class HibernateBundleActivator implements BundleActivator {
    public void start(BundleContext context) {
    }

    public void stop(BundleContext context) {
    }
}
