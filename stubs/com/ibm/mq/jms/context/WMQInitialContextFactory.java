package com.ibm.mq.jms.context;

import org.jboss.qa.stubs.BrokerNamingStandIn;

/**
 * Stand-in for IBM MQ's JNDI context factory, which no registry serves: it asks no queue manager
 * and answers each lookup with the name and provider URL (see BrokerNamingStandIn).
 */
public class WMQInitialContextFactory extends BrokerNamingStandIn {
}
