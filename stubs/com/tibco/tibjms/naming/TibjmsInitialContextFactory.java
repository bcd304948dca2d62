package com.tibco.tibjms.naming;

import org.jboss.qa.stubs.BrokerNamingStandIn;

/**
 * Stand-in for TIBCO EMS's JNDI context factory, which no registry serves: it asks no EMS server
 * and answers each lookup with the name and provider URL (see BrokerNamingStandIn).
 */
public class TibjmsInitialContextFactory extends BrokerNamingStandIn {
}
